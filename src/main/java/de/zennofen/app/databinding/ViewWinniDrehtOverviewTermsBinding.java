/*
 * Typed binding for view_winni_dreht_overview_terms that exposes four views: a MaterialButton, the
 * ConstraintLayout container and two TextViews. The implementing class finds them and passes them,
 * already cast, to the constructor, which stores them in public final fields for callers to use
 * after inflate or bind. There are no variables, so the binding serves as direct view access. The
 * inflate and bind overloads choose between a new tree and an existing one.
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

public abstract class ViewWinniDrehtOverviewTermsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnParticipate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final android.widget.TextView tvAccept;

  @NonNull
  public final android.widget.TextView tvTerms;

  /**
   * _localFieldCount goes to ViewDataBinding, and the view arguments are stored exactly as given.
   */
  protected ViewWinniDrehtOverviewTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnParticipate,
      ConstraintLayout clContainer,
      android.widget.TextView tvAccept,
      android.widget.TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clContainer = clContainer;
    this.tvAccept = tvAccept;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ViewWinniDrehtOverviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWinniDrehtOverviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is, attachToRoot has no effect and the tree comes back unattached.
    return ViewDataBinding.<ViewWinniDrehtOverviewTermsBinding>inflateInternal(inflater, R.layout.view_winni_dreht_overview_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWinniDrehtOverviewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWinniDrehtOverviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWinniDrehtOverviewTermsBinding>inflateInternal(inflater, R.layout.view_winni_dreht_overview_terms, null, false, component);
  }

  public static ViewWinniDrehtOverviewTermsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is what the deprecated overload receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWinniDrehtOverviewTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ViewWinniDrehtOverviewTermsBinding)bind(component, view, R.layout.view_winni_dreht_overview_terms);
  }
}
