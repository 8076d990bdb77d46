/*
 * Binds the tutorial layout's views and turns the view model into btnNext's click listener.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits under the lock and, when any of them is set, wraps the current model in a
 * reused OnClickListenerImpl and installs it on the button. A null model yields a null listener,
 * which removes any click handling.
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
public class FragmentReceiptScannerTutorialBindingImpl extends FragmentReceiptScannerTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here. btnNext reaches bindings[1] through its view tag rather than
        // its id, and the constructor clears that tag once mapping is done.
        sViewsWithIds.put(R.id.page_indicator_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentReceiptScannerTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, btnNext at 1, the indicator at 2 and the pager at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptScannerTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 the view-model bit. executeBindings
                // masks with 0x3, so either bit alone triggers a listener update.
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
            setViewModel((de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2. For example, right after construction the word is 0x2,
            // and setting a model makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the lock is released. A setViewModel arriving now sets 0x1 again
        // and forces another pass.
        de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model this branch is skipped and the listener stays null, so the
                // setOnClickListener call below clears the previous handler.
                if (viewModel != null) {
                    // read viewModel::onClickNext
                    viewModelOnClickNextAndroidViewViewOnClickListener = (((mViewModelOnClickNextAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickNextAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick forwards to. One instance is created per binding and
         * retargeted on each rebind instead of being reallocated.
         */
        private de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener gets installed. Here the caller passes
            // only non-null models, so value is non-null whenever this instance is on the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickNext of the model captured at the last rebind.
            this.value.onClickNext(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
