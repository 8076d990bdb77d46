/*
 * Gives typed access to the win-info layout, which has a ConstraintLayout root, an arrow image and
 * two text views, and offers factories to inflate or bind it. Calls without a component add the
 * default one from DataBindingUtil and fall through to the deprecated overloads. Those overloads
 * use ViewDataBinding with R.layout.view_hero_lottery_win_info and cast the result. This class has
 * no button field, unlike the other hero-lottery bindings here.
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

import de.zennofen.app.R;

public abstract class ViewHeroLotteryWinInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWinInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Four view arguments follow the base parameters, and the implementing class must supply them in
   * this order.
   */
  protected ViewHeroLotteryWinInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWinInfo, ImageView ivArrow, TextView tvText1,
      TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWinInfo = clWinInfo;
    this.ivArrow = ivArrow;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static ViewHeroLotteryWinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, adding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeroLotteryWinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryWinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, and false only uses root for layout
    // params.
    return (ViewHeroLotteryWinInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_win_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryWinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHeroLotteryWinInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_win_info, null, false, component);
  }

  public static ViewHeroLotteryWinInfoBinding bind(@NonNull View view) {
    // Creates a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryWinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class.
    return (ViewHeroLotteryWinInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_hero_lottery_win_info);
  }
}
