/*
 * Declares the typed view fields and the view-model variable for the fragment_webview_dc layout.
 * Its toolbar comes from an included layout that is exposed as its own ToolbarWebviewBinding. The
 * static inflate and bind methods delegate to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills the fields through the protected constructor and implements setViewModel.
 * mViewModel is written by that subclass and read back by getViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;
import de.zennofen.app.ui.web.DCWebViewFragmentViewModel;
import de.renrifen.tools.views.HMTProgressBar;

public abstract class FragmentWebviewDcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final HMTProgressBar progressbar;

  /**
   * A nested binding rather than a plain view, so the subclass forwards invalidation, pending
   * checks, the lifecycle owner and the view model to it.
   */
  @NonNull
  public final ToolbarWebviewBinding toolbarWebview;

  @NonNull
  public final WebView webview;

  /**
   * Null until setViewModel is called; executeBindings passes this value on to the toolbar.
   */
  protected DCWebViewFragmentViewModel mViewModel;

  protected FragmentWebviewDcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoading, FrameLayout flFullscreenContainer, FrameLayout flWebContainer,
      LottieAnimationView lavLoading, LinearLayout llWebview, HMTProgressBar progressbar,
      ToolbarWebviewBinding toolbarWebview, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.flFullscreenContainer = flFullscreenContainer;
    this.flWebContainer = flWebContainer;
    this.lavLoading = lavLoading;
    this.llWebview = llWebview;
    this.progressbar = progressbar;
    this.toolbarWebview = toolbarWebview;
    this.webview = webview;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind, so the new
   * value reaches the toolbar on the next pass.
   */
  public abstract void setViewModel(@Nullable DCWebViewFragmentViewModel viewModel);

  /**
   * Returns the value last passed to setViewModel, or null if it was never called.
   */
  @Nullable
  public DCWebViewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to build for the inflated tree.
    return ViewDataBinding.<FragmentWebviewDcBinding>inflateInternal(inflater, R.layout.fragment_webview_dc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewDcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewDcBinding>inflateInternal(inflater, R.layout.fragment_webview_dc, null, false, component);
  }

  /**
   * view should be the root of an already inflated fragment_webview_dc layout; the
   * component-taking overload casts the result to this class.
   */
  public static FragmentWebviewDcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewDcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewDcBinding)ViewDataBinding.bind(component, view, R.layout.fragment_webview_dc);
  }
}
