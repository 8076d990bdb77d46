/*
 * Shared base for the app's activities: it picks the theme, owns a pausable task queue and a
 * lazily built consent library, looks up the install referrer on each create, and gives subclasses
 * dialog, error, navigation, clipboard and settings helpers. Consent callbacks in LocalClient
 * write each purpose grant into SessionManager and then push the results to the ad service, the
 * advertising-id sync and Airship. Back presses are routed by the topmost fragment, and tab roots
 * go through checkCloseApp, which counts presses in exitAppCount and either switches to the
 * dashboard tab or asks to close the app. Repository errors flow through handleException into
 * showErrorDialog and finally showAlertDialog, where alertDialogShown keeps a second dialog from
 * opening until a button is pressed. Several helpers cast this activity to GuestModeActivity or
 * BottomNavigationActivity, so they need the concrete activity to be one of those.
 */
package de.zennofen.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_core.api.entities.request.AdRequestGlobalParameters
import com.velrolia.sdk_core.api.entities.request.ExternalUID
import com.velrolia.sdk_core.api.entities.request.GDPR
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.lanrelix.mobilitybox_ticketing_android.views.MobilityboxBottomSheetFragment
import com.lanrelix.mobilitybox_ticketing_android.views.MobilityboxIdentificationFragment
import com.lanrelix.mobilitybox_ticketing_android.views.MobilityboxTicketInspectionFragment
import de.zennofen.app.R
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getStringResource
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.isValidDeeplink
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.repositories.results.error.ErrorCode
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.tracking.FirebaseTracker
import de.zennofen.app.ui.bonusshop.BonusShopFragment
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.coupons.CouponListFragment
import de.zennofen.app.ui.coupons.CouponsTriggeredFragment
import de.zennofen.app.ui.dashboard.DCPHomeFragment
import de.zennofen.app.ui.dashboard.DCPHomeGuestFragment
import de.zennofen.app.ui.dialogs.MaintenanceDialogFragment
import de.zennofen.app.ui.dialogs.OfflineDialogFragment
import de.zennofen.app.ui.dialogs.SourcepointConsentConfig
import de.zennofen.app.ui.offerista.OfferistaFragment
import de.zennofen.app.ui.onboarding.GuestModeBottomSheet
import de.zennofen.app.ui.onboarding.GuestModeSheetType
import de.zennofen.app.ui.receiptscanner.ReceiptScannerOverviewFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKBottomSheet
import de.zennofen.app.ui.shopping.ShoppingFragment
import de.zennofen.app.ui.shopping.ShoppingTopShopsFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.PauseableTaskQueue
import de.zennofen.app.utils.notNull
import java.io.Serializable
import java.net.URL
import java.util.Locale
import kotlin.system.exitProcess
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import org.json.JSONObject

/**
 * Also acts as the listener MaintenanceDialogFragment calls back through onMaintenancePeriodOver,
 * which re-logs the user in.
 */
abstract class BaseActivity : AppCompatActivity(), MaintenanceDialogFragment.OnMaintenancePeriodOverListener {

    /**
     * Assigned to this activity in onCreate; read by openInstallReferer and handed to the receipt
     * scanner sheet.
     */
    lateinit var baseActivity: Activity
    /**
     * Created in onCreate, resumed in onStart and paused in onStop, so it follows the started
     * state of the activity.
     */
    lateinit var taskQueue: PauseableTaskQueue

    /**
     * Built once per activity instance from SourcepointConsentConfig: German messages, a 15_000 ms
     * message timeout, the GDPR campaign only and the public campaign environment.
     */
    private val spConfigData: SpConfig = SpConfigDataBuilder()
        .addAccountId(SourcepointConsentConfig.accountId)
        .addPropertyId(SourcepointConsentConfig.propertyId)
        .addPropertyName(SourcepointConsentConfig.propertyName)
        .addMessageLanguage(MessageLanguage.GERMAN)
        .addMessageTimeout(15_000)
        .addCampaign(CampaignType.GDPR)
        .addCampaignsEnv(CampaignsEnv.PUBLIC)
        .build()

    /**
     * Built through the lazy delegate on first read, with this activity as host and a LocalClient
     * receiving every consent callback; onDestroy disposes it.
     */
    val spConsentLib: SpConsentLib by spConsentLibLazy {
        activity = this@BaseActivity
        spClient = LocalClient()
        spConfig = spConfigData
    }

    /**
     * Both are filled in attachBaseContext: the first slides in from the right for forward
     * navigation, the second slides up from the bottom; reading either before that throws.
     */
    lateinit var animationBundle: Bundle
    lateinit var animationBottomBundle: Bundle

    /**
     * Guards all three showAlertDialog overloads: set only after show() succeeds and cleared when
     * any button is tapped, and since the dialogs are not cancelable a button tap is the only path
     * that clears it.
     */
    private var alertDialogShown = false
    /**
     * Back-press counter for tab roots; checkCloseApp opens the close dialog once it passes 1,
     * showDashboard adds one, and the fallback back branch resets it to 0.
     */
    var exitAppCount = 0
    /**
     * The Context passed to attachBaseContext, kept before any theme or configuration wrapping by
     * this class; only attachBaseContext sets it.
     */
    var primaryContext: Context? = null
        private set
    /**
     * Built and connected in initInstallReferer; the listener reads the referrer through this
     * field once the connection reports OK.
     */
    private lateinit var referrerClient: InstallReferrerClient
    /**
     * Assigning a new job cancels the previous one first, so a fresh updateGoogleAdId run stops an
     * earlier advertising-id lookup still in flight.
     */
    var jobUpdateGoogleAdId: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Lateinit and never set in this class; it must be assigned before a back press reaches
     * checkCloseApp, or reading it throws.
     */
    lateinit var activeFragment: Fragment

