/*
 * Declares the typed view holder for the fragment_offerista_instruction layout. Its final fields
 * carry the toolbar, the location panel with its two text views, and six step icons, all set once
 * in the constructor a subclass calls. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given, while bind wraps a view that
 * is already inflated. The view model sits in a protected field that subclasses assign through
 * setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel;

public abstract class FragmentOfferistaInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView icoStep1;

  @NonNull
  public final ImageView icoStep2;

  @NonNull
  public final ImageView icoStep21;

  @NonNull
  public final ImageView icoStep22;

  @NonNull
  public final ImageView icoStep24;

  @NonNull
  public final ImageView icoStep4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvLocationSwitch;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  protected DigitalCardInstructionFragmentViewModel mViewModel;

  /**
   * Each view argument is stored as given. _localFieldCount is passed to ViewDataBinding to size
   * its table of observed fields, and FragmentOfferistaInstructionBindingImpl passes 1.
   */
  protected FragmentOfferistaInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocation, ImageView icoStep1, ImageView icoStep2,
      ImageView icoStep21, ImageView icoStep22, ImageView icoStep24, ImageView icoStep4,
      Toolbar toolbar, TextView tvLocationEnabled, TextView tvLocationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.icoStep1 = icoStep1;
    this.icoStep2 = icoStep2;
    this.icoStep21 = icoStep21;
    this.icoStep22 = icoStep22;
    this.icoStep24 = icoStep24;
    this.icoStep4 = icoStep4;
    this.toolbar = toolbar;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvLocationSwitch = tvLocationSwitch;
  }

  public abstract void setViewModel(@Nullable DigitalCardInstructionFragmentViewModel viewModel);

  @Nullable
  public DigitalCardInstructionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferistaInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated views, and with attachToRoot true the new
    // hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferistaInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offerista_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offerista_instruction, null, false, component);
  }

  public static FragmentOfferistaInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferistaInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_offerista_instruction; the layout id
    // tells the library which binding class to build.
    return (FragmentOfferistaInstructionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_offerista_instruction);
  }
}
