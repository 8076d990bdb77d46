/*
 * Gives typed access to the fragment_slot_machine_overview layout. That layout has sixteen named
 * views: a MaterialButton, three ConstraintLayout sections, six LottieAnimationView animations, a
 * NestedScrollView, a Toolbar, three TextViews and a plain View. The class also carries one
 * bindable SlotMachineOverviewFragmentViewModel. A concrete subclass locates the views and passes
 * them to the constructor, and it implements setViewModel to fill mViewModel for getViewModel.
 * Callers obtain instances through the static inflate and bind methods, which forward to
 * ViewDataBinding and DataBindingUtil with this layout's id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.airbnb.lottie.LottieAnimationView;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachineOverviewFragmentViewModel;

public abstract class FragmentSlotMachineOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ConstraintLayout clMaintenance;

  @NonNull
  public final ConstraintLayout clParticipate;

  @NonNull
  public final ConstraintLayout clWinOverlay;

  @NonNull
  public final LottieAnimationView lottieAniDrehen;

  @NonNull
  public final LottieAnimationView lottieAniGewinn;

  @NonNull
  public final LottieAnimationView lottieAniHebel;

  @NonNull
  public final LottieAnimationView lottieAniNiete1;

  @NonNull
  public final LottieAnimationView lottieAniNiete2;

  @NonNull
  public final LottieAnimationView lottieAniNiete3;

  @NonNull
  public final NestedScrollView svGame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChanceHdl;

  @NonNull
  public final TextView tvChanceTxt;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final View vHebel;

  @Bindable
  protected SlotMachineOverviewFragmentViewModel mViewModel;

  /**
   * The sixteen views must be passed in exactly this order; each goes into the final field of the
   * same name, so a swapped argument of the same type, such as two LottieAnimationViews, would
   * compile yet bind the wrong view.
   */
  protected FragmentSlotMachineOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ConstraintLayout clMaintenance,
      ConstraintLayout clParticipate,
      ConstraintLayout clWinOverlay,
      LottieAnimationView lottieAniDrehen,
      LottieAnimationView lottieAniGewinn,
      LottieAnimationView lottieAniHebel,
      LottieAnimationView lottieAniNiete1,
      LottieAnimationView lottieAniNiete2,
      LottieAnimationView lottieAniNiete3,
      NestedScrollView svGame,
      Toolbar toolbar,
      TextView tvChanceHdl,
      TextView tvChanceTxt,
      TextView tvCounter,
      View vHebel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.clMaintenance = clMaintenance;
    this.clParticipate = clParticipate;
    this.clWinOverlay = clWinOverlay;
    this.lottieAniDrehen = lottieAniDrehen;
    this.lottieAniGewinn = lottieAniGewinn;
    this.lottieAniHebel = lottieAniHebel;
    this.lottieAniNiete1 = lottieAniNiete1;
    this.lottieAniNiete2 = lottieAniNiete2;
    this.lottieAniNiete3 = lottieAniNiete3;
    this.svGame = svGame;
    this.toolbar = toolbar;
    this.tvChanceHdl = tvChanceHdl;
    this.tvChanceTxt = tvChanceTxt;
    this.tvCounter = tvCounter;
    this.vHebel = vHebel;
  }

  /**
   * The subclass stores the value and is expected to mark its binding as dirty.
   */
  public abstract void setViewModel(@Nullable SlotMachineOverviewFragmentViewModel viewModel);

  @Nullable
  public SlotMachineOverviewFragmentViewModel getViewModel() {
    // Returns null until a view model has been set, so callers must handle the unset case.
    return mViewModel;
  }

  @NonNull
  public static FragmentSlotMachineOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotMachineOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root; with false root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSlotMachineOverviewBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotMachineOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotMachineOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is unattached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSlotMachineOverviewBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_overview, null, false, component);
  }

  public static FragmentSlotMachineOverviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotMachineOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the concrete binding from the layout id, and the cast narrows its
    // generic result to this type.
    return (FragmentSlotMachineOverviewBinding)bind(component, view, R.layout.fragment_slot_machine_overview);
  }
}