    /**
     * The animation bundles need a Context, and this runs before onCreate, so they are ready by
     * the time any start call uses them.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        primaryContext = newBase
        animationBundle =
            ActivityOptions.makeCustomAnimation(newBase, R.anim.slide_from_right, R.anim.slide_to_left).toBundle()
        animationBottomBundle =
            ActivityOptions.makeCustomAnimation(primaryContext, R.anim.slide_from_bottom, R.anim.animate_nothing)
                .toBundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to come before super.onCreate for the theme to apply to views built during
        // creation; isBlackWeek returns false here, so AppTheme is used.
        setTheme(if (isBlackWeek()) R.style.AppTheme_BlackWeek else R.style.AppTheme)
        super.onCreate(savedInstanceState)
        baseActivity = this

        // Window background follows the same flag; the light-navigation-bar bit is ORed in so
        // other visibility flags already set stay in place.
        window.setBackgroundDrawableResource(if (isBlackWeek()) R.color.black else R.color.real_white)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        taskQueue = PauseableTaskQueue()

        // The notification channel is created at start-up only for logged-in users;
        // onRequestPermissionsResult creates it as well once the permission is granted.
        if (SessionManager.isLoggedIn()) {
            PushNotificationSettingsManager.createNotificationChannel(applicationContext)
        }

        // Runs on every onCreate, so each new activity queries the referrer again and hands a
        // valid one to DeeplinkHandler again.
        initInstallReferer()
    }

    override fun onStart() {
        super.onStart()
        // Queued tasks are resumed here and paused in onStop, keeping them in step with the
        // activity being visible.
        taskQueue.resume()
    }

    override fun onResume() {
        super.onResume()
        if (Utils.isDevelopmentFlavor()) {
            // In the development flavor the Webtrekk tracker is pointed at whichever activity
            // resumed last.
            DCWebtrekkTracker.activity = this
        }
        // The maintenance dialog is posted 750 ms later on the main looper; showMaintenanceDialog
        // checks its tag, so repeated resumes do not stack dialogs.
        if (SessionManager.showMaintenanceDialog) {
            Handler(Looper.getMainLooper()).postDelayed({
                showMaintenanceDialog()
            }, 750)
        }
    }

    override fun onStop() {
        // Clears each current lottery's seen-in-session flag whenever an activity stops, so the
        // start dialog can show again afterwards; forceCloseApp does the same.
        for (lottery in LotteryManager.getCurrentLotteries()) {
            lottery.userHasSeenDialogInSession = false
        }
        super.onStop()
        taskQueue.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the consent library along with the activity; because it is lazy, this read
        // creates it if nothing read it before.
        spConsentLib.dispose()
    }

    /**
     * MissingSuperCall is suppressed because super.onBackPressed runs only in the shopping case;
     * the other branches dismiss, pop or call the dispatcher themselves.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Setting resetIntent makes the clearIntentData call right after it wipe the intent's
        // extras, action, data and flags; clearIntentData then sets the flag back to false.
        SessionManager.resetIntent = true
        clearIntentData()
        try {
            // For a BottomNavigationActivity whose isShopping() is true, the platform back
            // handling runs and the fragment routing below is skipped; any exception from this
            // check is swallowed and routing goes on.
            if (this is BottomNavigationActivity) {
                if (isShopping()) {
                    super.onBackPressed()
                    return
                }
            }
        } catch (_: Exception) {
        }

        // Routing looks at the last fragment added to the manager, which can differ from
        // activeFragment; with no fragments this is null and the else branch runs.
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        // Branch order matters: the ticketing fragments are tested before the DialogFragment case,
        // so they are never dismissed by it.
        when {
            currentFragment is MobilityboxBottomSheetFragment ||
                    currentFragment is MobilityboxIdentificationFragment ||
                    currentFragment is MobilityboxTicketInspectionFragment -> {
                // Back is ignored entirely while one of the ticketing fragments is on top.
                return
            }

            // Any other DialogFragment on top is dismissed and nothing else happens for this
            // press.
            currentFragment is DialogFragment -> {
                currentFragment.dismiss()
            }

            // Triggered coupons and coupon lists pop one back-stack entry instead of leaving the
            // screen.
            currentFragment is CouponsTriggeredFragment -> {
                supportFragmentManager.popBackStack()
            }

            currentFragment is CouponListFragment -> {
                supportFragmentManager.popBackStack()
            }

            // Tab root screens do not leave on back; checkCloseApp decides between switching to
            // the dashboard and asking to close the app.
            currentFragment is DCPHomeFragment -> {
                checkCloseApp()
            }

            currentFragment is DCPHomeGuestFragment -> {
                checkCloseApp()
            }

            currentFragment is CouponCenterFragment -> {
                checkCloseApp()
            }

            currentFragment is ReceiptScannerOverviewFragment -> {
                checkCloseApp()
            }

            currentFragment is ShoppingFragment -> {
                checkCloseApp()
            }

            currentFragment is BonusShopFragment -> {
                checkCloseApp()
            }

            else -> {
                // Every other screen resets the close counter, hands back to the dispatcher and
                // plays the reverse slide animation.
                exitAppCount = 0
                onBackPressedDispatcher.onBackPressed()
                overrideActivityTransition()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4 is handled; the channel is created when the first result is granted,
        // and an empty result array, as on a cancelled request, skips it.
        if (requestCode == 4) {
            try {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PushNotificationSettingsManager.createNotificationChannel(applicationContext)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Worked example: on the logged-in dashboard with exitAppCount 0, the increment gives 1,
     * activeFragment is DCPHomeFragment, so it recurses, the count reaches 2, is reset to 0 and
     * the close dialog opens on that first press. From the coupon tab, 0 becomes 1 and
     * showDashboard raises it to 2, so the next back press on the dashboard makes it 3 and opens
     * the dialog. If activeFragment matches none of the branches, the count stays at 1 and the
     * next press opens the dialog.
     */
    private fun checkCloseApp() {
        if (++exitAppCount > 1) {
            exitAppCount = 0
            closeAppDialog()
        } else {
            if (SessionManager.isGuestMode()) {
                // Guest and logged-in modes list different tab fragments; a fragment missing from
                // the current mode's list leaves only the incremented counter.
                when (activeFragment) {
                    is DCPHomeGuestFragment -> {
                        checkCloseApp()
                    }

                    is OfferistaFragment -> {
                        showDashboard()
                    }

                    is ReceiptScannerOverviewFragment -> {
                        showDashboard()
                    }

                    is ShoppingTopShopsFragment -> {
                        showDashboard()
                    }
                }
            } else {
                when (activeFragment) {
                    is DCPHomeFragment -> {
                        checkCloseApp()
                    }

                    is OfferistaFragment -> {
                        showDashboard()
                    }

                    is CouponCenterFragment -> {
                        showDashboard()
                    }

                    is ReceiptScannerOverviewFragment -> {
                        showDashboard()
                    }

                    is ShoppingFragment -> {
                        showDashboard()
                    }
                }
            }
        }
    }

