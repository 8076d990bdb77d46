/*
 * Holds typed references to the six views of the lost-card layout and the view model assigned to
 * it. Static factories either inflate that layout or attach to a view that is already inflated.
 * Each factory ends in the base class's bind or inflateInternal with the layout resource id, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass fills the view fields once through the constructor and implements setViewModel, which
 * is where mViewModel gets stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.LostCardDigitalFragmentViewModel;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentLostCardDigitalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMyAccount;

  @NonNull
  public final MaterialButton btnOrderCard;

  @NonNull
  public final HMTSpinner spReason;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLostCardText;

  /**
   * Stays null until setViewModel in the implementing class stores a model, and getViewModel reads
   * it back as it is, so callers must handle null.
   */
  protected LostCardDigitalFragmentViewModel mViewModel;

  protected FragmentLostCardDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMyAccount, MaterialButton btnOrderCard, HMTSpinner spReason,
      Toolbar toolbar, TextView tvHint, TextView tvLostCardText) {
    // The view fields are final, so each reference is fixed here once and cannot change for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyAccount = btnMyAccount;
    this.btnOrderCard = btnOrderCard;
    this.spReason = spReason;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvLostCardText = tvLostCardText;
  }

  public abstract void setViewModel(@Nullable LostCardDigitalFragmentViewModel viewModel);

  @Nullable
  public LostCardDigitalFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLostCardDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLostCardDigitalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast works only if the base class returns an instance of this type for the lost-card
    // layout id. Any other binding type throws ClassCastException.
    return (FragmentLostCardDigitalBinding)bind(bindingComponent, view, R.layout.fragment_lost_card_digital);
  }

  @NonNull
  public static FragmentLostCardDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLostCardDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLostCardDigitalBinding)inflateInternal(inflater, R.layout.fragment_lost_card_digital, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLostCardDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLostCardDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // parameters from a parent, so the caller must add it to a container itself.
    return (FragmentLostCardDigitalBinding)inflateInternal(inflater, R.layout.fragment_lost_card_digital, null, false, bindingComponent);
  }
}
