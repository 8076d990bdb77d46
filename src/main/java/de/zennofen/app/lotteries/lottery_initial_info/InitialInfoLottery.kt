/*
 * Configures one lottery campaign as a singleton by overriding the base Lottery settings. Fixed
 * day, year and time strings are joined into timestamp strings and parsed once, with the inherited
 * dateFormat, into the start and end of the menu, entry, info, status and closing periods. Reading
 * the terms dialog property decides the tracking view name from the current user's
 * newsletter-terms state, stores it, and only then builds the dialog. Whether the menu entry shows
 * depends only on a persisted boolean flag that defaults to true.
 */
package de.zennofen.app.lotteries.lottery_initial_info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

object InitialInfoLottery : Lottery() {

    /**
     * Days are written day-month; the getters below append the year and then, after a space, the
     * time, so the parsed format must accept that order.
     */
    private const val startDay = "02-01"
    private const val endDay = "31-01"
    /**
     * endEndDay ends the lottery, menu, entry and closing periods, while endDay ends the status
     * period and starts the closing one; with equal values all of these fall on the same instant.
     */
    private const val endEndDay = "31-01"


    private const val startYear = "2025"
    private const val endYear = "2025"
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"

    private const val startDayDev = "01-01"
    private const val startYearDev = "2024"

    private const val conditionsUrlName = "bonscan"

    override val isLotteryActive: Boolean = false

    override val overviewFragment: BaseFragment? = null
    override val pageName: String? = null
    /**
     * The getter builds a new InitialInfoFragment on every read, so callers never share an overlay
     * instance.
     */
    override val initialInfoDialogFragment: LotteryOverlay
        get() = InitialInfoFragment()
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val shouldShowStatusUpdateDialog: Boolean = false
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    private val startDate: String
        get() = "$startDay-$startYear $startTime"
    /**
     * startDateInfo feeds only the initial-info period and startDate all other starts, so either
     * can be moved on its own.
     */
    private val startDateInfo: String
        get() = "$startDay-$startYear $startTime"
    val endDate: String
        get() = "$endDay-$endYear $endTime"
    private val endDateInfo: String
        get() = "$endDay-$endYear $endTime"
    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"


    /**
     * These values are parsed once, when the object is first initialised; end strings use endTime,
     * so each period runs through the last second of its end day.
     */
    override var lotteryDateStart = dateFormat.parse(startDate)
    override var lotteryDateEnd = dateFormat.parse(endEndDate)
    override var menuDateStart = dateFormat.parse(startDate)
    override var menuDateEnd = dateFormat.parse(endEndDate)

    override var initialInfoDateStart = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart = dateFormat.parse(startDate)
    override var statusInfoDateEnd = dateFormat.parse(endDate)

    override var entryDateStart = dateFormat.parse(startDate)
    override var entryDateEnd = dateFormat.parse(endEndDate)


    /**
     * The closing period starts at endDate and ends at endEndDate; with the current constants it
     * has zero length.
     */
    override var closingDateStart =  dateFormat.parse(endDate)
    override var closingDateEnd = dateFormat.parse(endEndDate)

    /**
     * The same identifier serves as tracking name, campaign name, form id and deeplink, so
     * changing one without the others splits them.
     */
    override val trackingName: String = "202501_bonShakalaka"

    override val lotteryCampaignName = "202501_bonShakalaka"
    override val formId: String = "202501_bonShakalaka"
    override val deeplink: String = "202501_bonShakalaka"

    @get:DrawableRes
    override val menuIconResID: Int = R.drawable.svg_campaign_bg

    @get:StringRes
    override val menuTextResID: Int = R.string.menu_itm_lottery_initial_info
    override val menuTrackingParameter: String = DCTrackingManager.ptpLotteryInitInfo.pageName

    override val lotteryPrizes: List<LotteryPrize> = listOf()

    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null


    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""


    /**
     * The value carries literal double quotes, which appear wherever the name is shown.
     */
    override var conditionsNameResId = "\"Bon Shakalaka\""
    /**
     * The path segment comes from conditionsUrlName, so changing that constant changes the page
     * loaded.
     */
    override var conditionsUrlResId = "https://www.bonuscard.example/teilnahmebedingungen/$conditionsUrlName?asInline=1"

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Checked on each read against the current card number; the two branches differ only
            // in the tracking view name handed to the dialog.
            return if(AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())) {
                conditionsTrackingViewName = DCTrackingManager.ptpLotteryInitInfoLegalWebView.pageName
                LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true
                )
            }else{
                conditionsTrackingViewName = DCTrackingManager.ptpLotteryInitInfoLegalWebViewNL.pageName
                LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true
                )
            }
        }
    /**
     * This starting value matches the accepted-terms branch and is overwritten whenever
     * lotteryTermsDialogFragment is read.
     */
    override var conditionsTrackingViewName: String = DCTrackingManager.ptpLotteryInitInfoLegalWebView.pageName

    /**
     * The menu period ignores menuDateStart and menuDateEnd here and follows the stored flag
     * alone.
     */
    override fun isTodayMenuTimePeriod(): Boolean =
        isEnabled

    /**
     * Backed by the inherited preferences under one fixed key; it reads true until something
     * writes false.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }

    /**
     * Intentionally empty, as this campaign holds no data to reload.
     */
    override fun refreshData() {
    }
}
