/*
 * Gives typed access to the two views of the lottery_gluecksdreh_game_fragment_initial_info
 * layout, a MaterialButton and a close ImageView. It also holds a
 * RealSpinGameInitialinfoFragmentViewModel in mViewModel. The protected constructor fixes the
 * views; the model is written through the abstract setViewModel and read through getViewModel.
 * inflate creates a new tree with its binding, and bind wraps an existing one. Overloads without a
 * component forward the default component from DataBindingUtil.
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

public abstract class LotteryGluecksdrehGameFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameInitialinfoFragmentViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, and both views must already have been found in the
   * tree.
   */
  protected LotteryGluecksdrehGameFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
  }
  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameInitialinfoFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameInitialinfoFragmentViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }


  @NonNull
  public static LotteryGluecksdrehGameFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryGluecksdrehGameFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflater ignores attachToRoot; when root is given and attachToRoot is
    // true, the tree is added to root.
    return ViewDataBinding.<LotteryGluecksdrehGameFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_game_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryGluecksdrehGameFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryGluecksdrehGameFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout parameters that the layout file gives its root
    // element are not applied.
    return ViewDataBinding.<LotteryGluecksdrehGameFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_gluecksdreh_game_fragment_initial_info, null, false, component);
  }

  public static LotteryGluecksdrehGameFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksdrehGameFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and narrows it to this type.
    return (LotteryGluecksdrehGameFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_gluecksdreh_game_fragment_initial_info);
  }
}
