/*
 * Declares typed references for the bon scan frequency overview layout: four nested bindings for
 * the active, over, participated and terms sections, three frame layouts, the root layout and the
 * toolbar. Static inflate and bind entry points produce or wrap a binding for
 * fragment_bon_scan_frequency_overview, filling in the default component when none is given. There
 * is no data variable. A concrete subclass fills every field once through the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentBonScanFrequencyOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewBonScanFrequencyActiveBinding eventActive;

  @NonNull
  public final ViewBonScanFrequencyOverBinding eventOver;

  @NonNull
  public final ViewBonScanFrequencyParticipatedBinding eventParticipated;

  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final FrameLayout flReceiptScanner;

  @NonNull
  public final FrameLayout flTutorial;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Binding of the included terms layout, handled the same way as the three event sections.
   */
  @NonNull
  public final ViewBonScanFrequencyTermsBinding terms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores what it is given. The subclass resolves the views and nested bindings from the
   * view tree and passes the number of observed fields in _localFieldCount.
   */
  protected FragmentBonScanFrequencyOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBonScanFrequencyActiveBinding eventActive,
      ViewBonScanFrequencyOverBinding eventOver,
      ViewBonScanFrequencyParticipatedBinding eventParticipated, FrameLayout flContentWrapper,
      FrameLayout flReceiptScanner, FrameLayout flTutorial, RelativeLayout rlRoot,
      ViewBonScanFrequencyTermsBinding terms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActive = eventActive;
    this.eventOver = eventOver;
    this.eventParticipated = eventParticipated;
    this.flContentWrapper = flContentWrapper;
    this.flReceiptScanner = flReceiptScanner;
    this.flTutorial = flTutorial;
    this.rlRoot = rlRoot;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBonScanFrequencyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonScanFrequencyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonScanFrequencyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonScanFrequencyOverviewBinding>inflateInternal(inflater, R.layout.fragment_bon_scan_frequency_overview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBonScanFrequencyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the overload above with the same layout resource, so a change
    // of layout is made in these two calls.
    return ViewDataBinding.<FragmentBonScanFrequencyOverviewBinding>inflateInternal(inflater, R.layout.fragment_bon_scan_frequency_overview, root, attachToRoot, component);
  }

  public static FragmentBonScanFrequencyOverviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. It does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonScanFrequencyOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBonScanFrequencyOverviewBinding)bind(component, view, R.layout.fragment_bon_scan_frequency_overview);
  }
}
