/*
 * Binds OfferistaLeafletViewModel data into the leaflet slider views. The constructor maps the
 * view tree into an 18-slot array, stores the named views in the base fields and four more views
 * in private fields, then calls invalidateAll to schedule the first pass. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either bit is set, reads the image
 * URL, subline, validity text and two click handlers from the model and applies them. Two reusable
 * listener classes forward clicks to whichever model was bound last.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewOfferistaLeafletSliderBindingImpl extends ViewOfferistaLeafletSliderBinding  {

    /**
     * There are no included sub-layouts, so mapBindings fills every slot from this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 15 to
        // 17 are not listed here, so these numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 1);
        sViewsWithIds.put(R.id.cl_list, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.hsc_category, 4);
        sViewsWithIds.put(R.id.hsc_chips, 5);
        sViewsWithIds.put(R.id.iv_favorite_no, 6);
        sViewsWithIds.put(R.id.iv_favorite_yes, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(R.id.ll_chips, 9);
        sViewsWithIds.put(R.id.ll_leaf, 10);
        sViewsWithIds.put(R.id.product1, 11);
        sViewsWithIds.put(R.id.product2, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.tv_txt, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 15 receives the model's image URL through BindingAdapters.setImageUri.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView15;
    /**
     * Slot 16 shows the model's subline.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 17 shows the model's validTo value.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickPartnerAndroidViewViewOnClickListener;
    /**
     * Like the partner listener above, this one is created on the first bind with a non-null model
     * and then reused, with only its target model replaced.
     */
    private OnClickListenerImpl1 mViewModelOnClickListAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ViewOfferistaLeafletSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root, the fourteen id views and the three further bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewOfferistaLeafletSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the model is not observed, so its changes reach the views only
        // through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.facebook.drawee.view.SimpleDraweeView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding can find the binding from
        // the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Assigning instead of OR-ing also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setViewModel or 0x2 from invalidateAll, means executeBindings
            // has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.offerista.OfferistaLeafletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.offerista.OfferistaLeafletViewModel ViewModel) {
        // Example: right after construction the flags are 0x2; this call makes them 0x2 | 0x1 =
        // 0x3, and the next executeBindings sees 0x3 & 0x3 != 0 and rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the viewModel variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields the switch has no cases, and false tells the base class that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set while binding runs for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelSubline = null;
        java.lang.String viewModelValidTo = null;
        android.view.View.OnClickListener viewModelOnClickPartnerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickListAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // instance.
        de.zennofen.app.ui.offerista.OfferistaLeafletViewModel viewModel = mViewModel;

        // The mask 0x3 covers both the model bit and the full-refresh bit, so either one causes
        // the model to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the block below removes both click
                // listeners and passes null for the image URL and both texts.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.subline
                    viewModelSubline = viewModel.getSubline();
                    // read viewModel.validTo
                    viewModelValidTo = viewModel.getValidTo();
                    // read viewModel::onClickPartner
                    viewModelOnClickPartnerAndroidViewViewOnClickListener = (((mViewModelOnClickPartnerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPartnerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPartnerAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickList
                    viewModelOnClickListAndroidViewViewOnClickListener = (((mViewModelOnClickListAndroidViewViewOnClickListener == null) ? (mViewModelOnClickListAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickListAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.clList.setOnClickListener(viewModelOnClickListAndroidViewViewOnClickListener);
            // A null from setValue removes the handler. Clicks on clList go to onClickList and
            // clicks on clMain go to onClickPartner.
            this.clMain.setOnClickListener(viewModelOnClickPartnerAndroidViewViewOnClickListener);
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.mboundView15, viewModelImageUrl);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSubline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelValidTo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; it is replaced on every bind with a non-null model.
         */
        private de.zennofen.app.ui.offerista.OfferistaLeafletViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.offerista.OfferistaLeafletViewModel value) {
            this.value = value;
            // Returns null for a null model so the view gets no listener at all, and otherwise
            // returns this so the result can go straight into setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPartner(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but calls onClickList; a separate class is
     * needed because each listener targets a different model method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.offerista.OfferistaLeafletViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.offerista.OfferistaLeafletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickList(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
