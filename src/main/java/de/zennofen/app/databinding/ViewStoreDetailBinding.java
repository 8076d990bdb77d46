/*
 * Gives typed references to the views of the store detail layout and holds two bindable values for
 * the layout's expressions: the detail fragment and its view model. An instance comes either from
 * inflate, which builds a new view tree, or from bind, which uses an existing one. Both pass
 * view_store_detail to ViewDataBinding and cast the result. The concrete subclass hands every view
 * to the protected constructor once and implements the two setters, while the getters here only
 * return what was last stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import de.zennofen.app.R;
import de.zennofen.app.extensions.RoundRectCornerImageView;
import de.zennofen.app.ui.storefinder.StoreFinderDetailFragment;
import de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel;

public abstract class ViewStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clOpenhours;

  @NonNull
  public final ConstraintLayout couponButtonLayout;

  @NonNull
  public final LinearLayout gastroCoupons;

  @NonNull
  public final LinearLayout gastroInfo;

  @NonNull
  public final ImageButton ibTelephoneCall;

  @NonNull
  public final ImageButton ibToggleArrow;

  @NonNull
  public final ImageButton ibWebsite;

  @NonNull
  public final TextView imgNumbers;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGastroIco;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRoute;

  /**
   * ivStar1 to ivStar5 share one type, so swapping their constructor arguments would still compile
   * yet put each star in the wrong field.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivStoreDistance;

  /**
   * Declared as the app's RoundRectCornerImageView rather than a plain ImageView, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final RoundRectCornerImageView ivStoreImage;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMaps;

  @NonNull
  public final LinearLayout llOpenhours;

  @NonNull
  public final LinearLayout llRatingStars;

  @NonNull
  public final LinearLayout llShowAllCoupons;

  /**
   * The Maps SDK requires the host to forward lifecycle calls such as onCreate, onResume and
   * onDestroy to a MapView; this field only exposes the view.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Neither list gets an adapter or layout manager in this class, so both show nothing until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvCouponsSingle;

  @NonNull
  public final ConstraintLayout storeLayoutInner;

  @NonNull
  public final TableLayout tblChats;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so code receiving it must
   * expect that type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDisplayType;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHdlStoreAddress;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvOpenHdl;

  @NonNull
  public final TextView tvOpenHoursNow;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvTelefphone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final ConstraintLayout websiteLayout;

  /**
   * Read by getView below; this class never writes it, leaving that to the subclass's setView.
   */
  @Bindable
  protected StoreFinderDetailFragment mView;

  /**
   * Holds whatever the subclass's setViewModel stored, and stays null until that runs.
   */
  @Bindable
  protected StoreFinderDetailFragmentViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the field declarations, and many share a type, so an
   * argument out of place still compiles yet binds the wrong view.
   */
  protected ViewStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyList, ConstraintLayout clOpenhours,
      ConstraintLayout couponButtonLayout, LinearLayout gastroCoupons, LinearLayout gastroInfo,
      ImageButton ibTelephoneCall, ImageButton ibToggleArrow, ImageButton ibWebsite,
      TextView imgNumbers, ImageView ivEmpty, ImageView ivGastroIco, ImageView ivList,
      ImageView ivMap, ImageView ivRoute, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, ImageView ivStoreDistance,
      RoundRectCornerImageView ivStoreImage, LinearLayout llBottomMenu, LinearLayout llEmptyList,
      LinearLayout llInfo, LinearLayout llMaps, LinearLayout llOpenhours,
      LinearLayout llRatingStars, LinearLayout llShowAllCoupons, MapView mapView,
      RecyclerView rvCoupons, RecyclerView rvCouponsSingle, ConstraintLayout storeLayoutInner,
      TableLayout tblChats, ConstraintLayout titleLayout, Toolbar toolbar, TextView tvDisplayType,
      TextView tvEmpty, TextView tvHdlStoreAddress, TextView tvList, TextView tvMap,
      TextView tvOpenHdl, TextView tvOpenHoursNow, TextView tvStoreAddress,
      TextView tvStoreDistance, TextView tvTelefphone, TextView tvTitle, TextView tvWebsite,
      ConstraintLayout websiteLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyList = clEmptyList;
    this.clOpenhours = clOpenhours;
    this.couponButtonLayout = couponButtonLayout;
    this.gastroCoupons = gastroCoupons;
    this.gastroInfo = gastroInfo;
    this.ibTelephoneCall = ibTelephoneCall;
    this.ibToggleArrow = ibToggleArrow;
    this.ibWebsite = ibWebsite;
    this.imgNumbers = imgNumbers;
    this.ivEmpty = ivEmpty;
    this.ivGastroIco = ivGastroIco;
    this.ivList = ivList;
    this.ivMap = ivMap;
    this.ivRoute = ivRoute;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStoreDistance = ivStoreDistance;
    this.ivStoreImage = ivStoreImage;
    this.llBottomMenu = llBottomMenu;
    this.llEmptyList = llEmptyList;
    this.llInfo = llInfo;
    this.llMaps = llMaps;
    this.llOpenhours = llOpenhours;
    this.llRatingStars = llRatingStars;
    this.llShowAllCoupons = llShowAllCoupons;
    this.mapView = mapView;
    this.rvCoupons = rvCoupons;
    this.rvCouponsSingle = rvCouponsSingle;
    this.storeLayoutInner = storeLayoutInner;
    this.tblChats = tblChats;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvDisplayType = tvDisplayType;
    this.tvEmpty = tvEmpty;
    this.tvHdlStoreAddress = tvHdlStoreAddress;
    this.tvList = tvList;
    this.tvMap = tvMap;
    this.tvOpenHdl = tvOpenHdl;
    this.tvOpenHoursNow = tvOpenHoursNow;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvTelefphone = tvTelefphone;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
    this.websiteLayout = websiteLayout;
  }

  /**
   * Returns the fragment, not a View, and returns null until setView has stored one.
   */
  @Nullable
  public StoreFinderDetailFragment getView() {
    return mView;
  }

  /**
   * Left to the concrete subclass; this class never assigns mView itself.
   */
  public abstract void setView(@Nullable StoreFinderDetailFragment view);

  @Nullable
  public StoreFinderDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setView, this class never assigns mViewModel, so getViewModel depends on the subclass
   * storing it.
   */
  public abstract void setViewModel(@Nullable StoreFinderDetailFragmentViewModel viewModel);

  @NonNull
  public static ViewStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, a non-null root still
    // shapes the new tree's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path for callers passing their own component; the cast fails if the binding made
    // for view_store_detail is not this type.
    return (ViewStoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is neither attached nor given parent layout parameters, and
    // the caller must add it to a container.
    return (ViewStoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store_detail, null, false, component);
  }

  public static ViewStoreDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_store_detail rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStoreDetailBinding) ViewDataBinding.bind(component, view, R.layout.view_store_detail);
  }
}
