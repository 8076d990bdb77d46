/*
 * Concrete binding for the redirect layout, which has no variables or observed fields.
 * sViewsWithIds assigns slots 1 to 14 by id, mapBindings fills a 15-element array with the root in
 * slot 0, and the constructor passes the slots to the superclass in its parameter order. The
 * dirty-flag methods keep the base class's rebind cycle working, but executeBindings writes
 * nothing to any view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentOnlineShopsRedirectBindingImpl extends FragmentOnlineShopsRedirectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts below; for example, tv_dot_2 at slot 9 and
        // tv_txt_2 at slot 10 become the eighth and twelfth view arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.iv_bg_bubble, 2);
        sViewsWithIds.put(R.id.iv_bubble_1, 3);
        sViewsWithIds.put(R.id.iv_bubble_2, 4);
        sViewsWithIds.put(R.id.iv_bubble_3, 5);
        sViewsWithIds.put(R.id.iv_shopping_cart, 6);
        sViewsWithIds.put(R.id.tv_dot_1, 7);
        sViewsWithIds.put(R.id.tv_txt_1, 8);
        sViewsWithIds.put(R.id.tv_dot_2, 9);
        sViewsWithIds.put(R.id.tv_txt_2, 10);
        sViewsWithIds.put(R.id.tv_dot_3, 11);
        sViewsWithIds.put(R.id.tv_txt_3, 12);
        sViewsWithIds.put(R.id.tv_dot_4, 13);
        sViewsWithIds.put(R.id.tv_txt_4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOnlineShopsRedirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers the root in slot 0 plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineShopsRedirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root ConstraintLayout, which is not among the superclass fields, so
        // this class keeps its own reference.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full refresh, and hasPendingBindings reports
                // true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, since no view takes bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
