/*
 * Declares the typed view holder for the fragment_offerista layout, with one final field per view
 * that has an id, plus the included debug layout as its own nested binding. Callers get an
 * instance either by inflating the layout through one of the static inflate methods or by
 * attaching to an already inflated view through bind. Each shorthand overload fills in the default
 * binding component and delegates to a longer overload. Those longer overloads hand the layout
 * resource to the shared ViewDataBinding helpers, which build the concrete subclass and fill these
 * fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import de.zennofen.app.R;

/**
 * Abstract, so the public API stays the field set and factory methods while a subclass supplies
 * the dirty tracking and rebind logic.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentOfferistaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLocationMissing;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout clSearchbar;

  /**
   * Included layout exposed as a full binding rather than a plain view, so its own views and
   * pending bindings are reached through this object.
   */
  @NonNull
  public final ViewOfferistaDebugBinding incDebug;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBrochureCategories;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvMainList;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvAnimationStart;

  @NonNull
  public final TextView tvChipGroup;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvRvCategory;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final View vSearchbarOffset;

  /**
   * Only the concrete subclass calls this, passing every view already located in the inflated
   * tree; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentOfferistaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ChipGroup chipGroup, ConstraintLayout clContent,
      ConstraintLayout clLocationMissing, ConstraintLayout clRoot, CoordinatorLayout clSearchbar,
      ViewOfferistaDebugBinding incDebug, ImageView ivCloseIcon, ImageView ivIcon,
      LinearLayout llBrochureCategories, ProgressBar progressBar, RecyclerView rvCategory,
      RecyclerView rvFilter, RecyclerView rvMainList, RecyclerView rvSuggestions,
      SearchBar searchBar, SearchView searchView, Toolbar toolbar, TextView tvAnimation,
      TextView tvAnimationStart, TextView tvChipGroup, TextView tvHdl, TextView tvRvCategory,
      TextView tvTxt, View vSearchbarOffset) {
    // The base class must be set up before the fields, since it holds the root view and the
    // observer slots that the subclass registers later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.clContent = clContent;
    this.clLocationMissing = clLocationMissing;
    this.clRoot = clRoot;
    this.clSearchbar = clSearchbar;
    this.incDebug = incDebug;
    this.ivCloseIcon = ivCloseIcon;
    this.ivIcon = ivIcon;
    this.llBrochureCategories = llBrochureCategories;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.rvFilter = rvFilter;
    this.rvMainList = rvMainList;
    this.rvSuggestions = rvSuggestions;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvAnimation = tvAnimation;
    this.tvAnimationStart = tvAnimationStart;
    this.tvChipGroup = tvChipGroup;
    this.tvHdl = tvHdl;
    this.tvRvCategory = tvRvCategory;
    this.tvTxt = tvTxt;
    this.vSearchbarOffset = vSearchbarOffset;
  }

  /**
   * Binds an already inflated view using the process-wide default component.
   */
  public static FragmentOfferistaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the new tree to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOfferistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting is needed because the base helper returns a general ViewDataBinding, and it looks the
   * binding up by this layout resource.
   */
  @Deprecated
  public static FragmentOfferistaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferistaBinding)bind(component, view, R.layout.fragment_offerista);
  }

  /**
   * Holds the single real inflation path for this layout; every non-deprecated inflate overload
   * ends up here.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferistaBinding)inflateInternal(inflater, R.layout.fragment_offerista, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout attributes have nothing to resolve against until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOfferistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned tree stays detached.
    return (FragmentOfferistaBinding)inflateInternal(inflater, R.layout.fragment_offerista, null, false, component);
  }
}
