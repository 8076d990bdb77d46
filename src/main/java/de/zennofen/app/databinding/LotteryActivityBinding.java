/*
 * Typed binding for the lottery_activity layout, exposing its single FrameLayout container as
 * flContainer. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the non-deprecated forms pass DataBindingUtil's
 * default component. A concrete subclass supplies the real view through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LotteryActivityBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so it points at the same container for the
   * binding's whole lifetime.
   */
  @NonNull
  public final FrameLayout flContainer;

  protected LotteryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so the four-argument
    // overload stays the only place that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LotteryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity, null, false, component);
  }

  public static LotteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from lottery_activity, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (LotteryActivityBinding) ViewDataBinding.bind(component, view, R.layout.lottery_activity);
  }
}
