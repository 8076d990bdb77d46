/*
 * Gives typed access to the game-over container of the lottery balloon view layout, plus static
 * inflate and bind entry points for R.layout.lottery_balloon_view_game_over. Overloads without a
 * component resolve DataBindingUtil.getDefaultComponent() and forward to the deprecated versions
 * that take one, which call ViewDataBinding. The concrete subclass provides the container through
 * the protected constructor.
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

public abstract class LotteryBalloonViewGameOverBinding extends ViewDataBinding {
  /**
   * An inner ConstraintLayout distinct from the root, which is also a ConstraintLayout but is not
   * exposed here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGameOver;

  /**
   * The subclass passes the container it has cast from slot 1 of its bindings array.
   */
  protected LotteryBalloonViewGameOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGameOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameOver = clGameOver;
  }

  @NonNull
  public static LotteryBalloonViewGameOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBalloonViewGameOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LotteryBalloonViewGameOverBinding>inflateInternal(inflater, R.layout.lottery_balloon_view_game_over, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryBalloonViewGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBalloonViewGameOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns a detached layout that the caller attaches later.
    return ViewDataBinding.<LotteryBalloonViewGameOverBinding>inflateInternal(inflater, R.layout.lottery_balloon_view_game_over, null, false, component);
  }

  public static LotteryBalloonViewGameOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryBalloonViewGameOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast requires that view to come from the game-over layout.
    return (LotteryBalloonViewGameOverBinding)bind(component, view, R.layout.lottery_balloon_view_game_over);
  }
}
