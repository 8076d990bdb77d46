/*
 * Declares the typed view holder for the jetski overview layout: one public final field per view
 * that has an id, plus a bindable view model slot. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by attaching to a view that is already
 * inflated through bind. The short overloads pass the default binding component to the deprecated
 * ones, which do the work. LotteryJetskiFragmentOverviewBindingImpl supplies setViewModel and the
 * logic that pushes model state into the views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_07_jetski.ui.JetskiOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class LotteryJetskiFragmentOverviewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnParticipate;
    @NonNull
    public final ConstraintLayout clParticipate;
    @NonNull
    public final FrameLayout flContainerWebview;
    @NonNull
    public final RoundedCornersImageView ivBackground;
    @NonNull
    public final ImageView ivJetski;
    /**
     * Only setViewModel in the subclass writes this field, so it stays null until a model is set;
     * getViewModel returns it unchanged, and the subclass reads it on every rebind.
     */
    @Bindable
    protected JetskiOverviewFragmentViewModel mViewModel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;

    /**
     * In the shown subclass this stores the model, observes it, marks the binding dirty and
     * schedules a rebind; a null model makes the participate layer receive false.
     */
    public abstract void setViewModel(@Nullable JetskiOverviewFragmentViewModel jetskiOverviewFragmentViewModel);

    /**
     * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells the
     * base class how many observable objects the subclass may register, and the jetski subclass
     * passes 1, for its view model.
     */
    protected LotteryJetskiFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnParticipate, ConstraintLayout clParticipate, FrameLayout flContainerWebview, RoundedCornersImageView ivBackground, ImageView ivJetski, Toolbar toolbar, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnParticipate = btnParticipate;
        this.clParticipate = clParticipate;
        this.flContainerWebview = flContainerWebview;
        this.ivBackground = ivBackground;
        this.ivJetski = ivJetski;
        this.toolbar = toolbar;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    @Nullable
    public JetskiOverviewFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Delegates with the default binding component; when attachToRoot is true the inflated
     * hierarchy is added to root.
     */
    @NonNull
    public static LotteryJetskiFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout parameters of the root element are not resolved
     * against any container.
     */
    @NonNull
    public static LotteryJetskiFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here: inflateInternal inflates lottery_jetski_fragment_overview
     * and returns the binding made for it, and the cast narrows it to this type.
     */
    @Deprecated
    @NonNull
    public static LotteryJetskiFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LotteryJetskiFragmentOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_jetski_fragment_overview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LotteryJetskiFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LotteryJetskiFragmentOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_jetski_fragment_overview, null, false, component);
    }

    /**
     * Builds a binding for a view already inflated from this layout, using the default component.
     */
    public static LotteryJetskiFragmentOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding type to build for the given view.
     */
    @Deprecated
    public static LotteryJetskiFragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LotteryJetskiFragmentOverviewBinding) ViewDataBinding.bind(component, view, R.layout.lottery_jetski_fragment_overview);
    }
}
