/*
 * Gives typed access to the online shops screen. The fields cover a fast scroller, a clear button,
 * two empty-list containers, the shop list, the toolbar, a search field and the binding of an
 * included points bar, plus the bindable view model. The subclass constructor fills each field
 * from its bindings array in this parameter order and implements setViewModel. The inflate and
 * bind overloads point at the online shops layout and use DataBindingUtil's default component
 * unless one is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;
import de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel;
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller;

public abstract class FragmentOnlineShopsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final ImageButton ibClearLocationText;

  @NonNull
  public final RelativeLayout rlEmptyListOnlineShops;

  @NonNull
  public final RelativeLayout rlEmptyListOnlineShopsFavorite;

  @NonNull
  public final RecyclerView rvOnlineShops;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView tvShopSearch;

  /**
   * This is a nested binding for the included points bar. The subclass pushes the view model's
   * formatted points into it.
   */
  @NonNull
  public final ViewToolbarPointsBinding vPoints;

  @Bindable
  protected OnlineShopsFragmentViewModel mViewModel;

  /**
   * The argument order must match bindings slots 1 to 8 in the subclass.
   */
  protected FragmentOnlineShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewFastScroller fastScroller,
      ImageButton ibClearLocationText,
      RelativeLayout rlEmptyListOnlineShops,
      RelativeLayout rlEmptyListOnlineShopsFavorite,
      RecyclerView rvOnlineShops,
      Toolbar toolbar,
      AutoCompleteTextView tvShopSearch,
      ViewToolbarPointsBinding vPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.ibClearLocationText = ibClearLocationText;
    this.rlEmptyListOnlineShops = rlEmptyListOnlineShops;
    this.rlEmptyListOnlineShopsFavorite = rlEmptyListOnlineShopsFavorite;
    this.rvOnlineShops = rvOnlineShops;
    this.toolbar = toolbar;
    this.tvShopSearch = tvShopSearch;
    this.vPoints = vPoints;
  }

  /**
   * The subclass observes the model as well as storing it.
   */
  public abstract void setViewModel(@Nullable OnlineShopsFragmentViewModel viewModel);

  @Nullable
  public OnlineShopsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnlineShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false: root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineShopsBinding>inflateInternal(inflater, R.layout.fragment_online_shops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned view.
    return ViewDataBinding.<FragmentOnlineShopsBinding>inflateInternal(inflater, R.layout.fragment_online_shops, null, false, component);
  }

  public static FragmentOnlineShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (FragmentOnlineShopsBinding)bind(component, view, R.layout.fragment_online_shops);
  }
}
