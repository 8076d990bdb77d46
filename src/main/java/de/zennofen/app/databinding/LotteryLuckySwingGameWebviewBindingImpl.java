/*
 * Binds the mini game layout, which has no data expressions. The constructor maps the hierarchy
 * into four slots, passes the WebView, the offline container and the close image to the base
 * class, and requests one rebind. That rebind only clears the dirty flag, so views change only
 * through direct calls on the public fields.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryLuckySwingGameWebviewBindingImpl extends LotteryLuckySwingGameWebviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3; slot 0 is the root container, found by its tag.
        sparseIntArray.put(R.id.wv_mini_game, 1);
        sViewsWithIds.put(R.id.ll_offline, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate; zeroing the flags is all the pass does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public LotteryLuckySwingGameWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LotteryLuckySwingGameWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (WebView) bindings[1]);
        // Replaced at once by invalidateAll, which leaves bit 1 alone.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // The root's binding tag is cleared, since mboundView0 now holds the view.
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
        // No observables are registered, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them.
        return true;
    }
}
