/*
 * Forwards scroll changes in a view tree to SFWebViewWidget.onViewScrollChanged, passing along the
 * observed group. Both are held weakly, so the listener keeps neither alive, and the call is
 * skipped once either has been collected.
 */
package com.fentario.OBSDK.SFWebView;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

class SFScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    WeakReference groupRef;
    WeakReference widgetRef;

    public SFScrollChangedListener(SFWebViewWidget widget, ViewGroup group) {

        this.groupRef = new WeakReference(group);
        this.widgetRef = new WeakReference(widget);
    }

    @Override
    public void onScrollChanged() {

        ViewGroup group = (ViewGroup)this.groupRef.get();
        SFWebViewWidget widget = (SFWebViewWidget)this.widgetRef.get();

        if (group != null && widget != null) {

            widget.onViewScrollChanged(group);
        }
    }
}
