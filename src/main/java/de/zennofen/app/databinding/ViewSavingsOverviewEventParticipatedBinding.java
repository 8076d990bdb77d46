/*
 * Abstract data binding for a participated savings-event layout, exposing a game-world button and
 * two ConstraintLayouts as public final fields set once by a subclass constructor. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass R.layout.view_savings_overview_event_participated to
 * ViewDataBinding. The binding the framework creates is cast to this type before it is returned.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.zennofen.app.R;

public abstract class ViewSavingsOverviewEventParticipatedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWinInfo;

  /**
   * clContainer and clWinInfo share a type, so a subclass must pass them in this order; swapped
   * arguments would still compile.
   */
  protected ViewSavingsOverviewEventParticipatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnGameWorld,
      ConstraintLayout clContainer,
      androidx.constraintlayout.widget.ConstraintLayout clWinInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
    this.clWinInfo = clWinInfo;
  }

  @NonNull
  public static ViewSavingsOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSavingsOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewSavingsOverviewEventParticipatedBinding>inflateInternal(inflater, R.layout.view_savings_overview_event_participated, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSavingsOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the resulting root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSavingsOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag return a detached root without container layout params.
    return ViewDataBinding.<ViewSavingsOverviewEventParticipatedBinding>inflateInternal(inflater, R.layout.view_savings_overview_event_participated, null, false, component);
  }

  public static ViewSavingsOverviewEventParticipatedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSavingsOverviewEventParticipatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's binding for this layout id is cast to this abstract type.
    return (ViewSavingsOverviewEventParticipatedBinding)bind(component, view, R.layout.view_savings_overview_event_participated);
  }
}
