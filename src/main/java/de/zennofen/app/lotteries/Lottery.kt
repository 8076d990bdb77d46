/*
 * Base for time-boxed lottery campaigns. Each subclass supplies its dates, overlays, sharing texts
 * and tracking names, and this class uses the current time to decide which periods apply, which
 * overlay to show on start and whether the campaign screen can open. All per-user state (dialogs
 * seen, conditions accepted, overlay flags, status counters) lives in a SharedPreferences file
 * named from the campaign name plus the session's card number, so init must run before any of it
 * is read. init also registers the instance with LotteryManager and ForegroundWatcher. Going to
 * background clears the once-per-session dialog flag that showStartDialog sets on all current
 * lotteries. Accepting conditions goes through LotteryRepository, and its observed result drives
 * the loading dialog, stores acceptance and sends Airship and AppsFlyer events.
 */
package de.zennofen.app.lotteries

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.zennofen.app.R
import de.zennofen.app.extensions.getDateDiff
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.EssoFrequenzLottery
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.dialogs.OfflineDialogFragment
import de.zennofen.app.ui.myaccount.PermissionLayerFragment
import de.zennofen.app.ui.tutorial.BaseNewTutorialFragment
import de.zennofen.app.ui.web.CMSWebViewFragment
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.gsonBuilder
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("LeakingThis")
abstract class Lottery : ForegroundWatcher.Listener {
    companion object {
        val TAG: String? = Lottery::class.java.canonicalName
        /**
         * Fragment tag for every overlay added by showStartDialog. The same tag is looked up
         * there, so no second overlay is stacked while one is still attached, whichever lottery
         * added it.
         */
        val OVERLAY_TAG: String? = LotteryOverlay::class.java.canonicalName
    }

    /**
     * Set by init. Every preferences-backed property opens its file through this context, so
     * reading or writing any of them before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    abstract val overviewFragment: BaseFragment?
    open val toolbarTitle: String? = null
    abstract val menuIconResID: Int
    abstract val menuTextResID: Int
    abstract val menuTrackingParameter: String
    abstract val pageName: String?

    abstract var lotteryDateStart: Date?
    abstract var lotteryDateEnd: Date?
    abstract var menuDateStart: Date?
    abstract var menuDateEnd: Date?
    open var afterActionDateStart: Date? = null
    /**
     * Open with a null default, so isTodayAfterActionTimePeriod stays false unless a subclass sets
     * both after-action dates.
     */
    open var afterActionDateEnd: Date? = null
    /**
     * Bounds for isTodayStatusInfoTimePeriod. As with every date pair here, a null bound makes the
     * matching period check return false.
     */
    abstract var statusInfoDateStart: Date?
    abstract var statusInfoDateEnd: Date?

    abstract var initialInfoDateStart: Date?
    abstract var initialInfoDateEnd: Date?
    abstract val initialInfoDialogFragment: LotteryOverlay?

    abstract var closingDateStart: Date?
    abstract var closingDateEnd: Date?
    abstract val closingInfoDialogFragment: LotteryOverlay?

    open val shouldShowStatusUpdateDialog = true
    /**
     * Last choice in showStartDialog: used only when shouldShowStatusUpdateDialog is true and the
     * else-if chain did not enter the initial or closing branch.
     */
    abstract val statusUpdateDialogFragment: LotteryOverlay?

    abstract var sharingHeadlineString: String
    /**
     * shareLottery shares only when both this and sharingSubjectResID are non-null; if either is
     * null, it only tracks the click.
     */
    abstract val sharingTextResID: Int?
    abstract val sharingSubjectResID: Int?
    abstract var sharingTextString: String

    abstract var entryDateStart: Date?
    abstract var entryDateEnd: Date?
    abstract val formId: String?
    abstract var conditionsNameResId: String
    abstract var conditionsUrlResId: String
    abstract val conditionsTrackingViewName: String
    abstract val lotteryPrizes: List<LotteryPrize>

