/*
 * Concrete binding for the bookmarks layout: the public constructor walks the root view once with
 * mapBindings and fills a five-slot array, and the private constructor passes those views to the
 * base class. Slot 0 holds the root, and slots 1 to 4 are filled by view id through sViewsWithIds.
 * The layout has no variables and no observed fields, so the rebind cycle only moves mDirtyFlags
 * between set and zero.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.views.BookingViewPager;

public class ViewShoppingBookmarksBindingImpl extends ViewShoppingBookmarksBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, so R.id.vp_bookmarks goes to slot 3 and
    // bindings[3] is later cast to BookingViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_headline, 1);
    sViewsWithIds.put(R.id.tv_show_all, 2);
    sViewsWithIds.put(R.id.vp_bookmarks, 3);
    sViewsWithIds.put(R.id.page_indicator_view, 4);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from creation, and the constructor's
   * invalidateAll then narrows it to 1 until executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public ViewShoppingBookmarksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 covers the root at slot 0 and the highest mapped slot, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewShoppingBookmarksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (DotsIndicator) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (BookingViewPager) bindings[3]
        );
    // Clears the tag that mapBindings read from the root, and setRootTag then stores this binding
    // on the root so a later bind of the same view can find it.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Runs last because requestRebind can lead to executeBindings, which needs the finished
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind posts the rebind instead of running it here, so hasPendingBindings stays true
    // until that pass runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables, so it stores nothing and returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the flags, which makes
    // hasPendingBindings report false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
