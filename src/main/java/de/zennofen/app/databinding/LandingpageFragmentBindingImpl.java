/*
 * Concrete binding for the fragment layout: it resolves eight slots under a RelativeLayout root,
 * gives seven of them to the parent, and keeps the root privately. A dirty flag is the only
 * runtime state, because no variables or observed fields are declared.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LandingpageFragmentBindingImpl extends LandingpageFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root RelativeLayout has no id in the table and is kept only here, apart from the public
   * fields.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_main, 2);
    sViewsWithIds.put(R.id.fl_video, 3);
    sViewsWithIds.put(R.id.video_view, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.fl_container, 6);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 7);
  }

  public LandingpageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root in slot 0, plus the seven ids from toolbar at 1 to
    // fl_fullscreen_container at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LandingpageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the table, not the parameter order: flContainer comes from slot 6,
    // flFullscreenContainer from 7 and flVideo from 3.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.VideoView) bindings[4]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping is finished, so setRootTag can attach this binding
    // to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind through the base class after setting the flag under the lock.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The layout binds no values, so this only clears the flag and hasPendingBindings turns
        // false.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a change report never asks for a rebind.
    return false;
  }
}
