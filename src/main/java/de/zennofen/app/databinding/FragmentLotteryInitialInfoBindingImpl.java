/*
 * Concrete binding for fragment_lottery_initial_info with no variables or observed fields.
 * mapBindings fills a four-slot array with the root at slot 0 and three id-mapped views after it,
 * which the private constructor hands to the superclass. executeBindings has nothing to write and
 * only clears the single dirty bit that invalidateAll sets.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class FragmentLotteryInitialInfoBindingImpl extends FragmentLotteryInitialInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 are filled by view id; slot 0 is the root used as clRoot.
        sparseIntArray.put(R.id.lottie_animation, 1);
        sparseIntArray.put(R.id.btn_here_we_go, 2);
        sparseIntArray.put(R.id.iv_close, 3);
    }

    public FragmentLotteryInitialInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: the root plus the three views listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    private FragmentLotteryInitialInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order follows the superclass parameters: button at 2, root at 0, close icon at 3,
        // animation at 1.
        super(dataBindingComponent, view, 0, (MaterialButton) views[2], (ConstraintLayout) views[0], (ImageView) views[3], (LottieAnimationView) views[1]);
        this.mDirtyFlags = -1L;
        this.clRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
