/*
 * Holds eight views of the fragment_puep_digital_coupon layout as final fields and offers inflate
 * and bind factories for that layout. Nothing here observes data: the fields are set once in the
 * protected constructor. Each factory either uses the component it is given or supplies
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentPuepDigitalCouponBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoAhead;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIconText;

  /**
   * The parameters follow the field order and each is assigned exactly once; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentPuepDigitalCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoAhead, ConstraintLayout clCoupon,
      ConstraintLayout clWrapper, FrameLayout flFullscreenContainer, ImageView ivArrow,
      ImageView ivCouponNotFound, ImageView ivIcon, TextView tvIconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoAhead = btnGoAhead;
    this.clCoupon = clCoupon;
    this.clWrapper = clWrapper;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivArrow = ivArrow;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivIcon = ivIcon;
    this.tvIconText = tvIconText;
  }

  /**
   * Same as the four-argument form with the default component; root may be null, and attachToRoot
   * decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentPuepDigitalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepDigitalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepDigitalCouponBinding>inflateInternal(inflater, R.layout.fragment_puep_digital_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPuepDigitalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepDigitalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepDigitalCouponBinding>inflateInternal(inflater, R.layout.fragment_puep_digital_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPuepDigitalCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepDigitalCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast expects it to be
    // this class.
    return (FragmentPuepDigitalCouponBinding)bind(component, view, R.layout.fragment_puep_digital_coupon);
  }
}
