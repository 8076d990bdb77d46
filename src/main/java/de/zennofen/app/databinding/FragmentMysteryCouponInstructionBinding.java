/*
 * Declares the mystery coupon instruction binding. It holds final references to the toolbar and
 * the terms text, plus a bindable view model field that the subclass sets. Static factories
 * inflate the mystery coupon instruction layout or bind an existing view and return this type. The
 * forms without a component argument pass the default binding component to the deprecated ones.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_mystery.ui.MysteryCouponInstructionFragmentViewModel;

public abstract class FragmentMysteryCouponInstructionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTerms;

  @Bindable
  protected MysteryCouponInstructionFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects; both views come from the inflated tree
   * already cast.
   */
  protected FragmentMysteryCouponInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MysteryCouponInstructionFragmentViewModel viewModel);

  @Nullable
  public MysteryCouponInstructionFragmentViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMysteryCouponInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMysteryCouponInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the instruction layout. When attachToRoot is false, root only provides layout
    // parameters and the result stays detached.
    return ViewDataBinding.<FragmentMysteryCouponInstructionBinding>inflateInternal(inflater, R.layout.fragment_mystery_coupon_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMysteryCouponInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMysteryCouponInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentMysteryCouponInstructionBinding>inflateInternal(inflater, R.layout.fragment_mystery_coupon_instruction, null, false, component);
  }

  public static FragmentMysteryCouponInstructionBinding bind(@NonNull View view) {
    // The default component may be null; it is handed on unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMysteryCouponInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of the mystery coupon instruction layout; the base-class
    // result is cast to this type.
    return (FragmentMysteryCouponInstructionBinding)bind(component, view, R.layout.fragment_mystery_coupon_instruction);
  }
}
