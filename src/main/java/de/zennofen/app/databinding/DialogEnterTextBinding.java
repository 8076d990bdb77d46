/*
 * Gives typed access to the single EditText of the enter-text dialog layout, with static factories
 * that inflate that layout or bind an existing view to it. There is no view model field, so
 * callers read and write the input field directly. The concrete subclass supplies the EditText
 * through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class DialogEnterTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  /**
   * _localFieldCount is only passed through; the subclass gives 0 because it observes nothing.
   */
  protected DialogEnterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_text, null, false, component);
  }

  /**
   * The view must come from the enter-text layout, since the layout id passed on decides which
   * binding is created and the result is cast to this type.
   */
  public static DialogEnterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterTextBinding)ViewDataBinding.bind(component, view, R.layout.dialog_enter_text);
  }
}
