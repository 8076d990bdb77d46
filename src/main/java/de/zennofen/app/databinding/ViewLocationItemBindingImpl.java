/*
 * Connects a location view model to a row whose button forwards clicks to the model's
 * onClickLocation. Setting the model, or a change the model reports with field id 0, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * installs or removes the click listener. One listener object is kept and pointed at the current
 * model, so rebinding does not allocate a new one.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.offerista.OfferistaLocationViewModel;

public class ViewLocationItemBindingImpl extends ViewLocationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created lazily on the first bind with a non-null model and then reused.
   */
  private OnClickListenerImpl mViewModelOnClickLocationAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; -1 sets all bits until
   * the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewLocationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.btnLocation.setTag(null);
    this.llLocation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 295 is the same id that setViewModel reports through notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (295 == variableId) {
      setViewModel((OfferistaLocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OfferistaLocationViewModel ViewModel) {
    // Registering in slot 0 routes the model's property changes to onFieldChange with localFieldId
    // 0 and replaces any earlier registration there.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((OfferistaLocationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(OfferistaLocationViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the model dirty; other property changes return false and cause no
    // rebind.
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
      // Reading and clearing the flags together lets a change made during this pass set fresh bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OfferistaLocationViewModel viewModel = this.viewModel;
    android.view.View.OnClickListener viewModelOnClickLocationAndroidViewViewOnClickListener = null;

    // The mask covers both bits. For example, a plain setViewModel leaves 0x1, and 0x1 & 0x3 is
    // nonzero, so the listener is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the local stays null, and setOnClickListener(null) removes any earlier
        // listener.
        if (viewModel != null) {
          // read viewModel::onClickLocation
          viewModelOnClickLocationAndroidViewViewOnClickListener = (((mViewModelOnClickLocationAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickLocationAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnLocation.setOnClickListener(viewModelOnClickLocationAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private OfferistaLocationViewModel value;
    public OnClickListenerImpl setValue(OfferistaLocationViewModel value) {
      this.value = value;
      // Returning null for a null model means the caller installs no listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickLocation(arg0); 
    }
  }
}
