/*
 * Binds the online shop details layout to an OnlineShopDetailsFragmentViewModel. A static table
 * maps view ids and two included layouts to slots of a 19-entry array, and the constructor casts
 * those slots into the superclass's view fields. Changes from the view model or from either
 * included binding set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, reads only the view model values whose bits are set, and writes them to the
 * how-to button and the two info rows before running the included bindings. setViewModel and
 * invalidateAll schedule that pass through requestRebind.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentOnlineShopDetailsBindingImpl extends FragmentOnlineShopDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 19 slots, matching indices 0 through 18 read by the private constructor.
        // setIncludes(1, ...) places the details include at slot 6 inside the container at slot 1,
        // and setIncludes(2, ...) places the guest mode include at slot 7 inside slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_online_shop_details"},
            new int[] {6},
            new int[] {R.layout.view_online_shop_details});
        sIncludes.setIncludes(2, 
            new String[] {"view_dashboard_guest_mode"},
            new int[] {7},
            new int[] {R.layout.view_dashboard_guest_mode});
        // Each id maps to the array slot where mapBindings stores that view, so these numbers must
        // agree with the casts below; for example, R.id.toolbar goes to slot 9, which is cast to
        // Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_online_shop_details_wrapper, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ll_coupons, 10);
        sViewsWithIds.put(R.id.rv_coupons, 11);
        sViewsWithIds.put(R.id.ll_cookie_hint, 12);
        sViewsWithIds.put(R.id.ll_info_online_shop, 13);
        sViewsWithIds.put(R.id.ll_online_shop_details, 14);
        sViewsWithIds.put(R.id.tv_how_to, 15);
        sViewsWithIds.put(R.id.fl_receipt_scanner, 16);
        sViewsWithIds.put(R.id.fl_receipt_scanner_crop, 17);
        sViewsWithIds.put(R.id.fl_tutorial, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;

    public FragmentOnlineShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 19-element array using both static
        // tables, and the private constructor then reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: 0 for the guest mode include, 1 for the
        // details include and 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (de.zennofen.app.databinding.ViewDashboardGuestModeBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (de.zennofen.app.databinding.ViewOnlineShopDetailsBinding) bindings[6]
            );
        this.howWorkButton.setTag(null);
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.incGuestMode);
        this.llGuestMode.setTag(null);
        this.llHintCookie.setTag(null);
        this.llOnlineShopInfo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContent.setTag(null);
        setContainedBinding(this.vOnlineShopDetails);
        setRootTag(root);
        // This runs last because invalidateAll touches vOnlineShopDetails and incGuestMode, which
        // are only assigned by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask that executeBindings tests (0x3c, 0x34 and
                // 0x2c), so the next pass rewrites the button text and both row visibilities.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated too, so a full refresh also redraws the child layouts.
        vOnlineShopDetails.invalidateAll();
        incGuestMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method reports pending work if this binding or either include has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vOnlineShopDetails.hasPendingBindings()) {
            return true;
        }
        if (incGuestMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id of viewModel
        if (295 == variableId) {
            // The cast throws ClassCastException for an object of the wrong type, and any other id
            // returns false to say this layout has no such variable.
            setViewModel((de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragmentViewModel viewModel) {
        // Slot 2 is re-pointed at the new view model, so its property changes arrive in
        // onFieldChange case 2.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new view model refreshes both the text and
            // the visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // A true result tells the base class the change matters, and it then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncGuestMode((de.zennofen.app.databinding.ViewDashboardGuestModeBinding) variable, fieldId);
            case 1 :
                return onChangeVOnlineShopDetails((de.zennofen.app.databinding.ViewOnlineShopDetailsBinding) variable, fieldId);
            case 2 :
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragmentViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncGuestMode(de.zennofen.app.databinding.ViewDashboardGuestModeBinding IncGuestMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask in executeBindings, so it only makes
                    // hasPendingBindings return true; the include itself runs through
                    // executeBindingsOn on each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVOnlineShopDetails(de.zennofen.app.databinding.ViewOnlineShopDetailsBinding VOnlineShopDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is handled the same way as 0x1: it marks pending work but selects no
                    // view update here.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x4, which covers both outputs. The two specific ids set only 0x8 or
        // 0x10; for example, an infoVisible change gives 0x8, which matches 0x2c but not 0x34, so
        // the button text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.infoVisible
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.howToTitle
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vOnlineShopDetails.setLifecycleOwner(lifecycleOwner);
        incGuestMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updating sets new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragmentViewModel viewModel = mViewModel;
        boolean viewModelInfoVisible = false;
        java.lang.String viewModelHowToTitle = null;

        // Each value is read only when its own mask matches, and a null view model yields false
        // and null.
        if ((dirtyFlags & 0x3cL) != 0) {

                    // read viewModel.infoVisible
                    viewModelInfoVisible = ((dirtyFlags & 0x2cL) != 0 && viewModel != null) ? viewModel.getInfoVisible() : false;
                    // read viewModel.howToTitle
                    viewModelHowToTitle = ((dirtyFlags & 0x34L) != 0 && viewModel != null) ? viewModel.getHowToTitle() : null;
        }
        // 0x34 covers the view model bit, the howToTitle bit and the full-refresh bit.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howWorkButton, viewModelHowToTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Both rows receive the same infoVisible value through setVisibleWGone.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisibleWGone(this.llHintCookie, viewModelInfoVisible);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisibleWGone(this.llOnlineShopInfo, viewModelInfoVisible);
        }
        // The includes run on every pass, after this binding's own views, whatever bits were set.
        executeBindingsOn(vOnlineShopDetails);
        executeBindingsOn(incGuestMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incGuestMode
        flag 1 (0x2L): vOnlineShopDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.infoVisible
        flag 4 (0x10L): viewModel.howToTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
