/*
 * Gives typed access to the two views of the terms layout, notifyChange and tvTerms, plus the
 * static entry points for creating that binding. The inflate and bind overloads without a
 * component pick up DataBindingUtil.getDefaultComponent(). They then forward to the deprecated
 * versions that take a component, which delegate to ViewDataBinding with
 * R.layout.landingpage_terms.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LandingpageTermsBinding extends ViewDataBinding {
  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvTerms;

  /**
   * The concrete subclass calls this with views it has cast from its bindings array.
   */
  protected LandingpageTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View notifyChange,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyChange = notifyChange;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static LandingpageTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingpageTermsBinding>inflateInternal(inflater, R.layout.landingpage_terms, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the result is not attached to any view hierarchy.
    return ViewDataBinding.<LandingpageTermsBinding>inflateInternal(inflater, R.layout.landingpage_terms, null, false, component);
  }

  public static LandingpageTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one. The cast requires the view
    // to come from the terms layout.
    return (LandingpageTermsBinding)bind(component, view, R.layout.landingpage_terms);
  }
}
