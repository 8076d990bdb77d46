/*
 * Binds the fragment_webview layout, whose root is a FrameLayout, by looking up each required
 * child by id and failing at once if one is absent. inflate never lets the inflater attach the
 * view. It adds the root to the parent itself when asked, then calls bind, so both paths share one
 * set of lookups. getRoot returns the same view that flWebview exposes.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTProgressBar;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final HMTProgressBar pbLoading;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLoading,
      @NonNull FrameLayout flWebview, @NonNull LottieAnimationView lavLoading,
      @NonNull HMTProgressBar pbLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.flWebview = flWebview;
    this.lavLoading = lavLoading;
    this.pbLoading = pbLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the explicit addView below does
    // the attaching, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the view that was not
    // found for the message below.
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // flWebview is the root itself, not a child, so it needs no lookup and is never the missing
      // view; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flWebview = (FrameLayout) rootView;

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      HMTProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((FrameLayout) rootView, clLoading, flWebview, lavLoading,
          pbLoading, webview);
    }
    // getResourceName turns the numeric id into its resource name, so a missing WebView yields a
    // message naming the webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
