/*
 * Declares typed view handles for the prize list screen and the static entry points that inflate
 * or bind its layout. A concrete subclass fills these fields from the mapped views. Four of the
 * fields are nested bindings of the same prize layout rather than plain views. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_rodeln_prize_list. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentRodelnPrizeListBinding extends ViewDataBinding {
    /**
     * Each chance field is a separate binding of the same prize layout, so each is updated through
     * its own binding object.
     */
    @NonNull
    public final ViewPsmPrizeBinding chance1;
    @NonNull
    public final ViewPsmPrizeBinding chance2;
    @NonNull
    public final ViewPsmPrizeBinding chance3;
    @NonNull
    public final ViewPsmPrizeBinding chance4;
    @NonNull
    public final ConstraintLayout clCoupons;
    @NonNull
    public final FrameLayout flFullscreenContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconRight;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final RecyclerView rvPrizes;
    @NonNull
    public final androidx.core.widget.NestedScrollView svPrizes;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvChances;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvMenuEntry;
    @NonNull
    public final TextView tvPrizes;

    /**
     * Only stores the handles; _localFieldCount tells the base class how many observed fields to
     * track.
     */
    protected FragmentRodelnPrizeListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPsmPrizeBinding chance1, ViewPsmPrizeBinding chance2,
            ViewPsmPrizeBinding chance3, ViewPsmPrizeBinding chance4,
            ConstraintLayout clCoupons, FrameLayout flFullscreenContainer, ImageView ivIcon,
            ImageView ivIconRight, LinearLayout llMain, LinearLayout llText,
            RecyclerView rvPrizes, androidx.core.widget.NestedScrollView svPrizes,
            androidx.appcompat.widget.Toolbar toolbar, TextView tvChances, TextView tvCoupon,
            TextView tvMenuEntry, TextView tvPrizes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chance1 = chance1;
        this.chance2 = chance2;
        this.chance3 = chance3;
        this.chance4 = chance4;
        this.clCoupons = clCoupons;
        this.flFullscreenContainer = flFullscreenContainer;
        this.ivIcon = ivIcon;
        this.ivIconRight = ivIconRight;
        this.llMain = llMain;
        this.llText = llText;
        this.rvPrizes = rvPrizes;
        this.svPrizes = svPrizes;
        this.toolbar = toolbar;
        this.tvChances = tvChances;
        this.tvCoupon = tvCoupon;
        this.tvMenuEntry = tvMenuEntry;
        this.tvPrizes = tvPrizes;
    }

    @Deprecated
    @NonNull
    public static FragmentRodelnPrizeListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is asked for this class's own layout; root and
        // attachToRoot are handed on to the inflation unchanged.
        return (FragmentRodelnPrizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rodeln_prize_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentRodelnPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the view must come from
        // fragment_rodeln_prize_list for the cast to succeed.
        return (FragmentRodelnPrizeListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rodeln_prize_list);
    }

    @Deprecated
    @NonNull
    public static FragmentRodelnPrizeListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new tree is not added to any view
        // group.
        return (FragmentRodelnPrizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rodeln_prize_list, null, false, component);
    }

    @NonNull
    public static FragmentRodelnPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the component currently set as DataBindingUtil's default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRodelnPrizeListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRodelnPrizeListBinding bind(@NonNull View view) {
        // Binds an existing view using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
