/*
 * Declares the typed view fields for the view_rodeln_game layout and the static entry points that
 * create them through the data binding runtime. Every inflate overload ends in inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). The subclass
 * ViewRodelnGameBindingImpl pulls the views out of the tree and hands them to the protected
 * constructor, which sets each final field once.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnGameView;

public abstract class ViewRodelnGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final LinearLayout flGameViewWrapper;

  @NonNull
  public final RodelnGameView gameView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTimer;

  /**
   * The subclass passes the views by position, so this parameter order must match its argument
   * list. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ViewRodelnGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clCounter, ConstraintLayout clTimer,
      LinearLayout flGameViewWrapper, RodelnGameView gameView, ImageView ivBackground,
      ImageView ivCoin, ImageView ivTimer, TextView tvCounter, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clCounter = clCounter;
    this.clTimer = clTimer;
    this.flGameViewWrapper = flGameViewWrapper;
    this.gameView = gameView;
    this.ivBackground = ivBackground;
    this.ivCoin = ivCoin;
    this.ivTimer = ivTimer;
    this.tvCounter = tvCounter;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ViewRodelnGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached tree: no parent, and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation and binding happen in one step, and the result is returned already typed as this
    // class.
    return ViewDataBinding.<ViewRodelnGameBinding>inflateInternal(inflater, R.layout.view_rodeln_game, null, false, component);
  }

  @NonNull
  public static ViewRodelnGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRodelnGameBinding>inflateInternal(inflater, R.layout.view_rodeln_game, root, attachToRoot, component);
  }

  public static ViewRodelnGameBinding bind(@NonNull View view) {
    // Binds a tree that already exists, for example one inflated without this class, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRodelnGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding for view_rodeln_game, which is the
    // case when the view came from that layout.
    return (ViewRodelnGameBinding)ViewDataBinding.bind(component, view, R.layout.view_rodeln_game);
  }
}
