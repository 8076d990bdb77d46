/*
 * Binds the fragment_webview_campaign layout. Its FrameLayout root is checked for four required
 * children by id, and binding stops at the first one that is absent. The inflate overloads inflate
 * without letting the inflater attach, optionally add the root to the parent themselves, then run
 * the same bind lookup. The root is exposed both as getRoot and as the flWebview field.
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

public final class FragmentWebviewCampaignBinding implements ViewBinding {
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

  private FragmentWebviewCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull FrameLayout flWebview,
      @NonNull LottieAnimationView lavLoading, @NonNull HMTProgressBar pbLoading,
      @NonNull WebView webview) {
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
  public static FragmentWebviewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches instead when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_webview_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each search, so when a break leaves the block, id names the child that was
    // not found.
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // No lookup is needed because the root view is itself the container; a root of another type
      // fails this cast with ClassCastException, not with the missing-view error below.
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

      // Reached only when all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentWebviewCampaignBinding((FrameLayout) rootView, clLoading, flWebview,
          lavLoading, pbLoading, webview);
    }
    // Turns the id left by the break into its resource name for the error, such as the lav_loading
    // name when the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
