/*
 * Base binding for the lottery terms dialog layout. It holds four view references (an email field,
 * a newsletter switch and two text views) and two bindable variables, dialogModel and viewModel.
 * The setters are abstract so the subclass can record which value changed and schedule a rebind.
 * The getters return the stored values, which are null until set. The inflate and bind helpers all
 * resolve dialog_lottery_terms and return this type, using DataBindingUtil's default component
 * when none is passed.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import de.renrifen.tools.views.HMTEditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.models.LotteryConditionsDialog;
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel;

public abstract class DialogLotteryTermsBinding extends ViewDataBinding {
  /**
   * Typed as HMTEditText, so the subclass's cast of slot 1 only succeeds if the layout uses that
   * class for et_email.
   */
  @NonNull
  public final HMTEditText etEmail;

  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final SwitchCompat swNlt;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxtNewsletter;

  /**
   * Written by the subclass's setDialogModel; null until then.
   */
  @Bindable
  protected LotteryConditionsDialog mDialogModel;

  /**
   * Written by the subclass's setViewModel; null until then, and while it is null the buttons have
   * no click listener.
   */
  @Bindable
  protected LotteryTermsDialogFragmentViewModel mViewModel;

  /**
   * The view arguments arrive in the order of the subclass's slots 1 to 4 and are assigned by
   * name.
   */
  protected DialogLotteryTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HMTEditText etEmail,
      SwitchCompat swNlt,
      TextView tvTxt,
      TextView tvTxtNewsletter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.swNlt = swNlt;
    this.tvTxt = tvTxt;
    this.tvTxtNewsletter = tvTxtNewsletter;
  }

  /**
   * The implementation also raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setDialogModel(@Nullable LotteryConditionsDialog dialogModel);

  @Nullable
  public LotteryConditionsDialog getDialogModel() {
    return mDialogModel;
  }

  /**
   * The implementation also raises dirty bit 0x2, which causes the buttons to be rewired.
   */
  public abstract void setViewModel(@Nullable LotteryTermsDialogFragmentViewModel viewModel);

  @Nullable
  public LotteryTermsDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLotteryTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the top view.
    return ViewDataBinding.<DialogLotteryTermsBinding>inflateInternal(inflater, R.layout.dialog_lottery_terms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<DialogLotteryTermsBinding>inflateInternal(inflater, R.layout.dialog_lottery_terms, null, false, component);
  }

  public static DialogLotteryTermsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (DialogLotteryTermsBinding)bind(component, view, R.layout.dialog_lottery_terms);
  }
}
