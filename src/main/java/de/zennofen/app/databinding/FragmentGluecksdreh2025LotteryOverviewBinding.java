/*
 * Holds four views of the fragment_gluecksdreh_2025_lottery_overview layout, one of them the
 * nested binding scratch, and offers static factories that bind or inflate that layout. Factories
 * without a component argument fill in DataBindingUtil's default component. All of them end in the
 * library's bind or inflateInternal and cast the result to this type. The protected constructor
 * only stores the values a concrete subclass passes in.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentGluecksdreh2025LotteryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final RelativeLayout rlOverview;

  /**
   * scratch is a nested binding, so callers reach the included layout's views through it.
   */
  @NonNull
  public final ViewGlueckslos2025ScratchBinding scratch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments are positional and
   * must follow this order.
   */
  protected FragmentGluecksdreh2025LotteryOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContentWrapper, RelativeLayout rlOverview,
      ViewGlueckslos2025ScratchBinding scratch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentWrapper = flContentWrapper;
    this.rlOverview = rlOverview;
    this.scratch = scratch;
    this.toolbar = toolbar;
  }

  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static FragmentGluecksdreh2025LotteryOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentGluecksdreh2025LotteryOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGluecksdreh2025LotteryOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding class registered for this layout id is this type.
    return (FragmentGluecksdreh2025LotteryOverviewBinding) bind(component, view, R.layout.fragment_gluecksdreh_2025_lottery_overview);
  }

  @Deprecated
  @NonNull
  public static FragmentGluecksdreh2025LotteryOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentGluecksdreh2025LotteryOverviewBinding) inflateInternal(inflater, R.layout.fragment_gluecksdreh_2025_lottery_overview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentGluecksdreh2025LotteryOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGluecksdreh2025LotteryOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument inflate, with a null parent and attachToRoot fixed to false.
    return (FragmentGluecksdreh2025LotteryOverviewBinding) inflateInternal(inflater, R.layout.fragment_gluecksdreh_2025_lottery_overview, null, false, component);
  }
}
