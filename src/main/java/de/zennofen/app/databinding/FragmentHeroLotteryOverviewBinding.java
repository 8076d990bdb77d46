/*
 * Exposes the named parts of fragment_hero_lottery_overview as public final fields and provides
 * the inflate and bind entry points that build an instance. Three fields are plain views: a
 * FrameLayout, a RelativeLayout and a Toolbar. Six are nested bindings for included layouts, typed
 * with their own ViewHeroLottery binding classes, so their children are reached through those
 * objects. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to deprecated overloads. Those call inflateInternal or bind with this layout's
 * resource id.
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

public abstract class FragmentHeroLotteryOverviewBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its own fields give access to that layout's views.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding afterActionNoWins;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding bongScanned;

  /**
   * Plain view field, assigned once in the constructor like every other field here.
   */
  @NonNull
  public final android.widget.FrameLayout flContentWrapper;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding noBongScanned;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryOverBinding over;

  @NonNull
  public final android.widget.RelativeLayout rlOverview;

  /**
   * The Toolbar type is the AppCompat one, not the platform android.widget.Toolbar, so callers
   * must use AppCompat APIs on it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding winAvailable;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding winInfo;

  /**
   * Nine view and binding arguments are assigned to fields in declaration order; a subclass must
   * pass them in exactly this order.
   */
  protected FragmentHeroLotteryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding afterActionNoWins,
      de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding bongScanned,
      android.widget.FrameLayout flContentWrapper,
      de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding noBongScanned,
      de.zennofen.app.databinding.ViewHeroLotteryOverBinding over,
      android.widget.RelativeLayout rlOverview,
      androidx.appcompat.widget.Toolbar toolbar,
      de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding winAvailable,
      de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding winInfo) {
    // The base class is set up before any field assignment, so the fields are only valid once the
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterActionNoWins = afterActionNoWins;
    this.bongScanned = bongScanned;
    this.flContentWrapper = flContentWrapper;
    this.noBongScanned = noBongScanned;
    this.over = over;
    this.rlOverview = rlOverview;
    this.toolbar = toolbar;
    this.winAvailable = winAvailable;
    this.winInfo = winInfo;
  }

  @NonNull
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentHeroLotteryOverviewBinding>inflateInternal(inflater, R.layout.fragment_hero_lottery_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree the caller must add to a
    // container.
    return ViewDataBinding.<FragmentHeroLotteryOverviewBinding>inflateInternal(inflater, R.layout.fragment_hero_lottery_overview, null, false, component);
  }

  public static FragmentHeroLotteryOverviewBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeroLotteryOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_hero_lottery_overview; the base result
    // is cast to this type.
    return (FragmentHeroLotteryOverviewBinding)bind(component, view, R.layout.fragment_hero_lottery_overview);
  }
}
