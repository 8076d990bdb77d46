/*
 * Binds one win-item view model to a linear layout that holds a button, an image view and two text
 * views. The constructor maps five views out of the root, clears their tags and calls
 * invalidateAll, which schedules a rebind. setViewModel observes the model in slot 0 and sets
 * dirty bit 0x1, and onFieldChange sets the same bit when the model reports a whole-object change.
 * executeBindings takes and clears the bits under the lock, then copies image, headline, text and
 * button visibility from the model into the views.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LotteryNutViewWinItemBindingImpl extends LotteryNutViewWinItemBinding  {

    /**
     * There are no included layouts and no ID map, so mapBindings finds the five views through
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotteryNutViewWinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: index 0 is the root layout, and 1 to 4 are the
        // views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LotteryNutViewWinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning the single observable slot that setViewModel
        // registers as slot 0; the casts follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset once the views are mapped, because they only served to locate each view.
        this.btnGoToOffer.setTag(null);
        this.ivPrize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces any pending bits, but 0x2 still passes the 0x3 test in
                // executeBindings, so every view is rewritten.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinItemViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous model to this one before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id returns false and
                // causes no rebind.
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to one named
        // property returns false and leaves the views untouched.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelText = null;
        boolean viewModelBonusShopButtonVisible = false;
        de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutWinItemViewModel viewModel = mViewModel;

        // 0x3 covers both bits; after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the
        // model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the defaults stay in place: both texts and the image receive null,
                // and the button visibility receives false.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.bonusShopButtonVisible
                    viewModelBonusShopButtonVisible = viewModel.getBonusShopButtonVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnGoToOffer, viewModelBonusShopButtonVisible);
            this.ivPrize.setImageURI(viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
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
