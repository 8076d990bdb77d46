/*
 * Declares the typed handle for the overlay layout: eight non-null view references (three buttons,
 * a location container, two images and two texts) fixed in the constructor, with no data
 * variables. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.fragment_esso_ovm_overlay. The overloads without a component use DataBindingUtil's
 * default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentEssoOvmOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialButton btnService;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * The subclass passes _localFieldCount, which is 0 for this layout, on to ViewDataBinding.
   */
  protected FragmentEssoOvmOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBack, MaterialButton btnOkay,
      MaterialButton btnService, ConstraintLayout clLocation, ImageView ivClose, ImageView ivStatus,
      TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOkay = btnOkay;
    this.btnService = btnService;
    this.clLocation = clLocation;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentEssoOvmOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses whether the inflated root is attached to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssoOvmOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEssoOvmOverlayBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEssoOvmOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return type is inferred as this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_ovm_overlay, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEssoOvmOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_ovm_overlay, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEssoOvmOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type.
    return (FragmentEssoOvmOverlayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_esso_ovm_overlay);
  }
}
