/*
 * Declares the abstract binding for the crime hint layout. It holds a final reference to each view
 * the layout exposes by id, along with the nullable view model, and it provides static inflate and
 * bind entry points. Subclasses supply setViewModel and the actual bind pass. The overloads that
 * take no component delegate to the ones that take DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with the hint layout id, and that call creates the concrete
 * binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeHintFragmentViewModel;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

/**
 * The view fields are assigned once in the constructor from views the subclass has already found,
 * so they never change afterwards.
 */
public abstract class LotteryCrimeFragmentHintBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnOfficeOrCouponCenter;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedCornersImageView ivCouponActionimage;

  @NonNull
  public final WrapContentDraweeView ivCouponLogo;

  @NonNull
  public final ImageView ivHiddenObject;

  @NonNull
  public final ImageView ivHintBackground;

  @NonNull
  public final TextView tvCouponHdl;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Set only through the subclass's setViewModel; it stays null until a view model is supplied.
   */
  @Bindable
  protected CrimeHintFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The remaining
   * arguments arrive already cast to the types of the fields they fill.
   */
  protected LotteryCrimeFragmentHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCoupon, MaterialButton btnNext, MaterialButton btnOfficeOrCouponCenter,
      ConstraintLayout clCoupon, ImageView ivClose, RoundedCornersImageView ivCouponActionimage,
      WrapContentDraweeView ivCouponLogo, ImageView ivHiddenObject, ImageView ivHintBackground,
      TextView tvCouponHdl, TextView tvCouponTxt, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCoupon = barrierCoupon;
    this.btnNext = btnNext;
    this.btnOfficeOrCouponCenter = btnOfficeOrCouponCenter;
    this.clCoupon = clCoupon;
    this.ivClose = ivClose;
    this.ivCouponActionimage = ivCouponActionimage;
    this.ivCouponLogo = ivCouponLogo;
    this.ivHiddenObject = ivHiddenObject;
    this.ivHintBackground = ivHintBackground;
    this.tvCouponHdl = tvCouponHdl;
    this.tvCouponTxt = tvCouponTxt;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * Implementations store the view model, observe it and schedule a rebind, so the views update on
   * the next bind pass and not during this call.
   */
  public abstract void setViewModel(@Nullable CrimeHintFragmentViewModel viewModel);

  @Nullable
  public CrimeHintFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters for the inflated view, and the view is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static LotteryCrimeFragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryCrimeFragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the hint layout and creates the binding for it in one step.
    return ViewDataBinding.<LotteryCrimeFragmentHintBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_hint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and the caller must add
   * it.
   */
  @NonNull
  public static LotteryCrimeFragmentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryCrimeFragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which matches the single-argument overload
    // above.
    return ViewDataBinding.<LotteryCrimeFragmentHintBinding>inflateInternal(inflater, R.layout.lottery_crime_fragment_hint, null, false, component);
  }

  /**
   * For a view that has already been inflated from the hint layout; the binding is created over
   * the existing views.
   */
  public static LotteryCrimeFragmentHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeFragmentHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the hint layout id, and the result is cast to this type.
    return (LotteryCrimeFragmentHintBinding)bind(component, view, R.layout.lottery_crime_fragment_hint);
  }
}
