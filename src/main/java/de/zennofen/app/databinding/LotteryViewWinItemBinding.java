/*
 * Holds typed references to the eight views of the lottery_view_win_item layout and to the
 * LotteryWinItemViewModel bound to them, and offers static ways to create the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the default
 * binding component is filled in when none is given. The bind methods wrap a view that was already
 * inflated from this layout. Subclasses implement setViewModel, and they must store the model in
 * mViewModel, because getViewModel reads only that field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.models.LotteryWinItemViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LotteryViewWinItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWinItem;

  @NonNull
  public final ImageButton ibArrow;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final ImageView ivPrizeLocal;

  @NonNull
  public final LinearLayout llChanceTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Last model passed to setViewModel. It stays null until then, and getViewModel returns it
   * unchanged.
   */
  protected LotteryWinItemViewModel mViewModel;

  /**
   * Receives views that a subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks; LotteryViewWinItemBindingImpl passes 1, for the view
   * model.
   */
  protected LotteryViewWinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWinItem, ImageButton ibArrow, ImageButton ibCopy,
      WrapContentDraweeView ivPrize, ImageView ivPrizeLocal, LinearLayout llChanceTxt, TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWinItem = clWinItem;
    this.ibArrow = ibArrow;
    this.ibCopy = ibCopy;
    this.ivPrize = ivPrize;
    this.ivPrizeLocal = ivPrizeLocal;
    this.llChanceTxt = llChanceTxt;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable LotteryWinItemViewModel viewModel);

  @Nullable
  public LotteryWinItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryViewWinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryViewWinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryViewWinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_view_win_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LotteryViewWinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_view_win_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component. The view must be the root of a lottery_view_win_item layout,
   * because bind looks the binding up by that layout id.
   */
  public static LotteryViewWinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryViewWinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryViewWinItemBinding) ViewDataBinding.bind(component, view, R.layout.lottery_view_win_item);
  }
}
