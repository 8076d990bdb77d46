/*
 * Describes one lottery campaign as a singleton Lottery. Fixed identifiers, resource IDs and
 * tracking names are supplied as overrides. The date windows are parsed from fixed strings once,
 * when the object is first initialized. The terms-dialog getter rewrites
 * conditionsTrackingViewName on every access before it builds a new dialog, so the tracked view
 * follows the current card's newsletter consent. A persisted enabled flag is also exposed.
 */
package de.zennofen.app.lotteries.lottery_2021_05_gluecksmomente

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_05_gluecksmomente.ui.GluecksMomenteInitialInfoFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object GluecksMomenteLottery : Lottery() {

    /**
     * The twelve window bounds start as null and get their values only in the init block below.
     */
    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override val lotteryCampaignName = "Gluecksmomente_2021"


    override val formId = "202105-gluecksmomente-nl-app"
    override val deeplink = "gluecksmomente2021"
    override val trackingName = "202105-gluecksmomente"
    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_gluecksmomente
    override val menuTrackingParameter = DCTrackingManager.ptpLucky2021.pageName

    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val overviewFragment: BaseFragment? = null
    override val pageName: String? = null

    /**
     * With no prizes and empty sharing strings, this campaign supplies nothing to show for those
     * parts.
     */
    override val lotteryPrizes = listOf<LotteryPrize>()
    override var sharingHeadlineString = ""
    override val sharingSubjectResID: Int? = null
    override var sharingTextString = ""
    override val sharingTextResID: Int? = null
    override var conditionsNameResId: String = "\"Once upon a dream\""
    override var conditionsUrlResId: String = "https://www.bonuscard.example/teilnahmebedingungen/gluecksmoment?asInline=1"
    override var conditionsTrackingViewName = DCTrackingManager.ptpLucky2021LegalWebView.pageName
    /**
     * This is created once, when the object initializes, and the same fragment instance is
     * returned on every read.
     */
    override val initialInfoDialogFragment = GluecksMomenteInitialInfoFragment()

    override fun refreshData() {}

    override val isLotteryActive = false
    /**
     * These have getters without backing fields, so they need no initialization order and give the
     * same literal on every read.
     */
    private val startDate get() = "03-05-2021 00:00:00"
    private val endDateInfo get() = "23-05-2021 00:00:00"
    private val endEndDate get() = "23-05-2021 00:00:00"
    private val startDateInfo get() = "11-05-2021 00:00:00"

    /**
     * The status-info window ends at endDate and the closing window starts there. Every other
     * window ends at endEndDate, and the initial-info window uses its own start and end strings.
     */
    init {
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)
        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endEndDate)
        initialInfoDateStart = dateFormat.parse(startDateInfo)
        initialInfoDateEnd = dateFormat.parse(endDateInfo)
        statusInfoDateStart = dateFormat.parse(startDate)
        // endDate is declared further down, but it is a getter without a backing field, so it can
        // already be read here.
        statusInfoDateEnd = dateFormat.parse(endDate)
        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endEndDate)
        closingDateStart = dateFormat.parse(endDate)
        closingDateEnd = dateFormat.parse(endEndDate)
    }

    /**
     * The getter has a side effect: every access overwrites conditionsTrackingViewName and returns
     * a new LotteryTermsDialogFragment.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        // the tracked view depends on whether the user has already accepted the newsletter terms
        conditionsTrackingViewName = if(AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) {
            DCTrackingManager.ptpLucky2021LegalWebView.pageName
        } else {
            DCTrackingManager.ptpLucky2021LegalWebViewNL.pageName
        }
        return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
    }

    /**
     * Unlike the other date strings, this one is public. The init block reads it for the
     * status-info end and the closing start.
     */
    val endDate get() = "23-05-2021 00:00:00"

    override val shouldShowStatusUpdateDialog = false
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    /**
     * This returns false whatever the menu dates are.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return false
    }

    /**
     * The flag is stored under a fixed key. It reads as true until a value has been written.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
}
