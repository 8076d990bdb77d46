/*
 * Declares the binding for the search result bottom bar layout, with final references to its two
 * ConstraintLayout toggles, two info icon and text pairs, the RadioGroup of filter buttons and the
 * root LinearLayout. The static inflate overloads all end in inflateInternal with
 * R.layout.view_offerista_search_result_bottom_bar, and the bind overloads wrap a view that has
 * already been inflated from that layout. The overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewOfferistaSearchResultBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnToggleProducts;

  @NonNull
  public final ConstraintLayout btnToggleShops;

  @NonNull
  public final ImageView ivInfo1;

  @NonNull
  public final ImageView ivInfo2;

  @NonNull
  public final RadioGroup llFilterButtons;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  /**
   * The view references are assigned once from the concrete subclass and never change afterwards.
   * _localFieldCount tells the base class how many observation slots to allocate.
   */
  protected ViewOfferistaSearchResultBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnToggleProducts, ConstraintLayout btnToggleShops,
      ImageView ivInfo1, ImageView ivInfo2, RadioGroup llFilterButtons, LinearLayout llRoot,
      TextView tvInfo1, TextView tvInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggleProducts = btnToggleProducts;
    this.btnToggleShops = btnToggleShops;
    this.ivInfo1 = ivInfo1;
    this.ivInfo2 = ivInfo2;
    this.llFilterButtons = llFilterButtons;
    this.llRoot = llRoot;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  @NonNull
  public static ViewOfferistaSearchResultBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferistaSearchResultBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent is still used to compute the layout
    // params, but the view is not added to it.
    return ViewDataBinding.<ViewOfferistaSearchResultBottomBarBinding>inflateInternal(inflater, R.layout.view_offerista_search_result_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaSearchResultBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferistaSearchResultBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewOfferistaSearchResultBottomBarBinding>inflateInternal(inflater, R.layout.view_offerista_search_result_bottom_bar, null, false, component);
  }

  public static ViewOfferistaSearchResultBottomBarBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout without data binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaSearchResultBottomBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the implementation for this layout id, and the cast narrows it to this
    // type.
    return (ViewOfferistaSearchResultBottomBarBinding)bind(component, view, R.layout.view_offerista_search_result_bottom_bar);
  }
}
