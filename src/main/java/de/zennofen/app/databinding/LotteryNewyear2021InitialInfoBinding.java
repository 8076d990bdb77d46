/*
 * Declares the typed view handle for the lottery_newyear_2021_initial_info layout. It has a
 * button, eight image views, a LottieAnimationView and two text views, and no bindable variable.
 * The static factories inflate or bind this layout through ViewDataBinding. The concrete binding
 * then fills the final fields through the protected constructor, so callers can use the views
 * directly.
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
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class LotteryNewyear2021InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdeka;

  @NonNull
  public final ImageView ivKleeblatt;

  @NonNull
  public final ImageView ivNetto;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final ImageView ivPunkte;

  @NonNull
  public final ImageView ivStiel;

  /**
   * A Lottie animation view; its animation source and playback are not configured by this binding.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Takes every view already resolved by the subclass; the parent constructor runs before any
   * field is assigned.
   */
  protected LotteryNewyear2021InitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivBackground, ImageView ivClose,
      ImageView ivEdeka, ImageView ivKleeblatt, ImageView ivNetto, ImageView ivPartnerLogo,
      ImageView ivPunkte, ImageView ivStiel, LottieAnimationView lottieAnimationView, TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivEdeka = ivEdeka;
    this.ivKleeblatt = ivKleeblatt;
    this.ivNetto = ivNetto;
    this.ivPartnerLogo = ivPartnerLogo;
    this.ivPunkte = ivPunkte;
    this.ivStiel = ivStiel;
    this.lottieAnimationView = lottieAnimationView;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static LotteryNewyear2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryNewyear2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryNewyear2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lottery_newyear_2021_initial_info under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_newyear_2021_initial_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryNewyear2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_newyear_2021_initial_info, null, false, component);
  }

  public static LotteryNewyear2021InitialInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNewyear2021InitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from lottery_newyear_2021_initial_info, because the binding
    // class is chosen by that layout id.
    return (LotteryNewyear2021InitialInfoBinding)ViewDataBinding.bind(component, view, R.layout.lottery_newyear_2021_initial_info);
  }
}
