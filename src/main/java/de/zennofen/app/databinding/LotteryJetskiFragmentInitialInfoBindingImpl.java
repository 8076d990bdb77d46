/*
 * Wires the jet-ski info layout to the fields of its abstract binding. mapBindings fills a 13-slot
 * array from the root and the id table. The constructor then casts each slot to its view type,
 * passes the views on, and schedules a first pass. The layout declares no variables, so
 * setVariable rejects every id and executeBindings only consumes the pending flags. mDirtyFlags,
 * read and written under this object's lock, is the one piece of state the pass methods share.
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
public class LotteryJetskiFragmentInitialInfoBindingImpl extends LotteryJetskiFragmentInitialInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each resource id maps to the slot the constructor reads it back from; slots 1 to 12
        // follow the constructor's argument order, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_here_we_go, 2);
        sViewsWithIds.put(R.id.iv_edeka, 3);
        sViewsWithIds.put(R.id.iv_edeka_waves, 4);
        sViewsWithIds.put(R.id.iv_grill, 5);
        sViewsWithIds.put(R.id.iv_grill_waves, 6);
        sViewsWithIds.put(R.id.iv_iphone, 7);
        sViewsWithIds.put(R.id.iv_iphone_waves, 8);
        sViewsWithIds.put(R.id.iv_jetski, 9);
        sViewsWithIds.put(R.id.iv_netto, 10);
        sViewsWithIds.put(R.id.iv_netto_waves, 11);
        sViewsWithIds.put(R.id.ll_text, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotteryJetskiFragmentInitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LotteryJetskiFragmentInitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing is observed, which is why onFieldChange has no cases.
        // Each cast throws ClassCastException at construction if the view with that id has another
        // class.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag on the next line then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x1 so hasPendingBindings reports true until the scheduled
                // pass clears them.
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
        // No variables exist for this layout, so every variableId is declined and the method
        // always returns false.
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
            // Taking and zeroing the flags in one locked step means a later invalidateAll is seen
            // by hasPendingBindings again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
