/*
 * Keeps the instruction layout in step with a NutInstructionFragmentViewModel: it finds the views
 * once, watches the model, and writes the model's intro text into tvInfoTxt as HTML. setViewModel
 * and onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes the text view. Bit 0x1 stands for a new model, 0x2 for an
 * introText change and 0x4 for invalidateAll, and each leads to the same single view update.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutInstructionFragmentViewModel;

public class LotteryNutFragmentInstructionBindingImpl extends LotteryNutFragmentInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array; slot 0 is the root and slot 1 is
        // tvInfoTxt, which is not listed here because it carries a binding expression and is found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.tv_info_hdl, 4);
        sViewsWithIds.put(R.id.ll_partner, 5);
        sViewsWithIds.put(R.id.tv_partner_hdl, 6);
        sViewsWithIds.put(R.id.iv_partner, 7);
        sViewsWithIds.put(R.id.tv_partner_txt, 8);
        sViewsWithIds.put(R.id.ll_prizes, 9);
        sViewsWithIds.put(R.id.tv_prizes_hdl, 10);
        sViewsWithIds.put(R.id.vp_prizes, 11);
        sViewsWithIds.put(R.id.tv_terms, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryNutFragmentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 13 slots, one for each index 0 through 12 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LotteryNutFragmentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the bound text view once they are mapped, then links
        // this binding to the root and forces a first full bind.
        this.mboundView0.setTag(null);
        this.tvInfoTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so earlier bits are dropped; 0x4 alone still
                // passes the 0x7 mask in executeBindings, so the text view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 293 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (293 == variableId) {
            setViewModel((NutInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NutInstructionFragmentViewModel ViewModel) {
        // Moves the listener in slot 0 from the old model to the new one before storing it, so
        // later property callbacks reach onFieldChange for the right object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NutInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for ids 0 and 133, marking the binding dirty; other property ids are
     * ignored because no view depends on them.
     */
    private boolean onChangeViewModel(NutInstructionFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 133: introText
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock so a change arriving mid-bind sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntroText = null;
        de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutInstructionFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.introText
                    viewModelIntroText = viewModel.getIntroText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, and with a null model the text passed is null. For example,
            // after setViewModel only 0x1 is set, 0x1 & 0x7 is nonzero, so introText is read and
            // applied.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setHtmlText(this.tvInfoTxt, viewModelIntroText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.introText
        flag 2 (0x4L): null
    flag mapping end*/
}
