/*
 * Declares the typed handle for the lottery_crime_fragment_office layout. It holds final fields
 * for ten named views, three nested LotteryCrimeViewSuspectBinding objects and a bindable
 * CrimeOfficeFragmentViewModel. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 * Subclasses must implement setViewModel, while getViewModel returns whatever mViewModel holds,
 * which is null until a model is set.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOfficeFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class LotteryCrimeFragmentOfficeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivHintsPinboard;

  @NonNull
  public final RoundedCornersImageView ivPinboard;

  @NonNull
  public final LinearLayout llSuspects;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectedHintsCounter;

  @NonNull
  public final TextView tvCollectedHintsCounterTxt;

  @NonNull
  public final TextView tvCollectedHintsHdl;

  @NonNull
  public final TextView tvCollectedHintsTxt;

  @NonNull
  public final TextView tvSuspectHdl;

  @NonNull
  public final TextView tvSuspectTxt;

  /**
   * Each suspect field is a whole binding, so that suspect's own views are reached through it, not
   * through fields of this class. The three share one binding type, so code written for one
   * suspect works for the others.
   */
  @NonNull
  public final LotteryCrimeViewSuspectBinding vSuspectBird;

  @NonNull
  public final LotteryCrimeViewSuspectBinding vSuspectBoy;

  @NonNull
  public final LotteryCrimeViewSuspectBinding vSuspectWorker;

  @Bindable
  protected CrimeOfficeFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view and suspect
   * arguments are stored into the fields of the same name, so their order must match.
   */
  protected LotteryCrimeFragmentOfficeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHintsPinboard, RoundedCornersImageView ivPinboard,
      LinearLayout llSuspects, Toolbar toolbar, TextView tvCollectedHintsCounter,
      TextView tvCollectedHintsCounterTxt, TextView tvCollectedHintsHdl, TextView tvCollectedHintsTxt,
      TextView tvSuspectHdl, TextView tvSuspectTxt, LotteryCrimeViewSuspectBinding vSuspectBird,
      LotteryCrimeViewSuspectBinding vSuspectBoy, LotteryCrimeViewSuspectBinding vSuspectWorker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHintsPinboard = ivHintsPinboard;
    this.ivPinboard = ivPinboard;
    this.llSuspects = llSuspects;
    this.toolbar = toolbar;
    this.tvCollectedHintsCounter = tvCollectedHintsCounter;
    this.tvCollectedHintsCounterTxt = tvCollectedHintsCounterTxt;
    this.tvCollectedHintsHdl = tvCollectedHintsHdl;
    this.tvCollectedHintsTxt = tvCollectedHintsTxt;
    this.tvSuspectHdl = tvSuspectHdl;
    this.tvSuspectTxt = tvSuspectTxt;
    this.vSuspectBird = vSuspectBird;
    this.vSuspectBoy = vSuspectBoy;
    this.vSuspectWorker = vSuspectWorker;
  }

  /**
   * Abstract so the subclass decides what storing a model triggers; this class only holds the
   * field and the getter.
   */
  public abstract void setViewModel(@Nullable CrimeOfficeFragmentViewModel viewModel);

  @Nullable
  public CrimeOfficeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryCrimeFragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the office layout with its three
    // suspect sub-bindings.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_crime_fragment_office, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryCrimeFragmentOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeFragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_crime_fragment_office, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from lottery_crime_fragment_office,
   * since bind looks it up by that layout id.
   */
  public static LotteryCrimeFragmentOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentOfficeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by the layout id this class owns.
    return (LotteryCrimeFragmentOfficeBinding) ViewDataBinding.bind(component, view, R.layout.lottery_crime_fragment_office);
  }
}
