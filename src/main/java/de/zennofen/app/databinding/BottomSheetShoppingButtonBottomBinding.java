/*
 * Binds the shopping-sheet button bar layout to typed fields without data binding. inflate
 * inflates the layout and passes its root to bind. bind looks up the confirm button, the reset
 * button and the button container by id and returns a binding that holds them. A missing view ends
 * the lookup with an exception naming its id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public final class BottomSheetShoppingButtonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout clButtons;

  private BottomSheetShoppingButtonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnReset,
      @NonNull ConstraintLayout clButtons) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clButtons = clButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShoppingButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShoppingButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the view by hand; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_shopping_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShoppingButtonBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the view that was missing.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails.
      return new BottomSheetShoppingButtonBottomBinding((LinearLayout) rootView, btnConfirm,
          btnReset, clButtons);
    }
    // Example: if btn_reset is absent, id still holds R.id.btn_reset and the message ends with its
    // full resource name, such as package:id/btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
