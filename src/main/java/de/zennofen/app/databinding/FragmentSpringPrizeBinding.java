/*
 * Exposes the two id-bearing views of the spring prize layout, btnNext and ivClose, as final
 * fields, and offers static factories that inflate or bind that layout. Each short inflate or bind
 * overload passes DataBindingUtil's default component to the matching deprecated overload. That
 * overload calls ViewDataBinding with R.layout.fragment_spring_prize and returns the result typed
 * as this class.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentSpringPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  /**
   * A subclass passes views already located in the layout. _localFieldCount tells the base class
   * how many observable fields to track, and the two views are stored in the final fields.
   */
  protected FragmentSpringPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentSpringPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpringPrizeBinding>inflateInternal(inflater, R.layout.fragment_spring_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpringPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less path inflates with a null parent and attachToRoot false, so the returned root
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpringPrizeBinding>inflateInternal(inflater, R.layout.fragment_spring_prize, null, false, component);
  }

  public static FragmentSpringPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpringPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the view is expected to be the root of
    // fragment_spring_prize, and the base result is cast to this type.
    return (FragmentSpringPrizeBinding)bind(component, view, R.layout.fragment_spring_prize);
  }
}