    /**
     * Day-first pattern with 24-hour time, built with the device's default locale.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())

    /**
     * Keys inside the per-user preferences file. The file name already contains the campaign name,
     * so the same key strings do not collide between lotteries.
     */
    private val IS_LOTTERY_FIRST_RUN = "isLotteryFirstRun"
    private val KEY_USER_HAS_SEEN_DIALOG_IN_SESSION = "KEY_USER_HAS_SEEN_DIALOG_IN_SESSION"
    private val KEY_INITIAL_INFO_DIALOG_SHOWN = "KEY_INITIAL_INFO_DIALOG_SHOWN"
    private val KEY_CLOSING_INFO_DIALOG_SHOWN = "KEY_CLOSING_INFO_DIALOG_SHOWN"
    private val KEY_STATUS_INFO_DIALOG_SHOWN = "KEY_STATUS_INFO_DIALOG_SHOWN"
    private val KEY_ACCEPTED_LOTTERY_CONDITIONS = "KEY_ACCEPTED_LOTTERY_CONDITIONS"
    private val KEY_ACCEPTED_LOTTERY_CONDITIONS_DATE = "KEY_ACCEPTED_LOTTERY_CONDITIONS_DATE"
    private val KEY_CURRENT_STATUS_COUNT = "KEY_CURRENT_STATUS_COUNT"
    private val KEY_DISPLAYED_STATUS_COUNT = "KEY_DISPLAYED_STATUS_COUNT"
    private val LOTTERY_PSM_OVERLAY = "psm_showed_overlay"

    /**
     * Built from the shared gsonBuilder with a date-only day-month-year pattern, so dates in JSON
     * parsed with this instance must follow that pattern.
     */
    val gson: Gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()
    /**
     * TypeToken keeps the generic element type that List<LotteryWin> would otherwise lose at
     * runtime, so Gson can build LotteryWin objects instead of plain maps.
     */
    val lotteryWinListType: Type = object : TypeToken<List<LotteryWin>>() {}.type
    val lotteryInstructionType: Type = object : TypeToken<LotteryInstruction>() {}.type
    val campaignInstructionType: Type = object : TypeToken<LandingPageInstruction>() {}.type

    val lotteryNotificationKey: String = "R"

    abstract val lotteryCampaignName: String
    /**
     * Master switch: while false, every period check returns false and createLotteryIntent never
     * returns the campaign intent.
     */
    abstract val isLotteryActive: Boolean
    private val LOTTERY_BINGO_OVERLAY = "showed_overlay"
    private val LOTTERY_BINGO_TICKET_OVERLAY = "showed_ticket_overlay"
    private val LOTTERY_PUEP_OVERLAY = "puep_showed_overlay"
    private val LOTTERY_PUEP_INSTRUCTIONS = "puep_showed_instructions"

    /**
     * Call this once per instance before any other use. It first stores the context the
     * preferences file depends on, then registers the instance with LotteryManager and with
     * ForegroundWatcher for background callbacks.
     */
    open fun init(context: Context) {
        this.context = context
        LotteryManager.lotteryList.add(this)
        ForegroundWatcher.getInstance().addListener(this)
        // This write must come after the context assignment, because the setter opens the
        // preferences file through it. Each init resets the counter to 0, while
        // displayedStatusCount keeps its stored value.
        currentStatusCount = 0
    }

    /**
     * Clears only the file of the card number in the session at call time; files of other users
     * for this campaign remain.
     */
    fun clearAllData() {
        preferences.edit().clear().apply()
    }

    abstract fun refreshData()

