/*
 * Gives typed access to the view_puep_overview layout: a MaterialButton and text view, two
 * ConstraintLayouts, a TextureView and a nested ViewPuepCodeEntryBinding. The nested binding's own
 * fields reach the code entry views. All inflate and bind overloads resolve to ViewDataBinding
 * helpers keyed on R.layout.view_puep_overview, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewPuepOverviewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMatch3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOverview;

  /**
   * Holds a separate binding instead of a plain view, so code entry views are reached through
   * codeEntry rather than through fields of this class.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewPuepCodeEntryBinding codeEntry;

  @NonNull
  public final android.widget.TextView tvMatch3;

  @NonNull
  public final android.view.TextureView vidView;

  /**
   * Receives the views and the nested code entry binding already built and cast by the subclass.
   * The count is the number of observable fields tracked.
   */
  protected ViewPuepOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnMatch3,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      androidx.constraintlayout.widget.ConstraintLayout clOverview,
      de.zennofen.app.databinding.ViewPuepCodeEntryBinding codeEntry,
      android.widget.TextView tvMatch3,
      android.view.TextureView vidView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMatch3 = btnMatch3;
    this.clContainer = clContainer;
    this.clOverview = clOverview;
    this.codeEntry = codeEntry;
    this.tvMatch3 = tvMatch3;
    this.vidView = vidView;
  }

  @NonNull
  public static ViewPuepOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPuepOverviewBinding>inflateInternal(inflater, R.layout.view_puep_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPuepOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewPuepOverviewBinding>inflateInternal(inflater, R.layout.view_puep_overview, null, false, component);
  }

  public static ViewPuepOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from view_puep_overview, since the library selects the
    // binding class by that layout id.
    return (ViewPuepOverviewBinding)bind(component, view, R.layout.view_puep_overview);
  }
}
