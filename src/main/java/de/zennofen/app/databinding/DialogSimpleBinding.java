/*
 * Declares the simple dialog layout's binding: four typed views (a confirm MaterialButton, an
 * image and two text views) plus a bindable SimpleDialog handler. inflate and bind factories load
 * or wrap R.layout.dialog_simple, with short overloads forwarding to long ones using the default
 * binding component. The concrete subclass passes in the views and implements setHandler, and
 * getHandler returns the stored value.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.ui.dialogs.SimpleDialog;

public abstract class DialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHandler is called; it is kept in the base so getHandler works without the
   * subclass.
   */
  @Bindable
  protected SimpleDialog mHandler;

  /**
   * The views arrive in the order the subclass reads them from its bindings array: button first,
   * then image, text and title.
   */
  protected DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btConfirm,
      ImageView ivImage,
      TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable SimpleDialog handler);

  @Nullable
  public SimpleDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Layout attachment follows LayoutInflater: the layout is added to root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, null, false, component);
  }

  public static DialogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated view of R.layout.dialog_simple and casts it to
    // this type.
    return (DialogSimpleBinding)bind(component, view, R.layout.dialog_simple);
  }
}
