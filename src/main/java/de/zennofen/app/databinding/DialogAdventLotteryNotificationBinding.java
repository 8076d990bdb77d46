/*
 * Declares the typed view references for the advent lottery notification dialog layout and the
 * static ways to get a binding for it. The four inflate overloads all end in inflateInternal with
 * that layout resource. The overloads without a component fetch DataBindingUtil's default one. The
 * two bind overloads wrap a view that is already inflated and cast the result to this type. The
 * concrete subclass fills the seven final view fields through the protected constructor, taking
 * them from its slots 1 to 7.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class DialogAdventLotteryNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView btnAnimatedLoadingButton;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final MaterialButton btnOpenAccount;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvSubline;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogAdventLotteryNotificationBindingImpl passes 0. The view arguments must come in this
   * parameter order, because each one is assigned straight to the field of the same name.
   */
  protected DialogAdventLotteryNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView btnAnimatedLoadingButton,
      MaterialButton btnDecline,
      MaterialButton btnOpenAccount,
      ImageButton closeButton,
      EditText etEmail,
      TextView tvEmailHint,
      TextView tvSubline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimatedLoadingButton = btnAnimatedLoadingButton;
    this.btnDecline = btnDecline;
    this.btnOpenAccount = btnOpenAccount;
    this.closeButton = closeButton;
    this.etEmail = etEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvSubline = tvSubline;
  }

  @NonNull
  public static DialogAdventLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdventLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<DialogAdventLotteryNotificationBinding>inflateInternal(inflater, R.layout.dialog_advent_lottery_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdventLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdventLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogAdventLotteryNotificationBinding>inflateInternal(inflater, R.layout.dialog_advent_lottery_notification, null, false, component);
  }

  public static DialogAdventLotteryNotificationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdventLotteryNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this abstract type.
    return (DialogAdventLotteryNotificationBinding)bind(component, view, R.layout.dialog_advent_lottery_notification);
  }
}
