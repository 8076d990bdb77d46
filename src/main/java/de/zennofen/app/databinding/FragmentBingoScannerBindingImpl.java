/*
 * Concrete scanner binding that observes only the view model's codeValid ObservableBoolean and
 * mirrors it into the enabled state of btnRedeemCode. Dirty bit 0x1 means codeValid changed, 0x2
 * means a new view model, and 0x4 means a full invalidation. executeBindings handles all three
 * alike: it rereads codeValid, moves the slot-0 observer onto it, and updates the button. The view
 * model object itself is not registered, so only the ObservableBoolean's changes trigger rebinds.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentBingoScannerBindingImpl extends FragmentBingoScannerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 0 and 1, the root layout and the redeem button, have no entry here and are found
    // through their tags.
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
   * All bits stay set until invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentBingoScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentBingoScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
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
    this.btnRedeemCode.setTag(null);
    this.rlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 295: viewModel
    if (295 == variableId) {
      setViewModel((de.zennofen.app.lotteries.lottery_bingo.ui.BingoScannerFragmentViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_bingo.ui.BingoScannerFragmentViewModel ViewModel) {
    // No updateRegistration happens here; the observer moves to the new model's codeValid during
    // the next executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds whichever ObservableBoolean executeBindings last registered.
        return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid,
      int fieldId) {
    // 0: any property of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zennofen.app.lotteries.lottery_bingo.ui.BingoScannerFragmentViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelCodeValid = null;
    boolean viewModelCodeValidGet = false;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.codeValid
        viewModelCodeValid = viewModel.getCodeValid();
      }
      // Passing null when there is no model or no codeValid unregisters the previous observable,
      // so a replaced model's flag no longer triggers rebinds.
      updateRegistration(0, viewModelCodeValid);

      // Example: a model whose codeValid holds true enables the button; with no model the value
      // stays false and the button is disabled.
      if (viewModelCodeValid != null) {
        // read viewModel.codeValid.get()
        viewModelCodeValidGet = viewModelCodeValid.get();
      }


    }
    // Same mask as above, since every dirty bit affects the one bound property.
    if ((dirtyFlags & 0x7L) != 0) {

      this.btnRedeemCode.setEnabled(viewModelCodeValidGet);
    }
  }
}
