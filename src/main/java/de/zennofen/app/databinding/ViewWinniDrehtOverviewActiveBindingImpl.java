/*
 * Keeps the wheel's rotation switch and tvTxt's text in step with a GluecksDrehViewModel.
 * setViewModel and the model's change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags to zero under the lock, reads only the model values whose
 * bits are set, and pushes them to fortuneWheel and tvTxt. Bit 1 stands for the whole model, bit 2
 * for the text, bit 4 for the enabled state and bit 8 for a full invalidation.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel;

public class ViewWinniDrehtOverviewActiveBindingImpl extends ViewWinniDrehtOverviewActiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that carry no binding expression to their slots in the bindings array. Slots
   * 0 to 2, which hold the root, tvTxt and fortuneWheel, are located by their binding tags
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_hdl, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.cl_wheel, 5);
    sViewsWithIds.put(R.id.iv_stopper, 6);
    sViewsWithIds.put(R.id.iv_swipe, 7);
    sViewsWithIds.put(R.id.tv_swipe_info, 8);
  }

  private long mDirtyFlags = -1L;

  public ViewWinniDrehtOverviewActiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the length of the bindings array, covering slots 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewWinniDrehtOverviewActiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes one local field, the view model observed at local field id 0. The casts follow the
    // abstract constructor's parameter order, not slot order: for example, slot 5 becomes clWheel
    // and slot 1 becomes tvTxt.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (de.zennofen.app.lotteries.modules.FortuneWheelView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Only the three views that have expressions were found by tags, so only their tags are
    // cleared before the root gets the binding's own tag.
    this.clContainer.setTag(null);
    this.fortuneWheel.setTag(null);
    this.tvTxt.setTag(null);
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
      // Bit 8 lies in both masks, 0xd and 0xb, so the next pass refreshes both the wheel and the
      // text.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the model registered by setViewModel. Any other id is not observed, so
        // returning false reports that nothing changed.
        return onChangeViewModel((GluecksDrehViewModel) object, fieldId);
    }
    return false;
  }

  // Field ids: 0 = all properties, 219 = rotations text, 218 = rotations enabled
  private boolean onChangeViewModel(GluecksDrehViewModel ViewModel, int fieldId) {
    // Marks the whole model dirty with bit 1, which both executeBindings masks include.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == 219) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    else if (fieldId == 218) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 295 is the id of the viewModel variable
    if (295 == variableId) {
      setViewModel((GluecksDrehViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GluecksDrehViewModel ViewModel) {
    // Moves the change listener in local slot 0 to the new model before the field is reassigned,
    // so later model changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Notifies observers of this binding that the viewModel variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means that changes arriving during this pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model is null: the wheel gets false and tvTxt gets null text.
    boolean viewModelRotationsEnabled = false;
    de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel viewModel = mViewModel;
    android.text.Spanned viewModelRotationsText = null;

    // 0xf is the union of all four bits, so the model is read only when some bit is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                        viewModelRotationsEnabled = viewModel.getRotationsEnabled();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                        viewModelRotationsText = viewModel.getRotationsText();
                }
        }
    }
    // Example: a change to field 219 sets only bit 2. 2 & 0xd is 0, so the wheel is left alone,
    // while 2 & 0xb is 2, so only tvTxt is updated.
    if ((dirtyFlags & 0xdL) != 0) {

        de.zennofen.app.lotteries.modules.FortuneWheelView.FortuneWheelBindingAdapter.setIsRotationEnabled(this.fortuneWheel, viewModelRotationsEnabled);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelRotationsText);
    }
  }
}
