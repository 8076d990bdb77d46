/*
 * Abstract base binding for the fragment_glueckslos_initial_info layout, exposing its
 * MaterialButton and close ImageView as non-null public fields. The component-less inflate and
 * bind overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads inflate or bind this fixed layout resource through ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentGlueckslosInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The subclass passes the button and then the icon, in this order; both are stored as given.
   */
  protected FragmentGlueckslosInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentGlueckslosInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentGlueckslosInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlueckslosInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlueckslosInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentGlueckslosInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_glueckslos_initial_info, null, false, component);
  }

  public static FragmentGlueckslosInitialInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlueckslosInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; the layout id selects which binding the library builds.
    return (FragmentGlueckslosInitialInfoBinding)bind(component, view, R.layout.fragment_glueckslos_initial_info);
  }
}
