/*
 * Wraps the inflated offline layout, whose root is itself the RelativeLayout exposed as rlOffline,
 * so getRoot and rlOffline return the same object. Both inflate overloads end in bind, which casts
 * the root view and does no lookup by id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennofen.app.R;

public final class ViewOfflineViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOffline;

  private ViewOfflineViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlOffline) {
    this.rootView = rootView;
    this.rlOffline = rlOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach happens only once, below; attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root that is not a RelativeLayout throws ClassCastException
    // here.
    RelativeLayout rlOffline = (RelativeLayout) rootView;

    return new ViewOfflineViewBinding((RelativeLayout) rootView, rlOffline);
  }
}
