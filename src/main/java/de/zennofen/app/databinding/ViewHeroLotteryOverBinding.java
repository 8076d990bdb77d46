/*
 * Exposes the five views of R.layout.view_hero_lottery_over as final typed fields and provides
 * static ways to inflate that layout or bind an existing view to it. Each public overload that
 * lacks a component supplies DataBindingUtil.getDefaultComponent() and delegates. The deprecated
 * overloads do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind and narrow
 * the result to this class. The fields are assigned only in the protected constructor.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewHeroLotteryOverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView participatedImageView;

  @NonNull
  public final TextView tvGameWorld;

  @NonNull
  public final ImageView tvHdl;

  /**
   * A subclass must list its views in exactly this parameter order, or a field would receive the
   * wrong view.
   */
  protected ViewHeroLotteryOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGameWorld, ConstraintLayout clContainer,
      ImageView participatedImageView, TextView tvGameWorld, ImageView tvHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
    this.participatedImageView = participatedImageView;
    this.tvGameWorld = tvGameWorld;
    this.tvHdl = tvHdl;
  }

  @NonNull
  public static ViewHeroLotteryOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeroLotteryOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeroLotteryOverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stands alone and its parent-derived
    // layout params are not applied.
    return (ViewHeroLotteryOverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_over, null, false, component);
  }

  public static ViewHeroLotteryOverBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeroLotteryOverBinding)ViewDataBinding.bind(component, view, R.layout.view_hero_lottery_over);
  }
}
