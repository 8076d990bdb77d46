/*
 * Concrete binding for the privacy policy layout, which has no variables or expressions. It only
 * maps the root and seven id'd views into place, and keeps a single dirty bit so the binding
 * machinery sees one empty pass after construction.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table is needed. Slots 1 to 7 hold the
        // views and slot 0 holds the root, giving the 8 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.webview, 1);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_loading, 2);
        sViewsWithIds.put(de.zennofen.app.R.id.lav_loading, 3);
        sViewsWithIds.put(de.zennofen.app.R.id.cl_bottom_sheet, 4);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_info, 5);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_accept_revoke, 6);
        sViewsWithIds.put(de.zennofen.app.R.id.pb_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (de.renrifen.tools.views.HMTProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root was located through its tag during mapping, and the tag is cleared once the
        // root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag: it just marks a pass as pending until executeBindings clears it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so the pass only clears the flag, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
