/*
 * Declares the binding type for the view_offerista_leaflet_slider layout. Public final fields
 * expose the fourteen views that carry ids, and the bindable mViewModel field holds the
 * OfferistaLeafletViewModel whose values the concrete subclass copies into the views. Callers get
 * an instance from inflate, which builds the view tree from the layout, or from bind, which wraps
 * a tree that already exists. setViewModel is abstract so that the subclass can mark itself dirty
 * and schedule a rebind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import de.zennofen.app.R;
import de.zennofen.app.ui.offerista.OfferistaLeafletViewModel;

public abstract class ViewOfferistaLeafletSliderBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final HorizontalScrollView hscCategory;

  @NonNull
  public final HorizontalScrollView hscChips;

  @NonNull
  public final ImageView ivFavoriteNo;

  @NonNull
  public final ImageView ivFavoriteYes;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llLeaf;

  /**
   * product1 and product2 are held as plain View here, not as nested bindings, so code that
   * reaches into them has to find their children itself.
   */
  @NonNull
  public final View product1;

  @NonNull
  public final View product2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTxt;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it may be null, and the views
   * are then bound with null values.
   */
  @Bindable
  protected OfferistaLeafletViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields, and it passes the
   * views in the same order as the fields they are stored in.
   */
  protected ViewOfferistaLeafletSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup,
      ConstraintLayout clList,
      ConstraintLayout clMain,
      HorizontalScrollView hscCategory,
      HorizontalScrollView hscChips,
      ImageView ivFavoriteNo,
      ImageView ivFavoriteYes,
      ImageView ivStatus,
      LinearLayout llChips,
      LinearLayout llLeaf,
      View product1,
      View product2,
      ProgressBar progress,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.clList = clList;
    this.clMain = clMain;
    this.hscCategory = hscCategory;
    this.hscChips = hscChips;
    this.ivFavoriteNo = ivFavoriteNo;
    this.ivFavoriteYes = ivFavoriteYes;
    this.ivStatus = ivStatus;
    this.llChips = llChips;
    this.llLeaf = llLeaf;
    this.product1 = product1;
    this.product2 = product2;
    this.progress = progress;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable OfferistaLeafletViewModel viewModel);

  @Nullable
  public OfferistaLeafletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOfferistaLeafletSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaLeafletSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true; a
    // non-null root still supplies layout params when it does not attach.
    return ViewDataBinding.<ViewOfferistaLeafletSliderBinding>inflateInternal(inflater, R.layout.view_offerista_leaflet_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaLeafletSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaLeafletSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a container,
    // so the caller must supply them when adding it.
    return ViewDataBinding.<ViewOfferistaLeafletSliderBinding>inflateInternal(inflater, R.layout.view_offerista_leaflet_slider, null, false, component);
  }

  public static ViewOfferistaLeafletSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaLeafletSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offerista_leaflet_slider layout.
    return (ViewOfferistaLeafletSliderBinding)bind(component, view, R.layout.view_offerista_leaflet_slider);
  }
}
