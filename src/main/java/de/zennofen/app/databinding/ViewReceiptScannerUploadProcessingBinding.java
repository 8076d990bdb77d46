/*
 * View binding for an upload processing layout: a ConstraintLayout root with one required Lottie
 * animation view. inflate loads the layout, attaches it only on request and delegates to bind.
 * bind finds the animation view by id below the root and either builds the instance or throws a
 * NullPointerException naming the missing id.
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

public final class ViewReceiptScannerUploadProcessingBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a ConstraintLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStatusLoading;

  private ViewReceiptScannerUploadProcessingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.airbnb.lottie.LottieAnimationView lavStatusLoading) {
    this.rootView = rootView;
    this.lavStatusLoading = lavStatusLoading;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptScannerUploadProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptScannerUploadProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view; the explicit addView below does it
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_receipt_scanner_upload_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptScannerUploadProcessingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block only matters for the null case: break skips the constructor
    // and id still names lav_status_loading for the message.
    missingId: {
      id = R.id.lav_status_loading;
      com.airbnb.lottie.LottieAnimationView lavStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavStatusLoading == null) {
        break missingId;
      }

      return new ViewReceiptScannerUploadProcessingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, lavStatusLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
