/*
 * Abstract binding for the top deal item layout. It exposes four views, the bindable view model
 * field and the inflate and bind factories through which the data binding library creates the
 * concrete subclass. The model lives in mViewModel, which the subclass's setViewModel writes and
 * getViewModel reads back. The subclass turns the model's values into texts, visibilities and a
 * click listener.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingTopDealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Compose host inside the item; neither this class nor its subclass sets content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  @Bindable
  protected de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel mViewModel;

  protected ViewShoppingTopDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem,
      ComposeView composeView,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.composeView = composeView;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
  }

  /**
   * Implemented by the subclass, which also observes the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsViewModel getViewModel() {
    // Null until setViewModel is called, or after it is passed null.
    return mViewModel;
  }

  @NonNull
  public static ViewShoppingTopDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingTopDealBinding>inflateInternal(inflater, R.layout.view_shopping_top_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingTopDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingTopDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root itself.
    return ViewDataBinding.<ViewShoppingTopDealBinding>inflateInternal(inflater, R.layout.view_shopping_top_deal, null, false, component);
  }

  public static ViewShoppingTopDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingTopDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result, so the view must come from this layout.
    return (ViewShoppingTopDealBinding)bind(component, view, R.layout.view_shopping_top_deal);
  }
}
