/*
 * Exposes the views of the fragment_nearest_store layout, including the map, the location button,
 * the toolbar and the nested binding of the included store view. It holds two view models: one for
 * the fragment and one for the store being shown. The static inflate and bind overloads create a
 * binding for that layout or attach one to it, and the concrete subclass fills the fields and
 * implements both setters.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.NearestStoreFragmentViewModel;
import de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel;

public abstract class FragmentNearestStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibMyLocation;

  @NonNull
  public final MapView mapView;

  /**
   * Binding of the included view_store layout; the subclass forwards its view model, lifecycle
   * owner and refreshes to it.
   */
  @NonNull
  public final ViewStoreBinding storeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Store view model last given to setStoreViewModel; getStoreViewModel returns it, and it is null
   * until one is set.
   */
  protected StoreViewModel mStoreViewModel;

  protected NearestStoreFragmentViewModel mViewModel;

  /**
   * _localFieldCount counts the observables the subclass watches; the views come from the already
   * inflated layout.
   */
  protected FragmentNearestStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibMyLocation, MapView mapView, ViewStoreBinding storeView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMyLocation = ibMyLocation;
    this.mapView = mapView;
    this.storeView = storeView;
    this.toolbar = toolbar;
  }

  public abstract void setStoreViewModel(@Nullable StoreViewModel viewModel);

  public abstract void setViewModel(@Nullable NearestStoreFragmentViewModel viewModel);

  @Nullable
  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @Nullable
  public NearestStoreFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, using the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_store, null, false, component);
  }

  public static FragmentNearestStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearestStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_nearest_store for the cast to hold.
    return (FragmentNearestStoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_nearest_store);
  }
}
