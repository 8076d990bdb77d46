/*
 * Declares the abstract binding for the fragment_rights layout, holding final references to one
 * image view and six text views that are set once in the constructor. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_rights and cast the result to this type.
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

import de.zennofen.app.R;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class FragmentRightsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView ivMood;

  @NonNull
  public final TextView tvImprint;

  @NonNull
  public final TextView tvLicenses;

  @NonNull
  public final TextView tvPrivacyPolicyProgram;

  @NonNull
  public final TextView tvPrivacyTermsApp;

  @NonNull
  public final TextView tvRightsTitle;

  @NonNull
  public final TextView tvUsageTerms;

  /**
   * _localFieldCount is the number of observed slots the subclass will use.
   * FragmentRightsBindingImpl passes 0.
   */
  protected FragmentRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView ivMood, TextView tvImprint, TextView tvLicenses,
      TextView tvPrivacyPolicyProgram, TextView tvPrivacyTermsApp, TextView tvRightsTitle,
      TextView tvUsageTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMood = ivMood;
    this.tvImprint = tvImprint;
    this.tvLicenses = tvLicenses;
    this.tvPrivacyPolicyProgram = tvPrivacyPolicyProgram;
    this.tvPrivacyTermsApp = tvPrivacyTermsApp;
    this.tvRightsTitle = tvRightsTitle;
    this.tvUsageTerms = tvUsageTerms;
  }

  @NonNull
  public static FragmentRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library builds a binding of this type for R.layout.fragment_rights.
    return (FragmentRightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rights, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rights, null, false, component);
  }

  @Deprecated
  public static FragmentRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_rights layout, because the result is cast
    // to this type.
    return (FragmentRightsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rights);
  }
}
