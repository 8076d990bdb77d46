/*
 * Concrete binding for the initial info screen, which has no bound expressions. It only locates
 * the views, stores them in the parent's fields and keeps the dirty flag bookkeeping the base
 * class expects. executeBindings just clears the flag, so requesting a rebind changes no view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public class LotteryFragmentInitialInfoBindingImpl extends LotteryFragmentInitialInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // None of these views carries a binding tag, so each id is mapped to a slot from 1 to 9.
        // The root ConstraintLayout takes slot 0, which gives the 10 slots below.
        sViewsWithIds.put(R.id.fullscreen_lottie_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_hdl_top, 3);
        sViewsWithIds.put(R.id.tv_hdl_bottom, 4);
        sViewsWithIds.put(R.id.tv_info_text, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.lottie_view, 7);
        sViewsWithIds.put(R.id.iv_partnerlogos, 8);
        sViewsWithIds.put(R.id.btn_here_we_go, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LotteryFragmentInitialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryFragmentInitialInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there is nothing to observe, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (LottieAnimationView) bindings[1]
            , (ImageView) bindings[2]
            , (SimpleDraweeView) bindings[6]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root tag drops the marker used during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values depend on data, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
