/*
 * Gives typed access to the activity_store_finder layout: two image and text pairs, a ViewPager,
 * and the nested binding of an included toolbar layout. It holds two bindable variables: a toolbar
 * view model, and a viewModel whose type is StoreFinderActivity. The subclass implements both
 * setters and passes the toolbar model on to the nested binding. The inflate and bind overloads
 * follow the same pattern as the other layout bindings.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import de.zennofen.app.R;
import de.zennofen.app.ui.storefinder.StoreFinderActivity;
import de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel;

public abstract class ActivityStoreFinderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivMap;

  /**
   * This is a binding, not a View; its root is the included toolbar layout, and it runs its own
   * binding cycle, which the subclass drives.
   */
  @NonNull
  public final de.zennofen.app.databinding.ToolbarStoresBinding toolbar;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final ViewPager vpFragments;

  /**
   * Set through setToolbarViewModel and handed to the nested toolbar binding on each binding pass.
   */
  @Bindable
  protected StoreFinderToolbarViewModel mToolbarViewModel;

  /**
   * Typed as the activity class, not as a separate view model; it is stored and returned by
   * getViewModel.
   */
  @Bindable
  protected StoreFinderActivity mViewModel;

  /**
   * Receives the six references in the same order the subclass reads them from the bindings array,
   * slots 1 through 6.
   */
  protected ActivityStoreFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivList,
      ImageView ivMap,
      de.zennofen.app.databinding.ToolbarStoresBinding toolbar,
      TextView tvList,
      TextView tvMap,
      ViewPager vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivList = ivList;
    this.ivMap = ivMap;
    this.toolbar = toolbar;
    this.tvList = tvList;
    this.tvMap = tvMap;
    this.vpFragments = vpFragments;
  }

  public abstract void setToolbarViewModel(@Nullable StoreFinderToolbarViewModel toolbarViewModel);

  @Nullable
  public StoreFinderToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable StoreFinderActivity viewModel);

  @Nullable
  public StoreFinderActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_store_finder together with its included toolbar
    // and returns the binding.
    return ViewDataBinding.<ActivityStoreFinderBinding>inflateInternal(inflater, R.layout.activity_store_finder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<ActivityStoreFinderBinding>inflateInternal(inflater, R.layout.activity_store_finder, null, false, component);
  }

  public static ActivityStoreFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.activity_store_finder and the result is cast to this
    // type.
    return (ActivityStoreFinderBinding)bind(component, view, R.layout.activity_store_finder);
  }
}
