package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

/**
 * Holds direct references to the banner layout's views. This layout declares no variables, so
 * there is no setter and nothing beyond these views is bound.
 */
public abstract class ViewAdvertisementBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ViewPagerAdvertisement infiniteViewPager;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  /**
   * The three views arrive from the inflated hierarchy. _localFieldCount sizes the table of
   * observed fields, and the implementation passes zero.
   */
  protected ViewAdvertisementBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ViewPagerAdvertisement infiniteViewPager,
      DotsIndicator pageIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.infiniteViewPager = infiniteViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  @NonNull
  public static ViewAdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true the new hierarchy is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so no layout parameters are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root Optional view to be the parent of the generated hierarchy.
   * @param attachToRoot True to attach the generated hierarchy to root.
   * @param component The DataBindingComponent to use.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The hierarchy must come from view_advertisement_banner, or the cast to this binding type
    // fails.
    return ViewDataBinding.<ViewAdvertisementBannerBinding>inflateInternal(inflater, R.layout.view_advertisement_banner, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdvertisementBannerBinding>inflateInternal(inflater, R.layout.view_advertisement_banner, null, false, component);
  }

  /**
   * The view must be the root of an already inflated view_advertisement_banner layout, because the
   * result is cast to this type.
   */
  public static ViewAdvertisementBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param view The view to bind to.
   * @param component The DataBindingComponent to use.
   * @return The binding.
   */
  @Deprecated
  public static ViewAdvertisementBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdvertisementBannerBinding)bind(component, view, R.layout.view_advertisement_banner);
  }
}
