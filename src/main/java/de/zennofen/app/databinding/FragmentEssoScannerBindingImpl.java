/*
 * Concrete scanner binding with a single binding expression: btnRedeemCode is enabled exactly when
 * the view model's codeValid ObservableBoolean is true. Three dirty bits feed executeBindings. 0x1
 * is set when codeValid changes, 0x2 when setViewModel runs and 0x4 by invalidateAll. Any of them
 * causes the expression to be evaluated again. The pass registers codeValid as local field 0, so a
 * later change comes back through onFieldChange, sets 0x1 and leads to another pass.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoScannerFragmentViewModel;

public class FragmentEssoScannerBindingImpl extends FragmentEssoScannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 11 are listed here. Slot 0 holds the root RelativeLayout and slot 1 holds
    // btnRedeemCode, the two views whose tags are cleared in the constructor.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.cl_camera, 3);
    sViewsWithIds.put(R.id.surface_camera_preview, 4);
    sViewsWithIds.put(R.id.vw_camera_frame, 5);
    sViewsWithIds.put(R.id.cv_placeholder, 6);
    sViewsWithIds.put(R.id.cl_code, 7);
    sViewsWithIds.put(R.id.tv_info, 8);
    sViewsWithIds.put(R.id.ll_code, 9);
    sViewsWithIds.put(R.id.et_code_one, 10);
    sViewsWithIds.put(R.id.tv_result, 11);
  }

  /**
   * Starts with every bit set, so a pass is pending even before invalidateAll narrows the flags to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentEssoScannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots covers indices 0 to 11, and 11 (tv_result) is the highest in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentEssoScannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count to reserve local field 0 for the observed codeValid
    // object.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.EditText) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.SurfaceView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[5]
        );
    // Clears the tag on the bound button and on the root before setRootTag stores this binding on
    // the root.
    this.btnRedeemCode.setTag(null);
    this.rlMain.setTag(null);
    setRootTag(root);
    // The first pass runs with flag 0x4, so the button's enabled state is set even if no view
    // model is ever provided.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and then clears them under the lock. A change that arrives during the
      // pass sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EssoScannerFragmentViewModel viewModel = mViewModel;
    boolean viewModelCodeValidGet = false;
    // 0x7 covers all three bits. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7
    // = 2, so codeValid is read again.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableBoolean viewModelCodeValid = null;
      if (viewModel != null) {
        // read viewModel::getCodeValid
        viewModelCodeValid = viewModel.getCodeValid();
      }
      // Registering null when there is no model drops the listener on any codeValid object
      // observed before.
      updateRegistration(0, viewModelCodeValid);

      // With no model or no codeValid, the value stays false and the button is disabled.
      if (viewModelCodeValid != null) {
        // read viewModel.codeValid.get()
        viewModelCodeValidGet = viewModelCodeValid.get();
      }
    }
    // Same mask as above, so the button is updated on exactly the passes that read codeValid.
    if ((dirtyFlags & 0x7L) != 0) {
      this.btnRedeemCode.setEnabled(viewModelCodeValidGet);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with 0x4 alone. This is enough, because any bit in 0x7 makes
        // the pass read everything.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 295 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
    // the binding unchanged and returns false.
    if (295 == variableId) {
      setViewModel((de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoScannerFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoScannerFragmentViewModel ViewModel) {
    // Stored before the dirty bit is set, so the pass triggered by requestRebind reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in 0x2 instead of assigning it, so a pending codeValid change (0x1) is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, and it is registered in executeBindings. Any
        // other id falls through and returns false.
        return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid,
      int fieldId) {
    // Only a fieldId of 0 marks codeValid dirty and returns true. Any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
