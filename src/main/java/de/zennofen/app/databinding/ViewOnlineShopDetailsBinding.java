/*
 * Holds typed references to the eleven views of the view_online_shop_details layout, along with
 * the OnlineShopDetailsViewModel bound to them. It also offers static entry points that either
 * inflate that layout or attach to a view that already exists. The constructor receives every view
 * already located, so callers never look views up by id. setViewModel is left abstract, so a
 * subclass decides how assigning the model refreshes the views. Every inflate and bind overload
 * funnels into ViewDataBinding with the same layout resource. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopDetailsViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewOnlineShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final MaterialButton btnPartner;

  @NonNull
  public final MaterialButton btnPartnerWc;

  @NonNull
  public final ConstraintLayout clPartnerDetails;

  @NonNull
  public final RoundedCornersImageView ivBackground;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final WrapContentDraweeView ivPartnerlogo;

  @NonNull
  public final TextView tvCardnumber;

  @NonNull
  public final TextView tvSubline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for getViewModel. It stays null until a subclass assigns it when a model is set.
   */
  protected OnlineShopDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch. The
   * view arguments are stored exactly as passed, in the order the subclass supplies them.
   */
  protected ViewOnlineShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, ConstraintLayout btnLayout, MaterialButton btnPartner,
      MaterialButton btnPartnerWc, ConstraintLayout clPartnerDetails,
      RoundedCornersImageView ivBackground, ImageView ivFavorite,
      WrapContentDraweeView ivPartnerlogo, TextView tvCardnumber, TextView tvSubline,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.btnLayout = btnLayout;
    this.btnPartner = btnPartner;
    this.btnPartnerWc = btnPartnerWc;
    this.clPartnerDetails = clPartnerDetails;
    this.ivBackground = ivBackground;
    this.ivFavorite = ivFavorite;
    this.ivPartnerlogo = ivPartnerlogo;
    this.tvCardnumber = tvCardnumber;
    this.tvSubline = tvSubline;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable OnlineShopDetailsViewModel viewModel);

  @Nullable
  public OnlineShopDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOnlineShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOnlineShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. As with
    // LayoutInflater, a true attachToRoot adds the inflated root to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_details, null, false, component);
  }

  /**
   * For a view that already exists. It must be the root of an inflated view_online_shop_details
   * layout.
   */
  public static ViewOnlineShopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ViewOnlineShopDetailsBinding) ViewDataBinding.bind(component, view, R.layout.view_online_shop_details);
  }
}
