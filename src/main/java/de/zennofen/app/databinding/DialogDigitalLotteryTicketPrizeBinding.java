/*
 * Holds typed references to the views of the prize dialog layout and to the view model bound to
 * it. It also offers static factories that either inflate that layout or wrap a view that is
 * already inflated. A concrete subclass fills the view fields through the protected constructor
 * and decides how setViewModel pushes data into them; getViewModel only reads back the field that
 * subclass writes. The short inflate and bind overloads pass the default binding component on to
 * the deprecated overloads, which do the work through ViewDataBinding.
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
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize.DigitalLotteryTicketPrizeViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class DialogDigitalLotteryTicketPrizeBinding extends ViewDataBinding {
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
  public final TextView tvTxtFallback;

  /**
   * Written only by the subclass's setViewModel; it is null until a model is set, and null again
   * if null is passed.
   */
  protected DigitalLotteryTicketPrizeViewModel mViewModel;

  /**
   * The subclass decides which views of the layout fill these parameters. _localFieldCount tells
   * the base class how many observable objects it may watch at once.
   */
  protected DialogDigitalLotteryTicketPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary,
      FrameLayout flFullscreenContainer, ImageView ivClose, ImageView ivCouponNotFound,
      WrapContentDraweeView ivPraemie, LinearLayout llCoupon, TextView tvHdl, TextView tvTxt,
      TextView tvTxtFallback) {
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
    this.tvTxtFallback = tvTxtFallback;
  }

  public abstract void setViewModel(@Nullable DigitalLotteryTicketPrizeViewModel viewModel);

  @Nullable
  public DigitalLotteryTicketPrizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDigitalLotteryTicketPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so these views get whatever binding adapters are
    // registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDigitalLotteryTicketPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDigitalLotteryTicketPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, but the binding of the
    // inflated layout is still what comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_digital_lottery_ticket_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDigitalLotteryTicketPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_digital_lottery_ticket_prize, null, false, component);
  }

  /**
   * The view must have been inflated from this dialog's layout, because the layout id passed on
   * decides which binding class is created and the result is cast to this type.
   */
  public static DialogDigitalLotteryTicketPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDigitalLotteryTicketPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDigitalLotteryTicketPrizeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_digital_lottery_ticket_prize);
  }
}
