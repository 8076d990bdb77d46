/*
 * Exposes the four id-carrying views of fragment_gluecksmomente10_initial_info as public final
 * fields: a MaterialButton and three ImageViews. It provides the inflate and bind entry points
 * that produce an instance. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass this layout's resource id
 * to inflateInternal or bind.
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

public abstract class FragmentGluecksmomente10InitialInfoBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is set once by the constructor and never reassigned.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivStoerer;

  /**
   * Parameters arrive in the order the subclass casts bindings[1] to bindings[4]; that order must
   * stay aligned with the id-to-slot map.
   */
  protected FragmentGluecksmomente10InitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivMain,
      ImageView ivStoerer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
    this.ivStoerer = ivStoerer;
  }

  @NonNull
  public static FragmentGluecksmomente10InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGluecksmomente10InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<FragmentGluecksmomente10InitialInfoBinding>inflateInternal(inflater, R.layout.fragment_gluecksmomente10_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGluecksmomente10InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGluecksmomente10InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached tree the caller must attach.
    return ViewDataBinding.<FragmentGluecksmomente10InitialInfoBinding>inflateInternal(inflater, R.layout.fragment_gluecksmomente10_initial_info, null, false, component);
  }

  public static FragmentGluecksmomente10InitialInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGluecksmomente10InitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_gluecksmomente10_initial_info, or the
    // cast to this type can fail.
    return (FragmentGluecksmomente10InitialInfoBinding)bind(component, view, R.layout.fragment_gluecksmomente10_initial_info);
  }
}
