/*
 * Connects the improved-address dialog layout to an ImprovedAddressDialog handler so that its two
 * buttons forward clicks to that handler. The constructor maps the view tree into a five-slot
 * array, hands slots 1 to 4 to the base class, keeps slot 0 as the root ScrollView and then marks
 * everything dirty. setHandler, or setVariable with id 103, stores the handler, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * wraps the handler in two reusable listener objects and installs them on the keep and switch
 * buttons. A null handler installs null listeners.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.ui.dialogs.ImprovedAddressDialog;

public class DialogImprovedAddressBindingImpl extends DialogImprovedAddressBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two text views are located by resource id, into slots 3 and 4; mapBindings
        // fills slots 0 to 2 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_entered_address, 3);
        sViewsWithIds.put(R.id.tv_suggested_address, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickKeepAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickSwitchAddressAndroidViewViewOnClickListener;

    public DialogImprovedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the slot array, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogImprovedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the mapped views once mapBindings has read them.
        this.btKeepAddress.setTag(null);
        this.btSwitchAddress.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so that the first executeBindings runs the listener branch even if
        // no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind: it falls inside the 0x3 mask that executeBindings
                // tests, just as the handler bit 0x1 does.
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
        // Id 103 is the one routed to setHandler; for any other id nothing is stored and false
        // tells the caller the variable was not accepted.
        if (103 == variableId) {
            setHandler((ImprovedAddressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ImprovedAddressDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setHandler that arrives during the
        // rebind sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImprovedAddressDialog handler = mHandler;
        android.view.View.OnClickListener handlerOnClickKeepAddressAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickSwitchAddressAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both listeners stay null, and the buttons below lose their
                // click listeners.
                if (handler != null) {
                    // read handler::onClickKeepAddress
                    handlerOnClickKeepAddressAndroidViewViewOnClickListener = (((mHandlerOnClickKeepAddressAndroidViewViewOnClickListener == null) ? (mHandlerOnClickKeepAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickKeepAddressAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickSwitchAddress
                    handlerOnClickSwitchAddressAndroidViewViewOnClickListener = (((mHandlerOnClickSwitchAddressAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSwitchAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickSwitchAddressAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btKeepAddress.setOnClickListener(handlerOnClickKeepAddressAndroidViewViewOnClickListener);
            this.btSwitchAddress.setOnClickListener(handlerOnClickSwitchAddressAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null handler, so a button never gets a wrapper that forwards
         * to nothing.
         */
        private ImprovedAddressDialog value;
        public OnClickListenerImpl setValue(ImprovedAddressDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickKeepAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ImprovedAddressDialog value;
        public OnClickListenerImpl1 setValue(ImprovedAddressDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSwitchAddress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
