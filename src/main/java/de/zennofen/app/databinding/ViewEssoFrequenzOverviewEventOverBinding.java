/*
 * Gives typed access to the container, the dots indicator and the ViewPagerAdvertisement pager of
 * R.layout.view_esso_frequenz_overview_event_over, and builds instances through static inflate and
 * bind factories. The short overloads fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones that take an explicit component. Those inflate with
 * ViewDataBinding.inflateInternal or bind an existing view by layout id. Each public field is
 * final and assigned once in the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class ViewEssoFrequenzOverviewEventOverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final ViewPagerAdvertisement vpSpeedometers;

  /**
   * The three views arrive already resolved by the subclass. The constructor only stores them and
   * forwards the component, root and field count to ViewDataBinding.
   */
  protected ViewEssoFrequenzOverviewEventOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      DotsIndicator pageIndicatorView,
      ViewPagerAdvertisement vpSpeedometers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.pageIndicatorView = pageIndicatorView;
    this.vpSpeedometers = vpSpeedometers;
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewEssoFrequenzOverviewEventOverBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_over, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEssoFrequenzOverviewEventOverBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_event_over, null, false, component);
  }

  public static ViewEssoFrequenzOverviewEventOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEssoFrequenzOverviewEventOverBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the event-over layout; the cast narrows the general ViewDataBinding
    // returned for that layout id.
    return (ViewEssoFrequenzOverviewEventOverBinding)bind(component, view, R.layout.view_esso_frequenz_overview_event_over);
  }
}
