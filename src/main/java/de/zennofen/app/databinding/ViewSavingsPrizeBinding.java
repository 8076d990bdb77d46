/*
 * Typed access to the views of view_savings_prize: a WrapContentDraweeView, a ConstraintLayout,
 * two LinearLayouts, a RelativeLayout and four TextViews. The static bind and inflate methods pass
 * R.layout.view_savings_prize to ViewDataBinding and cast the result. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the
 * actual work. The root LinearLayout has no field in this class.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewSavingsPrizeBinding extends ViewDataBinding {

    /**
     * Typed as the app's own WrapContentDraweeView, so the layout must use that class for
     * R.id.iv_chance or the subclass's cast fails.
     */
    @NonNull
    public final WrapContentDraweeView ivChance;

    @NonNull
    public final ConstraintLayout llChance;

    @NonNull
    public final LinearLayout llChanceTxt;

    @NonNull
    public final LinearLayout llCounter;

    @NonNull
    public final RelativeLayout rlCounter;

    @NonNull
    public final TextView tvChanceCount;

    @NonNull
    public final TextView tvChanceHdl;

    @NonNull
    public final TextView tvChanceSubline;

    @NonNull
    public final TextView tvChancesTxt;

    /**
     * Assigns the views by position; the concrete subclass passes its array slots in exactly this
     * parameter order.
     */
    protected ViewSavingsPrizeBinding(Object obj, View view, int localFieldCount, WrapContentDraweeView ivChance,
            ConstraintLayout llChance, LinearLayout llChanceTxt, LinearLayout llCounter,
            RelativeLayout rlCounter, TextView tvChanceCount, TextView tvChanceHdl, TextView tvChanceSubline,
            TextView tvChancesTxt) {
        super(obj, view, localFieldCount);
        this.ivChance = ivChance;
        this.llChance = llChance;
        this.llChanceTxt = llChanceTxt;
        this.llCounter = llCounter;
        this.rlCounter = rlCounter;
        this.tvChanceCount = tvChanceCount;
        this.tvChanceHdl = tvChanceHdl;
        this.tvChanceSubline = tvChanceSubline;
        this.tvChancesTxt = tvChancesTxt;
    }

    @Deprecated
    public static ViewSavingsPrizeBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the result of ViewDataBinding.bind for this layout id to ViewSavingsPrizeBinding.
        return (ViewSavingsPrizeBinding) ViewDataBinding.bind(obj, view, R.layout.view_savings_prize);
    }

    @NonNull
    public static ViewSavingsPrizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, through the deprecated overload with
        // the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSavingsPrizeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewSavingsPrizeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_savings_prize,
                null, false, obj);
    }

    public static ViewSavingsPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSavingsPrizeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null. With attachToParent false it only supplies layout parameters;
        // with true the root is added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSavingsPrizeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent, @Nullable Object obj) {
        return (ViewSavingsPrizeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_savings_prize,
                viewGroup, attachToParent, obj);
    }
}
