/*
 * Declares typed fields for the views of the view_rodeln_game_over layout and static factories
 * that produce them. The inflate overloads inflate that layout through inflateInternal, while the
 * bind overloads wrap an existing tree through ViewDataBinding.bind. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component. The protected constructor receives the
 * views from ViewRodelnGameOverBindingImpl, so each field keeps a single view for the life of the
 * binding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewRodelnGameOverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Arguments are matched by position from the subclass, so any change to this order must also be
   * made there.
   */
  protected ViewRodelnGameOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, FrameLayout flFullscreenContainer, ImageView ivClose,
      ImageView ivCouponNotFound, LinearLayout llCoupon, RelativeLayout rlMain, TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivClose = ivClose;
    this.ivCouponNotFound = ivCouponNotFound;
    this.llCoupon = llCoupon;
    this.rlMain = rlMain;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewRodelnGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal both inflates R.layout.view_rodeln_game_over and builds the matching binding
    // object.
    return ViewDataBinding.<ViewRodelnGameOverBinding>inflateInternal(inflater, R.layout.view_rodeln_game_over, null, false, component);
  }

  @NonNull
  public static ViewRodelnGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is only used for layout params unless attachToRoot is true, in which case the new
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRodelnGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRodelnGameOverBinding>inflateInternal(inflater, R.layout.view_rodeln_game_over, root, attachToRoot, component);
  }

  public static ViewRodelnGameOverBinding bind(@NonNull View view) {
    // Uses the default component to bind views that are already on screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRodelnGameOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to view_rodeln_game_over for the cast to this class to hold.
    return (ViewRodelnGameOverBinding)ViewDataBinding.bind(component, view, R.layout.view_rodeln_game_over);
  }
}
