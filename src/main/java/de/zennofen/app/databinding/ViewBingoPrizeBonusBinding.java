/*
 * Holds the views of the bingo prize bonus layout: a next button, a prize image and a linear
 * layout. It declares no data variables, so callers set content and listeners on these fields
 * directly. Static inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the view_bingo_prize_bonus layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewBingoPrizeBonusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  protected ViewBingoPrizeBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, WrapContentDraweeView ivPrize, LinearLayout llPrize) {
    // _localFieldCount comes from the concrete subclass. The three view fields are final and are
    // set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  @NonNull
  public static ViewBingoPrizeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBingoPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBingoPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the view is attached only when both are given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bingo_prize_bonus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBingoPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce an unattached view that the caller must add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bingo_prize_bonus, null, false, component);
  }

  public static ViewBingoPrizeBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBingoPrizeBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_bingo_prize_bonus layout.
    return (ViewBingoPrizeBonusBinding)ViewDataBinding.bind(component, view, R.layout.view_bingo_prize_bonus);
  }
}
