/*
 * Configures a singleton lottery campaign by fixing its date windows, labels, tracking names and
 * fragments, and keeps per-campaign state (win list, win count, instruction, shown and enabled
 * flags) in preferences. Lists and objects are stored as gson JSON strings, and each read parses
 * them again. The menu-period check compares the server date, or the device date, against the menu
 * window. The terms-dialog getter chooses a tracking view name from the user's newsletter consent
 * and writes it back into conditionsTrackingViewName before it builds the dialog.
 */
package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object LuckyBalloonLottery : Lottery() {
    /**
     * A midnight start and an end one second before midnight make each window cover whole calendar
     * days.
     */
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"

    private val startDateInfo
        get() = "26-07-2021 $startTime"
    private val endDateInfo
        get() = "15-08-2021 $endTime"
    private val startDate
        get() = "26-07-2021 $startTime"
    val endEndDate
        get() = "15-08-2021 $endTime"
    val endDate
        get() = "15-08-2021 $endTime"

    /**
     * Each bound is parsed with the inherited dateFormat once, when the object is first
     * initialized, so later reassignment is the only way to move a window.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * Both closing bounds parse the same string, so this window starts and ends at the same
     * instant.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    private const val KEY_WIN_LIST = "KEY_WIN_LIST"
    private const val KEY_WIN_LIST_SIZE = "KEY_WIN_LIST_SIZE"
    private const val KEY_INSTRUCTION = "KEY_INSTRUCTION"
    private const val KEY_INSTRUCTION_SHOWN = "KEY_INSTRUCTION_SHOWN"
    private const val KEY_IS_ENABLED = "KEY_IS_ENABLED"

    /**
     * Reads false until something stores true.
     */
    var instructionShown: Boolean
        get() = preferences.getBoolean(KEY_INSTRUCTION_SHOWN, false)
        set(value) = preferences.edit().putBoolean(KEY_INSTRUCTION_SHOWN, value).apply()

    /**
     * Stored apart from lotteryWinList, and nothing here keeps it equal to that list's size.
     */
    var lotteryWinListSize: Int
        get() = preferences.getInt(KEY_WIN_LIST_SIZE, 0)
        set(value) = preferences.edit().putInt(KEY_WIN_LIST_SIZE, value).apply()

    /**
     * A missing key passes null to gson, which yields null, so the getter returns an empty list.
     * The returned list is read-only, so a change is saved only by assigning a whole new list.
     */
    var lotteryWinList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(preferences.getString(KEY_WIN_LIST, null), lotteryWinListType) ?: emptyList()
        set(value) = preferences.edit().putString(KEY_WIN_LIST, gson.toJson(value)).apply()

    /**
     * A missing key falls back to a default-constructed LandingPageInstruction.
     */
    var instruction: LandingPageInstruction
        get() = (gson.fromJson<LandingPageInstruction>(preferences.getString(KEY_INSTRUCTION, null), campaignInstructionType) ?: LandingPageInstruction())
        set(value) {
            // If serialization throws, an empty string overwrites the previous stored instruction.
            try {
                preferences.edit().putString(KEY_INSTRUCTION, gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString(KEY_INSTRUCTION, "").apply()
            }
        }

    /**
     * Reads true until it is explicitly disabled.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean(KEY_IS_ENABLED, true)
        set(value) = preferences.edit().putBoolean(KEY_IS_ENABLED, value).apply()

    override val isLotteryActive = false

    /**
     * Both bounds are exclusive. Because isLotteryActive is the constant false, the && chain stops
     * at its first operand and this always returns false.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        // fall back to the device date when no server date is known
        val today = LotteryRepository.getServerDate() ?: Date()
        return isLotteryActive && menuDateStart != null && menuDateEnd != null &&
            today.after(menuDateStart) && today.before(menuDateEnd)
    }

    override fun refreshData() {
        // Only starts the background status load for this lottery. The result is not handled here.
        LotteryRepository.getStatus(this).loadInBackground()
    }

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val lotteryCampaignName = "Gluecksballon_2021"
    override val formId = "202107-gluecksballon-nl-app"
    override val deeplink = "gluecksballon2021"
    override val trackingName = "202107-gluecksballon"
    override val pageName = DCTrackingManager.ptpBalloon2021.pageName
    override val menuIconResID: Int = R.drawable.ic_ballon
    override val menuTextResID = R.string.menu_itm_lottery_balloon
    override val menuTrackingParameter = DCTrackingManager.ptpBalloon2021.pageName

    /**
     * The campaign has no prize list and no sharing resources.
     */
    override val lotteryPrizes: List<LotteryPrize> = emptyList()
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    override var conditionsNameResId = "\"Dein Glücks-Ballon\""
    override var conditionsUrlResId = "https://www.zennofen.de/teilnahmebedingungen/gluecks-ballon?asInline=1"
    override var conditionsTrackingViewName = DCTrackingManager.ptpBalloon2021LegalWebView.pageName

    /**
     * These fragments are created once with the object, so every access returns the same instance.
     */
    override val overviewFragment: BaseFragment =
        LuckyBalloonOverviewFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val initialInfoDialogFragment: LotteryOverlay =
        LuckyBalloonInitialInfoFragment()

    override val shouldShowStatusUpdateDialog = true

    /**
     * This getter runs the consent lookup again on each access and, as a side effect, updates
     * conditionsTrackingViewName.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        AppRepositories.dataProtectionRepository
            .userAcceptedNewsletterTerms(SessionManager.getCardNumber()).apply {
                // Both branches pass the same arguments except the tracking view name: the
                // newsletter variant is used when consent is missing.
                val dialogFragment =
                    if (this) {
                        conditionsTrackingViewName = DCTrackingManager.ptpBalloon2021LegalWebView.pageName
                        LotteryTermsDialogFragment.newInstance(
                            this@LuckyBalloonLottery,
                            conditionsTrackingViewName,
                            true
                        )
                    } else {
                        conditionsTrackingViewName = DCTrackingManager.ptpBalloon2021LegalWebViewNL.pageName
                        LotteryTermsDialogFragment.newInstance(
                            this@LuckyBalloonLottery,
                            conditionsTrackingViewName,
                            true
                        )
                    }
                // Returning from inside apply exits the getter with the chosen fragment.
                return dialogFragment
            }
    }
}
