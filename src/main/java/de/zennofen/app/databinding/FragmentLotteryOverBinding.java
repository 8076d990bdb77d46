/*
 * Holds typed references to the views of the fragment_lottery_over layout plus one bound variable,
 * a LotteryOverFragmentViewModel. Callers obtain an instance through the static bind or inflate
 * helpers, which resolve the binding registered for that layout id, using the default component
 * unless one is passed. The view model is then supplied through setViewModel, which a subclass
 * implements. getViewModel returns the stored value.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.ui.end.LotteryOverFragmentViewModel;

public abstract class FragmentLotteryOverBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnGameWorld;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Holds the last view model passed to setViewModel; null until one is set.
     */
    protected LotteryOverFragmentViewModel viewModel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvGameWorld;

    @NonNull
    public final TextView tvHdlBottom;

    @NonNull
    public final TextView tvHdlTop;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final View vTermsBg;

    @NonNull
    public final View vTermsGradient;

    /**
     * All view fields are final and assigned only here, in this parameter order, by the subclass.
     */
    protected FragmentLotteryOverBinding(Object obj, View view, int localFieldCount, MaterialButton btnGameWorld, ConstraintLayout clBottom, ConstraintLayout clContainer, ImageView ivImage, LinearLayout llMain, Toolbar toolbar, TextView tvGameWorld, TextView tvHdlBottom, TextView tvHdlTop, TextView tvInfo, View vTermsBg, View vTermsGradient) {
        super(obj, view, localFieldCount);
        this.btnGameWorld = btnGameWorld;
        this.clBottom = clBottom;
        this.clContainer = clContainer;
        this.ivImage = ivImage;
        this.llMain = llMain;
        this.toolbar = toolbar;
        this.tvGameWorld = tvGameWorld;
        this.tvHdlBottom = tvHdlBottom;
        this.tvHdlTop = tvHdlTop;
        this.tvInfo = tvInfo;
        this.vTermsBg = vTermsBg;
        this.vTermsGradient = vTermsGradient;
    }

    public static FragmentLotteryOverBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLotteryOverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the default component to the four-argument form.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LotteryOverFragmentViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Subclasses store the model in viewModel and schedule the views to update from it.
     */
    public abstract void setViewModel(@Nullable LotteryOverFragmentViewModel lotteryOverFragmentViewModel);

    @Deprecated
    public static FragmentLotteryOverBinding bind(@NonNull View view, @Nullable Object obj) {
        // Attaches the binding for this layout id to a view that was inflated beforehand.
        return (FragmentLotteryOverBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_lottery_over);
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryOverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (FragmentLotteryOverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lottery_over, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentLotteryOverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent through the two-argument form below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryOverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with no attaching leaves the root unattached and its layout parameters
        // unresolved.
        return (FragmentLotteryOverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lottery_over, null, false, obj);
    }
}
