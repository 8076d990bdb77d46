/*
 * Gives typed access to the view_card layout, exposing only the partner card image view and
 * declaring no data variables. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() down to inflateInternal with R.layout.view_card. The bind
 * overloads do the same through the inherited bind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ViewCardBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentDraweeView ivPartnerCard;

  /**
   * The local field count goes straight to the base class; the concrete subclass passes 0 because
   * nothing in this layout is observed.
   */
  protected ViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentDraweeView ivPartnerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerCard = ivPartnerCard;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params even when attachToParent is false.
    return ViewDataBinding.<ViewCardBinding>inflateInternal(inflater, R.layout.view_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // With a null parent and attachToParent false, the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewCardBinding>inflateInternal(inflater, R.layout.view_card, null, false, component);
  }

  public static ViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this view's layout id is a ViewCardBinding.
    return (ViewCardBinding)bind(component, view, R.layout.view_card);
  }
}
