/*
 * Binds the bonus-shop prize layout to an AdventPrizeBonusshopFragmentViewModel: the model's text
 * goes into tvTxt and its image resource into ivPrize. setViewModel and the observer callback in
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates just the views whose bits are set. The
 * constructor finds the views through mapBindings and sViewsWithIds, then calls invalidateAll so
 * the first pass writes every bound view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryAdventFragmentPrizeBonusshopBindingImpl extends LotteryAdventFragmentPrizeBonusshopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id go to fixed slots 3 to 7 of the bindings array. Slot 0 is the
        // root, and slots 1 and 2 hold the bound text and image views, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_hdl, 4);
        sViewsWithIds.put(R.id.ll_coupon, 5);
        sViewsWithIds.put(R.id.btn_go_to_offer, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotteryAdventFragmentPrizeBonusshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven child views indexed 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotteryAdventFragmentPrizeBonusshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root so this
        // binding can be found from it.
        this.ivPrize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x8 set. That bit is in both read masks, so the first executeBindings
        // writes both the text and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value, and 0x8 alone
                // still matches the masks 0xb and 0xd.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (sIncludes is null), so pending work means nothing
            // more than a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the same id that setViewModel announces. Any other id leaves the binding
        // unchanged and returns false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragmentViewModel ViewModel) {
        // Registers the model in observer slot 0, the single local field passed to super. Later
        // property changes on this model then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragmentViewModel ViewModel
            , int fieldId) {
        // Field 0 marks the whole model dirty, while 244 and 133 set only the text or image bit.
        // Other ids return false, so they schedule no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 244: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageResId = 0;
        android.text.Spanned text = null;
        de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragmentViewModel ViewModel = mViewModel;

        // 0xb is 0x8|0x2|0x1: a full invalidate, a new model or a text change. With a null model
        // the text is written as null.
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel.text
            text = (ViewModel != null) ? ViewModel.getText() : null;
        }
        // 0xd is 0x8|0x4|0x1: a full invalidate, a new model or an image change. A null model
        // yields resource id 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.imageResId
            imageResId = (ViewModel != null) ? ViewModel.getImageResId() : 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivPrize.setImageResource(imageResId);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.imageResId
        flag 3 (0x8L): null
    flag mapping end*/
}
