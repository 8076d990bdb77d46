/*
 * Maps the bingo introduction layout's views into its base class and carries no bound data, so a
 * binding pass does nothing beyond clearing the pending flag. invalidateAll sets the single bit
 * 0x1, and hasPendingBindings reports it until executeBindings resets it. onFieldChange always
 * returns false because no observable field is registered.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentBingoInitialInfoBindingImpl extends FragmentBingoInitialInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root is located by tag, at slot 0; every other view is found through its id
        // here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.lottie_ani_hdl, 3);
        sViewsWithIds.put(R.id.tv_txt, 4);
        sViewsWithIds.put(R.id.iv_stoerer, 5);
        sViewsWithIds.put(R.id.iv_bg_bjoern, 6);
        sViewsWithIds.put(R.id.iv_esso, 7);
        sViewsWithIds.put(R.id.iv_netto, 8);
        sViewsWithIds.put(R.id.iv_edeka, 9);
        sViewsWithIds.put(R.id.iv_otto, 10);
        sViewsWithIds.put(R.id.btn_here_we_go, 11);
    }

    public FragmentBingoInitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold indices 0 through 11, the highest being the here-we-go button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBingoInitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the only tag-located view, so only its tag is cleared.
        this.rlOverview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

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
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flags under the lock is enough to end the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
