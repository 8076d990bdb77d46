/*
 * Declares the typed binding for the instant-win quiz layout. It holds final references to ten
 * views of that layout and the view model the layout is bound to, while the concrete subclass
 * supplies setViewModel and the binding logic. Callers get an instance from the static inflate
 * overloads, which inflate the layout resource and build the binding in one step, or from bind,
 * which wraps a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil's default component, so every path ends in inflateInternal or the base
 * bind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel;
import de.zennofen.app.utils.loading.LogoProgress;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentQuizInstantWinBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivCouponNotFound;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LogoProgress logoProgress;

  @NonNull
  public final LinearLayout rlPrize;

  @NonNull
  public final TextView tvCouponNotFound;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  protected QuizInstantWinFragmentViewModel viewModel;

  protected FragmentQuizInstantWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnProceed, FrameLayout flFullscreenContainer,
      ImageView ivCouponNotFound, WrapContentDraweeView ivPrize, LogoProgress logoProgress,
      LinearLayout rlPrize, TextView tvCouponNotFound, TextView tvHdl, TextView tvTxt) {
    // The views arrive already resolved, so each field is assigned once here and never looked up
    // again.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnProceed = btnProceed;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivCouponNotFound = ivCouponNotFound;
    this.ivPrize = ivPrize;
    this.logoProgress = logoProgress;
    this.rlPrize = rlPrize;
    this.tvCouponNotFound = tvCouponNotFound;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable QuizInstantWinFragmentViewModel viewModel);

  @Nullable
  public QuizInstantWinFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentQuizInstantWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizInstantWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view, but
    // the caller must add the view to the hierarchy.
    return ViewDataBinding.<FragmentQuizInstantWinBinding>inflateInternal(inflater, R.layout.fragment_quiz_instant_win, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizInstantWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizInstantWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent, so the caller
    // must attach it and size it.
    return ViewDataBinding.<FragmentQuizInstantWinBinding>inflateInternal(inflater, R.layout.fragment_quiz_instant_win, null, false, component);
  }

  public static FragmentQuizInstantWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizInstantWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout so that the result can be cast to this binding type.
    return (FragmentQuizInstantWinBinding)bind(component, view, R.layout.fragment_quiz_instant_win);
  }
}
