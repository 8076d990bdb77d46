/*
 * Binds the views of a Halloween lottery overview layout to a view model. The constructor maps the
 * layout into a 27-slot array, passes typed views to the superclass and requests a first rebind.
 * Later setViewModel calls and whole-object change notifications from the view model set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and copies
 * texts, image resources, an image URL and visibility flags from the view model into the views.
 * The views registered in sViewsWithIds are only looked up, never bound.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;
import de.zennofen.app.R;

public class LotteryHalloweenFragmentOverviewBindingImpl extends LotteryHalloweenFragmentOverviewBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts views that have ids but no bound values into slots 15 to 26 of the bindings array.
        // Slots 0 to 14 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.guideline_50, 17);
        sViewsWithIds.put(R.id.iv_counter_cable_left, 18);
        sViewsWithIds.put(R.id.iv_counter_cable_right, 19);
        sViewsWithIds.put(R.id.iv_headline, 20);
        sViewsWithIds.put(R.id.tv_question_sbl, 21);
        sViewsWithIds.put(R.id.iv_lights, 22);
        sViewsWithIds.put(R.id.guideline_coupon_left, 23);
        sViewsWithIds.put(R.id.guideline_coupon_right, 24);
        sViewsWithIds.put(R.id.iv_coupon_background, 25);
        sViewsWithIds.put(R.id.padding_bottom, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held here because it has no field in the superclass, yet its visibility must follow
     * isQuestionVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotteryHalloweenFragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each of indexes 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LotteryHalloweenFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only local field 0, the view model,
        // is used in onFieldChange. The order of the arguments must match the superclass
        // constructor, and each index must match the slot the view was mapped to: toolbar to 15,
        // scrollview to 16, and so on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.ScrollView) bindings[16]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // These tags were needed only to find the views during mapBindings, so clearing them
        // leaves each view's tag empty.
        this.btnAnswer1.setTag(null);
        this.btnAnswer2.setTag(null);
        this.btnAnswer3.setTag(null);
        this.btnParticipate.setTag(null);
        this.ivCounterLeftOff.setTag(null);
        this.ivCounterLeftOn.setTag(null);
        this.ivCounterRightOff.setTag(null);
        this.ivCounterRightOn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.sdvLogo.setTag(null);
        this.tvCounter.setTag(null);
        this.tvCouponHdl.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvQuestionResult.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which other threads may write while a rebind is pending.
        synchronized(this) {
                // Sets only bit 0x2, overwriting any other bit. This still causes a full rebind,
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for BR.viewModel. Any other id is ignored and returns false, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragmentViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model, so that its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only registered one; all other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragmentViewModel ViewModel, int fieldId) {
        // Only a notification for the whole object (BR._all) marks the binding dirty. A change to
        // a single named property returns false and causes no rebind, so the view model must
        // signal changes for the whole object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during binding
        // then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswer01Text = null;
        java.lang.String viewModelAnswer02Text = null;
        java.lang.String viewModelAnswer03Text = null;
        boolean viewModelAnswerVisible = false;
        boolean viewModelParticipateButtonVisible = false;
        int viewModelCounterLeftOffResId = 0;
        int viewModelCounterLeftOnResId = 0;
        int viewModelCounterRightOffResId = 0;
        int viewModelCounterRightOnResId = 0;
        java.lang.String viewModelPrizeImageUrl = null;
        java.lang.String viewModelCounterText = null;
        java.lang.String viewModelPrizeText = null;
        java.lang.String viewModelQuestionText = null;
        java.lang.String viewModelQuestionResultText = null;
        boolean viewModelIsQuestionVisible = false;
        de.zennofen.app.lotteries.lottery_2019_10_halloween.ui.HalloweenOverviewFragmentViewModel viewModel = mViewModel;

        // Both bits cover the whole view model, so every value is read again whenever either bit
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults above stay in place: null texts and image
                // URL, false visibility and resource id 0. These are still pushed to the views in
                // the next block.
                if (viewModel != null) {
                    // read viewModel.answer01Text
                    viewModelAnswer01Text = viewModel.getAnswer01Text();
                    // read viewModel.answer02Text
                    viewModelAnswer02Text = viewModel.getAnswer02Text();
                    // read viewModel.answer03Text
                    viewModelAnswer03Text = viewModel.getAnswer03Text();
                    // read viewModel.answerVisible
                    viewModelAnswerVisible = viewModel.getAnswerVisible();
                    // read viewModel.participateButtonVisible
                    viewModelParticipateButtonVisible = viewModel.getParticipateButtonVisible();
                    // read viewModel.counterLeftOffResId
                    viewModelCounterLeftOffResId = viewModel.getCounterLeftOffResId();
                    // read viewModel.counterLeftOnResId
                    viewModelCounterLeftOnResId = viewModel.getCounterLeftOnResId();
                    // read viewModel.counterRightOffResId
                    viewModelCounterRightOffResId = viewModel.getCounterRightOffResId();
                    // read viewModel.counterRightOnResId
                    viewModelCounterRightOnResId = viewModel.getCounterRightOnResId();
                    // read viewModel.prizeImageUrl
                    viewModelPrizeImageUrl = viewModel.getPrizeImageUrl();
                    // read viewModel.counterText
                    viewModelCounterText = viewModel.getCounterText();
                    // read viewModel.prizeText
                    viewModelPrizeText = viewModel.getPrizeText();
                    // read viewModel.questionText
                    viewModelQuestionText = viewModel.getQuestionText();
                    // read viewModel.questionResultText
                    viewModelQuestionResultText = viewModel.getQuestionResultText();
                    // read viewModel.isQuestionVisible
                    viewModelIsQuestionVisible = viewModel.isQuestionVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAnswer1, viewModelAnswer01Text);
            // The three answer buttons get their labels straight from the view model. No
            // visibility binding is applied to them here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAnswer2, viewModelAnswer02Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAnswer3, viewModelAnswer03Text);
            // The participate button's visibility comes from participateButtonVisible and is
            // decided by the app's setVisible adapter.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnParticipate, viewModelParticipateButtonVisible);
            // The four counter images each get their own resource id, so the left and right on and
            // off images can be switched independently.
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivCounterLeftOff, viewModelCounterLeftOffResId);
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivCounterLeftOn, viewModelCounterLeftOnResId);
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivCounterRightOff, viewModelCounterRightOffResId);
            de.zennofen.app.utils.BindingAdapters.setImageResource(this.ivCounterRightOn, viewModelCounterRightOnResId);
            // The untagged LinearLayout at slot 14 follows isQuestionVisible, so its children are
            // hidden or shown together.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView14, viewModelIsQuestionVisible);
            // sdvLogo gets the prize image through the app's setImageUri adapter, using the URL
            // string from prizeImageUrl.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.sdvLogo, viewModelPrizeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, viewModelCounterText);
            // The coupon headline shows prizeText and not a separate headline property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHdl, viewModelPrizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, viewModelQuestionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionResult, viewModelQuestionResultText);
            // tvQuestionResult takes its text from questionResultText but its visibility from
            // answerVisible. Changing one of these does not affect the other.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvQuestionResult, viewModelAnswerVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
