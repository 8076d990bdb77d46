/*
 * Holds the views of the crime overview layout and a bindable CrimeOverviewFragmentViewModel, and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and those hand the fixed layout id to ViewDataBinding. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

/**
 * Each view field is final, assigned once in the constructor and marked non-null, so the layout
 * must provide each of these views.
 */
public abstract class LotteryCrimeFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCity;

  @NonNull
  public final MaterialButton btnOffice;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final RoundedCornersImageView ivTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @Bindable
  protected CrimeOverviewFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * tracking.
   */
  protected LotteryCrimeFragmentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCity, MaterialButton btnOffice,
      ConstraintLayout clLeft, ConstraintLayout clRight, Guideline guideline50,
      RoundedCornersImageView ivTop, LinearLayout llTop, Toolbar toolbar, TextView tvHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCity = btnCity;
    this.btnOffice = btnOffice;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.guideline50 = guideline50;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
  }

  public abstract void setViewModel(@Nullable CrimeOverviewFragmentViewModel viewModel);

  @Nullable
  public CrimeOverviewFragmentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static LotteryCrimeFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCrimeFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; with attachToRoot false
    // the root only supplies layout parameters.
    return ViewDataBinding.<LotteryCrimeFragmentOverviewBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_crime_fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LotteryCrimeFragmentOverviewBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_crime_fragment_overview, null, false, component);
  }

  public static LotteryCrimeFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the overview layout, because that layout id is
    // used for the lookup.
    return (LotteryCrimeFragmentOverviewBinding)bind(component, view, de.zennofen.app.R.layout.lottery_crime_fragment_overview);
  }
}
