/*
 * Gives typed access to the dialog_date_picker layout. It holds a title, three NumberPickers for
 * day, month and year with a top and a bottom ImageView for each, cancel and submit TextViews in a
 * button row, and the LinearLayouts around them. It also keeps mHandler, a
 * DatePickerDialogFragment that a subclass's setHandler stores and turns into click listeners on
 * those views. The static bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_date_picker and cast to this type. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dialogs.DatePickerDialogFragment;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  /**
   * btCancel and btSubmit are TextViews, yet the subclass gives them the same click listener as
   * the six ImageViews.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ImageView btDayBottom;

  @NonNull
  public final ImageView btDayTop;

  @NonNull
  public final ImageView btMonthBottom;

  @NonNull
  public final ImageView btMonthTop;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ImageView btYearBottom;

  @NonNull
  public final ImageView btYearTop;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final TextView tvDatePickerTitle;

  /**
   * Stays null until setHandler runs, which is the only writer in this package. The subclass reads
   * it when rebuilding the click listeners.
   */
  protected DatePickerDialogFragment mHandler;

  /**
   * The fourteen view arguments arrive in alphabetical field order, and the subclass's casts from
   * the bindings array must follow it exactly.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, ImageView btDayBottom, ImageView btDayTop, ImageView btMonthBottom,
      ImageView btMonthTop, TextView btSubmit, ImageView btYearBottom, ImageView btYearTop,
      LinearLayout llButtons, NumberPicker npDay, NumberPicker npMonth, NumberPicker npYear,
      LinearLayout pickers, TextView tvDatePickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDayBottom = btDayBottom;
    this.btDayTop = btDayTop;
    this.btMonthBottom = btMonthBottom;
    this.btMonthTop = btMonthTop;
    this.btSubmit = btSubmit;
    this.btYearBottom = btYearBottom;
    this.btYearTop = btYearTop;
    this.llButtons = llButtons;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.pickers = pickers;
    this.tvDatePickerTitle = tvDatePickerTitle;
  }

  /**
   * The implementation here stores the fragment, marks the handler bit dirty and requests a
   * rebind. Passing null removes the listeners at the next rebind.
   */
  public abstract void setHandler(@Nullable DatePickerDialogFragment handler);

  /**
   * Returns the stored field, so it reflects setHandler at once, even before the listeners are
   * rebuilt.
   */
  @Nullable
  public DatePickerDialogFragment getHandler() {
    return mHandler;
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Binds an existing view of this layout, with the binding component passed as Object.
  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_date_picker.
    return (DialogDatePickerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_date_picker);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Inflates this layout, with the binding component passed as Object.
  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root itself.
    return (DialogDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }
}
