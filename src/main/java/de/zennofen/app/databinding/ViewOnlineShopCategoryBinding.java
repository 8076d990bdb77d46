/*
 * Gives typed access to a category layout's recycler view, root constraint layout and headline
 * text. Inflation and binding go through the data binding library, which creates the concrete
 * subclass for the layout resource. The overloads without a component fill in the default one and
 * delegate to the deprecated overloads that accept it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class ViewOnlineShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infiniteViewPager;

  @NonNull
  public final ConstraintLayout llOnlineShopTopPartner;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Subclasses call this with views already located, and the final fields cannot be reassigned
   * afterwards.
   */
  protected ViewOnlineShopCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView infiniteViewPager,
      ConstraintLayout llOnlineShopTopPartner, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteViewPager = infiniteViewPager;
    this.llOnlineShopTopPartner = llOnlineShopTopPartner;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static ViewOnlineShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or root only supplies layout params.
    return (ViewOnlineShopCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnlineShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root gets no layout params from a parent and is not
    // attached.
    return (ViewOnlineShopCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_category, null, false, component);
  }

  public static ViewOnlineShopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the library picks the binding class by the
    // layout id.
    return (ViewOnlineShopCategoryBinding)ViewDataBinding.bind(component, view, R.layout.view_online_shop_category);
  }
}
