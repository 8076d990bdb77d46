/*
 * Abstract binding for a points info layout: final references to a scroll root and nine text
 * views, plus a nullable MyPointsInfoFragmentViewModel. The model field is protected and named
 * viewModel; a subclass implements setViewModel, and getViewModel returns the stored field. Every
 * inflate and bind overload goes to ViewDataBinding with the fragment_my_points_info layout id,
 * and the shorter ones fill in DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel;

public abstract class FragmentMyPointsInfoBinding extends ViewDataBinding {

    /**
     * Unlike mViewModel in the account profile binding, this field is named viewModel, so a
     * subclass must assign this name for getViewModel to return the model.
     */
    protected MyPointsInfoFragmentViewModel viewModel;
    /**
     * Root of the layout, exposed with its ScrollView type.
     */
    @NonNull
    public final ScrollView svRoot;
    @NonNull
    public final TextView tvBonusshop;
    @NonNull
    public final TextView tvPointsExpire;
    @NonNull
    public final TextView tvPointsExpireInfo;
    @NonNull
    public final TextView tvPointsPending;
    @NonNull
    public final TextView tvPointsPendingInfo;
    @NonNull
    public final TextView tvPointsQuestionsOneHdl;
    @NonNull
    public final TextView tvPointsQuestionsOneTxt;
    @NonNull
    public final TextView tvPointsRedeemable;
    @NonNull
    public final TextView tvPointsRedeemableInfo;

    /**
     * Views arrive already found in the layout; the superclass call comes first, then each view is
     * stored once.
     */
    protected FragmentMyPointsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView svRoot
        , TextView tvBonusshop
        , TextView tvPointsExpire
        , TextView tvPointsExpireInfo
        , TextView tvPointsPending
        , TextView tvPointsPendingInfo
        , TextView tvPointsQuestionsOneHdl
        , TextView tvPointsQuestionsOneTxt
        , TextView tvPointsRedeemable
        , TextView tvPointsRedeemableInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svRoot = svRoot;
        this.tvBonusshop = tvBonusshop;
        this.tvPointsExpire = tvPointsExpire;
        this.tvPointsExpireInfo = tvPointsExpireInfo;
        this.tvPointsPending = tvPointsPending;
        this.tvPointsPendingInfo = tvPointsPendingInfo;
        this.tvPointsQuestionsOneHdl = tvPointsQuestionsOneHdl;
        this.tvPointsQuestionsOneTxt = tvPointsQuestionsOneTxt;
        this.tvPointsRedeemable = tvPointsRedeemable;
        this.tvPointsRedeemableInfo = tvPointsRedeemableInfo;
    }

    /**
     * Implemented by the subclass, which decides which views refresh when the model changes.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.points.MyPointsInfoFragmentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMyPointsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyPointsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyPointsInfoBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_my_points_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyPointsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyPointsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses the same layout id as the three-argument form, but with no parent and no attaching.
        return ViewDataBinding.<FragmentMyPointsInfoBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_my_points_info, null, false, bindingComponent);
    }

    public static FragmentMyPointsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyPointsInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_my_points_info for this cast to hold.
        return (FragmentMyPointsInfoBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.fragment_my_points_info);
    }
}
