/*
 * Declares the typed view handles and the view-model slot for the digital-card instruction layout,
 * with static factories that inflate R.layout.fragment_digital_card_instruction or bind to an
 * existing view. Each factory reaches the data binding base class, which creates the concrete
 * subclass and passes the seven views into the protected constructor. Callers supply a
 * DigitalCardInstructionFragmentViewModel through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel;

public abstract class FragmentDigitalCardInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView icoStep1;

  @NonNull
  public final ImageView icoStep2;

  @NonNull
  public final ImageView icoStep3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvLocationSwitch;

  /**
   * Stays null until setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected DigitalCardInstructionFragmentViewModel mViewModel;

  /**
   * The views must arrive in this exact order. The three ImageView arguments share a type, so
   * swapping them still compiles but assigns the wrong step icons.
   */
  protected FragmentDigitalCardInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocation, ImageView icoStep1, ImageView icoStep2,
      ImageView icoStep3, Toolbar toolbar, TextView tvLocationEnabled, TextView tvLocationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.icoStep1 = icoStep1;
    this.icoStep2 = icoStep2;
    this.icoStep3 = icoStep3;
    this.toolbar = toolbar;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvLocationSwitch = tvLocationSwitch;
  }

  /**
   * A null argument is allowed and clears the view model.
   */
  public abstract void setViewModel(@Nullable DigitalCardInstructionFragmentViewModel viewModel);

  @Nullable
  public DigitalCardInstructionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDigitalCardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalCardInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalCardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached, and the
    // caller is responsible for adding it to a hierarchy.
    return ViewDataBinding.<FragmentDigitalCardInstructionBinding>inflateInternal(inflater, R.layout.fragment_digital_card_instruction, null, false, component);
  }

  public static FragmentDigitalCardInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalCardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalCardInstructionBinding>inflateInternal(inflater, R.layout.fragment_digital_card_instruction, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDigitalCardInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component first and the layout id last, and its result is cast to
    // this type.
    return (FragmentDigitalCardInstructionBinding)bind(component, view, R.layout.fragment_digital_card_instruction);
  }
}
