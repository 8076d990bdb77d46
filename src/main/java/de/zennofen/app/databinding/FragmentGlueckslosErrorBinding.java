/*
 * Abstract base binding for the fragment_glueckslos_error layout; its only public view is the
 * close ImageView. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones, which inflate or bind this fixed layout resource via ViewDataBinding.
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
import de.zennofen.app.R;

public abstract class FragmentGlueckslosErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass supplies the ImageView it found in the layout; it is stored as given.
   */
  protected FragmentGlueckslosErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentGlueckslosErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies its layout
    // parameters.
    return ViewDataBinding.<FragmentGlueckslosErrorBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlueckslosErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<FragmentGlueckslosErrorBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_error, null, false, component);
  }

  public static FragmentGlueckslosErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlueckslosErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentGlueckslosErrorBinding)bind(component, view, R.layout.fragment_glueckslos_error);
  }
}
