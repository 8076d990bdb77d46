/*
 * Holds the views of the flower-power overview layout and one bindable view model of type
 * FlowerPowerOverviewFragmentViewModel. The views are a toolbar, a rounded background image, an
 * image named ivJetski, two text views, a participate button with its ConstraintLayout, and a
 * FrameLayout named flContainerWebview. The concrete binding writes the view model through the
 * abstract setViewModel, and getViewModel returns the stored reference. Inflating the overview
 * layout or binding an existing view yields the instance. The overloads without a component add
 * DataBindingUtil's default component before delegating.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui.FlowerPowerOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class LotteryFlowerPowerFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final ConstraintLayout clParticipate;

  /**
   * Only the container is exposed here; nothing in this binding adds a child to it.
   */
  @NonNull
  public final FrameLayout flContainerWebview;

  /**
   * Typed as the app's RoundedCornersImageView, so whatever fills this slot must be that class or
   * a subclass.
   */
  @NonNull
  public final RoundedCornersImageView ivBackground;

  @NonNull
  public final ImageView ivJetski;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected FlowerPowerOverviewFragmentViewModel viewModel;

  /**
   * The eight views are stored as passed, in alphabetical parameter order. Four of them are
   * TextView or ImageView types that a swapped argument could still satisfy, so callers must keep
   * the order exactly.
   */
  protected LotteryFlowerPowerFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnParticipate, ConstraintLayout clParticipate,
      FrameLayout flContainerWebview, RoundedCornersImageView ivBackground, ImageView ivJetski,
      Toolbar toolbar, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clParticipate = clParticipate;
    this.flContainerWebview = flContainerWebview;
    this.ivBackground = ivBackground;
    this.ivJetski = ivJetski;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * Each implementation decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FlowerPowerOverviewFragmentViewModel viewModel);

  @Nullable
  public FlowerPowerOverviewFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component and no parent, leaving the inflated root unattached.
   */
  @NonNull
  public static LotteryFlowerPowerFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryFlowerPowerFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the overview layout id; attachToRoot true adds the
   * inflated view to root.
   */
  @Deprecated
  @NonNull
  public static LotteryFlowerPowerFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryFlowerPowerFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_flower_power_fragment_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryFlowerPowerFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryFlowerPowerFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_flower_power_fragment_overview, null, false, component);
  }

  /**
   * The view must come from the overview layout, because the result is cast to this type.
   */
  public static LotteryFlowerPowerFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryFlowerPowerFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryFlowerPowerFragmentOverviewBinding)bind(component, view, R.layout.lottery_flower_power_fragment_overview);
  }
}
