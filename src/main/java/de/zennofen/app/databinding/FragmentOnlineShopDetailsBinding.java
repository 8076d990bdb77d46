/*
 * Declares typed view handles and a view-model slot for the online-shop details screen layout. A
 * concrete subclass passes each view it finds in the inflated hierarchy to the protected
 * constructor, which keeps them in public final fields. The static inflate and bind overloads
 * reach ViewDataBinding through the default binding component, as in the simpler bindings. The
 * fields incGuestMode and vOnlineShopDetails are nested bindings for included layouts rather than
 * plain views. The view model sits in a protected field that getViewModel reads and only the
 * abstract setViewModel, implemented by a subclass, can assign.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragmentViewModel;

public abstract class FragmentOnlineShopDetailsBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  protected OnlineShopDetailsFragmentViewModel mViewModel;

  @NonNull
  public final FrameLayout flReceiptScanner;

  @NonNull
  public final FrameLayout flReceiptScannerCrop;

  @NonNull
  public final FrameLayout flTutorial;

  @NonNull
  public final TextView howWorkButton;

  /**
   * A binding for an included layout, so its inner views are reached through its own fields rather
   * than through this class.
   */
  @NonNull
  public final ViewDashboardGuestModeBinding incGuestMode;

  @NonNull
  public final LinearLayout llCookieHint;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llGuestMode;

  @NonNull
  public final LinearLayout llHintCookie;

  @NonNull
  public final LinearLayout llInfoOnlineShop;

  @NonNull
  public final LinearLayout llOnlineShopDetails;

  @NonNull
  public final LinearLayout llOnlineShopDetailsWrapper;

  @NonNull
  public final LinearLayout llOnlineShopInfo;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHowTo;

  /**
   * Like incGuestMode, getRoot() on this handle is the included view placed inside this layout.
   */
  @NonNull
  public final ViewOnlineShopDetailsBinding vOnlineShopDetails;

  @NonNull
  public static FragmentOnlineShopDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineShopDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Leaves the inflated view without a parent; the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnlineShopDetailsBinding bind(@NonNull final View view) {
    // The view must be the root of a fragment_online_shop_details hierarchy for the library to map
    // its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineShopDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root supplies layout params, and with attachToRoot true it also receives the inflated view
    // as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_shop_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineShopDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_shop_details, null, false, component);
  }

  @Deprecated
  public static FragmentOnlineShopDetailsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentOnlineShopDetailsBinding)bind(component, view, R.layout.fragment_online_shop_details);
  }

  /**
   * Each argument is stored unchanged, so the caller's order must match exactly: many parameters
   * share a type, and a swapped pair would still compile while wiring the wrong view to a field.
   */
  protected FragmentOnlineShopDetailsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout flReceiptScanner,
      final FrameLayout flReceiptScannerCrop, final FrameLayout flTutorial,
      final TextView howWorkButton, final ViewDashboardGuestModeBinding incGuestMode,
      final LinearLayout llCookieHint, final LinearLayout llCoupons,
      final LinearLayout llGuestMode, final LinearLayout llHintCookie,
      final LinearLayout llInfoOnlineShop, final LinearLayout llOnlineShopDetails,
      final LinearLayout llOnlineShopDetailsWrapper, final LinearLayout llOnlineShopInfo,
      final RecyclerView rvCoupons, final Toolbar toolbar, final TextView tvHowTo,
      final ViewOnlineShopDetailsBinding vOnlineShopDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReceiptScanner = flReceiptScanner;
    this.flReceiptScannerCrop = flReceiptScannerCrop;
    this.flTutorial = flTutorial;
    this.howWorkButton = howWorkButton;
    this.incGuestMode = incGuestMode;
    this.llCookieHint = llCookieHint;
    this.llCoupons = llCoupons;
    this.llGuestMode = llGuestMode;
    this.llHintCookie = llHintCookie;
    this.llInfoOnlineShop = llInfoOnlineShop;
    this.llOnlineShopDetails = llOnlineShopDetails;
    this.llOnlineShopDetailsWrapper = llOnlineShopDetailsWrapper;
    this.llOnlineShopInfo = llOnlineShopInfo;
    this.rvCoupons = rvCoupons;
    this.toolbar = toolbar;
    this.tvHowTo = tvHowTo;
    this.vOnlineShopDetails = vOnlineShopDetails;
  }

  /**
   * Null is allowed, leaving the binding without a view model.
   */
  public abstract void setViewModel(@Nullable OnlineShopDetailsFragmentViewModel viewModel);

  @Nullable
  public OnlineShopDetailsFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