    /**
     * True only before lotteryDateStart, and no end date is needed. At exactly the start instant,
     * neither this nor isTodayActiveTimePeriod is true, since both comparisons are strict.
     */
    fun isPreActiveTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && lotteryDateStart != null && today.before(lotteryDateStart)
    }

    /**
     * Both ends are exclusive, because Date.after and Date.before return false for equal instants.
     * Subclasses may override the window.
     */
    open fun isTodayActiveTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && lotteryDateStart != null && lotteryDateEnd != null
                && today.after(lotteryDateStart) && today.before(lotteryDateEnd)
    }

    /**
     * Check for [today] if it's in the time period between this Lottery's
     * [initialInfoDateStart] and [initialInfoDateEnd]
     *
     * @return `true` if this Lottery is active and today is in the initial info period, `false` otherwise
     */
    private fun isTodayInitialInfoTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && initialInfoDateStart != null && initialInfoDateEnd != null
                && today.after(initialInfoDateStart) && today.before(initialInfoDateEnd)
    }

    fun isTodayStatusInfoTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && statusInfoDateStart != null && statusInfoDateEnd != null
                && today.after(statusInfoDateStart) && today.before(statusInfoDateEnd)
    }

    /**
     * showStartDialog reaches this check only when the initial-info branch was not taken.
     */
    fun isTodayClosingTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && closingDateStart != null && closingDateEnd != null
                && today.after(closingDateStart) && today.before(closingDateEnd)
    }

    /**
     * Whether members can still take part today: between [entryDateStart] and [entryDateEnd].
     */
    fun isTodayEntryTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && entryDateStart != null && entryDateEnd != null
                && today.after(entryDateStart) && today.before(entryDateEnd)
    }

    fun isTodayAfterActionTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && afterActionDateStart != null && afterActionDateEnd != null
                && today.after(afterActionDateStart) && today.before(afterActionDateEnd)
    }

    /**
     * The base version follows menuDateStart and menuDateEnd with exclusive bounds; subclasses may
     * override it.
     */
    open fun isTodayMenuTimePeriod(): Boolean {
        val today = Date()
        return isLotteryActive && menuDateStart != null && menuDateEnd != null
                && today.after(menuDateStart) && today.before(menuDateEnd)
    }

    /**
     * Returns an offline intent if there is no network, the lottery intent if the lottery is
     * active or upcoming, `null` otherwise
     */
    fun createLotteryIntent(activity: Activity?): Intent? {
        // Offline is checked first, so even an inactive lottery yields the offline intent.
        // Precondition: when offline, activity must be a non-null BaseActivity, because it is cast
        // without a check.
        if (!context.isNetworkConnected()) {
            (activity as BaseActivity).showOfflineDialog()
            // Sentinel intent that is never started. Callers such as onConfirm compare its action
            // with "action.offline" to know the offline dialog is already up.
            return Intent("action.offline")
        }
        // A lottery still before its start date also gets the campaign intent. null is returned
        // once the active window has passed or while the lottery is inactive.
        if (isLotteryActive && (isTodayActiveTimePeriod() || isPreActiveTimePeriod())) {
            return LotteryActivity.createIntent(activity, lotteryCampaignName)
        }
        return null
    }

    /**
     * Each ptp getter builds a new tracking parameter from trackingName on every read, e.g.
     * trackingName "x" gives "x.info" here. The other two arguments are fixed strings.
     */
    val ptpInfo: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.info", "kampagne", "info")

    val ptpInitialInfo: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.start-dialog", "kampagne", "dialog")

    val ptpStatusUpdate: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.status-dialog", "kampagne", "dialog")

    val ptpOver: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.main-ended", "kampagne", "uebersicht")

    val ptpOverview: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter(trackingName, "kampagne", "uebersicht")

    val ptpPrizes: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.prizes", "kampagne", "info")

    val ptpEndDialog: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.end-dialog", "kampagne", "dialog")

    /**
     * The name keeps a literal %s placeholder, so whoever uses it must format it first; nothing in
     * this class fills it.
     */
    val ptpPrizesName: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.prizes.%s", "kampagne", "info")

    /**
     * ptp for specific campaign landing page legal part
     */
    val ptpLegal: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.legal", "kampagne", "uebersicht")

    /**
     * ptp for specific campaign landing page legal part with newsletter flag
     */
    val ptpLegalNL: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter(
            "$trackingName.legal-newsletter",
            "kampagne",
            "uebersicht"
        )

    /**
     * ptp for webView part include legal
     */
    val ptpLegalWebView: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter(
            "$trackingName.legal-dialog",
            "kampagne",
            "dialog"
        )
    /**
     * ptp for webView part include legal with newsletter flag
     */
    val ptpLegalWebViewNL: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter(
            "$trackingName.legal-dialog.mandatory-ewe",
            "kampagne",
            "dialog"
        )

    val ptpOverlay: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.overlay", "kampagne", "dialog")

    val ptpPreStart: DCTrackingManager.PageTrackingParameter
        get() = DCTrackingManager.PageTrackingParameter("$trackingName.pre-campaign", "kampagne", "dialog")

    /**
     * @return current [SharedPreferences] for [Lottery]
     */
    protected val preferences: SharedPreferences
        get() = context.getSharedPreferences(lotteryCampaignName + SessionManager.userCardNumber, Context.MODE_PRIVATE)

    /**
     * Boolean, return if current user already opened the initial information dialog for this lottery
     */
    var userHasSeenInitialInfoDialog: Boolean
        get() = preferences.getBoolean(KEY_INITIAL_INFO_DIALOG_SHOWN, false)
        set(value) {
            // Every setter here uses apply(), which updates the in-memory preferences at once and
            // writes to disk asynchronously, so a following getter already sees the new value.
            preferences.edit().putBoolean(KEY_INITIAL_INFO_DIALOG_SHOWN, value).apply()
        }

    /**
     * Boolean, return if current user already opened the closing information dialog for this lottery
     */
    private var userHasSeenClosingInfoDialog: Boolean
        get() = preferences.getBoolean(KEY_CLOSING_INFO_DIALOG_SHOWN, false)
        set(value) {
            // Set only by showStartDialog when it picks the closing overlay, so the closing
            // overlay is offered at most once per user file. Only clearAllData resets it.
            preferences.edit().putBoolean(KEY_CLOSING_INFO_DIALOG_SHOWN, value).apply()
        }


    /**
     * Stored as a JSON array string. A file without the key yields the default "[]", which parses
     * to an empty set. Each read parses anew, so to add an entry, read the set, build a copy with
     * the new element and assign the whole set back.
     */
    protected var userStatusUpdateDialogsSeen: Set<String>
        get() = Gson().fromJson(
            preferences.getString(KEY_STATUS_INFO_DIALOG_SHOWN, "[]")!!,
            object : TypeToken<Set<String>>() {}.type
        )
        set(value) = preferences.edit()
            .putString(
                KEY_STATUS_INFO_DIALOG_SHOWN,
                Gson().toJson(value, object : TypeToken<Set<String>>() {}.type)
            ).apply()

    /**
     * Reset to 0 by every init call, unlike displayedStatusCount, which keeps its value across
     * starts.
     */
    var currentStatusCount: Int
        get() = preferences.getInt(KEY_CURRENT_STATUS_COUNT, 0)
        set(newStatusCount) {
            preferences.edit().putInt(KEY_CURRENT_STATUS_COUNT, newStatusCount).apply()
        }

    var displayedStatusCount: Int
        get() = preferences.getInt(KEY_DISPLAYED_STATUS_COUNT, 0)
        set(newDisplayedStatusCount) {
            preferences.edit().putInt(KEY_DISPLAYED_STATUS_COUNT, newDisplayedStatusCount).apply()
        }

    /**
     * State if the lottery is run for the first time
     */
    var lotteryFirstRun: Boolean
        get() = preferences.getBoolean(IS_LOTTERY_FIRST_RUN, true)
        set(value) {
            // The getter defaults to true, so a card number with no stored value reads as a first
            // run until false is written.
            preferences.edit().putBoolean(IS_LOTTERY_FIRST_RUN, value).apply()
        }

    /**
     * State if notification for lottery are enabled
     */
    var notificationEnabled: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_NOTIFICATION_ENABLED", false)
        set(value) {
            // Uses a literal key rather than one of the constants above, so getter and setter must
            // be changed together.
            preferences.edit().putBoolean("KEY_LOTTERY_NOTIFICATION_ENABLED", value).apply()
        }

    /**
     * State if notification alert for lottery are showed
     */
    var notificationAlertShowed: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_NOTIFICATION_SHOWED", false)
        set(value) {
            preferences.edit().putBoolean("KEY_LOTTERY_NOTIFICATION_SHOWED", value).apply()
        }

    /**
     * State if the PSM overlay was showed
     */
    var lotteryPSMOverlayShowed: Boolean
        get() = preferences.getBoolean(LOTTERY_PSM_OVERLAY, false)
        set(value) {
            preferences.edit().putBoolean(LOTTERY_PSM_OVERLAY, value).apply()
        }

    /**
     * Date on which the user accepted the lottery conditions
     */
    var userAcceptedLotteryConditionsDate: String
        get() = preferences.getString(KEY_ACCEPTED_LOTTERY_CONDITIONS_DATE, "")!!
        set(value) {
            // Stored as text. showStartDialog compares it with today using
            // Utils.defaultDateFormatDateOnly, so writers must use that format for the
            // closing-overlay day difference to work.
            preferences.edit().putString(KEY_ACCEPTED_LOTTERY_CONDITIONS_DATE, value).apply()
        }

    /**
     * State if the user accepted the lottery conditions
     */
    var userAcceptedLotteryConditions: Boolean
        get() = preferences.getBoolean(KEY_ACCEPTED_LOTTERY_CONDITIONS, false)
        set(value) {
            // Set to true by acceptLotteryConditions only after a SUCCESS result.
            preferences.edit().putBoolean(KEY_ACCEPTED_LOTTERY_CONDITIONS, value).apply()
        }

    /**
     * Kept in preferences although it is scoped to a session. showStartDialog sets it on all
     * current lotteries when an overlay is shown, and onAppBecameBackground clears it, so those
     * lotteries skip their own overlay until the app goes to background.
     */
    var userHasSeenDialogInSession: Boolean
        get() = preferences.getBoolean(KEY_USER_HAS_SEEN_DIALOG_IN_SESSION, false)
        set(value) {
            preferences.edit().putBoolean(KEY_USER_HAS_SEEN_DIALOG_IN_SESSION, value).apply()
        }

    /**
     * State if the lottery has shown his bingo card first information Layer
     */
    var lotteryBingoOverlayShowed: Boolean
        get() = preferences.getBoolean(LOTTERY_BINGO_OVERLAY, false)
        set(showedOverlay) {
            preferences.edit().putBoolean(LOTTERY_BINGO_OVERLAY, showedOverlay).apply()
        }

    /**
     * State if lottery tracking screen with information about ticket's was showed
     */
    var lotteryBingoTicketInfoShowed: Boolean
        get() = preferences.getBoolean(LOTTERY_BINGO_TICKET_OVERLAY, false)
        set(showedOverlay) {
            preferences.edit().putBoolean(LOTTERY_BINGO_TICKET_OVERLAY, showedOverlay).apply()
        }


    /**
     * State if the lottery has shown his electronic ticket information Layer
     */
    var lotteryPuepOverlayShowed: Boolean
        get() = preferences.getBoolean(LOTTERY_PUEP_OVERLAY, false)
        set(showedOverlay) {
            preferences.edit().putBoolean(LOTTERY_PUEP_OVERLAY, showedOverlay).apply()
        }

    /**
     * State if the lottery has shown his instruction Layer
     */
    var lotteryPuepInstructionShowed: Boolean
        get() = preferences.getBoolean(LOTTERY_PUEP_INSTRUCTIONS, false)
        set(showedOverlay) {
            preferences.edit().putBoolean(LOTTERY_PUEP_INSTRUCTIONS, showedOverlay).apply()
        }

    abstract val deeplink: String?

    /**
     * [Lottery] shows a generic start dialog, only if it's user specific
     */
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun showStartDialog(activity: FragmentActivity) {
        // if tutorial or permission layer is shown - do not display lotteries dialog
        // if deeplink is pending - do not show the lottery start dialog
        // if CMS layer is displayed - do not display another dialog
        // if Loading dialog was triggered - do not display lotteries dialog
        val sessionManager = SessionManager
        // Every condition must hold. Because OVERLAY_TAG is shared by all lotteries, an overlay
        // still attached from any lottery also blocks this one.
        if (sessionManager.newTutorialSeen &&
            sessionManager.tutorialSeenV3 &&
            !sessionManager.deeplinkTriggered &&
            sessionManager.deeplinkString.isEmpty() &&
            !sessionManager.userHasSeenCMSLayerInSession &&
            !userHasSeenDialogInSession &&
            !LoadingDialogViewer.getInstance().isDisplayed &&
            activity.supportFragmentManager.findFragmentByTag(PermissionLayerFragment.TAG) == null &&
            activity.supportFragmentManager.findFragmentByTag(BaseNewTutorialFragment.TAG) == null &&
            activity.supportFragmentManager.findFragmentByTag(CMSWebViewFragment.TAG) == null &&
            activity.supportFragmentManager.findFragmentByTag(OVERLAY_TAG) == null) {

            var overlay: LotteryOverlay? = null
            // Priority is initial info, then closing, then status update. Because this is an
            // else-if chain, an initial period already seen falls through to the closing check,
            // and a closing period already seen falls through to the status update.
            if (isTodayInitialInfoTimePeriod() && !userHasSeenInitialInfoDialog) {
                overlay = initialInfoDialogFragment
            } else if (isTodayClosingTimePeriod() && !userHasSeenClosingInfoDialog) {
                val dateFormat = Utils.defaultDateFormatDateOnly
                val dateString = dateFormat.format(Date())
                val oldDateString = userAcceptedLotteryConditionsDate
                // E.g. a difference of 5 passes the > 4 test below and picks the closing overlay.
                // A difference of 4 picks nothing, and because this branch was entered, the status
                // update is not tried either, so overlay stays null.
                val dateDiff = getDateDiff(dateFormat, oldDateString, dateString)

                // check if user accepted lottery conditions and if last accept is greater than
                // 4 days or older
                if (dateDiff > 4) {
                    // The flag is set as soon as the closing overlay is chosen, before the
                    // transaction commits.
                    overlay = closingInfoDialogFragment
                    // disable closing overlay for this user, if dialog was opened
                    userHasSeenClosingInfoDialog = true
                }
            } else if (shouldShowStatusUpdateDialog) {
                // A subclass may return null here, in which case nothing is shown and no session
                // flag changes.
                overlay = statusUpdateDialogFragment
            }

            // Runs only when an overlay was chosen. The cast fails outside a
            // BottomNavigationActivity, and that exception is swallowed.
            overlay?.let { layer ->
                try {
                    (activity as BottomNavigationActivity).showPointsUpdate = false
                } catch (e: Exception) {
                    //do nothing case not under BottomNavigation
                }
                // Each callback tracks the click with the layer's own tracking parameter (null
                // when the layer is not a BaseFragment), then pops the back stack to remove the
                // overlay.
                layer.listener = (object : LotteryOverlay.LotteryOverlayListener {
                    override fun onConfirm() {
                        // Every exception, including the cast inside createLotteryIntent, is
                        // swallowed, so a failed confirm leaves the user on the current screen.
                        try {
                            DCTrackingManager.trackAction(
                                (layer as? BaseFragment)?.pageTrackingParameter,
                                "buttonClick.start-dialog.positive"
                            )
                            // Popped before the lottery screen is started, so the overlay is gone
                            // when the user comes back.
                            activity.supportFragmentManager.popBackStack()

                            // null means the lottery is neither active nor upcoming. The offline
                            // sentinel is skipped because createLotteryIntent already showed the
                            // offline dialog.
                            val intent = createLotteryIntent(activity)
                            if (intent == null) {
                                (activity as? BaseActivity)?.showErrorDialog(R.string.error_txt_somethingiswrong_android)
                            } else if (intent.action != "action.offline") {
                                val activityOptions = ActivityOptions.makeCustomAnimation(
                                    context, R.anim.slide_from_right, R.anim.slide_to_left
                                )
                                activity.startActivity(intent, activityOptions.toBundle())
                            }
                        } catch (e: Exception) {
                            // ignored
                        }
                    }

                    // Uses the same tracking label as onConfirm but only dismisses, without
                    // opening the lottery.
                    override fun onConfirmClose() {
                        DCTrackingManager.trackAction(
                            (layer as? BaseFragment)?.pageTrackingParameter,
                            "buttonClick.start-dialog.positive"
                        )
                        activity.supportFragmentManager.popBackStack()
                    }

                    override fun onClose() {
                        DCTrackingManager.trackAction(
                            (layer as? BaseFragment)?.pageTrackingParameter,
                            "buttonClick.close"
                        )
                        activity.supportFragmentManager.popBackStack()
                    }
                })

                // Marks this lottery and every current one, so their showStartDialog guards fail
                // until onAppBecameBackground resets each flag.
                userHasSeenDialogInSession = true
                LotteryManager.getCurrentLotteries().forEach { lottery ->
                    lottery.userHasSeenDialogInSession = true
                }

                val fragmentManager = activity.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()

                // A DialogFragment is added without a container and shows itself as a dialog. A
                // BaseFragment is instead placed into the fl_lottery container with fade
                // animations.
                if (layer is DialogFragment) {
                    fragmentTransaction.add(layer, OVERLAY_TAG)
                } else if (layer is BaseFragment) {
                    userHasSeenInitialInfoDialog = true
                    SessionManager.userHasSeenCMSLayerInSession =
                        true // Reuse variable that blocks all other elements
                    // from getting displayed if CMS did show
                    fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.animate_nothing,
                        R.anim.animate_nothing,
                        R.anim.fade_out
                    )
                    fragmentTransaction.replace(R.id.fl_lottery, layer, OVERLAY_TAG)
                    // The back stack entry lets the listener's popBackStack remove this overlay
                    // again.
                    fragmentTransaction.addToBackStack(OVERLAY_TAG)
                }
                // commitAllowingStateLoss does not throw when the activity has already saved its
                // state, but the overlay may then be lost if the activity is restored.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Tracks the share click even when the resource ids are missing and nothing is shared.
     */
    fun shareLottery(baseActivity: BaseActivity?) {
        DCTrackingManager.trackAction(ptpOverview, "buttonClick.socialShare")

        safeLet(sharingSubjectResID, sharingTextResID) { subject, text ->
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // An empty subject resource switches both subject and text to the runtime strings
            // sharingHeadlineString and sharingTextString; otherwise both come from resources.
            if (context.getString(subject).isEmpty()) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, sharingHeadlineString)
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharingTextString)
            } else {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(subject))
                sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(text))
            }
            // Wrapped in a chooser titled with shareapp_hdl_share_android. With a null
            // baseActivity, nothing starts.
            baseActivity?.startActivity(
                Intent.createChooser(
                    sendIntent,
                    context.getString(R.string.shareapp_hdl_share_android)
                )
            )
        }
    }

    /**
     * API CALL accept campaign conditions. Base code for all [Lottery].
     *
     * On success the acceptance is stored, the Airship attributes are set if [callAirship] is `true`
     * and the acceptance is tracked.
     */
    fun acceptLotteryConditions(
        conditionsContext: LotteryConditionsContext,
        data: LotteryConditionsData,
        callAirship : Boolean = true,
        onSuccess: (() -> Unit)? = null
    ) {
        // Observed with the caller's viewLifecycleOwner, which ties every status callback below to
        // that lifecycle.
        LotteryRepository.acceptConditions(
            this,
            data.newsletterAccepted,
            data.email
        ).observe(conditionsContext.viewLifecycleOwner) { dataResource ->
            when (dataResource.status) {
                DataResource.Status.LOADING -> {
                    // Shown for LOADING; both SUCCESS and ERROR stop it neutrally before anything
                    // else.
                    LoadingDialogViewer.getInstance().startLoadingDialog(conditionsContext.activity)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    userAcceptedLotteryConditions = true
                    if (callAirship) {
                        // add tracking info for accepted lottery conditions
                        if (this == EssoFrequenzLottery) {
                            // EssoFrequenzLottery is compared as a single object, so only that
                            // lottery writes the Esso-specific attribute. Every other lottery
                            // writes the generic attribute, with its trackingName as the value.
                            AirshipManager.updateDeviceInformation(
                                "campaign_participated_esso",
                                trackingName
                            )
                        } else {
                            AirshipManager.updateDeviceInformation(
                                "campaign_participated",
                                trackingName
                            )
                        }
                    }

                    // dc_success carries the newsletter choice, not the request outcome; the event
                    // itself is sent only on success.
                    val dataKeys = hashMapOf<String, Any>("dc_campaign" to lotteryCampaignName, "dc_success" to data.newsletterAccepted)
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", dataKeys)

                    // Runs last, after the acceptance flag is stored, so callers can already read
                    // userAcceptedLotteryConditions inside it.
                    onSuccess?.invoke()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Without an activity, the error passes silently once the loading dialog is
                    // closed.
                    conditionsContext.activity?.let { activity ->
                        activity.showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the subclass has no terms dialog. When the user accepts while offline, an
     * OfflineDialogFragment is shown and the caller's onAccept is not called.
     */
    fun showTermsDialog(
        baseActivity: BaseActivity,
        onAccept: (acceptedNewsletter: Boolean, email: String?) -> (Unit),
        onClose: () -> (Unit) = {}
    ) {
        val dialog = lotteryTermsDialogFragment
        dialog?.listener = (object : LotteryOverlay.LotteryOverlayListener {
            override fun onAccept(acceptedNewsletter: Boolean, email: String?) {
                if (!context.isNetworkConnected()) {
                    val offlineDialog = OfflineDialogFragment.newInstance()
                    offlineDialog.show(baseActivity.supportFragmentManager, OfflineDialogFragment.TAG)
                } else {
                    onAccept.invoke(acceptedNewsletter, email)
                }
            }

            // super.onClose() keeps the interface's default behaviour before the caller's callback
            // runs.
            override fun onClose() {
                super.onClose()
                onClose.invoke()
            }
        })

        dialog?.show(baseActivity.supportFragmentManager, LotteryTermsDialogFragment.TAG)
    }

    override fun onAppBecameForeground() {
        //override if needed
    }

    /**
     * Each lottery registered through init gets this callback, so every flag set by
     * showStartDialog is cleared and the next foreground session can show an overlay again.
     */
    override fun onAppBecameBackground() {
        userHasSeenDialogInSession = false
    }

    /**
     * Dialog that shows the terms of this lottery, or `null` if there is none
     */
    abstract val lotteryTermsDialogFragment: LotteryTermsDialogFragment?

    /**
     * Name of this lottery used for tracking
     */
    abstract val trackingName: String

    // region data classes
    data class LotteryConditionsContext(
        val activity: BaseActivity?,
        val viewLifecycleOwner: LifecycleOwner
    )

    /**
     * Defaults mean newsletter accepted and no email. acceptLotteryConditions passes both fields
     * to LotteryRepository and reports newsletterAccepted to AppsFlyer.
     */
    data class LotteryConditionsData(
        val newsletterAccepted: Boolean = true,
        val email: String? = null,
    )
    // endregion
}
