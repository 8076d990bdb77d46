/*
 * Connects a BonusshopRightViewModel to the bonus item views: the headline and copy texts, the
 * button label, and one shared click handler set on both the button and the root layout. A 64-bit
 * dirty mask records pending work. setViewModel, invalidateAll and model change callbacks set bits
 * in it under the instance lock and request a rebind. executeBindings later takes the mask, zeroes
 * it and pushes fresh values to the views. Bit 0x1 marks a new or changed model and bit 0x2 a full
 * refresh; either one rewrites all five view properties.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBonusItemRightBindingImpl extends ViewBonusItemRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickBonusRightItemAndroidViewViewOnClickListener;

    public ViewBonusItemRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: index 0 is the root layout, and 1 to 3 are the headline,
        // copy and button, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBonusItemRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and the view model uses it as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags these views carried when mapBindings read them; only the root gets a
        // binding tag, through setRootTag below.
        this.btnHereWeGo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvHeadline.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
                // so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id routed to the view model here; any other id returns false, telling the
        // caller this layout does not know that variable.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel ViewModel) {
        // Subscribes the model in observable slot 0 so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so listeners on this binding learn that
        // viewModel changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and returns true; any other field id leaves the
        // mask and the views unchanged.
        if (fieldId == 0) {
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
            // Copying and clearing under one lock means a change that arrives while the views are
            // being written sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCopy = null;
        de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonText = null;
        OnClickListenerImpl viewModelOnClickBonusRightItemAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHeadline = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created on first use and then reused, only repointed
                // at the current model. With a null model all four locals stay null, so the texts
                // and both click listeners are set to null.
                if (viewModel != null) {
                    // read viewModel.copy
                    viewModelCopy = viewModel.getCopy();
                    // read viewModel::onClickBonusRightItem
                    viewModelOnClickBonusRightItemAndroidViewViewOnClickListener = (((mViewModelOnClickBonusRightItemAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBonusRightItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBonusRightItemAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        // This uses the same mask test as the read block, so values are read and written in one
        // pass. The button and the root share one listener, so a tap on either calls
        // onClickBonusRightItem.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnHereWeGo.setOnClickListener(viewModelOnClickBonusRightItemAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHereWeGo, viewModelButtonText);
            this.mboundView0.setOnClickListener(viewModelOnClickBonusRightItemAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopy, viewModelCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, viewModelHeadline);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on every rebind that has a model.
         */
        private de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopRightViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is whichever view was tapped, the button or the root layout.
            this.value.onClickBonusRightItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
