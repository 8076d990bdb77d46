/*
 * Typed binding for the lottery_fragment_initial_info layout that exposes nine views as public
 * fields. They are the action button, two Lottie animation views, a close icon, a remote image, a
 * partner logo image and three text views. It declares no variables, so callers set content and
 * listeners on these fields directly after calling inflate or bind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class LotteryFragmentInitialInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnHereWeGo;
    @NonNull
    public final LottieAnimationView fullscreenLottieView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SimpleDraweeView ivImage;
    @NonNull
    public final ImageView ivPartnerlogos;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView tvHdlBottom;
    @NonNull
    public final TextView tvHdlTop;
    @NonNull
    public final TextView tvInfoText;

    /**
     * The subclass passes each view in this fixed parameter order, which differs from the slot
     * order of the mapped array. A change to either must keep the casts matched.
     */
    protected LotteryFragmentInitialInfoBinding(Object _bindingComponent, View _root
        , int _localFieldCount, MaterialButton btnHereWeGo
        , LottieAnimationView fullscreenLottieView, ImageView ivClose
        , SimpleDraweeView ivImage, ImageView ivPartnerlogos
        , LottieAnimationView lottieView, TextView tvHdlBottom, TextView tvHdlTop, TextView tvInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHereWeGo = btnHereWeGo;
        this.fullscreenLottieView = fullscreenLottieView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivPartnerlogos = ivPartnerlogos;
        this.lottieView = lottieView;
        this.tvHdlBottom = tvHdlBottom;
        this.tvHdlTop = tvHdlTop;
        this.tvInfoText = tvInfoText;
    }
    /**
     * Inflates with the default component; attachToRoot decides whether root also receives the
     * view.
     */
    @NonNull
    public static LotteryFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LotteryFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and never attaches the result.
     */
    @NonNull
    @Deprecated
    public static LotteryFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_fragment_initial_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LotteryFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_fragment_initial_info, root, attachToRoot, component);
    }
    /**
     * Reuses a view already inflated from this layout rather than creating a new tree.
     */
    public static LotteryFragmentInitialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the layout id lets the lookup build the matching concrete binding for the view.
     */
    @Deprecated
    public static LotteryFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LotteryFragmentInitialInfoBinding)ViewDataBinding.bind(component, view, R.layout.lottery_fragment_initial_info);
    }
}
