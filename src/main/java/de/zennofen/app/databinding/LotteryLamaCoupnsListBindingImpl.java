/*
 * Binds the coupons list layout without any data expressions. The constructor maps the hierarchy
 * into seven slots and passes the typed views to the base class. It then calls invalidateAll, yet
 * executeBindings only clears the flags, so a rebind changes no view. Every view field is filled
 * once at construction and never changes after that.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryLamaCoupnsListBindingImpl extends LotteryLamaCoupnsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, by invalidateAll; hasPendingBindings reports it until
     * executeBindings clears it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_empty_list, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.sv_coupons, 5);
        sViewsWithIds.put(R.id.ll_main, 6);
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flags is what makes hasPendingBindings turn
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public LotteryLamaCoupnsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LotteryLamaCoupnsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (ScrollView) bindings[5], (Toolbar) bindings[1], (TextView) bindings[4]);
        // Overwritten at once by invalidateAll, which leaves only bit 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the binding tag on the root container, as it is now held in mboundView0.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (local field count 0), so no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
