/*
 * Typed view holder for the fragment_offerista_list layout, exposing its RecyclerView and Toolbar
 * as final fields set once in the constructor. It has no data variable. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout id and substitute
 * DataBindingUtil.getDefaultComponent() when no component is given, while bind wraps an already
 * inflated view.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentOfferistaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the two views as given. _localFieldCount goes to ViewDataBinding, and
   * FragmentOfferistaListBindingImpl passes 0.
   */
  protected FragmentOfferistaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCategoryList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategoryList = rvCategoryList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOfferistaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferistaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offerista_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the hierarchy is created detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offerista_list, null, false, component);
  }

  public static FragmentOfferistaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferistaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_offerista_list for the cast to hold.
    return (FragmentOfferistaListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_offerista_list);
  }
}
