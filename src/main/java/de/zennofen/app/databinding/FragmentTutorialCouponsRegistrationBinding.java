/*
 * Abstract binding for the coupon registration tutorial layout. It exposes the arrow image, the
 * "more infos" text view and an included coupon view binding. It also holds the bindable
 * TutorialCouponsRegistrationFragmentViewModel, which the concrete subclass sets. The static
 * inflate and bind helpers pass fragment_tutorial_coupons_registration to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.ui.tutorial.TutorialCouponsRegistrationFragmentViewModel;

public abstract class FragmentTutorialCouponsRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvMoreInfos;

  /**
   * The included coupon view's own binding, which has its own views and update cycle.
   */
  @NonNull
  public final ViewCouponBinding vCoupon;

  @Bindable
  protected TutorialCouponsRegistrationFragmentViewModel mViewModel;

  /**
   * The subclass passes the two views and the included binding once, after mapping the layout.
   */
  protected FragmentTutorialCouponsRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      TextView tvMoreInfos,
      ViewCouponBinding vCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvMoreInfos = tvMoreInfos;
    this.vCoupon = vCoupon;
  }

  /**
   * Implemented by the concrete subclass, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TutorialCouponsRegistrationFragmentViewModel viewModel);

  @Nullable
  public TutorialCouponsRegistrationFragmentViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialCouponsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialCouponsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration tutorial layout into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTutorialCouponsRegistrationBinding>inflateInternal(inflater, R.layout.fragment_tutorial_coupons_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialCouponsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialCouponsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentTutorialCouponsRegistrationBinding>inflateInternal(inflater, R.layout.fragment_tutorial_coupons_registration, null, false, component);
  }

  public static FragmentTutorialCouponsRegistrationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialCouponsRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the result.
    return (FragmentTutorialCouponsRegistrationBinding)bind(component, view, R.layout.fragment_tutorial_coupons_registration);
  }
}
