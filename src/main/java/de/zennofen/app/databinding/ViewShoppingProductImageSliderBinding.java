/*
 * Gives typed access to the product image slider layout: two ImageViews, a ViewPagerAdvertisement,
 * a DotsIndicator from com.tbuonomo.viewpagerdotsindicator and the root ConstraintLayout, held as
 * final fields. No bindable variables are declared. The inflate overloads build
 * view_shopping_product_image_slider through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing view. The shorter overloads forward DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingProductImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  /**
   * The pager type comes from the app's own views package. The view in the layout must be of this
   * class for the implementation's cast to succeed.
   */
  @NonNull
  public final de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement infiniteViewPager;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator pageIndicatorView;

  /**
   * The implementation fills this field from slot 0, which is the layout's root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  protected ViewShoppingProductImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement infiniteViewPager,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator pageIndicatorView,
      androidx.constraintlayout.widget.ConstraintLayout clRoot) {
    // The local field count sizes ViewDataBinding's observer slots, and the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in a different order than declared. Nothing reads the fields during construction,
    // so the order does not matter.
    this.clRoot = clRoot;
    this.pageIndicatorView = pageIndicatorView;
    this.infiniteViewPager = infiniteViewPager;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
  }

  @NonNull
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding comes back. The generic call only types it.
    return ViewDataBinding.<ViewShoppingProductImageSliderBinding>inflateInternal(inflater, R.layout.view_shopping_product_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingProductImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false create the view without a container.
    return ViewDataBinding.<ViewShoppingProductImageSliderBinding>inflateInternal(inflater, R.layout.view_shopping_product_image_slider, null, false, component);
  }

  public static ViewShoppingProductImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingProductImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view from the layout id and casts it to this type.
    return (ViewShoppingProductImageSliderBinding)bind(component, view, R.layout.view_shopping_product_image_slider);
  }
}
