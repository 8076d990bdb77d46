/*
 * Declares the typed binding for the view_dcp_content_page_page layout. It exposes a ViewPager and
 * its DotsIndicator as fields fixed at construction, and it holds no variables. The constructor
 * receives both views from the subclass. Each inflate and bind overload routes to ViewDataBinding
 * with this layout id, and the overloads without a component add DataBindingUtil's default
 * component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;

public abstract class ViewDcpContentPagePageBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final ViewPager vpPages;

  protected ViewDcpContentPagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator pageIndicatorView,
      ViewPager vpPages) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned before the constructor returns, so callers can use them straight
    // after inflation.
    this.pageIndicatorView = pageIndicatorView;
    this.vpPages = vpPages;
  }

  @NonNull
  public static ViewDcpContentPagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, then forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpContentPagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true with a non-null root adds the inflated page to that parent.
    return ViewDataBinding.<ViewDcpContentPagePageBinding>inflateInternal(inflater, R.layout.view_dcp_content_page_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpContentPagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpContentPagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach produce a standalone page view.
    return ViewDataBinding.<ViewDcpContentPagePageBinding>inflateInternal(inflater, R.layout.view_dcp_content_page_page, null, false, component);
  }

  public static ViewDcpContentPagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpContentPagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_dcp_content_page_page.
    return (ViewDcpContentPagePageBinding)bind(component, view, R.layout.view_dcp_content_page_page);
  }
}
