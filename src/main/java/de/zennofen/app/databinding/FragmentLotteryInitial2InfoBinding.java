/*
 * Holds typed references to the seven views of the fragment_lottery_initial_2_info layout and
 * declares no bound variables. The static bind and inflate helpers all end in ViewDataBinding.bind
 * or inflateInternal with that layout id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A concrete subclass supplies
 * the view instances through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentLotteryInitial2InfoBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnHereWeGo;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPartner;

    @NonNull
    public final ImageView ivStoerer;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    /**
     * The view fields are final and set only here; subclasses must pass the views in this
     * parameter order.
     */
    protected FragmentLotteryInitial2InfoBinding(Object obj, View view, int localFieldCount, MaterialButton btnHereWeGo, ConstraintLayout clRoot, ImageView ivBackground, ImageView ivClose, ImageView ivPartner, ImageView ivStoerer, LottieAnimationView lottieAnimation) {
        super(obj, view, localFieldCount);
        this.btnHereWeGo = btnHereWeGo;
        this.clRoot = clRoot;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivPartner = ivPartner;
        this.ivStoerer = ivStoerer;
        this.lottieAnimation = lottieAnimation;
    }

    public static FragmentLotteryInitial2InfoBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLotteryInitial2InfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLotteryInitial2InfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // Resolves the binding class registered for this layout id and attaches it to the given,
        // already inflated view.
        return (FragmentLotteryInitial2InfoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_lottery_initial_2_info);
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryInitial2InfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent decides whether the inflated root is added to viewGroup or only measured
        // against it.
        return (FragmentLotteryInitial2InfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lottery_initial_2_info, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentLotteryInitial2InfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, through the two-argument form below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryInitial2InfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and no attaching, the root's layout parameters are not resolved
        // against any container.
        return (FragmentLotteryInitial2InfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lottery_initial_2_info, null, false, obj);
    }
}
