/*
 * Singleton Lottery configuration for a code-entry campaign. Day, year and time pieces are joined
 * into date strings, and when the object is initialised the inherited dateFormat parses them into
 * the entry, closing, info, status and menu windows. The remaining overrides supply fixed
 * identifiers, the conditions link, the menu entry and the overview fragment. refreshData marks
 * the initial info as seen and starts background loads of the lottery status and the mystery
 * campaigns.
 */
package de.zennofen.app.lotteries.lottery_2024_06_win_code

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_06_win_code.ui.WinCodeOverviewFragment
import de.zennofen.app.lotteries.lottery_mystery.network.getMysteryCampaigns
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object WinCodeLottery : Lottery() {

    /**
     * The pieces join as "day-year time", so startDate becomes "04-06-2024 00:00:00" and endDate
     * becomes "02-07-2024 23:59:59".
     */
    private val startDay = "04-06"
    private val startTime = "00:00:00"
    private val startYear = "2024"
    private val endDay = "02-07"
    /**
     * endEndDay currently equals endDay, so endEndDate is the same string as endDate. The
     * closing-end, lottery-end and menu-end windows use endEndDate.
     */
    private val endEndDay = "02-07"
    private val endTime = "23:59:59"
    private val endYear = "2024"

    val landingPageId =  "202406-gewinncode/so-gehts-gewinncode"

    private val startDev = "01-03"
    private val startDate: String
        get() = "$startDay-$startYear $startTime"
    /**
     * startDateInfo and endDateInfo build the same strings as startDate and endDate, so the
     * initial-info window matches the entry window.
     */
    private val startDateInfo: String
        get() = "$startDay-$startYear $startTime"
    val endDate: String
        get() = "$endDay-$endYear $endTime"
    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"
    private val endDateInfo: String
        get() = "$endDay-$endYear $endTime"

    /**
     * This is a constant false, independent of the date windows below.
     */
    override val isLotteryActive = false

    override val trackingName = "202406-gewinncode"

    override val pageName = ptpOverview.pageName

    // config
    override val deeplink =
        "gewinn-code"
    override val formId = "202406-gewinncode-nl-app"
    override var conditionsUrlResId =
        "https://www.zennofen.de/teilnahmebedingungen/gewinn-code?asInline=1"
    override var conditionsNameResId =
        "\"Gewinn Code\""
    override val lotteryCampaignName =
        "2024_Digitales_Los_Code"
    override var conditionsTrackingViewName: String = ptpLegalWebView.pageName
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    /**
     * This is persisted in the inherited preferences under "KEY_IS_ENABLED" and defaults to false.
     * The setter writes with apply, so the disk write is asynchronous.
     */
    var isEnabled
        get() = preferences.getBoolean("KEY_IS_ENABLED", false)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    /**
     * The getter runs again on every access and builds a new dialog each time. The tracking page
     * name depends on whether the current card number has accepted the newsletter terms.
     */
    override val lotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())) {
        LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpWinCode2024LotteryLegalWebView.pageName, true, false)
    } else {
        LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpWinCode2024LotteryLegalWebViewNL.pageName, true, false)
    }

    override val menuIconResID = R.drawable.svg_code_bg
    override val menuTextResID = R.string.menu_itm_mystery_coupon
    override val menuTrackingParameter = "code-eingabe"

    override val overviewFragment: BaseFragment = WinCodeOverviewFragment()

    /**
     * These dates are parsed once when the object is initialised. They are vars, so later
     * reassignment replaces them, and the endDate getter does not refresh them.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override val initialInfoDialogFragment: LotteryOverlay? = null
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * There are no prizes configured for this lottery.
     */
    override val lotteryPrizes = emptyList<LotteryPrize>()

    override fun refreshData() {
        // The flag is set before loading starts, so it stays true even if a load fails.
        userHasSeenInitialInfoDialog = true
        // Any exception thrown while starting either background load is caught and discarded, so
        // callers never see it. If the first load throws, the second is not started.
        try {
            LotteryRepository.getStatus(this).loadInBackground()
            LotteryRepository.getMysteryCampaigns().loadInBackground()
        } catch (e: Exception) {
        }
    }

}
