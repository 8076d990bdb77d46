/*
 * Gives typed access to the shopping filter layout: a sort MaterialButton, a ChipGroup, a
 * HorizontalScrollView, a ConstraintLayout and TextView, a root LinearLayout and a RecyclerView,
 * each a final non-null field. No view model setter is declared, so callers work with these views
 * directly. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with view_shopping_filter, or from bind on a view inflated from
 * that layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import de.zennofen.app.R;

public abstract class ViewShoppingFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clSuggest;

  @NonNull
  public final HorizontalScrollView hscFilter;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Stores each view as passed; the fields are final, so they point at the same view objects for
   * the binding's lifetime.
   */
  protected ViewShoppingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSort, ChipGroup chipGroup, ConstraintLayout clSuggest,
      HorizontalScrollView hscFilter, LinearLayout llRoot, RecyclerView rvData,
      TextView tvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.chipGroup = chipGroup;
    this.clSuggest = clSuggest;
    this.hscFilter = hscFilter;
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvSuggest = tvSuggest;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated root to root, false
   * only uses root for layout parameters.
   */
  @NonNull
  public static ViewShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static ViewShoppingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload with the same layout id,
   * view_shopping_filter.
   */
  @NonNull
  @Deprecated
  public static ViewShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShoppingFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewShoppingFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_filter, null, false, component);
  }

  /**
   * The view must come from view_shopping_filter, because the lookup is keyed to that layout id.
   */
  public static ViewShoppingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingFilterBinding)bind(component, view, R.layout.view_shopping_filter);
  }
}
