/*
 * Exposes the six views of the fragment_newsletter_success layout as final, typed fields and
 * supplies the usual static factories: inflate with or without a parent, or bind to an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_newsletter_success and cast the result to this abstract type.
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

public abstract class FragmentNewsletterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * clRoot is a child view, not the layout's root view, which the subclass keeps separately.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this
   * sequence.
   */
  protected FragmentNewsletterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, ConstraintLayout clRoot, ImageView ivClose,
      ImageView ivMood, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivMood = ivMood;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentNewsletterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsletterSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_newsletter_success, root, attachToRoot, component);
  }

  public static FragmentNewsletterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsletterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_newsletter_success.
    return (FragmentNewsletterSuccessBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_newsletter_success);
  }

  /**
   * Parentless inflate: null and false mean the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static FragmentNewsletterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsletterSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_newsletter_success, null, false, component);
  }
}
