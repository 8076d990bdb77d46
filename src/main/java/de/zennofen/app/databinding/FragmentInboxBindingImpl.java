/*
 * Binds the inbox layout to an InboxFragmentViewModel and drives the emptyInbox container from the
 * model's empty-list flag. setViewModel, or setVariable with id 295, stores the model, observes it
 * as local field 0 and marks bit 0x1. onFieldChange adds 0x1 for a change of all properties or 0x2
 * for field id 136, and invalidateAll sets 0x4. executeBindings takes and clears those bits under
 * the lock and, if any of them are set, passes the flag to the view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;
import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.ui.inbox.InboxFragmentViewModel;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // emptyInbox in slot 1 has no entry here; it is not located by id, and the constructor clears
    // its tag after mapping.
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.rv_inbox_messages, 3);
    viewsWithIds.put(R.id.ll_no_message, 4);
    viewsWithIds.put(R.id.btn_reload, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public FragmentInboxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, emptyInbox at 1 and the four id-bearing views at 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private FragmentInboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, the view model.
    super(bindingComponent, root, 1 , (com.google.android.material.button.MaterialButton) bindings[5] , (android.widget.LinearLayout) bindings[1] , (android.widget.LinearLayout) bindings[4] , (androidx.recyclerview.widget.RecyclerView) bindings[3] , (androidx.appcompat.widget.Toolbar) bindings[2] );
    this.emptyInbox.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies within the 0x7 mask that executeBindings tests, so a full invalidate always
      // refreshes emptyInbox.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModel((de.zennofen.app.ui.inbox.InboxFragmentViewModel) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(InboxFragmentViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 136) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 295 is accepted; any other id returns false, so the caller knows it was not handled.
    if (295 == variableId) {
      setViewModel((InboxFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InboxFragmentViewModel ViewModel) {
    // Registers the new model as local field 0 before storing it, so its changes come back through
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the view model property changed, and then schedules a
    // rebind.
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean viewModelInboxMessageListEmpty = false;
    synchronized(this) {
      // The flags are copied and reset in one locked step, so changes that arrive during the pass
      // set new bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setViewModel cannot swap the model in the middle of
    // the pass.
    de.zennofen.app.ui.inbox.InboxFragmentViewModel viewModel = this.viewModel;
    // The mask 0x7 covers all three bits. For example, after setViewModel the flags are 0x1, and
    // 0x1 & 0x7 = 1, so the flag is read; with a null model it stays false.
    if ((dirtyFlags & 0x7L) != 0) {
      if(viewModel != null) {
        viewModelInboxMessageListEmpty = viewModel.getInboxMessageListEmpty();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs whenever any bit is set, and passes false when there is no model.
      BindingAdapterExtensionKt.setVisible(this.emptyInbox, viewModelInboxMessageListEmpty);
    }
  }
}
