/*
 * Declares the typed binding for the fragment_bingo_outro_last_chance layout: it holds final
 * references to five of that layout's views and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * fetches DataBindingUtil's default component and forwards to a deprecated overload, which hands
 * the layout resource to ViewDataBinding and returns the result typed as this class.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentBingoOutroLastChanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stores views that the caller has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it has to track for this binding.
   */
  protected FragmentBingoOutroLastChanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, FrameLayout flFullscreenContainer,
      ImageView ivClose, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout params and the
   * caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentBingoOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static FragmentBingoOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout by other code.
   */
  public static FragmentBingoOutroLastChanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBingoOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBingoOutroLastChanceBinding>inflateInternal(inflater, R.layout.fragment_bingo_outro_last_chance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBingoOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the one-argument inflate.
    return ViewDataBinding.<FragmentBingoOutroLastChanceBinding>inflateInternal(inflater, R.layout.fragment_bingo_outro_last_chance, null, false, component);
  }

  @Deprecated
  public static FragmentBingoOutroLastChanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBingoOutroLastChanceBinding)bind(component, view, R.layout.fragment_bingo_outro_last_chance);
  }
}
