/*
 * Configures one time-limited lottery campaign as a singleton Lottery: the date windows are parsed
 * once, when the object is first used, from day-month-year strings that carry a time, and the rest
 * sets campaign ids, menu resources and an initial info overlay. The terms dialog is built anew on
 * each access and chooses its tracking view from the user's newsletter consent, while the enabled
 * flag is kept in preferences.
 */
package de.zennofen.app.lotteries.lottery_2021_10_gluecksmomente

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_10_gluecksmomente.ui.GluecksMomenteInitialInfoFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object GluecksMomenteLottery : Lottery() {

    /**
     * Compile-time constants, so the getters below can read them during object initialization
     * regardless of declaration order.
     */
    private const val startYear = "2021"
    private const val endYear = "2021"
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"

    private val startDate: String
        get() = "04-10-$startYear $startTime"
    /**
     * endDate and endEndDate yield the same string, so every window ending at either closes at
     * 24-10-2021 23:59:59.
     */
    val endDate: String
        get() = "24-10-$endYear $endTime"
    private val endEndDate: String
        get() = "24-10-$endYear $endTime"


    // Lottery-Time settings
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    /**
     * Lottery, menu and entry windows all span 04-10-2021 00:00:00 to 24-10-2021 23:59:59.
     */
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * startDateInfo and endDateInfo are getters without backing fields, so using them here before
     * their declaration still gives the full strings.
     */
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * Start and end parse the same string, so the closing window is a single instant.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    override val isLotteryActive = true
    override val shouldShowStatusUpdateDialog = false


    override val overviewFragment: BaseFragment? = null
    override val initialInfoDialogFragment: LotteryOverlay =
        GluecksMomenteInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val lotteryCampaignName = "Gluecksmomente_2021"
    override val formId = "202110-gluecksmomente-nl-app"
    override val deeplink = "gluecksmomente2021"
    override val trackingName = "202110-gluecksmomente"
    override val pageName: String? = null

    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_gluecksmomente
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override val menuTrackingParameter = DCTrackingManager.ptpLucky2021.pageName

    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override var conditionsNameResId = "\"Deine Wellness-Auszeit\""
    override var conditionsUrlResId =
        "https://www.zennofen.de/teilnahmebedingungen/gluecksmoment?asInline=1"
    override var conditionsTrackingViewName = DCTrackingManager.ptpLucky2021LegalWebView.pageName
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Each read overwrites conditionsTrackingViewName, so the field keeps whichever view
            // was chosen last: the plain legal view if the current card number accepted the
            // newsletter terms, else the NL variant.
            conditionsTrackingViewName =
                if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber))
                    DCTrackingManager.ptpLucky2021LegalWebView.pageName
                else
                    DCTrackingManager.ptpLucky2021LegalWebViewNL.pageName
            return LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName,
                true
            )
        }

    private val startDateInfo: String
        get() = "04-10-$startYear $startTime"

    private val endDateInfo: String
        get() = "24-10-2021 $endTime"


    /**
     * Returns false whatever menuDateStart and menuDateEnd hold.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return false
    }

    /**
     * Reads true when nothing has been stored under the key yet.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }

    override fun refreshData() {
        // empty
    }
}
