/*
 * Binding type for the lottery_piggy_bank_win_item layout, holding nine view references fixed at
 * construction plus the inflate and bind factories. The short factories add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type. No binding variables are declared, so the fields are the only access this type
 * gives to the views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryPiggyBankWinItemBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the implementation passes slot 0 of its mapped array here.
     */
    @NonNull
    public final ConstraintLayout clWinItem;

    @NonNull
    public final Guideline guidelineBtn;

    @NonNull
    public final Guideline guidelineImg;

    @NonNull
    public final ImageButton ibArrow;

    @NonNull
    public final ImageButton ibCopy;

    /**
     * Typed as the app's WrapContentDraweeView, unlike ivPrizeLocal, which is a plain ImageView.
     */
    @NonNull
    public final WrapContentDraweeView ivPrize;

    @NonNull
    public final ImageView ivPrizeLocal;

    @NonNull
    public final TextView tvHdl;

    @NonNull
    public final TextView tvTxt;

    /**
     * Stores each argument in the field with the same name; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LotteryPiggyBankWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout clWinItem, Guideline guidelineBtn, Guideline guidelineImg,
                                             ImageButton ibArrow, ImageButton ibCopy, WrapContentDraweeView ivPrize,
                                             ImageView ivPrizeLocal, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWinItem = clWinItem;
        this.guidelineBtn = guidelineBtn;
        this.guidelineImg = guidelineImg;
        this.ibArrow = ibArrow;
        this.ibCopy = ibCopy;
        this.ivPrize = ivPrize;
        this.ivPrizeLocal = ivPrizeLocal;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public static LotteryPiggyBankWinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is returned detached and root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LotteryPiggyBankWinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is inflated detached, with no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static LotteryPiggyBankWinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LotteryPiggyBankWinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and is forwarded unchanged.
        return ((LotteryPiggyBankWinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_win_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static LotteryPiggyBankWinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((LotteryPiggyBankWinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_win_item, null, false, component));
    }

    @Deprecated
    public static LotteryPiggyBankWinItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return ((LotteryPiggyBankWinItemBinding)ViewDataBinding.bind(component, view, R.layout.lottery_piggy_bank_win_item));
    }
}
