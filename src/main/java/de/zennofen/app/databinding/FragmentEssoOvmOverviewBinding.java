/*
 * Exposes the views of the fragment_esso_ovm_overview layout as public final fields. A caller gets
 * an instance from one of the static inflate methods, which build a new view tree, or from bind,
 * which wraps a view tree that already exists. Every non-deprecated overload adds the default
 * binding component and passes the call on to a deprecated overload. The deprecated overloads hand
 * the layout id to ViewDataBinding and cast the result back to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentEssoOvmOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGps;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvLoadingHdl;

  @NonNull
  public final TextView tvLoadingTxt;

  @NonNull
  public final TextView tvLocationHdl;

  @NonNull
  public final TextView tvLocationTxt;

  @NonNull
  public final TextView tvTxt;

  /**
   * Receives each view already found by the concrete subclass and stores it in the matching field.
   * These are the buttons, the three ConstraintLayout sections (main, loading and location), the
   * loading animation, the list container, the toolbar and the texts. _localFieldCount is passed
   * straight to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentEssoOvmOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGps, MaterialButton btnLocation, MaterialButton btnScan,
      ConstraintLayout clLoading, ConstraintLayout clLocation, ConstraintLayout clMain,
      ImageView ivLocation, LottieAnimationView lavLoading, LinearLayout llList, Toolbar toolbar,
      TextView tvHdl, TextView tvLoadingHdl, TextView tvLoadingTxt, TextView tvLocationHdl,
      TextView tvLocationTxt, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGps = btnGps;
    this.btnLocation = btnLocation;
    this.btnScan = btnScan;
    this.clLoading = clLoading;
    this.clLocation = clLocation;
    this.clMain = clMain;
    this.ivLocation = ivLocation;
    this.lavLoading = lavLoading;
    this.llList = llList;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvLoadingHdl = tvLoadingHdl;
    this.tvLoadingTxt = tvLoadingTxt;
    this.tvLocationHdl = tvLocationHdl;
    this.tvLocationTxt = tvLocationTxt;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentEssoOvmOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is not attached and its layout params come from no
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssoOvmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssoOvmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_esso_ovm_overview and returns the binding made
    // for it. The cast assumes that layout maps to this binding class.
    return (FragmentEssoOvmOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_ovm_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEssoOvmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root set to null and attachToRoot set to false.
    return (FragmentEssoOvmOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_ovm_overview, null, false, component);
  }

  public static FragmentEssoOvmOverviewBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example a fragment's root view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEssoOvmOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with the same layout id, so the view must come from
    // that layout.
    return (FragmentEssoOvmOverviewBinding)bind(component, view, R.layout.fragment_esso_ovm_overview);
  }
}
