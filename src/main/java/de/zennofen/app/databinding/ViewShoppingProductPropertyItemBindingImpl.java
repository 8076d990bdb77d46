/*
 * Shows a ShoppingProductPropertyViewModel in the item layout: the model's property supplies the
 * hint and the text of the single HMTEditText. setViewModel stores the model, registers it for
 * change callbacks and sets dirty bit 0x1; invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the lock, reads property.displayName and property.value, and pushes
 * them to the edit text. Only a whole-object notification from the model marks the binding dirty
 * again.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.ui.shopping.adapter.ShoppingProductPropertyViewModel;
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyGroupsProperties;
import de.renrifen.tools.views.HMTEditText;

public class ViewShoppingProductPropertyItemBindingImpl extends ViewShoppingProductPropertyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view needs an id lookup, because the root and the edit text are both found by their
    // binding tags, in slots 0 and 1.
    sViewsWithIds = null;
  }
  @NonNull
  private final HMTEditText mboundView1;

  private long mDirtyFlags = -1L;

  public ViewShoppingProductPropertyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewShoppingProductPropertyItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        );
    this.llRoot.setTag(null);
    // The edit text is held only here, not in the base class, and its tag is cleared after the
    // lookup just like the root's.
    this.mboundView1 = (HMTEditText) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // viewModel
    if (295 == variableId) {
      setViewModel((ShoppingProductPropertyViewModel) variable);
    }
    else {
      // Any other id is left alone and reported as not set.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShoppingProductPropertyViewModel ViewModel) {
    // Moves the change listener from the previous model to this one at local field 0, so
    // onFieldChange receives the new model's notifications.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the viewModel variable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ShoppingProductPropertyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ShoppingProductPropertyViewModel ViewModel, int fieldId) {
    // Field id 0 means the whole model changed. A notification for a single property returns false
    // and leaves the views as they are, so a change to the property alone does not refresh the
    // edit text.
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
    ShoppingProductPropertyViewModel viewModel = this.viewModel;
    java.lang.String viewModelPropertyDisplayName = null;
    java.lang.String viewModelPropertyValue = null;
    ShoppingProductPropertyGroupsProperties viewModelProperty = null;

    // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are
    // read. If the model or its property is null, both strings stay null and the hint and text are
    // set to null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.property
        viewModelProperty = viewModel.getProperty();
      }

      if ((dirtyFlags & 0x3L) != 0) {

          if (viewModelProperty != null) {
            // read viewModel.property.displayName
            viewModelPropertyDisplayName = viewModelProperty.getDisplayName();
            // read viewModel.property.value
            viewModelPropertyValue = viewModelProperty.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setHint(viewModelPropertyDisplayName);
      this.mboundView1.setText(viewModelPropertyValue);
    }
  }
}
