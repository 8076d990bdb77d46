/*
 * Concrete binding for fragment_lottery_initial_2_info, which holds views only and has no
 * variables or observed fields. mapBindings fills a seven-slot array with the root at slot 0 and
 * the six id-mapped views after it. The private constructor hands these to the superclass.
 * Rebinding only clears the dirty flag, since there is nothing to write.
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

public class FragmentLotteryInitial2InfoBindingImpl extends FragmentLotteryInitial2InfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 6 are filled by view id; slot 0 is the root, which becomes clRoot.
        sparseIntArray.put(R.id.iv_background, 1);
        sparseIntArray.put(R.id.iv_stoerer, 2);
        sparseIntArray.put(R.id.lottie_animation, 3);
        sparseIntArray.put(R.id.iv_partner, 4);
        sparseIntArray.put(R.id.btn_here_we_go, 5);
        sparseIntArray.put(R.id.iv_close, 6);
    }

    public FragmentLotteryInitial2InfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots: the root plus the six views listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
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
            // The single bit 1 marks a pending bind until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written; clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    private FragmentLotteryInitial2InfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // localFieldCount is 0 because nothing is observed; each cast must match the view stored
        // at that slot.
        super(dataBindingComponent, view, 0, (MaterialButton) views[5], (ConstraintLayout) views[0], (ImageView) views[1], (ImageView) views[6], (ImageView) views[4], (ImageView) views[2], (LottieAnimationView) views[3]);
        this.mDirtyFlags = -1L;
        // Only the root is a bound view here, so only its tag is cleared.
        this.clRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
