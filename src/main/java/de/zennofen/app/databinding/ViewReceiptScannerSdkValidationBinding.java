package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.zennofen.app.R;

public final class ViewReceiptScannerSdkValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvValidationStatus;

  private ViewReceiptScannerSdkValidationBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull LinearLayout llStatus, @NonNull TextView tvDate, @NonNull TextView tvRetailer, @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvValidationStatus) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptScannerSdkValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptScannerSdkValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_receipt_scanner_sdk_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptScannerSdkValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_retailer;
      TextView tvRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_validation_status;
      TextView tvValidationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationStatus == null) {
        break missingId;
      }

      return new ViewReceiptScannerSdkValidationBinding((LinearLayout) rootView, dividerBottom, dividerTop, llStatus, tvDate, tvRetailer, tvTime, tvTotal, tvValidationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
