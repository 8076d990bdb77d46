/*
 * Typed holder for the views of the view_savings_overview_terms layout: a participate button, the
 * bottom and container ConstraintLayouts, and three numbered groups, each made of a
 * ConstraintLayout, an ImageView and a TextView. It also holds tvHdl, tvSubline, tvAccept and
 * tvTerms, plus two plain views. The static factories resolve to ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result, and the concrete subclass supplies the
 * views in constructor order. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewSavingsOverviewTermsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnParticipate;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivSoGehts1;

    @NonNull
    public final ImageView ivSoGehts2;

    @NonNull
    public final ImageView ivSoGehts3;

    @NonNull
    public final ConstraintLayout llSoGehts1;

    @NonNull
    public final ConstraintLayout llSoGehts2;

    @NonNull
    public final ConstraintLayout llSoGehts3;

    @NonNull
    public final TextView tvAccept;

    /**
     * Declared as an ImageView despite the tv prefix; the subclass casts its slot accordingly.
     */
    @NonNull
    public final ImageView tvHdl;

    @NonNull
    public final TextView tvSoGehts1;

    @NonNull
    public final TextView tvSoGehts2;

    @NonNull
    public final TextView tvSoGehts3;

    @NonNull
    public final TextView tvSubline;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final View vTermsBg;

    @NonNull
    public final View vTermsGradient;

    /**
     * Parameter order is fixed because the subclass passes its mapped views by position. Inserting
     * or reordering a parameter would put views in the wrong fields or make the casts fail.
     */
    protected ViewSavingsOverviewTermsBinding(Object obj, View view, int localFieldCount, MaterialButton btnParticipate,
            ConstraintLayout clBottom, ConstraintLayout clContainer, ImageView ivSoGehts1,
            ImageView ivSoGehts2, ImageView ivSoGehts3, ConstraintLayout llSoGehts1,
            ConstraintLayout llSoGehts2, ConstraintLayout llSoGehts3, TextView tvAccept,
            ImageView tvHdl, TextView tvSoGehts1, TextView tvSoGehts2, TextView tvSoGehts3, TextView tvSubline,
            TextView tvTerms, View vTermsBg, View vTermsGradient) {
        super(obj, view, localFieldCount);
        this.btnParticipate = btnParticipate;
        this.clBottom = clBottom;
        this.clContainer = clContainer;
        this.ivSoGehts1 = ivSoGehts1;
        this.ivSoGehts2 = ivSoGehts2;
        this.ivSoGehts3 = ivSoGehts3;
        this.llSoGehts1 = llSoGehts1;
        this.llSoGehts2 = llSoGehts2;
        this.llSoGehts3 = llSoGehts3;
        this.tvAccept = tvAccept;
        this.tvHdl = tvHdl;
        this.tvSoGehts1 = tvSoGehts1;
        this.tvSoGehts2 = tvSoGehts2;
        this.tvSoGehts3 = tvSoGehts3;
        this.tvSubline = tvSubline;
        this.tvTerms = tvTerms;
        this.vTermsBg = vTermsBg;
        this.vTermsGradient = vTermsGradient;
    }

    @Deprecated
    public static ViewSavingsOverviewTermsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (ViewSavingsOverviewTermsBinding) ViewDataBinding.bind(obj, view,
                R.layout.view_savings_overview_terms);
    }

    @NonNull
    public static ViewSavingsOverviewTermsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the deprecated overload with the default component. That overload inflates
        // with a null parent and attachToParent false, so the caller must add the root view
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSavingsOverviewTermsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        return (ViewSavingsOverviewTermsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_savings_overview_terms, null, false, obj);
    }

    public static ViewSavingsOverviewTermsBinding bind(@NonNull View view) {
        // Delegates to the deprecated bind overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSavingsOverviewTermsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is false, viewGroup only provides layout parameters and the returned
        // root is not yet added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSavingsOverviewTermsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ViewSavingsOverviewTermsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_savings_overview_terms, viewGroup, attachToParent, obj);
    }
}
