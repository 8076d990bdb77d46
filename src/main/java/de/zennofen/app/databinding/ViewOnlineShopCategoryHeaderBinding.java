/*
 * Gives typed access to a category header layout's logo image, a Fresco SimpleDraweeView, and its
 * root constraint layout. The static inflate and bind factories all go through the data binding
 * library, which creates the concrete subclass for the layout resource. Those without a component
 * argument pass the default component on.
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

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;

public abstract class ViewOnlineShopCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivPartnerLogo;

  @NonNull
  public final ConstraintLayout llOnlineShopTopPartner;

  /**
   * Subclasses call this with views already located in the inflated tree.
   */
  protected ViewOnlineShopCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivPartnerLogo,
      ConstraintLayout llOnlineShopTopPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerLogo = ivPartnerLogo;
    this.llOnlineShopTopPartner = llOnlineShopTopPartner;
  }

  @NonNull
  public static ViewOnlineShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any adapters registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root receives the view only if attachToRoot is true; otherwise it just supplies layout
    // params. The cast relies on the library building this layout's binding class.
    return (ViewOnlineShopCategoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnlineShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place getRoot().
    return (ViewOnlineShopCategoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_category_header, null, false, component);
  }

  public static ViewOnlineShopCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, with the binding class chosen by layout id.
    return (ViewOnlineShopCategoryHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_online_shop_category_header);
  }
}
