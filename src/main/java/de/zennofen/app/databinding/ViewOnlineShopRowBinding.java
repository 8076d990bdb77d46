/*
 * Gives typed access to a row layout and its OnlineShopsRowViewModel. The row holds three
 * ViewOnlineShopBinding instances, the row's LinearLayout and a bottom spacer view. The model is
 * kept in mViewModel and read through getViewModel, while setViewModel is left abstract for a
 * subclass. All inflate and bind overloads funnel into ViewDataBinding with view_online_shop_row.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel;

public abstract class ViewOnlineShopRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOnlineShopsRow;

  /**
   * Each of the three shop views is reached through its own nested binding rather than a plain
   * View, so its fields are available directly.
   */
  @NonNull
  public final ViewOnlineShopBinding onlineShop1;

  @NonNull
  public final ViewOnlineShopBinding onlineShop2;

  @NonNull
  public final ViewOnlineShopBinding onlineShop3;

  @NonNull
  public final View vBottomMargin;

  /**
   * Stays null until a subclass assigns a model in setViewModel.
   */
  protected OnlineShopsRowViewModel mViewModel;

  /**
   * Nested bindings and views are stored in the order passed, with no lookup done here.
   */
  protected ViewOnlineShopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOnlineShopsRow, ViewOnlineShopBinding onlineShop1,
      ViewOnlineShopBinding onlineShop2, ViewOnlineShopBinding onlineShop3, View vBottomMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOnlineShopsRow = llOnlineShopsRow;
    this.onlineShop1 = onlineShop1;
    this.onlineShop2 = onlineShop2;
    this.onlineShop3 = onlineShop3;
    this.vBottomMargin = vBottomMargin;
  }

  public abstract void setViewModel(@Nullable OnlineShopsRowViewModel viewModel);

  @Nullable
  public OnlineShopsRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOnlineShopRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOnlineShopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_online_shop_row layout.
   */
  public static ViewOnlineShopRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOnlineShopRowBinding) ViewDataBinding.bind(component, view, R.layout.view_online_shop_row);
  }
}
