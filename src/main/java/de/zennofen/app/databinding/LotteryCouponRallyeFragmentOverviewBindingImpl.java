/*
 * Connects the overview layout to a CouponRallyeOverviewFragmentViewModel and keeps six views in
 * step with three of its properties. setViewModel registers the model as observable field 0, so
 * its property changes come back through onFieldChange and onChangeViewModel. Each change sets one
 * bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears the bits under
 * the lock and recomputes only the values whose own bit, the view model bit or the invalidate-all
 * bit is set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryCouponRallyeFragmentOverviewBindingImpl extends LotteryCouponRallyeFragmentOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 17 come from view ids. Slots 1 to 6 hold the views that mapBindings finds by
        // their binding tags, and slot 0 is the root, which gives the array size of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.roundedCornersImageView, 8);
        sViewsWithIds.put(R.id.iv_stopper, 9);
        sViewsWithIds.put(R.id.iv_fortune_wheel, 10);
        sViewsWithIds.put(R.id.iv_swipe, 11);
        sViewsWithIds.put(R.id.tv_swipe_info, 12);
        sViewsWithIds.put(R.id.guideline_55, 13);
        sViewsWithIds.put(R.id.cl_top, 14);
        sViewsWithIds.put(R.id.cl_win_info, 15);
        sViewsWithIds.put(R.id.iv_win_info_arrow, 16);
        sViewsWithIds.put(R.id.tv_win_txt, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LotteryCouponRallyeFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LotteryCouponRallyeFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, which setViewModel uses for the view model at index
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.FortuneWheelView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the six bound views and the root.
        this.btnParticipate.setTag(null);
        this.fortuneWheel.setTag(null);
        this.ivArrow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        this.vParticipateBackground.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which every mask in executeBindings includes, so the
        // first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 293: viewModel variable id
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one at local field 0; a
        // null model only drops the old listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set before the rebind request so that the scheduled pass sees the view model bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its view model property, id 293, changed.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field. A true result makes the base class request a
        // rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 221 = rotationsEnabled, 284 = userAcceptedLotteryConditions, 222 = rotationsText
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel viewModel, int fieldId) {
        // Property id 0 means all properties changed, so the view model bit is set, and every mask
        // in executeBindings includes that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no pass is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A flag set during the pass lands in the
        // cleared field and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model. With null, every value stays at
        // its default: both flags are false, so the negated values passed on are true, and the
        // rotations text is null.
        de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragmentViewModel viewModel = this.viewModel;
        boolean viewModelUserAcceptedLotteryConditionsNot = false;
        java.lang.String tvHdlText = null;
        boolean viewModelRotationsEnabled = false;
        boolean viewModelRotationsEnabledNot = false;
        android.text.Spanned viewModelRotationsText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 joins the view model, accepted-conditions and invalidate-all bits. For example,
            // a change to property 284 leaves only 0x4 dirty: it enters this branch but fails 0x13
            // and 0x19, so only the heading, the button and its background are redone.
            if ((dirtyFlags & 0x15L) != 0) {
                boolean viewModelUserAcceptedLotteryConditions = false;
                if (viewModel != null) {
                    viewModelUserAcceptedLotteryConditions = viewModel.getUserAcceptedLotteryConditions();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= viewModelUserAcceptedLotteryConditions ? 0x40L : 0x20L;
                }
                // Accepted conditions select the participated heading; otherwise the plain heading
                // is used.
                tvHdlText = tvHdl.getResources().getString(viewModelUserAcceptedLotteryConditions
                        ? R.string.lottery_coupon_rallye_overview_hdl_participated
                        : R.string.lottery_coupon_rallye_overview_hdl);
                viewModelUserAcceptedLotteryConditionsNot = !viewModelUserAcceptedLotteryConditions;
            }
            // 0x13 joins the view model, rotations-enabled and invalidate-all bits.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelRotationsEnabled = viewModel.getRotationsEnabled();
                }
                viewModelRotationsEnabledNot = !viewModelRotationsEnabled;
            }
            // 0x19 joins the view model, rotations-text and invalidate-all bits. With a null model
            // the text stays null and is still applied below.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                viewModelRotationsText = viewModel.getRotationsText();
            }
        }
        // These masks repeat the ones above, so each view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnParticipate, viewModelUserAcceptedLotteryConditionsNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, tvHdlText);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.vParticipateBackground, viewModelUserAcceptedLotteryConditionsNot);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The wheel gets the flag itself, while the arrow gets its negation.
            de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.FortuneWheelView.FortuneWheelBindingAdapter.setIsRotationEnabled(this.fortuneWheel, viewModelRotationsEnabled);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setInvisible(this.ivArrow, viewModelRotationsEnabledNot);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Sets tvTxt to the rotations text, or to null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelRotationsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.rotationsEnabled
        flag 2 (0x4L): viewModel.userAcceptedLotteryConditions
        flag 3 (0x8L): viewModel.rotationsText
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.userAcceptedLotteryConditions is false
        flag 6 (0x40L): viewModel.userAcceptedLotteryConditions is true
    flag mapping end*/
}
