/*
 * Declares the lost-card screen's binding: public handles to its toolbar, reason spinner, order
 * button and two text views, plus the bound LostCardFragmentViewModel. The static inflate and bind
 * helpers all inflate or wrap the fragment_lost_card layout. Overloads without a component pass
 * DataBindingUtil's default component.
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
import de.zennofen.app.ui.myaccount.LostCardFragmentViewModel;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentLostCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btOrderCard;

  @NonNull
  public final HMTSpinner spReason;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLostCardText;

  /**
   * Set only by the subclass's setViewModel; null until one is bound.
   */
  protected LostCardFragmentViewModel viewModel;

  /**
   * Receives views already found by the subclass, so these fields are assigned once and never
   * change.
   */
  protected FragmentLostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btOrderCard, HMTSpinner spReason, Toolbar toolbar, TextView tvHint,
      TextView tvLostCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderCard = btOrderCard;
    this.spReason = spReason;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvLostCardText = tvLostCardText;
  }

  /**
   * Subclasses decide whether a new view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LostCardFragmentViewModel viewModel);

  @Nullable
  public LostCardFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLostCardBinding>inflateInternal(inflater, R.layout.fragment_lost_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<FragmentLostCardBinding>inflateInternal(inflater, R.layout.fragment_lost_card, null, false, component);
  }

  public static FragmentLostCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLostCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from fragment_lost_card.
    return (FragmentLostCardBinding)bind(component, view, R.layout.fragment_lost_card);
  }
}
