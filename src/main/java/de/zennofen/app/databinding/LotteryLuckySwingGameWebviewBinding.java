/*
 * Declares the typed view holder for the lucky swing mini game layout. It exposes a WebView for
 * the game, an offline container and a close image. It has no bindable variables. Instances come
 * from inflating the layout or from bind on a view that is already inflated, and the short
 * overloads pass the default binding component.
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

public abstract class LotteryLuckySwingGameWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llOffline;
    @NonNull
    public final WebView wvMiniGame;

    /**
     * The views are resolved before this runs; _localFieldCount is 0 in
     * LotteryLuckySwingGameWebviewBindingImpl.
     */
    protected LotteryLuckySwingGameWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llOffline, WebView wvMiniGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llOffline = llOffline;
        this.wvMiniGame = wvMiniGame;
    }

    /**
     * With attachToRoot true, the inflated game layout is added to root.
     */
    @NonNull
    public static LotteryLuckySwingGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not applied against any
     * container.
     */
    @NonNull
    public static LotteryLuckySwingGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LotteryLuckySwingGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates lottery_lucky_swing_game_webview and narrows the returned binding to this type.
        return (LotteryLuckySwingGameWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_lucky_swing_game_webview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LotteryLuckySwingGameWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LotteryLuckySwingGameWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_lucky_swing_game_webview, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static LotteryLuckySwingGameWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LotteryLuckySwingGameWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding type the library builds for the view.
        return (LotteryLuckySwingGameWebviewBinding) ViewDataBinding.bind(component, view, R.layout.lottery_lucky_swing_game_webview);
    }
}
