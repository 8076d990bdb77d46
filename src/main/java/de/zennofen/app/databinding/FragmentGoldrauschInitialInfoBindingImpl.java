/*
 * Finds the six views that have ids in the inflated tree and hands them to the parent class. The
 * layout declares no variables, so binding work comes down to setting and clearing a dirty flag.
 * Construction maps the views, assigns the fields, tags the root and then calls invalidateAll, so
 * one rebind is queued. hasPendingBindings reports true until executeBindings clears the flag.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentGoldrauschInitialInfoBindingImpl extends FragmentGoldrauschInitialInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so six ids
   * need 7 slots. Adding an id needs a new slot, a larger count in mapBindings and a matching
   * cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.lottie_headline, 2);
    sViewsWithIds.put(R.id.tv_subline, 3);
    sViewsWithIds.put(R.id.lottie_keyvisual, 4);
    sViewsWithIds.put(R.id.iv_stoerer, 5);
    sViewsWithIds.put(R.id.btn_here_we_go, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // View Data Binding default constructor Used by the framework to contruct the object.
  public FragmentGoldrauschInitialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentGoldrauschInitialInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts each slot to the parent's field type, in the parent's parameter order. For example,
    // slot 6, which maps to btn_here_we_go, becomes btnHereWeGo as the first view argument. The 0
    // means no observable fields are watched.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (com.airbnb.lottie.LottieAnimationView) bindings[2]
      , (com.airbnb.lottie.LottieAnimationView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a bit marks a rebind as needed. The initial all-ones value already counts as
        // dirty before this line runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Accepts any variable id and stores nothing, because this layout has no variables to set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the flag, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
