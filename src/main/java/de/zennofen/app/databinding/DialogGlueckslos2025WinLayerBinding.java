/*
 * Holds typed references to the views of the win-layer dialog layout and to the
 * GlueckslosPrizeViewModel bound to it, with static factories that inflate that layout or wrap an
 * already inflated view. Compared with the prize dialog binding, it exposes one button and no
 * close icon, secondary button or fallback text. A concrete subclass fills the fields through the
 * protected constructor and implements setViewModel, while getViewModel just returns what that
 * subclass stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class DialogGlueckslos2025WinLayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final WrapContentDraweeView ivPraemie;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Set only by the subclass's setViewModel; it stays null until a model is given.
   */
  protected GlueckslosPrizeViewModel mViewModel;

  /**
   * The subclass decides which layout views fill these parameters; every field is final, so the
   * views are fixed for the life of the binding.
   */
  protected DialogGlueckslos2025WinLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, FrameLayout flFullscreenContainer,
      ImageView ivCouponNotFound, WrapContentDraweeView ivPraemie, LinearLayout llCoupon,
      TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivPraemie = ivPraemie;
    this.llCoupon = llCoupon;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable GlueckslosPrizeViewModel viewModel);

  @Nullable
  public GlueckslosPrizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGlueckslos2025WinLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGlueckslos2025WinLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGlueckslos2025WinLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and the binding of the
    // inflated layout is still returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_glueckslos_2025_win_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGlueckslos2025WinLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_glueckslos_2025_win_layer, null, false, component);
  }

  public static DialogGlueckslos2025WinLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGlueckslos2025WinLayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the win-layer layout; the layout id tells
    // ViewDataBinding.bind which binding to create.
    return (DialogGlueckslos2025WinLayerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_glueckslos_2025_win_layer);
  }
}
