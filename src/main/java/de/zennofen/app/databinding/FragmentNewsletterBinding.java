/*
 * Exposes the views of the fragment_newsletter layout as typed, final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_newsletter. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. The class is
 * abstract, so the object returned is a concrete subclass whose constructor hands each view to the
 * constructor here, and after that the fields never change.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTEditText;

/**
 * Callers reach child views through these fields instead of looking them up by id, while the base
 * class keeps the root view and the rebind cycle.
 */
public abstract class FragmentNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCouponCenter;

  @NonNull
  public final MaterialButton btnMyAccount1;

  @NonNull
  public final MaterialButton btnMyAccount2;

  @NonNull
  public final MaterialButton btnMyAccount3;

  @NonNull
  public final MaterialButton btnOnlineShop;

  @NonNull
  public final MaterialButton btnOpenAccount;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final HMTEditText etEmail1;

  @NonNull
  public final HMTEditText etEmail2;

  @NonNull
  public final HMTEditText etEmail3;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivStorefinder;

  @NonNull
  public final LinearLayout llConsented;

  @NonNull
  public final LinearLayout llCouponCenter;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final LinearLayout llOnlineShops;

  @NonNull
  public final LinearLayout llUnconfirmed;

  @NonNull
  public final NestedScrollView nsvMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDataProtection;

  @NonNull
  public final TextView tvNewsletterSwitch;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvStorefinder;

  @NonNull
  public final TextView tvUserNoEmail;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must cast and pass
   * each one in exactly this sequence or a view lands in the wrong field or fails its type.
   * _localFieldCount tells the base class how many observable slots to track, for example 0 when
   * nothing is observed.
   */
  protected FragmentNewsletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, MaterialButton btnCouponCenter, MaterialButton btnMyAccount1,
      MaterialButton btnMyAccount2, MaterialButton btnMyAccount3, MaterialButton btnOnlineShop,
      MaterialButton btnOpenAccount, MaterialButton btnResend, ConstraintLayout clLocation,
      HMTEditText etEmail1, HMTEditText etEmail2, HMTEditText etEmail3, Guideline guideline50,
      ImageView ivReceipt, ImageView ivStorefinder, LinearLayout llConsented,
      LinearLayout llCouponCenter, LinearLayout llList, LinearLayout llNone,
      LinearLayout llOnlineShops, LinearLayout llUnconfirmed, NestedScrollView nsvMenu,
      Toolbar toolbar, TextView tvDataProtection, TextView tvNewsletterSwitch, TextView tvReceipt,
      TextView tvStorefinder, TextView tvUserNoEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCouponCenter = btnCouponCenter;
    this.btnMyAccount1 = btnMyAccount1;
    this.btnMyAccount2 = btnMyAccount2;
    this.btnMyAccount3 = btnMyAccount3;
    this.btnOnlineShop = btnOnlineShop;
    this.btnOpenAccount = btnOpenAccount;
    this.btnResend = btnResend;
    this.clLocation = clLocation;
    this.etEmail1 = etEmail1;
    this.etEmail2 = etEmail2;
    this.etEmail3 = etEmail3;
    this.guideline50 = guideline50;
    this.ivReceipt = ivReceipt;
    this.ivStorefinder = ivStorefinder;
    this.llConsented = llConsented;
    this.llCouponCenter = llCouponCenter;
    this.llList = llList;
    this.llNone = llNone;
    this.llOnlineShops = llOnlineShops;
    this.llUnconfirmed = llUnconfirmed;
    this.nsvMenu = nsvMenu;
    this.toolbar = toolbar;
    this.tvDataProtection = tvDataProtection;
    this.tvNewsletterSwitch = tvNewsletterSwitch;
    this.tvReceipt = tvReceipt;
    this.tvStorefinder = tvStorefinder;
    this.tvUserNoEmail = tvUserNoEmail;
  }

  /**
   * Inflates fragment_newsletter for the given parent; with attachToRoot false the parent only
   * lends layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, and the cast to this type relies on the layout id
    // being fragment_newsletter.
    return (FragmentNewsletterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_newsletter, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from fragment_newsletter instead of inflating a new one, so
   * the existing view tree is reused.
   */
  public static FragmentNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsletterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsletterBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_newsletter);
  }

  /**
   * Inflates without a parent: null and false mean the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsletterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_newsletter, null, false, component);
  }
}
