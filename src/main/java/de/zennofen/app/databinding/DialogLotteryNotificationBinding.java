/*
 * Abstract binding for the dialog_lottery_notification layout. It holds references to nine views:
 * three action buttons, a close button, an email field, a header image and three text views. The
 * layout declares no binding variables, so there are no setters or getters for them. The static
 * inflate and bind helpers either pass the default component or take one explicitly, and they end
 * in ViewDataBinding.inflateInternal or bind for this layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_advent.ui.NotificationEnabledButton;
import de.renrifen.tools.views.HMTEditText;

public abstract class DialogLotteryNotificationBinding extends ViewDataBinding {
  /**
   * A custom button type from the lottery package rather than a plain MaterialButton.
   */
  @NonNull
  public final NotificationEnabledButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final MaterialButton btnOpenAccount;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Email input that uses a view type from a separate tools package.
   */
  @NonNull
  public final HMTEditText etEmail;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvSubline;

  protected DialogLotteryNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationEnabledButton btnAccept, MaterialButton btnDecline,
      MaterialButton btnOpenAccount, ImageButton closeButton, HMTEditText etEmail,
      ImageView ivHeader, TextView tvEmailHint, TextView tvHdl, TextView tvSubline) {
    // The local field count goes to ViewDataBinding; the concrete binding passes 0 because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnOpenAccount = btnOpenAccount;
    this.closeButton = closeButton;
    this.etEmail = etEmail;
    this.ivHeader = ivHeader;
    this.tvEmailHint = tvEmailHint;
    this.tvHdl = tvHdl;
    this.tvSubline = tvSubline;
  }

  @NonNull
  public static DialogLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.<DialogLotteryNotificationBinding>inflateInternal(inflater, R.layout.dialog_lottery_notification, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to the given root.
    return ViewDataBinding.<DialogLotteryNotificationBinding>inflateInternal(inflater, R.layout.dialog_lottery_notification, root, attachToRoot, bindingComponent);
  }

  public static DialogLotteryNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view is the root of a dialog_lottery_notification layout.
    return (DialogLotteryNotificationBinding)bind(bindingComponent, view, R.layout.dialog_lottery_notification);
  }
}
