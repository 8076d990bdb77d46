/*
 * Holds typed references to the fragment_shopping_bookmarks views and provides static inflate and
 * bind entry points. One of these fields, vToggle, is the nested binding of an included toggle
 * layout rather than a plain view. The overloads without a component pass DataBindingUtil's
 * default component, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_shopping_bookmarks. The constructor assigns each final field once.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller;

public abstract class FragmentShoppingBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views of the included layout are reached through this nested binding. The subclass
   * forwards invalidation, lifecycle owner and binding execution to it.
   */
  @NonNull
  public final ViewShoppingResultToggleBinding vToggle;

  /**
   * _localFieldCount is forwarded unchanged. The subclass passes 1 because it observes vToggle.
   */
  protected FragmentShoppingBookmarksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewFastScroller fastScroller, FrameLayout flContainer,
      FrameLayout flFullscreenContainer, RecyclerView rvData, Toolbar toolbar,
      ViewShoppingResultToggleBinding vToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.vToggle = vToggle;
  }

  /**
   * Attaches to root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static FragmentShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_bookmarks, null, false, component);
  }

  public static FragmentShoppingBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shopping_bookmarks, since
    // ViewDataBinding.bind picks the class by that layout id.
    return (FragmentShoppingBookmarksBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_bookmarks);
  }
}
