/*
 * Holds typed references to six views of the fragment_psm_initial_info layout and offers static
 * factories that inflate or bind that layout and return the binding. Each non-deprecated factory
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes a component. That overload hands the layout id to ViewDataBinding.inflateInternal or bind.
 * The constructor only stores views that a subclass has already located, so each field is set once
 * and never reassigned.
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

public abstract class FragmentPsmInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerLogos;

  @NonNull
  public final LottieAnimationView lottieAni;

  /**
   * Despite its tv prefix this field is typed ImageView, so callers give it an image, not text.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvTxt;

  protected FragmentPsmInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerLogos,
      LottieAnimationView lottieAni, ImageView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerLogos = ivPartnerLogos;
    this.lottieAni = lottieAni;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentPsmInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPsmInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of fragment_psm_initial_info,
   * and casts the binding found for it to this type.
   */
  public static FragmentPsmInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPsmInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psm_initial_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPsmInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psm_initial_info, null, false, component);
  }

  @Deprecated
  public static FragmentPsmInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPsmInitialInfoBinding)bind(component, view, R.layout.fragment_psm_initial_info);
  }
}
