/*
 * Plain view binding for the shimmer layout, whose root is a LinearLayout. It exposes only that
 * root and no child views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennofen.app.R;

public final class ViewShoppingShimmerIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewShoppingShimmerIncBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingShimmerIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingShimmerIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout parameters still apply while adding
    // happens below; with attachToParent true, a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_shopping_shimmer_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingShimmerIncBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails the cast with a ClassCastException.
    return new ViewShoppingShimmerIncBinding((LinearLayout) rootView);
  }
}
