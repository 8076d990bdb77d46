/*
 * Exposes the toolbar of the shared lottery initial-info overview layout. Static factories either
 * inflate lottery_initial_info_fragment_overview or attach to a view already inflated from it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to deprecated
 * twins, which call inflateInternal or bind. The library picks the concrete subclass from the
 * layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LotteryInitialInfoFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The generated subclass passes 0 and the
   * toolbar from slot 1 of its bindings.
   */
  protected LotteryInitialInfoFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static LotteryInitialInfoFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryInitialInfoFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they mean for LayoutInflater: root gives layout params and,
    // when attachToRoot is true, adopts the new view.
    return ViewDataBinding.<LotteryInitialInfoFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_initial_info_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryInitialInfoFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryInitialInfoFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout comes back detached and without parent layout params.
    return ViewDataBinding.<LotteryInitialInfoFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_initial_info_fragment_overview, null, false, component);
  }

  public static LotteryInitialInfoFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryInitialInfoFragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // lottery_initial_info_fragment_overview.
    return (LotteryInitialInfoFragmentOverviewBinding)bind(component, view, R.layout.lottery_initial_info_fragment_overview);
  }
}
