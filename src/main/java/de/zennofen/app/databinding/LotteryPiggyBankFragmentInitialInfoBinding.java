/*
 * Exposes typed references to the eight views of the lottery_piggy_bank_fragment_initial_info
 * layout, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and casts the result to this type. A concrete subclass fills the final
 * view fields through the protected constructor. Callers that pass no component get
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class LotteryPiggyBankFragmentInitialInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so these references stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final View vTop;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view in
   * its field. A subclass must pass the views in this exact parameter order, or the fields end up
   * holding the wrong views.
   */
  protected LotteryPiggyBankFragmentInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerlogos,
      LinearLayout llTop, LottieAnimationView lottieView, TextView tvHdl, TextView tvTxt,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerlogos = ivPartnerlogos;
    this.llTop = llTop;
    this.lottieView = lottieView;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
    this.vTop = vTop;
  }

  /**
   * With a null root the layout is inflated without parent layout params. attachToRoot decides
   * whether the new views are added to root.
   */
  @NonNull
  public static LotteryPiggyBankFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryPiggyBankFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPiggyBankFragmentInitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentInitialInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_initial_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static LotteryPiggyBankFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentInitialInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_piggy_bank_fragment_initial_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and uses the default component. The cast
   * assumes the view really came from lottery_piggy_bank_fragment_initial_info.
   */
  public static LotteryPiggyBankFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryPiggyBankFragmentInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryPiggyBankFragmentInitialInfoBinding)ViewDataBinding.bind(component, view, R.layout.lottery_piggy_bank_fragment_initial_info);
  }
}
