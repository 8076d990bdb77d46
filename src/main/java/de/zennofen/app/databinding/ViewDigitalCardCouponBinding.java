/*
 * Typed holder for four identified views of the view_digital_card_coupon layout: a
 * SimpleDraweeView, an ImageView and two TextViews. Each is a public final field assigned once in
 * the protected constructor. The static inflate overloads create the tree from that layout and the
 * bind overloads wrap an existing tree; the short overloads insert
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewDigitalCardCouponBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivActionImage;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final TextView tvCouponSize;

  @NonNull
  public final TextView tvPartnerName;

  /**
   * tvCouponSize and tvPartnerName are both TextView, so a caller that swaps them still compiles;
   * only the order of the arguments keeps each field on its own view.
   */
  protected ViewDigitalCardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivActionImage,
      ImageView ivLocal,
      TextView tvCouponSize,
      TextView tvPartnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionImage = ivActionImage;
    this.ivLocal = ivLocal;
    this.tvCouponSize = tvCouponSize;
    this.tvPartnerName = tvPartnerName;
  }

  @NonNull
  public static ViewDigitalCardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalCardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDigitalCardCouponBinding>inflateInternal(inflater, R.layout.view_digital_card_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDigitalCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDigitalCardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached.
    return ViewDataBinding.<ViewDigitalCardCouponBinding>inflateInternal(inflater, R.layout.view_digital_card_coupon, null, false, component);
  }

  public static ViewDigitalCardCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDigitalCardCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id and narrows the returned binding to this type.
    return (ViewDigitalCardCouponBinding)bind(component, view, R.layout.view_digital_card_coupon);
  }
}
