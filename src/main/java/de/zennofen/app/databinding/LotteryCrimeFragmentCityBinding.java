/*
 * Gives typed access to the crime city screen layout: a coordinator, toolbar, shadow view, custom
 * CrimeView and an included bottom sheet. The bottom sheet is reached through its own
 * LotteryCrimeFragmentBottomSheetBinding instead of a raw view, and it uses the same view model
 * type. The inflate and bind overloads all resolve to the layout lottery_crime_fragment_city
 * through the library, and the concrete subclass fills the fields and implements setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel;
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeView;

public abstract class LotteryCrimeFragmentCityBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so the bottom sheet's views are reached through
   * its own fields, such as bottomSheet.btnOffice.
   */
  @NonNull
  public final LotteryCrimeFragmentBottomSheetBinding bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CrimeView crimeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vShadow;

  /**
   * Only the subclass's setViewModel writes this, so getViewModel returns null until one is set.
   */
  @Bindable
  protected CrimeCityFragmentViewModel mViewModel;

  /**
   * All view references, including the nested bottom sheet binding, are assigned once and are
   * final. _localFieldCount tells the base class how many observable objects it may track.
   */
  protected LotteryCrimeFragmentCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LotteryCrimeFragmentBottomSheetBinding bottomSheet,
      CoordinatorLayout coordinator, CrimeView crimeView, Toolbar toolbar, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.crimeView = crimeView;
    this.toolbar = toolbar;
    this.vShadow = vShadow;
  }

  public abstract void setViewModel(@Nullable CrimeCityFragmentViewModel viewModel);

  @Nullable
  public CrimeCityFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryCrimeFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so globally registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCrimeFragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LotteryCrimeFragmentCityBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets its layout params only once some container adds
    // it.
    return ViewDataBinding.<LotteryCrimeFragmentCityBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_city, null, false, component);
  }

  public static LotteryCrimeFragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for this layout id.
    return (LotteryCrimeFragmentCityBinding)bind(component, view, R.layout.lottery_crime_fragment_city);
  }
}
