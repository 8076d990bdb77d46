/*
 * Gives typed access to the 22 views of the view_lanrelix_dev_menu_view layout: ten buttons, nine
 * text views, one grid layout and two linear layouts, each held in a final public field. Callers
 * obtain an instance in one of two ways: the static inflate methods inflate the layout resource
 * and construct the concrete binding, while bind wraps a view hierarchy already inflated from that
 * layout. The fields are assigned once in the constructor and never reassigned, so holders may
 * keep references to them. No binding variables are declared, so callers have no data to set
 * before the views are usable.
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

/**
 * Subclasses locate the views in the inflated tree and hand them to the constructor. The base
 * ViewDataBinding holds the root and schedules rebinds.
 */
public abstract class ViewLanrelixDevMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBottomSheet;
  @NonNull
  public final android.widget.Button btnCall1;
  @NonNull
  public final android.widget.Button btnCall2;
  @NonNull
  public final android.widget.Button btnCall3;
  @NonNull
  public final android.widget.Button btnCall4;
  @NonNull
  public final android.widget.Button btnCall5;
  @NonNull
  public final android.widget.Button btnClearData;
  @NonNull
  public final android.widget.Button btnDevToggle;
  @NonNull
  public final android.widget.Button btnFetchCoupon;
  @NonNull
  public final android.widget.Button btnFetchTicket;
  @NonNull
  public final android.widget.TextView devCouponId;
  @NonNull
  public final android.widget.TextView devCouponList;
  @NonNull
  public final android.widget.TextView devCouponListActive;
  @NonNull
  public final android.widget.TextView devMiddlewareToken;
  @NonNull
  public final android.widget.TextView devTicketId;
  @NonNull
  public final android.widget.TextView devTicketList;
  @NonNull
  public final android.widget.TextView devTicketListExpired;
  @NonNull
  public final android.widget.TextView devTicketListFuture;
  @NonNull
  public final android.widget.TextView devTicketListValid;
  @NonNull
  public final android.widget.GridLayout glDevButtons;
  @NonNull
  public final android.widget.LinearLayout llDevData;
  @NonNull
  public final android.widget.LinearLayout llDevelopment;






















  /**
   * The view arguments come in the same alphabetical order as the fields, and a subclass must pass
   * them in exactly that order. Two arguments of the same type, such as two Buttons, would
   * otherwise be silently swapped without any compile error. _localFieldCount is passed on so the
   * base class can size its tracking of observable fields.
   */
  protected ViewLanrelixDevMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBottomSheet,
      android.widget.Button btnCall1,
      android.widget.Button btnCall2,
      android.widget.Button btnCall3,
      android.widget.Button btnCall4,
      android.widget.Button btnCall5,
      android.widget.Button btnClearData,
      android.widget.Button btnDevToggle,
      android.widget.Button btnFetchCoupon,
      android.widget.Button btnFetchTicket,
      android.widget.TextView devCouponId,
      android.widget.TextView devCouponList,
      android.widget.TextView devCouponListActive,
      android.widget.TextView devMiddlewareToken,
      android.widget.TextView devTicketId,
      android.widget.TextView devTicketList,
      android.widget.TextView devTicketListExpired,
      android.widget.TextView devTicketListFuture,
      android.widget.TextView devTicketListValid,
      android.widget.GridLayout glDevButtons,
      android.widget.LinearLayout llDevData,
      android.widget.LinearLayout llDevelopment) {
    // The base class must be initialised first so that the root view and binding component are
    // recorded before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevelopment = llDevelopment;
    this.llDevData = llDevData;
    this.glDevButtons = glDevButtons;
    this.devTicketListValid = devTicketListValid;
    this.devTicketListFuture = devTicketListFuture;
    this.devTicketListExpired = devTicketListExpired;
    this.devTicketList = devTicketList;
    this.devTicketId = devTicketId;
    this.devMiddlewareToken = devMiddlewareToken;
    this.devCouponListActive = devCouponListActive;
    this.devCouponList = devCouponList;
    this.devCouponId = devCouponId;
    this.btnFetchTicket = btnFetchTicket;
    this.btnFetchCoupon = btnFetchCoupon;
    this.btnDevToggle = btnDevToggle;
    this.btnClearData = btnClearData;
    this.btnCall5 = btnCall5;
    this.btnCall4 = btnCall4;
    this.btnCall3 = btnCall3;
    this.btnCall2 = btnCall2;
    this.btnCall1 = btnCall1;
    this.btnBottomSheet = btnBottomSheet;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated view is added to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout resource id to inflateInternal, which inflates it and creates the binding
   * registered for that layout. The component may be null and is passed along unchanged.
   */
  @NonNull
  @Deprecated
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLanrelixDevMenuViewBinding>inflateInternal(inflater, R.layout.view_lanrelix_dev_menu_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the result is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root together with false for attachToRoot means the inflated view is neither attached
    // nor given a parent's layout parameters.
    return ViewDataBinding.<ViewLanrelixDevMenuViewBinding>inflateInternal(inflater, R.layout.view_lanrelix_dev_menu_view, null, false, component);
  }

  /**
   * The given view must come from view_lanrelix_dev_menu_view, because the lookup is keyed by that
   * layout id.
   */
  public static ViewLanrelixDevMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanrelixDevMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind returns the binding registered for this layout id.
    return (ViewLanrelixDevMenuViewBinding)bind(component, view, R.layout.view_lanrelix_dev_menu_view);
  }
}
