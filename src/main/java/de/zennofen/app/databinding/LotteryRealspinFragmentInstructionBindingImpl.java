/*
 * Concrete binding for the RealSpin instruction layout that keeps four text views in step with the
 * view model: tvInfoTxt gets infoText, and the three step views get stepOneText, stepTwoText and
 * stepThreeText. setViewModel and change notifications from the model only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views whose bits are set. Each bit stands for one source in the flag mapping. Every view also
 * reacts to the viewModel bit and the full-rebind bit, so replacing the model refreshes all four
 * views.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryRealspinFragmentInstructionBindingImpl extends LotteryRealspinFragmentInstructionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 20 of the bindings array. Slot 0 is the root, and slots 1 to
        // 4 hold the four views with expressions, which are not listed here and are found through
        // their view tags; that gives 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.tv_info_hdl, 7);
        sViewsWithIds.put(R.id.iv_partners_local, 8);
        sViewsWithIds.put(R.id.tv_info_txt_additional, 9);
        sViewsWithIds.put(R.id.iv_partners_online, 10);
        sViewsWithIds.put(R.id.ll_steos, 11);
        sViewsWithIds.put(R.id.tv_steps_hdl, 12);
        sViewsWithIds.put(R.id.ll_more_chances, 13);
        sViewsWithIds.put(R.id.tv_more_chances_hdl, 14);
        sViewsWithIds.put(R.id.tv_more_chances_txt, 15);
        sViewsWithIds.put(R.id.iv_teaser_game, 16);
        sViewsWithIds.put(R.id.ll_prizes, 17);
        sViewsWithIds.put(R.id.tv_prizes_hdl, 18);
        sViewsWithIds.put(R.id.vp_prizes, 19);
        sViewsWithIds.put(R.id.tv_terms, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LotteryRealspinFragmentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LotteryRealspinFragmentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed view model. Among the expression
        // views, tvInfoTxt takes slot 1, tvStepOne 2, tvStepTwo 3 and tvStepThree 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags these four expression views carried while being mapped, just as for the
        // root.
        this.tvInfoTxt.setTag(null);
        this.tvStepOne.setTag(null);
        this.tvStepThree.setTag(null);
        this.tvStepTwo.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // 293: the viewModel variable
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel ViewModel) {
        // Moves change tracking to the new model in local field 0 and drops the old one, so the
        // new model's notifications reach onFieldChange; passing null just stops tracking.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting flag 0 makes all four masks match, so the next pass rereads every text from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed, separately from
        // scheduling the view update below.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id is ignored.
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel ViewModel, int fieldId) {
        // field ids map to the dirty flags listed at the end of this class
        if (fieldId == 0) {
            // fieldId 0 signals that the whole model changed, so flag 0 refreshes every view.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // fieldId 131 is infoText per the mapping: flag 1 affects only tvInfoTxt.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 233) {
            // fieldId 233 is stepOneText, flag 2.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 235) {
            // fieldId 235 is stepTwoText, flag 3, and 234 below is stepThreeText, flag 4; the ids
            // are not in flag order, so keep each id paired with its own bit.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means that bits set while this pass runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelStepTwoText = null;
        Spanned viewModelStepThreeText = null;
        java.lang.String viewModelInfoText = null;
        Spanned viewModelStepOneText = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel viewModel = mViewModel;

        // Each mask is the property's own bit plus flag 0 and flag 5; for example, 0x29 is 0x20 |
        // 0x8 | 0x1 for stepTwoText. With only stepOneText changed, dirtyFlags is 0x4, so only the
        // 0x25 test passes and the other three views are neither read nor set.
        if ((dirtyFlags & 0x3fL) != 0) {
                // With a null model the values stay null, and null is then passed to the views.
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.stepTwoText
                    viewModelStepTwoText = viewModel.getStepTwoText();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.stepThreeText
                    viewModelStepThreeText = viewModel.getStepThreeText();
                }
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.stepOneText
                    viewModelStepOneText = viewModel.getStepOneText();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // infoText is a plain String handed to the setHtmlText extension, while the step texts
            // are already Spanned and go through the standard adapter.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setHtmlText(this.tvInfoTxt, viewModelInfoText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepOne, viewModelStepOneText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepThree, viewModelStepThreeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTwo, viewModelStepTwoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.infoText
        flag 2 (0x4L): viewModel.stepOneText
        flag 3 (0x8L): viewModel.stepTwoText
        flag 4 (0x10L): viewModel.stepThreeText
        flag 5 (0x20L): null
    flag mapping end*/
}
