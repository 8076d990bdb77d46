/*
 * Base binding type for the slot machine overview layout. Besides plain views, it holds four
 * nested bindings for included layouts: the active, over and participated event states and the
 * terms. The plain views are a toolbar, a counter row, a game-state area, a content wrapper, three
 * try images and a chance headline. Callers get an instance through the static inflate and bind
 * overloads. The overloads without a component pass the DataBindingUtil default on to the ones
 * that take it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSlotMachine2024OverviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout clCounter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGameState;
    /**
     * Typed as another binding rather than as a view, so code reaches into the included layout
     * through this object's own fields.
     */
    @NonNull
    public final de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBinding eventActive;
    @NonNull
    public final de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBinding eventOver;
    @NonNull
    public final de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBinding eventParticipated;
    @NonNull
    public final android.widget.FrameLayout flContentWrapper;
    @NonNull
    public final android.widget.RelativeLayout rlOverview;
    @NonNull
    public final de.zennofen.app.databinding.ViewSlotMachine2024TermsBinding terms;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * By field name the three try images are ordered one, three, two, and the constructor takes
     * them in that same order.
     */
    @NonNull
    public final android.widget.ImageView tryOneImageView;
    @NonNull
    public final android.widget.ImageView tryThreeImageView;
    @NonNull
    public final android.widget.ImageView tryTwoImageView;
    @NonNull
    public final TextView tvChanceHdl;

  /**
   * Assigns every field once. The subclass must pass, in parameter order, the nested bindings
   * already built for the included layouts.
   */
  protected FragmentSlotMachine2024OverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout clCounter,
      androidx.constraintlayout.widget.ConstraintLayout clGameState,
      de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBinding eventActive,
      de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBinding eventOver,
      de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBinding eventParticipated,
      android.widget.FrameLayout flContentWrapper, android.widget.RelativeLayout rlOverview,
      de.zennofen.app.databinding.ViewSlotMachine2024TermsBinding terms,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView tryOneImageView,
      android.widget.ImageView tryThreeImageView, android.widget.ImageView tryTwoImageView,
      TextView tvChanceHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCounter = clCounter;
    this.clGameState = clGameState;
    this.eventActive = eventActive;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.rlOverview = rlOverview;
    this.terms = terms;
    this.toolbar = toolbar;
    this.tryOneImageView = tryOneImageView;
    this.tryThreeImageView = tryThreeImageView;
    this.tryTwoImageView = tryTwoImageView;
    this.tvChanceHdl = tvChanceHdl;
  }

  @NonNull
  public static FragmentSlotMachine2024OverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params stay unresolved and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotMachine2024OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_slot_machine_2024_overview, null, false, component);
  }

  @NonNull
  public static FragmentSlotMachine2024OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotMachine2024OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads fragment_slot_machine_2024_overview. root only supplies layout params unless
    // attachToRoot is true, in which case the tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_slot_machine_2024_overview, root, attachToRoot, component);
  }

  public static FragmentSlotMachine2024OverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotMachine2024OverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_slot_machine_2024_overview tree, because the lookup
    // goes by that layout id before the cast.
    return (FragmentSlotMachine2024OverviewBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_slot_machine_2024_overview);
  }
}
