/*
 * Abstract binding for the data protection document fragment layout. It exposes the layout's views
 * as final fields and holds the bound view model, whose setter a generated subclass implements.
 * All the static inflate and bind factories end in ViewDataBinding calls that use this layout's
 * resource id. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.DataProtectionDocumentFragmentViewModel;

public abstract class FragmentDataProtectionDocumentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btChange;

  @NonNull
  public final FrameLayout flContainerWebview;

  @NonNull
  public final ImageView ivNltGranted;

  @NonNull
  public final LinearLayout llContainerAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNltGranted;

  /**
   * Written by the subclass's setViewModel and null until a view model is set, so getViewModel can
   * return null.
   */
  @Bindable
  protected DataProtectionDocumentFragmentViewModel viewModel;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * is the number of observable objects the base class tracks for change notifications.
   */
  protected FragmentDataProtectionDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btChange, FrameLayout flContainerWebview,
      ImageView ivNltGranted, LinearLayout llContainerAction, Toolbar toolbar, TextView tvInfo,
      TextView tvNltGranted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChange = btChange;
    this.flContainerWebview = flContainerWebview;
    this.ivNltGranted = ivNltGranted;
    this.llContainerAction = llContainerAction;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvNltGranted = tvNltGranted;
  }

  public abstract void setViewModel(@Nullable DataProtectionDocumentFragmentViewModel viewModel);

  @Nullable
  public DataProtectionDocumentFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDataProtectionDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataProtectionDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataProtectionDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentDataProtectionDocumentBinding>inflateInternal(inflater, R.layout.fragment_data_protection_document, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDataProtectionDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<FragmentDataProtectionDocumentBinding>inflateInternal(inflater, R.layout.fragment_data_protection_document, null, false, component);
  }

  public static FragmentDataProtectionDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataProtectionDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_data_protection_document layout; the cast
    // assumes the base bind call returns a binding of this type.
    return (FragmentDataProtectionDocumentBinding)bind(component, view, R.layout.fragment_data_protection_document);
  }
}
