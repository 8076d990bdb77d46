/*
 * Holds typed references to the prize list screen's two radio buttons, recycler view and toolbar.
 * Its static factories either inflate that layout or bind a view that is already inflated. Each
 * factory without a component argument passes the default binding component to its deprecated
 * twin, which does the work.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;

public abstract class FragmentLuckySwingPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnGameCodes;

  @NonNull
  public final RadioButton btnLuckyCodes;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive
   * already cast from the inflated tree.
   */
  protected FragmentLuckySwingPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnGameCodes,
      RadioButton btnLuckyCodes,
      RecyclerView rvPrizes,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameCodes = btnGameCodes;
    this.btnLuckyCodes = btnLuckyCodes;
    this.rvPrizes = rvPrizes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLuckySwingPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the prize list layout. When attachToRoot is false, root only supplies layout
    // parameters and the result is not added to it.
    return ViewDataBinding.<FragmentLuckySwingPrizeListBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_prize_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckySwingPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLuckySwingPrizeListBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_prize_list, null, false, component);
  }

  public static FragmentLuckySwingPrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of the prize list layout; the cast narrows the base-class
    // result to this type.
    return (FragmentLuckySwingPrizeListBinding)bind(component, view, R.layout.fragment_lucky_swing_prize_list);
  }
}
