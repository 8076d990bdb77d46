/*
 * Declares the view fields and the HeroPrizeViewModel variable for the dialog_hero_win_layer
 * layout, and offers static factories that inflate or bind that layout. Each view field is final
 * and assigned once in the constructor. A subclass supplies setViewModel, while getViewModel
 * returns whatever mViewModel holds, or null if nothing was set.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class DialogHeroWinLayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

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

  @NonNull
  public final VideoView videoView;

  /**
   * Current model. Subclasses write it in setViewModel and getViewModel returns it as is.
   */
  protected HeroPrizeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. Callers pass the
   * views positionally, so reordering these parameters means changing every caller.
   */
  protected DialogHeroWinLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, MaterialButton btnSecondary, FrameLayout flFullscreenContainer,
      ImageView ivClose, ImageView ivCouponNotFound, WrapContentDraweeView ivPraemie,
      LinearLayout llCoupon, TextView tvHdl, TextView tvTxt, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivPraemie = ivPraemie;
    this.llCoupon = llCoupon;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable HeroPrizeViewModel viewModel);

  @Nullable
  public HeroPrizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogHeroWinLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false the inflated view is returned
    // unattached, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHeroWinLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument; the overload below inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeroWinLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the result without a parent.
    return ViewDataBinding.<DialogHeroWinLayerBinding>inflateInternal(inflater, R.layout.dialog_hero_win_layer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogHeroWinLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeroWinLayerBinding>inflateInternal(inflater, R.layout.dialog_hero_win_layer, root, attachToRoot, component);
  }

  public static DialogHeroWinLayerBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeroWinLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_hero_win_layer.
    return (DialogHeroWinLayerBinding)bind(component, view, R.layout.dialog_hero_win_layer);
  }
}
