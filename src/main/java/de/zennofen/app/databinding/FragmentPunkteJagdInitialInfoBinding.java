/*
 * Declares the typed binding for the initial info screen layout. It exposes the close icon, two
 * headlines, the ivDackel and ivPoints images, three step icons with their texts, the info
 * container and the action button as final fields. The layout has no variables, so besides the
 * view references only the static inflate and bind entry points are declared. Each entry point
 * uses the fragment_punkte_jagd_initial_info layout, with DataBindingUtil's default component when
 * none is given.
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

import com.google.android.material.button.MaterialButton;

public abstract class FragmentPunkteJagdInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView icoStep1;

  @NonNull
  public final ImageView icoStep2;

  @NonNull
  public final ImageView icoStep3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDackel;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvHdl2;

  @NonNull
  public final TextView tvIconText1;

  @NonNull
  public final TextView tvIconText2;

  @NonNull
  public final TextView tvIconText3;

  /**
   * The views are stored exactly as passed; the subclass decides the local field count, which is 0
   * for this layout.
   */
  protected FragmentPunkteJagdInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView icoStep1, ImageView icoStep2,
      ImageView icoStep3, ImageView ivClose, ImageView ivDackel, ImageView ivPoints,
      LinearLayout llInfo, TextView tvHdl, TextView tvHdl2, TextView tvIconText1,
      TextView tvIconText2, TextView tvIconText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.icoStep1 = icoStep1;
    this.icoStep2 = icoStep2;
    this.icoStep3 = icoStep3;
    this.ivClose = ivClose;
    this.ivDackel = ivDackel;
    this.ivPoints = ivPoints;
    this.llInfo = llInfo;
    this.tvHdl = tvHdl;
    this.tvHdl2 = tvHdl2;
    this.tvIconText1 = tvIconText1;
    this.tvIconText2 = tvIconText2;
    this.tvIconText3 = tvIconText3;
  }

  @NonNull
  public static FragmentPunkteJagdInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; this overload only fills in
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPunkteJagdInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPunkteJagdInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPunkteJagdInitialInfoBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_punkte_jagd_initial_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPunkteJagdInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag create the view tree without a parent.
    return ViewDataBinding.<FragmentPunkteJagdInitialInfoBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_punkte_jagd_initial_info, null, false, component);
  }

  public static FragmentPunkteJagdInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPunkteJagdInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (FragmentPunkteJagdInitialInfoBinding)bind(component, view, de.zennofen.app.R.layout.fragment_punkte_jagd_initial_info);
  }
}
