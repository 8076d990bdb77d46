/*
 * Gives typed access to the three id-carrying views of the fragment_initial_lottery_info layout: a
 * MaterialButton, a FrameLayout and an ImageView. The inflate overloads build a new view tree from
 * that layout id, and the bind overloads attach to a tree that already exists. The inflate and
 * bind forms without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. A concrete subclass fills the final fields once, through the protected
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentInitialLotteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  @NonNull
  public final android.widget.FrameLayout contentFrameLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Only subclasses call this. The views arrive already found and cast, and _localFieldCount goes
   * straight to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected FragmentInitialLotteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      android.widget.FrameLayout contentFrameLayout,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.contentFrameLayout = contentFrameLayout;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentInitialLotteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialLotteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root right away; the returned binding
    // still points at the layout's own root view.
    return ViewDataBinding.<FragmentInitialLotteryInfoBinding>inflateInternal(inflater, R.layout.fragment_initial_lottery_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitialLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialLotteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes of the root are not resolved against a
    // container, and the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<FragmentInitialLotteryInfoBinding>inflateInternal(inflater, R.layout.fragment_initial_lottery_info, null, false, component);
  }

  public static FragmentInitialLotteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialLotteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_initial_lottery_info, because the
    // lookup is keyed by that layout id.
    return (FragmentInitialLotteryInfoBinding)bind(component, view, R.layout.fragment_initial_lottery_info);
  }
}
