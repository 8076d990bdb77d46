/*
 * Exposes the seven views of the view_online_shop_filter layout as ready-to-use fields, with no
 * model variable to bind. Among them are a chip group, a horizontal scroll view, a suggestion
 * container with its text, a category button and a RecyclerView. Static inflate and bind overloads
 * all reach ViewDataBinding with the same layout resource. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ViewOnlineShopFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCategory;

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
   * Views arrive already located and are stored unchanged. Subclasses supply them, together with
   * the local field count.
   */
  protected ViewOnlineShopFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCategory, ChipGroup chipGroup,
      ConstraintLayout clSuggest, HorizontalScrollView hscFilter, LinearLayout llRoot,
      RecyclerView rvData, TextView tvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.chipGroup = chipGroup;
    this.clSuggest = clSuggest;
    this.hscFilter = hscFilter;
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvSuggest = tvSuggest;
  }

  @NonNull
  public static ViewOnlineShopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOnlineShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_filter, null, false, component);
  }

  /**
   * For a view already inflated from view_online_shop_filter, such as a fragment's root view.
   */
  public static ViewOnlineShopFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ViewOnlineShopFilterBinding) ViewDataBinding.bind(component, view, R.layout.view_online_shop_filter);
  }
}
