/*
 * View binding for an upload success layout with a ConstraintLayout root, one Material finish
 * button and two Lottie animation views. inflate loads the layout, attaches it to the parent only
 * on request and hands the root to bind. bind looks up the three ids in a fixed order, stops at
 * the first absent one and reports its resource name in a NullPointerException. When all are found
 * it builds the instance through the private constructor, so each public field is non-null.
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

public final class ViewReceiptScannerUploadSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFinish;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStatusCheck;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStatusSuccess;

  private ViewReceiptScannerUploadSuccessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnFinish, @NonNull com.airbnb.lottie.LottieAnimationView lavStatusCheck, @NonNull com.airbnb.lottie.LottieAnimationView lavStatusSuccess) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.lavStatusCheck = lavStatusCheck;
    this.lavStatusSuccess = lavStatusSuccess;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptScannerUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptScannerUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and addView below attaches
    // once when requested, throwing if parent is null.
    View root = inflater.inflate(R.layout.view_receipt_scanner_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptScannerUploadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The order affects only which id the error names: if both animation views are missing, the
    // exception names lav_status_check because it is checked first.
    missingId: {
      id = R.id.btn_finish;
      com.google.android.material.button.MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.lav_status_check;
      com.airbnb.lottie.LottieAnimationView lavStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (lavStatusCheck == null) {
        break missingId;
      }

      id = R.id.lav_status_success;
      com.airbnb.lottie.LottieAnimationView lavStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavStatusSuccess == null) {
        break missingId;
      }

      return new ViewReceiptScannerUploadSuccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnFinish, lavStatusCheck, lavStatusSuccess);
    }
    // id is the last one assigned before the break; getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
