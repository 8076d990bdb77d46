/*
 * Holds typed references to the views of the status-update layout and to the
 * NutStatusUpdateFragmentViewModel they display, and offers the static ways to create the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * lottery_nut_fragment_status_update layout. Both bind overloads pass that same layout id to the
 * base bind, so callers get back the concrete subclass the library maps to this layout. The five
 * view fields are final and filled once in the constructor. The view model is the only state that
 * changes, and only through the abstract setViewModel.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutStatusUpdateFragmentViewModel;

public abstract class LotteryNutFragmentStatusUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNut;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written by the subclass's setViewModel, which also registers for change notifications and
   * schedules a rebind; assigning this field directly would skip both.
   */
  @Bindable
  protected NutStatusUpdateFragmentViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass shown
   * passes 1, for the view model.
   */
  protected LotteryNutFragmentStatusUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivNut,
      TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivNut = ivNut;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @Nullable
  public NutStatusUpdateFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(
      @Nullable NutStatusUpdateFragmentViewModel viewModel);

  @NonNull
  public static LotteryNutFragmentStatusUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; with no parent given, the returned root view is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryNutFragmentStatusUpdateBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryNutFragmentStatusUpdateBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and lets the library build the matching binding; with attachToRoot false
    // the root only supplies layout params.
    return ViewDataBinding.<LotteryNutFragmentStatusUpdateBinding>inflateInternal(
        inflater,
         R.layout.lottery_nut_fragment_status_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryNutFragmentStatusUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentStatusUpdateBinding>inflateInternal(
        inflater,
         R.layout.lottery_nut_fragment_status_update, null, false, component);
  }

  public static LotteryNutFragmentStatusUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutFragmentStatusUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class registered for this layout,
    // which is then cast to this type.
    return (LotteryNutFragmentStatusUpdateBinding)bind(component, view, R.layout.lottery_nut_fragment_status_update);
  }
}
