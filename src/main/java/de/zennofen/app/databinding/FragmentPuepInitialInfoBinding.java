/*
 * Declares the bound views of the initial-info fragment layout as public final fields and offers
 * static factories that inflate or bind that layout. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_puep_initial_info, and both bind overloads pass the same layout id, so
 * every factory works on that one layout. Overloads without a component argument supply
 * DataBindingUtil's default component. The subclass in this document maps the views and passes
 * them to the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentPuepInitialInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnHereWeGo;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final RelativeLayout rlOverview;
    @NonNull
    public final TextView tvInfo;

    /**
     * Stores the views in parameter order, so the subclass must pass them in exactly this order.
     * The subclass passes 0 as the local field count because it observes no fields.
     */
    protected FragmentPuepInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnHereWeGo, ImageView ivBackground, ImageView ivClose,
            LottieAnimationView lottieAnimation, RelativeLayout rlOverview, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHereWeGo = btnHereWeGo;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.lottieAnimation = lottieAnimation;
        this.rlOverview = rlOverview;
        this.tvInfo = tvInfo;
    }

    /**
     * With attachToRoot true the inflated root is added to root during inflation. With false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static de.zennofen.app.databinding.FragmentPuepInitialInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepInitialInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepInitialInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puep_initial_info, root, attachToRoot, component);
    }
    /**
     * Inflates detached: the overload it calls passes a null parent and attachToRoot false, so the
     * caller must add the returned root view to a container itself.
     */
    @NonNull
    public static de.zennofen.app.databinding.FragmentPuepInitialInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepInitialInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepInitialInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puep_initial_info, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating new views.
     */
    public static de.zennofen.app.databinding.FragmentPuepInitialInfoBinding bind(
            @NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepInitialInfoBinding bind(
            @NonNull View view, @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepInitialInfoBinding)bind(component, view, R.layout.fragment_puep_initial_info);
    }
}
