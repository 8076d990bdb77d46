/*
 * Declares the typed view handle for the lottery_gluecksmomente_fragment_overview layout. It
 * exposes eight named child views and a bindable GluecksMomenteOverviewFragmentViewModel
 * reference. Callers obtain an instance through the static inflate or bind factories, which
 * delegate to ViewDataBinding with this layout's resource id. The concrete subclass supplies the
 * views through the protected constructor and implements setViewModel. After that, the layout's
 * views can be reached as fields instead of through repeated findViewById lookups.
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
import de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui.GluecksMomenteOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class LotteryGluecksmomenteFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final ConstraintLayout clParticipate;

  @NonNull
  public final FrameLayout flContainerWebview;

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
   * Holds the current view model; only the concrete subclass writes it, through setViewModel, and
   * getViewModel returns it unchanged, which may be null before any model is set.
   */
  @Bindable
  protected GluecksMomenteOverviewFragmentViewModel viewModel;

  protected LotteryGluecksmomenteFragmentOverviewBinding(Object _bindingComponent, View _root,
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
   * Left abstract so the concrete binding decides what storing a model does, such as whether it
   * marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable GluecksMomenteOverviewFragmentViewModel viewModel);

  @Nullable
  public GluecksMomenteOverviewFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LotteryGluecksmomenteFragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers do not have to pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryGluecksmomenteFragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksmomenteFragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root and, when attachToRoot is true, adds the
    // result to root; the returned object is the binding registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksmomente_fragment_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryGluecksmomenteFragmentOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated hierarchy stays detached and
    // gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_gluecksmomente_fragment_overview, null, false, component);
  }

  public static LotteryGluecksmomenteFragmentOverviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view that was built from this layout, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryGluecksmomenteFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // lottery_gluecksmomente_fragment_overview, because ViewDataBinding.bind selects the binding
    // by that layout id.
    return (LotteryGluecksmomenteFragmentOverviewBinding)ViewDataBinding.bind(component, view, R.layout.lottery_gluecksmomente_fragment_overview);
  }
}
