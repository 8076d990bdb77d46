/*
 * Binds the prize-chance layout to an AdventPrizeChanceFragmentViewModel. The model's text goes to
 * tvTxt, its image resource to ivPrize, and its participated flag sets which buttons and text
 * views are visible. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose mask matches. Construction maps the views into ten slots, clears their tags and
 * calls invalidateAll so the first pass writes every bound view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryAdventFragmentPrizeChanceBindingImpl extends LotteryAdventFragmentPrizeChanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the close icon, headline and coupon container are found by id. Slots 1 to 6 are the
        // bound views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_hdl, 8);
        sViewsWithIds.put(R.id.ll_coupon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotteryAdventFragmentPrizeChanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryAdventFragmentPrizeChanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnNext takes
        // slot 5 and btnParticipate slot 4. Because the three buttons share a type, a misordered
        // cast would still compile.
        super(bindingComponent, root, 1

            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the views that carry bindings; ivClose, tvHdl and llCoupon keep
        // theirs.
        this.btnNext.setTag(null);
        this.btnParticipate.setTag(null);
        this.btnParticipateLater.setTag(null);
        this.ivPrize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTxt.setTag(null);
        this.tvTxtParticipated.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which appears in every read mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because the masks 0x13, 0x15 and 0x19 all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so a nonzero flag word is the whole test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeChanceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeChanceFragmentViewModel ViewModel) {
        // Slot 0 is the only observed object. Passing a new model moves the listener, so changes
        // on the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeChanceFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeChanceFragmentViewModel ViewModel
            , int fieldId) {
        // Field 0 dirties the whole model, and 244, 133 and 185 set the text, image and
        // participated bits from the flag table. Unlisted ids return false and cause no rebind.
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
            case 185: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // updates below schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelParticipated = false;
        boolean viewModelParticipatedInverseParticipated = false;
        android.text.Spanned viewModelText = null;
        int imageResId = 0;
        de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeChanceFragmentViewModel ViewModel = viewModel;

        // 0x13 is 0x10|0x2|0x1: a full invalidate, a new model or a text change.
        if ((dirtyFlags & 0x13L) != 0) {
            // read viewModel.text
            viewModelText = (ViewModel != null) ? ViewModel.getText() : null;
        }
        // 0x15 is 0x10|0x4|0x1. A null model gives resource id 0.
        if ((dirtyFlags & 0x15L) != 0) {
            // read viewModel.imageResId
            imageResId = (ViewModel != null) ? ViewModel.getImageResId() : 0;
        }
        // 0x19 is 0x10|0x8|0x1. Both booleans are set together, so they are always opposites, and
        // a null model reads as not participated.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.participated
            viewModelParticipated = (ViewModel != null) ? ViewModel.getParticipated() : false;
            // read !viewModel.participated
            viewModelParticipatedInverseParticipated = !viewModelParticipated;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivPrize, imageResId);
        }
        // Example: participated true passes true to btnNext and tvTxtParticipated and false to
        // both participate buttons. False reverses every value, so the two groups always get
        // opposite values.
        if ((dirtyFlags & 0x19L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnNext, viewModelParticipated);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnParticipate, viewModelParticipatedInverseParticipated);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnParticipateLater, viewModelParticipatedInverseParticipated);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvTxtParticipated, viewModelParticipated);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null model writes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.imageResId
        flag 3 (0x8L): viewModel.participated
        flag 4 (0x10L): null
    flag mapping end*/
}
