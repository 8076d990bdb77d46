/*
 * Gives typed access to the four views of the lottery_safari_view_hidden_object layout: three
 * ImageViews and one TextView. No variables are bound. Callers either inflate the layout through a
 * static inflate overload or attach with bind to a tree that is already inflated. Overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one.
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
import de.zennofen.app.R;

/**
 * Only view references live here. The Impl subclass builds them from the mapped array and runs the
 * rebind cycle, which has no bound expressions.
 */
public abstract class LotterySafariViewHiddenObjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHiddenObject;

  @NonNull
  public final ImageView ivObjectBlocked;

  @NonNull
  public final ImageView ivObjectFound;

  @NonNull
  public final TextView tvHiddenObject;

  /**
   * The subclass passes the four views already cast, and each is stored once as a final field.
   */
  protected LotterySafariViewHiddenObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHiddenObject,
      ImageView ivObjectBlocked,
      ImageView ivObjectFound,
      TextView tvHiddenObject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHiddenObject = ivHiddenObject;
    this.ivObjectBlocked = ivObjectBlocked;
    this.ivObjectFound = ivObjectFound;
    this.tvHiddenObject = tvHiddenObject;
  }

  @NonNull
  public static LotterySafariViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates lottery_safari_view_hidden_object. attachToRoot true adds it to root; false only
    // borrows root's layout parameters.
    return ViewDataBinding.<LotterySafariViewHiddenObjectBinding>inflateInternal(inflater, R.layout.lottery_safari_view_hidden_object, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariViewHiddenObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<LotterySafariViewHiddenObjectBinding>inflateInternal(inflater, R.layout.lottery_safari_view_hidden_object, null, false, component);
  }

  public static LotterySafariViewHiddenObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariViewHiddenObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on the view having come from this layout.
    return (LotterySafariViewHiddenObjectBinding)bind(component, view, R.layout.lottery_safari_view_hidden_object);
  }
}
