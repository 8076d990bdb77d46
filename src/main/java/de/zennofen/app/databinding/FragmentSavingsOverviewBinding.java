/*
 * Exposes the fragment_savings_overview layout through a toolbar, a FrameLayout wrapper and four
 * bindings of included layouts, each held in a public final field set by the protected
 * constructor. The static inflate and bind methods build or wrap the layout through
 * ViewDataBinding. They use DataBindingUtil.getDefaultComponent() whenever no component is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentSavingsOverviewBinding extends ViewDataBinding {
  /**
   * Nested bindings give access to each included layout's own views and let the parent pass
   * invalidation and lifecycle down to them.
   */
  @NonNull
  public final ViewSavingsOverviewEventActiveBinding eventActive;

  /**
   * Typed as the binding for the view_savings_overview_event_post layout.
   */
  @NonNull
  public final ViewSavingsOverviewEventPostBinding eventOver;

  @NonNull
  public final ViewSavingsOverviewEventParticipatedBinding eventParticipated;

  /**
   * Parent view of the four included layouts.
   */
  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final ViewSavingsOverviewTermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount counts the observed nested bindings; the subclass passes 4, one per included
   * layout.
   */
  protected FragmentSavingsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSavingsOverviewEventActiveBinding eventActive,
      ViewSavingsOverviewEventPostBinding eventOver,
      ViewSavingsOverviewEventParticipatedBinding eventParticipated, FrameLayout flContentWrapper,
      ViewSavingsOverviewTermsBinding terms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActive = eventActive;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSavingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false: the returned hierarchy is detached.
    return ViewDataBinding.<FragmentSavingsOverviewBinding>inflateInternal(inflater, R.layout.fragment_savings_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsOverviewBinding>inflateInternal(inflater, R.layout.fragment_savings_overview, root, attachToRoot, component);
  }

  public static FragmentSavingsOverviewBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_savings_overview, the layout id used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavingsOverviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_savings_overview);
  }
}
