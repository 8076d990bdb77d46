/*
 * Binds the tutorial fragment's layout to its view model so that its next, finish and close
 * controls call into that model. The constructor fills a bindings array with views, hands them to
 * the base class and forces a first full pass. The dirty bits in mDirtyFlags record what changed:
 * a new or changed view model sets 0x1, and invalidateAll sets 0x2. executeBindings consumes these
 * bits and attaches two cached listener objects, which forward clicks to the current model.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentBaseNewTutorialBindingImpl extends FragmentBaseNewTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds gives the bindings slot for each view id,
        // and slots 0 to 3 are filled from views located by their layout tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.page_indicator_view, 5);
        sViewsWithIds.put(R.id.ll_buttons, 6);
    }
    private FragmentBaseNewTutorialBindingImpl.OnClickListenerImpl1 mCloseClickListener;
    private FragmentBaseNewTutorialBindingImpl.OnClickListenerImpl mNextClickListener;

    public FragmentBaseNewTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must exceed the largest slot used, here 6 for the button row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseNewTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration) bindings[4]
            );
        // Views located through their layout tag get that tag cleared once mapped; the root then
        // carries this binding so it can be found again from the view.
        this.btnFinish.setTag(null);
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds every listener.
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty; any other property id returns false and triggers
     * no rebind.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x2 alone already satisfies the 0x3 mask in
            // executeBindings, so every listener is rebound.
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
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel ViewModel) {
        // Registers the new model at local field 0 in place of the old one, so its change
        // notifications arrive in onFieldChange as localFieldId 0.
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
        // Snapshot and clear under the lock, so a change reported during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        // Example: after setViewModel only 0x1 is set, and 0x1 & 0x3 is nonzero, so both listeners
        // are refreshed. With a null model both stay null and the views lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickNext
                    viewModelOnClickNextAndroidViewViewOnClickListener = (((mNextClickListener == null) ? (mNextClickListener = new FragmentBaseNewTutorialBindingImpl.OnClickListenerImpl()) : mNextClickListener).setValue(viewModel));
                    // read viewModel::onClickClose
                    viewModelOnClickCloseAndroidViewViewOnClickListener = (((mCloseClickListener == null) ? (mCloseClickListener = new FragmentBaseNewTutorialBindingImpl.OnClickListenerImpl1()) : mCloseClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The finish button and the close icon share one listener, so both call onClickClose.
            this.btnFinish.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel value;
        /**
         * Rebinds the cached listener to the given model and returns null for a null model, so the
         * view gets no listener rather than one without a target.
         */
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel value;
        /**
         * Follows the same pattern as OnClickListenerImpl1, but clicks go to onClickNext.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNext(arg0);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel
        flag mapping end*/
}
