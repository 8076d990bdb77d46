/*
 * Defines the campaign-specific settings for one spin-style lottery as a singleton that implements
 * the shared Lottery and BaseGluecksDrehLottery contracts. Date pieces are joined into timestamp
 * strings and parsed with the inherited dateFormat into the date windows for entry, closing, info,
 * status and menu. The user's past wins are kept as JSON in the inherited preferences, so they
 * survive restarts. refreshData starts background loads of the lottery status and the win list
 * through LotteryRepository.
 */
package de.zennofen.app.lotteries.lottery_2023_09_winni_dreht

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.ui.WinniDrehtInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.ui.WinniDrehtOverviewFragment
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
import java.util.Date

object WinniDrehtLottery : Lottery(), BaseGluecksDrehLottery {
    
    /**
     * Each date is assembled as day-month, then year, then time, so startDate becomes "04-09-2023
     * 00:00:00" and endDate becomes "24-09-2023 23:59:59".
     */
    private const val startYear                    = "2023"
    private const val startDay                     = "04-09"
    private const val startTime                    = "00:00:00"
    private const val endYear                      = "2023"
    private const val endDay                       = "24-09"
    private const val endTime                      = "23:59:59"
    private const val endDev                       = "24-09"
    
    private const val startDev                     = "04-09"
    /**
     * The end-end day is two days after endDay, and it closes the lottery, entry, closing and menu
     * windows.
     */
    private const val endEndDay                    = "26-09"
    private const val endEndDev                    = "26-09"
    
    /**
     * These are getters, so each read rebuilds the string from the constants.
     */
    private val startDate: String get()            = "$startDay-$startYear $startTime"
    private val startDateInfo: String get()        = "$startDev-$startYear $startTime"
    val endDate: String get()                      = "$endDay-$endYear $endTime"
    
    private val endEndDate: String get()           = "$endEndDev-$endYear $endTime"
    private val endDateInfo: String get()          = "$endDev-$endYear $endTime"
    
    override val maxRotations: Int                 = 3
    
    override val isLotteryActive: Boolean          = false
    
    override val formId                            = "202309-winnidreht-nl-app"
    override val deeplink                          = "winnidreht"
    override val menuTextResID                     = R.string.menu_itm_lottery_winni_dreht
    override val menuIconResID                     = R.drawable.svg_campaign_bg
    override val pageName                          = DCTrackingManager.ptpWinniDreht.pageName
    override val overviewFragment: BaseFragment    = WinniDrehtOverviewFragment()
    /**
     * The initializer runs once, when the object is first accessed, so every later read returns
     * this same overlay instance.
     */
    override val initialInfoDialogFragment: LotteryOverlay    = WinniDrehtInitialInfoFragment.newInstance(this)
    /**
     * Null here means no status-update or closing overlay is configured for this campaign.
     */
    override val statusUpdateDialogFragment: LotteryOverlay?  = null
    override val closingInfoDialogFragment: LotteryOverlay?   = null
    
    // The legal web view tracked depends on whether the user already accepted the newsletter terms
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
                    // The two branches differ only in trackingViewName, and a new fragment is
                    // created on every read of this property.
                    LotteryTermsDialogFragment.newInstance(lottery = this,
                                                           trackingViewName = DCTrackingManager.ptpWinniDrehtLegalWebView.pageName,
                                                           showCampaignConditions = true,
                                                           showNewText = true)
                } else {
                    LotteryTermsDialogFragment.newInstance(lottery = this,
                                                           trackingViewName = DCTrackingManager.ptpWinniDrehtLegalWebViewNL.pageName,
                                                           showCampaignConditions = true,
                                                           showNewText = true)
                }
    override val menuTrackingParameter             = DCTrackingManager.ptpWinniDreht.pageName

    /**
     * The list is stored as JSON under "KEY_WIN_LIST". When the key is missing, fromJson gets null
     * and returns null, which becomes an empty list. The setter saves with apply(), which writes
     * asynchronously.
     */
    override var winList: List<LotteryWin>
        get() = gson.fromJson(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType) ?: emptyList()
        set(value) { preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply() }
    
    override val lotteryCampaignName               = "2023_Winni_Dreh"
    
    override val sharingSubjectResID: Int?         = null
    override val sharingTextResID: Int?            = null
    
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    
    override val trackingName                      = "202309-winnidreht"
    /**
     * This resolves to "202309-winnidreht/so-gehts-winnidreht".
     */
    override val landingPageId                     = "$trackingName/so-gehts-$deeplink"
    override val lotteryPrizes: List<LotteryPrize> = emptyList()
    
    
    /**
     * Dates + Date-Based Properties
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    /**
     * The lottery is treated as lasting until endEndDate (26-09 23:59:59), not just until endDate.
     */
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    
    /**
     * The closing window covers the two days from endDate (24-09 23:59:59) to endEndDate (26-09
     * 23:59:59).
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    
    /**
     * The initial-info window uses the separate startDev and endDev pieces, which currently match
     * the entry start and endDate.
     */
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    
    /**
     * Status info ends at endDate, when the closing window begins.
     */
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    
    override var campaignStarted = true
    
    override var conditionsUrlResId          = "https://www.rewards-program.example/teilnahmebedingungen/winnidreht?asInline=1"
    override var conditionsTrackingViewName  = DCTrackingManager.ptpWinniDrehtLegalWebView.pageName
    override var conditionsNameResId         = "\"Glücksdreh\""
    
    /**
     * Both loads are started one after the other; neither call waits for the other to finish.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this).loadInBackground()
        LotteryRepository.getGluecksDrehWinList(this)
            .loadInBackground()
    }
}
