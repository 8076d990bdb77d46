/*
 * Gives typed access to the views of the fragment_web_view_game layout, so callers need no
 * findViewById lookups. All static inflate and bind methods end in ViewDataBinding. It inflates or
 * binds the layout and builds the concrete subclass, which fills these fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the overloads that take one. No binding variables are declared, so the fields are set once
 * at construction and stay fixed.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTProgressBar;

public abstract class FragmentWebViewGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarIcons;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final HMTProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGameWorld;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webview;

  /**
   * Takes views the subclass has already resolved, in this fixed parameter order; the subclass
   * must pass them in the same order or a field will hold the wrong view. _localFieldCount is
   * handed to ViewDataBinding as the number of observable slots it tracks.
   */
  protected FragmentWebViewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarIcons, FrameLayout flFullscreenContainer,
      FrameLayout flWebContainer, LinearLayout llMain, LinearLayout llOverlay,
      HMTProgressBar progressbar, Toolbar toolbar, TextView tvGameWorld, TextView tvInstruction,
      TextView tvShare, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarIcons = clToolbarIcons;
    this.flFullscreenContainer = flFullscreenContainer;
    this.flWebContainer = flWebContainer;
    this.llMain = llMain;
    this.llOverlay = llOverlay;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvGameWorld = tvGameWorld;
    this.tvInstruction = tvInstruction;
    this.tvShare = tvShare;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight through to inflateInternal, so the layout is added to root only
    // when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewGameBinding>inflateInternal(inflater, R.layout.fragment_web_view_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and no container layout params
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewGameBinding>inflateInternal(inflater, R.layout.fragment_web_view_game, null, false, component);
  }

  /**
   * view should be the root of an already inflated fragment_web_view_game layout.
   */
  public static FragmentWebViewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for that layout id, and the result is cast to this
    // class.
    return (FragmentWebViewGameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view_game);
  }
}
