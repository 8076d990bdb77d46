/*
 * Hosts the app's five-tab bottom navigation: one instance of each tab fragment is added once to a
 * shared container, and tabs are switched by hiding the active one and showing another. Deep-link
 * input arrives in onCreate, onNewIntent and onResume, either as a URI for DeeplinkHandler or as
 * intent extras. handleDeeplinkData copies those extras into pending fields and then calls
 * onTabSelected, which hands each pending value to the chosen fragment and nulls it so it acts
 * only once. Files shared from other apps go to receipt scanner preview fragments, and AppsFlyer
 * callbacks feed checkDeferredDeeplink. onResume registers the connectivity receiver, the Airship
 * inbox listener and the shake detector, and onPause removes them again.
 */
package de.zennofen.app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.Shader
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.google.android.gms.maps.model.LatLng
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter

import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityBottomNavigationBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.helper.DialogHelper
import de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageBuilder
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.dashboard.DCPHomeFragment
import de.zennofen.app.ui.offerista.OfferistaFragment
import de.zennofen.app.ui.offerista.common.IOfferistaActivity
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.points.PointsLottieDialogFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerOverviewFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKCropFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKEditFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKPreviewFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKUploadDialog
import de.zennofen.app.ui.receiptscanner.ShakeDetector
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialFragment
import de.zennofen.app.ui.shopping.ShoppingFragment
import de.zennofen.app.utils.AppVersionChecker
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

import io.intercom.android.sdk.Intercom

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Receives location updates, tab selections, shake events and Airship inbox changes through the
 * listed interfaces, so those callbacks all run against this activity's pending deep-link fields
 * and fragments.
 */
