/*
 * Declares the binding for the search result info layout: a root LinearLayout held as
 * rlAutosuggest, plus the tvTerm and tvTotal text views. The inflate overloads all call
 * inflateInternal with R.layout.view_offerista_search_result_info, either as a child of a given
 * parent or unattached. The bind overloads wrap an existing view of that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewOfferistaSearchResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlAutosuggest;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTotal;

  /**
   * The three views are set once by the concrete subclass and are final afterwards.
   */
  protected ViewOfferistaSearchResultInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlAutosuggest, TextView tvTerm, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAutosuggest = rlAutosuggest;
    this.tvTerm = tvTerm;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ViewOfferistaSearchResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferistaSearchResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the view is not added to
    // it.
    return ViewDataBinding.<ViewOfferistaSearchResultInfoBinding>inflateInternal(inflater, R.layout.view_offerista_search_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaSearchResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferistaSearchResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewOfferistaSearchResultInfoBinding>inflateInternal(inflater, R.layout.view_offerista_search_result_info, null, false, component);
  }

  public static ViewOfferistaSearchResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaSearchResultInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that the base bind finds for this layout id.
    return (ViewOfferistaSearchResultInfoBinding)bind(component, view, R.layout.view_offerista_search_result_info);
  }
}
