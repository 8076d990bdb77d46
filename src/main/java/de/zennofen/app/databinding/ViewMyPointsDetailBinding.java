/*
 * Binding for the view_my_points_detail layout: it exposes eleven views of one points entry, the
 * bubble, icon, row and box layouts, four text views and a divider, and holds a
 * ViewPointsDetailViewModel. The static inflate and bind overloads end in the library's
 * inflateInternal or bind with this layout, using the default binding component when none is
 * given. A subclass takes the views, already cast, through the protected constructor and
 * implements setViewModel, which must store the model in mViewModel. getViewModel returns that
 * field, null until a model is set.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.points.ViewPointsDetailViewModel;

public abstract class ViewMyPointsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final LinearLayout llPointRow;

  @NonNull
  public final LinearLayout llPointsBox;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final RelativeLayout relativeLayoutForPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsOutlet;

  @NonNull
  public final TextView tvPointsPartnername;

  @NonNull
  public final TextView tvPointsTransactionDate;

  @NonNull
  public final View vLine;

  /**
   * Model that the subclass reads when it rebinds; only the abstract setter should replace it.
   */
  protected ViewPointsDetailViewModel mViewModel;

  /**
   * The eleven views must come in this order; a subclass passes them cast from its mapped bindings
   * array.
   */
  protected ViewMyPointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, ImageView ivPoints, LinearLayout llPointRow, LinearLayout llPointsBox,
      RelativeLayout pointLayout, RelativeLayout relativeLayoutForPoint, TextView tvPoints,
      TextView tvPointsOutlet, TextView tvPointsPartnername, TextView tvPointsTransactionDate,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.ivPoints = ivPoints;
    this.llPointRow = llPointRow;
    this.llPointsBox = llPointsBox;
    this.pointLayout = pointLayout;
    this.relativeLayoutForPoint = relativeLayoutForPoint;
    this.tvPoints = tvPoints;
    this.tvPointsOutlet = tvPointsOutlet;
    this.tvPointsPartnername = tvPointsPartnername;
    this.tvPointsTransactionDate = tvPointsTransactionDate;
    this.vLine = vLine;
  }

  /**
   * Implementations store the model in mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable ViewPointsDetailViewModel viewModel);

  @Nullable
  public ViewPointsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMyPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMyPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast to this type rests on view_my_points_detail being mapped to this binding class.
    return ViewDataBinding.<ViewMyPointsDetailBinding>inflateInternal(inflater, R.layout.view_my_points_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMyPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ViewMyPointsDetailBinding>inflateInternal(inflater, R.layout.view_my_points_detail, null, false, component);
  }

  public static ViewMyPointsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyPointsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view that was not inflated from view_my_points_detail.
    return (ViewMyPointsDetailBinding)bind(component, view, R.layout.view_my_points_detail);
  }
}
