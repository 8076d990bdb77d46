/*
 * Gives typed access to the views of the view_hero_lottery_wins_available_over layout, together
 * with static methods that inflate that layout or attach to a view already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads use ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. Every view field is final and is set once by the protected constructor, so a
 * subclass must supply all nine views when it is built.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewHeroLotteryWinsAvailableOverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clWinInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvChanceTxt;

  /**
   * Declared as an ImageView, not a TextView, despite its tv prefix.
   */
  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * The views arrive already looked up, so this only stores them; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewHeroLotteryWinsAvailableOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCheck, ConstraintLayout clContainer,
      ConstraintLayout clWinInfo, ImageView ivArrow, LottieAnimationView lottieView,
      TextView tvChanceTxt, ImageView tvHdl, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.clContainer = clContainer;
    this.clWinInfo = clWinInfo;
    this.ivArrow = ivArrow;
    this.lottieView = lottieView;
    this.tvChanceTxt = tvChanceTxt;
    this.tvHdl = tvHdl;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static ViewHeroLotteryWinsAvailableOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeroLotteryWinsAvailableOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryWinsAvailableOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_wins_available_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryWinsAvailableOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is left detached and the layout root's
    // parameters are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_wins_available_over, null, false, component);
  }

  public static ViewHeroLotteryWinsAvailableOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryWinsAvailableOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ViewHeroLotteryWinsAvailableOverBinding)bind(component, view, R.layout.view_hero_lottery_wins_available_over);
  }
}
