/*
 * Fills the coupon list binding by mapping views of the inflated layout into the base class
 * fields, and keeps the partner logo in step with the view model's header image. A long bitmask of
 * dirty flags, guarded by synchronized(this), records what changed. setViewModel and property
 * callbacks OR in bits, invalidateAll resets the mask, and each of them leads to a rebind request.
 * executeBindings later takes the mask and clears it under the lock, reads the header image once
 * and pushes it to two binding adapters.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are missing because the root
        // layout and the partner logo are found by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.infinite_view_pager, 4);
        sViewsWithIds.put(R.id.page_indicator_view, 5);
        sViewsWithIds.put(R.id.rv_coupons, 6);
        sViewsWithIds.put(R.id.lav_loading, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
        sViewsWithIds.put(R.id.btn_coupon_center, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0, the logo at 1 and the nine views with ids at 2 to
        // 10; a slot added to the map above needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which setViewModel fills with the
        // view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find the logo and root, so their tags no
        // longer hold binding markers.
        this.ivPartnerLogo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a first pass even if no model is ever set; with a null model the logo then gets a
        // null image and is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; flag 2 alone passes the 0x7 test in
                // executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: id of the "viewModel" variable
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.CouponListFragmentViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.CouponListFragmentViewModel ViewModel) {
        // Puts the model in observer slot 0, replacing any earlier registration there, so the
        // model's property changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.couponListViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the variable itself as changed, even if the header image stays the
            // same.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable has a new value.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so the cast holds for every callback
                // that arrives here.
                return onChangeViewModel((de.zennofen.app.ui.coupons.CouponListFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.CouponListFragmentViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind; false leaves the views as they
            // are.
            return true;
        }
        // 122: id of the "headerImage" property
        else if (fieldId == 122) {
            synchronized(this) {
                    // Flag 1 marks only the header image; it still passes the 0x7 test, so the
                    // same logo path runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties of the model return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderImage = null;
        int viewModelHeaderImageLength = 0;
        de.zennofen.app.ui.coupons.CouponListFragmentViewModel viewModel = this.couponListViewModel;
        boolean hasHeaderImage = false;

        // 0x7 covers a model swap, a header image change and a full invalidation, and all three
        // recompute the same two values.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerImage
                    viewModelHeaderImage = viewModel.getHeaderImage();
                }


                // With a null model or a null image the length stays 0 and hasHeaderImage is
                // false; an image string of length 12 makes it true.
                if (viewModelHeaderImage != null) {
                    // read viewModel.headerImage.length()
                    viewModelHeaderImageLength = viewModelHeaderImage.length();
                }


                // read viewModel.headerImage.length() > 0
                hasHeaderImage = ((viewModelHeaderImageLength) > (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image adapter runs even when the logo will be hidden, so a null image is passed
            // to it as well.
            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerLogo, viewModelHeaderImage);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivPartnerLogo, hasHeaderImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.headerImage
        flag 2 (0x4L): null
    flag mapping end*/
}
