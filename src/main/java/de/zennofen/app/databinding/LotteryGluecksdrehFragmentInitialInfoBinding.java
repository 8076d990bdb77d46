/*
 * Declares the public binding for the initial-info screen layout: it holds typed, non-null
 * references to nine of the layout's views and the current view model, while a subclass supplies
 * setViewModel and the actual view updates. Callers get an instance through one of the inflate
 * overloads, which all end in inflateInternal with the same layout resource, or through bind on a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. After that, setViewModel hands the data to the subclass, and getViewModel
 * returns whatever was last stored in mViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehInitialInfoFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryGluecksdrehFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WrapContentDraweeView ivHeadline;

  @NonNull
  public final WrapContentDraweeView ivPartnerlogos;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass when it
   * binds; it is null until a model is set.
   */
  protected GluecksDrehInitialInfoFragmentViewModel mViewModel;

  /**
   * Stores the view references the subclass takes from the layout's mapped bindings array;
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected LotteryGluecksdrehFragmentInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ConstraintLayout clAnimation,
      ConstraintLayout clRoot, ImageView ivBackground, ImageView ivClose,
      WrapContentDraweeView ivHeadline, WrapContentDraweeView ivPartnerlogos,
      LottieAnimationView lottieAnimation, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.clAnimation = clAnimation;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivHeadline = ivHeadline;
    this.ivPartnerlogos = ivPartnerlogos;
    this.lottieAnimation = lottieAnimation;
    this.tvTxt = tvTxt;
  }

  /**
   * Null is accepted; the subclass then binds null text and null image URIs.
   */
  public abstract void setViewModel(
      @Nullable GluecksDrehInitialInfoFragmentViewModel viewModel);

  @Nullable
  public GluecksDrehInitialInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryGluecksdrehFragmentInitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksdrehFragmentInitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryGluecksdrehFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryGluecksdrehFragmentInitialInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksdrehFragmentInitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LotteryGluecksdrehFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_fragment_initial_info, null, false, component);
  }

  public static LotteryGluecksdrehFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksdrehFragmentInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (LotteryGluecksdrehFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_gluecksdreh_fragment_initial_info);
  }
}
