/*
 * Hosts the guest-mode screens. Four fragments are added once to one container and switched by
 * hiding and showing them, so each keeps its state while the bottom navigation changes tabs.
 * onCreate resets guest session values, builds the navigation (which adds the fragments), marks
 * the dashboard as active, refreshes partner data and then processes deeplink extras; onNewIntent
 * repeats the deeplink handling for later intents. A connectivity receiver, registered in onResume
 * and unregistered in onPause, toggles an offline banner. logout clears SDK and session state but
 * carries selected settings over.
 */
package de.zennofen.app.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velrolia.sdk_core.api.core.AdService
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityBottomNavigationGuestBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.dashboard.DCPHomeGuestFragment
import de.zennofen.app.ui.offerista.OfferistaFragment
import de.zennofen.app.ui.offerista.common.IOfferistaActivity
import de.zennofen.app.ui.receiptscanner.ReceiptScannerOverviewFragment
import de.zennofen.app.ui.shopping.ShoppingTopShopsFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.notNull
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base activity in guest mode which holds fragments according to the selected bottom navigation
 * item.
 */
class GuestModeActivity : BaseActivity(), AHBottomNavigation.OnTabSelectedListener,
        IOfferistaActivity {

    // Toolbar title
    var toolbarTitle: String? = null

    var partnerName:String? = null

    // Offerista public promotion id
    var publicPromotionID: String? = null

    var showCouponDetails:String? = null

    var updateData: Boolean = false

    /**
     * Assigned in onCreate; any public method here such as addBlurEffect that runs before onCreate
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityBottomNavigationGuestBinding

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    override val viewModel: GuestModeActivityViewModel by viewModels()

    // Fragments to display according to the selected bottom navigation item
    private val dcpFragment = DCPHomeGuestFragment()
    /**
     * Fragment instances are created with the activity and reused for its whole lifetime;
     * initFragments adds each of them exactly once.
     */
    private val offeristaFragment = OfferistaFragment()
    private val bonScanFragment = ReceiptScannerOverviewFragment.newInstance(false, false)
    /**
     * Public so other code can reach it; handleDeeplinkData stores a deeplink string on it.
     */
    val shoppingFragment = ShoppingTopShopsFragment()

    // Broadcast listener to check network connectivity
    private val onlineReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A receiver registered at runtime is called on the main thread, which is why it can
            // change view visibility directly.
            updateOnlineStatus()
        }
    }

    // Bottom navigation icons
    val bottomNavIconsUnselected = listOf(
        R.drawable.ic_bottom_navigation_outlined_dashboard,
        R.drawable.ic_bottom_navigation_outlined_brochures,
        R.drawable.ic_bottom_navigation_outlined_receipt_scanner,
        R.drawable.ic_bottom_navigation_outlined_shopping
    )

    /**
     * Both icon lists are indexed by tab position and must follow the menu and TAB_ constant
     * order; for example index 2 is the receipt scanner, matching TAB_BON_SCANNER.
     */
    val bottomNavIconsSelected = listOf(
        R.drawable.ic_bottom_navigation_filled_dashboard,
        R.drawable.ic_bottom_navigation_filled_brochures,
        R.drawable.ic_bottom_navigation_filled_receipt_scanner,
        R.drawable.ic_bottom_navigation_filled_shopping
    )

    /**
     * Removes all data in the back stack.
     *
     * An IllegalStateException thrown by FragmentManager.popBackStackImmediate() is ignored.
     */
    private fun clearFragmentBackstack() {
        // The finally block turns animations back on even when the pop throws, so later
        // transitions are never left without animation.
        try {
            // Disable animation while popping the back stack
            BaseFragment.disableFragmentAnimations = true
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The tab fragments were
            // committed without addToBackStack, so they stay in the container.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        } catch (e: IllegalStateException) {
            // Possible crash on popping back stack, ignored
        } finally {
            // Enable animations for fragment transitions
            BaseFragment.disableFragmentAnimations = false
        }
    }

    /**
     * Perform the action according to the selected bottom navigation item.
     */
    private fun handleDeeplinkData() {
        // -1 means no tab was requested; in that case the trigger and put extras are ignored even
        // if present.
        val position = intent.getIntExtra(KEY_NAVIGATE_TO_TAB, -1)
        if (position != -1) {
            if (intent.hasExtra(KEY_TRIGGER_DEEPLINK)) {
                val deepLinkAction = intent.getStringExtra(KEY_TRIGGER_DEEPLINK).orEmpty()
                // The trigger deeplink runs before the tab switch below.
                DeeplinkHandler.handle(this, deepLinkAction)
            }

            if (intent.hasExtra(KEY_PUT_DEEPLINK)) {
                val deepLinkString = intent.getStringExtra(KEY_PUT_DEEPLINK).orEmpty()
                // Only stored on the shopping fragment; it is not handled here.
                shoppingFragment.deeplinkString = deepLinkString
            }

            // The previous actions must be executed even if the bottom navigation item already was selected
            onTabSelected(position, false)
        }
    }

    /**
     * All known fragments are initially added but hidden in the correct lifecycle state.
     */
    @SuppressLint("CommitTransaction")
    private fun initFragments() {
        // Initial state: We need to make sure the dashboard fragment is the only visible one
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, shoppingFragment, ShoppingTopShopsFragment.TAG)
            .hide(shoppingFragment)
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, bonScanFragment, ReceiptScannerOverviewFragment.TAG)
            .hide(bonScanFragment)
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, offeristaFragment, OfferistaFragment.TAG)
            .hide(offeristaFragment)
            .commit()
        // Four separate transactions are committed. Only the dashboard is added without hide and
        // is added last, which leaves it the single visible fragment while the others are still
        // created.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, dcpFragment, DCPHomeGuestFragment.TAG)
            .commit()
        viewBinding.bottomNavigation.setCurrentItem(TAB_DASHBOARD, false)
    }

    /**
     * Sets the selected icon for the bottom navigation item at the given index.
     */
    private fun selectBottomNavigationIconAt(targetIndex: Int) {
        with(viewBinding.bottomNavigation) {
            // Icons are updated only when the target is below the item count and every item has an
            // icon. With 4 items, target 3 passes, while target 4 or a fifth menu item changes
            // nothing. A negative target passes and sets every icon to its unselected state.
            if (targetIndex < itemsCount && itemsCount <= bottomNavIconsUnselected.size) {
                for (i in 0 until itemsCount) {
                    val item = getItem(i)
                    if (i == targetIndex) {
                        item.setDrawable(bottomNavIconsSelected[i])
                    } else {
                        item.setDrawable(bottomNavIconsUnselected[i])
                    }
                }
            }
        }
    }

    /**
     * Initialize the bottom navigation with all menu items defined in
     * bottom_navigation_guest.xml, set text and colours.
     */
    private fun setupBottomNavigationView() {
        viewBinding.bottomNavigation.setBehaviorTranslationEnabled(false)

        // The background colour is chosen once during setup from isBlackWeek(); the accent and
        // inactive colours do not depend on it.
        val navBarColour =
                if (isBlackWeek()) {
                    R.color.black_week_primary
                } else {
                    R.color.real_white
                }

        viewBinding.bottomNavigation.setDefaultBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                navBarColour
            )
        )
        viewBinding.bottomNavigation.setAccentColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.dc_primary
            )
        )
        viewBinding.bottomNavigation.setInactiveColor(
            ContextCompat.getColor(
            applicationContext,
            R.color.text_default
        ))
        viewBinding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)

        // Disables the translucent navigation bar
        viewBinding.bottomNavigation.setTranslucentNavigationEnabled(false)
        viewBinding.bottomNavigation.clearAnimation()

        // Registriert den Listener für die Tab-Auswahl
        viewBinding.bottomNavigation.setOnTabSelectedListener(this)

        // Update des Menüs mithilfe des Adapters (bottom_navigation_guest.xml)
        val bottomNavigationAdapter = AHBottomNavigationAdapter(
            this, R.menu.bottom_navigation_guest
        )
        // Inflates the menu resource into navigation items; the item selection and refresh below
        // need those items to exist.
        bottomNavigationAdapter.setupWithBottomNavigation(viewBinding.bottomNavigation)

        // Dashboard wird initial ausgewählt
        viewBinding.bottomNavigation.currentItem = TAB_DASHBOARD
        viewBinding.bottomNavigation.setCurrentItem(TAB_DASHBOARD, false)
        viewBinding.bottomNavigation.refresh()

        // Records the dashboard as the starting tab, matching the selection above.
        SessionManager.currentNavigationTab = TAB_DASHBOARD

        // Runs after the navigation is set up, because initFragments selects the dashboard item
        // again.
        initFragments()
    }

    private fun showConsentLayer() {
        // Called on every resume, so the consent message is requested again each time the activity
        // returns to the foreground.
        spConsentLib.loadMessage()
    }

    /**
     * Changes the current active fragment.
     *
     * @param fragment The new active fragment
     */
    private fun showFragment(fragment: Fragment) {
        // Hide and show are done in one transaction so only one tab fragment is visible.
        // commitAllowingStateLoss does not throw after the state is saved, but then the switch may
        // be missing after a restore.
        supportFragmentManager.beginTransaction().apply {
            hide(activeFragment)
            show(fragment)
            commitAllowingStateLoss()
        }
        // Updated right after the commit so the next call hides this fragment. activeFragment must
        // be set before the first call; onCreate sets it to the dashboard.
        activeFragment = fragment
    }

    /**
     * Check if the current network connectivity changes.
     */
    private fun updateOnlineStatus() {
        val hasConnection = applicationContext.isNetworkConnected()
        // The offline banner is shown only while no connection is reported.
        viewBinding.offlineMode.rlOffline.visibility = if (hasConnection) View.GONE else View.VISIBLE
    }

    /**
     * Update the repositories.
     */
    private fun updateRepositories() {
        // Both partner queries are started once per onCreate.
        AppRepositories.partnerRepository.getPartnerCategoriesQL()
        AppRepositories.partnerRepository.getPartnerListQL()
    }

    fun addBlurEffect(blurRoot: Boolean = true) {
        // RenderEffect exists only from API 31 (S); on older devices both blur methods do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // Radius 20 on both axes; MIRROR mode mirrors edge pixels, so the blurred edges do not
            // fade out.
            val blurEffect: RenderEffect = RenderEffect.createBlurEffect(20F, 20F, Shader.TileMode.MIRROR)
            // true blurs the whole root layout; false blurs only the fragment container and leaves
            // the bottom navigation sharp.
            if (blurRoot){
                viewBinding.clRoot.setRenderEffect(blurEffect)
            }
            else{
                viewBinding.flContainer.setRenderEffect(blurEffect)
            }
        }
    }

    fun removeBlurEffect(blurRoot: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if (blurRoot){
                // Passing null removes the effect. Call it with the same blurRoot value used in
                // addBlurEffect, or the other view stays blurred.
                viewBinding.clRoot.setRenderEffect(null)
            }
            else{
                viewBinding.flContainer.setRenderEffect(null)
            }
        }
    }

    /**
     * Returns an empty string when the container holds no fragment or the fragment found is not a
     * BaseFragment.
     */
    fun getTrackingViewName(): String =
        when (val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)) {
            is BaseFragment -> fragment.trackingViewName
            else -> ""
        }

    /**
     * Deletes the current user / login data and clears the shared preferences.
     */
    fun logout() {
        // The values below are read before clearAllData wipes them, then written back afterwards.
        AppRepositories.userRepository.userLogout()

        val rememberNumber = SessionManager.rememberCardNumber
        val oldCardNumber: String = SessionManager.cardNumber
        val oldUserEmail: String = SessionManager.userEmail
        val channelId: String = SessionManager.channelId
        val privacyPolicySettingWebTrekk: Boolean = SessionManager.privacyPolicySettingWebtrekk
        val privacyPolicySettingAppsFlyer: Boolean = SessionManager.privacyPolicySettingAppsFlyer
        val privacyPolicySettingAirship: Boolean = SessionManager.privacyPolicySettingAirship
        val privacyPolicySettingFirebase: Boolean = SessionManager.privacyPolicySettingFirebase
        val privacyPolicySetting: Boolean = SessionManager.privacyPolicySetting

        Intercom.client().logout()
        // Runs in a new scope not tied to this activity, so logout returns before the cache flush
        // finishes, and the flush continues even if the activity is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            AdService.getInstance().flushCache()
        }
        MysteryLottery.clearAllData()
        AirshipManager.setPushNotificationsAndInAppDisplayLocked(false)
        AirshipManager.updateDeviceInformationClearAllData()
        LocationProvider.stop()
        FilterProvider.resetAllFilters()

        // Sessionmanager leeren
        SessionManager.clearAllData()

        // Vor dem Logout gesetzte Einstellungen wieder setzen
        SessionManager.rememberCardNumber = rememberNumber
        // Card number and email survive only when rememberCardNumber was true; with false both
        // become "".
        SessionManager.cardNumber = if (!SessionManager.rememberCardNumber) "" else oldCardNumber
        SessionManager.userEmail = if (!SessionManager.rememberCardNumber) "" else oldUserEmail

        // Filters are reset to "ALL" instead of being restored.
        SessionManager.couponFilterStatus = "ALL"
        SessionManager.couponRedemptionFilter = "ALL"

        SessionManager.channelId = channelId

        SessionManager.privacyPolicySettingWebtrekk = privacyPolicySettingWebTrekk
        SessionManager.privacyPolicySettingAppsFlyer = privacyPolicySettingAppsFlyer
        SessionManager.privacyPolicySettingAirship = privacyPolicySettingAirship
        SessionManager.privacyPolicySettingFirebase = privacyPolicySettingFirebase
        SessionManager.privacyPolicySetting = privacyPolicySetting
        SessionManager.inAppUpdateSeenInSession = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because setupBottomNavigationView and the other methods read
        // viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_navigation_guest)

        // Every creation of this activity clears the card number and password and creates a new
        // random UUID for the Offerista tracking ID.
        SessionManager.cardNumber = ""
        SessionManager.userPassword = ""
        SessionManager.trackingIdFuerOfferista = java.util.UUID.randomUUID().toString()

        setupBottomNavigationView()
        // Matches initFragments leaving only the dashboard visible; showFragment hides whatever is
        // stored here.
        activeFragment = dcpFragment
        updateRepositories()

        // Runs after the fragments are added so that onTabSelected can switch between them. Unlike
        // onNewIntent, onCreate processes both the extras and the data URI.
        handleDeeplinkData() // Bei einem Direkteinsprung per Deeplink z.B. aus einer Push
        // The link LaunchActivity hands on is handled as in onNewIntent
        intent.data?.let { Handler(Looper.getMainLooper()).postDelayed({ DeeplinkHandler.handle(this, it.toString()) }, 125) }
    }

    override fun onDestroy() {
        // Reset so the flag does not carry over past this activity.
        SessionManager.inAppUpdateSeenInSession = false
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleDeeplinkData reads the activity's intent, so it must be replaced first or the old
        // extras would be processed again.
        setIntent(intent) // Updating intent

        // An intent with a data URI goes only to DeeplinkHandler; one without uses the tab extras.
        if (intent.data == null) {
            handleDeeplinkData()
        } else {
            // Handle the deeplink delayed on the main thread
            notNull(intent.data) {
                // Posted to the main looper, so the handler runs at least 125 ms later, after
                // onNewIntent has returned.
                Handler(Looper.getMainLooper()).postDelayed({
                    DeeplinkHandler.handle(this, it.toString())
                }, 125)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Must unregister on the same applicationContext used in onResume; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        applicationContext.unregisterReceiver(onlineReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, paired with the unregister in onPause.
        applicationContext.registerReceiver(onlineReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // Am Ende prüfen
        showConsentLayer()
    }

    /**
     * Change the fragment according to the selected bottom navigation item.
     */
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        SessionManager.currentNavigationTab = TAB_DASHBOARD

        // The back stack is cleared on every selection, reselection included, and before the
        // maintenance check.
        clearFragmentBackstack()

        // Abort if the maintenance dialog is shown
        if (SessionManager.showMaintenanceDialog) {
            // Returning false reports the selection as not handled; fragments and icons stay as
            // they were.
            return false
        }

        selectBottomNavigationIconAt(position)
        // A reselected tab only scrolls to the top; the receipt scanner tab has no scroll action.
        if (wasSelected) {
            // Scroll to top
            when (position) {
                TAB_DASHBOARD -> dcpFragment.scrollToTop()
                TAB_OFFERISTA -> offeristaFragment.scrollToTop()
                TAB_SHOPPING -> shoppingFragment.scrollToTop()
            }
            return true
        }

        // Unknown positions show no fragment, but they still reset the counter and select the
        // navigation item below.
        when (position) {
            TAB_DASHBOARD -> showFragment(dcpFragment)
            TAB_OFFERISTA -> showFragment(offeristaFragment)
            TAB_BON_SCANNER -> showFragment(bonScanFragment)
            TAB_SHOPPING -> showFragment(shoppingFragment)
            else -> {}
        }

        exitAppCount = 0 // Reset Back-Press-Counter when switching between fragments
        // Syncs the bar when called from handleDeeplinkData, where the tab was not tapped.
        viewBinding.bottomNavigation.setCurrentItem(position, false)

        return true
    }

    companion object {
        // Keys to handle intent data of deeplinks
        const val KEY_NAVIGATE_TO_TAB = "KEY_NAVIGATE_TO_TAB"
        /**
         * Intent extra: the deeplink string stored on the shopping fragment.
         */
        const val KEY_PUT_DEEPLINK = "KEY_PUT_DEEPLINK"
        /**
         * Intent extra: a deeplink passed straight to DeeplinkHandler before the tab switch.
         */
        const val KEY_TRIGGER_DEEPLINK = "KEY_TRIGGER_DEEPLINK"

        // Indizes innerhalb der Navigation
        const val TAB_DASHBOARD = 0
        /**
         * Tab positions must match the item order in bottom_navigation_guest and in both icon
         * lists.
         */
        const val TAB_OFFERISTA = 1
        const val TAB_BON_SCANNER = 2
        const val TAB_SHOPPING = 3
    }
}
