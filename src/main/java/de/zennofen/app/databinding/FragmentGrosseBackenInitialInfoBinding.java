/*
 * Exposes the views of the fragment_grosse_backen_initial_info layout as public final fields of
 * one binding object. These are a button, a close image, several partner images, a Lottie
 * animation and three text views. The static factories either inflate that layout or attach to an
 * existing view from it. All of them go through ViewDataBinding and cast the result to this type,
 * and the subclass supplies the concrete views. A caller should obtain an instance through these
 * factories, not through the protected constructor.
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

public abstract class FragmentGrosseBackenInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerBlume2000;

  @NonNull
  public final ImageView ivPartnerEdeka;

  @NonNull
  public final ImageView ivPartnerGrill;

  @NonNull
  public final ImageView ivPartnerNetto;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvHdl2;

  @NonNull
  public final TextView tvTxt;

  /**
   * The eleven view parameters are sorted by field name, for example ivPartnerNetto comes before
   * ivPartnerlogos because uppercase letters sort first. Callers must keep this exact order, or
   * views land in the wrong fields.
   */
  protected FragmentGrosseBackenInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerBlume2000,
      ImageView ivPartnerEdeka, ImageView ivPartnerGrill, ImageView ivPartnerNetto,
      ImageView ivPartnerlogos, LottieAnimationView lottieAnimationView, TextView tvHdl,
      TextView tvHdl2, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerBlume2000 = ivPartnerBlume2000;
    this.ivPartnerEdeka = ivPartnerEdeka;
    this.ivPartnerGrill = ivPartnerGrill;
    this.ivPartnerNetto = ivPartnerNetto;
    this.ivPartnerlogos = ivPartnerlogos;
    this.lottieAnimationView = lottieAnimationView;
    this.tvHdl = tvHdl;
    this.tvHdl2 = tvHdl2;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentGrosseBackenInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component, taking the same path as the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGrosseBackenInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root gets no layout parameters. Passing true for attachToParent with
    // a parent adds the root to that parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrosseBackenInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload creates the same layout.
    return (FragmentGrosseBackenInitialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grosse_backen_initial_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGrosseBackenInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must place the
    // returned root into a hierarchy.
    return (FragmentGrosseBackenInitialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grosse_backen_initial_info, null, false, component);
  }

  public static FragmentGrosseBackenInitialInfoBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrosseBackenInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding maps this layout id to this class; a view from another
    // layout does not fit that assumption.
    return (FragmentGrosseBackenInitialInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_grosse_backen_initial_info);
  }
}
