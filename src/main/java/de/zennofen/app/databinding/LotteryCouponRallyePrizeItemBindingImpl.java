/*
 * Keeps the prize item views in step with a CouponRallyePrizeItemViewModel by recording changed
 * properties as bits in mDirtyFlags and applying only the matching view updates in the next
 * executeBindings pass. setViewModel registers the model as observed field 0, so onFieldChange and
 * onChangeViewModel turn its property ids into bits, and invalidateAll sets a catch-all bit.
 * executeBindings takes and clears the flags under the instance lock, then reads only the getters
 * it needs. It then writes the button text, enabled and visible state, the prize image and the two
 * texts.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryCouponRallyePrizeItemBindingImpl extends LotteryCouponRallyePrizeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only guideline_25 is located by id, into slot 5 of the bindings array, because it has no
        // expression. Views that do have expressions are found through the binding tags in the
        // layout.
        sViewsWithIds.put(R.id.guideline_25, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotteryCouponRallyePrizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array, with slots 0 to 4
        // coming from tagged views and slot 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LotteryCouponRallyePrizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed because the view model is the only observed object.
        // The slots map by index: for example, slot 4 becomes btnGoToOffer and slot 1 becomes
        // ivPrize.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags from the layout now that the views are held in fields.
        this.btnGoToOffer.setTag(null);
        this.ivPrize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces a first pass that writes every view, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it, so each of the
                // six view writes runs. For example, 0x80 & 0xc1 is nonzero.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings through the library rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the catch-all flag from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 293 (viewModel) is known here. Any other id returns false, so callers
        // can tell the layout has no such variable.
        boolean variableSet = true;
        // 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeItemViewModel ViewModel) {
        // Moves observed slot 0 from the previous view model to this one, and passing null just
        // stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 appears in every mask, so a new model, or null, refreshes all six view
            // values.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding itself learn that its viewModel property changed.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other slot returns false, and the base class
        // then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeItemViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.image
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.hdl
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.txt
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.buttonTxt
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.buttonEnabled
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.buttonVisible
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id leaves the flags untouched and returns false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null: null texts and image,
        // and false for enabled and visible.
        java.lang.String viewModelButtonTxt = null;
        boolean viewModelButtonVisible = false;
        boolean viewModelButtonEnabled = false;
        java.lang.String viewModelTxt = null;
        java.lang.String viewModelHdl = null;
        java.lang.String viewModelImage = null;
        de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyePrizeItemViewModel viewModel = mViewModel;

        // 0xff covers all eight flags, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 7 plus flag 6 plus flag 0, so buttonVisible is reread on full
            // invalidation, on its own change, or when a new model is set. The other masks follow
            // the same pattern with their own flag.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonVisible
                        viewModelButtonVisible = viewModel.getButtonVisible();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txt
                        viewModelTxt = viewModel.getTxt();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonTxt
                        viewModelButtonTxt = viewModel.getButtonTxt();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hdl
                        viewModelHdl = viewModel.getHdl();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
            }
        }
        // Each write reuses the mask of its read, so a view is touched only when its value was
        // freshly read in this pass.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoToOffer, viewModelButtonTxt);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.btnGoToOffer.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // With no view model set, false is passed here.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnGoToOffer, viewModelButtonVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The image string comes from getImage and is passed to the project adapter as is, or
            // null when there is no model.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPrize, viewModelImage);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.hdl
        flag 3 (0x8L): viewModel.txt
        flag 4 (0x10L): viewModel.buttonTxt
        flag 5 (0x20L): viewModel.buttonEnabled
        flag 6 (0x40L): viewModel.buttonVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
