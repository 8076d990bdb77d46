/*
 * Holds typed references to the views of the fragment_shopping layout and a slot for the shopping
 * view model. Static entry points build the binding either by inflating that layout or by wrapping
 * a view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_shopping. The subclass stores the view model, and getViewModel returns
 * whatever mViewModel holds. The constructor assigns each final view field exactly once, so these
 * references do not change for the life of the binding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel;

public abstract class FragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBookmarks;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout clSearchbar;

  @NonNull
  public final Toolbar clToolbar;

  @NonNull
  public final IncSearchIntroBinding incSearchIntro;

  @NonNull
  public final ImageView ivBookmarks;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvAnimationStart;

  @NonNull
  public final TextView tvBadgeBookmarks;

  /**
   * Backing field for getViewModel. It is protected so the concrete subclass's setViewModel can
   * assign it, and it stays null until that happens.
   */
  protected ShoppingFragmentViewModel mViewModel;

  /**
   * Receives views that the subclass has already located, plus the number of observable fields it
   * tracks. That count goes to ViewDataBinding unchanged.
   */
  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clBookmarks, ConstraintLayout clRoot,
      CoordinatorLayout clSearchbar, Toolbar clToolbar, IncSearchIntroBinding incSearchIntro,
      ImageView ivBookmarks, ImageView ivInfo, RecyclerView rvItems, RecyclerView rvShopping,
      SearchBar searchBar, SearchView searchView, TextView tvAnimation, TextView tvAnimationStart,
      TextView tvBadgeBookmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBookmarks = clBookmarks;
    this.clRoot = clRoot;
    this.clSearchbar = clSearchbar;
    this.clToolbar = clToolbar;
    this.incSearchIntro = incSearchIntro;
    this.ivBookmarks = ivBookmarks;
    this.ivInfo = ivInfo;
    this.rvItems = rvItems;
    this.rvShopping = rvShopping;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.tvAnimation = tvAnimation;
    this.tvAnimationStart = tvAnimationStart;
    this.tvBadgeBookmarks = tvBadgeBookmarks;
  }

  /**
   * The subclass decides what a new value triggers. Null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable ShoppingFragmentViewModel viewModel);

  @Nullable
  public ShoppingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-free inflate overloads end up here or in the single-argument variant below,
    // so only these calls and bind name the layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_shopping instead of inflating a new one.
   */
  public static FragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_shopping, because ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (FragmentShoppingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping);
  }
}
