/*
 * Exposes the six id-bearing views of the Halloween status-update layout and holds its bindable
 * view model. The views are a MaterialButton and five ImageViews, including close, boo, pumpkin,
 * and the left and right counter images. Static inflate and bind overloads pass the layout id to
 * the library, which builds the concrete subclass. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to their deprecated twins.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotteryHalloweenFragmentStatusUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBooOn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCounterLeftOn;

  @NonNull
  public final ImageView ivCounterRightOn;

  @NonNull
  public final ImageView ivPumpkinOn;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenStatusUpdateFragmentViewModel mViewModel;

  /**
   * Receives the views in the order the subclass casts them from bindings slots 1 to 6, so the
   * parameter order must match those slots.
   */
  protected LotteryHalloweenFragmentStatusUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivBooOn,
      ImageView ivClose,
      ImageView ivCounterLeftOn,
      ImageView ivCounterRightOn,
      ImageView ivPumpkinOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBooOn = ivBooOn;
    this.ivClose = ivClose;
    this.ivCounterLeftOn = ivCounterLeftOn;
    this.ivCounterRightOn = ivCounterRightOn;
    this.ivPumpkinOn = ivPumpkinOn;
  }

  /**
   * Implemented by the generated subclass, which is reached through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenStatusUpdateFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenStatusUpdateFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryHalloweenFragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view,
    // as with LayoutInflater.
    return ViewDataBinding.<LotteryHalloweenFragmentStatusUpdateBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_status_update, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryHalloweenFragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<LotteryHalloweenFragmentStatusUpdateBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_status_update, null, false, component);
  }

  public static LotteryHalloweenFragmentStatusUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryHalloweenFragmentStatusUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // lottery_halloween_fragment_status_update.
    return (LotteryHalloweenFragmentStatusUpdateBinding)bind(component, view, R.layout.lottery_halloween_fragment_status_update);
  }
}
