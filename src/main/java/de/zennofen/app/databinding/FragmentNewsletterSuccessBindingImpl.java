/*
 * Concrete binding for fragment_newsletter_success. mapBindings walks the inflated tree into a
 * 7-slot array keyed by the ids in the static block. The private constructor hands slots 1 to 6 to
 * the parent's fields and keeps slot 0, the root, here. With no variables or observed fields, the
 * dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class FragmentNewsletterSuccessBindingImpl extends FragmentNewsletterSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is cl_root, a ConstraintLayout inside the root and a different view from mboundView0
    // in slot 0.
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.tv_hdl, 2);
    sViewsWithIds.put(R.id.iv_mood, 3);
    sViewsWithIds.put(R.id.tv_txt, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public FragmentNewsletterSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot 0 plus the six indexed ids, matching the highest index, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNewsletterSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is picked by slot: btnConfirm comes from bindings[5], where btn_confirm was
    // mapped, and ivClose comes from bindings[6].
    super(bindingComponent, root, 0, (MaterialButton) bindings[5], (ConstraintLayout) bindings[1],
        (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    // Initialize Members
    this.mDirtyFlags = -1L;

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    // Sets the flag to 0x1, replacing the -1 above, and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag; no view is updated.
      mDirtyFlags = 0L;
    }
  }
}
