/*
 * Gives typed access to the view_piggy_bank_game layout through six final view fields: the timer
 * container, the wrapper around the game view, the PiggyBankGameView, the gold image and two text
 * views. Every inflate and bind overload ends in a ViewDataBinding helper that is keyed on
 * R.layout.view_piggy_bank_game. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers therefore only choose between inflating a new
 * view tree and wrapping one that already exists.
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
import de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankGameView;

public abstract class ViewPiggyBankGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTimer;

  @NonNull
  public final android.widget.FrameLayout flGameViewWrapper;

  @NonNull
  public final PiggyBankGameView gameView;

  @NonNull
  public final android.widget.ImageView ivGold;

  @NonNull
  public final android.widget.TextView tvCounter;

  @NonNull
  public final android.widget.TextView tvTimer;

  /**
   * The subclass passes in each view already cast to its type. The count handed to super is the
   * number of observable fields the binding watches.
   */
  protected ViewPiggyBankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTimer,
      android.widget.FrameLayout flGameViewWrapper,
      PiggyBankGameView gameView,
      android.widget.ImageView ivGold,
      android.widget.TextView tvCounter,
      android.widget.TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimer = clTimer;
    this.flGameViewWrapper = flGameViewWrapper;
    this.gameView = gameView;
    this.ivGold = ivGold;
    this.tvCounter = tvCounter;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ViewPiggyBankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot false, the
    // parent only supplies layout parameters and the returned root is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPiggyBankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPiggyBankGameBinding>inflateInternal(inflater, R.layout.view_piggy_bank_game, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPiggyBankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPiggyBankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ViewPiggyBankGameBinding>inflateInternal(inflater, R.layout.view_piggy_bank_game, null, false, component);
  }

  public static ViewPiggyBankGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPiggyBankGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // view_piggy_bank_game, because the library chooses the binding class by that layout id.
    return (ViewPiggyBankGameBinding)bind(component, view, R.layout.view_piggy_bank_game);
  }
}
