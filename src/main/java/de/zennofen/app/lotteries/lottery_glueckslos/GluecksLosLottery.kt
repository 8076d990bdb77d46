/*
 * Defines a single lottery configuration that is always active and has no prizes, dialogs, sharing
 * texts or campaign data. It carries only a run window and a menu-entry window, both parsed once
 * when the object is first initialized. The date strings are assembled from day-month, year and
 * time parts and handed to the inherited dateFormat in init. Reading the terms dialog property
 * both picks a tracking view name from the user's newsletter consent and builds a fresh dialog
 * with it.
 */
package de.zennofen.app.lotteries.lottery_glueckslos


import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

/**
 * Glücks-los
 */
object GluecksLosLottery: Lottery() {

    //START DATE
    private val startYear = "2023"
    private val startDay = "01-09"
    private val startTime = "00:00:00"

    private val startDev = "01-09"
    /**
     * Built from startDev rather than startDay. The result follows the template: day-month, a
     * dash, the year, then the time after a space.
     */
    private val startDate: String get() = "${startDev}-${startYear} ${startTime}"

    private val endYear = "2030"
    private val endEndDay = "31-12"
    private val endTime = "23:59:59"

    private val endDay = endEndDay
    /**
     * endDay equals endEndDay, so this yields the same text as endEndDate.
     */
    val endDate: String get() = "${endDay}-${endYear} ${endTime}"
    /**
     * This is stored, so it must stay above the init block: Kotlin runs property initializers and
     * init blocks in textual order. Moved below, it would still be null when init parses it.
     */
    private val endEndDate = "${endEndDay}-${endYear} ${endTime}"

    //WINNINGS
    override val lotteryPrizes = emptyList<LotteryPrize>()

    override val deeplink: String get () = "gluecks-los"

    override val isLotteryActive: Boolean = true

    override val formId = ""
    override val lotteryCampaignName = ""

    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val trackingName: String = ""
    override val pageName: String? = null

    // SHARING
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    // TERMS AND CONDITIONS
    override var conditionsNameResId = "\"Glücks-Los\""
    override var conditionsUrlResId = "https://www.bonuscard.example/teilnahmebedingungen/gluecks-los?asInline=1"
    override var conditionsTrackingViewName = ""

    // DATES AND TIMES
    override var initialInfoDateStart: Date? = null
    /**
     * The initial-info, entry, closing and status-info windows stay null here; only the lottery
     * and menu windows are assigned in init.
     */
    override var initialInfoDateEnd: Date? = null

    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null

    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null

    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null

    // SHOWING LOTTERY ENTRY AND MORE
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null

    /**
     * The menu window is parsed from the same start and end strings as the lottery window, so both
     * cover exactly the same span.
     */
    init {
        // START AND END DATES OF THE LOTTERY
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)

        // Menu entry
        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endEndDate)
    }

    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.lottery_puep_menu_name
    override val menuTrackingParameter: String = DCTrackingManager.ptpGluecksLos.pageName

    /**
     * This is a getter, so each access creates a new overview fragment instead of reusing one.
     */
    override val overviewFragment: BaseFragment get() = GluecksLosLotteryOverviewFragment()

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Side effect: every access overwrites conditionsTrackingViewName with the page name
            // that matches the card holder's newsletter consent. The two branches differ only in
            // that name, and the dialog receives the value just set.
            return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
                conditionsTrackingViewName = DCTrackingManager.ptpPuepLegalWebView.pageName
                LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName,true)
            } else {
                conditionsTrackingViewName = DCTrackingManager.ptpPuepLegalWebViewNL.pageName
                LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName,true)
            }
        }

    override fun refreshData() {
        // Nothing is fetched; the only effect is flagging the initial info dialog as already seen,
        // and this lottery defines no such dialog.
        userHasSeenInitialInfoDialog = true
    }
}
