/*
 * Exposes the overview screen's toolbar, its content FrameLayout and five nested bindings, one per
 * included sub-layout, as final public fields. It also supplies static factories that inflate or
 * bind fragment_psm_overview. The included parts are bindings rather than plain views, so callers
 * reach their inner views through them, for example through eventActive's own fields. The
 * non-deprecated factories add the default component from DataBindingUtil and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentPsmOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPsmOverviewEventActiveBinding eventActive;

  @NonNull
  public final ViewPsmOverviewEventActivePreBinding eventActivePre;

  /**
   * Named eventOver but typed ViewPsmOverviewEventPostBinding; the concrete class fills it from
   * the view_psm_overview_event_post include.
   */
  @NonNull
  public final ViewPsmOverviewEventPostBinding eventOver;

  @NonNull
  public final ViewPsmOverviewEventParticipatedBinding eventParticipated;

  /**
   * Parent view that holds all five included sub-layouts.
   */
  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final ViewPsmOverviewTermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentPsmOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPsmOverviewEventActiveBinding eventActive,
      ViewPsmOverviewEventActivePreBinding eventActivePre,
      ViewPsmOverviewEventPostBinding eventOver,
      ViewPsmOverviewEventParticipatedBinding eventParticipated, FrameLayout flContentWrapper,
      ViewPsmOverviewTermsBinding terms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActive = eventActive;
    this.eventActivePre = eventActivePre;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPsmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPsmOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPsmOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPsmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psm_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPsmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psm_overview, null, false, component);
  }

  @Deprecated
  public static FragmentPsmOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, expecting the view to be the root of
    // fragment_psm_overview.
    return (FragmentPsmOverviewBinding)bind(component, view, R.layout.fragment_psm_overview);
  }
}
