/*
 * Holds typed references to the nine views of R.layout.view_hero_lottery_wins_available, among
 * them a media3 PlayerView, a check button and a nested ConstraintLayout with an arrow and two
 * texts. Static factories inflate the layout or bind an existing view. Each factory without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id
 * and casts the result. A subclass constructor sets the view fields exactly once.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewHeroLotteryWinsAvailableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A second ConstraintLayout inside the root, separate from clContainer, which is the root.
   */
  @NonNull
  public final ConstraintLayout clWinInfo;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as androidx.media3.ui.PlayerView, so the layout needs the media3 UI library on the
   * classpath.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvChanceTxt;

  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Nine view arguments in a fixed order; the subclass casts its looked-up views to match each
   * position.
   */
  protected ViewHeroLotteryWinsAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCheck, ConstraintLayout clContainer,
      ConstraintLayout clWinInfo, ImageView ivArrow, PlayerView playerView, TextView tvChanceTxt,
      ImageView tvHdl, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.clContainer = clContainer;
    this.clWinInfo = clWinInfo;
    this.ivArrow = ivArrow;
    this.playerView = playerView;
    this.tvChanceTxt = tvChanceTxt;
    this.tvHdl = tvHdl;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static ViewHeroLotteryWinsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeroLotteryWinsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryWinsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeroLotteryWinsAvailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_wins_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryWinsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
    return (ViewHeroLotteryWinsAvailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_wins_available, null, false, component);
  }

  public static ViewHeroLotteryWinsAvailableBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, adding the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryWinsAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout resolves to this binding type.
    return (ViewHeroLotteryWinsAvailableBinding)ViewDataBinding.bind(component, view, R.layout.view_hero_lottery_wins_available);
  }
}
