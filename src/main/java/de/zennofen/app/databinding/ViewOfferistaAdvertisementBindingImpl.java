/*
 * Concrete binding for the advertisement layout: the public constructor collects the views once,
 * hands them to the parent, then marks itself dirty. The layout declares no variables or
 * observable fields, so a rebind only clears the dirty flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public class ViewOfferistaAdvertisementBindingImpl extends ViewOfferistaAdvertisementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 belongs to the root, so
    // numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infinite_view_pager, 1);
    sViewsWithIds.put(R.id.page_indicator_view, 2);
  }

  public ViewOfferistaAdvertisementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 3 is the root plus two id-mapped views; sIncludes is null because nothing is
    // included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewOfferistaAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPagerAdvertisement) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (DotsIndicator) bindings[2]
        );
    // The root was found by its tag, and clearing it leaves the view untagged before setRootTag
    // links it to this binding.
    this.llOnlineShopTeaser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
    // Any id is accepted and nothing is stored, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so resetting the flag is what turns hasPendingBindings
    // false. The flag starts as all ones, invalidateAll sets it to 1, and this sets it to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
