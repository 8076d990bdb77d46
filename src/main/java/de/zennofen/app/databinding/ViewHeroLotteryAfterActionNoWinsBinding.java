/*
 * Abstract binding for layout view_hero_lottery_after_action_no_wins, exposing a MaterialButton
 * and a ConstraintLayout set once by the subclass constructor. All static inflate and bind
 * overloads resolve through ViewDataBinding or DataBindingUtil with that layout id, which is how
 * the library finds the concrete binding to build. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ViewHeroLotteryAfterActionNoWinsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGameWorld;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  protected ViewHeroLotteryAfterActionNoWinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnGameWorld,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    // The views arrive already found and cast by the subclass, in the order button then container.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewHeroLotteryAfterActionNoWinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeroLotteryAfterActionNoWinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding registered for this layout id and returns it as this type.
    return ViewDataBinding.<ViewHeroLotteryAfterActionNoWinsBinding>inflateInternal(inflater, R.layout.view_hero_lottery_after_action_no_wins, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeroLotteryAfterActionNoWinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeroLotteryAfterActionNoWinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it has no layout params from one.
    return ViewDataBinding.<ViewHeroLotteryAfterActionNoWinsBinding>inflateInternal(inflater, R.layout.view_hero_lottery_after_action_no_wins, null, false, component);
  }

  public static ViewHeroLotteryAfterActionNoWinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryAfterActionNoWinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout, because the lookup is keyed by its id.
    return (ViewHeroLotteryAfterActionNoWinsBinding)bind(component, view, R.layout.view_hero_lottery_after_action_no_wins);
  }
}
