/*
 * Abstract binding for the dashboard tutorial layout. It holds the arrow image and the "more
 * infos" text view as public final fields. The static inflate and bind methods pass
 * fragment_tutorial_dashboard to ViewDataBinding to get the concrete subclass. The overloads
 * without a component use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentTutorialDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvMoreInfos;

  /**
   * Views are supplied by the subclass after mapping and assigned once.
   */
  protected FragmentTutorialDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvMoreInfos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvMoreInfos = tvMoreInfos;
  }

  @NonNull
  public static FragmentTutorialDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the dashboard tutorial layout, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentTutorialDashboardBinding>inflateInternal(inflater, R.layout.fragment_tutorial_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller must add the returned root.
    return ViewDataBinding.<FragmentTutorialDashboardBinding>inflateInternal(inflater, R.layout.fragment_tutorial_dashboard, null, false, component);
  }

  public static FragmentTutorialDashboardBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the result to this type.
    return (FragmentTutorialDashboardBinding)bind(component, view, R.layout.fragment_tutorial_dashboard);
  }
}
