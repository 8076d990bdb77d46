/*
 * Holds typed references to the views of the prize layout and offers two ways to obtain them:
 * inflate creates the view tree from fragment_slot_machine_2024_prize, and bind wraps a tree that
 * already exists. Both paths go through ViewDataBinding, which creates the concrete subclass and
 * passes it the located views through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentSlotMachine2024PrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final WrapContentDraweeView ivPraemie;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxtFallback;

  /**
   * Only subclasses call this; each view argument is stored as given, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected FragmentSlotMachine2024PrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary,
      FrameLayout flFullscreenContainer, ImageView ivClose, ImageView ivCouponNotFound,
      WrapContentDraweeView ivPraemie, LinearLayout llCoupon, TextView tvHdl, TextView tvTxt,
      TextView tvTxtFallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivPraemie = ivPraemie;
    this.llCoupon = llCoupon;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
    this.tvTxtFallback = tvTxtFallback;
  }

  @NonNull
  public static FragmentSlotMachine2024PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotMachine2024PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to the parent only when attachToRoot is true; the parent may be
    // null.
    return ViewDataBinding.<FragmentSlotMachine2024PrizeBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_2024_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlotMachine2024PrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotMachine2024PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller adds the view
    // to a container.
    return ViewDataBinding.<FragmentSlotMachine2024PrizeBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_2024_prize, null, false, component);
  }

  public static FragmentSlotMachine2024PrizeBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotMachine2024PrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentSlotMachine2024PrizeBinding)bind(component, view, R.layout.fragment_slot_machine_2024_prize);
  }
}
