/*
 * Binds the coupon details layout and keeps four views' visibility in step with the view model.
 * The constructor resolves 21 slots through mapBindings: the root in slot 0, four tagged views in
 * slots 1 to 4 and 16 id-mapped views in slots 5 to 20. setViewModel registers the model as
 * observable field 0 so its change notifications reach onChangeViewModel, which sets one dirty bit
 * per property. executeBindings then reads and clears the bits under the lock and updates only the
 * view pairs whose bits are set.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.CouponDetailsFragmentViewModel;

public class FragmentCouponDetailsBindingImpl extends FragmentCouponDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots start at 5 because slots 1 to 4 hold the views with binding expressions,
        // which mapBindings finds by their tags instead.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_coupon, 6);
        sViewsWithIds.put(R.id.ll_cookie_hint, 7);
        sViewsWithIds.put(R.id.ll_coupon_info, 8);
        sViewsWithIds.put(R.id.ll_mcc_info, 9);
        sViewsWithIds.put(R.id.tv_super_text_hdl, 10);
        sViewsWithIds.put(R.id.tv_super_text, 11);
        sViewsWithIds.put(R.id.ll_coupon_bottom, 12);
        sViewsWithIds.put(R.id.tv_how_to, 13);
        sViewsWithIds.put(R.id.ll_empty_list, 14);
        sViewsWithIds.put(R.id.iv_empty, 15);
        sViewsWithIds.put(R.id.tv_empty, 16);
        sViewsWithIds.put(R.id.ll_invalid_coupon, 17);
        sViewsWithIds.put(R.id.tv_fallback_hdl, 18);
        sViewsWithIds.put(R.id.tv_fallback_txt, 19);
        sViewsWithIds.put(R.id.iv_fallback, 20);
    }
    /**
     * Slot 4 view, untyped here. Its visibility follows nextStoreVisible together with nearBranch.
     */
    @NonNull
    private final android.view.View mboundView4;

    public FragmentCouponDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the root and slots 1 to 4, then setRootTag
        // stores this binding on root for later lookup.
        this.clRoot.setTag(null);
        this.llHintCookie.setTag(null);
        this.llInfoCoupon.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.nearBranch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks 0xb and 0xd include it, so the next
                // executeBindings recomputes both visibilities.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 295 is accepted, and it is the same id setViewModel reports through
        // notifyPropertyChanged.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.CouponDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponDetailsFragmentViewModel ViewModel) {
        // Registers the model as local field 0 so its notifications arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks 0xb and 0xd, so a new model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 295 changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.CouponDetailsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, field 59 sets 0x2 and field 168 sets 0x4, the bits the legend names
     * couponInfoVisible and nextStoreVisible. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.CouponDetailsFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == de.zennofen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a bit set after this point waits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponDetailsFragmentViewModel viewModel = this.viewModel;
        // Both values default to false, so a null model hides all four views.
        boolean couponInfoVisible = false;
        boolean nextStoreVisible = false;

        // 0xf covers every known bit. Flags of 0x2 from field 59 pass here and match 0xb (0x2 &
        // 0xb = 0x2) but not 0xd (0x2 & 0xd = 0), so only getCouponInfoVisible is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    nextStoreVisible = viewModel.getNextStoreVisible();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    couponInfoVisible = viewModel.getCouponInfoVisible();
                }
            }
        }
        // The same masks guard both reading and writing, so a view is only touched when its value
        // was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            // Applies couponInfoVisible to both the cookie hint and the info containers through
            // the setVisible binding helper.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llHintCookie, couponInfoVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llInfoCoupon, couponInfoVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies nextStoreVisible to the slot 4 view and nearBranch together, so the two
            // always share one state.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView4, nextStoreVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.nearBranch, nextStoreVisible);
        }
    }
    // dirty flags: 0x1L = viewModel, 0x2L = couponInfoVisible, 0x4L = nextStoreVisible, 0x8L = invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
