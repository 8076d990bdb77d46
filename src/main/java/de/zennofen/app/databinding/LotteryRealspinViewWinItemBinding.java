/*
 * Abstract binding for the lottery_realspin_view_win_item layout. It holds the offer button, the
 * prize image, and the headline and text views, plus one bindable RealSpinWinItemViewModel
 * variable. Subclasses implement setViewModel so that it stores the model and schedules a rebind,
 * while getViewModel returns the stored field unchanged. The inflate and bind overloads all
 * resolve the same layout id, and the short forms forward DataBindingUtil.getDefaultComponent() to
 * the deprecated variants.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinWinItemViewModel;

public abstract class LotteryRealspinViewWinItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToOffer;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Only setViewModel in the subclass writes this field. Null is allowed, and it makes the bound
   * views receive null image and text values and a false button flag.
   */
  @Bindable
  protected RealSpinWinItemViewModel mViewModel;

  protected LotteryRealspinViewWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoToOffer, WrapContentDraweeView ivPrize, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToOffer = btnGoToOffer;
    this.ivPrize = ivPrize;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * An implementation has to store the model, register it for change events and request a rebind.
   * Assigning mViewModel directly would skip all three, and the views would stay stale.
   */
  public abstract void setViewModel(@Nullable RealSpinWinItemViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before the first call.
   */
  @Nullable
  public RealSpinWinItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryRealspinViewWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRealspinViewWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryRealspinViewWinItemBinding>inflateInternal(inflater, R.layout.lottery_realspin_view_win_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryRealspinViewWinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRealspinViewWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotteryRealspinViewWinItemBinding>inflateInternal(inflater, R.layout.lottery_realspin_view_win_item, null, false, component);
  }

  /**
   * The view should come from lottery_realspin_view_win_item, because the binder's result is cast
   * to this type.
   */
  public static LotteryRealspinViewWinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRealspinViewWinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryRealspinViewWinItemBinding)bind(component, view, R.layout.lottery_realspin_view_win_item);
  }
}
