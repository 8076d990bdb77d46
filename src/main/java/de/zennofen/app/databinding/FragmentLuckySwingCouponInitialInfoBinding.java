package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentLuckySwingCouponInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton field12;

  @NonNull
  public final android.widget.ImageView field3;

  @NonNull
  public final android.widget.ImageView field10;

  @NonNull
  public final android.widget.ImageView field6;

  @NonNull
  public final android.widget.ImageView field7;

  @NonNull
  public final android.widget.ImageView field9;

  @NonNull
  public final android.widget.ImageView field8;

  @NonNull
  public final android.widget.ImageView field5;

  @NonNull
  public final android.widget.ImageView field11;

  @NonNull
  public final android.widget.TextView field1;

  @NonNull
  public final android.widget.TextView field2;

  @NonNull
  public final android.widget.TextView field4;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel mViewModel;

  protected FragmentLuckySwingCouponInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton field12,
      android.widget.ImageView field3,
      android.widget.ImageView field10,
      android.widget.ImageView field6,
      android.widget.ImageView field7,
      android.widget.ImageView field9,
      android.widget.ImageView field8,
      android.widget.ImageView field5,
      android.widget.ImageView field11,
      android.widget.TextView field1,
      android.widget.TextView field2,
      android.widget.TextView field4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field12 = field12;
    this.field3 = field3;
    this.field10 = field10;
    this.field6 = field6;
    this.field7 = field7;
    this.field9 = field9;
    this.field8 = field8;
    this.field5 = field5;
    this.field11 = field11;
    this.field1 = field1;
    this.field2 = field2;
    this.field4 = field4;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckySwingCouponInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_coupon_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckySwingCouponInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_coupon_initial_info, null, false, component);
  }

  public static FragmentLuckySwingCouponInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingCouponInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLuckySwingCouponInitialInfoBinding)bind(component, view, R.layout.fragment_lucky_swing_coupon_initial_info);
  }
}
