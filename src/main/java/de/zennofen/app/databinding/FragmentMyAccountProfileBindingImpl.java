/*
 * Binds the my-account profile screen's views to a MyAccountProfileFragmentViewModel. It resolves
 * 51 views from the inflated layout and fills text views with the view model's card number, user
 * name, points figures and next expiry date. It toggles the visibility of two views from two
 * boolean flags and routes taps on 26 views to the view model's click methods. Each change arrives
 * through setViewModel or through a property-change callback in onChangeViewModel, and each one
 * ORs a bit into mDirtyFlags so that a rebind follows. executeBindings later takes and clears
 * those bits under the object's lock, reads only the view model values whose bits are set, and
 * writes only the views that depend on them.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * Each bound view has one final reference and each click target has one cached listener. The only
 * state that changes after construction is mViewModel and mDirtyFlags, and every access to
 * mDirtyFlags is wrapped in synchronized(this).
 */
public class FragmentMyAccountProfileBindingImpl extends FragmentMyAccountProfileBinding  {

    /**
     * This layout has no included layouts, so null is handed to mapBindings and there are no child
     * bindings whose pending state would need checking.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views that carry an id but no binding
     * expression. Slots 0 to 32 are left for views that do carry expressions and are found by
     * their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map is filled once per class load and shared by every instance. Each slot number
        // must match the index the private constructor reads for the same view.
        sViewsWithIds = new SparseIntArray();
        // Slot 33 becomes the toolbar argument in the superclass constructor call. Changing this
        // number without changing that index would cast the wrong view.
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(R.id.ll_pending_points, 35);
        sViewsWithIds.put(R.id.rl_points_pending, 36);
        sViewsWithIds.put(R.id.tv_points_pending_p, 37);
        sViewsWithIds.put(R.id.tv_points_pending_text, 38);
        sViewsWithIds.put(R.id.rl_points_expire, 39);
        sViewsWithIds.put(R.id.tv_points_expire_p, 40);
        // Slot 41 is cast to ViewPagerAdvertisement in the private constructor, so the view with
        // this id must be of that type or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.infinite_view_pager, 41);
        // Slot 42 is cast to DotsIndicator. Nothing in this class binds it; only the reference is
        // handed to the superclass.
        sViewsWithIds.put(R.id.page_indicator_view, 42);
        sViewsWithIds.put(R.id.tv_headline_1, 43);
        sViewsWithIds.put(R.id.tv_headline_5, 44);
        sViewsWithIds.put(R.id.tv_headline_2, 45);
        sViewsWithIds.put(R.id.tv_headline_3, 46);
        sViewsWithIds.put(R.id.tv_headline_4, 47);
        sViewsWithIds.put(R.id.tv_app_version, 48);
        // The logout view is slot 49 and is the first view passed to the superclass. This class
        // sets no listener on it.
        sViewsWithIds.put(R.id.bt_menu_logout, 49);
        // Slot 50 is the highest index in use, which is why the public constructor asks
        // mapBindings for an array of 51 entries.
        sViewsWithIds.put(R.id.fl_container, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextViews in slots 7 to 31 are held here rather than in the superclass because only
     * executeBindings touches them. Each gets a click listener, and mboundView11 and mboundView16
     * also get a visibility toggle.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener field starts null and is created the first time a rebind runs with a non-null
     * view model. Later rebinds reuse the same object and only point it at the current view model,
     * so repeated rebinds allocate nothing further.
     */
    private OnClickListenerImpl18 mViewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewModelOpenStoreFinderAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewModelOnClickFAQAndroidViewViewOnClickListener;
    private OnClickListenerImpl22 mViewModelOpenMysteryCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl21 mViewModelOnClickChangeLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mViewModelOnClickTermsAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mViewModelOpenDTicketAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mViewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnClickPointsAndroidViewViewOnClickListener;
    private OnClickListenerImpl23 mViewModelOnClickImprintAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mViewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelOnClickConsentsAndroidViewViewOnClickListener;
    private OnClickListenerImpl25 mViewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl19 mViewModelOnClickPersonalDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickRatingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOpenQRCodeScannerAndroidViewViewOnClickListener;
    private OnClickListenerImpl24 mViewModelOnClickLostCardDigitalAndroidViewViewOnClickListener;
    private OnClickListenerImpl20 mViewModelOnClickLicencesAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnClickChatBotAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOpenBonScannerAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelOnClickChatbotAndroidViewViewOnClickListener;
    /**
     * OnClickListenerImpl, the class without a number, serves the price-ranking privacy entry
     * attached to mboundView26.
     */
    private OnClickListenerImpl mViewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 is the whole view model, 0x2 card number, 0x4 pending points, 0x8 expiring
     * points, 0x10 next expiry date, 0x20 points, 0x40 standard user, 0x80 lanrelix flag, and
     * 0x100 invalidateAll. The initial -1L sets every bit, but the constructor's call to
     * invalidateAll overwrites it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 51-slot array, using sViewsWithIds for
     * id-only views. The array is then handed to the private constructor, which casts each slot.
     */
    public FragmentMyAccountProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot index read here must agree with sViewsWithIds for slots 33 to 50 and with the
     * layout's bound views for slots 0 to 32. A mismatch surfaces as a ClassCastException during
     * construction.
     */
    private FragmentMyAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields. It matches the single local field id
        // 0 used by updateRegistration in setViewModel and by the switch in onFieldChange. The
        // casts that follow must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[32]
            , (android.widget.FrameLayout) bindings[50]
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement) bindings[41]
            , (android.widget.LinearLayout) bindings[35]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ScrollView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // efabChatbot sits in slot 32, the last slot with a binding expression. Clearing its tag,
        // like the calls below, removes the tag the view carried from the layout now that the view
        // has been captured.
        this.efabChatbot.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It has no expression of its own but is kept so
        // its tag can be cleared as well.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These six superclass views, slots 1 to 6, receive text in executeBindings. Their tags
        // are cleared here because the superclass constructor only stores them.
        this.tvMoodCardNumber.setTag(null);
        this.tvMyAccountHdl.setTag(null);
        this.tvMyPoints.setTag(null);
        this.tvPointsExpire.setTag(null);
        this.tvPointsExpireText.setTag(null);
        this.tvPointsPending.setTag(null);
        // setRootTag associates the root view with this binding object, so the binding can later
        // be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every view even if no view model is ever set.
        // In that case every text is set to null, both setVisible calls get false and every click
        // listener is replaced with null.
        invalidateAll();
    }

    /**
     * Marks everything as stale. The bit 0x100 is part of every mask tested in executeBindings, so
     * this single bit makes every read and every view write run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x100 already covers
                // everything the other bits would trigger.
                mDirtyFlags = 0x100L;
        }
        // requestRebind is called outside the lock, so the lock is held only while the flags
        // change and not while a rebind is being scheduled.
        requestRebind();
    }

    /**
     * With no included layouts, a non-zero flag word is the only reason for pending work. Reading
     * it under the lock keeps this check consistent with writers on other threads.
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
     * Generic entry point used when the variable is set by id rather than through setViewModel.
     * Only id 295 is recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: viewModel
        if (295 == variableId) {
            // A value that is not a MyAccountProfileFragmentViewModel throws ClassCastException
            // here. A null value is accepted and leads to a pass that clears every bound view.
            setViewModel((de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller that this layout has no variable
            // with that id. Nothing is changed in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a rebind. Bit 0x1 is part of every mask in
     * executeBindings, so all eight values and all 26 listeners are refreshed on the next pass.
     */
    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel viewModel) {
        // updateRegistration links the new view model to local field id 0, so that its property
        // changes are routed to onFieldChange. It is called before mViewModel is replaced and
        // before any bit is set.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports to observers of this binding that the variable with id 295, the view model, has
        // changed.
        notifyPropertyChanged(295);
        // The rebind runs later, so several setters called in a row are merged into one
        // executeBindings pass.
        super.requestRebind();
    }

    /**
     * Called for changes on observed objects. Local id 0 is the only registration this class
     * makes. A true result tells the base class that a rebind is needed, and any other id yields
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the view model into one dirty bit. Each recognised id returns
     * true, and only bit 0x1 refreshes everything at once.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel ViewModel, int fieldId) {
        // field 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // card number
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // formatted pending points
        else if (fieldId == 99) {
            // Example: a change to property 99 sets bit 0x4. In the next pass, 0x4 passes the
            // 0x1ff gate, matches only the mask 0x105, reads the pending points and sets the text
            // of tvPointsPending, while the listeners (mask 0x101) are left untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // formatted expiring points
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // date of next expiry
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // formatted points
        else if (fieldId == 100) {
            // Bit 0x20 is matched only by the mask 0x121, so a change here refreshes tvMyPoints
            // and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // standard user
        else if (fieldId == 233) {
            // Bit 0x40 falls under the mask 0x141, which covers both the isStandardUser read and
            // the visibility of mboundView11.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // lanrelix enabled
        else if (fieldId == 291) {
            // Bit 0x80 falls under the mask 0x181, which drives the visibility of mboundView16.
            // That same view also carries the openDTicket listener, which is not refreshed by this
            // bit.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id leaves the flags unchanged and asks for no rebind. The user name
        // shown in tvMyAccountHdl is therefore refreshed only through bit 0x1 or 0x100.
        return false;
    }

    /**
     * Runs the pending work in two phases. It first reads every needed value from the view model
     * into locals, then writes the views, and each step is guarded by the mask of the bits it
     * depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for strings and listeners and false for flags, are what the views
        // receive whenever mViewModel is null. They are also what they receive when a value's bit
        // is set without the view model being readable.
        java.lang.String viewModelFormattedPoints = null;
        java.lang.String viewModelCardNumber = null;
        java.lang.String viewModelFormattedPendingPoints = null;
        boolean viewModelStandardUser = false;
        boolean viewModelLanrelixEnabled = false;
        java.lang.String viewModelUserFirstLastName = null;
        java.lang.String viewModelFormattedExpiringPoints = null;
        java.lang.String viewModelDateOfNextExpiryString = null;
        // mViewModel is read once into a local, so that every read and write in this pass uses the
        // same instance even if setViewModel runs concurrently.
        de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel viewModel = mViewModel;
        // The listener locals stay null unless the 0x101 blocks below fill them. Passing null to
        // setOnClickListener removes the listener from the view.
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl viewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl18 viewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl12 viewModelOpenStoreFinderAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl13 viewModelOnClickFAQAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl22 viewModelOpenMysteryCodeAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl21 viewModelOnClickChangeLoginAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl14 viewModelOnClickTermsAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl16 viewModelOpenDTicketAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl15 viewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl5 viewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl6 viewModelOnClickPointsAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl23 viewModelOnClickImprintAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl17 viewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl3 viewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl11 viewModelOnClickConsentsAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl25 viewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl19 viewModelOnClickPersonalDataAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl1 viewModelOnClickRatingAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl4 viewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl2 viewModelOpenQRCodeScannerAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl24 viewModelOnClickLostCardDigitalAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl20 viewModelOnClickLicencesAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl7 viewModelOnClickChatBotAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl10 viewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl8 viewModelOpenBonScannerAndroidViewViewOnClickListener = null;
        de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl.OnClickListenerImpl9 viewModelOnClickChatbotAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits, so this outer check skips every read when no flag is set.
        // The writes below are guarded separately and also do nothing on a zero flag word.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: the mask 0x121 is 0x100, 0x20 and 0x1, so the points text is re-read after
            // invalidateAll, after a new view model, or after property 100 changes.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getFormattedPoints
                    viewModelFormattedPoints = viewModel.getFormattedPoints();
                }
            }
            // 0x103 adds bit 0x2, the card number property, to the two bits that refresh
            // everything.
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getCardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getFormattedPendingPoints
                    viewModelFormattedPendingPoints = viewModel.getFormattedPendingPoints();
                }
            }
            // When the view model is null, viewModelStandardUser keeps its default of false, and
            // that false is passed to setVisible for mboundView11.
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel::isStandardUser()
                    viewModelStandardUser = viewModel.isStandardUser();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getFormattedExpiringPoints
                    viewModelFormattedExpiringPoints = viewModel.getFormattedExpiringPoints();
                }
            }
            // 0x111 ties the expiry date string to property 68. The formatted expiring amount uses
            // a separate bit, 0x8, so the two texts can refresh independently.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getDateOfNextExpiryString
                    viewModelDateOfNextExpiryString = viewModel.getDateOfNextExpiryString();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel::isLanrelixEnabled()
                    viewModelLanrelixEnabled = viewModel.isLanrelixEnabled();
                }
            }
            // The price-ranking listener gets its own block under the same 0x101 mask as the block
            // after it. The outcome is identical to handling it in that block.
            if ((dirtyFlags & 0x101L) != 0) {

                    // On first use the cached field is created and stored. setValue then points it
                    // at the current view model and returns the listener itself, because the view
                    // model here is non-null.
                    if (viewModel != null) {
                        // read viewModel::onClickPrivacyPriceRanking
                        viewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Everything in this block depends only on which view model is bound, so it runs only
            // for bit 0x1 or 0x100. That includes reading the user's first and last name, which no
            // single-property bit refreshes.
            if ((dirtyFlags & 0x101L) != 0) {

                    // Each assignment follows the same pattern: create the cached listener if its
                    // field is null, point it at viewModel, and keep the returned listener for the
                    // write phase.
                    if (viewModel != null) {
                        // read viewModel::onClickPrivacyTermsProgram
                        viewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mViewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openStoreFinder
                        viewModelOpenStoreFinderAndroidViewViewOnClickListener = (((mViewModelOpenStoreFinderAndroidViewViewOnClickListener == null) ? (mViewModelOpenStoreFinderAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewModelOpenStoreFinderAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickFAQ
                        viewModelOnClickFAQAndroidViewViewOnClickListener = (((mViewModelOnClickFAQAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFAQAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewModelOnClickFAQAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openMysteryCode
                        viewModelOpenMysteryCodeAndroidViewViewOnClickListener = (((mViewModelOpenMysteryCodeAndroidViewViewOnClickListener == null) ? (mViewModelOpenMysteryCodeAndroidViewViewOnClickListener = new OnClickListenerImpl22()) : mViewModelOpenMysteryCodeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickChangeLogin
                        viewModelOnClickChangeLoginAndroidViewViewOnClickListener = (((mViewModelOnClickChangeLoginAndroidViewViewOnClickListener == null) ? (mViewModelOnClickChangeLoginAndroidViewViewOnClickListener = new OnClickListenerImpl21()) : mViewModelOnClickChangeLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickTerms
                        viewModelOnClickTermsAndroidViewViewOnClickListener = (((mViewModelOnClickTermsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTermsAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mViewModelOnClickTermsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openDTicket
                        viewModelOpenDTicketAndroidViewViewOnClickListener = (((mViewModelOpenDTicketAndroidViewViewOnClickListener == null) ? (mViewModelOpenDTicketAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mViewModelOpenDTicketAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPrivacyTermsLottery
                        viewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mViewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPrivacyTermsUser
                        viewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPoints
                        viewModelOnClickPointsAndroidViewViewOnClickListener = (((mViewModelOnClickPointsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPointsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnClickPointsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickImprint
                        viewModelOnClickImprintAndroidViewViewOnClickListener = (((mViewModelOnClickImprintAndroidViewViewOnClickListener == null) ? (mViewModelOnClickImprintAndroidViewViewOnClickListener = new OnClickListenerImpl23()) : mViewModelOnClickImprintAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::getUserFirstLastName
                        viewModelUserFirstLastName = viewModel.getUserFirstLastName();
                        // read viewModel::onClickPrivacyTermsNewsletter
                        viewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mViewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPrivacyPriceTerm
                        viewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickConsents
                        viewModelOnClickConsentsAndroidViewViewOnClickListener = (((mViewModelOnClickConsentsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickConsentsAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelOnClickConsentsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPrivacyBonScan
                        viewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener = new OnClickListenerImpl25()) : mViewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPersonalData
                        viewModelOnClickPersonalDataAndroidViewViewOnClickListener = (((mViewModelOnClickPersonalDataAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPersonalDataAndroidViewViewOnClickListener = new OnClickListenerImpl19()) : mViewModelOnClickPersonalDataAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickRating
                        viewModelOnClickRatingAndroidViewViewOnClickListener = (((mViewModelOnClickRatingAndroidViewViewOnClickListener == null) ? (mViewModelOnClickRatingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickRatingAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPrivacyTermsApp
                        viewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openQRCodeScanner
                        viewModelOpenQRCodeScannerAndroidViewViewOnClickListener = (((mViewModelOpenQRCodeScannerAndroidViewViewOnClickListener == null) ? (mViewModelOpenQRCodeScannerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOpenQRCodeScannerAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickLostCardDigital
                        viewModelOnClickLostCardDigitalAndroidViewViewOnClickListener = (((mViewModelOnClickLostCardDigitalAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLostCardDigitalAndroidViewViewOnClickListener = new OnClickListenerImpl24()) : mViewModelOnClickLostCardDigitalAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickLicences
                        viewModelOnClickLicencesAndroidViewViewOnClickListener = (((mViewModelOnClickLicencesAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLicencesAndroidViewViewOnClickListener = new OnClickListenerImpl20()) : mViewModelOnClickLicencesAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickChatBot
                        viewModelOnClickChatBotAndroidViewViewOnClickListener = (((mViewModelOnClickChatBotAndroidViewViewOnClickListener == null) ? (mViewModelOnClickChatBotAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnClickChatBotAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPrivacyShoppingList
                        viewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener = (((mViewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openBonScanner
                        viewModelOpenBonScannerAndroidViewViewOnClickListener = (((mViewModelOpenBonScannerAndroidViewViewOnClickListener == null) ? (mViewModelOpenBonScannerAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOpenBonScannerAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickChatbot
                        viewModelOnClickChatbotAndroidViewViewOnClickListener = (((mViewModelOnClickChatbotAndroidViewViewOnClickListener == null) ? (mViewModelOnClickChatbotAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelOnClickChatbotAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // All 26 listeners are reapplied together under the same mask used to fill them, so each
        // view always holds the listener built from the current view model, or null when there is
        // none.
        if ((dirtyFlags & 0x101L) != 0) {

            // The floating button calls onClickChatBot, while mboundView19 calls onClickChatbot.
            // These are two different view model methods that differ only in the case of one
            // letter.
            this.efabChatbot.setOnClickListener(viewModelOnClickChatBotAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnClickChangeLoginAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOnClickLostCardDigitalAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnClickConsentsAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnClickRatingAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelOpenStoreFinderAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOpenQRCodeScannerAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelOpenDTicketAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelOpenMysteryCodeAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelOnClickFAQAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelOnClickChatbotAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelOnClickImprintAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelOnClickLicencesAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(viewModelOnClickTermsAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(viewModelOnClickPrivacyBonScanAndroidViewViewOnClickListener);
            this.mboundView24.setOnClickListener(viewModelOnClickPrivacyShoppingListAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(viewModelOnClickPrivacyPriceTermAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(viewModelOnClickPrivacyPriceRankingAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(viewModelOnClickPrivacyTermsUserAndroidViewViewOnClickListener);
            this.mboundView28.setOnClickListener(viewModelOnClickPrivacyTermsProgramAndroidViewViewOnClickListener);
            this.mboundView29.setOnClickListener(viewModelOnClickPrivacyTermsAppAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(viewModelOnClickPrivacyTermsLotteryAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(viewModelOnClickPrivacyTermsNewsletterAndroidViewViewOnClickListener);
            // mboundView7, mboundView8 and mboundView9 are the lowest-numbered click targets among
            // the TextViews and call onClickPoints, openBonScanner and onClickPersonalData.
            this.mboundView7.setOnClickListener(viewModelOnClickPointsAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOpenBonScannerAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClickPersonalDataAndroidViewViewOnClickListener);
        }
        // The mask 0x141 matches the one that read isStandardUser, so visibility is recomputed
        // exactly when that value may have changed.
        if ((dirtyFlags & 0x141L) != 0) {

            // setVisible is an extension from BindingAdapterExtensionKt that receives the view and
            // the boolean flag. With no view model the flag passed is false.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView11, viewModelStandardUser);
        }
        // The card number text depends on bit 0x2 plus the two full-refresh bits. A null card
        // number is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoodCardNumber, viewModelCardNumber);
        }
        // The name heading shares the listeners' mask 0x101, because the name was read inside that
        // block.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyAccountHdl, viewModelUserFirstLastName);
        }
        // The points text uses the same mask, 0x121, as the read above it, so this write never
        // runs with a value that was not freshly read.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPoints, viewModelFormattedPoints);
        }
        // The expiring points amount goes to tvPointsExpire under bit 0x8.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsExpire, viewModelFormattedExpiringPoints);
        }
        // The date string goes to tvPointsExpireText under its own bit, 0x10.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsExpireText, viewModelDateOfNextExpiryString);
        }
        // The pending points amount goes to tvPointsPending under bit 0x4.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsPending, viewModelFormattedPendingPoints);
        }
        // The lanrelix flag controls whether mboundView16, the view that opens the D-ticket, is
        // visible.
        if ((dirtyFlags & 0x181L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView16, viewModelLanrelixEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that a click is forwarded to. It is set through setValue on each
         * full rebind and kept until the next one.
         */
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        /**
         * setValue returns the listener itself for a non-null view model and null otherwise. This
         * lets the caller hand the result straight to setOnClickListener, where null removes the
         * listener.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to onClickPrivacyPriceRanking on the stored view
            // model. The listener is attached to mboundView26.
            this.value.onClickPrivacyPriceRanking(view); 
        }
    }
    /**
     * Forwards clicks on mboundView13 to onClickRating.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickRating(view); 
        }
    }
    /**
     * Forwards clicks on mboundView24 to onClickPrivacyShoppingList.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl10 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyShoppingList(view); 
        }
    }
    /**
     * Forwards clicks on mboundView12 to onClickConsents.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl11 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickConsents(view); 
        }
    }
    /**
     * Forwards clicks on mboundView14 to openStoreFinder.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl12 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openStoreFinder(view); 
        }
    }
    /**
     * Forwards clicks on mboundView18 to onClickFAQ.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl13 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickFAQ(view); 
        }
    }
    /**
     * Forwards clicks on mboundView22 to onClickTerms.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl14 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTerms(view); 
        }
    }
    /**
     * Forwards clicks on mboundView30 to onClickPrivacyTermsLottery.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl15 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyTermsLottery(view); 
        }
    }
    /**
     * Forwards clicks on mboundView16 to openDTicket. That view's visibility follows
     * isLanrelixEnabled.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl16 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openDTicket(view); 
        }
    }
    /**
     * Forwards clicks on mboundView31 to onClickPrivacyTermsNewsletter.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl17 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyTermsNewsletter(view); 
        }
    }
    /**
     * Forwards clicks on mboundView28 to onClickPrivacyTermsProgram.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl18 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyTermsProgram(view); 
        }
    }
    /**
     * Forwards clicks on mboundView9 to onClickPersonalData.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl19 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPersonalData(view); 
        }
    }
    /**
     * Forwards clicks on mboundView15 to openQRCodeScanner.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl2 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openQRCodeScanner(view); 
        }
    }
    /**
     * Forwards clicks on mboundView21 to onClickLicences.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl20 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLicences(view); 
        }
    }
    /**
     * Forwards clicks on mboundView10 to onClickChangeLogin.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl21 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickChangeLogin(view); 
        }
    }
    /**
     * Forwards clicks on mboundView17 to openMysteryCode.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl22 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openMysteryCode(view); 
        }
    }
    /**
     * Forwards clicks on mboundView20 to onClickImprint.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl23 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickImprint(view); 
        }
    }
    /**
     * Forwards clicks on mboundView11 to onClickLostCardDigital. That view is also shown or hidden
     * from isStandardUser.
     */
    public static class OnClickListenerImpl24 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl24 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLostCardDigital(view); 
        }
    }
    /**
     * Forwards clicks on mboundView23 to onClickPrivacyBonScan.
     */
    public static class OnClickListenerImpl25 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl25 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyBonScan(view); 
        }
    }
    /**
     * Forwards clicks on mboundView25 to onClickPrivacyPriceTerm.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl3 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyPriceTerm(view); 
        }
    }
    /**
     * Forwards clicks on mboundView29 to onClickPrivacyTermsApp.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl4 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyTermsApp(view); 
        }
    }
    /**
     * Forwards clicks on mboundView27 to onClickPrivacyTermsUser.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl5 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPrivacyTermsUser(view); 
        }
    }
    /**
     * Forwards clicks on mboundView7 to onClickPoints.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl6 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPoints(view); 
        }
    }
    /**
     * Forwards clicks on the floating button efabChatbot to onClickChatBot.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl7 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickChatBot(view); 
        }
    }
    /**
     * Forwards clicks on mboundView8 to openBonScanner.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl8 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openBonScanner(view); 
        }
    }
    /**
     * Forwards clicks on mboundView19 to onClickChatbot, the lower-case b method, which is
     * separate from the floating button's onClickChatBot.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value;
        public OnClickListenerImpl9 setValue(de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickChatbot(view); 
        }
    }
}
