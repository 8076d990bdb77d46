/*
 * Binds a RealSpinCouponScannerFragmentViewModel to the scanner layout. The only bound value is
 * the enabled state of the redeem button, taken from the model's codeValid ObservableBoolean. Both
 * setViewModel and changes to that boolean set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings clears the bits, reads codeValid, registers it for change callbacks, and enables
 * or disables the button. The listener on codeValid is attached during a bind, not when the model
 * is set.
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

public class FragmentRealSpinCouponScannerBindingImpl extends FragmentRealSpinCouponScannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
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
   * Starts with every bit set. invalidateAll in the constructor replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentRealSpinCouponScannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentRealSpinCouponScannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
    // Clears the binding tags that were used to locate these two views.
    this.btnRedeemCode.setTag(null);
    this.rlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (293 == variableId) {
      setViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponScannerFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponScannerFragmentViewModel ViewModel) {
    // Nothing is registered here. executeBindings registers the model's codeValid, so the boolean
    // of a replaced model stops being observed only at the next bind.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(293);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCodeValid(ObservableBoolean ViewModelCodeValid, int fieldId) {
    // Id 0 is the whole-value change that an ObservableBoolean reports when it is set.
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
    androidx.databinding.ObservableBoolean viewModelCodeValid = null;
    de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponScannerFragmentViewModel viewModel = this.viewModel;
    boolean viewModelCodeValidGet = false;

    // 0x7 covers every bit, so any change recomputes the single binding.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.codeValid
            viewModelCodeValid = viewModel.getCodeValid();
        }
        // Called even when the value is null, which drops the listener on the previous boolean. A
        // non-null value gets a listener routed to onFieldChange slot 0.
        updateRegistration(0, viewModelCodeValid);


        // With no model or no boolean, the default false stays and the button ends up disabled. A
        // model whose codeValid holds true enables the button.
        if (viewModelCodeValid != null) {
            // read viewModel.codeValid.get()
            viewModelCodeValidGet = viewModelCodeValid.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.btnRedeemCode.setEnabled(viewModelCodeValidGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.codeValid
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  */
}
