/*
 * View binding for a validation layout: it inflates the layout or takes an existing view, looks up
 * eight required children by id and keeps them in public final fields beside the LinearLayout
 * root. Both inflate overloads funnel into bind, which searches the ids in a fixed order and stops
 * at the first one not found. It turns that id into its resource name for a NullPointerException.
 * Because the constructor is private, bind is the only path to an instance, so every field is
 * non-null once an object exists.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.zennofen.app.R;

public final class ViewReceiptScannerSdkValidationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final android.view.View dividerTop;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvRetailer;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvValidationStatus;

  private ViewReceiptScannerSdkValidationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View dividerBottom, @NonNull android.view.View dividerTop, @NonNull android.widget.LinearLayout llStatus, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvRetailer, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvTotal, @NonNull android.widget.TextView tvValidationStatus) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvRetailer = tvRetailer;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvValidationStatus = tvValidationStatus;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptScannerSdkValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptScannerSdkValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; parent only supplies layout params, and attachment
    // happens once below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_receipt_scanner_sdk_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptScannerSdkValidationBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was missing.
    int id;
    // Labeled block: each lookup breaks out on null, which skips the constructor and falls through
    // to the error path. Example: if divider_bottom is present but divider_top is absent, id holds
    // R.id.divider_top and the remaining six ids are never searched.
    missingId: {
      id = R.id.divider_bottom;
      // findChildViewById searches the views below rootView rather than rootView itself, so each
      // id must belong to a descendant.
      android.view.View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      android.view.View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ll_status;
      android.widget.LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_retailer;
      android.widget.TextView tvRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      android.widget.TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_validation_status;
      android.widget.TextView tvValidationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationStatus == null) {
        break missingId;
      }

      return new ViewReceiptScannerSdkValidationBinding((android.widget.LinearLayout) rootView, dividerBottom, dividerTop, llStatus, tvDate, tvRetailer, tvTime, tvTotal, tvValidationStatus);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
