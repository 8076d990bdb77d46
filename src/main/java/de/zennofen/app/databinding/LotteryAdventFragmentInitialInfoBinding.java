/*
 * Typed binding for the lottery_advent_fragment_initial_info layout, holding six views: a close
 * icon, a headline and an info text, a Lottie animation view, a partner-logo image and a Material
 * button. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the short forms supply DataBindingUtil's default
 * component. The views arrive through the protected constructor, which a concrete subclass calls
 * after locating them in the inflated tree.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class LotteryAdventFragmentInitialInfoBinding extends ViewDataBinding {
  /**
   * Like every view field here it is final and assigned once in the constructor, so it stays valid
   * for as long as the binding exists.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvInfoText;

  /**
   * The parameter order must match the subclass's super call, which passes views by their mapped
   * slots; reordering here without changing that call would put views into the wrong fields or
   * fail the casts.
   */
  protected LotteryAdventFragmentInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerlogos,
      LottieAnimationView lottieView, TextView tvHdl, TextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerlogos = ivPartnerlogos;
    this.lottieView = lottieView;
    this.tvHdl = tvHdl;
    this.tvInfoText = tvInfoText;
  }

  @NonNull
  public static LotteryAdventFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (LotteryAdventFragmentInitialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryAdventFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryAdventFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking form with a null parent and no attach, so the returned root gets no
    // parent layout params.
    return (LotteryAdventFragmentInitialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_advent_fragment_initial_info, null, false, component);
  }

  public static LotteryAdventFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryAdventFragmentInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the binding class is chosen by the layout
    // id.
    return (LotteryAdventFragmentInitialInfoBinding) ViewDataBinding.bind(component, view, R.layout.lottery_advent_fragment_initial_info);
  }
}
