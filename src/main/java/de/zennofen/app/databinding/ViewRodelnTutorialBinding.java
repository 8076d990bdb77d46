/*
 * Abstract data binding for the tutorial layout, exposing a start button, a container layout and a
 * tap-hint image as public final fields set once by a subclass constructor. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call into ViewDataBinding with this layout's resource id.
 * The object returned is the binding the framework creates for that layout, cast to this type.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import de.zennofen.app.R;

public abstract class ViewRodelnTutorialBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnStart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivTapHint;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ViewRodelnTutorialBindingImpl passes 0.
   */
  protected ViewRodelnTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnStart,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      ImageView ivTapHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.clContainer = clContainer;
    this.ivTapHint = ivTapHint;
  }

  @NonNull
  public static ViewRodelnTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is the same as calling
    // the four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRodelnTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_rodeln_tutorial against root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ViewRodelnTutorialBinding>inflateInternal(inflater, R.layout.view_rodeln_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRodelnTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRodelnTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ViewRodelnTutorialBinding>inflateInternal(inflater, R.layout.view_rodeln_tutorial, null, false, component);
  }

  public static ViewRodelnTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRodelnTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the framework's result is cast to this
    // abstract type.
    return (ViewRodelnTutorialBinding)bind(component, view, R.layout.view_rodeln_tutorial);
  }
}
