/*
 * Holds typed references to a message-center layout's toolbar and frame container, and offers
 * static ways to create the binding. Every inflate and bind overload ends in a ViewDataBinding
 * call with the fragment_message_center layout id. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {

    /**
     * Container view from the layout, set once by the constructor and never null.
     */
    @NonNull
    public final FrameLayout flMessageContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass views they have already looked up in the layout, along with how many
     * observable fields they watch.
     */
    protected FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMessageContainer
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessageContainer = flMessageContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout params but the view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_message_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the returned root stands alone until it is
        // added somewhere.
        return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_message_center, null, false, bindingComponent);
    }

    public static FragmentMessageCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageCenterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_message_center for this cast to hold.
        return (FragmentMessageCenterBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.fragment_message_center);
    }
}
