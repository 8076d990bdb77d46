/*
 * Binds a store-detail screen's views to a StoreFinderDetailFragmentViewModel through the Android
 * data binding library. Views are resolved once into a bindings array in the constructor, and the
 * view model is attached with setViewModel. Its property-change notifications set bits in
 * mDirtyFlags through onFieldChange, and requestRebind later runs executeBindings. That method
 * takes and clears the flags under a lock, rereads only the properties whose bits are set, and
 * pushes the text, visibility, colour and click listeners onto the views. Three small listener
 * classes forward clicks to the current view model.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class ViewStoreDetailBindingImpl extends ViewStoreDetailBinding {

    /**
     * Null because the layout has no included sub-layouts that need separate binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 19 to 50 of the 51-slot bindings array, so mapBindings
     * can place each id-only view where the constructor expects to cast it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the bindings index cast in the private constructor; for
        // example, toolbar goes to slot 19 and is read back as bindings[19] for the Toolbar
        // argument.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.gastro_info, 20);
        sViewsWithIds.put(R.id.ll_info, 21);
        sViewsWithIds.put(R.id.iv_store_image, 22);
        sViewsWithIds.put(R.id.title_layout, 23);
        sViewsWithIds.put(R.id.ll_rating_stars, 24);
        sViewsWithIds.put(R.id.iv_star_1, 25);
        sViewsWithIds.put(R.id.iv_star_2, 26);
        sViewsWithIds.put(R.id.iv_star_3, 27);
        sViewsWithIds.put(R.id.iv_star_4, 28);
        sViewsWithIds.put(R.id.iv_star_5, 29);
        sViewsWithIds.put(R.id.iv_gastro_ico, 30);
        sViewsWithIds.put(R.id.ib_telephone_call, 31);
        sViewsWithIds.put(R.id.ib_website, 32);
        sViewsWithIds.put(R.id.rv_coupons_single, 33);
        sViewsWithIds.put(R.id.ll_show_all_coupons, 34);
        sViewsWithIds.put(R.id.ll_openhours, 35);
        sViewsWithIds.put(R.id.cl_openhours, 36);
        sViewsWithIds.put(R.id.tv_open_hdl, 37);
        sViewsWithIds.put(R.id.ib_toggle_arrow, 38);
        sViewsWithIds.put(R.id.tblChats, 39);
        sViewsWithIds.put(R.id.ll_maps, 40);
        sViewsWithIds.put(R.id.store_layout_inner, 41);
        sViewsWithIds.put(R.id.tv_hdl_store_address, 42);
        sViewsWithIds.put(R.id.map_view, 43);
        sViewsWithIds.put(R.id.gastro_coupons, 44);
        sViewsWithIds.put(R.id.cl_empty_list, 45);
        sViewsWithIds.put(R.id.ll_empty_list, 46);
        sViewsWithIds.put(R.id.iv_empty, 47);
        sViewsWithIds.put(R.id.tv_empty, 48);
        sViewsWithIds.put(R.id.rv_coupons, 49);
        sViewsWithIds.put(R.id.ll_bottom_menu, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root and both RelativeLayouts have no id, so they are kept here instead of in the base
     * class; the two RelativeLayouts only receive click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    // variables
    private OnClickListenerImpl2 mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener;
    /**
     * Click listeners are cached, one instance per action, and reused on every rebind, with only
     * their target view model swapped via setValue, so each pass does not allocate new listener
     * objects.
     */
    private OnClickListenerImpl mViewModelShowCouponsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelShowInfoAndroidViewViewOnClickListener;

    /**
     * Public entry point: resolves the 51 views under root, using sViewsWithIds for the id-only
     * views, before delegating to the private constructor.
     */
    public ViewStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views and hands them to the base class in the order its constructor
     * declares, so a reordered argument would bind the wrong view to a field.
     */
    private ViewStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The argument 1 is the number of observed objects; only the view model, registered at
        // index 0, is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (de.zennofen.app.extensions.RoundRectCornerImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.gms.maps.MapView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TableLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clearing the tags that mapBindings used to find bound views stops those tags from being
        // read again as binding markers.
        this.couponButtonLayout.setTag(null);
        this.imgNumbers.setTag(null);
        this.ivList.setTag(null);
        this.ivMap.setTag(null);
        this.ivRoute.setTag(null);
        this.ivStoreDistance.setTag(null);
        // Slot 0 is the root LinearLayout of the inflated layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.tvDisplayType.setTag(null);
        this.tvList.setTag(null);
        this.tvMap.setTag(null);
        this.tvOpenHoursNow.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreDistance.setTag(null);
        this.tvTelefphone.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWebsite.setTag(null);
        this.websiteLayout.setTag(null);
        // Setting the root tag links the root view to this binding instance.
        setRootTag(root);
        // Forces a first full bind; without it, views would show layout defaults until some
        // property changed.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with only the 0x1000 bit, which every mask in executeBindings
     * includes, so the next pass rereads and reapplies every property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, but the constructor calls this method
                // immediately, so the effective starting state is 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports work as pending whenever any dirty bit is set, including the forced full-bind bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. 292 routes to setView and 293 to
     * setViewModel, and a null value is passed straight through to the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // view
        if (292 == variableId) {
            setView((de.zennofen.app.ui.storefinder.StoreFinderDetailFragment) variable);
        }
        // viewModel
        else if (293 == variableId) {
            setViewModel((de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel) variable);
        }
        else {
            // An unknown id leaves state untouched and returns false so the caller knows this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mView.
     */
    @Override
    public void setView(@Nullable de.zennofen.app.ui.storefinder.StoreFinderDetailFragment View) {
        this.mView = View;
    }
    /**
     * Swaps the observed view model and schedules a full refresh of everything derived from it.
     */
    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel ViewModel) {
        // Registration index 0 moves the property-change listener from the old view model to the
        // new one, so later notifications arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 293 changed, then requests a rebind so
        // the new view model is applied on the next frame.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    /**
     * Only index 0, the view model, is registered; any other index returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into one dirty bit. Id 0, meaning all
     * properties, sets 0x1, the same bit a new view model sets. Returning true tells the framework
     * that a rebind is needed, and unknown ids return false.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // storeTitle
        if (fieldId == 244) {
            // Example: a storeTitle change sets 0x4. In executeBindings, 0x1005 & 0x4 is nonzero,
            // so only the title is reread and set, while 0x1009 & 0x4 is zero, so the display type
            // is skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // storeDisplayType
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // storeTelephoneAvailable
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // storeTelephone
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // storeWebSiteAvailable
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // storeWebSite
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // openingHoursNow
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // storeAddress
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // storeDistanceVisibility
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // storeDistance
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. It reads the values for the dirty bits first and
     * then applies them to views, leaving each view untouched unless its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it atomically means a notification that arrives during
        // this pass lands in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean couponsSizeGreaterZero = false;
        java.lang.Boolean storeTelephoneAvailableJavaLangBooleanStoreTelephoneAvailableandroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = null;
        java.lang.String storeWebSiteJavaLangString = null;
        java.lang.String storeTitleJavaLangString = null;
        java.lang.String openingHoursNowJavaLangString = null;
        android.view.View.OnClickListener viewModelShowInfoAndroidViewViewOnClickListener = null;
        java.lang.String storeTelephoneJavaLangString = null;
        android.view.View.OnClickListener viewModelOnClickNavigateToStoreAndroidViewViewOnClickListener = null;
        int storeTelephoneAvailableAndroidDatabindingViewVISIBLEViewGONE = 0;
        java.lang.String couponsSizeJavaLangString = null;
        int couponsSize = 0;
        int storeWebSiteAvailableViewVISIBLEViewGONE = 0;
        de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelStoreWebSiteAvailable = null;
        boolean storeWebSiteAvailable = false;
        java.lang.String storeAddressJavaLangString = null;
        java.lang.String storeDisplayTypeJavaLangString = null;
        int openingHoursColor = 0;
        java.lang.String storeDistanceJavaLangString = null;
        java.lang.Boolean viewModelStoreDistanceVisibility = null;
        boolean storeDistanceVisibility = false;
        android.view.View.OnClickListener viewModelShowCouponsAndroidViewViewOnClickListener = null;
        int couponsSizeGreaterZeroViewVISIBLEViewGONE = 0;

        // 0x1ffd covers every property bit plus 0x1 and 0x1000; if none is set, all reads are
        // skipped and the view updates below see their default locals.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each block's mask is its property bit plus 0x1 (new view model or all properties)
            // plus 0x1000 (invalidateAll). With a null view model the value stays null, so the
            // text view is cleared.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeTitle
                        storeTitleJavaLangString = viewModel.getStoreTitle();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeDisplayType
                        storeDisplayTypeJavaLangString = viewModel.getStoreDisplayType();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeTelephoneAvailable
                        storeTelephoneAvailableJavaLangBooleanStoreTelephoneAvailableandroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = viewModel.getStoreTelephoneAvailable();
                    }
                // The extra bits set here only record, in the local snapshot, which branch was
                // taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x1011L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(storeTelephoneAvailableJavaLangBooleanStoreTelephoneAvailableandroidDatabindingViewGONEAndroidDatabindingViewVISIBLE)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(viewModel.storeTelephoneAvailable) ? View.VISIBLE : View.GONE
                    storeTelephoneAvailableAndroidDatabindingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(storeTelephoneAvailableJavaLangBooleanStoreTelephoneAvailableandroidDatabindingViewGONEAndroidDatabindingViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The address is reread only for its own bit 0x200, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        storeAddressJavaLangString = viewModel.getStoreAddress();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeTelephone
                        storeTelephoneJavaLangString = viewModel.getStoreTelephone();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeWebSite
                        storeWebSiteJavaLangString = viewModel.getStoreWebSite();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openingHoursNow
                        openingHoursNowJavaLangString = viewModel.getOpeningHoursNow();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeDistance
                        storeDistanceJavaLangString = viewModel.getStoreDistance();
                    }
            }
            // Listeners, opening-hours colour and coupon count have no per-property bit, so they
            // refresh only on a new view model, an all-properties notification or invalidateAll,
            // and not when a single other property changes.
            if ((dirtyFlags & 0x1001L) != 0) {

                if (viewModel != null) {
                    // read viewModel::showCoupons
                    viewModelShowCouponsAndroidViewViewOnClickListener = (((mViewModelShowCouponsAndroidViewViewOnClickListener == null) ? (mViewModelShowCouponsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowCouponsAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::showInfo
                    viewModelShowInfoAndroidViewViewOnClickListener = (((mViewModelShowInfoAndroidViewViewOnClickListener == null) ? (mViewModelShowInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelShowInfoAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onClickNavigateToStore
                    viewModelOnClickNavigateToStoreAndroidViewViewOnClickListener = (((mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickNavigateToStoreAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // With a null view model, couponsSize stays 0, so the badge is hidden and its text
                // becomes "0", and openingHoursColor stays 0.
                if (viewModel != null) {
                    // read viewModel.openingHoursColor
                    openingHoursColor = viewModel.getOpeningHoursColor();
                    // read viewModel.couponsSize
                    couponsSize = viewModel.getCouponsSize();
                }
                // read couponsSize > 0
                couponsSizeGreaterZero = (couponsSize) > (0);
                // read String.valueOf(couponsSize)
                couponsSizeJavaLangString = java.lang.String.valueOf(couponsSize);
                // Example: couponsSize 3 gives couponsSizeGreaterZero true, so the badge becomes
                // VISIBLE with text "3"; couponsSize 0 gives GONE.
                if((dirtyFlags & 0x1001L) != 0) {
                    if(couponsSizeGreaterZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read couponsSize > 0 ? View.VISIBLE : View.GONE
                    couponsSizeGreaterZeroViewVISIBLEViewGONE = couponsSizeGreaterZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeDistanceVisibility
                        viewModelStoreDistanceVisibility = viewModel.getStoreDistanceVisibility();
                    }
                    // safeUnbox turns a null Boolean into false, so an unknown distance visibility
                    // hides the distance views.
                    storeDistanceVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoreDistanceVisibility);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeWebSiteAvailable
                        viewModelStoreWebSiteAvailable = viewModel.getStoreWebSiteAvailable();
                    }
                    storeWebSiteAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoreWebSiteAvailable);
                // A null or false storeWebSiteAvailable unboxes to false, which makes
                // websiteLayout GONE.
                if((dirtyFlags & 0x1041L) != 0) {
                    if(storeWebSiteAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read storeWebSiteAvailable ? View.VISIBLE : View.GONE
                    storeWebSiteAvailableViewVISIBLEViewGONE = storeWebSiteAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1011L) != 0) {

            // The layout named couponButtonLayout is shown or hidden by storeTelephoneAvailable,
            // not by coupon data.
            this.couponButtonLayout.setVisibility(storeTelephoneAvailableAndroidDatabindingViewVISIBLEViewGONE);
        }
        // Everything refreshed under 0x1001 is applied together here, matching the read block that
        // computed these values.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.imgNumbers.setVisibility(couponsSizeGreaterZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgNumbers, couponsSizeJavaLangString);
            // Both the icon and the label of each action get the same cached listener, so tapping
            // either one triggers the same view model method; the null listener produced by a null
            // view model clears the click handling.
            this.ivList.setOnClickListener(viewModelShowCouponsAndroidViewViewOnClickListener);
            this.ivMap.setOnClickListener(viewModelShowInfoAndroidViewViewOnClickListener);
            this.ivRoute.setOnClickListener(viewModelOnClickNavigateToStoreAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelShowInfoAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelShowCouponsAndroidViewViewOnClickListener);
            this.tvList.setOnClickListener(viewModelShowCouponsAndroidViewViewOnClickListener);
            this.tvMap.setOnClickListener(viewModelShowInfoAndroidViewViewOnClickListener);
            // The colour value from the view model is passed to setTextColor unchanged.
            this.tvOpenHoursNow.setTextColor(openingHoursColor);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Icon and text share one visibility flag so the distance row appears or disappears as
            // a unit.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivStoreDistance, storeDistanceVisibility);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvStoreDistance, storeDistanceVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayType, storeDisplayTypeJavaLangString);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenHoursNow, openingHoursNowJavaLangString);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, storeAddressJavaLangString);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDistance, storeDistanceJavaLangString);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTelefphone, storeTelephoneJavaLangString);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storeTitleJavaLangString);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebsite, storeWebSiteJavaLangString);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.websiteLayout.setVisibility(storeWebSiteAvailableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind via setValue.
         */
        private de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel value;
        /**
         * Returning null for a null view model makes the binding install no listener instead of
         * one whose click would dereference null.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the view model's showCoupons handler.
            value.showCoupons(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to showInfo; it is used by the map icon,
     * its label and the RelativeLayout in slot 12.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.showInfo(view); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onClickNavigateToStore; it is attached only to the
     * route icon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel value;
        public OnClickListenerImpl2 setValue(de.zennofen.app.ui.storefinder.StoreFinderDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onClickNavigateToStore(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
