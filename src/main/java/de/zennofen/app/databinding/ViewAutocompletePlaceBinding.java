/*
 * Wraps a layout whose root is a single text view and exposes that view both as the root and as
 * addressField. inflate creates the layout, and bind wraps a view that already exists.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennofen.app.R;

public final class ViewAutocompletePlaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView addressField;

  private ViewAutocompletePlaceBinding(@NonNull TextView rootView, @NonNull TextView addressField) {
    this.rootView = rootView;
    this.addressField = addressField;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompletePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompletePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_autocomplete_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompletePlaceBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with a message that names the argument rather than
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the address field. A root that is not a TextView throws
    // ClassCastException here.
    TextView addressField = (TextView) rootView;

    return new ViewAutocompletePlaceBinding((TextView) rootView, addressField);
  }
}
