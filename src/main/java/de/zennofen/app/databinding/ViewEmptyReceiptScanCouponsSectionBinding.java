/*
 * Exposes the call-to-action button and body text of the view_empty_receipt_scan_coupons_section
 * layout as typed fields. It also provides factories that inflate that layout or bind to an
 * inflated copy of it. Only these two inner views get public fields; the layout's root is not
 * exposed here. The short factory overloads fill in DataBindingUtil.getDefaultComponent() and hand
 * off to the deprecated overloads that call ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewEmptyReceiptScanCouponsSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btCta;

  @NonNull
  public final TextView tvBody;

  /**
   * The button comes before the body text, and the subclass passes its array slots in that order.
   */
  protected ViewEmptyReceiptScanCouponsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btCta, TextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCta = btCta;
    this.tvBody = tvBody;
  }

  @NonNull
  public static ViewEmptyReceiptScanCouponsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyReceiptScanCouponsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEmptyReceiptScanCouponsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyReceiptScanCouponsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id; root and attachToRoot behave as in LayoutInflater, with root used for
    // attaching or only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_receipt_scan_coupons_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEmptyReceiptScanCouponsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_receipt_scan_coupons_section, null, false, component);
  }

  @Deprecated
  public static ViewEmptyReceiptScanCouponsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing root of this layout and casts it to this
    // type.
    return (ViewEmptyReceiptScanCouponsSectionBinding)bind(component, view, R.layout.view_empty_receipt_scan_coupons_section);
  }
}
