/*
 * Exposes the views of the view_rodeln_over layout as final typed fields, together with static
 * inflate and bind factories. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.view_rodeln_over, and binding goes through ViewDataBinding.bind. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used. ViewRodelnOverBindingImpl finds the nine
 * views and passes them to the protected constructor.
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

public abstract class ViewRodelnOverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivWinni;

  @NonNull
  public final TextView tvGameWorld;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vTermsBg;

  @NonNull
  public final View vTermsGradient;

  /**
   * vTermsBg and vTermsGradient are plain View instances, not widgets. The subclass passes all
   * views by position in this order.
   */
  protected ViewRodelnOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGameWorld, ConstraintLayout clBottom, ConstraintLayout clContainer,
      ImageView ivWinni, TextView tvGameWorld, TextView tvHdl, TextView tvInfo, View vTermsBg,
      View vTermsGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.ivWinni = ivWinni;
    this.tvGameWorld = tvGameWorld;
    this.tvHdl = tvHdl;
    this.tvInfo = tvInfo;
    this.vTermsBg = vTermsBg;
    this.vTermsGradient = vTermsGradient;
  }

  @NonNull
  public static ViewRodelnOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent that is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout and returns its binding in a single call.
    return ViewDataBinding.<ViewRodelnOverBinding>inflateInternal(inflater, R.layout.view_rodeln_over, null, false, component);
  }

  @NonNull
  public static ViewRodelnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component. root is used for layout
    // params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRodelnOverBinding>inflateInternal(inflater, R.layout.view_rodeln_over, root, attachToRoot, component);
  }

  public static ViewRodelnOverBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRodelnOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_rodeln_over.
    return (ViewRodelnOverBinding)ViewDataBinding.bind(component, view, R.layout.view_rodeln_over);
  }
}
