/*
 * Creates a binding for fragment_lanrelix_webview, either by inflating the layout or by wrapping a
 * root that is already inflated. All inflate overloads reach ViewDataBinding.inflateInternal, and
 * all bind overloads reach ViewDataBinding.bind, each with R.layout.fragment_lanrelix_webview. The
 * default component is filled in when none is given. FragmentLanrelixWebviewBindingImpl locates
 * the six views and hands them to the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTProgressBar;

/**
 * Typed holder for fragment_lanrelix_webview. It holds the WebView, its container, the toolbar, and
 * the loading views clLoading, lavLoading and pbLoading.
 */
public abstract class FragmentLanrelixWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final FrameLayout flWebContainer;

  /**
   * There are two loading indicators of different types, a Lottie animation and an HMTProgressBar.
   * Each is a separate field, so showing or hiding one does not affect the other.
   */
  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final HMTProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as android.webkit.WebView, so callers configure it directly through the platform API.
   */
  @NonNull
  public final WebView webview;

  /**
   * Views arrive in field order, not slot order; clLoading comes from slot 5 and webview from slot
   * 3 in the subclass.
   */
  protected FragmentLanrelixWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoading, FrameLayout flWebContainer,
      LottieAnimationView lavLoading, HMTProgressBar pbLoading, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.flWebContainer = flWebContainer;
    this.lavLoading = lavLoading;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentLanrelixWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanrelixWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container lets its layout params apply. attachToRoot true adds the view to it at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanrelixWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id selecting FragmentLanrelixWebviewBinding in the data
    // binding mapper.
    return (FragmentLanrelixWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanrelix_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanrelixWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLanrelixWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanrelix_webview, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_lanrelix_webview.
   */
  public static FragmentLanrelixWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanrelixWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for this view using the webview layout id.
    return (FragmentLanrelixWebviewBinding)bind(component, view, R.layout.fragment_lanrelix_webview);
  }
}
