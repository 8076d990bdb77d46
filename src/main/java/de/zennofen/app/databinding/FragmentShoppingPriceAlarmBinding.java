/*
 * Gives typed access to the fragment_shopping_price_alarm layout, exposing a RecyclerView rvData,
 * a Toolbar and one bindable ShoppingPriceAlarmFragmentViewModel. A concrete subclass finds the
 * two views and passes them in, and it implements setViewModel to fill mViewModel for
 * getViewModel. Entry points are the static inflate and bind methods, all routed to
 * ViewDataBinding with this layout's id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.ShoppingPriceAlarmFragmentViewModel;

public abstract class FragmentShoppingPriceAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ShoppingPriceAlarmFragmentViewModel mViewModel;

  /**
   * Receives the views the subclass located; both are stored once and never reassigned.
   */
  protected FragmentShoppingPriceAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, which also marks its binding as dirty.
   */
  public abstract void setViewModel(@Nullable ShoppingPriceAlarmFragmentViewModel viewModel);

  @Nullable
  public ShoppingPriceAlarmFragmentViewModel getViewModel() {
    // Yields null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static FragmentShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false borrows only root's layout params.
    return ViewDataBinding.<FragmentShoppingPriceAlarmBinding>inflateInternal(inflater, R.layout.fragment_shopping_price_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingPriceAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<FragmentShoppingPriceAlarmBinding>inflateInternal(inflater, R.layout.fragment_shopping_price_alarm, null, false, component);
  }

  public static FragmentShoppingPriceAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingPriceAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to choose the concrete binding, and then casts the generic result.
    return (FragmentShoppingPriceAlarmBinding)bind(component, view, R.layout.fragment_shopping_price_alarm);
  }
}
