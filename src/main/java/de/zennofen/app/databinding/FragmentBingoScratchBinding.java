package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.scratch.ScratchMaskImageView;

/**
 * Holds one final reference per view with an id in R.layout.fragment_bingo_scratch. Each reference
 * is assigned once in the constructor and is never reassigned.
 */
public abstract class FragmentBingoScratchBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnRedeemCode;

    @NonNull
    public final ImageView ivBjoern;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTapHint;

    @NonNull
    public final LinearLayoutCompat llTapHint;

    @NonNull
    public final LottieAnimationView lottieAniHdl;

    @NonNull
    public final RelativeLayout rlScratch;

    @NonNull
    public final ScratchMaskImageView scratchView;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final TextView tvTapHint;

    @NonNull
    public final TextView tvTxt;

    /**
     * This constructor is used by the generated code. You should likely never
     * call it. The generated code will call it for you if it is required.
     *
     * @param bindingComponent The dependency injected new binding component steps.
     * @param root The view that is the root for this layout.
     * @param localFieldCount Primitive local field count.
     * @param btnRedeemCode View reference for btnRedeemCode.
     * @param ivBjoern View reference for ivBjoern.
     * @param ivClose View reference for ivClose.
     * @param ivTapHint View reference for ivTapHint.
     * @param llTapHint View reference for llTapHint.
     * @param lottieAniHdl View reference for lottieAniHdl.
     * @param rlScratch View reference for rlScratch.
     * @param scratchView View reference for scratchView.
     * @param tvCode View reference for tvCode.
     * @param tvTapHint View reference for tvTapHint.
     * @param tvTxt View reference for tvTxt.
     */
    protected FragmentBingoScratchBinding(Object bindingComponent, View root, int localFieldCount,
        MaterialButton btnRedeemCode, ImageView ivBjoern, ImageView ivClose, ImageView ivTapHint,
        LinearLayoutCompat llTapHint, LottieAnimationView lottieAniHdl,
        RelativeLayout rlScratch, ScratchMaskImageView scratchView, AppCompatTextView tvCode,
        TextView tvTapHint, TextView tvTxt) {
        // The base class sizes its per-field listener storage from localFieldCount. The subclass
        // passes 0, because this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.btnRedeemCode = btnRedeemCode;
        this.ivBjoern = ivBjoern;
        this.ivClose = ivClose;
        this.ivTapHint = ivTapHint;
        this.llTapHint = llTapHint;
        this.lottieAniHdl = lottieAniHdl;
        this.rlScratch = rlScratch;
        this.scratchView = scratchView;
        this.tvCode = tvCode;
        this.tvTapHint = tvTapHint;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public static FragmentBingoScratchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so a component set through DataBindingUtil is
        // applied to every inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBingoScratchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bingo_scratch and binds the result. When attachToRoot is true the new
        // views are added to root. The returned binding still refers to the inflated layout, not
        // to root.
        return ViewDataBinding.<FragmentBingoScratchBinding>inflateInternal(inflater, R.layout.fragment_bingo_scratch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBingoScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBingoScratchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the layout params of the layout's top element are not resolved
        // against any container. The caller must add the root view and give it params.
        return ViewDataBinding.<FragmentBingoScratchBinding>inflateInternal(inflater, R.layout.fragment_bingo_scratch, null, false, component);
    }

    public static FragmentBingoScratchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBingoScratchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_bingo_scratch layout. Binding any
        // other layout fails here.
        return (FragmentBingoScratchBinding)bind(component, view, R.layout.fragment_bingo_scratch);
    }
}
