/*
 * Gives typed access to the views of the view_shopping_category layout: a root LinearLayout, a
 * ConstraintLayout header holding a headline and a show-all TextView, and a RecyclerView. Callers
 * inflate the layout or bind an existing view through the static factories, which pass the layout
 * id to the data binding library to create the concrete subclass and fill it with the views it
 * found. The five view fields are final and assigned once in the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

/**
 * Only the static bind and inflate methods produce instances, and they return the concrete
 * subclass.
 */
public abstract class ViewShoppingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadline;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * The parameter order is fixed here, and the subclass must pass its array slots in this order
   * even where it differs from slot numbering.
   */
  protected ViewShoppingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadline, LinearLayout llRoot, RecyclerView rvData, TextView tvHeadline,
      TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadline = clHeadline;
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  /**
   * Supplies the default component from DataBindingUtil, which may be null.
   */
  public static ViewShoppingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class that matches
    // R.layout.view_shopping_category.
    return (ViewShoppingCategoryBinding)bind(component, view, R.layout.view_shopping_category);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the layout params for the root, and it is added to parent only when
    // attachToParent is true.
    return (ViewShoppingCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_category, parent, attachToParent, component);
  }

  @NonNull
  public static ViewShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload without a parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller adds the root to a hierarchy.
    return (ViewShoppingCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_category, null, false, component);
  }
}
