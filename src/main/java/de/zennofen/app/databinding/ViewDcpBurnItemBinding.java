/*
 * Declares the typed binding for the view_dcp_burn_item layout. It holds an arrow ImageView, a
 * coupon LinearLayout and an untyped bindable view model. The subclass constructor hands in the
 * two child views. setViewModel is left abstract, so the subclass decides how a new model marks
 * the binding dirty. The inflate and bind overloads all reach ViewDataBinding with this layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewDcpBurnItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCoupon;

  @Bindable
  protected Object mViewModel;

  protected ViewDcpBurnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      LinearLayout llCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both child views are final and set here, so they are available as soon as construction ends.
    this.ivArrow = ivArrow;
    this.llCoupon = llCoupon;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ViewDcpBurnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied here before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpBurnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDcpBurnItemBinding>inflateInternal(inflater, R.layout.view_dcp_burn_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpBurnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpBurnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot set to false give a standalone item view.
    return ViewDataBinding.<ViewDcpBurnItemBinding>inflateInternal(inflater, R.layout.view_dcp_burn_item, null, false, component);
  }

  public static ViewDcpBurnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpBurnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_dcp_burn_item for the cast to hold.
    return (ViewDcpBurnItemBinding)bind(component, view, R.layout.view_dcp_burn_item);
  }
}
