/*
 * Concrete binding for the initial-info layout that copies four values from its view model into
 * the views each time a rebind runs. The constructor maps the layout's views into an array, passes
 * them to the parent, clears their tags and calls invalidateAll, so a first pass is always
 * scheduled. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the model's
 * getters and pushes the results through the binding adapters. Nothing in this class reacts to
 * changes made inside the model after it has been set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class LotteryGluecksdrehFragmentInitialInfoBindingImpl extends LotteryGluecksdrehFragmentInitialInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of four views that have no binding expression to slots 5 to 8 of the bindings
     * array; slots 0 to 4 hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.cl_animation, 7);
        sViewsWithIds.put(R.id.lottie_animation, 8);
    }

    public LotteryGluecksdrehFragmentInitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the four bound views and the four views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotteryGluecksdrehFragmentInitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find the bound views while mapping; the root then
        // receives the binding's own tag.
        this.btnHereWeGo.setTag(null);
        this.clRoot.setTag(null);
        this.ivHeadline.setTag(null);
        this.ivPartnerlogos.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so flag 1 is the only bit left set. The mask 0x3 in
                // executeBindings still matches it, so every bound view is refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 295: id of the viewModel variable
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehInitialInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehInitialInfoFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the model as replaced. This uses the same lock as executeBindings, so a
            // bit set after a pass has taken its snapshot is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, since the parent got a local field count of 0,
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them together under the lock, so a flag set while the
            // views are being updated leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerImage = null;
        java.lang.String viewModelButtonTitle = null;
        de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehInitialInfoFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadlineImage = null;
        java.lang.String viewModelSubheadline = null;

        // 0x3 covers both flags. For example, dirtyFlags is 0x1 after setViewModel and 0x2 after
        // invalidateAll, and each of these ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null and are still applied below as null
                // text and null image URIs.
                if (viewModel != null) {
                    // read viewModel.partnerImage
                    viewModelPartnerImage = viewModel.getPartnerImage();
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                    // read viewModel.headlineImage
                    viewModelHeadlineImage = viewModel.getHeadlineImage();
                    // read viewModel.subheadline
                    viewModelSubheadline = viewModel.getSubheadline();
                }
        }
        // Uses the same mask as the read above, so the views are only written on a pass where the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHereWeGo, viewModelButtonTitle);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivHeadline, viewModelHeadlineImage);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPartnerlogos, viewModelPartnerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelSubheadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
