/*
 * Declares the abstract binding for the initial-info layout. It holds a final reference to each
 * view the layout exposes by id, along with the nullable CrimeInitialInfoFragmentViewModel, and it
 * provides static inflate and bind entry points. Subclasses implement setViewModel and the bind
 * pass. The overloads that take no component pass DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with the initial-info layout id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeInitialInfoFragmentViewModel;

/**
 * The view fields are assigned once in the constructor, so they never change afterwards.
 */
public abstract class LotteryCrimeFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetective;

  @NonNull
  public final ImageView ivEnvelope;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected CrimeInitialInfoFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already found and cast to their field types.
   */
  protected LotteryCrimeFragmentInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, Guideline guideline30, ImageView ivBack,
      ImageView ivClose, ImageView ivDetective, ImageView ivEnvelope, ImageView ivFront,
      LinearLayout llText, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.guideline30 = guideline30;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDetective = ivDetective;
    this.ivEnvelope = ivEnvelope;
    this.ivFront = ivFront;
    this.llText = llText;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable CrimeInitialInfoFragmentViewModel viewModel);

  @Nullable
  public CrimeInitialInfoFragmentViewModel getViewModel() {
    // Callers must handle null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static LotteryCrimeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryCrimeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the initial-info layout and creates its binding in one step.
    return ViewDataBinding.<LotteryCrimeFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryCrimeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryCrimeFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryCrimeFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_initial_info, null, false, component);
  }

  public static LotteryCrimeFragmentInitialInfoBinding bind(@NonNull View view) {
    // For a view that has already been inflated from the initial-info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the initial-info layout id, and the result is cast to this type.
    return (LotteryCrimeFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_crime_fragment_initial_info);
  }
}
