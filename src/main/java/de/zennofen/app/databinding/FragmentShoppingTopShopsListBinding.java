/*
 * Base type for the top-shops list layout binding, exposing its toolbar, data list, fast scroller
 * and two frame containers as final fields. Callers get an instance from an inflate overload or
 * from bind. The overloads without a component pass the default one from DataBindingUtil. Each
 * overload resolves the layout fragment_shopping_top_shops_list through ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShoppingTopShopsListBinding extends ViewDataBinding {
    @NonNull
    public final de.zennofen.app.views.viewutils.RecyclerViewFastScroller fastScroller;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.FrameLayout flFullscreenContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Each field is set once here from a view the subclass has already looked up; _localFieldCount
   * goes to ViewDataBinding for observed-field tracking.
   */
  protected FragmentShoppingTopShopsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , de.zennofen.app.views.viewutils.RecyclerViewFastScroller fastScroller
      , android.widget.FrameLayout flContainer
      , android.widget.FrameLayout flFullscreenContainer
      , androidx.recyclerview.widget.RecyclerView rvData
      , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShoppingTopShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingTopShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the unattached root, and its XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_shopping_top_shops_list, null, false, component);
  }

  @NonNull
  public static FragmentShoppingTopShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingTopShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_shopping_top_shops_list, root, attachToRoot, component);
  }

  public static FragmentShoppingTopShopsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingTopShopsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_shopping_top_shops_list tree, because the
    // binding is looked up by that layout id and then cast to this type.
    return (FragmentShoppingTopShopsListBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_shopping_top_shops_list);
  }
}
