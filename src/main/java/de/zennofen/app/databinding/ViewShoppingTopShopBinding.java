package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingTopShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field0;

  @NonNull
  public final android.widget.ImageView field1;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView field2;

  @NonNull
  public final android.widget.LinearLayout field4;

  @NonNull
  public final android.widget.TextView field5;

  @NonNull
  public final android.widget.TextView field3;

  @NonNull
  public final android.view.View field6;

  @Bindable
  protected de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel viewModel;

  protected ViewShoppingTopShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout field0,
      android.widget.ImageView field1,
      com.facebook.drawee.view.SimpleDraweeView field2,
      android.widget.LinearLayout field4,
      android.widget.TextView field5,
      android.widget.TextView field3,
      android.view.View field6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field0 = field0;
    this.field1 = field1;
    this.field2 = field2;
    this.field4 = field4;
    this.field5 = field5;
    this.field3 = field3;
    this.field6 = field6;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.shopping.adapter.ShoppingTopShopsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingTopShopBinding>inflateInternal(inflater, R.layout.view_shopping_top_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingTopShopBinding>inflateInternal(inflater, R.layout.view_shopping_top_shop, null, false, component);
  }

  public static ViewShoppingTopShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingTopShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingTopShopBinding)bind(component, view, R.layout.view_shopping_top_shop);
  }
}
