/*
 * Typed handle for the participated state of the bon scan frequency layout. It holds the scanner
 * button, container, intro and status text, a Lottie confetti animation view and a ViewStubProxy
 * for the progress meter include. The inflate overloads build the view tree from
 * view_bon_scan_frequency_participated, and bind wraps an existing root. The overloads without a
 * component supply DataBindingUtil's default component before casting the library's result to this
 * type.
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

public abstract class ViewBonScanFrequencyParticipatedBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.button.MaterialButton btnBonScanner;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * The included progress meter exists only as a stub until inflated; before that the proxy's
     * getBinding returns null, so callers must check inflation before touching the included views.
     */
    @NonNull public final ViewStubProxy incProgressMeter;
    @NonNull public final com.airbnb.lottie.LottieAnimationView lavConfetti;
    @NonNull public final android.widget.TextView tvIntro;
    @NonNull public final android.widget.TextView tvStatus;

    protected ViewBonScanFrequencyParticipatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBonScanner
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , ViewStubProxy incProgressMeter
        , com.airbnb.lottie.LottieAnimationView lavConfetti
        , android.widget.TextView tvIntro
        , android.widget.TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBonScanner = btnBonScanner;
        this.clContainer = clContainer;
        this.incProgressMeter = incProgressMeter;
        this.lavConfetti = lavConfetti;
        this.tvIntro = tvIntro;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static ViewBonScanFrequencyParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBonScanFrequencyParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewBonScanFrequencyParticipatedBinding) inflateInternal(inflater, R.layout.view_bon_scan_frequency_participated, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBonScanFrequencyParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBonScanFrequencyParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the returned root to a container and no
        // parent layout params are applied.
        return (ViewBonScanFrequencyParticipatedBinding) inflateInternal(inflater, R.layout.view_bon_scan_frequency_participated, null, false, bindingComponent);
    }
    public static ViewBonScanFrequencyParticipatedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBonScanFrequencyParticipatedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed on view_bon_scan_frequency_participated, so the cast holds only when
        // the view is that layout's root.
        return (ViewBonScanFrequencyParticipatedBinding)bind(bindingComponent, view, R.layout.view_bon_scan_frequency_participated);
    }
}
