/*
 * Gives typed access to a category item layout's partner logo and incentives text, and declares a
 * view model variable of type OnlineShopsCategoryViewModel. The static factories inflate the
 * layout resource or wrap an existing view through the data binding library, which builds the
 * concrete subclass. Overloads without a component pass the default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel;

public abstract class ViewOnlineShopCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivPartnerLogo;

  @NonNull
  public final TextView tvIncentives;

  /**
   * Protected so the concrete subclass can store what setViewModel receives; getViewModel returns
   * it as is.
   */
  protected OnlineShopsCategoryViewModel viewModel;

  protected ViewOnlineShopCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivPartnerLogo, TextView tvIncentives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvIncentives = tvIncentives;
  }

  @NonNull
  public static ViewOnlineShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gets the view only when attachToRoot is true, and the cast relies on the library
    // building this layout's binding class.
    return (ViewOnlineShopCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnlineShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a hierarchy.
    return (ViewOnlineShopCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_category_item, null, false, component);
  }

  public static ViewOnlineShopCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for a view already inflated from this layout.
    return (ViewOnlineShopCategoryItemBinding)ViewDataBinding.bind(component, view, R.layout.view_online_shop_category_item);
  }

  /**
   * The subclass implements this, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable OnlineShopsCategoryViewModel viewModel);

  @Nullable
  public OnlineShopsCategoryViewModel getViewModel() {
    // Returns null unless a subclass has assigned the field, since Java starts object fields at
    // null.
    return viewModel;
  }
}
