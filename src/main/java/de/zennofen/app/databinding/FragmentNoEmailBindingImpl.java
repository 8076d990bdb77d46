/*
 * Concrete binding for fragment_no_email. mapBindings fills a 3-slot array from the ids in the
 * static block, with slot 0 as the root LinearLayout, and the private constructor passes slots 2
 * and 1 to the parent. One observable slot is reserved for the view model. mDirtyFlags uses bit
 * 0x1 for a view-model change and bit 0x2 for a full invalidation, and executeBindings clears both
 * without updating any view.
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

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.myaccount.ChangeLoginFragmentViewModel;

public class FragmentNoEmailBindingImpl extends FragmentNoEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_info_top, 1);
    sViewsWithIds.put(R.id.btn_open_account, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentNoEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, tv_info_top at 1 and btn_open_account at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNoEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field slot 0 for the view model, which onFieldChange matches.
    super(bindingComponent, root, 1, (MaterialButton) bindings[2], (TextView) bindings[1]);
    // Initialize Members
    this.mDirtyFlags = -1L;

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-invalidation bit, kept apart from the 0x1 bit that onChangeViewModel
      // sets.
      mDirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than 295, so the caller learns the variable was not taken.
    boolean variableSet = true;
    // 295: binding variable id of the view model
    if (295 == variableId) {
      setViewModel((ChangeLoginFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChangeLoginFragmentViewModel viewModel) {
    // Stores the reference read by getViewModel.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id falls through to false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((ChangeLoginFragmentViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(ChangeLoginFragmentViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the binding dirty. For example, flags of 0x2 after invalidateAll become
    // 0x3, and hasPendingBindings stays true until executeBindings resets them to 0.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears both bits at once; no view reads the view model in this pass.
      mDirtyFlags = 0L;
    }
  }
}
