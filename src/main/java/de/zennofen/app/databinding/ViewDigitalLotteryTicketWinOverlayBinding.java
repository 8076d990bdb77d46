/*
 * Gives typed access to the four views of the view_digital_lottery_ticket_win_overlay layout: a
 * container, an arrow image and two text views. Static inflate and bind factories either inflate
 * the layout or wrap an existing root of it. The short overloads only add
 * DataBindingUtil.getDefaultComponent() before they delegate to the deprecated ones that call into
 * ViewDataBinding. Each view field is final and set once by the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewDigitalLotteryTicketWinOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWinInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * The subclass must supply the views in this order: container, arrow, first text, second text.
   * Swapping the two TextView arguments would compile but bind the wrong views.
   */
  protected ViewDigitalLotteryTicketWinOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWinInfo, ImageView ivArrow, TextView tvText1,
      TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWinInfo = clWinInfo;
    this.ivArrow = ivArrow;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static ViewDigitalLotteryTicketWinOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDigitalLotteryTicketWinOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDigitalLotteryTicketWinOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicketWinOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // shapes the layout parameters of the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_digital_lottery_ticket_win_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDigitalLotteryTicketWinOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_digital_lottery_ticket_win_overlay, null, false, component);
  }

  @Deprecated
  public static ViewDigitalLotteryTicketWinOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given root of this layout and narrows it to this type.
    return (ViewDigitalLotteryTicketWinOverlayBinding)bind(component, view, R.layout.view_digital_lottery_ticket_win_overlay);
  }
}
