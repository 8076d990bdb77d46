/*
 * Exposes the views of the crime bottom sheet layout as typed fields, together with the bound
 * CrimeCityFragmentViewModel. The static inflate and bind overloads all resolve to the same layout
 * resource through the library's inflateInternal or bind. The library then builds the concrete
 * subclass, which supplies the views to the constructor and implements setViewModel. Overloads
 * without a component argument pass the default binding component from DataBindingUtil.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeCityFragmentViewModel;

public abstract class LotteryCrimeFragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOffice;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHiddenObjects;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * vTop is typed as a plain View, so only generic View operations are available through this
   * field.
   */
  @NonNull
  public final View vTop;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until one is
   * assigned.
   */
  @Bindable
  protected CrimeCityFragmentViewModel mViewModel;

  /**
   * Each view reference is assigned exactly once here and the fields are final. _localFieldCount
   * sizes the set of observable objects the base class can listen to.
   */
  protected LotteryCrimeFragmentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOffice, ConstraintLayout clBottomSheet,
      NestedScrollView nestedScrollView, RecyclerView rvHiddenObjects, TextView tvHdl,
      TextView tvTxt, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOffice = btnOffice;
    this.clBottomSheet = clBottomSheet;
    this.nestedScrollView = nestedScrollView;
    this.rvHiddenObjects = rvHiddenObjects;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
    this.vTop = vTop;
  }

  public abstract void setViewModel(@Nullable CrimeCityFragmentViewModel viewModel);

  @Nullable
  public CrimeCityFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryCrimeFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so adapters registered globally apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCrimeFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and it receives the inflated view as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<LotteryCrimeFragmentBottomSheetBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root is detached and gets no parent layout params.
    return ViewDataBinding.<LotteryCrimeFragmentBottomSheetBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_bottom_sheet, null, false, component);
  }

  public static LotteryCrimeFragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding registered for this layout id, and the cast assumes the view
    // came from this layout.
    return (LotteryCrimeFragmentBottomSheetBinding)bind(component, view, R.layout.lottery_crime_fragment_bottom_sheet);
  }
}
