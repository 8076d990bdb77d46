/*
 * Concrete binding for the win item that mirrors a BingoWinItemViewModel into four views: the
 * offer button's visibility, the prize image URI, the headline and the body text. setViewModel
 * registers the model as observed field 0. Later property changes arrive through onFieldChange,
 * which sets one dirty bit per property. executeBindings then calls only the getters whose bits
 * are set and pushes the results to their views. A null model leaves the values at null and false,
 * and those are written to the views.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoWinItemViewModel;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.WrapContentDraweeView;

public class LotteryBingoViewWinItemBindingImpl extends LotteryBingoViewWinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guideline has no binding tag, so its id is mapped to slot 5; the tagged views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.guideline_20, 5);
    }

    /**
     * Dirty bits are 0x1 for the whole model, 0x2 image, 0x4 headline, 0x8 text, 0x10 button
     * visibility and 0x20 everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LotteryBingoViewWinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LotteryBingoViewWinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for the view model.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (Guideline) bindings[5]
            , (WrapContentDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.btnGoToOffer.setTag(null);
        this.ivPrize.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one setViewModel registers, so only view model changes land here.
                return onChangeViewModel((BingoWinItemViewModel) variable, variableId);
        }
        return false;
    }
    private boolean onChangeViewModel(BingoWinItemViewModel ViewModel, int fieldId) {
        // Id 0 sets the same bit as assigning a new model, and every mask below includes that bit,
        // so all four views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // image
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // headline
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 244) {
            // text
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // bonus shop button visibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable BingoWinItemViewModel ViewModel) {
        // Registering before storing moves the observer from any previous model to this one, so
        // the old model's changes stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelImage = null;
        de.zennofen.app.lotteries.lottery_bingo.ui.BingoWinItemViewModel viewModel = mViewModel;
        boolean viewModelBonusShopButtonVisible = false;

        // 0x3f is the union of all bits, so any set bit means at least one getter must be read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
            }
            if (((dirtyFlags & 0x31L) != 0) && (viewModel != null)) {
                    // read viewModel.bonusShopButtonVisible
                    viewModelBonusShopButtonVisible = viewModel.getBonusShopButtonVisible();
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
            }
            // Each mask pairs a property bit with 0x1 and 0x20. A change with id 130 sets 0x2: 0x2
            // & 0x23 is nonzero, while 0x2 & 0x25, 0x29 and 0x31 are all zero, so only getImage
            // runs and only the image is reloaded.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
            }
        }
        // Views are written only for dirty properties, using the values read above. A skipped read
        // keeps its default value, but its view is skipped too.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterExtensionKt.setVisible(this.btnGoToOffer, viewModelBonusShopButtonVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivPrize, viewModelImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvHdl, viewModelHeadline);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 295, the id setViewModel announces, is accepted; other ids return false.
        if (295 == variableId) {
            setViewModel((BingoWinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
