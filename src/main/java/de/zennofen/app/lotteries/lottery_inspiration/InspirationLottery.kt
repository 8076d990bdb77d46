/*
 * Defines the inspiration lottery as a singleton Lottery that counts as active on every call, with
 * no date windows, prizes or overlays. It fixes the campaign, deeplink and tracking names and
 * supplies its own overview fragment and terms dialog. The terms dialog is built anew on each
 * access from the conditions name and URL fields. refreshData marks the initial info as seen and
 * then starts a background status load from the repository.
 */
package de.zennofen.app.lotteries.lottery_inspiration

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_inspiration.ui.InspirationOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

import java.util.Date

object InspirationLottery : Lottery() {

    const val PARAMETER_KEYS = "v"
    override val lotteryCampaignName = "DC_Inspirationswelt"
    override val formId = ""
    override val deeplink = "inspirationsWelt"
    override val  trackingName = "inspirationswelt"
    override val pageName: String = DCTrackingManager.ptpInspirationsWelt.pageName
    override val menuIconResID = R.drawable.svg_campaign_bg
    override val menuTextResID = R.string.menu_itm_lottery_inspiration
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override val menuTrackingParameter = ""

    /**
     * Activity is fixed here and by isTodayActiveTimePeriod rather than taken from any of the date
     * fields below.
     */
    override val isLotteryActive = true

    /**
     * DATES
     */
    // Entry Time Period
    override var entryDateStart: Date? = null
    /**
     * Every date bound in this object stays null, and the two period checks at the end return
     * constants without reading them.
     */
    override var entryDateEnd: Date? = null

    // Closing Time Period
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    // Lottery Time Period
    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null

    // Shown Menu Item Time Period
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null

    // Status informative message display time period
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null

    // Initial informative message display time period
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null

    // Sharing data
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    // Whether the status update dialog should pop up or not
    override val shouldShowStatusUpdateDialog = false

    // Prizes
    override val lotteryPrizes = listOf<LotteryPrize>()

    /**
     * OVERLAYS
     */
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val initialInfoDialogFragment: LotteryOverlay? = null

    /**
     * FRAGMENTS
     */

    override val overviewFragment: BaseFragment = InspirationOverviewFragment()

    /**
     * TERMS & CONDITIONS
     */
    override var conditionsNameResId = "\"Inspirations-Welt\""
    /**
     * Holds the full terms address as a string and is passed unchanged into the dialog model.
     */
    override var conditionsUrlResId = "https://www.loyalty-card.example/teilnahmebedingungen/inspirations-welt?asInline=1"
    override var conditionsTrackingViewName = DCTrackingManager.ptpInspirationsWeltLegalWebView.pageName
    /**
     * Being a getter, each access builds a new model and a new fragment from the current name and
     * URL values, so reassigning those vars shows up on the next access.
     */
    override val lotteryTermsDialogFragment : LotteryTermsDialogFragment get() {
        val lotteryTermsAndConditionsModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
            context,
            conditionsNameResId,
            conditionsUrlResId,
            R.string.general_lbl_conditions_lottery
        )
        // The legal web view page is passed for tracking, matching conditionsTrackingViewName.
        return LotteryTermsDialogFragment.newInstance(
            DCTrackingManager.ptpInspirationsWeltLegalWebView,
            LotteryTermsDialogFragment.TYPE_NORMAL,
            lotteryTermsAndConditionsModel)
    }

    /**
     * The flag is set before the load starts and does not depend on its result; the handle
     * returned by loadInBackground is not kept, so this method cannot report when the refresh
     * finishes.
     */
    override fun refreshData() {
        // 1. Mark the initial info dialog of this lottery as seen
        userHasSeenInitialInfoDialog = true

        // 2. Refresh Lottery data from the server
        LotteryRepository.getStatus(this).loadInBackground()

    }

    /**
     * Returns false on every call, so today never counts as inside the menu period through this
     * method.
     */
    override fun isTodayMenuTimePeriod() = false
    override fun isTodayActiveTimePeriod() = true

}
