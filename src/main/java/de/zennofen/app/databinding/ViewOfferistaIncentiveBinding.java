/*
 * Base binding type for the view_offerista_incentive layout. It exposes five views by id: a
 * ConstraintLayout, an ImageView, a ProgressBar and two TextViews. The fields are final and set
 * once by the constructor, so callers read and change these views directly. No variables are
 * declared. The inflate and bind overloads go through ViewDataBinding with
 * R.layout.view_offerista_incentive, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewOfferistaIncentiveBinding extends ViewDataBinding {
  /**
   * No binding expression writes to any of these five views; their content comes from code that
   * holds this binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRewardsLimit;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvHdl;

  @NonNull
  public final android.widget.TextView tvTxt;

  /**
   * The parameter order must match the Impl, which passes bindings[1] through bindings[5] in this
   * order. tvHdl and tvTxt share a type, so swapping them would still compile but wire the wrong
   * views.
   */
  protected ViewOfferistaIncentiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRewardsLimit, android.widget.ImageView ivStatus, android.widget.ProgressBar progress, android.widget.TextView tvHdl, android.widget.TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRewardsLimit = clRewardsLimit;
    this.ivStatus = ivStatus;
    this.progress = progress;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view.
    return ViewDataBinding.<ViewOfferistaIncentiveBinding>inflateInternal(inflater, R.layout.view_offerista_incentive, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false produces an unattached view tree.
    return ViewDataBinding.<ViewOfferistaIncentiveBinding>inflateInternal(inflater, R.layout.view_offerista_incentive, null, false, component);
  }

  public static ViewOfferistaIncentiveBinding bind(@NonNull View view) {
    // Binds an existing inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaIncentiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_offerista_incentive layout for the cast to hold.
    return (ViewOfferistaIncentiveBinding)bind(component, view, R.layout.view_offerista_incentive);
  }
}
