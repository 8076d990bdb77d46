/*
 * Connects the dialog_lottery layout to a LotteryDialog handler so that its close and confirm
 * buttons call the handler's click methods. The constructor maps the view tree into six slots: the
 * buttons sit in slots 1 and 2, the image and two text views are found by id in slots 3 to 5, and
 * the root ScrollView is slot 0. setHandler, or setVariable with id 103, stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the dirty flags under the
 * lock, wraps the handler in two reusable listener objects and installs them, or installs null
 * when there is no handler.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.ui.LotteryDialog;

public class DialogLotteryBindingImpl extends DialogLotteryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come from these ids; the order does not follow the base-class parameter
        // order, as the constructor shows.
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickCloseAndroidViewViewOnClickListener;
    /**
     * Kept across rebinds so each rebind only swaps the handler inside the same listener objects.
     */
    private OnClickListenerImpl1 mHandlerOnClickConfirmAndroidViewViewOnClickListener;

    public DialogLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, so slot 2 (the close button) comes
        // before slot 1 (the confirm button), and slot 5 (the text) comes before slot 4 (the
        // title).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btClose.setTag(null);
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings assigns listeners even before a
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it and the handler bit 0x1 together make up the
                // 0x3 mask checked in executeBindings.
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
        // Only id 103 reaches setHandler; any other id leaves the binding unchanged and returns
        // false.
        if (103 == variableId) {
            setHandler((LotteryDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LotteryDialog Handler) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
            // Taking and clearing the flags in one locked step means later changes set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryDialog handler = mHandler;
        android.view.View.OnClickListener handlerOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickConfirmAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listeners are recomputed even with a null handler, which leaves both of them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::onClickClose
                    handlerOnClickCloseAndroidViewViewOnClickListener = (((mHandlerOnClickCloseAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickCloseAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickConfirm
                    handlerOnClickConfirmAndroidViewViewOnClickListener = (((mHandlerOnClickConfirmAndroidViewViewOnClickListener == null) ? (mHandlerOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickConfirmAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btClose.setOnClickListener(handlerOnClickCloseAndroidViewViewOnClickListener);
            this.btConfirm.setOnClickListener(handlerOnClickConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LotteryDialog value;
        public OnClickListenerImpl setValue(LotteryDialog value) {
            // Returns null for a null dialog, so the close button then gets no listener instead of
            // one that forwards to nothing.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    /**
     * Same pattern as the close wrapper, forwarding to onClickConfirm instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LotteryDialog value;
        public OnClickListenerImpl1 setValue(LotteryDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
