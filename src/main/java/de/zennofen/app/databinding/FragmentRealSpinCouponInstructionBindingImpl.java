/*
 * Keeps the info text view of the instruction layout in step with the view model's info text. The
 * constructor maps the layout's views into a 21-slot array, passes them to the parent, clears the
 * binding tags and calls invalidateAll. After that, setViewModel and onChangeViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock; when any bit is set, it reads getInfoText and renders the result as HTML into tvInfoTxt.
 * The view model itself is observed through registration slot 0.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRealSpinCouponInstructionBindingImpl extends FragmentRealSpinCouponInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 are absent because they
     * hold the root and tvInfoTxt, the two views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.tv_info_hdl, 4);
        sViewsWithIds.put(R.id.iv_partners_local, 5);
        sViewsWithIds.put(R.id.tv_info_txt_additional, 6);
        sViewsWithIds.put(R.id.iv_partners_online, 7);
        sViewsWithIds.put(R.id.ll_steos, 8);
        sViewsWithIds.put(R.id.tv_steps_hdl, 9);
        sViewsWithIds.put(R.id.tv_step_one, 10);
        sViewsWithIds.put(R.id.tv_step_two, 11);
        sViewsWithIds.put(R.id.tv_step_three, 12);
        sViewsWithIds.put(R.id.ll_more_chances, 13);
        sViewsWithIds.put(R.id.tv_more_chances_hdl, 14);
        sViewsWithIds.put(R.id.tv_more_chances_txt, 15);
        sViewsWithIds.put(R.id.iv_teaser_game, 16);
        sViewsWithIds.put(R.id.ll_prizes, 17);
        sViewsWithIds.put(R.id.tv_prizes_hdl, 18);
        sViewsWithIds.put(R.id.vp_prizes, 19);
        sViewsWithIds.put(R.id.tv_terms, 20);
    }
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRealSpinCouponInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: one slot for each index from 0 to 20 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRealSpinCouponInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoTxt.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the first scheduled rebind
        // runs on a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. Plain assignment replaces the all-ones
                // starting value with this one bit, which the 0x7 mask in executeBindings still
                // matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by a change that arrives while
            // a bind is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 293: binding id of the viewModel variable
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel ViewModel) {
        // Registering the model in slot 0 routes its property changes to onFieldChange with
        // localFieldId 0. Passing null drops the previous model's registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a replaced model. notifyPropertyChanged then tells observers of this
            // binding that the viewModel variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed and sets 0x1. Id 131 sets 0x2. Any other id returns
     * false and causes no rebind. Example: a change reported with id 131 sets bit 0x2; since 0x2 &
     * 0x7 is nonzero, the next executeBindings rereads the info text.
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel ViewModel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change reported while the views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoText = null;
        de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponInstructionFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model, the text stays null, and null is what setHtmlText receives.
            if (viewModel != null) {
                // read viewModel.infoText
                viewModelInfoText = viewModel.getInfoText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setHtmlText(this.tvInfoTxt, viewModelInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
