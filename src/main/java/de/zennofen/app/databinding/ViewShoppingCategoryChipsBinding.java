/*
 * Gives typed access to the views of the view_shopping_category_chips layout: a root LinearLayout,
 * a LinearLayoutCompat header, a headline TextView, and a HorizontalScrollView wrapping a
 * LinearLayout for chips. Callers use the static factories to inflate that layout or bind an
 * existing view, and each path passes the layout id to the data binding library, which builds the
 * concrete subclass and supplies the views it found. The view fields are final and set once in the
 * protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * Instances come only from the static bind and inflate methods, which return the concrete subclass
 * for this layout.
 */
public abstract class ViewShoppingCategoryChipsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hscChips;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayoutCompat llcHeader;

  @NonNull
  public final TextView tvHeadline;

  /**
   * _localFieldCount goes to the base class as the number of observed fields, and the five views
   * are stored exactly as passed.
   */
  protected ViewShoppingCategoryChipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hscChips, LinearLayout llChips,
      LinearLayout llRoot, LinearLayoutCompat llcHeader, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hscChips = hscChips;
    this.llChips = llChips;
    this.llRoot = llRoot;
    this.llcHeader = llcHeader;
    this.tvHeadline = tvHeadline;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless one was registered.
   */
  public static ViewShoppingCategoryChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCategoryChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCategoryChipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from R.layout.view_shopping_category_chips, so the
    // cast matches only views from that layout.
    return (ViewShoppingCategoryChipsBinding)bind(component, view, R.layout.view_shopping_category_chips);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCategoryChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the root to parent only when attachToParent is true, and parent supplies layout
    // params either way.
    return (ViewShoppingCategoryChipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_category_chips, parent, attachToParent, component);
  }

  @NonNull
  public static ViewShoppingCategoryChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent, which returns an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCategoryChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root has no parent layout params until the
    // caller attaches it.
    return (ViewShoppingCategoryChipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_category_chips, null, false, component);
  }
}
