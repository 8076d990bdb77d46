/*
 * Declares the binding type for the view_coupon_pseudo layout: it holds the partner logo image and
 * three text views and offers static factories that either inflate that layout or bind an already
 * inflated view. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one, and those call into ViewDataBinding, which
 * supplies the concrete binding for the layout.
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

import de.zennofen.app.R;

public abstract class ViewCouponPseudoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view references are final and set once here, so they always point to the views found when
   * the binding was created.
   */
  protected ViewCouponPseudoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPartnerLogo, TextView tvDescription, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCouponPseudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCouponPseudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponPseudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_pseudo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCouponPseudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated layout unattached, and no parent
    // layout parameters are applied to its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_pseudo, null, false, component);
  }

  public static ViewCouponPseudoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponPseudoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for view_coupon_pseudo being of this type.
    return (ViewCouponPseudoBinding)bind(component, view, R.layout.view_coupon_pseudo);
  }
}
