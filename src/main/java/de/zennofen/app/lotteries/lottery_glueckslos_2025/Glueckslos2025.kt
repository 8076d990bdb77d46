/*
 * Describes one scratch-card lottery campaign as a singleton built on Lottery and
 * BaseGluecksDrehLottery. Day, year and time strings are joined into text that the inherited
 * dateFormat parses into paired start and end dates, one pair for each phase of the campaign. The
 * getters for the screens and dialogs build new fragments each time they are read. The terms
 * dialog picks its tracking page from the user's newsletter consent. Wins are stored as JSON in
 * the shared preferences, so they survive restarts.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_glueckslos_2025.initial.GlueckslosInitialFragment
import de.zennofen.app.lotteries.lottery_glueckslos_2025.overview.GlueckslosScratchFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object Glueckslos2025 : Lottery(), BaseGluecksDrehLottery {

    override var campaignStarted: Boolean = true
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    //ORDER DATES
    override var afterActionDateStart: Date? = null
        set(value) {
            field = value
        }
    override var afterActionDateEnd: Date? = null
        set(value) {
            field = value
        }

    /**
     * The pieces are joined as "day-year time", so each day string must keep the day-month form
     * that dateFormat expects.
     */
    private val startYear = "2025"
    private val endYear = "2025"
    private val startDay = "22-04"
    private val endDay = "18-05"
    private val endEndDay = "18-05"
    private val startDev = "22-04"

    private val startTime = "00:00:00"
    private val endTime = "23:59:59"

    //ORDER DATES
    private val startDate: String
        get() {
            // Debug builds take the day from startDev instead of startDay; the year and time stay
            // the same.
            return if (BuildConfig.DEBUG) {
                "$startDev-$startYear $startTime"
            } else {
                "$startDay-$startYear $startTime"
            }
        }
    /**
     * There are two end values: endDate closes entry and status info and opens closing, while
     * endEndDate bounds the whole lottery, the menu, the initial info and closing.
     */
    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"

    val endDate: String
        get() = "$endDay-$endYear $endTime"

    //ACTION DATES
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)

    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endEndDate)

    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)

    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)

    /**
     * The closing window runs from endDate to endEndDate; endDay and endEndDay are currently
     * equal, so both bounds parse to the same instant.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    override val lotteryCampaignName: String = "2025_Rubbellos"
    override val toolbarTitle: String = "Jeden 100. Bon zahlen wir"
    override val formId: String = "202504-rubbellos-nl-app"
    override val deeplink: String = "rubbellos"
    override val trackingName: String  = "202504-rubbellos"

    override var lotteryPrizes: List<LotteryPrize> = listOf()
    override val maxRotations: Int = 3

    override var conditionsUrlResId: String = "https://www.loyalty-card.example/aktionsbedingungen/LOS-holen"
    override var conditionsTrackingViewName: String = ptpLegalWebView.pageName
    override var conditionsNameResId: String = "\"LOS holen. Los Jubeln!\""
    override val landingPageId: String = "e-coupons-aktionen/LOS-holen"

    override val isLotteryActive: Boolean = false

    override var sharingTextString: String = ""
    override var sharingHeadlineString: String = ""

    /**
     * Each read returns a new fragment instance, so callers should keep the one they show.
     */
    override val initialInfoDialogFragment: LotteryOverlay
        get() = GlueckslosInitialFragment()

    override val overviewFragment: BaseFragment
        get() = GlueckslosScratchFragment()

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())) {
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpHeroLotterLegalWebView.pageName,
                true,
                true
            )
        } else {
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpHeroLotterLegalWebViewNL.pageName,
                true,
                true
            )
        }

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    override fun refreshData() {
        // Only starts the background status load; the result is handled wherever LotteryRepository
        // delivers it.
        LotteryRepository.getStatus(this).loadInBackground()
    }

    override var winList: List<LotteryWin>
        get() = gson.fromJson(
            preferences.getString("KEY_WIN_LIST", null),
            lotteryWinListType
        ) ?: emptyList()
        set(value) {
            val editor =
                preferences.edit()
            editor.putString("KEY_WIN_LIST", gson.toJson(value))
            // apply() writes to disk asynchronously, but the in-memory preferences change at once,
            // so the next read of winList already sees the new list.
            editor.apply()
        }

    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_hero
    /**
     * Uses the same value as trackingName.
     */
    override val menuTrackingParameter: String = "202504-rubbellos"
    override val pageName: String = ptpOverview.pageName
}
