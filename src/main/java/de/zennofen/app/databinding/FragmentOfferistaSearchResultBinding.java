/*
 * Gives typed access to the search result screen: a recycler view, a toolbar and the binding of an
 * included bottom bar. These are final fields that the subclass constructor sets once. All static
 * inflate and bind overloads point at the same layout resource, and that layout id decides which
 * concrete binding is built. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class FragmentOfferistaSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * This is a nested binding for the included bar, not a plain View, so the bar's own bindings and
   * views are reached through it.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewOfferistaSearchResultBottomBarBinding vToggle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The
   * concrete class passes 1, because it observes vToggle.
   */
  protected FragmentOfferistaSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvData,
      androidx.appcompat.widget.Toolbar toolbar,
      de.zennofen.app.databinding.ViewOfferistaSearchResultBottomBarBinding vToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.vToggle = vToggle;
  }

  @NonNull
  public static FragmentOfferistaSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferistaSearchResultBinding>inflateInternal(inflater, R.layout.fragment_offerista_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferistaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view gets no parent layout params until it is
    // attached somewhere.
    return ViewDataBinding.<FragmentOfferistaSearchResultBinding>inflateInternal(inflater, R.layout.fragment_offerista_search_result, null, false, component);
  }

  public static FragmentOfferistaSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferistaSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (FragmentOfferistaSearchResultBinding)bind(component, view, R.layout.fragment_offerista_search_result);
  }
}
