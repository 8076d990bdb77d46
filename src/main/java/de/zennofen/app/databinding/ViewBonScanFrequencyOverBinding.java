/*
 * Typed handle for the bon scan frequency "over" layout, exposing its action button, container,
 * rounded header image and status text. The static inflate overloads create the layout from
 * view_bon_scan_frequency_over, while bind wraps an existing root view. Each form without a
 * binding component passes DataBindingUtil's default component, and every path casts the library's
 * result to this type.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewBonScanFrequencyOverBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull public final de.zennofen.app.views.RoundedCornersImageView rcivHeader;
    @NonNull public final android.widget.TextView tvStatus;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0 because it tracks none.
     */
    protected ViewBonScanFrequencyOverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , de.zennofen.app.views.RoundedCornersImageView rcivHeader
        , android.widget.TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clContainer = clContainer;
        this.rcivHeader = rcivHeader;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static ViewBonScanFrequencyOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBonScanFrequencyOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root, but the returned binding still
        // belongs to the inflated layout, not to root.
        return (ViewBonScanFrequencyOverBinding) inflateInternal(inflater, R.layout.view_bon_scan_frequency_over, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBonScanFrequencyOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBonScanFrequencyOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root to a container and
        // no parent layout params are applied.
        return (ViewBonScanFrequencyOverBinding) inflateInternal(inflater, R.layout.view_bon_scan_frequency_over, null, false, bindingComponent);
    }
    public static ViewBonScanFrequencyOverBinding bind(@NonNull View view) {
        // The view must be the root of view_bon_scan_frequency_over for the cast to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBonScanFrequencyOverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewBonScanFrequencyOverBinding)bind(bindingComponent, view, R.layout.view_bon_scan_frequency_over);
    }
}
