/*
 * Gives typed access to the view_dashboard_games_item layout through five final view fields and
 * holds a DashboardGameViewModel slot. Instances come from the static inflate overloads, which
 * create the layout, or from bind, which wraps an existing view. The short overloads fill in
 * DataBindingUtil's default component. The concrete binding implements setViewModel, and
 * getViewModel returns whatever it stored in mViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.dashboard.adapter.DashboardGameViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewDashboardGamesItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final WrapContentDraweeView ivTeaserIcon;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Stays null until the implementing binding assigns it in setViewModel. Callers read it through
   * getViewModel.
   */
  protected DashboardGameViewModel mViewModel;

  protected ViewDashboardGamesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, ConstraintLayout clItem,
      WrapContentDraweeView ivTeaserIcon, LottieAnimationView lottieAnimationView,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clItem = clItem;
    this.ivTeaserIcon = ivTeaserIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.tvHeadline = tvHeadline;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel reads only that field. Passing
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable DashboardGameViewModel viewModel);

  @Nullable
  public DashboardGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardGamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardGamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardGamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item view is not added
    // to it. With true, it is added immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_games_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardGamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned item view is not attached to any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_games_item, null, false, component);
  }

  public static ViewDashboardGamesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardGamesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item view. The cast assumes the view came from this layout.
    return (ViewDashboardGamesItemBinding)bind(component, view, R.layout.view_dashboard_games_item);
  }
}
