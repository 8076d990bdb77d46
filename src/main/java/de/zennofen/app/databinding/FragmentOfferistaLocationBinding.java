/*
 * Typed view holder for the fragment_offerista_location layout. Its final fields cover the
 * toolbar, a zip search row with an autocomplete field and a clear button, a Material search bar
 * and search view, an app bar layout and a coordinator layout, and a results RecyclerView. They
 * also cover top and bottom text views, a current-location row, an action button, and the binding
 * of an included search intro layout. The subclass constructor assigns each field once. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id and default the
 * component to DataBindingUtil.getDefaultComponent(), while bind wraps an already inflated view.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import de.zennofen.app.R;

public abstract class FragmentOfferistaLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout clSearchbar;

  @NonNull
  public final ImageButton ibClearLocationText;

  /**
   * Holds a binding object for the included layout, not a View. The subclass passes null here when
   * the include's view was not found.
   */
  @NonNull
  public final IncSearchIntroBinding incSearchIntro;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlZipSearch;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomTxt;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvTopHdl;

  @NonNull
  public final TextView tvTopTxt;

  /**
   * An AutoCompleteTextView, so it can show a suggestion dropdown fed by an adapter.
   */
  @NonNull
  public final AutoCompleteTextView tvZipSearch;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. _localFieldCount sizes
   * ViewDataBinding's observed-field table, and FragmentOfferistaLocationBindingImpl passes 0.
   */
  protected FragmentOfferistaLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnAction,
      ConstraintLayout clRoot, CoordinatorLayout clSearchbar, ImageButton ibClearLocationText,
      IncSearchIntroBinding incSearchIntro, LinearLayout llLocation, RelativeLayout rlZipSearch,
      RecyclerView rvItems, SearchBar searchBar, SearchView searchView, Toolbar toolbar,
      TextView tvBottomTxt, TextView tvCurrentLocation, TextView tvTopHdl, TextView tvTopTxt,
      AutoCompleteTextView tvZipSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.clRoot = clRoot;
    this.clSearchbar = clSearchbar;
    this.ibClearLocationText = ibClearLocationText;
    this.incSearchIntro = incSearchIntro;
    this.llLocation = llLocation;
    this.rlZipSearch = rlZipSearch;
    this.rvItems = rvItems;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvBottomTxt = tvBottomTxt;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvTopHdl = tvTopHdl;
    this.tvTopTxt = tvTopTxt;
    this.tvZipSearch = tvZipSearch;
  }

  @NonNull
  public static FragmentOfferistaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the hierarchy to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferistaLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offerista_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferistaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offerista_location, null, false, component);
  }

  public static FragmentOfferistaLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferistaLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_offerista_location; the layout id
    // selects which binding the library builds.
    return (FragmentOfferistaLocationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_offerista_location);
  }
}
