/*
 * Exposes the views of the fragment_feel_good_info layout as public final fields: a background, a
 * partner image, a second image, a close icon, a Lottie animation and a button, all inside a root
 * ConstraintLayout. Callers obtain an instance by inflating the layout through the static inflate
 * overloads or by wrapping an existing view with bind. The overloads without a component argument
 * add the default binding component and delegate, ending in ViewDataBinding with this layout's id.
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

public abstract class FragmentFeelGoodInfoBinding extends ViewDataBinding {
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
   * Stores the views found by the subclass. clRoot is the layout's own root, while the others are
   * its children.
   */
  protected FragmentFeelGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, ConstraintLayout clRoot, ImageView ivBackground, ImageView ivClose,
      ImageView ivPartner, ImageView ivStoerer, LottieAnimationView lottieAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivPartner = ivPartner;
    this.ivStoerer = ivStoerer;
    this.lottieAnimation = lottieAnimation;
  }

  @NonNull
  public static FragmentFeelGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeelGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the result to root. Passing false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeelGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal returns for R.layout.fragment_feel_good_info to this
    // type.
    return (FragmentFeelGoodInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feel_good_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeelGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return (FragmentFeelGoodInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feel_good_info, null, false, component);
  }

  public static FragmentFeelGoodInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeelGoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_feel_good_info, because that layout id is passed along with
    // it.
    return (FragmentFeelGoodInfoBinding)bind(component, view, R.layout.fragment_feel_good_info);
  }
}
