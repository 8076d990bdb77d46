/*
 * Gives typed access to the views of the spring initial-info layout: a button, a close icon, five
 * partner images, a logo image, a Lottie animation view and two text views. Callers get an
 * instance in one of two ways: by inflating R.layout.fragment_spring_initial_info, or by binding a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to a deprecated overload, which hands the layout
 * id to ViewDataBinding. A concrete subclass fills the view fields through the protected
 * constructor.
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

public abstract class FragmentSpringInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartner1;

  @NonNull
  public final ImageView ivPartner2;

  @NonNull
  public final ImageView ivPartner3;

  @NonNull
  public final ImageView ivPartner4;

  @NonNull
  public final ImageView ivPartner5;

  @NonNull
  public final ImageView ivPartnerLogos;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding. _localFieldCount tells ViewDataBinding how many observable objects the
   * subclass tracks.
   */
  protected FragmentSpringInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartner1, ImageView ivPartner2,
      ImageView ivPartner3, ImageView ivPartner4, ImageView ivPartner5, ImageView ivPartnerLogos,
      LottieAnimationView lottieAni, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartner1 = ivPartner1;
    this.ivPartner2 = ivPartner2;
    this.ivPartner3 = ivPartner3;
    this.ivPartner4 = ivPartner4;
    this.ivPartner5 = ivPartner5;
    this.ivPartnerLogos = ivPartnerLogos;
    this.lottieAni = lottieAni;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentSpringInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpringInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters for the inflated view.
    return (FragmentSpringInitialInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_initial_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpringInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return (FragmentSpringInitialInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_initial_info, null, false, component);
  }

  public static FragmentSpringInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpringInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one. The cast relies on ViewDataBinding returning the binding class registered for
    // R.layout.fragment_spring_initial_info.
    return (FragmentSpringInitialInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_spring_initial_info);
  }
}
