/*
 * Maps the inflated instruction layout into the base-class fields and observes the view model. It
 * pushes the view model's info text into tvInfoTxt and passes the negated closing-period flag to
 * tvFootnote through setVisible. Changes are tracked as bits in mDirtyFlags, which setViewModel,
 * onChangeViewModel and invalidateAll set under the object's lock before asking for a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose bits were
 * set. The constructor calls invalidateAll, so the first pass writes both bound views.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenInstructionFragmentViewModel;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public class LotteryHalloweenFragmentInstructionBindingImpl extends LotteryHalloweenFragmentInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed:
        // they hold the root and the two expression-bound text views, whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.tv_info_hdl, 5);
        sViewsWithIds.put(R.id.ll_partner, 6);
        sViewsWithIds.put(R.id.tv_partner_hdl, 7);
        sViewsWithIds.put(R.id.iv_partner, 8);
        sViewsWithIds.put(R.id.tv_partner_txt, 9);
        sViewsWithIds.put(R.id.ll_prizes, 10);
        sViewsWithIds.put(R.id.tv_prizes_hdl, 11);
        sViewsWithIds.put(R.id.vp_prizes, 12);
        sViewsWithIds.put(R.id.tv_terms, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 viewModel, 0x2 infoText, 0x4 closingPeriod, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    public LotteryHalloweenFragmentInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one for each index from 0 through 13 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LotteryHalloweenFragmentInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, which updateRegistration(0, …) uses for the
        // view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (Toolbar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (DynamicHeightViewPager) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFootnote.setTag(null);
        this.tvInfoTxt.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings updates both target views, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 on its own already matches both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all one, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 293 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller knows it was not consumed.
        if (293 == variableId) {
            setViewModel((HalloweenInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HalloweenInstructionFragmentViewModel ViewModel) {
        // Registers the new view model in observable slot 0 first, so that its later property
        // changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the whole view model as changed, so both the text and the footnote are
            // refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HalloweenInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HalloweenInstructionFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a new view model.
        // Id 131 sets bit 0x2 and id 50 sets bit 0x4. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelInfoText = null;
        boolean viewModelIsClosingPeriodInvViewModelGetIsClosingPeriod = false;
        HalloweenInstructionFragmentViewModel viewModel = this.viewModel;

        // 0xf covers every bit. 0xb is view model, infoText or invalidate all, and 0xd is view
        // model, closingPeriod or invalidate all. For example, a lone 131 change leaves 0x2, so
        // only the text is reread and set while the footnote is untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoText = viewModel.getInfoText();
                }
            }
            // With a null view model the flag stays false and is negated to true. In that case
            // tvFootnote receives true and tvInfoTxt receives null text.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isClosingPeriod
                        viewModelIsClosingPeriodInvViewModelGetIsClosingPeriod = viewModel.isClosingPeriod();
                    }

                    // read !viewModel.isClosingPeriod
                    viewModelIsClosingPeriodInvViewModelGetIsClosingPeriod = !viewModelIsClosingPeriodInvViewModelGetIsClosingPeriod;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the negated flag: true outside the closing period and false during it.
            BindingAdapterExtensionKt.setVisible(this.tvFootnote, viewModelIsClosingPeriodInvViewModelGetIsClosingPeriod);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvInfoTxt, androidxDatabindingViewDataBindingSafeUnboxViewModelInfoText);
        }
    }
}
