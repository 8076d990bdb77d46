/*
 * Declares the typed view holder for the lottery_nut_fragment_overview layout, exposing nineteen
 * views as public final fields, from the nut-selection buttons and win-info panel to the Lottie
 * animation view and the toolbar. A protected @Bindable slot holds the
 * NutOverviewFragmentViewModel, which only the concrete subclass writes through setViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the overview layout id, and
 * every bind overload ends in the library's bind for that id, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class LotteryNutFragmentOverviewBinding extends ViewDataBinding {
  /**
   * A plain View with no widget type; the subclass sets its visibility from the model's
   * animationBlockingVisible.
   */
  @NonNull
  public final View animationBlockingView;

  @NonNull
  public final MaterialButton btnEnterCode;

  @NonNull
  public final ConstraintLayout clNutSelection;

  @NonNull
  public final ConstraintLayout clWinInfo;

  /**
   * Neither guideline receives a value from the view model; they only fix positions inside the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline50H;

  @NonNull
  public final Guideline guideline50V;

  @NonNull
  public final ImageButton ibNut1;

  @NonNull
  public final ImageButton ibNut2;

  @NonNull
  public final ImageButton ibNut3;

  @NonNull
  public final RoundedCornersImageView ivBackground;

  @NonNull
  public final ImageView ivNoChances;

  @NonNull
  public final ImageView ivWinInfoArrow;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvSbl;

  @NonNull
  public final TextView tvWinInfoHdl;

  @NonNull
  public final TextView tvWinInfoSbl;

  /**
   * Null until setViewModel runs; getViewModel returns this value as is.
   */
  @Bindable
  protected NutOverviewFragmentViewModel mViewModel;

  /**
   * The order of the view parameters must match the casts the subclass passes, because each one is
   * assigned to the field of the same name.
   */
  protected LotteryNutFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View animationBlockingView, MaterialButton btnEnterCode,
      ConstraintLayout clNutSelection, ConstraintLayout clWinInfo, Guideline guideline50H,
      Guideline guideline50V, ImageButton ibNut1, ImageButton ibNut2, ImageButton ibNut3,
      RoundedCornersImageView ivBackground, ImageView ivNoChances, ImageView ivWinInfoArrow,
      LottieAnimationView lottieAnimationView, Toolbar toolbar, TextView tvBottomTxt, TextView tvHdl,
      TextView tvSbl, TextView tvWinInfoHdl, TextView tvWinInfoSbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBlockingView = animationBlockingView;
    this.btnEnterCode = btnEnterCode;
    this.clNutSelection = clNutSelection;
    this.clWinInfo = clWinInfo;
    this.guideline50H = guideline50H;
    this.guideline50V = guideline50V;
    this.ibNut1 = ibNut1;
    this.ibNut2 = ibNut2;
    this.ibNut3 = ibNut3;
    this.ivBackground = ivBackground;
    this.ivNoChances = ivNoChances;
    this.ivWinInfoArrow = ivWinInfoArrow;
    this.lottieAnimationView = lottieAnimationView;
    this.toolbar = toolbar;
    this.tvBottomTxt = tvBottomTxt;
    this.tvHdl = tvHdl;
    this.tvSbl = tvSbl;
    this.tvWinInfoHdl = tvWinInfoHdl;
    this.tvWinInfoSbl = tvWinInfoSbl;
  }

  /**
   * The subclass registers the model for property callbacks, records a dirty bit and requests a
   * rebind, so views change on a later pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable NutOverviewFragmentViewModel viewModel);

  @Nullable
  public NutOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true; root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static LotteryNutFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryNutFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryNutFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_overview, root, attachToRoot, component);
  }

  /**
   * Both non-deprecated inflate overloads end here; callers with their own component can use these
   * directly.
   */
  @NonNull
  @Deprecated
  public static LotteryNutFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentOverviewBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_overview, null, false, component);
  }

  /**
   * For a view already inflated from the overview layout; returns the binding built for it with
   * the default component.
   */
  public static LotteryNutFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryNutFragmentOverviewBinding)bind(component, view, R.layout.lottery_nut_fragment_overview);
  }
}
