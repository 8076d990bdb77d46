/*
 * Exposes the four id-bearing views of the Halloween initial-info layout and holds its bindable
 * view model. The views are a MaterialButton and three ImageViews. Static inflate and bind
 * overloads resolve the layout id and let the library build the concrete subclass. The
 * non-deprecated overloads supply DataBindingUtil's default component. Storing the view model is
 * left to the abstract setViewModel.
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
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenInitialInfoFragmentViewModel;

public abstract class LotteryHalloweenFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirstPrizeOn;

  @NonNull
  public final ImageView ivPumpkinOn;

  @Bindable
  protected HalloweenInitialInfoFragmentViewModel mViewModel;

  /**
   * Receives the views in the same order the subclass casts them from bindings slots 1 to 4.
   */
  protected LotteryHalloweenFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivFirstPrizeOn,
      ImageView ivPumpkinOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivFirstPrizeOn = ivFirstPrizeOn;
    this.ivPumpkinOn = ivPumpkinOn;
  }

  /**
   * The implementation stores the value, sets its dirty bit, and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HalloweenInitialInfoFragmentViewModel viewModel);

  @Nullable
  public HalloweenInitialInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryHalloweenFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflation with LayoutInflater's usual meaning.
    return ViewDataBinding.<LotteryHalloweenFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryHalloweenFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryHalloweenFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<LotteryHalloweenFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_halloween_fragment_initial_info, null, false, component);
  }

  public static LotteryHalloweenFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryHalloweenFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // lottery_halloween_fragment_initial_info.
    return (LotteryHalloweenFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_halloween_fragment_initial_info);
  }
}
