/*
 * Typed handle for the online shops teaser layout: sixteen view fields assigned once in the
 * constructor and an untyped bindable view model whose setter a subclass supplies. Each inflate
 * and bind overload goes through ViewDataBinding with R.layout.view_online_shops_teaser and casts
 * the result to this type, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Child views are reached through the public final fields,
 * while the layout root comes from getRoot.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class ViewOnlineShopsTeaserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCategory;

  @NonNull
  public final ConstraintLayout clSuggest;

  @NonNull
  public final HorizontalScrollView hscFilter;

  /**
   * Typed as ViewPagerAdvertisement, so the view with id infinite_view_pager in this layout must
   * be of that type for construction to succeed.
   */
  @NonNull
  public final ViewPagerAdvertisement infiniteViewPager;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final ConstraintLayout llOnlineShopTeaser;

  /**
   * onlineShop1 to onlineShop3 are plain View fields, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View onlineShop1;

  @NonNull
  public final View onlineShop2;

  @NonNull
  public final View onlineShop3;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final LinearLayout rlAutosuggest;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvOriginalResult;

  @NonNull
  public final TextView tvSectionHeader;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestBtn;

  /**
   * Any object is accepted and this class reads nothing from it; getViewModel returns the value
   * last set, or null before any set.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * Arguments match the field order and each is stored once; _localFieldCount is passed through
   * for the subclass's observable slots.
   */
  protected ViewOnlineShopsTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCategory,
      ConstraintLayout clSuggest,
      HorizontalScrollView hscFilter,
      ViewPagerAdvertisement infiniteViewPager,
      LinearLayout llChips,
      ConstraintLayout llOnlineShopTeaser,
      View onlineShop1,
      View onlineShop2,
      View onlineShop3,
      DotsIndicator pageIndicatorView,
      LinearLayout rlAutosuggest,
      RecyclerView rvData,
      TextView tvOriginalResult,
      TextView tvSectionHeader,
      TextView tvSuggest,
      TextView tvSuggestBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.clSuggest = clSuggest;
    this.hscFilter = hscFilter;
    this.infiniteViewPager = infiniteViewPager;
    this.llChips = llChips;
    this.llOnlineShopTeaser = llOnlineShopTeaser;
    this.onlineShop1 = onlineShop1;
    this.onlineShop2 = onlineShop2;
    this.onlineShop3 = onlineShop3;
    this.pageIndicatorView = pageIndicatorView;
    this.rlAutosuggest = rlAutosuggest;
    this.rvData = rvData;
    this.tvOriginalResult = tvOriginalResult;
    this.tvSectionHeader = tvSectionHeader;
    this.tvSuggest = tvSuggest;
    this.tvSuggestBtn = tvSuggestBtn;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOnlineShopsTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopsTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated tree and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<ViewOnlineShopsTeaserBinding>inflateInternal(inflater, R.layout.view_online_shops_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnlineShopsTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopsTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and no attachment, so the root's layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ViewOnlineShopsTeaserBinding>inflateInternal(inflater, R.layout.view_online_shops_teaser, null, false, component);
  }

  public static ViewOnlineShopsTeaserBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a view_online_shops_teaser layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopsTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found or created for this view and layout id is cast to this type.
    return (ViewOnlineShopsTeaserBinding)bind(component, view, R.layout.view_online_shops_teaser);
  }
}
