/*
 * Typed handle for the active bon scan frequency layout, holding its scanner button, container,
 * header image, three text views, a video view and a ViewStubProxy for the progress meter include.
 * Instances come from the static inflate overloads, which inflate view_bon_scan_frequency_active,
 * or from bind, which wraps an already inflated root. The overloads without a binding component
 * delegate to the deprecated ones with DataBindingUtil's default component and cast the library's
 * result to this type. The protected constructor only stores the views a subclass resolves for it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.zennofen.app.R;

public abstract class ViewBonScanFrequencyActiveBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.button.MaterialButton btnBonScanner;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * Held as a ViewStubProxy rather than a plain view because a ViewStub replaces itself when
     * inflated; the proxy reports whether that has happened and gives access to the inflated view
     * and its binding afterwards.
     */
    @NonNull public final ViewStubProxy incProgressMeter;
    @NonNull public final de.zennofen.app.views.RoundedCornersImageView rcivHeader;
    @NonNull public final android.widget.TextView tvDaysCounter;
    @NonNull public final android.widget.TextView tvIntro;
    @NonNull public final android.widget.TextView tvStatus;
    @NonNull public final android.widget.VideoView videoView;

    protected ViewBonScanFrequencyActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBonScanner
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , ViewStubProxy incProgressMeter
        , de.zennofen.app.views.RoundedCornersImageView rcivHeader
        , android.widget.TextView tvDaysCounter
        , android.widget.TextView tvIntro
        , android.widget.TextView tvStatus
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBonScanner = btnBonScanner;
        this.clContainer = clContainer;
        this.incProgressMeter = incProgressMeter;
        this.rcivHeader = rcivHeader;
        this.tvDaysCounter = tvDaysCounter;
        this.tvIntro = tvIntro;
        this.tvStatus = tvStatus;
        this.videoView = videoView;
    }
    @NonNull
    public static ViewBonScanFrequencyActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root is used
        // only to build layout params for the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBonScanFrequencyActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewBonScanFrequencyActiveBinding) inflateInternal(inflater, R.layout.view_bon_scan_frequency_active, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBonScanFrequencyActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBonScanFrequencyActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root gets no parent layout params and the caller must add it
        // to a container before it is shown.
        return (ViewBonScanFrequencyActiveBinding) inflateInternal(inflater, R.layout.view_bon_scan_frequency_active, null, false, bindingComponent);
    }
    public static ViewBonScanFrequencyActiveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBonScanFrequencyActiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed on view_bon_scan_frequency_active, so the cast holds only when the
        // view is the root of that layout.
        return (ViewBonScanFrequencyActiveBinding)bind(bindingComponent, view, R.layout.view_bon_scan_frequency_active);
    }
}
