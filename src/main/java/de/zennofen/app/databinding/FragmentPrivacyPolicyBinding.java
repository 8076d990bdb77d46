/*
 * Holds typed references to the privacy policy screen's views and offers the static ways to obtain
 * one. The views are a web view, a loading overlay with an animation and a progress bar, and a
 * bottom sheet with an info text and an accept or revoke button. Subclasses fill the fields
 * through the constructor, and the factories inflate or bind the fragment_privacy_policy layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTProgressBar;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptRevoke;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final HMTProgressBar pbLoading;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
   * once and never reassigned.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAcceptRevoke, ConstraintLayout clBottomSheet, ConstraintLayout clLoading,
      LottieAnimationView lavLoading, HMTProgressBar pbLoading, TextView tvInfo, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptRevoke = btnAcceptRevoke;
    this.clBottomSheet = clBottomSheet;
    this.clLoading = clLoading;
    this.lavLoading = lavLoading;
    this.pbLoading = pbLoading;
    this.tvInfo = tvInfo;
    this.webview = webview;
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }
}
