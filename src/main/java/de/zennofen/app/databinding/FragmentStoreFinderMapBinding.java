/*
 * Declares the store finder map binding. It holds final fields for the search button, the MapView
 * and a nested ViewStoreBinding, plus a bindable StoreFinderMapFragmentViewModel field whose
 * setter a subclass supplies. The static inflate and bind overloads pass DataBindingUtil's default
 * component down to ViewDataBinding with R.layout.fragment_store_finder_map.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.ui.storefinder.StoreFinderMapFragmentViewModel;

public abstract class FragmentStoreFinderMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSearchHere;

  @NonNull
  public final MapView mapView;

  /**
   * This is a binding object, not a View: its views are reached through its own fields, and its
   * variables are separate from this binding's.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewStoreBinding storeView;

  @Bindable
  protected StoreFinderMapFragmentViewModel mViewModel;

  protected FragmentStoreFinderMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSearchHere,
      MapView mapView,
      de.zennofen.app.databinding.ViewStoreBinding storeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearchHere = btSearchHere;
    this.mapView = mapView;
    this.storeView = storeView;
  }

  public abstract void setViewModel(@Nullable StoreFinderMapFragmentViewModel viewModel);

  @Nullable
  public StoreFinderMapFragmentViewModel getViewModel() {
    // Returns mViewModel as it is, which is null until a subclass sets it.
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreFinderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFinderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreFinderMapBinding>inflateInternal(inflater, R.layout.fragment_store_finder_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreFinderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFinderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreFinderMapBinding>inflateInternal(inflater, R.layout.fragment_store_finder_map, null, false, component);
  }

  public static FragmentStoreFinderMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreFinderMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreFinderMapBinding)bind(component, view, R.layout.fragment_store_finder_map);
  }
}
