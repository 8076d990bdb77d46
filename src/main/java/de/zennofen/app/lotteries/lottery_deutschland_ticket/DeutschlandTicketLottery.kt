/*
 * Configures the Deutschland-Ticket lottery as a singleton Lottery with fixed IDs, tracking names
 * and resource IDs, no prizes, and isLotteryActive set to false. Its date windows are parsed from
 * day-month-year strings built from private constants. isTodayMenuTimePeriod answers from a
 * persisted switch, not from the menu dates. The terms dialog picks its tracking view name from
 * the user's newsletter consent each time it is read, and the info overlay and overview fragment
 * are created fresh on every read.
 */
package de.zennofen.app.lotteries.lottery_deutschland_ticket


import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.lanrelix.ui.LanrelixOverviewFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object DeutschlandTicketLottery: Lottery() {

    override val formId: String = "deutschland-ticket"
    /**
     * conditionsUrlName is a const, so it is inlined here and the URL is complete even though the
     * constant is declared further down.
     */
    override var conditionsUrlResId: String = "https://www.rewards-card.example/teilnahmebedingungen/$conditionsUrlName?asInline=1"
    override var conditionsNameResId: String = "\"Deutschland-Ticket\""
    override var conditionsTrackingViewName: String = DCTrackingManager.ptpLotteryInitInfoLegalWebView.pageName
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val pageName: String? = null
    override val shouldShowStatusUpdateDialog: Boolean = false
    override val menuTrackingParameter: String = DCTrackingManager.ptpLotteryInitInfo.pageName
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null
    override val menuIconResID: Int = R.drawable.svg_article_bg
    override val lotteryCampaignName: String = "DeutschlandTicket"
    override val menuTextResID: Int = R.string.lanrelix_toolbar_title
    override val trackingName: String = "deutschlandticket"
    override val deeplink: String = "deutschlandTicket"

    override val isLotteryActive: Boolean = false

    /**
     * Ignores menuDateStart and menuDateEnd and returns only the stored isEnabled flag, which is
     * true until it is set false.
     */
    override fun isTodayMenuTimePeriod(): Boolean =
        isEnabled

    override val lotteryPrizes = listOf<LotteryPrize>()

    /**
     * The date strings are getters over const values, so they already yield text such as
     * 03-04-2023 00:00:00 when these initializers run ahead of their declarations.
     */
    override var initialInfoDateStart = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd = dateFormat.parse(endDateInfo)

    override var entryDateStart = dateFormat.parse(startDate)
    override var entryDateEnd = dateFormat.parse(endEndDate)

    /**
     * Start and end parse the same text, 16-04-2023 23:59:59, because endDate and endEndDate both
     * use endEndDay, endYear and endTime.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    override var menuDateStart = dateFormat.parse(startDate)
    override var menuDateEnd = dateFormat.parse(endEndDate)

    override var lotteryDateStart = dateFormat.parse(startDate)
    override var lotteryDateEnd = dateFormat.parse(endEndDate)

    override var statusInfoDateStart = dateFormat.parse(startDate)
    override var statusInfoDateEnd = dateFormat.parse(endDate)

    // Built anew on each read: the info fragment reads trackingName while being constructed
    override val overviewFragment: BaseFragment get() = LanrelixOverviewFragment()
    /**
     * A caller that sets listener must keep the instance it got, because the next read returns
     * another fragment whose listener is null.
     */
    override val initialInfoDialogFragment: LotteryOverlay get() = DeutschlandTicketInfoFragment()

    override fun refreshData() {}

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Each read writes conditionsTrackingViewName as a side effect, so that property holds
            // the branch from the latest read; the two branches differ only in that name.
            return if(AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
                conditionsTrackingViewName = DCTrackingManager.ptpLotteryInitInfoLegalWebView.pageName
                LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
            } else {
                conditionsTrackingViewName = DCTrackingManager.ptpLotteryInitInfoLegalWebViewNL.pageName
                LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
            }
        }

    /**
     * Kept in preferences under KEY_IS_ENABLED with a default of true. apply() writes to disk
     * asynchronously, but the next get already sees the new value in memory.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }

    private const val conditionsUrlName = "deutschland-ticket"

    private const val startDev = "01-01"
    private const val startYear = "2023"
    private const val startDay = "03-04"
    // 00:00:00
    private const val startTime = "00:00:00"
    private const val endYear = "2023"
    private const val endDay = "16-04"
    // 23:59:59
    private const val endTime = "23:59:59"
    private const val endEndDay = "16-04"

    // 16.04.2023
    val endDate: String get() = "$endEndDay-$endYear $endTime"
    private val startDate: String get() = "$startDay-$startYear $startTime"

    // 03-04-2023 00:00:00
    private val startDateInfo: String get() = "$startDay-$startYear $startTime"

    // 16-04-2023 23:59:59 / 16-04-2023 23:59:59
    private val endDateInfo: String get() = "$endDay-$endYear $endTime"

    // 16-04-2023 23:59:59 / 16-04-2023 23:59:59
    private val endEndDate: String get() = "$endEndDay-$endYear $endTime"
}
