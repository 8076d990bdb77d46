/*
 * Connects the savings prize layout's views to a SavingsPrizeFragmentViewModel by tracking which
 * inputs changed in the bits of mDirtyFlags. setViewModel, invalidateAll and property-change
 * callbacks set bits and request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads only the affected model properties and updates only the views that depend on
 * them. When no model is set, each read keeps its default: null text and false flags.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentSavingsPrizeBindingImpl extends FragmentSavingsPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 9 to 14 of the bindings array.
        // Slots 0 to 8 hold the root and the views whose properties are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_prizes, 9);
        sViewsWithIds.put(R.id.tv_hdl, 10);
        sViewsWithIds.put(R.id.ll_coupon, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.ll_buttons, 13);
        sViewsWithIds.put(R.id.btn_primary, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentSavingsPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots match the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the view model, which setViewModel registers as slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[5]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every view that was found because it has bound properties.
        // mboundView0, mboundView2 and mboundView7 have no public field, so they are kept
        // privately here.
        this.btnSecondary.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.ivPraemie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first executeBindings call fills every bound view even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is flag 9, meaning all. It is assigned rather than ORed because every
                // mask tested in executeBindings includes it, so no other pending bit matters.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only by executeBindings, so this stays true from any change until
            // the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 295 is the generated variable id of viewModel
            if (295 == variableId) {
                setViewModel((de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragmentViewModel ViewModel) {
        // Registers the model as local field 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of every read mask, so a new model causes all nine properties to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragmentViewModel ViewModel, int fieldId) {
        // Each known property id sets its own bit. For example, id 275 sets 0x2, which later
        // refreshes only tvTxt. Returning true asks the base class to schedule a rebind. Id 0
        // stands for every property and sets flag 0, which every mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed here return false, so they never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under the lock means a change that arrives while views
        // are updating sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelTxt = null;
        java.lang.String viewModelImageUrl = null;
        de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragmentViewModel viewModel = this.viewModel;
        android.text.Spanned viewModelTxtCouponHdl = null;
        boolean viewModelCouponVisible = false;
        boolean viewModelTxtCouponSubVisible = false;
        boolean viewModelRotationButtonEnabled = false;
        android.text.Spanned viewModelTxtCouponSub = null;
        boolean viewModelImageVisible = false;
        float viewModelRotationButtonEnabledFloat1FloatfloatFloat0Float0Float3F = 0;
        boolean viewModelRotationButtonDisabled = false;

        // 0x3ff covers flags 0 to 9. If none of them is set, no model property is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines all, the whole model and one property. For example, 0x209 is
            // 0x200, 0x8 and 0x1, which is txtCouponHdl.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCouponHdl
                        viewModelTxtCouponHdl = viewModel.getTxtCouponHdl();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageVisible
                        viewModelImageVisible = viewModel.getImageVisible();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txt
                        viewModelTxt = viewModel.getTxt();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCouponSubVisible
                        viewModelTxtCouponSubVisible = viewModel.getTxtCouponSubVisible();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotationButtonEnabled
                        viewModelRotationButtonEnabled = viewModel.getRotationButtonEnabled();
                    }


                    // A disabled button is drawn at 30 percent opacity instead of full opacity.
                    viewModelRotationButtonEnabledFloat1FloatfloatFloat0Float0Float3F = ((viewModelRotationButtonEnabled) ? 1.0f : 0.3f);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelRotationButtonEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // With no model, enabled stays false, so disabled is true: mboundView7 is
                    // shown and the button is drawn at 0.3 alpha.
                    viewModelRotationButtonDisabled = !viewModelRotationButtonEnabled;
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCouponSub
                        viewModelTxtCouponSub = viewModel.getTxtCouponSub();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
            }
        }
        // Example: a rotationButtonEnabled change sets 0x100. Since 0x100 & 0x301 is not zero, the
        // button state, its alpha and mboundView7 update together, while text and image blocks are
        // skipped.
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnSecondary.setEnabled(viewModelRotationButtonEnabled);
            // the text below the button is shown only while the button is disabled
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView7, viewModelRotationButtonDisabled);
            // setAlpha requires API level 11, so older builds keep the default alpha.
            if(getBuildSdkInt() >= 11) {

                this.btnSecondary.setAlpha(viewModelRotationButtonEnabledFloat1FloatfloatFloat0Float0Float3F);
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Both image views load the same URL. Only ivPraemie also has its visibility bound, by
            // imageVisible below.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPartnerLogo, viewModelImageUrl);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPraemie, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPraemie, viewModelImageVisible);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView2, viewModelCouponVisible);
        }
        // tvDescription's text and visibility come from two separate properties, and each is
        // updated only when its own flag is set.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTxtCouponSub);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvDescription, viewModelTxtCouponSubVisible);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTxtCouponHdl);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.txt
        flag 2 (0x4L): viewModel.couponVisible
        flag 3 (0x8L): viewModel.txtCouponHdl
        flag 4 (0x10L): viewModel.txtCouponSub
        flag 5 (0x20L): viewModel.txtCouponSubVisible
        flag 6 (0x40L): viewModel.imageUrl
        flag 7 (0x80L): viewModel.imageVisible
        flag 8 (0x100L): viewModel.rotationButtonEnabled
        flag 9 (0x200L): all
        flag 10 (0x400L): viewModel.rotationButtonEnabled is false
        flag 11 (0x800L): viewModel.rotationButtonEnabled is true
    flag mapping end*/
}
