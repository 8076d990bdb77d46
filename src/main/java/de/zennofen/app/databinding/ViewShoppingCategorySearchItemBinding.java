/*
 * Gives typed access to the category search item layout: its root ConstraintLayout,
 * SimpleDraweeView and TextView are final fields, and the ShoppingCategoryViewModel the concrete
 * subclass binds into them is held here. All inflate overloads end in
 * ViewDataBinding.inflateInternal with view_shopping_category_search_item. The bind overloads wrap
 * a view that is already inflated. Callers get an instance either way and then call setViewModel,
 * which the subclass implements.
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

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel;

public abstract class ViewShoppingCategorySearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivMood;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  protected ShoppingCategoryViewModel viewModel;

  protected ViewShoppingCategorySearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, SimpleDraweeView ivMood, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMood = ivMood;
    this.tvName = tvName;
  }

  /**
   * In ViewShoppingCategorySearchItemBindingImpl this stores the model, marks it dirty and
   * requests a rebind. Passing null makes the next pass clear the text and image and remove the
   * root's click listener.
   */
  public abstract void setViewModel(@Nullable ShoppingCategoryViewModel viewModel);

  @Nullable
  public ShoppingCategoryViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is false the caller must add
   * the returned root view to root itself.
   */
  @NonNull
  public static ViewShoppingCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so nothing is added to any container.
   */
  @NonNull
  public static ViewShoppingCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingCategorySearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_category_search_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewShoppingCategorySearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_category_search_item, null, false, component);
  }

  /**
   * The view must come from view_shopping_category_search_item, because the lookup is keyed to
   * that layout id.
   */
  public static ViewShoppingCategorySearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCategorySearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingCategorySearchItemBinding)bind(component, view, R.layout.view_shopping_category_search_item);
  }
}
