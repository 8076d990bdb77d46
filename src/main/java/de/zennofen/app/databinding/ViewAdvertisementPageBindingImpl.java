/*
 * Applies one Banner to the view_advertisement_page layout by loading its image URL into the prize
 * view. setBanner and the banner's own change callbacks set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets 0x2. executeBindings takes the flags under the lock and applies the image
 * again if either bit is set. Observable slot 0 watches the current banner.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAdvertisementPageBindingImpl extends ViewAdvertisementPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAdvertisementPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views, with index 0 the root ConstraintLayout and index 1 the
        // prize view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAdvertisementPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views number 2, but only 1 local observable slot is needed, for the banner.
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            );
        this.dvPrize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even if setBanner is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; it passes the 0x3 check, so the image is applied again.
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
        // Only id 18, the banner, is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 18: banner
        if (18 == variableId) {
            setBanner((de.zennofen.app.repositories.dc.repositories.banner.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable de.zennofen.app.repositories.dc.repositories.banner.Banner Banner) {
        // Moves slot 0's observation to the new banner, so its changes reach onChangeBanner; for
        // null, the old banner is no longer observed.
        updateRegistration(0, Banner);
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((de.zennofen.app.repositories.dc.repositories.banner.Banner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(de.zennofen.app.repositories.dc.repositories.banner.Banner Banner, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the image dirty; any other
        // property id returns false and starts no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a change made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        de.zennofen.app.repositories.dc.repositories.banner.Banner banner = mBanner;
        java.lang.String bannerImageUrl = null;

        // Mask 0x3 covers the banner bit and the refresh bit. Example: right after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so with no banner set the view gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.dvPrize, bannerImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