class BottomNavigationActivity : BaseActivity(), LocationProvider.LocationListener,
    AHBottomNavigation.OnTabSelectedListener, ShakeDetector.Listener, InboxListener,
    IOfferistaActivity {

    /**
     * Keys for the intent extras that handleDeeplinkData reads. Most of them only take effect when
     * KEY_NAVIGATE_TO_TAB is also present. KEY_TUTORIAL, KEY_BACK_TO_PROFILE (inside the tutorial
     * check), KEY_POINTS and KEY_LOGOUT are read whether or not a tab is given.
     */
    companion object {
        const val KEY_NAVIGATE_TO_TAB = "KEY_NAVIGATE_TO_TAB"
        const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"
        /**
         * The stored key string differs from the constant's name, so senders must pass this
         * constant rather than retyping the name.
         */
        const val KEY_PARTNER_ID = "KEY_PUBLIC_PARTNER_ID"
        const val KEY_TRIGGER_EXTERNAL_ID = "KEY_TRIGGER_EXTERNAL_ID"
        const val KEY_PARTNER_NAME = "KEY_PARTNER_NAME"
        const val KEY_ADVERTISEMENT_POSITION = "KEY_ADVERTISEMENT_POSITION"
        const val KEY_OPEN_COUPON_CENTER_INFO = "KEY_OPEN_COUPON_CENTER_INFO"
        const val KEY_OPEN_PARTNER_DETAILS = "KEY_OPEN_PARTNER_DETAILS"
        const val KEY_OPEN_PARTNER_NAME_DETAILS = "KEY_OPEN_PARTNER_NAME_DETAILS"
        const val KEY_OPEN_ONLINE_SHOPS_INFO = "KEY_OPEN_ONLINE_SHOPS_INFO"
        const val KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL = "KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL"
        const val KEY_OPEN_ONLINE_SHOPS_SEARCH = "KEY_OPEN_ONLINE_SHOPS_SEARCH"
        const val KEY_SHOPPING_CATEGORY_ID = "KEY_SHOPPING_CATEGORY_ID"
        const val KEY_OPEN_DIGITAL_CARD_INFO = "KEY_OPEN_DIGITAL_CARD_INFO"
        const val KEY_TUTORIAL = "KEY_TUTORIAL"
        const val KEY_BACK_TO_PROFILE = "KEY_BACK_TO_PROFILE"
        const val KEY_SHOW_COUPON_DETAILS = "KEY_SHOW_COUPON_DETAILS"
        const val KEY_POINTS = "KEY_POINTS"
        const val KEY_TRIGGER_DEEPLINK = "KEY_TRIGGER_DEEPLINK"
        const val KEY_FILTER_COUPONS = "KEY_FILTER_COUPONS"
        const val KEY_FILTER_STATE = "KEY_FILTER_STATE"
        const val KEY_FILTER_ONLINE_SHOPS = "KEY_FILTER_ONLINE_SHOPS"
        const val KEY_FILTER_ONLINE_SHOPS_CATEGORY = "KEY_FILTER_ONLINE_SHOPS_CATEGORY"
        const val KEY_SUPPRESS_HOME_TRACKING = "KEY_SUPPRESS_HOME_TRACKING"
        const val KEY_UPDATE_DATA = "KEY_UPDATE_DATA"
        const val KEY_OPEN_OVERVIEW = "KEY_OPEN_OVERVIEW"
        const val KEY_OPEN_SCANNER = "KEY_OPEN_SCANNER"
        const val KEY_FILTER_PARTNER_NAME = "KEY_FILTER_PARTNER_NAME"
        const val KEY_OPEN_SHOPPING_FAVORITES = "KEY_OPEN_SHOPPING_FAVORITES"
        /**
         * The key string begins with a space; the sender and handleDeeplinkData only match when
         * both use this constant.
         */
        const val KEY_TITLE = " KEY_TITLE"
        const val KEY_LOGOUT = "KEY_LOGOUT"
        const val KEY_WT_MC = "KEY_WT_MC"

        /**
         * These indices must follow the item order of R.menu.bottom_navigation and of both icon
         * lists.
         */
        const val TAB_DASHBOARD = 0
        const val TAB_OFFERISTA = 1
        const val TAB_COUPONS = 2
        const val TAB_BON_SCANNER = 3
        const val TAB_SHOPPING = 4
    }

    /**
     * Set by setDetailFragment. When the already selected tab is tapped again while this is true,
     * onTabSelected clears it and skips the scroll to top for that one tap.
     */
    var detailsFragmentOpened = false

    /**
     * Holds the favorites request from KEY_OPEN_SHOPPING_FAVORITES. null means no request.
     * Collectors read it through openShoppingFavorites and reset it with setOpenShoppingFavorites.
     */
    private val _openShoppingFavorites: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * Filled from KEY_WT_MC in handleDeeplinkData. It is empty when the extra is missing or holds
     * null.
     */
    private var trackingWTMC: String = ""

    //Navigation to other fragments through data
    var publicPromotionID: String? = null
    var partnerID: String? = null
    /**
     * Consumed in handleDeeplinkData right after the tab switch, then nulled, so each external ID
     * triggers the coupon lookup once.
     */
    private var triggerExternalID: String? = null
    var partnerName: String? = null
    var advertisementPosition: String? = null
    var toolbarTitle: String? = null
    /**
     * Filled from KEY_BACK_TO_PROFILE, defaulting to false. The tutorial check reads the extra
     * directly instead of this field.
     */
    private var backToProfile: Boolean? = null
    var showCouponDetails: String? = null
    /**
     * Pending partner-name filter for the coupon tab. It is applied and nulled on the next new
     * selection of TAB_COUPONS.
     */
    var filterCoupons: List<String>? = null
    var filterOnlineShops: List<String>? = null
    /**
     * Pending coupon filter state. null means leave the filter as it is; a value is passed once to
     * the coupon fragment and then cleared.
     */
    var filterState: Boolean? = null
    /**
     * When true, the next onResume forces a coupon list refresh and waits for it before processing
     * the intent's URI and extras.
     */
    var updateData = false
    /**
     * Partner object for the shopping detail screen. It takes precedence over
     * openPartnerDetailsForPartnerName, and both are cleared together once either is used.
     */
    var openPartnerDetailsForPartner: Partner? = null
    var openPartnerDetailsForPartnerName: String? = null
    var openCouponCenterInfo: Boolean? = null
    var openOnlineShopsInfo: Boolean? = null
    private var openDigitalCardInfo: Boolean? = null
    var openOnlineShopsAlphabetical: Boolean? = null
    var openOnlineShopsSearch: Boolean? = null
    /**
     * bonScanOpenOverview, bonScanOpenScanner and bonScanPartnerName are handed to the receipt
     * scanner fragment on the next new selection of TAB_BON_SCANNER. A false scanner flag is only
     * cleared and opens nothing.
     */
    var bonScanOpenOverview: Boolean? = null
    var bonScanOpenScanner: Boolean? = null
    var bonScanPartnerName: String? = null
    var shoppingCategoryId: String? = null
    private var filterOnlineShopCategory: String? = null

    /**
     * Only overwritten when KEY_SUPPRESS_HOME_TRACKING is present, so a value set by one intent
     * stays until another intent carries the key.
     */
    var suppressHomeTracking = false

    /**
     * Assigned first thing in onCreate; every method that touches the layout depends on that
     * having happened.
     */
    private lateinit var viewBinding: ActivityBottomNavigationBinding

    /**
     * Turned off in observeData when the tutorial is shown, so checkPointsLottie skips the points
     * animation. Nothing in this class turns it back on.
     */
    var showPointsUpdate = true

    /**
     * The tab fragments live as long as the activity. initFragments adds each of them once, and
     * showFragment only toggles their visibility, so each tab keeps its state between switches.
     */
    private val dcpFragment = DCPHomeFragment()
    private val offeristaFragment = OfferistaFragment()
    val couponsFragment = CouponCenterFragment()
    /**
     * Created with both flags false. Deep-link requests for the scanner are set on its properties
     * later, in onTabSelected.
     */
    private val bonScanFragment = ReceiptScannerOverviewFragment.newInstance(openScanner = false, openOverview = false)
    val shoppingFragment = ShoppingFragment()

    override val viewModel: BottomNavigationActivityViewModel by viewModels()

    /**
     * Ensures the store load triggered by a location permission grant runs at most once per
     * activity instance.
     */
    private var loadStoresForCoupons = true

    /**
     * Handles each permission in the result map. A granted location permission starts location
     * updates and loads stores only when none are cached. A notification result re-reads the
     * system notification setting and passes it to AirshipManager, whatever the grant outcome was.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        permissions.keys.forEach { permission ->
            when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    val isGranted = permissions[permission] == true
                    if (isGranted) {
                        //LOCATION
                        setupLocationService()
                        //Don't load new list if we already have values
                        if (StoreManager.storeList?.size ?: 0 == 0 && loadStoresForCoupons) {
                            loadStoresForCoupons = false
                            val couponRepository = AppRepositories.getCouponRepository()
                            couponRepository.loadStoresForCoupons(SessionManager.getUserCardNumber())
                        }
                    }
                }
                // Only requested from onCreate, on Android 13 and later, for sessions that are not
                // in guest mode.
                Manifest.permission.POST_NOTIFICATIONS -> {
                    val areNotificationsEnabled = PushNotificationSettingsManager.areNotificationsEnabled(applicationContext)
                    AirshipManager.setPushNotificationsAndInAppDisplayLocked(areNotificationsEnabled)
                }

                else -> {}
            }
        }
    }

    /**
     * Registered in onResume for CONNECTIVITY_ACTION and unregistered in onPause. Each broadcast
     * re-reads the connection state and toggles the offline banner.
     */
    private val onlineReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateOnlineStatus()
        }
    }

    /**
     * Indexed by tab position in selectBottomNavigationIconAt. It must have the same length and
     * order as the menu items and bottomNavIconsSelected.
     */
    val bottomNavIconsUnselected = listOf(
        R.drawable.ic_bottom_navigation_outlined_dashboard,
        R.drawable.ic_bottom_navigation_outlined_brochures,
        R.drawable.ic_bottom_navigation_outlined_coupons,
        R.drawable.ic_bottom_navigation_outlined_receipt_scanner,
        R.drawable.ic_bottom_navigation_outlined_shopping
    )

    val bottomNavIconsSelected = listOf(
        R.drawable.ic_bottom_navigation_filled_dashboard,
        R.drawable.ic_bottom_navigation_filled_brochures,
        R.drawable.ic_bottom_navigation_filled_coupons,
        R.drawable.ic_bottom_navigation_filled_receipt_scanner,
        R.drawable.ic_bottom_navigation_filled_shopping
    )

    /**
     * True while a shake is being handled. hearShake ignores further shakes until the 2500 ms
     * reset or toggleShakeDetector clears it.
     */
    private var sensorChanged = false
    /**
     * Ensures the direct scanner deep link opens only once per reset window.
     */
    private var shakeEventCalled = false
    private val shakeDetector = ShakeDetector(this)
    /**
     * Runs the delayed flag reset. Earlier pending resets are removed first, so only the latest
     * shake's timer counts.
     */
    val shakeHandler = Handler(Looper.getMainLooper())

    /**
     * The order matters here. The binding must exist before setupBottomNavigationView, which also
     * adds the tab fragments, and activeFragment is set only after the dashboard has been added
     * visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_navigation)

        with(SessionManager) {
            // A session that is not logged in is forced into guest mode and its launch URI goes
            // straight to DeeplinkHandler. The string template turns a missing URI into the text
            // null, and that is what the handler receives.
            if (isGuestMode || !isLoggedIn()) {
                isGuestMode = true

                val intent = intent
                DeeplinkHandler.handle(this@BottomNavigationActivity, "${intent.data}")
            }
        }

        setupBottomNavigationView()
        observeData()
        // showFragment hides whatever is active, so this must name the fragment that initFragments
        // left visible.
        activeFragment = dcpFragment

        if (!SessionManager.isGuestMode && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requestPermission.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }

        // Subscribes to AppsFlyer deep links and conversion data on every onCreate, or turns off
        // Android ID collection when consent is missing.
        deepLinkListener()
    }

    override fun onDestroy() {
        // Resets the session flag so that the next activity instance starts with it false.
        SessionManager.inAppUpdateSeenInSession = false
        super.onDestroy()
    }

    /**
     * The return value tells the navigation library whether to accept the selection. The back
     * stack is cleared before the maintenance check, so even a rejected tap closes open detail
     * screens. The icon swap is posted with runOnUiThread, so it may run after this method
     * returns.
     */
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        clearFragmentBackstack()

        if (SessionManager.showMaintenanceDialog) {
            return false
        }

        runOnUiThread {
            selectBottomNavigationIconAt(position)
        }

        // Reselecting the current tab never switches fragments. The first reselect after a details
        // screen only resets detailsFragmentOpened. Otherwise the tab scrolls to the top; the
        // receipt scanner tab has no scroll action.
        if (wasSelected) {
            if (detailsFragmentOpened) {
                detailsFragmentOpened = false
                return true
            }

            when(position) {
                TAB_DASHBOARD -> dcpFragment.scrollToTop()
                TAB_OFFERISTA -> offeristaFragment.scrollToTop()
                TAB_COUPONS -> couponsFragment.scrollToTop()
                TAB_SHOPPING -> shoppingFragment.scrollToTop()
            }
            return true

        } else {
            // A real tab change sets headerAnimated on the dashboard whichever tab is chosen.
            dcpFragment.headerAnimated = true

            when (position) {
                TAB_DASHBOARD -> {
                    dcpFragment.headerAnimated = true
                    showFragment(dcpFragment)
                }
                TAB_OFFERISTA -> {
                    showFragment(offeristaFragment)
                }
                // showInstruction is set before the fragment is shown, and the other pending
                // values are applied afterwards. Each value is nulled after use. For example, a
                // promotion ID passed by a deep link scrolls to that coupon once, and a later
                // manual tap on the tab does not scroll again.
                TAB_COUPONS -> {
                    if (openCouponCenterInfo == true) {
                        couponsFragment.showInstruction = true
                        openCouponCenterInfo = null
                    }
                    showFragment(couponsFragment)
                    if (publicPromotionID != null) {
                        couponsFragment.scrollToCoupon(publicPromotionID!!)
                        publicPromotionID = null
                    }
                    if (partnerID != null) {
                        couponsFragment.filterPartnerId(partnerID!!)
                        partnerID = null
                    }
                    if (advertisementPosition != null) {
                        couponsFragment.scrollToAdvertisementPosition(advertisementPosition!!)
                        advertisementPosition = null
                    }
                    if (showCouponDetails != null) {
                        couponsFragment.showCouponDetails(showCouponDetails!!)
                        showCouponDetails = null
                    }
                    if (filterCoupons != null) {
                        couponsFragment.filterPartnerNames(filterCoupons!!)
                        filterCoupons = null
                    }
                    if(filterState != null){
                        couponsFragment.setCouponFilterState(filterStatus = filterState!!)
                        filterState = null
                    }
                }
                // The overview flag and partner name are applied after the fragment is shown. The
                // scanner itself opens only for a true flag, and both true and false are cleared.
                TAB_BON_SCANNER -> { //BON SCAN
                    dcpFragment.headerAnimated = true
                    showFragment(bonScanFragment)
                    if (bonScanOpenOverview != null) {
                        bonScanFragment.keyOpenOverview = bonScanOpenOverview!!
                        bonScanOpenOverview = null
                    }
                    if (bonScanPartnerName != null) {
                        bonScanFragment.keyFilterPartnerName = bonScanPartnerName!!
                        bonScanPartnerName = null
                    }
                    if (bonScanOpenScanner != null) {
                        if (bonScanOpenScanner == true) {
                            bonScanFragment.openBonScanner()
                        }
                        bonScanOpenScanner = null
                    }
                }
                // The three flags must be set on the fragment before showFragment, while the
                // category and partner details are opened after it. hasDeeplinkAction records
                // whether any of the three flags fired, so the alphabetical check also runs when
                // there is no stored session deep-link string.
                TAB_SHOPPING -> { //ONLINE SHOPPING
                    var hasDeeplinkAction = false
                    if (openOnlineShopsAlphabetical == true) {
                        shoppingFragment.openOnlineShopsAlphabetical = true
                        openOnlineShopsAlphabetical = null
                        hasDeeplinkAction = true
                    }
                    if (openOnlineShopsSearch == true) {
                        shoppingFragment.openOnlineShopsSearch = true
                        openOnlineShopsSearch = null
                        hasDeeplinkAction = true
                    }
                    if (openOnlineShopsInfo == true) {
                        shoppingFragment.showInstruction = true
                        openOnlineShopsInfo = null
                        hasDeeplinkAction = true
                    }
                    showFragment(shoppingFragment)
                    if (shoppingCategoryId != null) {
                        shoppingFragment.showCategoryDetail(shoppingCategoryId!!)
                        shoppingCategoryId = null
                    }
                    when {
                        // An object request wins over a name request. Both fields are nulled in
                        // either branch, so a stale name cannot fire on a later tap.
                        openPartnerDetailsForPartner != null -> {
                            shoppingFragment.showOnlineShopDetails(openPartnerDetailsForPartner!!)
                            openPartnerDetailsForPartner = null
                            openPartnerDetailsForPartnerName = null
                        }
                        openPartnerDetailsForPartnerName != null -> {
                            shoppingFragment.showOnlineShopDetails(partnerName = openPartnerDetailsForPartnerName!!)
                            openPartnerDetailsForPartner = null
                            openPartnerDetailsForPartnerName = null
                        }
                    }

                    if (SessionManager.deeplinkString.isNotEmpty() || hasDeeplinkAction) {
                        shoppingFragment.checkAlphabeticalDeeplink()
                    }
                }
            }

            // Each real tab change resets the counter kept in exitAppCount to zero.
            exitAppCount = 0
            return true
        }
    }

    /**
     * The coordinates are not forwarded. Each update reloads stores for the logged-in user's card
     * number, and guests are skipped.
     */
    override fun onLocationChanged(location: LatLng) {
        location.let {
            if (SessionManager.isLoggedIn()) {
                val couponRepository = AppRepositories.getCouponRepository()
                couponRepository.loadStoresForCoupons(SessionManager.getUserCardNumber())
            }
        }
    }

    /**
     * observeAirshipData is not a suspend function, so runBlocking simply runs it to completion on
     * the calling thread before the callback returns.
     */
    override fun onInboxUpdated() {
        runBlocking {
            observeAirshipData()
        }
    }


    /**
     * setIntent makes the new extras visible to the onResume that follows, and so to
     * handleDeeplinkData. The URI goes to DeeplinkHandler 125 ms later on the main looper instead
     * of inline.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val uri = intent.data
        if (uri != null) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                   DeeplinkHandler.handle(this@BottomNavigationActivity, uri.toString())
                }, 125
            )
        }

        // Share and view actions are only processed for logged-in users. A non-empty action from a
        // logged-out session switches to guest mode instead.
        val receivedAction = intent.action
        if (receivedAction?.isNotEmpty() == true) {
            if (SessionManager.isLoggedIn()) {
                checkIntentActionSend(intent)
            } else {
                openGuestMode()
            }
        }
    }

    /**
     * Undoes each registration made in onResume: the connectivity receiver, the inbox listener and
     * the shake detector.
     */
    override fun onPause() {
        super.onPause()
        applicationContext.unregisterReceiver(onlineReceiver)
        MessageCenter.shared().inbox.removeListener(this)
        toggleShakeDetector(false)
    }

    /**
     * Registers the listeners first. It then picks exactly one deep-link path: a forced coupon
     * refresh when updateData is set, otherwise a session deep-link string stored earlier,
     * otherwise the intent's own URI and extras. After that come the update and lottery checks,
     * share actions, the shake detector and, for non-guests, the consent layer.
     */
    override fun onResume() {
        super.onResume()
        applicationContext.registerReceiver(
            onlineReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        setupLocationService()
        AppRepositories.getInboxRepository().deleteExpiredMessages()
        MessageCenter.shared().inbox.addListener(this)

        val areNotificationsEnabled = PushNotificationSettingsManager.areNotificationsEnabled(applicationContext)
        AirshipManager.setPushNotificationsAndInAppDisplayLocked(areNotificationsEnabled)
        if (updateData) {
            val couponRepository = AppRepositories.getCouponRepository()
            val couponListData = couponRepository.refreshCouponList(SessionManager.getUserCardNumber(), forceRefresh = true)
            // The observer is removed on the first result that is not LOADING, whether success or
            // error. This keeps later emissions from repeating the deep-link handling, and
            // clearing updateData keeps the next resume from refreshing again.
            couponListData.observe(this) { data ->
                when (data.status) {
                    DataResource.Status.LOADING -> {
                    }

                    DataResource.Status.ERROR,
                    DataResource.Status.SUCCESS -> {
                        couponListData.removeObservers(this@BottomNavigationActivity)
                        updateData = false
                        intent.data?.let { uri ->
                            if (uri.toString().isNotEmpty()) {
                                SessionManager.deeplinkString = uri.toString()
                                handleCustomSchemeIntent()
                            }
                        }
                        handleDeeplinkData()
                    }
                }
            }

        } else if (SessionManager.deeplinkString.isNotEmpty()) {
            DeeplinkHandler.handle(this@BottomNavigationActivity, SessionManager.deeplinkString)
        } else {
            // The URI is stored in the session before handleCustomSchemeIntent runs, and only then
            // are the extras processed.
            intent.data?.let { uri ->
                if (uri.toString().isNotEmpty()) {
                    SessionManager.deeplinkString = uri.toString()
                    handleCustomSchemeIntent()
                }
            }
            handleDeeplinkData()
        }
        AppVersionChecker.checkInAppUpdates(this)
        if (DialogHelper.shouldShowDialog(this)) {
            DialogHelper.showLotteryDialogs(this)
        }

        val receivedAction = intent.action
        if (receivedAction?.isNotEmpty() == true) {
            if (SessionManager.isLoggedIn()) {
                checkIntentActionSend(intent)
            } else {
                openGuestMode()
            }
        }

        toggleShakeDetector(true)

        if (!SessionManager.isGuestMode) {
            showConsentLayer()
        }
    }

    /**
     * All three checks must pass: the advert terms are accepted, location use is on and the
     * permission is granted. The listener is set before start so the first update reaches
     * onLocationChanged.
     */
    private fun setupLocationService() {
        if (AppRepositories.getDataProtectionRepository().userAcceptedCustomizedAdvertsTerms(SessionManager.getUserCardNumber())
            && LocationProvider.isUsingLocation()
            && PermissionUtils.locationPermissionGranted(applicationContext)
        ) {
            LocationProvider.locationListener = this
            LocationProvider.start()
        }
    }

    /**
     * Shows the offline banner when there is no connection and hides it otherwise. It is called
     * for every connectivity broadcast.
     */
    private fun updateOnlineStatus() {
        viewBinding.offlineMode.rlOffline.visibility =
            if (!applicationContext.isNetworkConnected()) View.VISIBLE else View.GONE
    }

    /**
     * Takes the single EXTRA_STREAM item. A missing extra, or one that is not a Uri, leaves the
     * list empty and opens no preview.
     */
    private fun handleSendImage(intent: Intent) {
        val imageUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        val list: MutableList<Uri> = mutableListOf()

        if (imageUri != null) {
            list.add(imageUri)
        }

        if (list.isNotEmpty()) openReceiptScannerUriPreview(list)
    }

    /**
     * Keeps at most the first six shared URIs; for example, 8 shared images open a preview of 6. A
     * missing extra opens nothing.
     */
    private fun handleSendMultipleImages(intent: Intent) {
        intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.let { extraStream ->
            val imageUris = mutableListOf<Uri>()
            extraStream.take(6).forEach { item ->
                imageUris.add(item)
            }

            if (imageUris.isNotEmpty()) openReceiptScannerUriPreview(imageUris)
        }
    }

    /**
     * Uses the stream extra and falls back to the intent's data string. The file is copied into
     * the cache after older cached files are removed, and the preview gets the FileProvider URI. A
     * failed copy yields null and nothing opens.
     */
    private fun handleSendPDF(intent: Intent) {
        val pdfData = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri ?: intent.dataString?.toUri()
        if (pdfData != null) {
            cacheFile(pdfData, true, ".pdf")?.let { clearedCache ->
                openReceiptScannerPdfPreview(mutableListOf(clearedCache))
            }
        }
    }

    /**
     * Any open preview is removed first so that a new share does not stack on top of it. VIEW only
     * accepts PDFs, SEND accepts images or PDFs, and SEND_MULTIPLE only accepts images. The intent
     * data is cleared for every action, handled or not.
     */
    private fun checkIntentActionSend(intent: Intent) {
        checkAndCloseReceiptScannerPreview()

        if (Intent.ACTION_VIEW.equals(intent.action)) {
            if (intent.type == "application/pdf") {
                handleSendPDF(intent)
            }
        } else if (Intent.ACTION_SEND.equals(intent.action)) {
            if (intent.type?.startsWith("image/") == true) {
                handleSendImage(intent)
            }
            if (intent.type == "application/pdf") {
                handleSendPDF(intent)
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.action)) {
            if (intent.type?.startsWith("image/") == true) {
                handleSendMultipleImages(intent)
            }
        }

        clearIntentData(true)
    }

    /**
     * Clears the task so the guest screen becomes the only activity, finishes this activity
     * together with its affinity, and marks the session as guest.
     */
    private fun openGuestMode() {
        val intent = Intent(this@BottomNavigationActivity, GuestModeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finishAffinity()

        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0

        SessionManager.resetIntent = false
        SessionManager.isGuestMode = true
    }

    /**
     * Everything inside the first block runs only when KEY_NAVIGATE_TO_TAB holds a tab; -1 means
     * none. Each pending field is overwritten, so an extra that is missing resets the field rather
     * than keeping an older value. The tab switch then consumes the fields.
     */
    private fun handleDeeplinkData() {
        val navTab = intent.getIntExtra(KEY_NAVIGATE_TO_TAB, -1)
        if (navTab != -1) {
            publicPromotionID = if (intent.hasExtra(KEY_PUBLIC_PROMOTION_ID)) intent.getStringExtra(KEY_PUBLIC_PROMOTION_ID) else null
            partnerID = if (intent.hasExtra(KEY_PARTNER_ID)) intent.getStringExtra(KEY_PARTNER_ID) else null
            triggerExternalID = if (intent.hasExtra(KEY_TRIGGER_EXTERNAL_ID)) intent.getStringExtra(KEY_TRIGGER_EXTERNAL_ID) else null
            partnerName = if (intent.hasExtra(KEY_PARTNER_NAME)) intent.getStringExtra(KEY_PARTNER_NAME) else null
            advertisementPosition = if (intent.hasExtra(KEY_ADVERTISEMENT_POSITION)) intent.getStringExtra(KEY_ADVERTISEMENT_POSITION) else null
            // On Android 13 and later the typed getSerializableExtra is used, and older versions
            // cast the result. An exception is swallowed: a failed object read leaves both fields
            // at their earlier values, and a failed name read leaves only the name.
            try {
                openPartnerDetailsForPartner = if (intent.hasExtra(KEY_OPEN_PARTNER_DETAILS)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(KEY_OPEN_PARTNER_DETAILS, Partner::class.java)
                    } else {
                        intent.getSerializableExtra(KEY_OPEN_PARTNER_DETAILS) as? Partner
                    }
                } else null
                // A missing or null name extra becomes an empty string, not null.
                openPartnerDetailsForPartnerName = if (intent.hasExtra(KEY_OPEN_PARTNER_NAME_DETAILS)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(KEY_OPEN_PARTNER_NAME_DETAILS, String::class.java)
                    } else {
                        intent.getSerializableExtra(KEY_OPEN_PARTNER_NAME_DETAILS) as? String
                    } ?: ""
                } else ""
            } catch (_: Exception) {

            }
            openOnlineShopsInfo = if (intent.hasExtra(KEY_OPEN_ONLINE_SHOPS_INFO)) intent.getBooleanExtra(KEY_OPEN_ONLINE_SHOPS_INFO, false) else null
            openCouponCenterInfo = if (intent.hasExtra(KEY_OPEN_COUPON_CENTER_INFO)) intent.getBooleanExtra(KEY_OPEN_COUPON_CENTER_INFO, false) else null
            openDigitalCardInfo = if (intent.hasExtra(KEY_OPEN_DIGITAL_CARD_INFO)) intent.getBooleanExtra(KEY_OPEN_DIGITAL_CARD_INFO, false) else null
            openOnlineShopsAlphabetical = if (intent.hasExtra(KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL)) intent.getBooleanExtra(KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL, false) else null
            openOnlineShopsSearch = if (intent.hasExtra(KEY_OPEN_ONLINE_SHOPS_SEARCH)) intent.getBooleanExtra(KEY_OPEN_ONLINE_SHOPS_SEARCH, false) else null
            bonScanOpenScanner = if (intent.hasExtra(KEY_OPEN_SCANNER)) intent.getBooleanExtra(KEY_OPEN_SCANNER, false) else null
            bonScanOpenOverview = if (intent.hasExtra(KEY_OPEN_OVERVIEW)) intent.getBooleanExtra(KEY_OPEN_OVERVIEW, false) else null
            // Like the partner name above, a missing filter extra becomes an empty string rather
            // than null.
            bonScanPartnerName = if (intent.hasExtra(KEY_FILTER_PARTNER_NAME)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(KEY_FILTER_PARTNER_NAME, String::class.java)
                } else {
                    intent.getSerializableExtra(KEY_FILTER_PARTNER_NAME) as? String
                } ?: ""
            } else ""
            shoppingCategoryId = if (intent.hasExtra(KEY_SHOPPING_CATEGORY_ID)) intent.getStringExtra(KEY_SHOPPING_CATEGORY_ID) else null
            // Collectors of openShoppingFavorites see this value as soon as it is assigned.
            _openShoppingFavorites.value = if (intent.hasExtra(KEY_OPEN_SHOPPING_FAVORITES)) intent.getBooleanExtra(KEY_OPEN_SHOPPING_FAVORITES, false) else null
            showCouponDetails = if (intent.hasExtra(KEY_SHOW_COUPON_DETAILS)) intent.getStringExtra(KEY_SHOW_COUPON_DETAILS) else null
            filterCoupons = if (intent.hasExtra(KEY_FILTER_COUPONS)) {
                val array = mutableListOf<String>()
                intent.getStringArrayExtra(KEY_FILTER_COUPONS)?.forEach {
                    array.add(it)
                }
                array
            } else {
                null
            }
            filterState = if (intent.hasExtra(KEY_FILTER_STATE)) intent.getBooleanExtra(KEY_FILTER_STATE, false) else null
            showCouponDetails = if (intent.hasExtra(KEY_SHOW_COUPON_DETAILS)) intent.getStringExtra(KEY_SHOW_COUPON_DETAILS) else null
            filterOnlineShops = if (intent.hasExtra(KEY_FILTER_ONLINE_SHOPS)) intent.getStringArrayListExtra(KEY_FILTER_ONLINE_SHOPS) else null
            filterOnlineShopCategory = if (intent.hasExtra(KEY_FILTER_ONLINE_SHOPS_CATEGORY)) intent.getStringExtra(KEY_FILTER_ONLINE_SHOPS_CATEGORY) else null
            toolbarTitle = if (intent.hasExtra(KEY_TITLE)) intent.getStringExtra(KEY_TITLE) else null
            // Read here but acted on by the next onResume, which checks updateData before it
            // handles extras. For example, KEY_UPDATE_DATA true makes the following resume refresh
            // coupons first.
            updateData = if (intent.hasExtra(KEY_UPDATE_DATA)) intent.getBooleanExtra(KEY_UPDATE_DATA, false) else false
            backToProfile = if (intent.hasExtra(KEY_BACK_TO_PROFILE)) intent.getBooleanExtra(KEY_BACK_TO_PROFILE, false) else false
            trackingWTMC = if (intent.hasExtra(KEY_WT_MC)) intent.getStringExtra(KEY_WT_MC) ?: "" else ""
            // The trigger deep link is handled before the tab switch below.
            if (intent.hasExtra(KEY_TRIGGER_DEEPLINK)) {
                val triggerURL = intent.getStringExtra(KEY_TRIGGER_DEEPLINK) ?: ""
                DeeplinkHandler.handle(this@BottomNavigationActivity, triggerURL)
            }

            if (intent.hasExtra(KEY_SUPPRESS_HOME_TRACKING)) {
                suppressHomeTracking = intent.getBooleanExtra(KEY_SUPPRESS_HOME_TRACKING, false)
            }

            // Passing false treats this as a new selection even when the tab is already shown, so
            // the pending values set above are consumed.
            onTabSelected(navTab, false)

            triggerExternalID?.let { externalID ->
                triggerCouponsWithExternalID(externalID)
                //CLEANUP TRIGGER ID AFTER ACTION
                triggerExternalID = null
            }
        }

        // Checked whether or not a tab was given, as are KEY_POINTS and KEY_LOGOUT below.
        if (intent.getBooleanExtra(KEY_TUTORIAL, false)) {

            /** With KEY_BACK_TO_PROFILE the tutorial is always shown,
             * otherwise only if it hasn't been seen yet
             */
            if (intent.getBooleanExtra(KEY_BACK_TO_PROFILE, false)) {
                DialogHelper.showNewTutorial(this@BottomNavigationActivity)
            } else if (!SessionManager.tutorialSeenV3) {
                DialogHelper.showNewTutorial(this@BottomNavigationActivity)
            }
        }
        if (intent.getBooleanExtra(KEY_POINTS, false)) {
            startActivity(Intent(this@BottomNavigationActivity, MyPointsActivity::class.java))
        }
        if(intent.getBooleanExtra(KEY_LOGOUT, false)){
            logout()
        }

        // Removing KEY_NAVIGATE_TO_TAB and the other extras means a later resume with this same
        // intent object does not navigate or trigger again.
        intent.removeExtra(KEY_TRIGGER_DEEPLINK)
        intent.removeExtra(KEY_UPDATE_DATA)
        intent.removeExtra(KEY_NAVIGATE_TO_TAB)
        intent.removeExtra(KEY_PUBLIC_PROMOTION_ID)
        intent.removeExtra(KEY_TRIGGER_EXTERNAL_ID)
        intent.removeExtra(KEY_PARTNER_NAME)
        intent.removeExtra(KEY_PARTNER_ID)
        intent.removeExtra(KEY_OPEN_COUPON_CENTER_INFO)
        intent.removeExtra(KEY_OPEN_PARTNER_DETAILS)
        intent.removeExtra(KEY_OPEN_PARTNER_NAME_DETAILS)
        intent.removeExtra(KEY_OPEN_ONLINE_SHOPS_INFO)
        intent.removeExtra(KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL)
        intent.removeExtra(KEY_OPEN_ONLINE_SHOPS_SEARCH)
        intent.removeExtra(KEY_SHOPPING_CATEGORY_ID)
        intent.removeExtra(KEY_OPEN_DIGITAL_CARD_INFO)
        intent.removeExtra(KEY_TUTORIAL)
        intent.removeExtra(KEY_BACK_TO_PROFILE)
        intent.removeExtra(KEY_SHOW_COUPON_DETAILS)
        intent.removeExtra(KEY_POINTS)
        intent.removeExtra(KEY_FILTER_COUPONS)
        intent.removeExtra(KEY_FILTER_ONLINE_SHOPS)
        intent.removeExtra(KEY_FILTER_ONLINE_SHOPS_CATEGORY)
        intent.removeExtra(KEY_SUPPRESS_HOME_TRACKING)
        intent.removeExtra(KEY_OPEN_SCANNER)
        intent.removeExtra(KEY_OPEN_OVERVIEW)
        intent.removeExtra(KEY_FILTER_PARTNER_NAME)
        intent.removeExtra(KEY_TITLE)
        intent.removeExtra(KEY_WT_MC)
        intent.removeExtra(KEY_LOGOUT)
    }

    /**
     * Only https links that mention registration can set the session's registrationUrl, and only
     * when their decoded last value is a valid URL. Every other link, and any registration link
     * whose value fails that check, goes to DeeplinkHandler.
     */
    private fun checkDeferredDeeplink(deeplinkString: String) {
        if (deeplinkString.contains("https", ignoreCase = true)) {
            if (deeplinkString.contains("registration", ignoreCase = true) || deeplinkString.contains("registrierung", ignoreCase = true)) {
                // Only the text after the last "=" is decoded. For example, "...=abc%2Fdef" gives
                // "abc/def". With several query parameters only the last value is used. A
                // malformed percent escape gives an empty value, so the link goes to the deep
                // link handler.
                val urlValue = deeplinkString.split("=").last()
                val realRegistrationUrl = try {
                    URLDecoder.decode(urlValue, "UTF-8")
                } catch (_: IllegalArgumentException) {
                    ""
                }
                if (realRegistrationUrl.isValidUrl()) {
                    SessionManager.registrationUrl = realRegistrationUrl
                } else {
                    DeeplinkHandler.handle(this@BottomNavigationActivity, deeplinkString)
                }
            } else {
                DeeplinkHandler.handle(this@BottomNavigationActivity, deeplinkString)
            }
        } else {
            DeeplinkHandler.handle(this@BottomNavigationActivity, deeplinkString)
        }
    }

    fun setDetailFragment() {
        // Sets the flag that makes the next reselect of the current tab skip its scroll to top.
        detailsFragmentOpened = true
    }

    /**
     * Applies a blur with a radius of 20 on both axes on Android 12 and later, either to the whole
     * root or only to the fragment container. Older versions are left unchanged.
     */
    fun addBlurEffect(blurRoot: Boolean = true) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val blurEffect = RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.MIRROR)

            if (blurRoot) {
                viewBinding.clRoot.setRenderEffect(blurEffect)
            } else {
                viewBinding.flContainer.setRenderEffect(blurEffect)
            }
        }
    }

    /**
     * Clears the render effect from the same view that addBlurEffect targets for the same
     * argument. It does nothing below Android 12.
     */
    fun removeBlurEffect(blurRoot: Boolean = true) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (blurRoot) {
                viewBinding.clRoot.setRenderEffect(null)
            } else {
                viewBinding.flContainer.setRenderEffect(null)
            }
        }
    }

    /**
     * A recycled bitmap is not set, but the view is still moved and shown. The status bar height
     * is divided by the density and truncated to whole dp before dpToPx converts it back, so the y
     * shift can differ slightly from the pixel height; for example, 75 px at density 2.625 becomes
     * 28 dp.
     */
    fun addContextPreview(bitmap: Bitmap, offset: Point) {
        if (!bitmap.isRecycled) {
            viewBinding.ivContextPreview.setImageBitmap(bitmap)
        }

        val statusBarHeight = (getStatusBarHeight() / resources.displayMetrics.density).toInt()
        viewBinding.ivContextPreview.translationY = offset.y.toFloat() - baseContext.dpToPx(statusBarHeight)
        viewBinding.ivContextPreview.translationX = offset.x.toFloat()
        viewBinding.ivContextPreview.visibility = View.VISIBLE

    }

    /**
     * Drops the image reference and hides the overlay that addContextPreview showed.
     */
    fun hideContextPreview() {
        viewBinding.ivContextPreview.setImageDrawable(null)
        viewBinding.ivContextPreview.visibility = View.GONE
    }

    /**
     * Returns, in pixels, the top of the window's visible frame, which this class uses as the
     * status bar height.
     */
    private fun getStatusBarHeight(): Float {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        return r.top.toFloat()
    }

    /**
     * The background colour depends on isBlackWeek. The adapter fills the items from
     * R.menu.bottom_navigation, so the TAB_ constants and icon lists must follow that menu. The
     * dashboard is selected and the fragments are added last.
     */
    private fun setupBottomNavigationView() {
        viewBinding.bottomNavigation.isBehaviorTranslationEnabled = false

        val backgroundColor: Int = if (isBlackWeek()) {
            ContextCompat.getColor(applicationContext, R.color.black_week_primary)
        } else {
            ContextCompat.getColor(applicationContext, R.color.real_white)
        }

        viewBinding.bottomNavigation.defaultBackgroundColor = backgroundColor
        viewBinding.bottomNavigation.accentColor = ContextCompat.getColor(applicationContext, R.color.dc_primary)
        viewBinding.bottomNavigation.inactiveColor = ContextCompat.getColor(applicationContext, R.color.text_default)
        viewBinding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        viewBinding.bottomNavigation.isTranslucentNavigationEnabled = false
        viewBinding.bottomNavigation.clearAnimation()
        viewBinding.bottomNavigation.setOnTabSelectedListener(this)

        val adapterBottomNavigation = AHBottomNavigationAdapter(this, R.menu.bottom_navigation)
        adapterBottomNavigation.setupWithBottomNavigation(viewBinding.bottomNavigation)

        viewBinding.bottomNavigation.currentItem = TAB_DASHBOARD
        viewBinding.bottomNavigation.setCurrentItem(TAB_DASHBOARD, false)
        viewBinding.bottomNavigation.refresh()

        initFragments()
    }

    // All tab fragments are added once; only the dashboard stays visible
    @SuppressLint("CommitTransaction")
    private fun initFragments() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, shoppingFragment, ShoppingFragment.TAG)
            .hide(shoppingFragment).commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, bonScanFragment, ReceiptScannerOverviewFragment.TAG)
            .hide(bonScanFragment).commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, couponsFragment, CouponCenterFragment.TAG)
            .hide(couponsFragment).commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, offeristaFragment, OfferistaFragment.TAG)
            .hide(offeristaFragment).commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, dcpFragment, DCPHomeFragment.TAG)
            .commit()
        // The dashboard is added last and left visible, which matches the selected item and the
        // activeFragment set in onCreate.
        viewBinding.bottomNavigation.setCurrentItem(TAB_DASHBOARD, false)
    }

    /**
     * Icons are only swapped when the target index is within the item count and the bar has no
     * more items than there are icons. For example, with 5 items and target 3, item 3 gets the
     * filled icon and the others the outlined one. A target of 5 changes nothing, not even the
     * selection.
     */
    private fun selectBottomNavigationIconAt(targetIndex: Int) {
        val adapterIconList = bottomNavIconsUnselected.toMutableList()

        with(viewBinding.bottomNavigation) {
            val adapterItemCount = adapterIconList.size
            val itemCount = itemsCount
            val canChangeIcons = (targetIndex < itemCount && (itemCount <= adapterItemCount))
            if (canChangeIcons) {
                for (i in 0 until itemCount) {
                    val item = getItem(i)
                    if (i == targetIndex) {
                        item.setDrawable(bottomNavIconsSelected[i])
                    } else {
                        item.setDrawable(bottomNavIconsUnselected[i])
                    }
                }

                setCurrentItem(targetIndex, false)
            }
        }
    }

    /**
     * The temp file name starts with shared_file and ends with the current time plus the suffix.
     * The returned URI uses the packageName.provider authority, so a FileProvider with that
     * authority must cover the cache directory. A null input stream leaves an empty file whose URI
     * is still returned, and any exception returns null.
     */
    private fun cacheFile(uri: Uri, cleanOldFiles: Boolean, suffix: String): Uri? {
        val cacheDir = cacheDir
        val authority = "$packageName.provider"

        if (cleanOldFiles) {
            cleanupCachedFiles()
        }

        return try {
            val cacheFile = File.createTempFile(
                "shared_file",
                "${System.currentTimeMillis()}$suffix",
                cacheDir
            )

            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            inputStream.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input?.copyTo(output)
                }
            }

            FileProvider.getUriForFile(this, authority, cacheFile)
        } catch (_: Exception) {
            null
        }
    }

    // Deletes cached files older than one day
    fun cleanupCachedFiles() {
        // Only the cache directory's direct entries are checked. File.delete does not remove a
        // directory that still has content.
        cacheDir.listFiles()?.forEach { file ->
            if (System.currentTimeMillis() - file.lastModified() > 86400000L) {
                file.delete()
            }
        }
    }

    /**
     * Pops the whole back stack at once, with fragment animations switched off through the shared
     * flag. The finally block turns them back on even when the pop fails. An IllegalStateException
     * is swallowed and leaves the stack as it was.
     */
    private fun clearFragmentBackstack() {
        try {
            BaseFragment.disableFragmentAnimations = true
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } catch (_: IllegalStateException) {
        } finally {
            BaseFragment.disableFragmentAnimations = false
        }
    }

    /**
     * True for a null user, a null or empty first name, or the literal text null.
     */
    private fun isFirstNameNull(user: User?): Boolean {
        return user?.firstName == "" || user?.firstName == "null" || user?.firstName == null

    }

    /**
     * Only unread messages whose ID has no stored copy are processed, and missing extras default
     * to empty, with the display type defaulting to native. Placeholders in the title and body are
     * replaced by the user's first name or a fallback string, and by the points total. A message
     * is skipped when its body uses the points placeholder and the total is not above zero; since
     * it is then not stored, it is checked again on the next inbox update.
     */
    private fun observeAirshipData() {
        val unreadMessageCount = MessageCenter.shared().inbox.unreadCount
        if (unreadMessageCount > 0) {
            val messagesLeft = MessageCenter.shared().inbox.unreadMessages
            for (message in messagesLeft) {
                val inboxRepository = AppRepositories.getInboxRepository()
                val userCardNumber = SessionManager.getUserCardNumber()
                val count = inboxRepository.getInboxMessageCountById(userCardNumber, message.messageId)
                if (count == 0) {
                    val extras = message.extrasMap
                    val title = message.title
                    val body = extras?.get("body") ?: ""
                    val externalId = extras?.get("externalId") ?: ""
                    val icon = extras?.get("icon") ?: ""
                    val image = extras?.get("image") ?: ""
                    val displayType = extras?.get("displayType") ?: "native"
                    val isRead = message.isRead
                    val messageDeeplink = extras?.get("messageDeeplink") ?: ""
                    val messageDeeplinkLabel = extras?.get("messageDeeplinkLabel") ?: ""
                    val buttonDeeplink = extras?.get("deeplinkButton") ?: ""
                    val buttonDeeplinkTitle = extras?.get("deeplinkButtonTitle") ?: ""
                    val userRepository = AppRepositories.getUserRepository()
                    val userName = userRepository.getLocalUser()
                    val userNameText = if (!isFirstNameNull(userName)) {
                        "" + userName?.firstName
                    } else {
                        getString(R.string.fallback_username)
                    }
                    val pointsRepository = AppRepositories.getPointsRepository()
                    // The total counts pending points; for example, 120 confirmed and 30 pending
                    // give 150.
                    val userPoints = pointsRepository.getLocalPoints(SessionManager.getUserCardNumber()) + pointsRepository.getLocalPendingPoints(SessionManager.getUserCardNumber())
                    var validPoints = true
                    if (body.contains("#PUNKTESTAND#")) {
                        validPoints = userPoints > 0
                    }
                    if (validPoints) {
                        val updatedTitle = title.replace("#VORNAME#", userNameText)
                            .replace("#PUNKTESTAND#", userPoints.toString())
                        val updatedBody = body.replace("#VORNAME#", userNameText)
                            .replace("#PUNKTESTAND#", userPoints.toString())
                        // A message whose title or body ends up empty after replacement is not
                        // stored.
                        if (updatedTitle.isNotEmpty() && updatedBody.isNotEmpty()) {
                            val newMessage = InboxMessageBuilder(applicationContext)
                                .setTitle(updatedTitle)
                                .setMessage(updatedBody)
                                .setIcon(icon)
                                .setImage(image)
                                .setAccengageId(message.messageId)
                                .setDate(message.sentDate)
                                .setExpiryDate(message.expirationDate)
                                .setExternalId(externalId)
                                .setIsRead(isRead)
                            if (messageDeeplink.isNotEmpty() && messageDeeplinkLabel.isNotEmpty()) {
                                newMessage.setMessageDeeplink(label = messageDeeplinkLabel, deeplink = messageDeeplink)
                            }

                            if (buttonDeeplink.isNotEmpty() && buttonDeeplinkTitle.isNotEmpty()) {
                                newMessage.setButtonDeeplink(label = buttonDeeplinkTitle, deeplink = buttonDeeplink)
                            }

                            // The display type is never empty unless the extra is set to an empty
                            // string, because it defaults to native.
                            if (displayType.isNotEmpty()) {
                                newMessage.setDisplayType(displayType)
                            }
                            inboxRepository.addInboxMessage(newMessage.create())
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a successful user load acts, and not while the maintenance dialog is up. Showing the
     * tutorial first turns off the points animation, and then the points data is observed.
     */
    private fun observeData() {
        val userRepository = AppRepositories.getUserRepository()
        val userData = userRepository.getUser()
        userData.observe(this) { data ->
            when (data.status) {
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.ERROR -> {
                }

                DataResource.Status.SUCCESS -> {
                    if (!SessionManager.showMaintenanceDialog) {
                        if (!SessionManager.tutorialSeenV3) {
                            showPointsUpdate = false
                            DialogHelper.showNewTutorial(this@BottomNavigationActivity)
                        }
                        checkPointsLottie()
                    }
                }
            }
        }
    }

    /**
     * The consent layer gets the SHA-256 hash of the card number as its ID instead of the card
     * number itself.
     */
    private fun showConsentLayer() {
        val authId = Utils.getSha256Hash(SessionManager.getUserCardNumber()).toString()
        spConsentLib.loadMessage(authId)
    }

    /**
     * Hides the current tab, shows the target and records it as active. Because
     * commitAllowingStateLoss is used, this also works after the state was saved, though the
     * change may be lost on restore. Passing the active fragment leaves it shown.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(activeFragment)
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()

        activeFragment = fragment
    }

    /**
     * Success and error are treated alike. Either way the animation check runs, provided dialogs
     * are allowed and showPointsUpdate is still on.
     */
    private fun checkPointsLottie() {
        val liveData = AppRepositories.getPointsRepository().getPointsData(SessionManager.getUserCardNumber())
        liveData.observe(this) { response ->
            when (response.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS,
                DataResource.Status.ERROR -> {
                    if (DialogHelper.shouldShowDialog(this)) {
                        if (showPointsUpdate) checkAndShowPointsLottie()
                    }
                }
            }
        }
    }

    /**
     * Shows the animation only when the points have grown. For example, 100 confirmed plus 20
     * pending against 100 already displayed gives a difference of 20, so 120 is stored as
     * displayed and the dialog shows; the next call finds no difference. A drop in points neither
     * shows anything nor lowers the stored value.
     */
    private fun checkAndShowPointsLottie() {
        val newPoints = AppRepositories.getPointsRepository().getLocalPoints(SessionManager.getUserCardNumber()) +
                AppRepositories.getPointsRepository().getLocalPendingPoints(SessionManager.getUserCardNumber())
        val diffPoints = newPoints - SessionManager.getDisplayedPoints()
        if (diffPoints > 0) {
            SessionManager.setDisplayedPoints(newPoints)
            val dialog = PointsLottieDialogFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            transaction.add(dialog, PointsLottieDialogFragment.TAG)
            transaction.commit()
        }
    }

    /**
     * Removes any existing preview found by its tag before a new share opens another one.
     */
    private fun checkAndCloseReceiptScannerPreview() {
        var previousPreview = supportFragmentManager.findFragmentByTag(ReceiptScannerSDKPreviewFragment.TAG)
        if (previousPreview != null) {
            supportFragmentManager.beginTransaction().remove(previousPreview).commit()
        }

        previousPreview = supportFragmentManager.findFragmentByTag(ReceiptScannerSDKPreviewFragment.TAG)
        if (previousPreview != null) {
            supportFragmentManager.beginTransaction().remove(previousPreview).commit()
        }
    }

    /**
     * Places the preview in the receipt scanner container and adds it to the back stack, so Back
     * closes it. commitAllowingStateLoss lets this run while the activity is handling an intent
     * after its state was saved.
     */
    private fun openReceiptScannerUriPreview(data: MutableList<Uri>) {
        val receiptScannerSDKPreviewFragment = ReceiptScannerSDKPreviewFragment.newInstance(data, true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction.add(R.id.fl_receipt_scanner, receiptScannerSDKPreviewFragment, receiptScannerSDKPreviewFragment.javaClass.simpleName)
        transaction.addToBackStack(ReceiptScannerSDKPreviewFragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same as the URI preview, but built from bitmaps.
     */
    private fun openReceiptScannerBitmapPreview(data: MutableList<Bitmap>) {
        val receiptScannerSDKPreviewFragment = ReceiptScannerSDKPreviewFragment.newBitmapPreview(data, true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction.add(R.id.fl_receipt_scanner, receiptScannerSDKPreviewFragment, receiptScannerSDKPreviewFragment.javaClass.simpleName)
        transaction.addToBackStack(ReceiptScannerSDKPreviewFragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same as the URI preview, built for the cached PDF URIs from cacheFile.
     */
    private fun openReceiptScannerPdfPreview(data: MutableList<Uri>) {
        val receiptScannerSDKPreviewFragment = ReceiptScannerSDKPreviewFragment.newPdfPreview(data, true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction.add(R.id.fl_receipt_scanner, receiptScannerSDKPreviewFragment, receiptScannerSDKPreviewFragment.javaClass.simpleName)
        transaction.addToBackStack(ReceiptScannerSDKPreviewFragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Posts a badge on the coupon tab. A count of zero shows an empty badge, the badge is only set
     * when the bar has more than one item, and any exception from the bar is swallowed.
     */
    @Deprecated(message = "No longer in use")
    private fun showTabNotification(notificationText: Int) {
        Handler(Looper.getMainLooper()).post {
            val notification = AHNotification.Builder()
                .setText(if (notificationText != 0) notificationText.toString() else "")
                .setTextColor(ContextCompat.getColor(applicationContext, R.color.real_white))
                .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.red_badge))
                .build()
            try {
                if (viewBinding.bottomNavigation.itemsCount > 1) {
                    viewBinding.bottomNavigation.setNotificationAnimationDuration(0L)
                    viewBinding.bottomNavigation.setNotification(notification, TAB_COUPONS)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Without AppsFlyer consent, nothing is subscribed and only Android ID collection is turned
     * off. For logged-in users a found link is used in two ways: a non-empty value without http
     * goes to DeeplinkHandler, and a link parameter starting with the site's address opens as a
     * VIEW intent when some app can handle it. Logged-out users get the value checked by
     * checkDeferredDeeplink.
     */
    private fun deepLinkListener() {
        if (SessionManager.getPrivacyPolicySettingAppsFlyer()) {
            val instance = AppsFlyerLib.getInstance()
            instance.subscribeForDeepLink { result ->
                when (result.status) {
                    DeepLinkResult.Status.FOUND -> {
                        val deepLinkObj = result.deepLink
                        if (SessionManager.isLoggedIn()) {
                            //INTERNAL DEEPLINKING?
                            deepLinkObj.deepLinkValue?.let { deepLinkUri ->
                                if (!deepLinkUri.contains("http", ignoreCase = true) && deepLinkUri.isNotEmpty()) {
                                   DeeplinkHandler.handle(this@BottomNavigationActivity, deepLinkUri)
                                }
                            }

                            //HANDLE EXTERNAL DEEPLINKS ONLY WHEN LOGGED IN
                            try {
                                val link = deepLinkObj.getStringValue("link") ?: ""
                                if (link.contains("https://www.zennofen.de/", true)) {
                                    // The activity start is posted to the UI thread rather than
                                    // run inside the callback.
                                    baseActivity.runOnUiThread {
                                        val deepLinkIntent = Intent(Intent.ACTION_VIEW, link.toUri())
                                        if (baseContext.isIntentAvailable(deepLinkIntent)) {
                                            startActivity(deepLinkIntent)
                                        }
                                    }
                                }
                            } catch (_: Exception) {
                                //NOTHING TO DO HERE => LINK NOT FOUND
                            }
                        } else {
                            deepLinkObj.deepLinkValue?.let { deepLinkUri ->
                                if (deepLinkUri.isNotEmpty()) {
                                    checkDeferredDeeplink(deepLinkUri)
                                }
                            }
                        }
                    }

                    DeepLinkResult.Status.NOT_FOUND -> {
                    }

                    DeepLinkResult.Status.ERROR -> {
                    }
                }
            }

            // For a non-organic install, a deep_link_value is only used when is_first_launch is
            // the text true. When that key exists but this is not the first launch, nothing
            // happens and af_dp is ignored. Without deep_link_value, af_dp is used; any other
            // status uses af_dp alone. A missing af_status throws because of the non-null
            // assertion.
            val conversionDataListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                    val afStatus = conversionData["af_status"]!!
                    when (afStatus.toString()) {
                        "Non-organic" -> if (conversionData.containsKey("deep_link_value")) {
                            val isFirstLaunch = conversionData["is_first_launch"]!!
                            if (isFirstLaunch.toString() == "true") {
                                val deeplinkString = conversionData["deep_link_value"]!!
                                checkDeferredDeeplink(deeplinkString.toString())
                            }
                        } else if (conversionData.containsKey("af_dp")) {
                            val deeplinkString = conversionData["af_dp"]!!
                            checkDeferredDeeplink(deeplinkString.toString())
                        }

                        else -> if (conversionData.containsKey("af_dp")) {
                            val deeplinkString = conversionData["af_dp"]!!
                            checkDeferredDeeplink(deeplinkString.toString())
                        }
                    }
                }

                override fun onConversionDataFail(error: String) {
                }

                // The value in deep_link_value wins over af_dp. When both are empty, nothing is
                // handled.
                override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                    val pushDeeplink = conversionData["deep_link_value"] ?: ""
                    val deferredDeeplink = conversionData["af_dp"] ?: ""

                    if (pushDeeplink.isNotEmpty()) {
                        checkDeferredDeeplink(pushDeeplink)
                    } else if (deferredDeeplink.isNotEmpty()) {
                        checkDeferredDeeplink(deferredDeeplink)
                    }
                }

                override fun onAttributionFailure(attributionFailure: String) {
                }
            }

            // Registered on the application, so conversion data is delivered through this
            // listener.
            instance.registerConversionListener(application, conversionDataListener)
        } else {
            AppsFlyerLib.getInstance().setCollectAndroidID(false)
        }
    }

    /**
     * Observes coupons for the external ID until a non-null success arrives, unhides all of them
     * and stores them with a new sort index. An empty result shows the error layer. Otherwise,
     * coupons that are neither registered nor already triggered are recorded as triggered and
     * shown with the success texts. When none remain, every coupon is shown with the scanned
     * texts.
     */
    private fun triggerCouponsWithExternalID(externalId: String) {
        val couponRepository = AppRepositories.getCouponRepository()
        val hiddenCouponListData = couponRepository.getCouponListWithExternalId(SessionManager.getUserCardNumber(), externalId)
        hiddenCouponListData.observe(this) { data ->
            when (data.status) {
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.ERROR -> {

                }

                DataResource.Status.SUCCESS -> {
                    if (data.data != null) {
                        hiddenCouponListData.removeObservers(this@BottomNavigationActivity)

                        val typedCouponList = data.data
                        val mutableCouponList = mutableListOf<Coupon>()
                        typedCouponList.forEach { coupon ->
                            coupon.hidden = false
                            mutableCouponList.add(coupon)
                        }

                        //Empty List (Coupon was not found)
                        if (mutableCouponList.isEmpty()) {
                            val container = viewBinding.flTriggeredCoupon.id
                            val title = getString(R.string.triggered_coupons_title_error)
                            val description = getString(R.string.triggered_coupons_text_error)
                            val button = getString(R.string.triggered_coupons_button)
                            DialogHelper.showTriggeredCouponsLayer(this@BottomNavigationActivity, container, null, title, description, button, null)
                            return@observe
                        }

                        //FILTER ALL COUPONS ALREADY REGISTERED OR ALREADY SHOWN
                        val couponEvalList = mutableListOf<Coupon>()
                        // Example: 3 coupons, one registered and one already triggered, leave 1 in
                        // couponEvalList, so the success plurals use 1. If all 3 are filtered out,
                        // the scanned plurals use 3.
                        mutableCouponList.forEach { coupon ->
                            if (coupon.status != CouponStatus.REG && !SessionManager.getTriggeredCoupons().contains(coupon.publicPromotionId)) couponEvalList.add(coupon)
                        }
                        // The stored set is re-read on each pass, so each ID is appended to the
                        // IDs saved in the previous pass.
                        couponEvalList.forEach { coupon ->
                            val allIds = SessionManager.getTriggeredCoupons() + coupon.publicPromotionId
                            SessionManager.setTriggeredCoupons(allIds)
                        }

                        val safeCouponCount = if (couponEvalList.isNotEmpty()) couponEvalList.size else mutableCouponList.size
                        if (mutableCouponList.isNotEmpty()) couponRepository.updateCouponList(mutableCouponList, updateSortIndex = true, updateHidden = true)

                        // DEFINE LAYER STRINGS
                        val hasOnlyTriggeredCoupons = couponEvalList.isNotEmpty()
                        val container: Int = viewBinding.flTriggeredCoupon.id
                        val title: String = if (hasOnlyTriggeredCoupons) resources.getQuantityString(R.plurals.triggered_coupons_title_success, safeCouponCount) else resources.getQuantityString(R.plurals.triggered_coupons_title_scanned, safeCouponCount)
                        val description: String = if (hasOnlyTriggeredCoupons) resources.getQuantityString(R.plurals.triggered_coupons_text_success, safeCouponCount) else resources.getQuantityString(R.plurals.triggered_coupons_text_scanned, safeCouponCount)
                        val button: String = getString(R.string.triggered_coupons_button)
                        // Every listener callback except close is delegated to
                        // BottomNavigationActivityCouponsListener.
                        DialogHelper.showTriggeredCouponsLayer(this@BottomNavigationActivity, container, if (hasOnlyTriggeredCoupons) couponEvalList else mutableCouponList, title, description, button, object : CouponsTriggeredFragmentViewModel.CouponsTriggeredFragmentListener by BottomNavigationActivityCouponsListener(this@BottomNavigationActivity) {
                            // Closing the layer shows the coupon tab; activation stays with the listener.
                            override fun closeCouponsTriggeredFragment() {
                                onTabSelected(TAB_COUPONS, false)
                            }
                        })
                    }
                }
            }
        }
    }

    /* Checks that neither the receipt scanner tab nor any of its screens is currently shown */
    private fun isReceiptScannerNotActive(): Boolean {
        return (activeFragment != bonScanFragment
                && supportFragmentManager.findFragmentByTag("ReceiptScannerSDKBottomSheet") == null
                && supportFragmentManager.findFragmentByTag(ReceiptScannerSDKCropFragment.TAG) == null
                && supportFragmentManager.findFragmentByTag(ReceiptScannerSDKEditFragment.TAG) == null
                && supportFragmentManager.findFragmentByTag(ReceiptScannerSDKPreviewFragment.TAG) == null
                && supportFragmentManager.findFragmentByTag(ReceiptScannerSDKUploadDialog.TAG) == null
                && supportFragmentManager.findFragmentByTag(ReceiptScannerSDKTutorialFragment.TAG) == null)
    }

    /**
     * Both shake flags are reset on every start and stop, so a shake is accepted right after
     * resuming. SENSOR_DELAY_UI sets the sampling rate.
     */
    private fun toggleShakeDetector(startService: Boolean) {
        sensorChanged = false
        shakeEventCalled = false
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        if (startService) {
            shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_UI)
        } else {
            shakeDetector.stop()
        }
    }

    /**
     * Shakes are ignored while an earlier one is being handled and while any receipt scanner
     * screen is visible. Each accepted shake vibrates for 100 ms, is tracked and starts a 2500 ms
     * reset; for example, shakes at 0 s and 1 s count once, and one at 3 s counts again. The very
     * first accepted shake shows a dialog whose button opens the scanner, and later ones open it
     * directly.
     */
    override fun hearShake() {
        if (sensorChanged || !isReceiptScannerNotActive()) return
        sensorChanged = true

        baseContext.vibrate(100L)

        //TRACKING SHAKE
        DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerShakeToScan, "gesture.toBonScanner")

        if (sensorChanged) {
            shakeHandler.removeCallbacksAndMessages(null)
            shakeHandler.postDelayed(
                {
                    sensorChanged = false
                    shakeEventCalled = false
                }, 2500
            )
        }

        //First ask once; if already asked, open the receipt scanner directly
        if (!SessionManager.getShakeToScanDialog()) {
            SessionManager.setShakeToScanDialog(true)
            val headline = R.string.shake_to_scan_hdl
            val text = R.string.shake_to_scan_txt
            val button = R.string.shake_to_scan_btn
            showAlertDialog(headline, text, button) { DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.BON_SCAN) }
        } else {
            if (!shakeEventCalled) {
                shakeEventCalled = true
                runOnUiThread {
                    DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.BON_SCAN)
                }
            }
        }
    }

    /**
     * Both checks compare against the fragment recorded by showFragment.
     */
    fun isShopping(): Boolean = activeFragment == shoppingFragment
    fun isDashboard(): Boolean = activeFragment == dcpFragment
    /**
     * A read-only view of the favorites request. Collectors reset it with
     * setOpenShoppingFavorites.
     */
    val openShoppingFavorites: StateFlow<Boolean?>
        get() = _openShoppingFavorites
    fun setOpenShoppingFavorites(openFavorites: Boolean? = null) {
        _openShoppingFavorites.value = openFavorites
    }

    /**
     * The name comes from the fragment that findFragmentById returns for the tab container. It is
     * empty when that fragment is missing or not a BaseFragment.
     */
    val trackingViewName: String
        get() {
            val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)
            return if (fragment is BaseFragment) fragment.trackingViewName else ""
        }

    /**
     * Reads the values that must survive before clearAllData and writes them back afterwards, then
     * switches to guest mode. Card number and email are kept only when remember-card is on,
     * otherwise both become empty. logoutInBackground is dispatched to Dispatchers.Main, so when
     * logout runs on the main thread it starts only after this method has returned.
     */
    fun logout() {
        AppRepositories.getUserRepository().userLogout()
        val rememberMyCardNumber = SessionManager.getRememberCardNumber()
        val userCardNumber = SessionManager.getCardNumber()
        val userEmail = SessionManager.getUserEmail()

        val channelId = SessionManager.getChannelId()
        val privacyPolicySettingWebtrekk = SessionManager.getPrivacyPolicySettingWebtrekk()
        val privacyPolicySettingAppsFlyer = SessionManager.getPrivacyPolicySettingAppsFlyer()
        val privacyPolicySettingAirship = SessionManager.getPrivacyPolicySettingAirship()
        val privacyPolicySettingFirebase = SessionManager.getPrivacyPolicySettingFirebase()
        val privacyPolicySetting = SessionManager.getPrivacyPolicySetting()
        Intercom.client().logout()
        CoroutineScope(Dispatchers.Main).launch {
           logoutInBackground()
        }
        MysteryLottery.clearAllData()
        AirshipManager.setPushNotificationsAndInAppDisplayLocked(false)
        AirshipManager.updateDeviceInformationClearAllData()
        LocationProvider.stop()
        FilterProvider.resetAllFilters()

        SessionManager.clearAllData()
        SessionManager.setRememberCardNumber(rememberMyCardNumber)
        // setRememberCardNumber runs first, so these checks read the restored flag rather than the
        // cleared one.
        SessionManager.setCardNumber(if (SessionManager.getRememberCardNumber()) userCardNumber else "")
        SessionManager.setUserEmail(if (SessionManager.getRememberCardNumber()) userEmail else "")
        // Both coupon filters restart at ALL for the next session.
        SessionManager.setCouponFilterStatus("ALL")
        SessionManager.setCouponRedemptionFilter("ALL")
        SessionManager.setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)
        SessionManager.setPrivacyPolicySettingAppsFlyer(privacyPolicySettingAppsFlyer)
        SessionManager.setPrivacyPolicySettingAirship(privacyPolicySettingAirship)
        SessionManager.setPrivacyPolicySettingFirebase(privacyPolicySettingFirebase)
        SessionManager.setPrivacyPolicySetting(privacyPolicySetting)
        SessionManager.setChannelId(channelId)
        SessionManager.inAppUpdateSeenInSession = false
        openGuestMode()
    }
}
