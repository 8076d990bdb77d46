/*
 * Concrete binding for the default landing page block: it resolves ten slots under the root,
 * stores nine as public fields through the parent, and keeps the root LinearLayout privately. The
 * dirty flag is the only state that changes, because the layout binds no variables.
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

public class LandingpageDefaultBindingImpl extends LandingpageDefaultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout has no id entry in the table, so it is held here instead of in a public
   * field.
   */
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_headline_image, 1);
    sViewsWithIds.put(R.id.iv_headline_image_btn, 2);
    sViewsWithIds.put(R.id.tv_headline, 3);
    sViewsWithIds.put(R.id.tv_top, 4);
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.tv_bottom, 6);
    sViewsWithIds.put(R.id.btn_message, 7);
    sViewsWithIds.put(R.id.btn_message_outline, 8);
    sViewsWithIds.put(R.id.tv_link, 9);
  }

  public LandingpageDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the root in slot 0 plus the nine ids put in the table, numbered 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LandingpageDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the mapping: btnMessage comes from slot 7 because btn_message was put with 7, and
    // ivHeadlineImage comes from slot 1.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8], (de.zennofen.app.views.WrapContentDraweeView) bindings[1], (android.widget.ImageView) bindings[2], (de.zennofen.app.views.WrapContentDraweeView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout tag after mapBindings has used it, before setRootTag stores the
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one rebind pass runs and clears the flag.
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
        // Reports pending work whenever any bit is set; executeBindings is the only place that
        // sets it back to 0.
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
    // Nothing is copied into the views; resetting the flag under the lock is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
