package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewLanrelixDevMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnBottomSheet;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCall1;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCall2;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCall3;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCall4;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCall5;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnClearData;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDevToggle;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFetchCoupon;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFetchTicket;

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

  protected ViewLanrelixDevMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnBottomSheet,
      com.google.android.material.button.MaterialButton btnCall1,
      com.google.android.material.button.MaterialButton btnCall2,
      com.google.android.material.button.MaterialButton btnCall3,
      com.google.android.material.button.MaterialButton btnCall4,
      com.google.android.material.button.MaterialButton btnCall5,
      com.google.android.material.button.MaterialButton btnClearData,
      com.google.android.material.button.MaterialButton btnDevToggle,
      com.google.android.material.button.MaterialButton btnFetchCoupon,
      com.google.android.material.button.MaterialButton btnFetchTicket,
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
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomSheet = btnBottomSheet;
    this.btnCall1 = btnCall1;
    this.btnCall2 = btnCall2;
    this.btnCall3 = btnCall3;
    this.btnCall4 = btnCall4;
    this.btnCall5 = btnCall5;
    this.btnClearData = btnClearData;
    this.btnDevToggle = btnDevToggle;
    this.btnFetchCoupon = btnFetchCoupon;
    this.btnFetchTicket = btnFetchTicket;
    this.devCouponId = devCouponId;
    this.devCouponList = devCouponList;
    this.devCouponListActive = devCouponListActive;
    this.devMiddlewareToken = devMiddlewareToken;
    this.devTicketId = devTicketId;
    this.devTicketList = devTicketList;
    this.devTicketListExpired = devTicketListExpired;
    this.devTicketListFuture = devTicketListFuture;
    this.devTicketListValid = devTicketListValid;
    this.glDevButtons = glDevButtons;
    this.llDevData = llDevData;
    this.llDevelopment = llDevelopment;
  }

  @NonNull
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLanrelixDevMenuViewBinding>inflateInternal(inflater, R.layout.view_lanrelix_dev_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanrelixDevMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLanrelixDevMenuViewBinding>inflateInternal(inflater, R.layout.view_lanrelix_dev_menu_view, null, false, component);
  }

  public static ViewLanrelixDevMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanrelixDevMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLanrelixDevMenuViewBinding)bind(component, view, R.layout.view_lanrelix_dev_menu_view);
  }
}
