/*
 * Holds typed references to the button, image view and container of the view_puep_prize_bonus
 * layout. It also offers static factories that inflate or bind that layout through the data
 * binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_puep_prize_bonus, and both bind overloads end in ViewDataBinding.bind. The
 * concrete subclass that the library picks for this layout therefore supplies the view instances.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewPuepPrizeBonusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final WrapContentDraweeView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * Stores views that the subclass has already looked up from the inflated tree; this constructor
   * does no lookup of its own.
   */
  protected ViewPuepPrizeBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, WrapContentDraweeView ivPrize, LinearLayout llPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
  }

  @NonNull
  public static ViewPuepPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the inflated layout is not attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPuepPrizeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_prize_bonus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPuepPrizeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_puep_prize_bonus, null, false, component);
  }

  public static ViewPuepPrizeBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepPrizeBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_puep_prize_bonus layout, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ViewPuepPrizeBonusBinding)ViewDataBinding.bind(component, view, R.layout.view_puep_prize_bonus);
  }
}
