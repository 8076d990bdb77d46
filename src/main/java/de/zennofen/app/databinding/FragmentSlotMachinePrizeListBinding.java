/*
 * Gives typed access to the views of the fragment_slot_machine_prize_list layout and static
 * factories that either inflate that layout or wrap a view already inflated from it. Each view
 * with an id becomes one public final field, set once by the protected constructor from views its
 * subclass locates. The inflate overloads without a component argument fetch the default binding
 * component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal, and bind follows the same path through ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentSlotMachinePrizeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnGoToOffer;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    @NonNull
    public final Guideline guideline20;

    @NonNull
    public final ImageView ivPrize;

    @NonNull
    public final ImageView ivPrizeLocal;

    @NonNull
    public final NestedScrollView nsvMenu;

    /**
     * Declared as a ConstraintLayout, unlike rvPrizes2, which is a RecyclerView, so only rvPrizes2
     * can take a list adapter.
     */
    @NonNull
    public final ConstraintLayout rvPrizes1;

    @NonNull
    public final RecyclerView rvPrizes2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChanceCount;

    @NonNull
    public final TextView tvHdl;

    @NonNull
    public final TextView tvHeadline1;

    @NonNull
    public final TextView tvHeadline2;

    /**
     * The subclass calls this with views it has already found in the inflated hierarchy.
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * argument must land in the parameter of matching type and name, or the fields point at the
     * wrong views.
     */
    protected FragmentSlotMachinePrizeListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnGoToOffer, FrameLayout flFullscreenContainer,
            Guideline guideline20, ImageView ivPrize, ImageView ivPrizeLocal, NestedScrollView nsvMenu,
            ConstraintLayout rvPrizes1, RecyclerView rvPrizes2, Toolbar toolbar,
            TextView tvChanceCount, TextView tvHdl, TextView tvHeadline1, TextView tvHeadline2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToOffer = btnGoToOffer;
        this.flFullscreenContainer = flFullscreenContainer;
        this.guideline20 = guideline20;
        this.ivPrize = ivPrize;
        this.ivPrizeLocal = ivPrizeLocal;
        this.nsvMenu = nsvMenu;
        this.rvPrizes1 = rvPrizes1;
        this.rvPrizes2 = rvPrizes2;
        this.toolbar = toolbar;
        this.tvChanceCount = tvChanceCount;
        this.tvHdl = tvHdl;
        this.tvHeadline1 = tvHeadline1;
        this.tvHeadline2 = tvHeadline2;
    }

    @NonNull
    public static FragmentSlotMachinePrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlotMachinePrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new hierarchy is added to root. If it is not added,
        // root is still used only to size the layout parameters.
        return ViewDataBinding.<FragmentSlotMachinePrizeListBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_prize_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSlotMachinePrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlotMachinePrizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentSlotMachinePrizeListBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_prize_list, null, false, component);
    }

    public static FragmentSlotMachinePrizeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSlotMachinePrizeListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (FragmentSlotMachinePrizeListBinding)bind(component, view, R.layout.fragment_slot_machine_prize_list);
    }
}
