/*
 * Exposes the image view and text view of the hidden object layout, which has no bound variables.
 * Static factories inflate the layout or bind an existing view, and the short overloads go through
 * the default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Both view fields are set once in the constructor and may not be null.
 */
public abstract class LotteryCrimeViewHiddenObjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHiddenObject;

  @NonNull
  public final TextView tvHiddenObject;

  /**
   * _localFieldCount passes on how many observable slots the subclass needs.
   */
  protected LotteryCrimeViewHiddenObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHiddenObject, TextView tvHiddenObject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHiddenObject = ivHiddenObject;
    this.tvHiddenObject = tvHiddenObject;
  }

  @NonNull
  public static LotteryCrimeViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCrimeViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LotteryCrimeViewHiddenObjectBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_crime_view_hidden_object, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryCrimeViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<LotteryCrimeViewHiddenObjectBinding>inflateInternal(inflater, de.zennofen.app.R.layout.lottery_crime_view_hidden_object, null, false, component);
  }

  public static LotteryCrimeViewHiddenObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeViewHiddenObjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the hidden object layout.
    return (LotteryCrimeViewHiddenObjectBinding)bind(component, view, de.zennofen.app.R.layout.lottery_crime_view_hidden_object);
  }
}
