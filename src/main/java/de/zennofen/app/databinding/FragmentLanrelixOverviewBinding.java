/*
 * Holds typed references to the views of fragment_lanrelix_overview and offers static factories
 * that either inflate that layout or wrap a root that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_lanrelix_overview. Every bind
 * overload ends in ViewDataBinding.bind with that same id. When the caller passes no component,
 * the default one is used. FragmentLanrelixOverviewBindingImpl finds the views and passes them to
 * the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

/**
 * Typed holder for the views of fragment_lanrelix_overview. Every field is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentLanrelixOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboDouble;

  @NonNull
  public final RelativeLayout aboSingle;

  @NonNull
  public final ConstraintLayout clDialogBackground;

  /**
   * This is the binding of the included view_lanrelix_dev_menu_view layout, not a plain view. The
   * subclass registers it as a contained binding and observes it, so its rebinds run through this
   * binding.
   */
  @NonNull
  public final ViewLanrelixDevMenuViewBinding developmentMenu;

  @NonNull
  public final FrameLayout flContainerWebview;

  @NonNull
  public final HorizontalScrollView hsvTicketList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBoughtTickets;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvTicketAdapter;

  /**
   * toolbar and toolbarWebview are two distinct Toolbar views with their own ids, so changes made
   * to one leave the other untouched.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarWebview;

  @NonNull
  public final TextView tvMyAbo;

  @NonNull
  public final TextView tvMyAboSingle;

  @NonNull
  public final TextView tvMyArchive;

  @NonNull
  public final TextView tvLanrelixFailed;

  @NonNull
  public final TextView tvLanrelixFailedDbl;

  /**
   * Views arrive in field order, which is not their slot order. The subclass takes each one from
   * its own index; for example, aboDouble comes from slot 13 and developmentMenu from slot 2.
   * _localFieldCount tells the base class how many observed objects it tracks.
   */
  protected FragmentLanrelixOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboDouble, RelativeLayout aboSingle, ConstraintLayout clDialogBackground,
      ViewLanrelixDevMenuViewBinding developmentMenu, FrameLayout flContainerWebview,
      HorizontalScrollView hsvTicketList, LinearLayout llBottom, LinearLayout llBoughtTickets,
      LinearLayout llContent, LinearLayout llContentTop, NestedScrollView nsvMain,
      RecyclerView rvTicketAdapter, Toolbar toolbar, Toolbar toolbarWebview, TextView tvMyAbo,
      TextView tvMyAboSingle, TextView tvMyArchive, TextView tvLanrelixFailed,
      TextView tvLanrelixFailedDbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboDouble = aboDouble;
    this.aboSingle = aboSingle;
    this.clDialogBackground = clDialogBackground;
    this.developmentMenu = developmentMenu;
    this.flContainerWebview = flContainerWebview;
    this.hsvTicketList = hsvTicketList;
    this.llBottom = llBottom;
    this.llBoughtTickets = llBoughtTickets;
    this.llContent = llContent;
    this.llContentTop = llContentTop;
    this.nsvMain = nsvMain;
    this.rvTicketAdapter = rvTicketAdapter;
    this.toolbar = toolbar;
    this.toolbarWebview = toolbarWebview;
    this.tvMyAbo = tvMyAbo;
    this.tvMyAboSingle = tvMyAboSingle;
    this.tvMyArchive = tvMyArchive;
    this.tvLanrelixFailed = tvLanrelixFailed;
    this.tvLanrelixFailedDbl = tvLanrelixFailedDbl;
  }

  @NonNull
  public static FragmentLanrelixOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes cannot be resolved. Use the three-argument
    // form when the view will go into a known container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanrelixOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real container lets its layout params apply to the root. attachToRoot true adds
    // the view to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanrelixOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id selects FragmentLanrelixOverviewBinding in the data
    // binding mapper.
    return (FragmentLanrelixOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanrelix_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanrelixOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (FragmentLanrelixOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanrelix_overview, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_lanrelix_overview. A binding already stored
   * on it by setRootTag is looked up rather than rebuilt.
   */
  public static FragmentLanrelixOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanrelixOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding type to build or return for this
    // view.
    return (FragmentLanrelixOverviewBinding)bind(component, view, R.layout.fragment_lanrelix_overview);
  }
}
