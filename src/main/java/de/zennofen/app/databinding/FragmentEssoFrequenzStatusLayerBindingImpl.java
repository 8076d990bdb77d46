/*
 * Concrete binding for the status layer: maps 11 views, observes one field (the view model), and
 * drives tvTxt's text from viewModel.getText(). setViewModel and the change callbacks set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings takes a snapshot of
 * the bits and clears them; if any of the three is set, it reads the text and writes it to tvTxt.
 * setVariable accepts only variable id 295. A change with field id 244 on the view model marks the
 * text dirty.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzStatusLayerFragmentViewModel;

public class FragmentEssoFrequenzStatusLayerBindingImpl extends FragmentEssoFrequenzStatusLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each view with an id gets a fixed slot; index 0 is the root and index 1 is tvTxt, which
        // is found by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.sv_prizes, 3);
        sViewsWithIds.put(R.id.tv_hdl, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.rl_prize, 6);
        sViewsWithIds.put(R.id.iv_konfetti, 7);
        sViewsWithIds.put(R.id.iv_prize, 8);
        sViewsWithIds.put(R.id.ll_buttons, 9);
        sViewsWithIds.put(R.id.btn_primary, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentEssoFrequenzStatusLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEssoFrequenzStatusLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model at localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvTxt carries a binding tag from inflation; it is cleared once the view is mapped.
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag; it lies inside the 0x7 mask, so the next pass rewrites
                // the text.
                mDirtyFlags = 0x4L;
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
        // 295 is the id routed to setViewModel; any other id returns false so the caller knows it
        // was not handled.
        if (295 == variableId) {
            setViewModel((EssoFrequenzStatusLayerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EssoFrequenzStatusLayerFragmentViewModel ViewModel) {
        // Stops observing any previous model and starts observing this one at local field 0 before
        // the field is assigned.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding itself that its viewModel property
        // changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EssoFrequenzStatusLayerFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EssoFrequenzStatusLayerFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, and 244 is the id mapped below to
        // viewModel.text; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so a change during the pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzStatusLayerFragmentViewModel viewModel = this.viewModel;

        // The 0x7 mask covers all three flags. For example, a text-only change leaves flags at
        // 0x2, and 0x2 & 0x7 is nonzero, so getText is called.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves viewModelText null, and tvTxt is then given null text.
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
        }
        // Tested with the same mask, so the text is written whenever it was read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): null
    flag mapping end*/
}
