package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewLanrelixDevMenuViewBindingImpl extends ViewLanrelixDevMenuViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bottom_sheet, 1);
        sViewsWithIds.put(R.id.btn_call1, 2);
        sViewsWithIds.put(R.id.btn_call2, 3);
        sViewsWithIds.put(R.id.btn_call3, 4);
        sViewsWithIds.put(R.id.btn_call4, 5);
        sViewsWithIds.put(R.id.btn_call5, 6);
        sViewsWithIds.put(R.id.btn_clear_data, 7);
        sViewsWithIds.put(R.id.btn_dev_toggle, 8);
        sViewsWithIds.put(R.id.btn_fetch_coupon, 9);
        sViewsWithIds.put(R.id.btn_fetch_ticket, 10);
        sViewsWithIds.put(R.id.dev_coupon_id, 11);
        sViewsWithIds.put(R.id.dev_coupon_list, 12);
        sViewsWithIds.put(R.id.dev_coupon_list_active, 13);
        sViewsWithIds.put(R.id.dev_middleware_token, 14);
        sViewsWithIds.put(R.id.dev_ticket_id, 15);
        sViewsWithIds.put(R.id.dev_ticket_list, 16);
        sViewsWithIds.put(R.id.dev_ticket_list_expired, 17);
        sViewsWithIds.put(R.id.dev_ticket_list_future, 18);
        sViewsWithIds.put(R.id.dev_ticket_list_valid, 19);
        sViewsWithIds.put(R.id.gl_dev_buttons, 20);
        sViewsWithIds.put(R.id.ll_dev_data, 21);
        sViewsWithIds.put(R.id.ll_development, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewLanrelixDevMenuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewLanrelixDevMenuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.GridLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
