/*
 * Gives typed access to the views of the view_shopping_bookmarks layout: a root LinearLayout, a
 * headline and a show-all TextView, a BookingViewPager and a DotsIndicator from the
 * viewpagerdotsindicator library. Callers get an instance from the static factories, either by
 * inflating the layout or by wrapping a view that already exists with bind. Both paths end in the
 * data binding library, which creates the concrete subclass and passes the views it found into the
 * protected constructor. The view fields are final and set only there, so a binding keeps pointing
 * at the views it was created with.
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

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.views.BookingViewPager;

/**
 * Instances come only from the static factories below, which return the concrete subclass the
 * library builds for this layout id.
 */
public abstract class ViewShoppingBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final BookingViewPager vpBookmarks;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and each view
   * argument arrives already cast by the subclass.
   */
  protected ViewShoppingBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, DotsIndicator pageIndicatorView, TextView tvHeadline, TextView tvShowAll,
      BookingViewPager vpBookmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.pageIndicatorView = pageIndicatorView;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
    this.vpBookmarks = vpBookmarks;
  }

  /**
   * Uses the default component held by DataBindingUtil, which stays null unless the app registered
   * one.
   */
  public static ViewShoppingBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the library, which picks the binding class registered for that id, and
   * the cast depends on that class extending this one.
   */
  @Deprecated
  public static ViewShoppingBookmarksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingBookmarksBinding)bind(component, view, R.layout.view_shopping_bookmarks);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, and with false the parent
    // only supplies the layout params for the root.
    return (ViewShoppingBookmarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_bookmarks, parent, attachToParent, component);
  }

  @NonNull
  public static ViewShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, so the inflated root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the caller must add the returned root to a hierarchy
    // itself.
    return (ViewShoppingBookmarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_bookmarks, null, false, component);
  }
}
