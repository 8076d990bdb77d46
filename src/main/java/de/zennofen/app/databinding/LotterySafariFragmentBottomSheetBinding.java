/*
 * Holds typed references to the views of the lottery_safari_fragment_bottom_sheet layout: the
 * sheet container, its drag handle, a heading text, a pager for hidden objects, previous and next
 * arrows, and two edge shadow views. The static factories inflate that layout or wrap an already
 * inflated view. All of them delegate to ViewDataBinding with the same layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class LotterySafariFragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  /**
   * The field is named like a RecyclerView but is typed as the custom ViewPagerAdvertisement, so
   * callers get that class's API.
   */
  @NonNull
  public final ViewPagerAdvertisement rvHiddenObjects;

  @NonNull
  public final TextView tvHdl;

  /**
   * Plain View references, bound by id so the shadow views can be shown or hidden from code.
   */
  @NonNull
  public final View vShadowLeft;

  @NonNull
  public final View vShadowRight;

  /**
   * Every view is passed in and stored once, so all eight fields are non-null after construction.
   */
  protected LotterySafariFragmentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheet,
      BottomSheetDragHandleView dragHandle, ImageView ivNext, ImageView ivPrev,
      ViewPagerAdvertisement rvHiddenObjects, TextView tvHdl, View vShadowLeft,
      View vShadowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheet = clBottomSheet;
    this.dragHandle = dragHandle;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rvHiddenObjects = rvHiddenObjects;
    this.tvHdl = tvHdl;
    this.vShadowLeft = vShadowLeft;
    this.vShadowRight = vShadowRight;
  }

  @NonNull
  public static LotterySafariFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotterySafariFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated sheet to root immediately, while false only uses root
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotterySafariFragmentBottomSheetBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotterySafariFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false.
    return ViewDataBinding.<LotterySafariFragmentBottomSheetBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_bottom_sheet, null, false, component);
  }

  public static LotterySafariFragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariFragmentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this bottom sheet layout for the cast to succeed.
    return (LotterySafariFragmentBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.lottery_safari_fragment_bottom_sheet);
  }
}
