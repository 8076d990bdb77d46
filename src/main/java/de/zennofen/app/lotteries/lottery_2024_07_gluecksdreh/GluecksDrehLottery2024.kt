/*
 * Singleton configuration for a Glücksdreh lottery campaign, covering its date windows, tracking
 * names, resources, screens and persisted state. Day-month and year pieces are joined into
 * date-time strings, which the inherited dateFormat parses once when the object is created, to
 * fill the start and end of each window. The instruction and the win list are stored as JSON in
 * the inherited preferences through gson. updateCampaignData asks LotteryRepository for the
 * status, and once that succeeds it starts the notification check and the win-list load.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.initial_info.GluecksDrehLottery2024InfoFragment
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.overview.GluecksDrehLottery2024OverviewFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehWinList
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object GluecksDrehLottery2024 : Lottery(), BaseGluecksDrehLottery {

    private val startYear = "2025"
    private val endYear = "2025"
    private val startDev = "01-01"
    private val startDay = "24-03"
    private val endDay = "13-04"
    private val endEndDay = "18-04"
    /**
     * These are getters, so each read rebuilds the string in day-month-year order, for example
     * "24-03" and "2025" give "24-03-2025 00:00:00".
     */
    private val startDateInfo: String get() = "$startDay-$startYear 00:00:00"
    private val endDateInfo: String get() = "$endDay-$endYear 23:59:59"
    private val startDate: String get() = "$startDay-$startYear 00:00:00"
    /**
     * endDate closes at 13-04 end of day, and endEndDate extends to 18-04 end of day.
     */
    val endDate: String get() = "$endDay-$endYear 23:59:59"
    val endEndDate: String get() = "$endEndDay-$endYear 23:59:59"

    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    private val startTime = "00:00:00"
    private val endTime = "23:59:59"

    /**
     * Fixed value, not derived from the date windows below.
     */
    override val isLotteryActive = false

    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val maxRotations = 3

    override val initialInfoDialogFragment: LotteryOverlay
        get() = GluecksDrehLottery2024InfoFragment(this)

    /**
     * Parsed once at object initialisation. The lottery, menu and entry windows run from 24-03 to
     * the later endEndDate, while the initial-info and status-info windows stop at endDate.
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

    override val lotteryCampaignName: String = "2025_Gluecksdreh"
    override val formId: String = "202504-glücksdreh-nl-app"
    override val deeplink: String = "gluecksdreh2025"

    override fun refreshData() {}

    override val trackingName = "202504-gluecksdreh"
    override val landingPageId = "so-gehts-gluecksdreh"
    override val pageName = DCTrackingManager.ptpGluecksdreh2025.pageName
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_item_lottery_gluecksdreh_2024
    /**
     * This uses the ptpGluecksdreh page name, while pageName above uses ptpGluecksdreh2025.
     */
    override val menuTrackingParameter = DCTrackingManager.ptpGluecksdreh.pageName

    override val overviewFragment: BaseFragment
        get() = GluecksDrehLottery2024OverviewFragment()

    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    /**
     * The getter deserialises KEY_INSTRUCTION on every read and falls back to a fresh
     * LotteryInstruction when parsing yields null, which includes the case where nothing was ever
     * stored.
     */
    var instruction: LotteryInstruction
        get() = gson.fromJson<LotteryInstruction>(preferences.getString("KEY_INSTRUCTION", null), lotteryInstructionType)
            ?: LotteryInstruction()
        set(value) {
            // If serialisation or the preference write throws, an empty string is stored under the
            // key instead.
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    /**
     * Stored the same way as instruction but without a try/catch, so a serialisation exception
     * propagates to the caller. A missing key reads back as an empty list.
     */
    override var winList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType) ?: emptyList()
        set(value) = preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()

    override val sharingSubjectResID: Int = R.string.lottery_gluecksdreh_sharing_subject
    override val sharingTextResID: Int = R.string.lottery_gluecksdreh_sharing_text
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    /**
     * The triple-quoted literal keeps the inner double quotes, so the value includes the quote
     * marks around the name.
     */
    override var conditionsNameResId: String = """"Jeder Dreh ein Gewinn""""

    override var conditionsUrlResId: String = "https://www.bonus-card.example/aktionsbedingungen/gluecksdreh?asInline=1"
    override val conditionsTrackingViewName: String = DCTrackingManager.ptpGluecksdrehLegalWebView.pageName
    override var campaignStarted: Boolean = true

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())) {
            LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpGluecksdreh2025LegalWebView.pageName, true, true)
        } else {
            LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpGluecksdreh2025LegalWebViewNL.pageName, true, true)
        }

    /**
     * Refreshes lottery data
     */
    fun updateCampaignData() {
        // observeForever attaches without a lifecycle owner, so this observer receives every later
        // emission from the returned status source.
        LotteryRepository.getStatus(this).observeForever {
            when (it.status) {
                // Loading and error states are ignored. Only a success starts the follow-up
                // requests.
                DataResource.Status.LOADING -> {}
                DataResource.Status.ERROR -> {}
                DataResource.Status.SUCCESS -> {
                    // Each success emission starts both background loads again: the notification
                    // check with "R", followed by the win-list fetch.
                    LotteryRepository.checkNotificationEnabled(this, "R").loadInBackground()
                    LotteryRepository.getGluecksDrehWinList(this).loadInBackground()
                }
            }
        }
    }
}
