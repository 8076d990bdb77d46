/*
 * Gives typed access to the view_compose layout, whose only exposed view is a ComposeView, and
 * declares no data variables. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() down to inflateInternal with R.layout.view_compose. The
 * bind overloads follow the same route through the inherited bind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The concrete subclass passes 0 as the local field count because nothing in this layout is
   * observed.
   */
  protected ViewComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ViewComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params; attachToParent decides whether the root is added
    // to it.
    return ViewDataBinding.<ViewComposeBinding>inflateInternal(inflater, R.layout.view_compose, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach leaves placing the root to the caller.
    return ViewDataBinding.<ViewComposeBinding>inflateInternal(inflater, R.layout.view_compose, null, false, component);
  }

  public static ViewComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this view's layout id is a
    // ViewComposeBinding.
    return (ViewComposeBinding)bind(component, view, R.layout.view_compose);
  }
}
