/*
 * Abstract binding for the lottery_realspin_game_webview layout that gives callers typed access to
 * its close image, offline panel and web view. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so all paths end on the same layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LotteryRealspinGameWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final WebView wvMiniGame;

  /**
   * The subclass resolves the views from its mapped array before calling this. _localFieldCount is
   * the number of observed fields the superclass must track, which is zero for this layout.
   */
  protected LotteryRealspinGameWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llOffline,
      WebView wvMiniGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llOffline = llOffline;
    this.wvMiniGame = wvMiniGame;
  }

  @NonNull
  public static LotteryRealspinGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRealspinGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view
    // and is not its parent.
    return ViewDataBinding.<LotteryRealspinGameWebviewBinding>inflateInternal(inflater, R.layout.lottery_realspin_game_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryRealspinGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRealspinGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view have no container to build
    // layout parameters from.
    return ViewDataBinding.<LotteryRealspinGameWebviewBinding>inflateInternal(inflater, R.layout.lottery_realspin_game_webview, null, false, component);
  }

  public static LotteryRealspinGameWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRealspinGameWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryRealspinGameWebviewBinding)bind(component, view, R.layout.lottery_realspin_game_webview);
  }
}
