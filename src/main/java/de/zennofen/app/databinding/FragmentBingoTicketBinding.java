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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

/**
 * Holds one final reference per view with an id in R.layout.fragment_bingo_ticket. The layout's
 * root view is not among these fields. Only the implementation class keeps it.
 */
public abstract class FragmentBingoTicketBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnGoAhead;

    @NonNull
    public final MaterialButton btnHereWeGo;

    @NonNull
    public final ConstraintLayout clDigitalCoupon;

    @NonNull
    public final ConstraintLayout clNumbers;

    @NonNull
    public final ConstraintLayout clNumbersBox;

    @NonNull
    public final FrameLayout flFullscreenContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCouponNotFound;

    @NonNull
    public final ImageView ivCouponType;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llCouponHdl;

    @NonNull
    public final RecyclerView rvTicketFields;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCouponNotFound;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvNumber1;

    @NonNull
    public final TextView tvNumber2;

    @NonNull
    public final TextView tvNumber3;

    /**
     * This constructor is used by the generated code. You should likely never
     * call it. The generated code will call it for you if it is required.
     *
     * @param bindingComponent The dependency injected new binding component steps.
     * @param root The view that is the root for this layout.
     * @param localFieldCount Primitive local field count.
     * @param btnGoAhead View reference for btnGoAhead.
     * @param btnHereWeGo View reference for btnHereWeGo.
     * @param clDigitalCoupon View reference for clDigitalCoupon.
     * @param clNumbers View reference for clNumbers.
     * @param clNumbersBox View reference for clNumbersBox.
     * @param flFullscreenContainer View reference for flFullscreenContainer.
     * @param ivArrow View reference for ivArrow.
     * @param ivCouponNotFound View reference for ivCouponNotFound.
     * @param ivCouponType View reference for ivCouponType.
     * @param llCoupon View reference for llCoupon.
     * @param llCouponHdl View reference for llCouponHdl.
     * @param rvTicketFields View reference for rvTicketFields.
     * @param toolbar View reference for toolbar.
     * @param tvCouponNotFound View reference for tvCouponNotFound.
     * @param tvHint View reference for tvHint.
     * @param tvNumber1 View reference for tvNumber1.
     * @param tvNumber2 View reference for tvNumber2.
     * @param tvNumber3 View reference for tvNumber3.
     */
    protected FragmentBingoTicketBinding(Object bindingComponent, View root, int localFieldCount,
        MaterialButton btnGoAhead, MaterialButton btnHereWeGo,
        ConstraintLayout clDigitalCoupon, ConstraintLayout clNumbers, ConstraintLayout clNumbersBox,
        FrameLayout flFullscreenContainer, ImageView ivArrow, ImageView ivCouponNotFound,
        ImageView ivCouponType, LinearLayout llCoupon, LinearLayout llCouponHdl,
        RecyclerView rvTicketFields, Toolbar toolbar, TextView tvCouponNotFound, TextView tvHint,
        TextView tvNumber1, TextView tvNumber2, TextView tvNumber3) {
        // The base class sizes its per-field listener storage from localFieldCount. The subclass
        // shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnGoAhead = btnGoAhead;
        this.btnHereWeGo = btnHereWeGo;
        this.clDigitalCoupon = clDigitalCoupon;
        this.clNumbers = clNumbers;
        this.clNumbersBox = clNumbersBox;
        this.flFullscreenContainer = flFullscreenContainer;
        this.ivArrow = ivArrow;
        this.ivCouponNotFound = ivCouponNotFound;
        this.ivCouponType = ivCouponType;
        this.llCoupon = llCoupon;
        this.llCouponHdl = llCouponHdl;
        this.rvTicketFields = rvTicketFields;
        this.toolbar = toolbar;
        this.tvCouponNotFound = tvCouponNotFound;
        this.tvHint = tvHint;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
    }

    @NonNull
    public static FragmentBingoTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so a component set through DataBindingUtil
        // applies here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBingoTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bingo_ticket and binds the result. With attachToRoot true the views
        // are added to root, but the binding still describes only the inflated layout.
        return ViewDataBinding.<FragmentBingoTicketBinding>inflateInternal(inflater, R.layout.fragment_bingo_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBingoTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. Chains to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBingoTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the top element's layout params are not resolved. Whoever adds the
        // root view to a container must supply params.
        return ViewDataBinding.<FragmentBingoTicketBinding>inflateInternal(inflater, R.layout.fragment_bingo_ticket, null, false, component);
    }

    public static FragmentBingoTicketBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_bingo_ticket layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBingoTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for that layout's root. A view from another layout fails here.
        return (FragmentBingoTicketBinding)bind(component, view, R.layout.fragment_bingo_ticket);
    }
}
