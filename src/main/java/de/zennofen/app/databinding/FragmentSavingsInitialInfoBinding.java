/*
 * Gives typed access to the views of the fragment_savings_initial_info layout, holding each in a
 * public final field set once by the protected constructor. The static inflate and bind methods
 * create or wrap the layout through ViewDataBinding and return the subclass instance the base
 * class builds. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one.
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

public abstract class FragmentSavingsInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerLogos;

  @NonNull
  public final LottieAnimationView lottieAni;

  /**
   * Typed as ImageView, not TextView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Arguments must come in this order; three of them share the ImageView type, so a swap would
   * still compile.
   */
  protected FragmentSavingsInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerLogos,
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
  public static FragmentSavingsInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavingsInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the hierarchy is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached hierarchy the caller must add itself.
    return ViewDataBinding.<FragmentSavingsInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_savings_initial_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_savings_initial_info, root, attachToRoot, component);
  }

  public static FragmentSavingsInitialInfoBinding bind(@NonNull View view) {
    // The view must come from fragment_savings_initial_info, the layout id the base lookup is
    // keyed by.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSavingsInitialInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_savings_initial_info);
  }
}
