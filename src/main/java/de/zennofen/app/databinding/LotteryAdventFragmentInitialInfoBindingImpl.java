/*
 * Concrete binding for the initial-info layout, which binds no variables, so it only locates views
 * and tracks one dirty bit. mapBindings fills a seven-slot array using the static id-to-slot
 * table; slot 0 is the ConstraintLayout root, and slots 1 to 6 are handed to the superclass
 * constructor in its parameter order. invalidateAll sets the bit and requests a rebind, and
 * executeBindings just clears it.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryAdventFragmentInitialInfoBindingImpl extends LotteryAdventFragmentInitialInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Root ConstraintLayout from slot 0, used here only to clear its marker tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public LotteryAdventFragmentInitialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are the root plus the six ids in the static block; adding an id at a higher slot
    // requires raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LotteryAdventFragmentInitialInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 is the number of observed local fields; for example slot 6, which holds
    // btn_here_we_go, goes first and becomes btnHereWeGo.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; the views receive no bound values.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.lottie_view is stored
    // at bindings[4] and then cast to LottieAnimationView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_hdl, 2);
    sViewsWithIds.put(R.id.tv_info_text, 3);
    sViewsWithIds.put(R.id.lottie_view, 4);
    sViewsWithIds.put(R.id.iv_partnerlogos, 5);
    sViewsWithIds.put(R.id.btn_here_we_go, 6);
  }
}
