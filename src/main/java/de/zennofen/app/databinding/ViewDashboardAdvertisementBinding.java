/*
 * Declares the typed view references for the dashboard advertisement layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * view_dashboard_advertisement, and both bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass fills the four final fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class ViewDashboardAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerAdvertisement infiniteViewPager;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final TextView tvHeadline;

  /**
   * _localFieldCount is the number of observed slots that the subclass tracks. The fields are
   * final, so each view reference stays fixed for the life of the binding.
   */
  protected ViewDashboardAdvertisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerAdvertisement infiniteViewPager, LinearLayout llRoot,
      DotsIndicator pageIndicatorView, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteViewPager = infiniteViewPager;
    this.llRoot = llRoot;
    this.pageIndicatorView = pageIndicatorView;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static ViewDashboardAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a globally set component also applies
    // to this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. If root is null, nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The returned root view is not in any hierarchy
    // until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_dashboard_advertisement, null, false, component);
  }

  public static ViewDashboardAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from view_dashboard_advertisement. A view from
    // another layout does not yield this binding type.
    return (ViewDashboardAdvertisementBinding)bind(component, view, de.zennofen.app.R.layout.view_dashboard_advertisement);
  }
}
