/*
 * Exposes the close icon, the clear button and the location input of the toolbar_stores layout,
 * and holds the StoreFinderToolbarViewModel bound to them. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_stores, using the default component unless
 * one is given. The bind methods wrap an already inflated root. Subclasses implement setViewModel,
 * and they must store the model in storeFinderToolbarViewModel, because getViewModel reads only
 * that field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel;

public abstract class ToolbarStoresBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClearLocationText;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final AutoCompleteTextView locationText;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  protected StoreFinderToolbarViewModel storeFinderToolbarViewModel;

  /**
   * Receives the three views already located by a subclass. _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ToolbarStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClearLocationText, ImageView ivToolbarClose,
      AutoCompleteTextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClearLocationText = ibClearLocationText;
    this.ivToolbarClose = ivToolbarClose;
    this.locationText = locationText;
  }

  public abstract void setViewModel(@Nullable StoreFinderToolbarViewModel viewModel);

  @Nullable
  public StoreFinderToolbarViewModel getViewModel() {
    return storeFinderToolbarViewModel;
  }

  @NonNull
  public static ToolbarStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // toolbar is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the toolbar in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_stores, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_stores, root, attachToRoot, component);
  }

  public static ToolbarStoresBinding bind(@NonNull View view) {
    // The view must be the root of a toolbar_stores layout, because the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarStoresBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_stores);
  }
}
