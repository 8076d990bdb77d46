/*
 * Declares typed references to six views of the initial info layout and the static ways to obtain
 * them, either by inflating fragment_em2021_initial_info or by binding an already inflated view.
 * Every route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a subclass
 * finds and casts the views before they reach the constructor.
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

public abstract class FragmentEm2021InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerLogos;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Views arrive already found and cast; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected FragmentEm2021InitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerLogos,
      LottieAnimationView lottieAni, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerLogos = ivPartnerLogos;
    this.lottieAni = lottieAni;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * Uses the default binding component and no parent, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentEm2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the root's layout parameters come from root; attachToRoot decides whether the
   * new view is also added to it.
   */
  @NonNull
  public static FragmentEm2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it, typed to this
   * class.
   */
  @Deprecated
  @NonNull
  public static FragmentEm2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_em2021_initial_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEm2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_em2021_initial_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes it came from
   * fragment_em2021_initial_info.
   */
  public static FragmentEm2021InitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEm2021InitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEm2021InitialInfoBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_em2021_initial_info);
  }
}
