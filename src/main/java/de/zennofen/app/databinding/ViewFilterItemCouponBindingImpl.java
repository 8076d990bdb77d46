/*
 * Carries out the coupon filter item binding by watching a CouponFilterItemViewModel and pushing
 * its values into the badge, the count text, the placeholder text and the selection background.
 * setViewModel and property callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, reads only the getters whose bits are set, and
 * updates only the views that depend on them. Bit 0x1 means a new or wholly changed model, 0x2 to
 * 0x10 mark single properties, and 0x20 marks a full invalidation.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFilterItemCouponBindingImpl extends ViewFilterItemCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the partner logo is found by id, at slot 5; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(de.zennofen.app.R.id.iv_partner_logo, 5);
    }

    public ViewFilterItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFilterItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // ivPartnerLogo is reached by id, so only the tagged views have their tags cleared.
        this.ivBadge.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvPlaceholder.setTag(null);
        this.vBackground.setTag(null);
        this.vSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask in executeBindings contains
                // it, so the next pass refreshes all bound views.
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
        // 295 is the variable id this binding accepts for its view model; any other id is reported
        // as not set.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel ViewModel) {
        // Unregisters the previous model from slot 0 and registers the new one, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every read mask, so a new model, even a null one, refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that observe this binding itself, then schedules executeBindings.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids; 0 means the whole view model changed
    private boolean onChangeViewModel(de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for an unknown property id means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // update sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerName = null;
        int viewModelBadgeTextColor = 0;
        java.lang.String viewModelCouponListSize = null;
        int viewModelBackgroundDrawable = 0;
        de.zennofen.app.ui.filter.couponfilter.CouponFilterItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBadgeDrawable = null;
        de.zennofen.app.ui.filter.couponfilter.CouponFilterItem viewModelCouponFilterItem = null;

        // 0x3f is all six bits. For example, a change to property 16 leaves only 0x4 set: 0x25
        // matches it, but 0x29, 0x23, 0x31 and 0x21 do not, so only the badge drawable is read and
        // applied.
        if ((dirtyFlags & 0x3fL) != 0) {
                // When viewModel is null, the null and 0 defaults above are passed to the views
                // instead.
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.couponListSize
                    viewModelCouponListSize = viewModel.getCouponListSize();
                }
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.badgeDrawable
                    viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.badgeTextColor
                    viewModelBadgeTextColor = viewModel.getBadgeTextColor();
                }
                // The partner name depends only on the model as a whole, so it is refreshed only
                // for bits 0x1 or 0x20.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponFilterItem
                        viewModelCouponFilterItem = viewModel.getCouponFilterItem();
                    }
                    if (viewModelCouponFilterItem != null) {
                        // read viewModel.couponFilterItem.partnerName
                        viewModelPartnerName = viewModelCouponFilterItem.getPartnerName();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBadge, viewModelBadgeDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCount, viewModelCouponListSize);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both count settings share tvCouponCount but use separate masks, so a colour change
            // does not rewrite the text.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setTextColorResID(this.tvCouponCount, viewModelBadgeTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceholder, viewModelPartnerName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setBackgroundDrawableResID(this.vSelection, viewModelBackgroundDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
