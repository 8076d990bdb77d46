/*
 * Gives typed access to an advertisement layout's view pager, root constraint layout and dot
 * indicator. Each static factory ends in the data binding library, which either inflates the
 * layout resource or attaches to a view inflated elsewhere, builds the concrete subclass and
 * returns it through a cast. Overloads without a component pass the library's default component to
 * the deprecated ones that take it.
 */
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

public abstract class ViewOfferistaAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerAdvertisement infiniteViewPager;

  @NonNull
  public final ConstraintLayout llOnlineShopTeaser;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  /**
   * Only subclasses call this, passing views already found in the inflated tree.
   */
  protected ViewOfferistaAdvertisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerAdvertisement infiniteViewPager,
      ConstraintLayout llOnlineShopTeaser, DotsIndicator pageIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteViewPager = infiniteViewPager;
    this.llOnlineShopTeaser = llOnlineShopTeaser;
    this.pageIndicatorView = pageIndicatorView;
  }

  @NonNull
  public static ViewOfferistaAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that any adapters registered through
    // DataBindingUtil.setDefaultComponent take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and the cast holds because the
    // library creates this layout's own binding class.
    return (ViewOfferistaAdvertisementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_offerista_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no parent layout params and the caller must add getRoot() to a
    // hierarchy.
    return (ViewOfferistaAdvertisementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_offerista_advertisement, null, false, component);
  }

  public static ViewOfferistaAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaAdvertisementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for this already inflated view.
    return (ViewOfferistaAdvertisementBinding)ViewDataBinding.bind(component, view, R.layout.view_offerista_advertisement);
  }
}
