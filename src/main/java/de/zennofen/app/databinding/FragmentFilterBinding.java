/*
 * Abstract holder for the filter layout's recycler view and toolbar and its
 * FilterFragmentViewModel variable. It offers static methods that inflate fragment_filter or bind
 * an existing view to it. Overloads without a component argument forward to the matching overload
 * with DataBindingUtil's default component. A concrete subclass looks up the views, passes them to
 * the protected constructor and implements setViewModel, which fills mViewModel for getViewModel
 * to return.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;
import de.zennofen.app.ui.filter.FilterFragmentViewModel;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FilterFragmentViewModel mViewModel;

  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can record the change in its own dirty mask before the value is
   * read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable FilterFragmentViewModel viewModel);

  @Nullable
  public FilterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root; inflateInternal returns the
    // typed binding for fragment_filter.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast assumes the view was
    // inflated from fragment_filter.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