    /** Clears the stored deeplink, its triggered flag and the deeplink tracking flag. */
    fun resetDeeplinkSettings() = SessionManager.resetDeeplink()

    /**
     * The extra increment makes the press that switched tabs count toward closing; the cast throws
     * ClassCastException if this activity is neither GuestModeActivity nor
     * BottomNavigationActivity.
     */
    fun showDashboard() {
        exitAppCount++
        if (SessionManager.isGuestMode()) {
            (this as GuestModeActivity).onTabSelected(GuestModeActivity.TAB_DASHBOARD, false)
        } else {
            (this as BottomNavigationActivity).onTabSelected(BottomNavigationActivity.TAB_DASHBOARD, false)
        }
    }

    /**
     * Clears deeplink, shopping, price-alert and filter state held in SessionManager; only
     * forceCloseApp calls it, before the activities finish.
     */
    private fun clearSessionManagerData() {
        SessionManager.apply {
            resetDeeplink(true)
            resetShoppingPreferences()
            resetPriceAlert()
            setShoppingCategories(emptyList())
            setCouponPartnerFilters(ArrayList())
            setOfferistaCategoryFilters(ArrayList())
            setActiveOfferistaCategoryFilters(emptyList())
        }
    }

    /**
     * The positive button runs forceCloseApp; the negative button uses the default empty listener,
     * so it only dismisses the dialog.
     */
    private fun closeAppDialog() {
        showAlertDialog(messageResId = R.string.closeappdialog_txt_message,
                        positiveButtonResId = R.string.closeappdialog_btn_positive,
                        positiveButtonListener = { forceCloseApp() },
                        negativeButtonResId = R.string.closeappdialog_btn_negative)
    }

    /**
     * Session state and the session-only flags are reset before finishing, so a later start
     * behaves like a new session; exitProcess(0) runs only if finishAffinity throws.
     */
    private fun forceCloseApp() {
        clearSessionManagerData()

        for (lottery in LotteryManager.getCurrentLotteries()) {
            lottery.userHasSeenDialogInSession = false
        }

        SessionManager.userHasSeenCMSLayerInSession = false
        SessionManager.setInAppUpdateSeenInSession(false)

        try {
            finishAffinity()
        } catch (_: Exception) {
            exitProcess(0)
        }
    }

    /**
     * Tab index 2 is passed directly to either activity's onTabSelected; the same cast rule as
     * showDashboard applies.
     */
    fun showReceiptScanner() {
        if (SessionManager.isGuestMode()) {
            (this as GuestModeActivity).onTabSelected(2, false)
        } else {
            (this as BottomNavigationActivity).onTabSelected(2, false)
        }
    }

    fun showReceiptScannerBottomSheet() {
        // The tag lookup keeps repeated taps from stacking a second sheet; the sheet gets this
        // activity as its baseActivity before it is shown.
        if (supportFragmentManager.findFragmentByTag("ReceiptScannerSDKBottomSheet") == null) {
            ReceiptScannerSDKBottomSheet().run {
                baseActivity = this@BaseActivity
                show(supportFragmentManager, "ReceiptScannerSDKBottomSheet")
            }
        }
    }

    fun lotteryShowStartDialog(lottery: Lottery) {
        // The start dialog is skipped once the CMS layer has been seen this session; forceCloseApp
        // resets that flag.
        if (!SessionManager.userHasSeenCMSLayerInSession) {
            lottery.showStartDialog(this)
        }
    }

    /**
     * Resource-id overload: title and message are optional and each button is added only when its
     * resource id is given. A null listener makes the button just dismiss, while omitting it
     * passes an empty lambda.
     */
    fun showAlertDialog(
        titleResId: Int? = null,
        messageResId: Int? = null,
        positiveButtonResId: Int? = null,
        positiveButtonListener: (() -> Unit)? = {},
        neutralButtonResId: Int? = null,
        neutralButtonListener: (() -> Unit)? = {},
        negativeButtonResId: Int? = null,
        negativeButtonListener: (() -> Unit)? = {}
    ) {
        // While finishing, or while another dialog from this class is open, the request is dropped
        // rather than queued.
        if (isFinishing || alertDialogShown) return

        val alertDialogBuilder =
            AlertDialog.Builder(this, R.style.DCAlertDialog)
        if (titleResId != null) {
            // Title padding is 18 dp on top and 24 dp at the sides after conversion to pixels,
            // while the bottom 12 is in raw pixels.
            val paddingTop = baseContext.dpToPx(18)
            val paddingLeftRight = baseContext.dpToPx(24)

            val alertDialogTitle = TextView(baseContext).apply {
                // The custom title is a bold white TextView sized from dialog_hdl in pixels,
                // replacing the builder's own title.
                setPadding(paddingLeftRight, paddingTop, paddingLeftRight, 12)
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, baseContext.resources.getDimension(R.dimen.dialog_hdl))
                text = getString(titleResId)
            }

            alertDialogBuilder.setCustomTitle(alertDialogTitle)
        }
        if (messageResId != null) {
            alertDialogBuilder.setMessage(messageResId)
        }
        // Not cancelable: back and outside taps are ignored, so a button is the only way out.
        alertDialogBuilder.setCancelable(false)

