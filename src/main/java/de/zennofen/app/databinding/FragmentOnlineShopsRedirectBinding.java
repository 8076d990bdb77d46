/*
 * Declares the abstract binding for the online shops redirect layout. It holds final references to
 * fourteen views passed in by a subclass constructor: five images, a scroll view, and four dot
 * labels paired with four text labels. It declares no data variables, so callers use it only
 * through the static inflate and bind entry points and the public view fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentOnlineShopsRedirectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBgBubble;

  @NonNull
  public final ImageView ivBubble1;

  @NonNull
  public final ImageView ivBubble2;

  @NonNull
  public final ImageView ivBubble3;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDot4;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  /**
   * The constructor only stores the views it receives, and it passes _localFieldCount to the base
   * class as the number of observed slots.
   */
  protected FragmentOnlineShopsRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgBubble, ImageView ivBubble1, ImageView ivBubble2,
      ImageView ivBubble3, ImageView ivShoppingCart, ScrollView scrollView, TextView tvDot1,
      TextView tvDot2, TextView tvDot3, TextView tvDot4, TextView tvTxt1, TextView tvTxt2,
      TextView tvTxt3, TextView tvTxt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBubble = ivBgBubble;
    this.ivBubble1 = ivBubble1;
    this.ivBubble2 = ivBubble2;
    this.ivBubble3 = ivBubble3;
    this.ivShoppingCart = ivShoppingCart;
    this.scrollView = scrollView;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
  }

  @NonNull
  public static FragmentOnlineShopsRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload delegates with DataBindingUtil's default component; the deprecated overloads
    // let a caller supply its own component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineShopsRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_online_shops_redirect, using parent for layout
    // parameters and attaching to it only when attachToParent is true.
    return ViewDataBinding.<FragmentOnlineShopsRedirectBinding>inflateInternal(inflater, R.layout.fragment_online_shops_redirect, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnlineShopsRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineShopsRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<FragmentOnlineShopsRedirectBinding>inflateInternal(inflater, R.layout.fragment_online_shops_redirect, null, false, component);
  }

  public static FragmentOnlineShopsRedirectBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineShopsRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentOnlineShopsRedirectBinding)bind(component, view, R.layout.fragment_online_shops_redirect);
  }
}
