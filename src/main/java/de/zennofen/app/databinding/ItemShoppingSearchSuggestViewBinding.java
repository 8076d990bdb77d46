/*
 * Holds typed references to the views of the shopping search suggestion row and gives static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in a ViewDataBinding helper called with the item_shopping_search_suggest_view
 * layout id. The concrete subclass receives the views found there through the protected
 * constructor. The view fields are final and set once, so callers read them straight after inflate
 * or bind returns, with no lookups by id. Overloads without a component argument fill it in from
 * DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ItemShoppingSearchSuggestViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListItem;

  @NonNull
  public final Guideline guidelineBtn;

  @NonNull
  public final Guideline guidelineImg;

  @NonNull
  public final ImageButton ibArrow;

  @NonNull
  public final WrapContentDraweeView ivTeaserIcon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * The subclass passes the views in the order of this parameter list, so adding or reordering a
   * view means changing both this signature and the casts that feed it. The superclass keeps the
   * component, the root view and the count of observed local fields.
   */
  protected ItemShoppingSearchSuggestViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clListItem, Guideline guidelineBtn,
      Guideline guidelineImg, ImageButton ibArrow, WrapContentDraweeView ivTeaserIcon, TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListItem = clListItem;
    this.guidelineBtn = guidelineBtn;
    this.guidelineImg = guidelineImg;
    this.ibArrow = ibArrow;
    this.ivTeaserIcon = ivTeaserIcon;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemShoppingSearchSuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingSearchSuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingSearchSuggestViewBinding>inflateInternal(inflater, R.layout.item_shopping_search_suggest_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingSearchSuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated row has no parent layout parameters until it
   * is added to a container.
   */
  @Deprecated
  @NonNull
  public static ItemShoppingSearchSuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingSearchSuggestViewBinding>inflateInternal(inflater, R.layout.item_shopping_search_suggest_view, null, false, component);
  }

  public static ItemShoppingSearchSuggestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingSearchSuggestViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding helper which layout the view must come from, and the cast
    // narrows its result to this type.
    return (ItemShoppingSearchSuggestViewBinding)ViewDataBinding.bind(component, view, R.layout.item_shopping_search_suggest_view);
  }
}
