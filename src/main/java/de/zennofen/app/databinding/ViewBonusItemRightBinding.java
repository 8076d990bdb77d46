/*
 * Gives typed access to the views of the view_bonus_item_right layout: a MaterialButton and two
 * TextViews as final fields, plus a BonusshopRightViewModel slot that a concrete subclass fills
 * in. Every static factory ends in ViewDataBinding.inflateInternal or the inherited bind, always
 * with the same layout id. When the caller gives no component, DataBindingUtil's default component
 * is passed. Callers inflate or bind first, then call setViewModel; getViewModel only returns what
 * that call stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel;

public abstract class ViewBonusItemRightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Stays null until the subclass's setViewModel writes it, so getViewModel returns null on a
   * freshly inflated binding.
   */
  protected BonusshopRightViewModel mViewModel;

  protected ViewBonusItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, TextView tvCopy, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.tvCopy = tvCopy;
    this.tvHeadline = tvHeadline;
  }

  /**
   * The concrete subclass stores the model in mViewModel, subscribes to its changes and schedules
   * a rebind, so callers should not write mViewModel directly.
   */
  public abstract void setViewModel(@Nullable BonusshopRightViewModel viewModel);

  @Nullable
  public BonusshopRightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBonusItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so both paths inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBonusItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params for the root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBonusItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent.
    return ViewDataBinding.<ViewBonusItemRightBinding>inflateInternal(inflater, R.layout.view_bonus_item_right, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewBonusItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root unattached and without parent layout params.
    return ViewDataBinding.<ViewBonusItemRightBinding>inflateInternal(inflater, R.layout.view_bonus_item_right, null, false, component);
  }

  public static ViewBonusItemRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusItemRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this view's layout id is a
    // ViewBonusItemRightBinding.
    return (ViewBonusItemRightBinding)bind(component, view, R.layout.view_bonus_item_right);
  }
}
