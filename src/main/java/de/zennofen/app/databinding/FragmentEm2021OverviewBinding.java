/*
 * Declares typed references to fourteen views of the overview layout, among them a WebView, a
 * ScrollView and a plain View, plus static ways to inflate fragment_em2021_overview or bind an
 * already inflated view to it. Each route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and a subclass locates and casts the views before they reach the
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and marked non-null, set once in the constructor from views located in one
 * tree walk.
 */
public abstract class FragmentEm2021OverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ConstraintLayout clParticipate;

  @NonNull
  public final ConstraintLayout clWinOverlay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMain;

  /**
   * Root of the layout, exposed here so a subclass needs no field of its own for it.
   */
  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final ScrollView svParticipate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTxt;

  /**
   * Typed only as View, so no particular View subclass is assumed.
   */
  @NonNull
  public final View vShadow;

  @NonNull
  public final WebView wbWebView;

  /**
   * The parameters follow the field order; _localFieldCount sets how many observed fields the base
   * class tracks.
   */
  protected FragmentEm2021OverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, ConstraintLayout clParticipate, ConstraintLayout clWinOverlay,
      ImageView ivArrow, ImageView ivMain, RelativeLayout rlOverview, ScrollView svParticipate,
      Toolbar toolbar, TextView tvHdl, TextView tvText1, TextView tvText2, TextView tvTxt,
      View vShadow, WebView wbWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.clParticipate = clParticipate;
    this.clWinOverlay = clWinOverlay;
    this.ivArrow = ivArrow;
    this.ivMain = ivMain;
    this.rlOverview = rlOverview;
    this.svParticipate = svParticipate;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTxt = tvTxt;
    this.vShadow = vShadow;
    this.wbWebView = wbWebView;
  }

  /**
   * Default binding component and no parent, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentEm2021OverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is also added to root.
   */
  @NonNull
  public static FragmentEm2021OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding made for it, typed to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentEm2021OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_em2021_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEm2021OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_em2021_overview, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_em2021_overview.
   */
  public static FragmentEm2021OverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEm2021OverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEm2021OverviewBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_em2021_overview);
  }
}
