/*
 * Gives typed access to the lottery_safari_hidden_object_fragment layout: a toolbar, a
 * coordinator, a HiddenObjectView, a Lottie animation view and a win overlay ConstraintLayout. It
 * also holds the nested binding for the included bottom sheet layout. The bottomSheet field is a
 * binding of its own, not a view, so callers reach the sheet's views through it. Instances are
 * created through an inflate overload or attached with bind. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView;

/**
 * Field order differs from the bindings array order. The subclass decides which slot feeds each
 * field.
 */
public abstract class LotterySafariHiddenObjectFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom sheet layout. The parent binding drives its invalidation,
   * lifecycle owner and execution.
   */
  @NonNull
  public final LotterySafariFragmentBottomSheetBinding bottomSheet;

  @NonNull
  public final ConstraintLayout clWinOverlay;

  /**
   * Parent view of the included bottom sheet, so bottomSheet's root lives inside it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HiddenObjectView hiddenObjectView;

  @NonNull
  public final LottieAnimationView lottieAv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the nested bottomSheet binding alongside the plain views. _localFieldCount counts the
   * nested binding as an observed field.
   */
  protected LotterySafariHiddenObjectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LotterySafariFragmentBottomSheetBinding bottomSheet,
      ConstraintLayout clWinOverlay,
      CoordinatorLayout coordinator,
      HiddenObjectView hiddenObjectView,
      LottieAnimationView lottieAv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.clWinOverlay = clWinOverlay;
    this.coordinator = coordinator;
    this.hiddenObjectView = hiddenObjectView;
    this.lottieAv = lottieAv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LotterySafariHiddenObjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; a null default is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariHiddenObjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included bottom sheet, which the subclass wires up
    // as a nested binding.
    return ViewDataBinding.<LotterySafariHiddenObjectFragmentBinding>inflateInternal(inflater, R.layout.lottery_safari_hidden_object_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariHiddenObjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariHiddenObjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so root layout parameters are not applied.
    return ViewDataBinding.<LotterySafariHiddenObjectFragmentBinding>inflateInternal(inflater, R.layout.lottery_safari_hidden_object_fragment, null, false, component);
  }

  public static LotterySafariHiddenObjectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariHiddenObjectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from the hidden object
    // fragment layout.
    return (LotterySafariHiddenObjectFragmentBinding)bind(component, view, R.layout.lottery_safari_hidden_object_fragment);
  }
}
