/*
 * Configures one process-wide Los sparen lottery campaign on the shared Lottery base and
 * BaseGluecksDrehLottery. It fixes campaign texts, tracking ids and resource ids. It builds each
 * phase's start and end dates from day, year and time strings. It hands out new overlay and
 * overview fragments on demand and persists the win list and an overlay flag in preferences.
 * refreshData starts the background status and win-list loads.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.initial_info.DigitalLotteryTicketInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.overview.DigitalLotteryTicketOverviewFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehWinList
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

/**
 * As an object it is a single instance, so its dates and preference-backed properties are shared
 * by every caller.
 */
object DigitalLotteryTicketLottery : Lottery(), BaseGluecksDrehLottery {

    override val isLotteryActive = false

    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null

    /**
     * These strings must stay above the date properties: object properties initialise in
     * declaration order, and otherwise the getters below would read them before assignment.
     */
    private val startTime = "00:00:00"
    private val endTime = "23:59:59"

    private val startDev = "01-03"

    /**
     * Days are written day-month, so with the years below START_DAY gives 03-06-2024 and
     * END_END_DAY gives 26-06-2024; END_DAY ends entry, and END_END_DAY keeps the menu and the
     * closing phase three days longer.
     */
    private val END_DAY = "23-06"
    private val END_END_DAY = "26-06"
    private val START_DAY = "03-06"
    private val endYear = "2024"
    private val startYear = "2024"

    override var campaignStarted = true

    /**
     * The lottery and menu windows span the whole campaign, 03-06-2024 00:00:00 to 26-06-2024
     * 23:59:59.
     */
    override var lotteryDateStart = dateFormat.parse(getStartDate())
    override var lotteryDateEnd = dateFormat.parse(getEndEndDate())
    override var menuDateStart = dateFormat.parse(getStartDate())
    override var menuDateEnd = dateFormat.parse(getEndEndDate())

    /**
     * The initial info, status and entry windows all end at 23-06-2024 23:59:59, because
     * getEndDateInfo and getEndDate build the same string.
     */
    override var initialInfoDateStart = dateFormat.parse(getStartDateInfo())
    override var initialInfoDateEnd = dateFormat.parse(getEndDateInfo())
    override var statusInfoDateStart = dateFormat.parse(getStartDate())
    override var statusInfoDateEnd = dateFormat.parse(getEndDate())
    override var entryDateStart = dateFormat.parse(getStartDate())
    override var entryDateEnd = dateFormat.parse(getEndDate())
    /**
     * The closing window starts where entry ends and runs to 26-06-2024 23:59:59, the same end as
     * the menu window.
     */
    override var closingDateStart = dateFormat.parse(getEndDate())
    override var closingDateEnd = dateFormat.parse(getEndEndDate())


    /**
     * Each read builds a new fragment bound to this object, so two reads never return the same
     * instance.
     */
    override val initialInfoDialogFragment: LotteryOverlay
        get() = DigitalLotteryTicketInitialInfoFragment(
            this
        )
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    // Pick the legal page depending on whether the user accepted the newsletter terms
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(
                SessionManager.userCardNumber
            )
        ) {

            // Both branches pass the same flags and differ only in the tracking page name; the
            // newsletter check runs again with the current card number on every access.
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpDigitalLotteryTicket2024LegalWebView.pageName,
                true,
                false
            )
        } else {

            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpDigitalLotteryTicket2024LegalWebViewNL.pageName,
                true,
                false
            )
        }
    override val lotteryCampaignName = "2024_Digitales_Los"

    override val toolbarTitle = "Los sparen"
    override val formId = "202406-lossparen-nl-app"
    override val deeplink = "lossparen"
    override val trackingName = "202406-lossparen"
    override val maxRotations = 3
    override val landingPageId = "202406lossparen/so-gehts-lossparen"
    override val pageName = ptpOverview.pageName

    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_digital_lottery_ticket_2024
    override val menuTrackingParameter: String = "202406-lossparen"


    /**
     * Kept in shared preferences under its own key and read as false until first set; apply writes
     * asynchronously.
     */
    var lotteryWinListOverlayShown: Boolean
        get() {
            return preferences.getBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", false)
        }
        set(value) {
            preferences.edit().putBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", value).apply()
        }
    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    override val overviewFragment: BaseFragment
        get() = DigitalLotteryTicketOverviewFragment()

    /**
     * The win list round-trips as JSON through preferences; when nothing is stored, Gson returns
     * null for the null string and the getter falls back to an empty list. Each read parses the
     * JSON again.
     */
    override var winList: List<LotteryWin>
        get() = gson.fromJson(
            preferences.getString("KEY_WIN_LIST", null),
            lotteryWinListType
        ) ?: emptyList()
        set(value) {
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /**
     * Holds display text with its own quote marks, not a resource id.
     */
    override var conditionsNameResId: String = "\"Los sparen!\""
    override var conditionsUrlResId: String = "https://www.loyalty-card.example/teilnahmebedingungen/lossparen?asInline=1"
    override var conditionsTrackingViewName = ptpLegalWebView.pageName


    /**
     * Starts both loads in the background one after the other, without waiting for either to
     * finish.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this).loadInBackground()
        LotteryRepository.getGluecksDrehWinList(this).loadInBackground()
    }

    /**
     * Each helper joins day-month, year and time into the strings that dateFormat.parse reads
     * above; e.g. getEndDateInfo gives 23-06-2024 23:59:59.
     */
    private fun getEndDateInfo() = "$END_DAY-$endYear $endTime"
    private fun getStartDate() = "$START_DAY-$startYear $startTime"
    private fun getStartDateInfo() = "$START_DAY-$startYear $startTime"
    private fun getEndEndDate() = "$END_END_DAY-$endYear $endTime"

    /**
     * Unlike the other date helpers this one is public; it returns 23-06-2024 23:59:59.
     */
    fun getEndDate() = "$END_DAY-$endYear $endTime"
}
