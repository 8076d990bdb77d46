/*
 * Gives typed access to the coupons section layout: a root LinearLayout, a ConstraintLayout, two
 * TextViews and a RecyclerView, each a final non-null field. It holds no view model. Instances
 * come from the inflate overloads, which pass view_shopping_coupons to
 * ViewDataBinding.inflateInternal, or from bind on an existing view. The caller then sets up the
 * RecyclerView and texts directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class ViewShoppingCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadline;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * _localFieldCount is the number of observed fields the subclass uses;
   * ViewShoppingCouponsBindingImpl passes 0.
   */
  protected ViewShoppingCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeadline, LinearLayout llRoot, RecyclerView rvData,
      TextView tvHeadline, TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadline = clHeadline;
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root view to root itself.
   */
  @NonNull
  public static ViewShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ViewShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_coupons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewShoppingCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_coupons, null, false, component);
  }

  /**
   * The view must come from view_shopping_coupons, because the lookup is keyed to that layout id.
   */
  public static ViewShoppingCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingCouponsBinding)bind(component, view, R.layout.view_shopping_coupons);
  }
}
