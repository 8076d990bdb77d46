/*
 * Gives typed access to the views of the view_receipt_intro layout. A subclass finds the two child
 * views and passes them to the constructor, which keeps them in public final fields. The static
 * factories either inflate the layout or attach to a view that already exists. Each one ends in
 * ViewDataBinding's inflateInternal or bind, with this layout's id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class ViewReceiptIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments must already be found,
   * because the fields are final and are set only here.
   */
  protected ViewReceiptIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOkay,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ViewReceiptIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands the call to the four-argument overload with DataBindingUtil's default component, so
    // callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning. The layout is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewReceiptIntroBinding>inflateInternal(inflater, R.layout.view_receipt_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<ViewReceiptIntroBinding>inflateInternal(inflater, R.layout.view_receipt_intro, null, false, component);
  }

  public static ViewReceiptIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiptIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_receipt_intro, because bind picks the
    // binding by that layout id.
    return (ViewReceiptIntroBinding)bind(component, view, R.layout.view_receipt_intro);
  }
}
