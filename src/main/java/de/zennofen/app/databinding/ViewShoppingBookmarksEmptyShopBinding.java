/*
 * Gives typed access to the views of the view_shopping_bookmarks_empty_shop layout: a root
 * LinearLayout plus a headline and a top TextView. Each factory inflates this layout or binds an
 * existing view and passes the layout id to the data binding library, which returns the concrete
 * subclass filled with the views it found. The view fields are final and set once in the
 * constructor.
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

/**
 * Callers never construct this type directly and receive the concrete subclass from bind or
 * inflate.
 */
public abstract class ViewShoppingBookmarksEmptyShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTop;

  /**
   * The views are stored as given, and the subclass maps them from its bindings array before this
   * call.
   */
  protected ViewShoppingBookmarksEmptyShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvHeadline, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvHeadline = tvHeadline;
    this.tvTop = tvTop;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static ViewShoppingBookmarksEmptyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingBookmarksEmptyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingBookmarksEmptyShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps R.layout.view_shopping_bookmarks_empty_shop to its binding class, and the
    // cast depends on that mapping.
    return (ViewShoppingBookmarksEmptyShopBinding)bind(component, view, R.layout.view_shopping_bookmarks_empty_shop);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBookmarksEmptyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false the root still gets layout params from parent but is not added
    // to it.
    return (ViewShoppingBookmarksEmptyShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_bookmarks_empty_shop, parent, attachToParent, component);
  }

  @NonNull
  public static ViewShoppingBookmarksEmptyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which means no attachment and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBookmarksEmptyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view is detached.
    return (ViewShoppingBookmarksEmptyShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_bookmarks_empty_shop, null, false, component);
  }
}
