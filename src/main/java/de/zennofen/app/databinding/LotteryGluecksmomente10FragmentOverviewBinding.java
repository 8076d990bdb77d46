/*
 * Holds the two view references of the gluecksmomente10 overview layout, a container frame and a
 * toolbar. Its inflate and bind factories all resolve to
 * R.layout.lottery_gluecksmomente10_fragment_overview. It declares no bindable variables, so it
 * has no setter or getter.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LotteryGluecksmomente10FragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerWebview;

  @NonNull
  public final Toolbar toolbar;

  protected LotteryGluecksmomente10FragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainerWebview, Toolbar toolbar) {
    // The base constructor runs first; the view fields are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerWebview = flContainerWebview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LotteryGluecksmomente10FragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryGluecksmomente10FragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates to the component variant with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksmomente10FragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksmomente10_fragment_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksmomente10FragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksmomente10_fragment_overview, null, false, component);
  }

  public static LotteryGluecksmomente10FragmentOverviewBinding bind(@NonNull View view) {
    // This uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksmomente10FragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (LotteryGluecksmomente10FragmentOverviewBinding)ViewDataBinding.bind(component, view, R.layout.lottery_gluecksmomente10_fragment_overview);
  }
}
