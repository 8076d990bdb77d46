/*
 * Declares typed public fields for the twelve views of the quiz info layout on top of the data
 * binding base class, while the concrete subclass does the view mapping and the binding work.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. Where the caller gives no component, they pass the default component from
 * DataBindingUtil. No bindable variables are declared, so an instance only exposes its views.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class LotteryQuizFox2021InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFoxBg;

  @NonNull
  public final ImageView ivFoxHead;

  @NonNull
  public final ImageView ivFoxHead2;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final ImageView ivSwirl1;

  @NonNull
  public final ImageView ivSwirl2;

  @NonNull
  public final ImageView ivSwirl3;

  @NonNull
  public final ImageView ivSwirl4;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Subclasses pass the views they resolved from the layout in this parameter order;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected LotteryQuizFox2021InitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivFoxBg,
      ImageView ivFoxHead, ImageView ivFoxHead2, ImageView ivPartnerlogos, ImageView ivSwirl1,
      ImageView ivSwirl2, ImageView ivSwirl3, ImageView ivSwirl4, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivFoxBg = ivFoxBg;
    this.ivFoxHead = ivFoxHead;
    this.ivFoxHead2 = ivFoxHead2;
    this.ivPartnerlogos = ivPartnerlogos;
    this.ivSwirl1 = ivSwirl1;
    this.ivSwirl2 = ivSwirl2;
    this.ivSwirl3 = ivSwirl3;
    this.ivSwirl4 = ivSwirl4;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static LotteryQuizFox2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryQuizFox2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryQuizFox2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding mapped to this layout id, and the result is returned
    // as this type; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LotteryQuizFox2021InitialInfoBinding>inflateInternal(inflater, R.layout.lottery_quiz_fox_2021_initial_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryQuizFox2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is left unattached.
    return ViewDataBinding.<LotteryQuizFox2021InitialInfoBinding>inflateInternal(inflater, R.layout.lottery_quiz_fox_2021_initial_info, null, false, component);
  }

  public static LotteryQuizFox2021InitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryQuizFox2021InitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout for the lookup by layout id to
    // yield this type.
    return (LotteryQuizFox2021InitialInfoBinding)bind(component, view, R.layout.lottery_quiz_fox_2021_initial_info);
  }
}
