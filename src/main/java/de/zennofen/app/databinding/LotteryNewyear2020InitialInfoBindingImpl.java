/*
 * Supplies the concrete binding for the 2020 New Year info layout, with a ConstraintLayout as its
 * root. Construction maps the view ids to array slots and passes the typed views up to the parent.
 * It then marks the binding dirty and requests a first pass. onFieldChange routes change
 * notifications for local field 0 into onChangeViewModel, which sets dirty bit 0. All dirty-flag
 * access goes through synchronized blocks on the instance. executeBindings clears the flags
 * without writing to any view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryNewyear2020InitialInfoBindingImpl extends LotteryNewyear2020InitialInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts take part in this binding.
        sIncludes = null;

        // Each id is paired with its index in the bindings array; index 0 is kept for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_first_prize_on, 2);
        sViewsWithIds.put(R.id.particle_lampview, 3);
        sViewsWithIds.put(R.id.tv_hdl, 4);
        sViewsWithIds.put(R.id.tv_txt, 5);
        sViewsWithIds.put(R.id.iv_partnerlogos, 6);
        sViewsWithIds.put(R.id.btn_here_we_go, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LotteryNewyear2020InitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotteryNewyear2020InitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (de.zennofen.app.views.particleview.ParticleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout resolved by mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Seeds the dirty flags and requests a rebind, so that the first pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here, while bit 0 (viewModel) is set only by
                // onChangeViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, that is, from construction or a change
            // notification until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 258 is the BR id for viewModel; setVariable returns false for any other id and stores
        // nothing.
        if (258 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearInitialInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearInitialInfoFragmentViewModel viewModel) {
        // Assigns the field only, with no dirty bit and no rebind request.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the view model slot; a notification for any other slot falls
            // through and returns false.
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearInitialInfoFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearInitialInfoFragmentViewModel ViewModel, int fieldId) {
        // Only the BR._all id, which means all properties changed, marks the model dirty;
        // notifications for specific properties return false.
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    // ORs in bit 0 so that any bits already set, such as 0x2 from invalidateAll,
                    // are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all bits; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
