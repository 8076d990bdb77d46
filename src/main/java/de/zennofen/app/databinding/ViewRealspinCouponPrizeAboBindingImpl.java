/*
 * Implements the email binding by copying the email string into the edit field whenever it is set
 * or the binding is invalidated. setEmail records the value, sets bit 0x1 and requests a rebind,
 * and executeBindings then takes and clears the flags under the lock and writes the text. Nothing
 * is watched for changes, so onFieldChange reports none.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTEditText;

public class ViewRealspinCouponPrizeAboBindingImpl extends ViewRealspinCouponPrizeAboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // iv_prize carries no binding expression, so it is located by id and placed at binding
    // position 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_prize, 2);
  }

  private long mDirtyFlags = -1L;

  public ViewRealspinCouponPrizeAboBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewRealspinCouponPrizeAboBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since the only variable is a plain String with no change callbacks;
    // llPrize is bindings[0], the layout's root.
    super(bindingComponent, root, 0
        , (HMTEditText) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.etEmail.setTag(null);
    this.llPrize.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidation bit and falls in mask 0x3, so the first pass writes the current
        // email, which is null until setEmail is called.
        mDirtyFlags = 0x2L;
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
    // 83: email variable id
    if (83 == variableId) {
      setEmail((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmail(@Nullable String Email) {
    // No registration is made, so a new email reaches the field only through another call to this
    // setter.
    this.mEmail = Email;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String email = mEmail;
    // 0x3 covers a new email (0x1) and a full invalidation (0x2); setText then replaces whatever
    // the field currently holds.
    if ((dirtyFlags & 0x3L) != 0) {

      this.etEmail.setText(email);
    }
  }
  /* flag mapping
      flag 0 (0x1L): email
      flag 1 (0x2L): null
    flag mapping end*/
}
