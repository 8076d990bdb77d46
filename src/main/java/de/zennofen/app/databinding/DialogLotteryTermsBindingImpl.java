/*
 * Binds the lottery terms dialog. Two buttons not listed by id forward clicks to the viewModel's
 * onClickAccept and onClickDecline, while dialogModel is stored but drives no view here. The dirty
 * flags use one bit per input: 0x1 for dialogModel, 0x2 for viewModel and 0x4 for invalidateAll.
 * executeBindings wires the buttons only when 0x2 or 0x4 is set. Each button keeps one cached
 * listener object, which is re-pointed at the current view model on every such pass. A null view
 * model clears both listeners.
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
public class DialogLotteryTermsBindingImpl extends DialogLotteryTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the parent's view fields, while slot 0 (the root) and slots 5 and 6
        // (the buttons) are held in this class.
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.sw_nlt, 2);
        sViewsWithIds.put(R.id.tv_txt, 3);
        sViewsWithIds.put(R.id.tv_txt_newsletter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Accept button, slot 5.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * Decline button, slot 6.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickAcceptAndroidViewViewOnClickListener;
    /**
     * Cached decline listener, created on first use and reused after that; the accept listener
     * above is cached the same way.
     */
    private OnClickListenerImpl1 mViewModelOnClickDeclineAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public DialogLotteryTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four id views and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLotteryTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then slots 1 to 4 in the order the parent's constructor
        // takes them.
        super(bindingComponent, root, 0
            , (de.renrifen.tools.views.HMTEditText) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view kept here has its layout tag cleared before setRootTag attaches this binding
        // to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits, so a full invalidation passes the 0x6 mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the dialogModel bit that leads to no view
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked in turn; an id that matches neither returns false.
        if (BR.dialogModel == variableId) {
            // Throws ClassCastException if the object is not a LotteryConditionsDialog; null
            // passes.
            setDialogModel((de.zennofen.app.lotteries.models.LotteryConditionsDialog) variable);
        }
        else         if (BR.viewModel == variableId) {
            // Throws ClassCastException if the object is not a
            // LotteryTermsDialogFragmentViewModel; null passes.
            setViewModel((de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogModel(@Nullable de.zennofen.app.lotteries.models.LotteryConditionsDialog DialogModel) {
        // Stored before the flag is raised, so the scheduled pass sees the new value.
        this.mDialogModel = DialogModel;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so changing only dialogModel schedules a pass
            // that leaves the buttons as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for dialogModel.
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel ViewModel) {
        // Stored before the flag is raised, so executeBindings reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x1 become 0x3, and 0x3 & 0x6 = 0x2 is nonzero, so the buttons
            // are rewired.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for viewModel.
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
            // Snapshot and reset under one lock; a setter that runs after this point sets its bit
            // again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAcceptAndroidViewViewOnClickListener = null;
        // Read once, so both listeners use the same view model even if the field changes during
        // the pass.
        de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickDeclineAndroidViewViewOnClickListener = null;

        // 0x6 is the viewModel bit 0x2 plus the invalidate bit 0x4. After the constructor the
        // flags are 0x4, so the first pass wires the buttons.
        if ((dirtyFlags & 0x6L) != 0) {

                // When viewModel is null both locals stay null, and the buttons lose their
                // listeners below.
                if (viewModel != null) {
                    // read viewModel::onClickAccept
                    viewModelOnClickAcceptAndroidViewViewOnClickListener = (((mViewModelOnClickAcceptAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAcceptAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickDecline
                    viewModelOnClickDeclineAndroidViewViewOnClickListener = (((mViewModelOnClickDeclineAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDeclineAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickDeclineAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(viewModelOnClickAcceptAndroidViewViewOnClickListener);
            // Both buttons are set in the same pass, so within any one pass they point at the same
            // view model or are both cleared.
            this.mboundView6.setOnClickListener(viewModelOnClickDeclineAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that the accept click is forwarded to; it is replaced whenever
         * executeBindings calls setValue.
         */
        private de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel value) {
            this.value = value;
            // Returns this for a non-null view model and null otherwise, so a null view model
            // yields no listener rather than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on; value was set by setValue before this listener was
            // attached.
            this.value.onClickAccept(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel value) {
            this.value = value;
            // Same contract as the accept listener's setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickDecline, in the same way the accept listener does.
            this.value.onClickDecline(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
