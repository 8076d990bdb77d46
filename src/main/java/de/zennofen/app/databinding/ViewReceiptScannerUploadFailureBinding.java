/*
 * View binding for an upload failure layout whose ConstraintLayout root holds two required
 * Material buttons. Either inflate overload ends in bind, which looks up the two ids in order. It
 * throws a NullPointerException naming the first one absent. Otherwise it wraps the root and both
 * buttons in a new instance through the private constructor.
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

public final class ViewReceiptScannerUploadFailureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFinish;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRepeat;

  private ViewReceiptScannerUploadFailureBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnFinish, @NonNull com.google.android.material.button.MaterialButton btnRepeat) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnRepeat = btnRepeat;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptScannerUploadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptScannerUploadFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attachment happens once below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_receipt_scanner_upload_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptScannerUploadFailureBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break the message names exactly the missing
    // button. If btn_finish is absent, btn_repeat is never searched.
    missingId: {
      id = R.id.btn_finish;
      com.google.android.material.button.MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      com.google.android.material.button.MaterialButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      return new ViewReceiptScannerUploadFailureBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnFinish, btnRepeat);
    }
    // Only reached through a break, with id still set to the button that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
