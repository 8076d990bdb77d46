/*
 * View binding for layout view_guest_mode_tooltip. inflate builds the view tree and hands it to
 * bind, which checks the tree and returns the binding. The root doubles as clRoot, and ivCloseIcon
 * must be present as a child or bind throws.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennofen.app.R;

public final class ViewGuestModeTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCloseIcon;

  private ViewGuestModeTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCloseIcon) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCloseIcon = ivCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestModeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestModeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and it returns the layout root
    // rather than parent. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guest_mode_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestModeTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a required child was missing; id then holds that child's id
    // for the error message.
    missingId: {
      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close_icon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      return new ViewGuestModeTooltipBinding((ConstraintLayout) rootView, clRoot, ivCloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, for example the entry behind
    // iv_close_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
