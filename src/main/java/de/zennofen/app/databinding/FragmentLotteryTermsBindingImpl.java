/*
 * Binds the lottery-terms layout to its view model. setViewModel stores the model, raises bit 0x1,
 * notifies listeners of property 295 and requests a rebind. invalidateAll raises bit 0x2.
 * executeBindings snapshots and clears the flags under a lock, reads seven strings from the view
 * model, and writes them into six text views and the toolbar title. With no view model, every one
 * of those texts is set to null.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentLotteryTermsBindingImpl extends FragmentLotteryTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 8 to 10 are listed. Slots 1 to 7 are the expression-bound views, which
        // mapBindings fills from the layout itself; their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.cl_container, 8);
        sViewsWithIds.put(R.id.rv_steps, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLotteryTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at slot 0 plus views at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent's parameter order. The slot numbers are not in
        // order, for example btnParticipate comes from slot 6 and tvTerms from slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Clears the tag on each view that receives a bound value, plus the root, once mapping is
        // done.
        this.btnParticipate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvAccept.setTag(null);
        this.tvHdlBottom.setTag(null);
        this.tvHdlTop.setTag(null);
        this.tvSubline.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. The 0x3 mask in executeBindings covers both it
                // and the view-model bit 0x1, so either bit starts a pass.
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
        // Only id 295 is handled. Other ids return false and change nothing.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.ui.terms.LotteryTermsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.ui.terms.LotteryTermsFragmentViewModel ViewModel) {
        // The field is written before the flag is raised, so the later binding pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 295 is the same id setVariable routes to this method.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
            // The flags are copied and cleared together under the lock. A setViewModel call during
            // the pass then raises a fresh bit for the next pass instead of being lost.
            long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass, even if setViewModel runs meanwhile.
        de.zennofen.app.lotteries.ui.terms.LotteryTermsFragmentViewModel viewModel = mViewModel;
        // Example: after setViewModel only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // pass runs; with the flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.conditionsButton
            java.lang.String viewModelConditionsButton = null;
            // read viewModel.subline
            java.lang.String viewModelSubline = null;
            // read viewModel.participateButton
            java.lang.String viewModelParticipateButton = null;
            // read viewModel.headlineTop
            java.lang.String viewModelHeadlineTop = null;
            // read viewModel.headlineBottom
            java.lang.String viewModelHeadlineBottom = null;
            // read viewModel.title
            java.lang.String viewModelTitle = null;
            // read viewModel.conditionsInfo
            java.lang.String viewModelConditionsInfo = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // If viewModel is null, all seven strings stay null and the views below are
                    // given null text.
                    if (viewModel != null) {
                        // read viewModel.conditionsButton
                        viewModelConditionsButton = viewModel.getConditionsButton();
                        // read viewModel.subline
                        viewModelSubline = viewModel.getSubline();
                        // read viewModel.participateButton
                        viewModelParticipateButton = viewModel.getParticipateButton();
                        // read viewModel.headlineTop
                        viewModelHeadlineTop = viewModel.getHeadlineTop();
                        // read viewModel.headlineBottom
                        viewModelHeadlineBottom = viewModel.getHeadlineBottom();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.conditionsInfo
                        viewModelConditionsInfo = viewModel.getConditionsInfo();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnParticipate, viewModelParticipateButton);
                // Toolbar is not a TextView, so its title is set directly rather than through
                // TextViewBindingAdapter.
                this.toolbar.setTitle(viewModelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccept, viewModelConditionsInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdlBottom, viewModelHeadlineBottom);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdlTop, viewModelHeadlineTop);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubline, viewModelSubline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerms, viewModelConditionsButton);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // The local field count is 0, so no observed field can change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
