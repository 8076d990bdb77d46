/*
 * Abstract binding for the dialog_lottery layout. It exposes five view references and a
 * LotteryDialog handler, and its static inflate and bind helpers build the concrete binding for
 * that layout. The parameterless overloads pass the default binding component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind. Storing and applying the handler
 * is left to the subclass through the abstract setHandler.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.ui.LotteryDialog;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class DialogLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final RoundedCornersImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setHandler and read back through getHandler.
   */
  protected LotteryDialog mHandler;

  protected DialogLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose, MaterialButton btConfirm, RoundedCornersImageView ivImage,
      TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the handler and schedule a rebind that wires its click methods to the
   * buttons.
   */
  public abstract void setHandler(@Nullable LotteryDialog handler);

  @Nullable
  public LotteryDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the layout's root is the binding's root.
    return ViewDataBinding.<DialogLotteryBinding>inflateInternal(inflater, R.layout.dialog_lottery, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialogLotteryBinding>inflateInternal(inflater, R.layout.dialog_lottery, root, attachToRoot, bindingComponent);
  }

  public static DialogLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_lottery layout for the cast to this type to hold.
    return (DialogLotteryBinding)bind(bindingComponent, view, R.layout.dialog_lottery);
  }
}
