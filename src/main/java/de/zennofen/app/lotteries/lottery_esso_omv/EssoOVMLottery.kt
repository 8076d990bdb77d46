/*
 * Configures a single lottery campaign as a singleton on top of the shared Lottery base. Its date
 * windows are parsed at initialization from strings built out of private constants. Every window
 * runs from 01-01-2022 00:00:00 to 31-12-2099 23:59:59. Prizes, sharing texts and dialogs are left
 * empty or null. A stored boolean flag, not a date, decides whether the menu entry shows.
 */
package de.zennofen.app.lotteries.lottery_esso_omv

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_esso_omv.ui.EssoOVMOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.util.Date

object EssoOVMLottery : Lottery() {
    /**
     * With the constants below this reads "31-12-2099 23:59:59", the same text endEndDate
     * produces.
     */
    val endDate: String
        get() = "$endDay-$endYear $endTime"

    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null
    /**
     * Each string has the form day-month-year time, such as "01-01-2022 00:00:00". The constants
     * it uses are compile-time values, so these getters already work here even though they are
     * declared further down.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * Both ends parse the same string, so the closing window is the single instant 31-12-2099
     * 23:59:59.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    override val isLotteryActive: Boolean = true

    override val lotteryCampaignName: String = "2024_ESSO_OMV"

    override val formId: String = "2024-esso-bw3"

    override val deeplink: String = "esso-bw3"
    override val trackingName: String = "esso-bw3"
    override val pageName: String = DCTrackingManager.ptpEssoOMV.pageName

    override val menuIconResID = R.drawable.svg_campaign_bg
    override val menuTextResID = R.string.menu_itm_lottery_esso_ovm
    override val menuTrackingParameter = ptpOverview.pageName

    /**
     * No prizes are listed for this campaign.
     */
    override val lotteryPrizes = listOf<LotteryPrize>()

    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val shouldShowStatusUpdateDialog: Boolean = false
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? = null

    override var conditionsNameResId = ""
    override var conditionsUrlResId = ""
    override var conditionsTrackingViewName = DCTrackingManager.ptpLotteryInitInfoLegalWebView.pageName

    /**
     * A new fragment for each opening: one that was shown and destroyed has lost its permission request.
     */
    override val overviewFragment: BaseFragment get() = EssoOVMOverviewFragment()

    private const val startDay = "01-01"
    private const val startDev = "01-01"
    private const val startInfoDay = "01-01"
    private const val startYear = "2022"
    private const val startTime = "00:00:00"
    private val startDate: String
        get() = "$startDay-$startYear $startTime"

    private const val endDay = "31-12"
    private const val endEndDay = "31-12"
    private const val endYear = "2099"
    private const val endTime = "23:59:59"
    private val endEndDate: String
        get() = "$endDay-$endYear $endTime"

    private val startDateInfo: String
        get() = "$startDay-$startYear $startTime"
    private val endDateInfo: String
        get() = "$endInfoDay-$endYear $endTime"
    private const val endInfoDay = "31-12"

    /**
     * Kept in the base class's preferences under KEY_IS_ENABLED, and read as true until false is
     * written. apply() stores the value asynchronously.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }

    /**
     * Menu visibility ignores the null menu dates and depends only on the stored flag.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return isEnabled
    }

    /**
     * Refreshing loads nothing; it only marks the initial info dialog as already seen.
     */
    override fun refreshData(){
        userHasSeenInitialInfoDialog = true
    }
}
