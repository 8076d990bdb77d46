/*
 * Exposes the fragment_no_email layout as two final view fields plus a nullable
 * ChangeLoginFragmentViewModel slot. The usual static factories inflate the layout or bind an
 * existing view through ViewDataBinding, with the default component supplied when none is given.
 * The view model is read through getViewModel and written through the abstract setViewModel, which
 * a concrete subclass implements.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel;

public abstract class FragmentNoEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenAccount;

  @NonNull
  public final TextView tvInfoTop;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as is, so callers
   * must handle null.
   */
  protected ChangeLoginFragmentViewModel viewModel;

  /**
   * Views arrive in field order, btnOpenAccount then tvInfoTop; _localFieldCount reserves
   * observable slots in the base class.
   */
  protected FragmentNoEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpenAccount, TextView tvInfoTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenAccount = btnOpenAccount;
    this.tvInfoTop = tvInfoTop;
  }

  @NonNull
  public static FragmentNoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNoEmailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_no_email, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view inflated from fragment_no_email, using the default component.
   */
  public static FragmentNoEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoEmailBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_no_email);
  }

  @NonNull
  public static FragmentNoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is neither attached nor given container layout params.
    return (FragmentNoEmailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_no_email, null, false, component);
  }

  @Nullable
  public ChangeLoginFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Each subclass decides what setting the view model triggers beyond storing it.
   */
  public abstract void setViewModel(@Nullable ChangeLoginFragmentViewModel viewModel);
}
