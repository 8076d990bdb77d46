/*
 * Implements the coupon initial info binding. It maps a ConstraintLayout root, the headline text
 * view and eleven identified children into a thirteen-slot array. The headline is the only view
 * with a bound value: it shows the view model's textHdl. setViewModel observes the model, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, and executeBindings rereads and
 * applies the headline whenever either bit is set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinInitialInfoFragmentViewModel;

public class FragmentRealspinCouponInitialInfoBindingImpl extends FragmentRealspinCouponInitialInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvHdl is not listed here yet fills slot 1, so the id-mapped slots begin at 2.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_txt, 3);
        sViewsWithIds.put(R.id.iv_whirl, 4);
        sViewsWithIds.put(R.id.iv_circle, 5);
        sViewsWithIds.put(R.id.iv_partner_edeka, 6);
        sViewsWithIds.put(R.id.iv_partner_esso, 7);
        sViewsWithIds.put(R.id.iv_partner_mini, 8);
        sViewsWithIds.put(R.id.iv_partner_netto, 9);
        sViewsWithIds.put(R.id.iv_dirk, 10);
        sViewsWithIds.put(R.id.iv_partnerlogos, 11);
        sViewsWithIds.put(R.id.btn_here_we_go, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRealspinCouponInitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root at 0, tvHdl at 1 and the eleven id-mapped views at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRealspinCouponInitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The headline view's tag is reset after mapping, as the root's is.
        this.tvHdl.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass still sets the
        // headline.
        invalidateAll();
    }

    private boolean onChangeViewModel(RealSpinInitialInfoFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelTextHdl = null;
        de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinInitialInfoFragmentViewModel viewModel = this.viewModel;

        // Mask 0x3 covers the view model bit 0x1 and invalidateAll's 0x2. Example: after
        // setViewModel, flags 0x1 & 0x3 = 1, so textHdl is read. After invalidateAll, 0x2 & 0x3 =
        // 2, giving the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, viewModelTextHdl stays null and the headline is set to null
                // text.
                if (viewModel != null) {
                    // read viewModel.textHdl
                    viewModelTextHdl = viewModel.getTextHdl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the headline is written on exactly the
            // passes that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelTextHdl);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RealSpinInitialInfoFragmentViewModel) _localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (293 == variableId) {
            setViewModel((RealSpinInitialInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RealSpinInitialInfoFragmentViewModel ViewModel) {
        // Observes the new model in local slot 0 in place of the previous one, so its change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread textHdl. The notify and requestRebind calls must
            // follow it so that pass sees the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
