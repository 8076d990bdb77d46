/*
 * Base binding type for the slot machine initial-info layout. It exposes the close icon, headline
 * image, info text, animation view, card with its image, non-interactive horizontal scroll view,
 * image container and start button as final fields. Static inflate and bind overloads create or
 * attach a binding for fragment_slot_machine_2024_initial_info. The overloads without a component
 * argument fill in the DataBindingUtil default and delegate to the overload that takes one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSlotMachine2024InitialInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView adCardView;
    @NonNull
    public final android.widget.ImageView adImageView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnHereWeGo;
    @NonNull
    public final android.widget.ImageView headlineImageView;
    @NonNull
    public final de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView horizontalScrollView;
    @NonNull
    public final android.widget.LinearLayout imageContainer;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView tvInfoText;

  /**
   * The parameters arrive in alphabetical field order, and the subclass must match that order when
   * it casts its bindings array. Swapping two ImageView parameters, such as adImageView and
   * headlineImageView, would still compile but would assign the wrong views.
   */
  protected FragmentSlotMachine2024InitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.card.MaterialCardView adCardView,
      android.widget.ImageView adImageView,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      android.widget.ImageView headlineImageView,
      de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView horizontalScrollView,
      android.widget.LinearLayout imageContainer, android.widget.ImageView ivClose,
      com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardView = adCardView;
    this.adImageView = adImageView;
    this.btnHereWeGo = btnHereWeGo;
    this.headlineImageView = headlineImageView;
    this.horizontalScrollView = horizontalScrollView;
    this.imageContainer = imageContainer;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.tvInfoText = tvInfoText;
  }

  @NonNull
  public static FragmentSlotMachine2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotMachine2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_slot_machine_2024_initial_info, null, false, component);
  }

  @NonNull
  public static FragmentSlotMachine2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotMachine2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_slot_machine_2024_initial_info, root, attachToRoot, component);
  }

  public static FragmentSlotMachine2024InitialInfoBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_slot_machine_2024_initial_info, because the
    // lookup is by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotMachine2024InitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSlotMachine2024InitialInfoBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_slot_machine_2024_initial_info);
  }
}
