/*
 * Binds a LotteryPrizeAPI to a ConstraintLayout holding a prize image and a text view, loading the
 * prize's image string through BindingAdapters.setImageUri. The prize is registered as an
 * observable in slot 0. Both replacing it and the property changes it reports set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and reapplies the
 * image when a relevant bit is set.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.models.LotteryPrizeAPI;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.WrapContentDraweeView;

public class ViewLotteryPrizeApiBindingImpl extends ViewLotteryPrizeApiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 2 takes the text view, which is found by id; the image comes from slot 1 through its
    // binding tag, and the root from slot 0.
    sViewsWithIds.put(R.id.tv_prize, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new prize, 0x4 a prize change with field id 130, and 0x8 a full invalidation;
   * -1 sets all bits before invalidateAll narrows them to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ViewLotteryPrizeApiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewLotteryPrizeApiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (WrapContentDraweeView) bindings[1]
        , (TextView) bindings[2]);
    this.ivPrize.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (160 == variableId) {
      setLotteryPrize((LotteryPrizeAPI) variable);
    }
    else if (245 == variableId) {
      setTextColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLotteryPrize(@Nullable LotteryPrizeAPI LotteryPrize) {
    // Slot 0 is the only registration, which is why the constructor passes one local field.
    updateRegistration(0, LotteryPrize);
    this.lotteryPrize = LotteryPrize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  @Override
  public void setTextColor(@Nullable Integer TextColor) {
    this.textColor = TextColor;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLotteryPrize((LotteryPrizeAPI) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLotteryPrize(LotteryPrizeAPI LotteryPrize, int fieldId) {
    // Field ids 0 and 130 each set their own bit and report the change; any other id returns false
    // and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 130) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      // Reading and clearing the flags together means a change made during this pass sets fresh
      // bits for the next rebind.
      mDirtyFlags = 0;
    }
    LotteryPrizeAPI lotteryPrize = this.lotteryPrize;
    java.lang.String lotteryPrizeImage = null;

    // 0xd is 0x1 | 0x4 | 0x8. For example, a change reported with field id 130 leaves 0x4, and 0x4
    // & 0xd = 4, so the image is read again.
    if ((dirtyFlags & 0xdL) != 0) {

        // With a null prize the image stays null, and null is passed to setImageUri.
        if (lotteryPrize != null) {
          // read lotteryPrize.image
          lotteryPrizeImage = lotteryPrize.getImage();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setImageUri(this.ivPrize, lotteryPrizeImage);
    }
  }
}
