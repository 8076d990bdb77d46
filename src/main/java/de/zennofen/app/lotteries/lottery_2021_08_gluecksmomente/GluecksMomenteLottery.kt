/*
 * Configures a single, inactive lottery campaign as a singleton subclass of Lottery. It fixes
 * every campaign window as dates parsed from hard-coded day-month-year strings, supplies tracking,
 * deeplink and form identifiers, and leaves prizes, sharing texts, status and closing dialogs
 * empty or null. The date properties are parsed once when the object initializes, using getters
 * that read the private year and time fields. The terms dialog is built fresh on each access and,
 * as a side effect, resets the tracking view name to match the user's newsletter consent.
 */
package de.zennofen.app.lotteries.lottery_2021_08_gluecksmomente

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_08_gluecksmomente.ui.GluecksMomenteInitialInfoFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date
import kotlin.collections.emptyList

object GluecksMomenteLottery : Lottery() {

    override val pageName: String? = null
    override val overviewFragment: BaseFragment? = null

    override val isLotteryActive: Boolean = false

    override fun refreshData() {}

    override fun isTodayMenuTimePeriod(): Boolean = false

    /**
     * These fields must stay declared above the date properties. Object initializers run top to
     * bottom, and the getters used by those initializers read these values, which would still be
     * null if they were declared later.
     */
    private val startYear = "2021"
    private val endYear = "2021"
    private val startTime = "00:00:00"
    private val endTime = "23:59:59"

    /**
     * Each window is parsed once at initialization. For example, lotteryDateStart comes from
     * "09-08-2021 00:00:00" and lotteryDateEnd from "29-08-2021 23:59:59", while the initial info
     * window starts a week later on 16-08.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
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

    private val startDate: String
        get() {
            return "09-08-2021 $startTime"
        }

    private val endEndDate: String
        get() {
            return "29-08-$endYear $endTime"
        }

    private val startDateInfo: String
        get() {
            return "16-08-$startYear $startTime"
        }

    private val endDateInfo: String
        get() {
            return "29-08-$endYear $endTime"
        }

    val endDate: String
        get() {
            return "29-08-$endYear $endTime"
        }

    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    /**
     * The stored value includes the surrounding quote characters.
     */
    override var conditionsNameResId: String =
        "\"Das Insel-Abenteuer ruft!\""
    override var conditionsUrlResId =
        "https://www.zennofen.de/teilnahmebedingungen/gluecksmoment?asInline=1"
    override var conditionsTrackingViewName = ptpLegal.pageName

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // The page chosen depends on whether the session's card number has accepted the
            // newsletter terms. conditionsTrackingViewName is overwritten to match before a new
            // dialog instance is returned.
            val pageParameter = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(
                    SessionManager.cardNumber)) {
                conditionsTrackingViewName = ptpLegal.pageName
                ptpLegal
            } else {
                conditionsTrackingViewName = ptpLegalNL.pageName
                ptpLegalNL
            }
            return LotteryTermsDialogFragment.newInstance(
                this, pageParameter.pageName, true)
        }

    override val lotteryCampaignName = "Gluecksmomente_2021"
    override val formId = "202108-gluecksmomente-nl-app"

    override val deeplink = "gluecksmomente2021"
    override val trackingName = "202108-gluecksmomente"

    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(isEnabled) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", isEnabled).apply()
        }

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID: Int = R.string.menu_itm_lottery_gluecksmomente
    override val menuTrackingParameter = DCTrackingManager.ptpLucky2021.pageName
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null

    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override val shouldShowStatusUpdateDialog: Boolean = false
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * Created once with the object, so every access returns the same fragment instance.
     */
    override val initialInfoDialogFragment: LotteryOverlay =
        GluecksMomenteInitialInfoFragment()
}
