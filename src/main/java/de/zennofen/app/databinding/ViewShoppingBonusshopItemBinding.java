/*
 * Abstract binding for the bonus-shop item layout. It exposes the root ConstraintLayout and the
 * SimpleDraweeView, and it holds the ShoppingBonusshopViewModel that a subclass binds. Every
 * inflate overload ends in inflateInternal with view_shopping_bonusshop_item, and every bind
 * overload ends in the superclass bind with that same id. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.adapter.ShoppingBonusshopViewModel;

public abstract class ViewShoppingBonusshopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivMood;

  @Bindable
  protected ShoppingBonusshopViewModel mViewModel;

  protected ViewShoppingBonusshopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, SimpleDraweeView ivMood) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMood = ivMood;
  }

  public abstract void setViewModel(@Nullable ShoppingBonusshopViewModel viewModel);

  @Nullable
  public ShoppingBonusshopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewShoppingBonusshopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBonusshopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload does the real inflation; the others only fill in defaults for root,
    // attachToRoot or component.
    return ViewDataBinding.<ViewShoppingBonusshopItemBinding>inflateInternal(inflater, R.layout.view_shopping_bonusshop_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBonusshopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingBonusshopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, for the caller to add
    // later.
    return ViewDataBinding.<ViewShoppingBonusshopItemBinding>inflateInternal(inflater, R.layout.view_shopping_bonusshop_item, null, false, component);
  }

  public static ViewShoppingBonusshopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBonusshopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view.
    return (ViewShoppingBonusshopItemBinding)bind(component, view, R.layout.view_shopping_bonusshop_item);
  }
}
