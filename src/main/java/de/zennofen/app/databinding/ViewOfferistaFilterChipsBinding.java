/*
 * Base binding type for the view_offerista_filter_chips layout. It exposes three views found by
 * id: a ChipGroup, a ConstraintLayout and a HorizontalScrollView. The references are final and set
 * once by the constructor, so callers read them directly after inflate or bind. No variables are
 * declared. Inflation and binding go through ViewDataBinding.inflateInternal and bind with the
 * layout id, using the default component when none is passed.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewOfferistaFilterChipsBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this group; callers fill and read it directly.
   */
  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponFilter;

  @NonNull
  public final android.widget.HorizontalScrollView hscCategory;

  /**
   * The parameter order must match the Impl, which passes bindings[1], [2] and [3] in this same
   * order.
   */
  protected ViewOfferistaFilterChipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup, androidx.constraintlayout.widget.ConstraintLayout clCouponFilter, android.widget.HorizontalScrollView hscCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.clCouponFilter = clCouponFilter;
    this.hscCategory = hscCategory;
  }

  @NonNull
  public static ViewOfferistaFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in; the other arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root view.
    return ViewDataBinding.<ViewOfferistaFilterChipsBinding>inflateInternal(inflater, R.layout.view_offerista_filter_chips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the new view tree unattached.
    return ViewDataBinding.<ViewOfferistaFilterChipsBinding>inflateInternal(inflater, R.layout.view_offerista_filter_chips, null, false, component);
  }

  public static ViewOfferistaFilterChipsBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaFilterChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offerista_filter_chips layout.
    return (ViewOfferistaFilterChipsBinding)bind(component, view, R.layout.view_offerista_filter_chips);
  }
}
