/*
 * Exposes the four id-carrying views of fragment_gluecksmomente_initial_info as public final
 * fields: a MaterialButton and three ImageViews. It offers the inflate and bind entry points that
 * build an instance. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal or bind with this
 * layout's resource id.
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

public abstract class FragmentGluecksmomenteInitialInfoBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and stay fixed afterwards.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivZoo;

  /**
   * Parameter order mirrors the subclass casts of bindings[1] to bindings[4]; reordering one side
   * without the other misassigns views.
   */
  protected FragmentGluecksmomenteInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivPoints,
      ImageView ivZoo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPoints = ivPoints;
    this.ivZoo = ivZoo;
  }

  @NonNull
  public static FragmentGluecksmomenteInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGluecksmomenteInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentGluecksmomenteInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_gluecksmomente_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGluecksmomenteInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGluecksmomenteInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree to be attached by the caller.
    return ViewDataBinding.<FragmentGluecksmomenteInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_gluecksmomente_initial_info, null, false, component);
  }

  public static FragmentGluecksmomenteInitialInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGluecksmomenteInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_gluecksmomente_initial_info; the result
    // is cast to this type.
    return (FragmentGluecksmomenteInitialInfoBinding)bind(component, view, R.layout.fragment_gluecksmomente_initial_info);
  }
}
