/*
 * Abstract binding for fragment_winni_dreht_overview. It combines two direct views, a FrameLayout
 * and a Toolbar, with four nested bindings for included layouts: eventActive, eventOver,
 * eventParticipated and terms. Holding the nested bindings as fields lets callers reach views
 * inside each included layout through one object. Instances come from the static bind and inflate
 * methods. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the ones that pass the layout id to ViewDataBinding and cast the result.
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

public abstract class FragmentWinniDrehtOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewWinniDrehtOverviewActiveBinding eventActive;

  @NonNull
  public final ViewWinniDrehtOverviewEventOverBinding eventOver;

  @NonNull
  public final ViewSavingsOverviewEventParticipatedBinding eventParticipated;

  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final ViewWinniDrehtOverviewTermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed through unchanged; the subclass passes 4, one observer slot per
   * nested binding.
   */
  protected FragmentWinniDrehtOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewWinniDrehtOverviewActiveBinding eventActive,
      ViewWinniDrehtOverviewEventOverBinding eventOver,
      ViewSavingsOverviewEventParticipatedBinding eventParticipated, FrameLayout flContentWrapper,
      ViewWinniDrehtOverviewTermsBinding terms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActive = eventActive;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  /**
   * The view must be the root of an inflated fragment_winni_dreht_overview, including its included
   * layouts, or the nested binding fields cannot be filled.
   */
  public static FragmentWinniDrehtOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinniDrehtOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, and the cast relies on that
    // binding being this type.
    return (FragmentWinniDrehtOverviewBinding)bind(component, view, R.layout.fragment_winni_dreht_overview);
  }

  @NonNull
  public static FragmentWinniDrehtOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWinniDrehtOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinniDrehtOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding, which this cast narrows.
    return (FragmentWinniDrehtOverviewBinding)inflateInternal(inflater, R.layout.fragment_winni_dreht_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWinniDrehtOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached.
    return (FragmentWinniDrehtOverviewBinding)inflateInternal(inflater, R.layout.fragment_winni_dreht_overview, null, false, component);
  }
}
