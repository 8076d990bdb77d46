package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;
import de.zennofen.app.ui.onlineshops.OnlineShopsFragmentViewModel;

public abstract class FragmentOnlineShopsBinding extends ViewDataBinding {
  @NonNull
  public final View fastScroller;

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
  public final TextView tvShopSearch;

  @NonNull
  public final View vPoints;

  @Bindable
  protected OnlineShopsFragmentViewModel mViewModel;

  protected FragmentOnlineShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fastScroller,
      ImageButton ibClearLocationText,
      RelativeLayout rlEmptyListOnlineShops,
      RelativeLayout rlEmptyListOnlineShopsFavorite,
      RecyclerView rvOnlineShops,
      Toolbar toolbar,
      TextView tvShopSearch,
      View vPoints) {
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

  public abstract void setViewModel(@Nullable OnlineShopsFragmentViewModel viewModel);

  @Nullable
  public OnlineShopsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnlineShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    return ViewDataBinding.<FragmentOnlineShopsBinding>inflateInternal(inflater, R.layout.fragment_online_shops, null, false, component);
  }

  public static FragmentOnlineShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineShopsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnlineShopsBinding)bind(component, view, R.layout.fragment_online_shops);
  }
}
