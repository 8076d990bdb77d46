/*
 * Declares the binding type for the category filter layout. It holds a HorizontalScrollView and a
 * LinearLayout as public final fields, each set once in the constructor. The static inflate
 * overloads inflate R.layout.view_offerista_category_filter through inflateInternal, and the bind
 * overloads attach to a view already inflated. The shorter forms pass DataBindingUtil's default
 * component to the deprecated forms that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewOfferistaCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.HorizontalScrollView hscChips;

  @NonNull
  public final android.widget.LinearLayout llChips;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0.
   */
  protected ViewOfferistaCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.HorizontalScrollView hscChips, android.widget.LinearLayout llChips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hscChips = hscChips;
    this.llChips = llChips;
  }

  @NonNull
  public static ViewOfferistaCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferistaCategoryFilterBinding>inflateInternal(inflater, R.layout.view_offerista_category_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferistaCategoryFilterBinding>inflateInternal(inflater, R.layout.view_offerista_category_filter, null, false, component);
  }

  public static ViewOfferistaCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id, so the view should be the root of that
    // layout.
    return (ViewOfferistaCategoryFilterBinding)bind(component, view, R.layout.view_offerista_category_filter);
  }
}
