/*
 * Declares the typed view handle for the lottery_newyear_2020_initial_info layout. It exposes a
 * button, three image views, a ParticleView and two text views, along with a bindable
 * NewYearInitialInfoFragmentViewModel. The static inflate and bind factories pass this layout's id
 * to ViewDataBinding, which creates the concrete binding. That binding fills the fields through
 * the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearInitialInfoFragmentViewModel;
import de.zennofen.app.views.particleview.ParticleView;

public abstract class LotteryNewyear2020InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirstPrizeOn;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final ParticleView particleLampview;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written only through the concrete setViewModel; it stays null until a model is assigned.
   */
  @Bindable
  protected NewYearInitialInfoFragmentViewModel viewModel;

  protected LotteryNewyear2020InitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose,
      ImageView ivFirstPrizeOn, ImageView ivPartnerlogos, ParticleView particleLampview,
      TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivFirstPrizeOn = ivFirstPrizeOn;
    this.ivPartnerlogos = ivPartnerlogos;
    this.particleLampview = particleLampview;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * Abstract so that the concrete binding controls the side effects of assigning a model.
   */
  public abstract void setViewModel(@Nullable NewYearInitialInfoFragmentViewModel viewModel);

  @Nullable
  public NewYearInitialInfoFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LotteryNewyear2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryNewyear2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; this inflates the layout without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryNewyear2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lottery_newyear_2020_initial_info under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_newyear_2020_initial_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryNewyear2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_newyear_2020_initial_info, null, false, component);
  }

  public static LotteryNewyear2020InitialInfoBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the binding is looked up by its
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryNewyear2020InitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view's layout is lottery_newyear_2020_initial_info.
    return (LotteryNewyear2020InitialInfoBinding)ViewDataBinding.bind(component, view, R.layout.lottery_newyear_2020_initial_info);
  }
}
