/*
 * Gives typed access to the shopping coupon item layout: a shop button, two ConstraintLayouts, a
 * divider, a partner logo view, two LinearLayouts and four TextViews, each a final non-null field.
 * Instances come from the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * view_shopping_coupon_item, or from bind on a view that is already inflated. No view model setter
 * is declared, so callers fill the views directly through these fields after obtaining the
 * binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewShoppingCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnToShop;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final WrapContentDraweeView ivPartnerLogo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePrefix;

  /**
   * Views arrive in alphabetical field order rather than layout order; the subclass picks each one
   * from its bindings array index, for example btnToShop from index 8.
   */
  protected ViewShoppingCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnToShop, ConstraintLayout clItem,
      ConstraintLayout clTop, MaterialDivider divider, WrapContentDraweeView ivPartnerLogo,
      LinearLayout llLeft, LinearLayout llRight, TextView tvFilter, TextView tvPlaceholder,
      TextView tvPrice, TextView tvPricePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToShop = btnToShop;
    this.clItem = clItem;
    this.clTop = clTop;
    this.divider = divider;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvFilter = tvFilter;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated root to root, false
   * only uses root for layout parameters.
   */
  @NonNull
  public static ViewShoppingCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so the caller places the returned root view itself.
   */
  @NonNull
  public static ViewShoppingCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path funnels into this call, so the layout resource id is fixed in this one
   * place per overload family.
   */
  @NonNull
  @Deprecated
  public static ViewShoppingCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingCouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewShoppingCouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_coupon_item, null, false, component);
  }

  /**
   * The view must come from view_shopping_coupon_item, because the lookup is keyed to that layout
   * id.
   */
  public static ViewShoppingCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through to ViewDataBinding.bind together with the fixed layout
   * id, then narrows the result to this type.
   */
  @Deprecated
  public static ViewShoppingCouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingCouponItemBinding)bind(component, view, R.layout.view_shopping_coupon_item);
  }
}
