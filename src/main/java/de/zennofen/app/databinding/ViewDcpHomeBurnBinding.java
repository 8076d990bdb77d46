/*
 * Entry points for the view_dcp_home_burn layout. The binding exposes its root LinearLayout, a
 * DotsIndicator and a ViewPagerCustomDuration as final fields. The inflate overloads create the
 * views and binding, and the bind overloads wrap a view already inflated from that layout. The
 * forms without a component supply DataBindingUtil.getDefaultComponent() to the deprecated forms,
 * which call ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration;

public abstract class ViewDcpHomeBurnBinding extends ViewDataBinding {
  /**
   * The root view itself, taken from slot 0, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The indicator with id page_indicator_view, taken from slot 1.
   */
  @NonNull
  public final DotsIndicator pageIndicatorView;

  /**
   * The pager with id view_pager, taken from slot 2.
   */
  @NonNull
  public final ViewPagerCustomDuration viewPager;

  /**
   * Subclasses pass the three located views in root, indicator, pager order, matching the field
   * assignments below.
   */
  protected ViewDcpHomeBurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      DotsIndicator pageIndicatorView,
      ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewDcpHomeBurnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeBurnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree is added to root or only sized against it.
    return ViewDataBinding.<ViewDcpHomeBurnBinding>inflateInternal(inflater, R.layout.view_dcp_home_burn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpHomeBurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeBurnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is not attached.
    return ViewDataBinding.<ViewDcpHomeBurnBinding>inflateInternal(inflater, R.layout.view_dcp_home_burn, null, false, component);
  }

  public static ViewDcpHomeBurnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeBurnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of view_dcp_home_burn.
    return (ViewDcpHomeBurnBinding)bind(component, view, R.layout.view_dcp_home_burn);
  }
}
