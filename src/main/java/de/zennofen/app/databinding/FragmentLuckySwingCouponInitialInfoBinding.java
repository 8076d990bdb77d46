/*
 * Typed access to the views of the coupon initial-info layout. The layout holds one action button,
 * a close image, several image views (including a group of partner images and a combined logo
 * image), and three text views. The class also carries a bindable view model. The static inflate
 * methods build the layout, and the bind methods attach to an existing view. Both routes end in
 * the same library helpers with the same layout resource id, so any entry point produces an equal
 * binding. The subclass owns the view model setter, and this class only reads it back.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

/**
 * Abstract so that a subclass implements setViewModel. The views are final after construction.
 */
public abstract class FragmentLuckySwingCouponInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivDirk;

  @NonNull
  public final android.widget.ImageView ivPartnerEdeka;

  @NonNull
  public final android.widget.ImageView ivPartnerEsso;

  @NonNull
  public final android.widget.ImageView ivPartnerKitchenaid;

  @NonNull
  public final android.widget.ImageView ivPartnerMini;

  @NonNull
  public final android.widget.ImageView ivPartnerNetto;

  @NonNull
  public final android.widget.ImageView ivPartnerlogos;

  @NonNull
  public final android.widget.TextView tvHdl;

  @NonNull
  public final android.widget.TextView tvHdl2;

  @NonNull
  public final android.widget.TextView tvTxt;

  /**
   * Uses the m-prefixed name, unlike the login binding's field. The subclass setter writes it, and
   * getViewModel reads it. It is null until set.
   */
  @Bindable
  protected de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel mViewModel;

  /**
   * Arguments arrive in a fixed order that matches the slots the infrastructure filled from the
   * layout. Swapping two parameters of the same type would silently swap the views.
   */
  protected FragmentLuckySwingCouponInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivDirk,
      android.widget.ImageView ivPartnerEdeka,
      android.widget.ImageView ivPartnerEsso,
      android.widget.ImageView ivPartnerKitchenaid,
      android.widget.ImageView ivPartnerMini,
      android.widget.ImageView ivPartnerNetto,
      android.widget.ImageView ivPartnerlogos,
      android.widget.TextView tvHdl,
      android.widget.TextView tvHdl2,
      android.widget.TextView tvTxt) {
    // The superclass constructor runs before any view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivDirk = ivDirk;
    this.ivPartnerEdeka = ivPartnerEdeka;
    this.ivPartnerEsso = ivPartnerEsso;
    this.ivPartnerKitchenaid = ivPartnerKitchenaid;
    this.ivPartnerMini = ivPartnerMini;
    this.ivPartnerNetto = ivPartnerNetto;
    this.ivPartnerlogos = ivPartnerlogos;
    this.tvHdl = tvHdl;
    this.tvHdl2 = tvHdl2;
    this.tvTxt = tvTxt;
  }

  /**
   * Implemented by the subclass, which decides how a change marks the binding for rebinding. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel getViewModel() {
    // Returns null until the subclass setter has run at least once.
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root receives the new tree or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lucky_swing_coupon_initial_info and casts the resulting binding to this
    // type.
    return ViewDataBinding.<FragmentLuckySwingCouponInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_coupon_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingCouponInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentLuckySwingCouponInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_coupon_initial_info, null, false, component);
  }

  public static FragmentLuckySwingCouponInitialInfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingCouponInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentLuckySwingCouponInitialInfoBinding)bind(component, view, R.layout.fragment_lucky_swing_coupon_initial_info);
  }
}
