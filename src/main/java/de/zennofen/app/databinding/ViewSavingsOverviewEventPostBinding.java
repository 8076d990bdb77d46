/*
 * Gives typed access to the views of the view_savings_overview_event_post layout: a
 * MaterialButton, two ConstraintLayouts, two ImageViews, a TextView and two plain views (vTermsBg,
 * vTermsGradient). Callers get an instance from the static inflate or bind methods. These pass the
 * layout id to ViewDataBinding and cast the result to this type, and the concrete subclass fills
 * the fields from the mapped view array. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on, so every path ends in ViewDataBinding.bind or
 * inflateInternal.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewSavingsOverviewEventPostBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnGameWorld;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivHdl;

    @NonNull
    public final ImageView ivMid;

    @NonNull
    public final TextView tvTxt;

    @NonNull
    public final View vTermsBg;

    @NonNull
    public final View vTermsGradient;

    /**
     * The base constructor first records the component, the root view and localFieldCount. The
     * view references are then stored in final fields, so they cannot be swapped later; all are
     * annotated non-null.
     */
    protected ViewSavingsOverviewEventPostBinding(Object obj, View view, int localFieldCount, MaterialButton btnGameWorld,
            ConstraintLayout clBottom, ConstraintLayout clContainer, ImageView ivHdl,
            ImageView ivMid, TextView tvTxt, View vTermsBg, View vTermsGradient) {
        super(obj, view, localFieldCount);
        this.btnGameWorld = btnGameWorld;
        this.clBottom = clBottom;
        this.clContainer = clContainer;
        this.ivHdl = ivHdl;
        this.ivMid = ivMid;
        this.tvTxt = tvTxt;
        this.vTermsBg = vTermsBg;
        this.vTermsGradient = vTermsGradient;
    }

    @Deprecated
    public static ViewSavingsOverviewEventPostBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewSavingsOverviewEventPostBinding) ViewDataBinding.bind(obj, view,
                R.layout.view_savings_overview_event_post);
    }

    @NonNull
    public static ViewSavingsOverviewEventPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates through the deprecated overload with the default component, and that overload
        // passes a null parent and attachToParent false to inflateInternal, so the caller must add
        // the returned root view itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSavingsOverviewEventPostBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        return (ViewSavingsOverviewEventPostBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_savings_overview_event_post, null, false, obj);
    }

    public static ViewSavingsOverviewEventPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSavingsOverviewEventPostBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to viewGroup; when it is false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSavingsOverviewEventPostBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ViewSavingsOverviewEventPostBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_savings_overview_event_post, viewGroup, attachToParent, obj);
    }
}
