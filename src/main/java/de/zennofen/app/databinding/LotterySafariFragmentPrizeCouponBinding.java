/*
 * Gives typed access to the views of the lottery_safari_fragment_prize_coupon layout and holds the
 * SafariPrizeCouponFragmentViewModel bound to it. An instance comes from one of two routes: a
 * static inflate overload builds the view tree, or bind attaches to a view that is already
 * inflated. The overloads without a component argument look up DataBindingUtil's default component
 * and pass it on to the deprecated overloads, which do the real work. The Impl subclass supplies
 * setViewModel and all dirty-flag and rebind logic.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_safari.ui.SafariPrizeCouponFragmentViewModel;

/**
 * Abstract because setting the view model and rebinding are left to the subclass. The public view
 * fields are final and assigned once in the constructor.
 */
public abstract class LotterySafariFragmentPrizeCouponBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponNotFound;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  @Bindable
  protected SafariPrizeCouponFragmentViewModel mViewModel;

  /**
   * The subclass passes each view in the order it mapped them from the layout. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected LotterySafariFragmentPrizeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ImageView ivClose,
      ImageView ivCouponNotFound,
      LinearLayout llCoupon,
      TextView tvCouponNotFound,
      TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.llCoupon = llCoupon;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * Accepts null. The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SafariPrizeCouponFragmentViewModel viewModel);

  @Nullable
  public SafariPrizeCouponFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static LotterySafariFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil; the call
    // still proceeds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the prize coupon layout resource. attachToRoot decides whether the new tree is
    // added to root or only uses root for layout parameters.
    return ViewDataBinding.<LotterySafariFragmentPrizeCouponBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_prize_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentPrizeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<LotterySafariFragmentPrizeCouponBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_prize_coupon, null, false, component);
  }

  public static LotterySafariFragmentPrizeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariFragmentPrizeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated to this layout. The cast assumes the view was inflated
    // from lottery_safari_fragment_prize_coupon.
    return (LotterySafariFragmentPrizeCouponBinding)bind(component, view, R.layout.lottery_safari_fragment_prize_coupon);
  }
}
