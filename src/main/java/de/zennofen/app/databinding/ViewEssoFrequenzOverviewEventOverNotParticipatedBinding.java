/*
 * Exposes the single ConstraintLayout of
 * R.layout.view_esso_frequenz_overview_event_over_not_participated and supplies static factories
 * for it. The inflate and bind overloads without a component read
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those go through
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id. The one field is
 * final and set in the constructor.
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

public abstract class ViewEssoFrequenzOverviewEventOverNotParticipatedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Carries only one view, stored as the subclass passes it, without a null check.
   */
  protected ViewEssoFrequenzOverviewEventOverNotParticipatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventOverNotParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverNotParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ViewEssoFrequenzOverviewEventOverNotParticipatedBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_over_not_participated, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventOverNotParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverNotParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout parameters of the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<ViewEssoFrequenzOverviewEventOverNotParticipatedBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_over_not_participated, null, false, component);
  }

  public static ViewEssoFrequenzOverviewEventOverNotParticipatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverNotParticipatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEssoFrequenzOverviewEventOverNotParticipatedBinding)bind(component, view, R.layout.view_esso_frequenz_overview_event_over_not_participated);
  }
}
