/*
 * Fills the coupon screen binding by collecting the seventeen views with ids from the inflated
 * tree, with a LinearLayout as the root. The layout has no variables, so state is limited to a
 * dirty flag. The constructor maps the views, passes them up, tags the root and calls
 * invalidateAll. That first rebind only clears the flag, which ends the pending state reported by
 * hasPendingBindings.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentLamaCouponsBindingImpl extends FragmentLamaCouponsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are array slots 1 to 17. Slot 0 is always the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_header, 2);
    sViewsWithIds.put(R.id.ll_steps, 3);
    sViewsWithIds.put(R.id.tv_info_hdl, 4);
    sViewsWithIds.put(R.id.tv_info_level_0, 5);
    sViewsWithIds.put(R.id.tv_info_level_1, 6);
    sViewsWithIds.put(R.id.tv_info_level_2, 7);
    sViewsWithIds.put(R.id.tv_info_level_3, 8);
    sViewsWithIds.put(R.id.tv_info_level_4, 9);
    sViewsWithIds.put(R.id.iv_coupon_partner, 10);
    sViewsWithIds.put(R.id.btn_collect_coupons, 11);
    sViewsWithIds.put(R.id.ll_prizes, 12);
    sViewsWithIds.put(R.id.tv_prizes_hdl, 13);
    sViewsWithIds.put(R.id.tv_prizes_txt, 14);
    sViewsWithIds.put(R.id.vp_prizes, 15);
    sViewsWithIds.put(R.id.page_indicator_view, 16);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // View Data Binding default constructor Used by the framework to contruct the object.
  public FragmentLamaCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots cover the seventeen ids plus the root; a new id needs this count raised as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentLamaCouponsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type of its matching parameter. For example, tv_info_level_0 is
    // slot 5 and becomes tvInfoLevel0, the tenth view argument, while fl_fullscreen_container is
    // slot 17, the highest, yet it is the second argument.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (android.widget.FrameLayout) bindings[17]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[3]
      , (com.rd.PageIndicatorView) bindings[16]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[15]
      );
    // The root is kept in a private field because it has no id and so has no public view field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can later be found from that view.
    setRootTag(root);
    // Queues the first rebind; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marking one bit is enough here, since this layout has nothing to track beyond whether a
        // rebind is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id without storing anything, since the layout defines no variables.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no binding expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
