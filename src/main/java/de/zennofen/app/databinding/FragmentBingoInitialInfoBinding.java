/*
 * Declares the views of the bingo introduction layout: a button, images, two Lottie animation
 * views, the root RelativeLayout and a text view, with no bound variables. The constructor only
 * stores the views a concrete binding maps. The static inflate and bind methods create or attach
 * the layout, filling in DataBindingUtil's default when no component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentBingoInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBgBjoern;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdeka;

  @NonNull
  public final ImageView ivEsso;

  @NonNull
  public final ImageView ivNetto;

  @NonNull
  public final ImageView ivOtto;

  @NonNull
  public final LottieAnimationView ivStoerer;

  @NonNull
  public final LottieAnimationView lottieAniHdl;

  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stores each view as passed; the concrete binding hands over the root RelativeLayout as
   * rlOverview.
   */
  protected FragmentBingoInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivBackground, ImageView ivBgBjoern,
      ImageView ivClose, ImageView ivEdeka, ImageView ivEsso, ImageView ivNetto, ImageView ivOtto,
      LottieAnimationView ivStoerer, LottieAnimationView lottieAniHdl, RelativeLayout rlOverview,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBackground = ivBackground;
    this.ivBgBjoern = ivBgBjoern;
    this.ivClose = ivClose;
    this.ivEdeka = ivEdeka;
    this.ivEsso = ivEsso;
    this.ivNetto = ivNetto;
    this.ivOtto = ivOtto;
    this.ivStoerer = ivStoerer;
    this.lottieAniHdl = lottieAniHdl;
    this.rlOverview = rlOverview;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentBingoInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBingoInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBingoInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the bingo initial info layout.
    return ViewDataBinding.<FragmentBingoInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_bingo_initial_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBingoInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBingoInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_bingo_initial_info, null, false, component);
  }

  public static FragmentBingoInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBingoInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under the bingo initial info layout.
    return (FragmentBingoInitialInfoBinding)bind(component, view, R.layout.fragment_bingo_initial_info);
  }
}
