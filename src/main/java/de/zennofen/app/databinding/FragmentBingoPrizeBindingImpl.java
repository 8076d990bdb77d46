/*
 * Connects the bingo prize fragment's views to a BingoPrizeFragmentViewModel that the binding
 * observes. setViewModel and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set. Bit 0x1 stands for the whole model; 0x2, 0x4, 0x8 and 0x10 stand for the headline
 * text, body text, coupon visibility and error image visibility; 0x20 stands for a full
 * invalidation.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentBingoPrizeBindingImpl extends FragmentBingoPrizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id land at fixed slots 5 to 10 of the bindings array. Slots 0 to 4 are the
        // root and the views found through their binding tags, which the constructor casts
        // directly.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 6);
        sViewsWithIds.put(R.id.tv_coupon_not_found, 7);
        sViewsWithIds.put(R.id.btn_tickets, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivErrorImage;

    public FragmentBingoPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into an 11-slot array, one slot per view the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBingoPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observed slot, 0, which setViewModel fills
        // with the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags were needed only to locate these views during mapBindings, so they are cleared
        // here. setRootTag then tags the root so the binding can be found from its view.
        this.llCoupon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivErrorImage = (android.widget.ImageView) bindings[4];
        this.ivErrorImage.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Starts a full first bind so every view reflects the model once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone refreshes all
                // four bound views.
                mDirtyFlags = 0x20L;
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
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel ViewModel) {
        // Registering at slot 0 moves the observer from any previous model to this one, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel) object, fieldId);
        }
        return false;
    }

    // Maps the view model's property ids to dirty flags: 0 is the whole model, the rest single properties.
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other ids match no bound view and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned txt = null;
        boolean errorImageVisible = false;
        java.lang.String hdl = null;
        boolean couponVisible = false;
        de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null model the defaults stay in place, so the coupon and error image
                // views get false and both texts get null.
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.text
                    txt = viewModel.getText();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.errorImageVisible
                    errorImageVisible = viewModel.getErrorImageVisible();
                }
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.hdl
                    hdl = viewModel.getHdl();
                }
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.couponVisible
                    couponVisible = viewModel.getCouponVisible();
                }
        }
        // A view is written only when its bit is set, so a change to one property does not reset
        // the other views.
        if ((dirtyFlags & 0x29L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCoupon, couponVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivErrorImage, errorImageVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, hdl);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, txt);
        }
    }
    /**
     * Starts with all bits set, so any pass before invalidateAll still binds everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