        // One listener serves every button and `which` selects the callback; the flag is cleared
        // before the callback runs, so a callback may open the next dialog.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            alertDialogShown = false
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> positiveButtonListener?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> negativeButtonListener?.invoke()
                DialogInterface.BUTTON_NEUTRAL -> neutralButtonListener?.invoke()
            }
        }

        if (positiveButtonResId != null) {
            alertDialogBuilder.setPositiveButton(positiveButtonResId, listener)
        }

        if (neutralButtonResId != null) {
            alertDialogBuilder.setNeutralButton(neutralButtonResId, listener)
        }

        if (negativeButtonResId != null) {
            alertDialogBuilder.setNegativeButton(negativeButtonResId, listener)
        }

        // Any exception from show() is swallowed; the flag then stays false and later dialogs are
        // not blocked.
        try {
            alertDialogBuilder.show()
            alertDialogShown = true
        } catch (e: Exception) {
        }
    }

    /**
     * String overload: title and message are required. When trackingViewName is non-null each
     * button tap is tracked as an action with pageTrackingParameter, and the page itself is
     * tracked once the dialog is shown and only if pageTrackingParameter is non-null.
     */
    fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String? = null,
        positiveButtonListener: (() -> Unit)? = {},
        neutralButton: String? = null,
        neutralButtonListener: (() -> Unit)? = {},
        negativeButton: String? = null,
        negativeButtonListener: (() -> Unit)? = {},
        trackingViewName: String? = null,
        pageTrackingParameter: PageTrackingParameter? = null
    ) {
        if (isFinishing || alertDialogShown) return

        // Themes the builder through a ContextThemeWrapper, and its title is sized from
        // dialog_title, unlike the two resource-id overloads that use dialog_hdl.
        val alertDialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.DCAlertDialog))
        val paddingTop = baseContext.dpToPx(18)
        val paddingLeftRight = baseContext.dpToPx(24)

        val alertDialogTitle = TextView(baseContext).apply {
            setPadding(paddingLeftRight, paddingTop, paddingLeftRight, 12)
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseContext.resources.getDimension(R.dimen.dialog_title))
            text = title
        }

        alertDialogBuilder.setCustomTitle(alertDialogTitle)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)

        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            alertDialogShown = false
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    if (trackingViewName != null) {
                        DCTrackingManager.trackAction(pageTrackingParameter,
                                                      "buttonClick.positive")
                    }
                    positiveButtonListener?.invoke()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    if (trackingViewName != null) {
                        DCTrackingManager.trackAction(pageTrackingParameter,
                                                      "buttonClick.negative")
                    }
                    negativeButtonListener?.invoke()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    if (trackingViewName != null) {
                        DCTrackingManager.trackAction(pageTrackingParameter,
                                                      "buttonClick.neutral")
                    }
                    neutralButtonListener?.invoke()
                }
            }
        }

        if (positiveButton != null) {
            alertDialogBuilder.setPositiveButton(positiveButton, listener)
        }

        if (neutralButton != null) {
            alertDialogBuilder.setNeutralButton(neutralButton, listener)
        }

        if (negativeButton != null) {
            alertDialogBuilder.setNegativeButton(negativeButton, listener)
        }

        try {
            alertDialogBuilder.show()
            alertDialogShown = true
            // Page tracking happens only after show() succeeded, so a failed show tracks nothing.
            if (pageTrackingParameter != null) {
                DCTrackingManager.trackPage(pageTrackingParameter)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Mixed overload: resource-id title and buttons with a String message; the listeners are
     * non-nullable and default to empty lambdas.
     */
    fun showAlertDialog(
        titleResId: Int? = null,
        message: String,
        positiveButtonResId: Int? = null,
        positiveButtonListener: () -> Unit = {},
        neutralButtonResId: Int? = null,
        neutralButtonListener: () -> Unit = {},
        negativeButtonResId: Int? = null,
        negativeButtonListener: () -> Unit = {}
    ) {
        if (isFinishing || alertDialogShown) return

        val alertDialogBuilder =
            AlertDialog.Builder(this, R.style.DCAlertDialog)
        if (titleResId != null) {
            val paddingTop = baseContext.dpToPx(18)
            val paddingLeftRight = baseContext.dpToPx(24)

            val alertDialogTitle = TextView(baseContext).apply {
                setPadding(paddingLeftRight, paddingTop, paddingLeftRight, 12)
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, baseContext.resources.getDimension(R.dimen.dialog_hdl))
                text = getString(titleResId)
            }

            alertDialogBuilder.setCustomTitle(alertDialogTitle)
        }
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)

        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            alertDialogShown = false
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> positiveButtonListener()
                DialogInterface.BUTTON_NEGATIVE -> negativeButtonListener()
                DialogInterface.BUTTON_NEUTRAL -> neutralButtonListener()
            }
        }

        if (positiveButtonResId != null) {
            alertDialogBuilder.setPositiveButton(positiveButtonResId, listener)
        }

        if (neutralButtonResId != null) {
            alertDialogBuilder.setNeutralButton(neutralButtonResId, listener)
        }

        if (negativeButtonResId != null) {
            alertDialogBuilder.setNegativeButton(negativeButtonResId, listener)
        }

        try {
            alertDialogBuilder.show()
            alertDialogShown = true
        } catch (e: Exception) {
        }
    }

    /**
     * Worked example: an unknown-error message while offline is swapped for the not-connected
     * text, and a message equal to the code-38 text gets the code-38 heading in place of
     * titleResId; only an OK button is offered.
     */
    fun showErrorDialog(message: String, titleResId: Int = R.string.error_hdl_default) {
        val title = getString(titleResId)
        val msg = if (message == getString(R.string.error_txt_unknownerror)
            && !applicationContext.isNetworkConnected()
        ) {
            getString(R.string.error_txt_unknownerror_notconnected)
        } else {
            message
        }
        val aTitle = if (msg == getString(R.string.error_txt_code_38)) {
            getString(R.string.error_hdl_code_38)
        } else {
            title
        }
        // Positional call into the String overload, so OK becomes the positive button with an
        // empty listener.
        showAlertDialog(aTitle, msg, getString(R.string.general_lbl_ok))
    }

    fun showErrorDialogWithTitle(title: String, message: String) {
        showAlertDialog(title, message, getString(R.string.general_lbl_ok))
    }

    fun showErrorDialogWithTitle(titleResId: Int, messageResId: Int) {
        showAlertDialog(titleResId, messageResId, R.string.general_lbl_ok)
    }

    fun showErrorDialogWithTitle(titleResId: Int, message: String) {
        showAlertDialog(titleResId, message, R.string.general_lbl_ok)
    }

    /**
     * The message resource is looked up by name built from the error code, e.g. errorCode 12 gives
     * "error_txt_code_12". Codes 9 and 99 show the login-error text with its heading, falling back
     * to an empty message if that resource is missing. When no resource matches, the unknown-error
     * text is formatted with the HTTP response code.
     */
    fun showErrorDialog(exception: DCException) {
        val context = applicationContext
        val errorResName = "error_txt_code_${exception.errorCode}"
        val stringResource = context.getStringResource(errorResName)

        if (stringResource != null) {
            when (exception.errorCode) {
                9, 99 -> {
                    showErrorDialog(context.getStringResource("error_txt_login_error_type")
                                        ?: "", R.string.error_hdl_login_error_type)
                }

                else -> {
                    showErrorDialog(stringResource)
                }
            }
        } else {
            val unknownError = getString(R.string.error_txt_unknownerror)
            // The unknown-error string is a format pattern that receives responseCode, e.g. 500,
            // through String.format.
            val unknownErrorFormatted = String.format(unknownError, exception.responseCode)
            showErrorDialog(unknownErrorFormatted)
        }
    }

    /**
     * Resolves the id through the application context and then applies the same network and
     * code-38 substitutions as the String version.
     */
    fun showErrorDialog(messageResId: Int) {
        val message = applicationContext.getString(messageResId)
        showErrorDialog(message)
    }

    /**
     * Tracks the Play-services error page with errorMessage "SERVICE_MISSING" and shows a note
     * with a single neutral OK button.
     */
    fun showGoogleError() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpPlayServicesDialogError.apply {
            errorMessage = "SERVICE_MISSING"
        })

        val title = resources.getString(R.string.general_lbl_note)
        val message = resources.getString(R.string.gameworld_google_error)
        showAlertDialog(title, message, neutralButton = getString(R.string.general_lbl_ok))
    }

    /**
     * The default Android error text is a format pattern filled with the code held in ErrorCode.
     */
    fun showInternalErrorDialog(errorCode: ErrorCode) {
        val message = getString(R.string.error_txt_default_android)
        showErrorDialog(String.format(message, errorCode.errorCode))
    }

    /**
     * Central error dispatch. Null shows the unknown-error text. 400 with code 17 shows the
     * missing-birthdate dialog with a call button, and 400 with code 14 shows the server's
     * messageText under a note title when it is non-empty. 404, 429 and 503 open the maintenance
     * dialog, and everything else goes to showErrorDialog(DCException).
     */
    fun handleException(exception: DCException?) {
        if (exception != null) {
            when {
                exception.responseCode == 400 && exception.errorCode == 17 -> {
                    showAlertDialog(titleResId = R.string.error_txt_loginerror_no_birthdate_title,
                                    messageResId = R.string.error_txt_loginerror_no_birthdate_text,
                                    positiveButtonResId = R.string.login_btn_call,
                                    positiveButtonListener = {
                                        val intent = Intent(
                                            Intent.ACTION_DIAL,
                                            Uri.parse(String.format(
                                                "tel:%s",
                                                resources.getString(R.string.tel_service_android)
                                            ))
                                        )
                                        if (intent.resolveActivity(packageManager) != null) {
                                            // The dial intent is started only when an activity can
                                            // resolve it, so devices without a dialer do nothing.
                                            startActivity(intent)
                                        }
                                    },
                                    negativeButtonResId = R.string.general_lbl_cancel)
                }

                exception.responseCode == 400 && exception.errorCode == 14 -> {
                    if (exception.messageText.isNotEmpty()) {
                        val title = getString(R.string.general_lbl_note)
                        showAlertDialog(title,
                                        exception.messageText,
                                        getString(R.string.general_lbl_ok))
                    } else {
                        showErrorDialog(exception)
                    }
                }

                // The response code is stored as text, e.g. "503", through
                // setMaintenanceDialogCode before the maintenance dialog is added.
                exception.responseCode == 404 || exception.responseCode == 429 || exception.responseCode == 503 -> {
                    SessionManager.setMaintenanceDialogCode(exception.responseCode.toString())
                    showMaintenanceDialog()
                }

                else -> showErrorDialog(exception)
            }
        } else {
            showErrorDialog(getString(R.string.error_txt_unknownerror))
        }
    }

    /**
     * Open for subclasses; the default just starts the given intent with the supplied animation
     * bundle.
     */
    open fun handleDeeplinkData(intent: Intent, animationBundle: Bundle) {
        startActivity(intent, animationBundle)
    }

    /**
     * Works on this activity's current intent: non-empty data is handed to DeeplinkHandler after a
     * delay. Otherwise a query containing "registration" is handled at once, and anything else
     * replaces the activity's intent with a GuestModeActivity start using NEW_TASK and CLEAR_TOP.
     */
    fun handleCustomSchemeIntent() {
        val isCustomScheme = intent.data?.scheme.equals("dc", true)

        if (!isCustomScheme) {
            if (intent.data?.host.equals("openview", true)) {
            }
        }

        val deeplink = intent.data?.toString()
        if (!deeplink.isNullOrEmpty()) {
            // A non-empty deeplink is handed to DeeplinkHandler 125 ms later, not at once, unless it
            // was handled meanwhile (the handler clears the intent's data).
            Handler(Looper.getMainLooper()).postDelayed({
                if (intent.data != null) DeeplinkHandler.handle(this, deeplink)
            }, 125)
        } else {
            val query = intent.data?.query ?: ""

            if (query.contains("registration", true)) {
                if (deeplink != null) {
                    DeeplinkHandler.handle(this, deeplink)
                }
            } else {
                // Assigning intent here replaces the activity's own intent (setIntent) with the
                // GuestModeActivity intent before it is started.
                intent = Intent(this, GuestModeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent, animationBundle)
            }
        }
    }

    /**
     * Clears only when force is true or resetIntent was set by onBackPressed: extras become an
     * empty bundle, action "", data null and flags 0. The flag is reset to false afterwards
     * whether or not anything was cleared.
     */
    fun clearIntentData(force: Boolean = false) {
        if (force || SessionManager.resetIntent) {
            intent.apply {
                replaceExtras(Bundle())
                action = ""
                data = null
                flags = 0
            }
            intent.apply {
                action = ""
                data = null
                flags = 0
            }
        }
        SessionManager.resetIntent = false
    }

    /**
     * The label is used both as the clip label and, formatted into copied_to_clipboard_label with
     * the default locale, as a long toast.
     */
    fun copyTextToClipboard(label: String, textToCopy: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label,
                                                              textToCopy))
        val copied = String.format(Locale.getDefault(),
                                   getString(R.string.copied_to_clipboard_label),
                                   label)
        Toast.makeText(this, copied, Toast.LENGTH_LONG).show()
    }

    /**
     * Variant for overlays: a 50 ms vibration, and a short toast showing the label itself instead
     * of the formatted sentence.
     */
    fun copyTextToClipboardOverlay(label: String, textToCopy: String) {
        baseContext.vibrate(50L)
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, textToCopy))
        applicationContext.showToast(label, duration = Toast.LENGTH_SHORT)
    }

    fun showMaintenanceDialog() {
        // Adds the dialog only when no fragment with its TAG exists; this activity is passed in so
        // that onMaintenancePeriodOver is called back.
        supportFragmentManager.findFragmentByTag(MaintenanceDialogFragment.TAG) ?: run {
            val fragment =
                MaintenanceDialogFragment.newInstance(this@BaseActivity)
            supportFragmentManager.beginTransaction().apply {
                add(fragment, MaintenanceDialogFragment.TAG)
                // commitAllowingStateLoss lets this run after state was saved, as from the delayed
                // post in onResume, without throwing; the added dialog can then be lost when state
                // is restored.
                commitAllowingStateLoss()
            }
        }
    }

    private fun initInstallReferer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        // Only an OK setup result reads the referrer; other response codes, a disconnect and any
        // exception while reading are ignored.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        try {
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl: String = response.installReferrer

                            // Only a referrer string that passes isValidDeeplink is opened;
                            // anything else is dropped.
                            if (referrerUrl.isValidDeeplink()) {
                                openInstallReferer(referrerUrl)
                            }

                        } catch (_: Exception) {
                        }
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    private fun openInstallReferer(referrerUrl: String) {
        // baseActivity is set in onCreate before initInstallReferer starts the connection, so it
        // is ready when this callback runs.
        DeeplinkHandler.handle(baseActivity, referrerUrl)
    }

    private fun launchOnboardingActivity(exception: DCException) {
        // Skips when finishing or when the class name contains "OnboardingActivity" in any case;
        // otherwise starts GuestModeActivity with NEW_TASK and CLEAR_TASK, replacing the whole
        // task.
        if (!isFinishing && !this.localClassName.contains("OnboardingActivity", true)) {
            val loginIntent = Intent(this, GuestModeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(loginIntent, animationBundle)
        }
    }

    /**
     * The three privacy and filter settings are read before the login request and written back on
     * success, so after a successful re-login they hold the values from before it. The observer is
     * tied to this activity's lifecycle and runs for every status the login LiveData emits.
     */
    fun doReLogin(cardNumber: String, password: String, onSuccess: () -> Unit = {}) {
        val privacyPolicySettingWebtrekk = SessionManager.getPrivacyPolicySettingWebtrekk()
        val privacyPolicySettingAppsFlyer = SessionManager.getPrivacyPolicySettingAppsFlyer()
        val couponFilterStatus = SessionManager.getCouponFilterStatus()

        AppRepositories.userRepository.loginUser(applicationContext, cardNumber, password)
            .observe(this) { response ->
                when (response.status) {
                    DataResource.Status.LOADING -> {
                    }

                    DataResource.Status.SUCCESS -> {
                        // On success the credentials are stored and refreshes start for the user,
                        // frontend ids, points, lotteries, dashboard banner, data-protection
                        // settings and coupons, before onSuccess runs.
                        SessionManager.apply {
                            setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)
                            setPrivacyPolicySettingAppsFlyer(
                                privacyPolicySettingAppsFlyer)
                            setCardNumber(cardNumber)
                            setUserPassword(password)
                            setCouponFilterStatus(couponFilterStatus)
                        }
                        AppRepositories.userRepository.refreshUser(cardNumber)
                        AppRepositories.userRepository.getFrontendIds(cardNumber)
                            .loadInBackground()
                        AppRepositories.pointsRepository.getPointsData(cardNumber, true)
                        // Partner categories and the partner list are requested on each SUCCESS or
                        // ERROR emission of favorites, so a favorites failure does not block them.
                        AppRepositories.userRepository.favorites.observe(this) {
                            when (it.status) {
                                DataResource.Status.LOADING -> {
                                }

                                DataResource.Status.SUCCESS,
                                DataResource.Status.ERROR,
                                    -> {
                                    AppRepositories.partnerRepository.let { partnerRepository ->
                                        partnerRepository.getPartnerCategoriesQL()
                                        partnerRepository.getPartnerListQL()
                                    }
                                }
                            }
                        }
                        LotteryRepository.refreshData()
                        AppRepositories.startPageRepository.getDashboardBanner()
                            .loadInBackground()
                        AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
                            cardNumber,
                            true)
                        AppRepositories.couponRepository.refreshCouponList(cardNumber, true)
                        onSuccess()
                    }

                    DataResource.Status.ERROR -> {
                        // The failure is tracked on the login-error page with the exception's
                        // message text and then dispatched through handleException.
                        val dcException = DCException.fromResourceError(response.error)
                        DCTrackingManager.trackPage(
                            DCTrackingManager.ptpLoginError.apply {
                                errorMessage = dcException.messageText
                            })
                        handleException(DCException.fromResourceError(response.error))
                    }
                }
            }
        // Called right after the observer is registered, so the maintenance check runs without
        // waiting for the login result.
        AppRepositories.userRepository.checkMaintenanceStatus()
    }

    fun showOfflineDialog() {
        // Shown under OfflineDialogFragment.TAG, with no check for an existing instance here.
        OfflineDialogFragment.newInstance()
            .show(supportFragmentManager, OfflineDialogFragment.TAG)
    }

    fun openGuestModeBottomSheet(
        bottomSheetType: GuestModeSheetType,
        pageTrackingParameter: PageTrackingParameter
    ) {
        // Created with an empty callback; the sheet type and tracking parameter are set before
        // show so the sheet has them when it is displayed.
        GuestModeBottomSheet({}).apply {
            this.bottomSheetType = bottomSheetType
            this.pageTrackingParameter = pageTrackingParameter
            show(supportFragmentManager, "GuestModeBottomSheet")
        }
    }

    /**
     * Invoked by MaintenanceDialogFragment; only a logged-in user is re-logged in, using the
     * stored card number and password.
     */
    override fun onMaintenancePeriodOver() {
        if (SessionManager.isLoggedIn()) {
            doReLogin(SessionManager.getCardNumber(), SessionManager.getUserPassword())
        }
    }

    fun overrideActivityTransition() {
        // API 34 and up use the newer transition call, older versions the deprecated
        // overridePendingTransition; both slide in from the left and out to the right, the reverse
        // of animationBundle.
        if (Build.VERSION.SDK_INT >= 34) {
            @Suppress("NewApi")
            overrideActivityTransition(1,
                                       R.anim.slide_from_left,
                                       R.anim.slide_to_right)
        } else {
            @Suppress("Deprecation")
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun openAppPermissionSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI opens this app's own details screen in system settings.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    fun openAppPushSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // EXTRA_APP_PACKAGE selects this app's notification settings page.
            putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
        }
        startActivity(intent)
    }

    /**
     * GET_META_DATA is needed for metaData to be filled, and API 33 and up take the flags as
     * ApplicationInfoFlags. A missing entry makes toString() return the text "null", and an
     * unknown package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getMapsApiKey(): String {
        val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        }
        return applicationInfo.metaData.getString("com.google.android.geo.API_KEY").toString()
    }

    /**
     * Same metadata lookup as getMapsApiKey, reading the PLACES_API_KEY entry; a missing entry
     * likewise comes back as "null".
     */
    fun getPlacesApiKey(): String {
        val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        }
        return applicationInfo.metaData.getString("PLACES_API_KEY").toString()
    }

    /**
     * Disables the component named by [activityDisabled] and enables the one named by [activityEnabled],
     * both relative to the application package.
     */
    fun updateApplicationActivity(activityEnabled: String, activityDisabled: String) {
        // The disabled component is switched off before the other is switched on; DONT_KILL_APP
        // keeps the process running. Both names are appended to the package name, so ".Alias"
        // becomes package + ".Alias". Exceptions are swallowed, which can leave only the first
        // change applied.
        try {
            packageManager?.setComponentEnabledSetting(
                ComponentName(applicationContext.packageName, applicationContext.packageName + activityDisabled),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            packageManager?.setComponentEnabledSetting(
                ComponentName(applicationContext.packageName, applicationContext.packageName + activityEnabled),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (_: Exception) {
        }
    }

    fun sendLocalTracking(pageName: String) {
        // Fires a background request carrying pageName; both listener callbacks are empty, so the
        // outcome is not acted on.
        SendLocalAsyncTask(pageName,
                           object : SendLocalAsyncTask.OnUpdateAvailableListener {
                               override fun onUpdateAvailable() {
                               }

                               override fun showError() {
                               }
                           }).execute()
    }

    /**
     * Returns false in every case; the theme and window background in onCreate depend on it.
     */
    fun isBlackWeek() = false

    enum class DeeplinkCustomStepResult {
        SUCCESS, ERROR, UNDETERMINED
    }

    /**
     * Inline and reified so T's class is known at runtime. API 33 and up use the typed
     * getSerializable; older versions cast the untyped result with as?, giving null for a missing
     * key or the wrong type.
     */
    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION") getSerializable(key) as? T
        }

    /**
     * Same pattern for Intent extras: the typed getSerializableExtra on API 33 and up, a safe cast
     * before that.
     */
    inline fun <reified T : Serializable> Intent.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            getSerializableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION") getSerializableExtra(key) as? T
        }

    /**
     * Inner class so the callbacks can use the activity's spConsentLib, updateAditionConsent and
     * updateGoogleAdId.
     */
    inner class LocalClient : SpClient {
        /**
         * Order matters: the consent string and ad-service parameters come first, then per-purpose
         * flags, then the advertising-id sync and Airship features that read those flags. The
         * combined privacy setting and the Webtrekk override are applied last.
         */
        override fun onConsentReady(consent: SPConsents) {
            val grants: Map<String, GDPRPurposeGrants>? = consent.gdpr?.consent?.grants

            // A missing GDPR consent string is stored as empty, which makes updateAditionConsent
            // skip the gdpr parameter.
            SessionManager.setPrivacyPolicySettingAdServer(consent.gdpr?.consent?.euconsent ?: "")
            updateAditionConsent()

            // The AppsFlyer flag starts from this one purpose key and defaults to false when it is
            // absent.
            SessionManager.setPrivacyPolicySettingAppsFlyer(grants?.get("5e716f1d9a0b5040d575080e")?.granted ?: false)

            // Each grant's key selects a setting and its granted value is stored, defaulting to
            // false; keys not listed are ignored and some listed keys deliberately do nothing.
            grants?.forEach { grant ->
                val isGranted = grants[grant.key]?.granted

                when (grant.key) {
                    "5e68dbc769e7a93e0b25902f" -> { // Firebase
                        SessionManager.setPrivacyPolicySettingFirebase(isGranted ?: false)
                        FirebaseTracker.updateAnalyticsCollection()
                    }

                    "5e7e5243b8e05c48537f606b" -> { // Webtrekk
                        SessionManager.setPrivacyPolicySettingWebtrekk(isGranted ?: false)
                        DCWebtrekkTracker.setAnonymousTracking()
                    }

                    "5f1b2fbeb8e05c306f2a1f10" -> { // Unity
                        SessionManager.setPrivacyPolicySettingUnity(isGranted ?: false)
                    }

                    "6216446abf1e0308d95ab2a3" -> { // Airship
                        SessionManager.setPrivacyPolicySettingAirship(isGranted ?: false)
                    }

                    "626bd215f47de2080ed84b37", // AppsFlyer
                    "5f21834b4e23d23c6c4ce0f3", // AppsFlyer
                    "5e98e7f1b8e05c111d01b462", // AppsFlyer
                    "5f1aada6b8e05c306c0597d7", // AppsFlyer
                    "63657be8bcb5be04a1697588" // AppsFlyer
                        -> {
                        // Grants for these keys can only turn the flag off: e.g. with the initial
                        // key granted the flag is true, one denied key here sets it false, and any
                        // later granted key cannot set it back.
                        if (SessionManager.getPrivacyPolicySettingAppsFlyer()) {
                            SessionManager.setPrivacyPolicySettingAppsFlyer(isGranted ?: false)
                        }
                    }

                    "68c95484b1d26c0d71d3ee06" -> {// Marketing
                        SessionManager.setPrivacyPolicySettingMarketingId(isGranted ?: false)
                    }

                    "5e542b3a4cd8884eb41b5a72" -> {
                    }

                    "5e8aaeb4adef282cca3cc4e2",
                    "5e7ced57b8e05c485246ccde" -> {
                    }

                    "5e952fe207d9d20c88e7c976",
                    "5e95308b04cc1c1121379b01" -> {
                    }
                }
            }

            // Runs after the marketing flag is stored, because updateGoogleAdId reads it when it
            // is called.
            updateGoogleAdId()

            // Only when Airship is running: push, in-app automation, message center and analytics
            // are enabled first, then analytics is disabled again if the Airship grant is false.
            if (UAirship.isFlying()) {
                val sdkConsents = arrayOf(
                    PrivacyManager.Feature.PUSH,
                    PrivacyManager.Feature.IN_APP_AUTOMATION,
                    PrivacyManager.Feature.MESSAGE_CENTER,
                    PrivacyManager.Feature.ANALYTICS
                )
                UAirship.shared().privacyManager.enable(*sdkConsents)

                // The search always returns ANALYTICS, since the array above contains it.
                val trackerKey: PrivacyManager.Feature? = sdkConsents.find { feature ->
                    feature == PrivacyManager.Feature.ANALYTICS
                }

                if (trackerKey != null) {
                    if (!SessionManager.getPrivacyPolicySettingAirship()) {
                        UAirship.shared().privacyManager.disable(trackerKey)
                    }
                }
            }

            // The combined privacy setting becomes true when both Webtrekk and AppsFlyer are
            // granted and false when both are denied; a mixed result leaves the earlier value.
            if (SessionManager.getPrivacyPolicySettingWebtrekk() && SessionManager.getPrivacyPolicySettingAppsFlyer()) {
                SessionManager.setPrivacyPolicySetting(true)
            } else if (!SessionManager.getPrivacyPolicySettingWebtrekk() && !SessionManager.getPrivacyPolicySettingAppsFlyer()) {
                SessionManager.setPrivacyPolicySetting(false)
            }
            // The override forces Webtrekk and the combined setting to true whatever the consent
            // said, and reapplies the tracker's anonymous setting.
            if (SessionManager.getOverridePolicySettingWebtrekk()) {
                SessionManager.setPrivacyPolicySettingWebtrekk(true)
                SessionManager.setPrivacyPolicySetting(true)
                DCWebtrekkTracker.setAnonymousTracking()
            }
        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
        }

        @Deprecated("Deprecated in Java")
        override fun onMessageReady(message: JSONObject) {
        }

        override fun onError(error: Throwable) {
        }

        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            // Returns the action unchanged, so the library carries out what the user chose.
            return consentAction
        }

        override fun onNoIntentActivitiesFound(url: String) {
        }

        override fun onUIReady(view: View) {
            // The library's consent view is attached when ready and removed in onUIFinished.
            spConsentLib.showView(view)
        }

        override fun onUIFinished(view: View) {
            spConsentLib.removeView(view)
        }

        override fun onSpFinished(sPConsents: SPConsents) {
        }
    }

    /**
     * Submits the Google advertising id for a logged-in user when marketing consent is given and ad tracking
     * is not limited; otherwise deletes the stored advertising ids.
     */
    private fun updateGoogleAdId() {
        // Read before the flow starts, so the value stored by the consent callback that called
        // this is the one used.
        val marketingIdAllowed = SessionManager.getPrivacyPolicySettingMarketingId()
        // The lookup runs on Dispatchers.IO because getAdvertisingIdInfo blocks. With consent, ad
        // tracking not limited and an id present, the id is submitted only when a card number is
        // stored; in every other case the stored ids are deleted.
        jobUpdateGoogleAdId = flow<Unit> {
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
            val limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
            val adId = advertisingIdInfo.id
            val noCardNumber = SessionManager.getCardNumber().isEmpty()
            if (marketingIdAllowed && !limitAdTrackingEnabled && adId != null) {
                if (!noCardNumber) {
                    AppRepositories.userRepository.submitMobileAdId(adId).asFlow().launchIn(lifecycleScope)
                }
            } else {
                AppRepositories.userRepository.deleteMobileAdIds().asFlow().launchIn(lifecycleScope)
            }
            jobUpdateGoogleAdId = null
        }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)
    }

    /**
     * Passes the stored consent string and the tracking id to the Adition ad service.
     */
    private fun updateAditionConsent() {
        // An empty consent string leaves any earlier gdpr parameter on the ad service unchanged.
        if (SessionManager.getPrivacyPolicySettingAdServer().isNotEmpty()) {
            AdService.getInstance().setAdRequestGlobalParameter(
                AdRequestGlobalParameters::gdpr,
                GDPR(SessionManager.getPrivacyPolicySettingAdServer(), true)
            )
        }
        notNull(SessionManager.getTrackingIdFuerAdServer()) { trackingId: String ->
            AdService.getInstance().setAdRequestGlobalParameter(
                AdRequestGlobalParameters::externalUid,
                ExternalUID(trackingId, true)
            )
        }
    }

    /**
     * Requests a tracking URL on the local host with the page name as its query string, on
     * AsyncTask's background thread; the response body is discarded and any exception is
     * swallowed.
     */
    class SendLocalAsyncTask(private var trackingUrl: String, private val listener: OnUpdateAvailableListener) : AsyncTask<String, String, Any>() {

        override fun doInBackground(vararg params: String?): String? {
            try {
                URL("http://localhost/tracking?$trackingUrl").readText(Charsets.UTF_8)
            } catch (_: Exception) {
            }
            return null
        }

        /**
         * Runs on the main thread after doInBackground, picking the listener callback by whether a
         * result came back.
         */
        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)
            if (result != null) listener.onUpdateAvailable() else listener.showError()
        }

        interface OnUpdateAvailableListener {
            fun onUpdateAvailable()
            fun showError()
        }
    }
}
