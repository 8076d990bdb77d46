/*
 * Keeps the six views of the view_piggy_bank_try_again layout as public final fields and provides
 * static factories that inflate that layout or wrap an existing root view. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated
 * component-taking forms. Those forms call inflateInternal or the base bind with
 * R.layout.view_piggy_bank_try_again, so every entry point resolves through that single layout id.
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

public abstract class ViewPiggyBankTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTryAgainCoins;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvSubline;

  /**
   * Subclasses hand in the views they found in this parameter order; each is stored once and never
   * reassigned.
   */
  protected ViewPiggyBankTryAgainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCta, ConstraintLayout clContainer, ImageView ivClose,
      ImageView ivTryAgainCoins, TextView tvHdl, TextView tvSubline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivTryAgainCoins = ivTryAgainCoins;
    this.tvHdl = tvHdl;
    this.tvSubline = tvSubline;
  }

  /**
   * LayoutInflater uses root only for layout params when attachToRoot is false; with true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ViewPiggyBankTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPiggyBankTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPiggyBankTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_piggy_bank_try_again, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPiggyBankTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_piggy_bank_try_again, null, false, component);
  }

  /**
   * view has to be the root of a view_piggy_bank_try_again layout, since the lookup is keyed by
   * that layout id.
   */
  public static ViewPiggyBankTryAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPiggyBankTryAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the base bind returns the binding for
    // R.layout.view_piggy_bank_try_again.
    return (ViewPiggyBankTryAgainBinding)bind(component, view, R.layout.view_piggy_bank_try_again);
  }
}
