/*
 * Binds a permission overview screen, built from seven included large menu items, to a view model
 * that supplies one status text per item. The static tables tell mapBindings where the includes
 * and the id'd views sit in an 18-slot array, and the private constructor hands those slots to the
 * parent class. State lives in mDirtyFlags. setViewModel and the change callbacks set bits under
 * the object lock, and executeBindings takes and clears them, reads only the texts whose bits are
 * set, writes them into the items, then runs each item's own bindings. A full invalidation also
 * sets each item's fixed background, icon and heading.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;

public class FragmentPermissionOverviewBindingImpl extends FragmentPermissionOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout of the mapped array: 0 is the root, 1 to 4 are the containers that hold
        // include tags, 5 to 11 are the included item bindings, and 12 to 17 are the views found
        // by id. The 18 here matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Each entry ties a container slot to the slots its includes fill: container 1 holds one
        // view_menu_item_large whose binding lands in slot 5, and likewise container 2 fills slot
        // 6 and container 3 fills slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_menu_item_large"},
            new int[] {5},
            new int[] {de.zennofen.app.R.layout.view_menu_item_large});
        sIncludes.setIncludes(2, 
            new String[] {"view_menu_item_large"},
            new int[] {6},
            new int[] {de.zennofen.app.R.layout.view_menu_item_large});
        sIncludes.setIncludes(3, 
            new String[] {"view_menu_item_large"},
            new int[] {7},
            new int[] {de.zennofen.app.R.layout.view_menu_item_large});
        // Container 4 holds four items, which fill slots 8 to 11 in layout order.
        sIncludes.setIncludes(4, 
            new String[] {"view_menu_item_large", "view_menu_item_large", "view_menu_item_large", "view_menu_item_large"},
            new int[] {8, 9, 10, 11},
            new int[] {de.zennofen.app.R.layout.view_menu_item_large,
                de.zennofen.app.R.layout.view_menu_item_large,
                de.zennofen.app.R.layout.view_menu_item_large,
                de.zennofen.app.R.layout.view_menu_item_large});
        // Views that carry an id but no binding expression are found by id and placed at fixed
        // slots 12 to 17, where the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.scrollview, 13);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_online_marketing_privacy, 14);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_customized_adverts_privacy, 15);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_newsletter_privacy, 16);
        sViewsWithIds.put(de.zennofen.app.R.id.btn_data_privacy, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Public entry point: mapBindings walks the view tree once to fill the 18-slot array, which
     * the private constructor then unpacks.
     */
    public FragmentPermissionOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of locally observed fields: ids 0 to 6 for the seven included items
        // and 7 for the view model, matching the cases in onFieldChange. Each slot is cast to the
        // type its layout position must hold, so changing the layout without updating the slot
        // tables above fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[11]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[6]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[8]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[10]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[7]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[5]
            , (de.zennofen.app.databinding.ViewMenuItemLargeBinding) bindings[9]
            );
        // These containers and the root were located through their tags during mapping, and the
        // tags are cleared once the views are held in fields.
        this.llCustomizedAdverts.setTag(null);
        this.llData.setTag(null);
        this.llNewsletter.setTag(null);
        this.llOnlineMarketing.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each included item binding to this one, so a rebind that an item requests is
        // routed through this binding's pass.
        setContainedBinding(this.vPermissionCamera);
        setContainedBinding(this.vPermissionCustomizedAdverts);
        setContainedBinding(this.vPermissionDataTracking);
        setContainedBinding(this.vPermissionLocationData);
        setContainedBinding(this.vPermissionNewsletter);
        setContainedBinding(this.vPermissionOnlineMarketing);
        setContainedBinding(this.vPermissionPush);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Must come last: it marks everything dirty and schedules the first pass, which needs all
        // fields above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 15 is set, but every text mask in executeBindings includes 0x8000. A full pass
        // therefore still reads all seven texts, and it also sets the fixed item resources, which
        // only this bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The items are invalidated too, so their own state is rebound when executeBindingsOn
        // reaches them.
        vPermissionOnlineMarketing.invalidateAll();
        vPermissionCustomizedAdverts.invalidateAll();
        vPermissionNewsletter.invalidateAll();
        vPermissionDataTracking.invalidateAll();
        vPermissionPush.invalidateAll();
        vPermissionLocationData.invalidateAll();
        vPermissionCamera.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any of the seven items still has work; the
        // lock matches the one held by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vPermissionOnlineMarketing.hasPendingBindings()) {
            return true;
        }
        if (vPermissionCustomizedAdverts.hasPendingBindings()) {
            return true;
        }
        if (vPermissionNewsletter.hasPendingBindings()) {
            return true;
        }
        if (vPermissionDataTracking.hasPendingBindings()) {
            return true;
        }
        if (vPermissionPush.hasPendingBindings()) {
            return true;
        }
        if (vPermissionLocationData.hasPendingBindings()) {
            return true;
        }
        if (vPermissionCamera.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller knows it
        // was not handled. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.myaccount.PermissionOverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.PermissionOverviewFragmentViewModel ViewModel) {
        // Registers for the new view model's property changes under local id 7 before storing it,
        // so later changes arrive in onFieldChange case 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read all seven texts, because each text mask
            // includes it. It does not reset the fixed resources, which sit under 0x8000.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that its viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included item gets the same owner, so any lifecycle-aware values it binds follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vPermissionOnlineMarketing.setLifecycleOwner(lifecycleOwner);
        vPermissionCustomizedAdverts.setLifecycleOwner(lifecycleOwner);
        vPermissionNewsletter.setLifecycleOwner(lifecycleOwner);
        vPermissionDataTracking.setLifecycleOwner(lifecycleOwner);
        vPermissionPush.setLifecycleOwner(lifecycleOwner);
        vPermissionLocationData.setLifecycleOwner(lifecycleOwner);
        vPermissionCamera.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under: 0 to 6 are the included items
        // and 7 is the view model. A true result means a bit was set and a rebind is wanted;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVPermissionDataTracking((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 1 :
                return onChangeVPermissionCustomizedAdverts((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 2 :
                return onChangeVPermissionLocationData((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 3 :
                return onChangeVPermissionCamera((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 4 :
                return onChangeVPermissionNewsletter((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 5 :
                return onChangeVPermissionOnlineMarketing((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 6 :
                return onChangeVPermissionPush((de.zennofen.app.databinding.ViewMenuItemLargeBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((de.zennofen.app.ui.myaccount.PermissionOverviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An included item only reports whole-object changes. Its bit makes mDirtyFlags non-zero, but
     * no mask in executeBindings tests the low seven bits, so the actual work happens when
     * executeBindingsOn runs the items.
     */
    private boolean onChangeVPermissionDataTracking(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionDataTracking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPermissionCustomizedAdverts(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionCustomizedAdverts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPermissionLocationData(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionLocationData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPermissionCamera(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPermissionNewsletter(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionNewsletter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPermissionOnlineMarketing(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionOnlineMarketing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPermissionPush(de.zennofen.app.databinding.ViewMenuItemLargeBinding VPermissionPush, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets the view model bit, which re-reads every text. A single property change sets
     * only its own bit, from 0x100 to 0x4000, so only the matching item text is re-read.
     * Properties not listed return false and cause no pass.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.PermissionOverviewFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.permissionOnlineMarketingStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.permissionCustomizedAdvertsStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.permissionNewsletterStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.permissionTrackingStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.permissionPushStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.permissionLocationDataStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.permissionCameraStatusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, then binds outside it, so a change that
        // arrives during the pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        de.zennofen.app.ui.myaccount.PermissionOverviewFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelPermissionCameraStatusText = null;
        java.lang.String viewModelPermissionCustomizedAdvertsStatusText = null;
        java.lang.String viewModelPermissionTrackingStatusText = null;
        java.lang.String viewModelPermissionLocationDataStatusText = null;
        java.lang.String viewModelPermissionNewsletterStatusText = null;
        java.lang.String viewModelPermissionOnlineMarketingStatusText = null;
        java.lang.String viewModelPermissionPushStatusText = null;

        // 0xff80 covers the view model bit, the seven text bits and the full-pass bit; when only
        // item bits are set, no text is read.
        if ((dirtyFlags & 0xff80L) != 0) {

            // Each mask is the full-pass bit plus the view model bit plus that one text bit, for
            // example 0xa080 = 0x8000 | 0x2000 | 0x80 for the location text. A lone push text
            // change (0x1000) fails this mask and passes only 0x9080.
            if ((dirtyFlags & 0xa080L) != 0) {
                // With no view model the text stays null, and null is passed to the item below.
                if (viewModel != null) {
                    // read viewModel.permissionLocationDataStatusText
                    viewModelPermissionLocationDataStatusText = viewModel.getPermissionLocationDataStatusText();
                }
            }
            if ((dirtyFlags & 0x8180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionOnlineMarketingStatusText
                    viewModelPermissionOnlineMarketingStatusText = viewModel.getPermissionOnlineMarketingStatusText();
                }
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionPushStatusText
                    viewModelPermissionPushStatusText = viewModel.getPermissionPushStatusText();
                }
            }
            if ((dirtyFlags & 0x8280L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionCustomizedAdvertsStatusText
                    viewModelPermissionCustomizedAdvertsStatusText = viewModel.getPermissionCustomizedAdvertsStatusText();
                }
            }
            if ((dirtyFlags & 0x8480L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionNewsletterStatusText
                    viewModelPermissionNewsletterStatusText = viewModel.getPermissionNewsletterStatusText();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionCameraStatusText
                    viewModelPermissionCameraStatusText = viewModel.getPermissionCameraStatusText();
                }
            }
            if ((dirtyFlags & 0x8880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionTrackingStatusText
                    viewModelPermissionTrackingStatusText = viewModel.getPermissionTrackingStatusText();
                }
            }
        }
        // Only a full invalidation reaches this block, so backgrounds, icons and headings are
        // loaded once rather than on each text change. AppCompatResources loads the drawables so
        // that vector drawables also resolve on older platform versions.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Camera is the only item given the bottom variant of the menu item background; the
            // others use sel_menu_item.
            this.vPermissionCamera.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item_bottom));
            this.vPermissionCamera.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_camera_bg));
            this.vPermissionCamera.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_data_camera_btn));
            this.vPermissionCustomizedAdverts.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item));
            this.vPermissionCustomizedAdverts.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_account_circle_bg));
            this.vPermissionCustomizedAdverts.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_customized_adverts_btn));
            this.vPermissionDataTracking.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item));
            this.vPermissionDataTracking.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_article_bg));
            this.vPermissionDataTracking.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_data_tracking_btn));
            this.vPermissionLocationData.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item));
            this.vPermissionLocationData.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_map_pin_bg));
            this.vPermissionLocationData.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_data_location_data_btn));
            this.vPermissionNewsletter.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item));
            this.vPermissionNewsletter.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_mail_bg));
            this.vPermissionNewsletter.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_newsletter_btn));
            this.vPermissionOnlineMarketing.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item));
            // Online marketing reuses the same icon as customized adverts.
            this.vPermissionOnlineMarketing.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_account_circle_bg));
            this.vPermissionOnlineMarketing.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_online_marketing_btn));
            this.vPermissionPush.setItemBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.sel_menu_item));
            this.vPermissionPush.setItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.zennofen.app.R.drawable.svg_mobile_bg));
            this.vPermissionPush.setItemHdl(getRoot().getResources().getString(de.zennofen.app.R.string.myaccount_permission_overview_data_push_btn));
        }
        // Texts are written with the same masks used to read them, so an item's text is only set
        // when it was re-read in this pass.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.vPermissionCamera.setItemTxt(viewModelPermissionCameraStatusText);
        }
        if ((dirtyFlags & 0x8280L) != 0) {

            this.vPermissionCustomizedAdverts.setItemTxt(viewModelPermissionCustomizedAdvertsStatusText);
        }
        if ((dirtyFlags & 0x8880L) != 0) {

            this.vPermissionDataTracking.setItemTxt(viewModelPermissionTrackingStatusText);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            this.vPermissionLocationData.setItemTxt(viewModelPermissionLocationDataStatusText);
        }
        if ((dirtyFlags & 0x8480L) != 0) {

            this.vPermissionNewsletter.setItemTxt(viewModelPermissionNewsletterStatusText);
        }
        if ((dirtyFlags & 0x8180L) != 0) {

            this.vPermissionOnlineMarketing.setItemTxt(viewModelPermissionOnlineMarketingStatusText);
        }
        if ((dirtyFlags & 0x9080L) != 0) {

            this.vPermissionPush.setItemTxt(viewModelPermissionPushStatusText);
        }
        // Runs each item's pending bindings last, so the values set on them above take effect in
        // this same pass.
        executeBindingsOn(vPermissionOnlineMarketing);
        executeBindingsOn(vPermissionCustomizedAdverts);
        executeBindingsOn(vPermissionNewsletter);
        executeBindingsOn(vPermissionDataTracking);
        executeBindingsOn(vPermissionPush);
        executeBindingsOn(vPermissionLocationData);
        executeBindingsOn(vPermissionCamera);
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vPermissionDataTracking
        flag 1 (0x2L): vPermissionCustomizedAdverts
        flag 2 (0x4L): vPermissionLocationData
        flag 3 (0x8L): vPermissionCamera
        flag 4 (0x10L): vPermissionNewsletter
        flag 5 (0x20L): vPermissionOnlineMarketing
        flag 6 (0x40L): vPermissionPush
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.permissionOnlineMarketingStatusText
        flag 9 (0x200L): viewModel.permissionCustomizedAdvertsStatusText
        flag 10 (0x400L): viewModel.permissionNewsletterStatusText
        flag 11 (0x800L): viewModel.permissionTrackingStatusText
        flag 12 (0x1000L): viewModel.permissionPushStatusText
        flag 13 (0x2000L): viewModel.permissionLocationDataStatusText
        flag 14 (0x4000L): viewModel.permissionCameraStatusText
        flag 15 (0x8000L): null
    flag mapping end*/
}
