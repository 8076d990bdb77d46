/*
 * Abstract binding for the permission details layout. It holds eight views handed in by a subclass
 * constructor and a PermissionDetailsFragmentViewModel in mViewModel, which subclasses set through
 * the abstract setViewModel. Static inflate and bind methods create or wrap
 * R.layout.fragment_permission_details, using DataBindingUtil's default component unless a caller
 * passes one to a deprecated overload.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.PermissionDetailsFragmentViewModel;

public abstract class FragmentPermissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptRevoke;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FrameLayout flContainerWebview;

  @NonNull
  public final ScrollView svTermsTextScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDigitalDataInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * The field is protected so that a subclass's setViewModel can store the model, and getViewModel
   * returns it.
   */
  protected PermissionDetailsFragmentViewModel mViewModel;

  protected FragmentPermissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAcceptRevoke, ConstraintLayout clBottomSheet,
      EditText etEmail, FrameLayout flContainerWebview, ScrollView svTermsTextScrollView,
      Toolbar toolbar, TextView tvDigitalDataInfo, TextView tvInfo) {
    // The superclass receives the number of observed slots, and the views are then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptRevoke = btnAcceptRevoke;
    this.clBottomSheet = clBottomSheet;
    this.etEmail = etEmail;
    this.flContainerWebview = flContainerWebview;
    this.svTermsTextScrollView = svTermsTextScrollView;
    this.toolbar = toolbar;
    this.tvDigitalDataInfo = tvDigitalDataInfo;
    this.tvInfo = tvInfo;
  }

  /**
   * Each subclass decides how a new view model is observed and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable PermissionDetailsFragmentViewModel viewModel);

  @Nullable
  public PermissionDetailsFragmentViewModel getViewModel() {
    // getViewModel returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent is still used
    // for layout parameters.
    return ViewDataBinding.<FragmentPermissionDetailsBinding>inflateInternal(inflater, R.layout.fragment_permission_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and keeps no parent layout parameters.
    return ViewDataBinding.<FragmentPermissionDetailsBinding>inflateInternal(inflater, R.layout.fragment_permission_details, null, false, component);
  }

  public static FragmentPermissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the permission details layout.
    return (FragmentPermissionDetailsBinding)bind(component, view, R.layout.fragment_permission_details);
  }
}
