/*
 * Declares the nut info screen's handles: one MaterialButton, six image views and a bindable view
 * model of type NutInitialInfoFragmentViewModel. A subclass constructor supplies the views once,
 * setViewModel is left to the subclass, and getViewModel returns whatever was last stored. The
 * inflate overloads build R.layout.lottery_nut_fragment_initial_info, and the bind overloads wrap
 * an inflated view. Each component-free overload forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutInitialInfoFragmentViewModel;

public abstract class LotteryNutFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerEdeka;

  @NonNull
  public final ImageView ivPartnerEsso;

  @NonNull
  public final ImageView ivPartnerIphone;

  @NonNull
  public final ImageView ivPartnerNetto;

  @NonNull
  public final ImageView ivPartnerWellness;

  @Bindable
  protected NutInitialInfoFragmentViewModel mViewModel;

  /**
   * Argument order fixes which field gets which view; the six ImageView parameters share a type,
   * so a swap still compiles.
   */
  protected LotteryNutFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivPartnerEdeka,
      ImageView ivPartnerEsso,
      ImageView ivPartnerIphone,
      ImageView ivPartnerNetto,
      ImageView ivPartnerWellness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerEdeka = ivPartnerEdeka;
    this.ivPartnerEsso = ivPartnerEsso;
    this.ivPartnerIphone = ivPartnerIphone;
    this.ivPartnerNetto = ivPartnerNetto;
    this.ivPartnerWellness = ivPartnerWellness;
  }

  /**
   * Implementations decide how storing a model leads to a rebind; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable NutInitialInfoFragmentViewModel viewModel);

  /**
   * Returns the field as stored, so it is null before any setViewModel call or after null was set.
   */
  @Nullable
  public NutInitialInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root may be null and only supplies layout parameters.
   */
  @NonNull
  public static LotteryNutFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryNutFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryNutFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryNutFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryNutFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned view is not attached anywhere.
    return ViewDataBinding.<LotteryNutFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_nut_fragment_initial_info, null, false, component);
  }

  public static LotteryNutFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNutFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses this layout id, and the cast gives back this type.
    return (LotteryNutFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_nut_fragment_initial_info);
  }
}
