/*
 * Exposes the toolbar of the Jeden 100 Einkauf overview layout and holds its bindable view model.
 * Static inflate and bind overloads pass lottery_jeder_100_einkauf_fragment_overview to the
 * library, which builds the concrete subclass. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to their deprecated twins. Storing the view
 * model is left to the abstract setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui.Jeden100EinkaufOverviewFragmentViewModel;

public abstract class LotteryJeder100EinkaufFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Jeden100EinkaufOverviewFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the toolbar comes from the subclass's
   * bindings array.
   */
  protected LotteryJeder100EinkaufFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which is also reached through setVariable with
   * BR.viewModel.
   */
  public abstract void setViewModel(@Nullable Jeden100EinkaufOverviewFragmentViewModel viewModel);

  @Nullable
  public Jeden100EinkaufOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryJeder100EinkaufFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryJeder100EinkaufFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as with LayoutInflater: root gives layout params and, when
    // attachToRoot is true, receives the view.
    return ViewDataBinding.<LotteryJeder100EinkaufFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_jeder_100_einkauf_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryJeder100EinkaufFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryJeder100EinkaufFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<LotteryJeder100EinkaufFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_jeder_100_einkauf_fragment_overview, null, false, component);
  }

  public static LotteryJeder100EinkaufFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryJeder100EinkaufFragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // lottery_jeder_100_einkauf_fragment_overview.
    return (LotteryJeder100EinkaufFragmentOverviewBinding)bind(component, view, R.layout.lottery_jeder_100_einkauf_fragment_overview);
  }
}
