/*
 * Binds a GlueckslosPrizeViewModel to a dialog layout whose root is a RelativeLayout, copying its
 * title, description, button text and image URL into the views and setting the visibility of two
 * images. The constructor maps the inflated tree into an eight-slot array, passes the views to the
 * superclass and marks everything dirty. setViewModel and property-change callbacks set bits in
 * mDirtyFlags. executeBindings later reads and clears those bits, then calls only the getters and
 * view updates whose bits are set. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class DialogGlueckslos2025WinLayerBindingImpl extends DialogGlueckslos2025WinLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag, and each value is
        // a slot in the bindings array: 6 and 7 come after the root at 0 and the tagged views at 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_coupon, 6);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 8 slots, which the private constructor unpacks;
     * the slot count must cover the highest index used, 7.
     */
    public DialogGlueckslos2025WinLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGlueckslos2025WinLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot, which setViewModel fills with the
        // view model at index 0; each array index must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the tagged views once they are mapped; llCoupon and
        // flFullscreenContainer are found by id and are not touched here.
        this.btnPrimary.setTag(null);
        this.ivCouponNotFound.setTag(null);
        this.ivPraemie.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone means refresh everything, because every
                // mask in executeBindings includes it; this also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 295 returns false, telling the caller this binding holds no such
        // variable.
        boolean variableSet = true;
        // viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeViewModel ViewModel) {
        // Registers the new model as observable slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model, null included, refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to one dirty bit: 0 (any property) sets 0x1, which forces
     * every view to refresh, and each named property sets a single bit from 0x2 to 0x40. Returning
     * true marks the change as relevant; an unknown id sets nothing and returns false.
     */
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // txtTitle
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // txtDescription
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // couponFallbackVisible
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // imageVisible
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // txtButtonPrimary
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If viewModel is null, the views receive these defaults: null text and false flags.
        java.lang.String viewModelImageUrl = null;
        boolean viewModelImageVisible = false;
        android.text.Spanned viewModelTxtDescription = null;
        boolean viewModelCouponFallbackVisible = false;
        java.lang.String viewModelTxtButtonPrimary = null;
        // Read once into a local, so every getter in this pass uses the same model even if
        // setViewModel runs meanwhile.
        de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTxtTitle = null;

        // Skips all getter calls when none of the eight bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's bit OR 0x1 (new model) OR 0x80 (invalidate all);
            // imageUrl uses 0x10|0x1|0x80 = 0x91, so a change to txtTitle alone (0x2) leaves it
            // unread.
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                // read viewModel.imageVisible
                viewModelImageVisible = viewModel.getImageVisible();
            }
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                // read viewModel.txtDescription
                viewModelTxtDescription = viewModel.getTxtDescription();
            }
            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                // read viewModel.couponFallbackVisible
                viewModelCouponFallbackVisible = viewModel.getCouponFallbackVisible();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                // read viewModel.txtButtonPrimary
                viewModelTxtButtonPrimary = viewModel.getTxtButtonPrimary();
            }
            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                // read viewModel.txtTitle
                viewModelTxtTitle = viewModel.getTxtTitle();
            }
        }
        // The view updates reuse the read masks, so a view is touched only in a pass where its
        // value was fetched.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, viewModelTxtButtonPrimary);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivCouponNotFound, viewModelCouponFallbackVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // ivPraemie has two bindings, the image URL under 0x91 and its visibility under 0xa1,
            // and each can refresh without the other.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPraemie, viewModelImageUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPraemie, viewModelImageVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelTxtTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxtDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
