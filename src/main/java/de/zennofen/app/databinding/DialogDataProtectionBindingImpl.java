/*
 * Wires the data protection dialog's two buttons to the fragment set as viewModel: the button in
 * slot 1 calls onClickConfirm and the one in slot 2 calls onClickDecline. setViewModel stores the
 * fragment, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings does the listener work when either bit is set. It reuses one cached listener
 * object per button and points it at the current fragment. With a null viewModel both buttons get
 * a null listener, which removes any earlier one.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogDataProtectionBindingImpl extends DialogDataProtectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so no view is collected by id; mapBindings fills slots 1 and 2 with the two
        // bound buttons.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Confirm button, slot 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Decline button, slot 2.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickConfirmAndroidViewViewOnClickListener;
    /**
     * Created on the first pass with a non-null viewModel and reused after that, so a rebind does
     * not allocate a new listener; the confirm listener above works the same way.
     */
    private OnClickListenerImpl1 mViewModelOnClickDeclineAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public DialogDataProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the confirm button at 1 and the decline button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDataProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields and no view references for the parent, since the buttons are held
        // in this class.
        super(bindingComponent, root, 0
            );
        // Each captured view has its layout tag cleared; setRootTag then attaches this binding to
        // the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is reserved for a full invalidation, one bit above the viewModel bit 0x1;
                // executeBindings tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than binding at once; until that pass runs, hasPendingBindings
        // returns true.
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
        // BR.viewModel is the only accepted id. The cast throws ClassCastException if the object
        // is not a DataProtectionDialogFragment; null passes.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.dialogs.DataProtectionDialogFragment) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.dialogs.DataProtectionDialogFragment ViewModel) {
        // Stored before the flag is raised, so the scheduled executeBindings reads the new
        // fragment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation bit: for example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setViewModel that arrives after this reset sets the bit again and gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners point at the same fragment even if the field
        // changes during the pass.
        de.zennofen.app.ui.dialogs.DataProtectionDialogFragment viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickConfirm = null;
        OnClickListenerImpl1 viewModelOnClickDecline = null;
        // Mask 0x3 covers the viewModel bit 0x1 and the invalidate bit 0x2. After the constructor
        // the flags are 0x2, so the buttons are wired on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // When viewModel is null both locals stay null, and the buttons are cleared below.
            if (viewModel != null) {
                // read viewModel::onClickConfirm, viewModel::onClickDecline
                viewModelOnClickConfirm = (((mViewModelOnClickConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                // The ternary creates the cached listener once; setValue re-points it at viewModel
                // and returns it, because the value is non-null here.
                viewModelOnClickDecline = (((mViewModelOnClickDeclineAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDeclineAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickDeclineAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Runs whether or not viewModel is null; a null listener removes the previous handler
            // from the button.
            this.mboundView1.setOnClickListener(viewModelOnClickConfirm);
            this.mboundView2.setOnClickListener(viewModelOnClickDecline);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that the click is forwarded to; it is replaced on every pass that reaches
         * setValue.
         */
        private de.zennofen.app.ui.dialogs.DataProtectionDialogFragment value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.dialogs.DataProtectionDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller would attach no listener instead of
            // one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on; value was set by setValue before executeBindings
            // attached this listener.
            this.value.onClickConfirm(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.dialogs.DataProtectionDialogFragment value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.dialogs.DataProtectionDialogFragment value) {
            this.value = value;
            // Same contract as the confirm listener's setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickDecline, in the same way the confirm listener does.
            this.value.onClickDecline(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
