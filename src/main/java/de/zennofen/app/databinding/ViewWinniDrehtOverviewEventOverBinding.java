/*
 * Provides typed access to the view_winni_dreht_overview_event_over layout, holding eight view
 * references and no data variable. The concrete subclass fills the fields once through the
 * protected constructor. The static bind and inflate overloads reach that subclass by passing this
 * layout's resource id to ViewDataBinding. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewWinniDrehtOverviewEventOverBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it stays tied to the views of
   * one inflated tree for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clWinni;

  @NonNull
  public final ImageView ivHeadline;

  @NonNull
  public final ImageView ivWinni;

  @NonNull
  public final TextView tvGameWorld;

  @NonNull
  public final TextView tvTxt;

  /**
   * The parameter order is fixed and must match the casts in the subclass. That subclass passes a
   * local field count of 0 because it observes nothing.
   */
  protected ViewWinniDrehtOverviewEventOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGameWorld, ConstraintLayout clBottom,
      ConstraintLayout clContainer, ConstraintLayout clWinni, ImageView ivHeadline,
      ImageView ivWinni, TextView tvGameWorld, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.clWinni = clWinni;
    this.ivHeadline = ivHeadline;
    this.ivWinni = ivWinni;
    this.tvGameWorld = tvGameWorld;
    this.tvTxt = tvTxt;
  }

  /**
   * Binds an existing view tree that was inflated from this layout, using the default binding
   * component.
   */
  public static ViewWinniDrehtOverviewEventOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWinniDrehtOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWinniDrehtOverviewEventOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWinniDrehtOverviewEventOverBinding)bind(component, view, R.layout.view_winni_dreht_overview_event_over);
  }

  @Deprecated
  @NonNull
  public static ViewWinniDrehtOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to it.
    return (ViewWinniDrehtOverviewEventOverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_winni_dreht_overview_event_over, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWinniDrehtOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWinniDrehtOverviewEventOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout attributes are not resolved
    // against any container until a caller adds the view.
    return (ViewWinniDrehtOverviewEventOverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_winni_dreht_overview_event_over, null, false, component);
  }
}
