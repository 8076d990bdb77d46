/*
 * Declares the landing page binding: its buttons, images, text views, layouts, slider pager, page
 * indicator, toolbar and a nested points binding, plus a slot for a
 * RestaurantsLandingPageFragmentViewModel. The static inflate and bind methods create instances
 * for the fragment_restaurants_landing_page layout, and the short overloads forward
 * DataBindingUtil's default component. setViewModel is left abstract for a subclass to implement.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class FragmentRestaurantsLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReceipt;

  @NonNull
  public final MaterialButton btnStorefinderBakery;

  @NonNull
  public final MaterialButton btnStorefinderRestaurants;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final DynamicHeightViewPager infiniteViewPager;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivStorefinder;

  @NonNull
  public final LinearLayout llRestaurants;

  @NonNull
  public final LinearLayout llStorefinder;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVpSlider;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvStorefinder;

  @NonNull
  public final TextView tvTopHdl;

  @NonNull
  public final TextView tvTopTxt;

  /**
   * vPoints is the binding of an included layout rather than a single view, so the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final ViewToolbarPointsBinding vPoints;

  @Bindable
  protected RestaurantsLandingPageFragmentViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated layout and stores each as a final
   * reference that stays fixed for the binding's lifetime.
   */
  protected FragmentRestaurantsLandingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnReceipt, MaterialButton btnStorefinderBakery,
      MaterialButton btnStorefinderRestaurants, Guideline guideline50,
      DynamicHeightViewPager infiniteViewPager, ImageView ivReceipt, ImageView ivStorefinder,
      LinearLayout llRestaurants, LinearLayout llStorefinder, LinearLayout llTop,
      LinearLayout llVpSlider, PageIndicatorView pageIndicatorView, Toolbar toolbar,
      TextView tvReceipt, TextView tvStorefinder, TextView tvTopHdl, TextView tvTopTxt,
      ViewToolbarPointsBinding vPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceipt = btnReceipt;
    this.btnStorefinderBakery = btnStorefinderBakery;
    this.btnStorefinderRestaurants = btnStorefinderRestaurants;
    this.guideline50 = guideline50;
    this.infiniteViewPager = infiniteViewPager;
    this.ivReceipt = ivReceipt;
    this.ivStorefinder = ivStorefinder;
    this.llRestaurants = llRestaurants;
    this.llStorefinder = llStorefinder;
    this.llTop = llTop;
    this.llVpSlider = llVpSlider;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvReceipt = tvReceipt;
    this.tvStorefinder = tvStorefinder;
    this.tvTopHdl = tvTopHdl;
    this.tvTopTxt = tvTopTxt;
    this.vPoints = vPoints;
  }

  /**
   * Each implementation decides how the model is observed and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable RestaurantsLandingPageFragmentViewModel viewModel);

  @Nullable
  public RestaurantsLandingPageFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRestaurantsLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with a component, but using the default binding component
    // and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRestaurantsLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; when it is false, root still
    // supplies layout parameters if it is not null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestaurantsLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library creating the subclass registered for this layout id.
    return (FragmentRestaurantsLandingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurants_landing_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRestaurantsLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRestaurantsLandingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurants_landing_page, null, false, component);
  }

  /**
   * For a layout inflated elsewhere; the view must be the root of
   * fragment_restaurants_landing_page for the cast to hold.
   */
  public static FragmentRestaurantsLandingPageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantsLandingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRestaurantsLandingPageBinding)bind(component, view, R.layout.fragment_restaurants_landing_page);
  }
}
