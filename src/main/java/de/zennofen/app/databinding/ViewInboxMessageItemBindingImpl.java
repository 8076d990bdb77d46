/*
 * Binds an InboxMessageItemViewModel to an inbox row: title, message, date, icon URL and a
 * new-message indicator. setViewModel registers the model as observed field 0 and sets dirty bit
 * 0. Property-change callbacks come back through onFieldChange, which sets one bit per property.
 * executeBindings snapshots and clears the bits under the lock, reads only the properties whose
 * bit, the whole-model bit or the invalidate bit is set, and writes them into the views through
 * binding adapters. With a null model every value stays false or null, and those defaults are
 * still written.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewInboxMessageItemBindingImpl extends ViewInboxMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_arrow needs an id entry (slot 6); the other five bound views reach slots 1 to 5
        // without one, and their tags are cleared below once mapped.
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    public ViewInboxMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, the five bound views at 1 to 5, the arrow at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewInboxMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the view model, local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clInboxMessage.setTag(null);
        this.ivNewMessage.setTag(null);
        this.sdvInboxMessageIcon.setTag(null);
        this.tvInboxMessageContent.setTag(null);
        this.tvInboxMessageDate.setTag(null);
        this.tvInboxMessageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings contains 0x80, so after
                // invalidateAll all five views are refreshed.
                mDirtyFlags = 0x80L;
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
        // Any id other than these two leaves variableSet false and changes nothing.
        if (103 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel ViewModel) {
        // Moves observation of local field 0 to this model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so all five values are re-read from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 295 that setVariable routes here.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists; any other id returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that all properties changed, so the whole-model bit is set; each other
        // id sets one property bit as in the flag table, e.g. 250 sets 0x8 for title. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unrecognised property id changes nothing and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNewMessage = false;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelTitle = null;
        de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel viewModel = mViewModel;

        // 0xfd is every flag except bit 1 (0x2), which the flag table does not use; reads only
        // happen when some used flag is set.
        if ((dirtyFlags & 0xfd) != 0) {


            // Each mask is the model bit 0x1 plus the invalidate bit 0x80 plus one property bit:
            // 0xc1 is 0x80, 0x40 and 0x1, so a newMessage change reads isNewMessage and no other
            // getter.
            if ((dirtyFlags & 0xc1) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newMessage
                        viewModelNewMessage = viewModel.isNewMessage();
                    }
            }
            if ((dirtyFlags & 0x91) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
            }
            if ((dirtyFlags & 0xa1) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            if ((dirtyFlags & 0x85) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x89) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // Writes reuse the read masks, so a view is updated only when its value was read in this
        // pass; with a null model setVisible receives false.
        if ((dirtyFlags & 0xc1) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivNewMessage, viewModelNewMessage);
        }
        if ((dirtyFlags & 0x85) != 0) {

            // Receives null when the model is null or getIconUrl returns null.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.sdvInboxMessageIcon, viewModelIconUrl);
        }
        if ((dirtyFlags & 0x91) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInboxMessageContent, viewModelMessage);
        }
        if ((dirtyFlags & 0xa1) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInboxMessageDate, viewModelDate);
        }
        // Example: a title change sets dirtyFlags to 0x8; 0x8 & 0x89 is non-zero so the title is
        // read and written, while 0xc1, 0x91, 0xa1 and 0x85 each give 0 and those views are left
        // as they are.
        if ((dirtyFlags & 0x89) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInboxMessageTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): viewModel.iconUrl
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.newMessage
        flag 7 (0x80L): null
    flag mapping end*/
}
