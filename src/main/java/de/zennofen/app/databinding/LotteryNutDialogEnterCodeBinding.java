/*
 * Holds typed references to the code-entry dialog's two buttons, its text input and its hint text,
 * set once by a subclass constructor. Callers get an instance by inflating
 * R.layout.lottery_nut_dialog_enter_code through an inflate overload, or by binding an inflated
 * view with bind. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variants.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotteryNutDialogEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCodeHint;

  /**
   * Arguments are positional; btnCancel and btnRedeemCode share a type, so swapping them compiles
   * yet connects each field to the other button.
   */
  protected LotteryNutDialogEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      MaterialButton btnRedeemCode,
      EditText etCode,
      TextView tvCodeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRedeemCode = btnRedeemCode;
    this.etCode = etCode;
    this.tvCodeHint = tvCodeHint;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static LotteryNutDialogEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryNutDialogEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryNutDialogEnterCodeBinding>inflateInternal(inflater, R.layout.lottery_nut_dialog_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryNutDialogEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryNutDialogEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the dialog view is returned unattached.
    return ViewDataBinding.<LotteryNutDialogEnterCodeBinding>inflateInternal(inflater, R.layout.lottery_nut_dialog_enter_code, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static LotteryNutDialogEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutDialogEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, and the result is cast to this type.
    return (LotteryNutDialogEnterCodeBinding)bind(component, view, R.layout.lottery_nut_dialog_enter_code);
  }
}
