/*
 * Abstract binding for layout view_hero_lottery_bong_scanned, holding a MaterialButton and a
 * ConstraintLayout that the subclass constructor assigns once. Its static inflate and bind
 * overloads all go through ViewDataBinding or DataBindingUtil with that layout id, from which the
 * library picks the concrete binding. Forms without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewHeroLotteryBongScannedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGameWorld;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  protected ViewHeroLotteryBongScannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnGameWorld,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    // The subclass passes 0 here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewHeroLotteryBongScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeroLotteryBongScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and builds the binding registered for its id.
    return ViewDataBinding.<ViewHeroLotteryBongScannedBinding>inflateInternal(inflater, R.layout.view_hero_lottery_bong_scanned, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeroLotteryBongScannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeroLotteryBongScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ViewHeroLotteryBongScannedBinding>inflateInternal(inflater, R.layout.view_hero_lottery_bong_scanned, null, false, component);
  }

  public static ViewHeroLotteryBongScannedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryBongScannedBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout for the lookup and cast to succeed.
    return (ViewHeroLotteryBongScannedBinding)bind(component, view, R.layout.view_hero_lottery_bong_scanned);
  }
}
