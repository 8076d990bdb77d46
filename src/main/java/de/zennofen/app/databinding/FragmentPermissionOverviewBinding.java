/*
 * Declares typed handles for the permission-overview layout. These are four text views, four
 * linear layouts, a scroll view, a toolbar and seven ViewMenuItemLargeBinding objects for the
 * permission rows, plus a PermissionOverviewFragmentViewModel slot. Static inflate and bind
 * methods tie instances to R.layout.fragment_permission_overview, and the shorter overloads supply
 * DataBindingUtil's default component. The constructor stores every view once; a concrete subclass
 * supplies setViewModel, and getViewModel reads mViewModel back.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.PermissionOverviewFragmentViewModel;

public abstract class FragmentPermissionOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomizedAdvertsPrivacy;

  @NonNull
  public final TextView btnDataPrivacy;

  @NonNull
  public final TextView btnNewsletterPrivacy;

  @NonNull
  public final TextView btnOnlineMarketingPrivacy;

  @NonNull
  public final LinearLayout llCustomizedAdverts;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNewsletter;

  @NonNull
  public final LinearLayout llOnlineMarketing;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each permission row is held as a ViewMenuItemLargeBinding rather than a plain View.
   */
  @NonNull
  public final ViewMenuItemLargeBinding vPermissionCamera;

  @NonNull
  public final ViewMenuItemLargeBinding vPermissionCustomizedAdverts;

  @NonNull
  public final ViewMenuItemLargeBinding vPermissionDataTracking;

  @NonNull
  public final ViewMenuItemLargeBinding vPermissionLocationData;

  @NonNull
  public final ViewMenuItemLargeBinding vPermissionNewsletter;

  @NonNull
  public final ViewMenuItemLargeBinding vPermissionOnlineMarketing;

  @NonNull
  public final ViewMenuItemLargeBinding vPermissionPush;

  /**
   * Stays null until a subclass stores a value; getViewModel returns whatever was last stored,
   * including null.
   */
  protected PermissionOverviewFragmentViewModel mViewModel;

  /**
   * The arguments must arrive in declaration order, because each one is assigned to the field of
   * the same position.
   */
  protected FragmentPermissionOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCustomizedAdvertsPrivacy, TextView btnDataPrivacy,
      TextView btnNewsletterPrivacy, TextView btnOnlineMarketingPrivacy,
      LinearLayout llCustomizedAdverts, LinearLayout llData, LinearLayout llNewsletter,
      LinearLayout llOnlineMarketing, ScrollView scrollview, Toolbar toolbar,
      ViewMenuItemLargeBinding vPermissionCamera, ViewMenuItemLargeBinding vPermissionCustomizedAdverts,
      ViewMenuItemLargeBinding vPermissionDataTracking,
      ViewMenuItemLargeBinding vPermissionLocationData,
      ViewMenuItemLargeBinding vPermissionNewsletter,
      ViewMenuItemLargeBinding vPermissionOnlineMarketing,
      ViewMenuItemLargeBinding vPermissionPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomizedAdvertsPrivacy = btnCustomizedAdvertsPrivacy;
    this.btnDataPrivacy = btnDataPrivacy;
    this.btnNewsletterPrivacy = btnNewsletterPrivacy;
    this.btnOnlineMarketingPrivacy = btnOnlineMarketingPrivacy;
    this.llCustomizedAdverts = llCustomizedAdverts;
    this.llData = llData;
    this.llNewsletter = llNewsletter;
    this.llOnlineMarketing = llOnlineMarketing;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.vPermissionCamera = vPermissionCamera;
    this.vPermissionCustomizedAdverts = vPermissionCustomizedAdverts;
    this.vPermissionDataTracking = vPermissionDataTracking;
    this.vPermissionLocationData = vPermissionLocationData;
    this.vPermissionNewsletter = vPermissionNewsletter;
    this.vPermissionOnlineMarketing = vPermissionOnlineMarketing;
    this.vPermissionPush = vPermissionPush;
  }

  /**
   * Left to the concrete subclass. getViewModel only reads mViewModel, so it sees a new value only
   * if the subclass stores one there.
   */
  public abstract void setViewModel(@Nullable PermissionOverviewFragmentViewModel viewModel);

  @Nullable
  public PermissionOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the returned binding is the same
   * either way.
   */
  @NonNull
  public static FragmentPermissionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermissionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the overview layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentPermissionOverviewBinding>inflateInternal(inflater, R.layout.fragment_permission_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionOverviewBinding>inflateInternal(inflater, R.layout.fragment_permission_overview, null, false, component);
  }

  /**
   * Uses the default component. The view must come from fragment_permission_overview for the cast
   * in the overload below to hold.
   */
  public static FragmentPermissionOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPermissionOverviewBinding)bind(component, view, R.layout.fragment_permission_overview);
  }
}
