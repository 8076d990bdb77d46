/*
 * Holds direct references to the children of the view_webview layout under its FrameLayout root: a
 * ConstraintLayout, a LottieAnimationView, an HMTProgressBar and a WebView. inflate always
 * inflates unattached and then adds the view itself if asked. bind then looks up each required id
 * in a fixed order. It returns a binding only when all four views are found, and otherwise throws
 * with the resource name of the first one missing.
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

public final class ViewWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final HMTProgressBar pbLoading;

  @NonNull
  public final WebView webview;

  private ViewWebviewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLoading,
      @NonNull LottieAnimationView lavLoading, @NonNull HMTProgressBar pbLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.clLoading = clLoading;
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
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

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

      // The cast requires the bound view to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new ViewWebviewBinding((FrameLayout) rootView, clLoading, lavLoading, pbLoading,
          webview);
    }
    // Example: if cl_loading is found but lav_loading is not, the loop breaks with id set to
    // lav_loading. The message then ends in that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
