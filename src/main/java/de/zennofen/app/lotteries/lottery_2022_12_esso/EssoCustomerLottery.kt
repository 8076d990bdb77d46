/*
 * Defines a single lottery campaign as a singleton that fills in the abstract `Lottery` contract
 * with fixed identifiers, date windows and disabled features. Date strings are assembled from
 * constants and parsed once, when the object is first used, into the start and end dates the base
 * class reads. Activity is forced off by a flag, and an enable switch is stored in preferences.
 * Status refreshes go through `LotteryRepository`. The terms dialog is rebuilt on each access
 * according to the user's newsletter consent.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoCodeFragment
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

object EssoCustomerLottery : Lottery() {

    // App pages dates
    private const val startDev = "07-12"
    private const val startDay = "07-12"
    private const val startYear = "2022"
    private const val startTime = "00:00:00"
    private const val endDay = "08-01"
    private const val endEndDay = "08-01"
    private const val endYear = "2023"
    private const val endTime = "23:59:59"

    override val lotteryCampaignName = "2022_Esso_Danke_Kunde"
    override val formId = "202212-esso_ku-nl-app"
    override val deeplink = "esso-kunden-danke"
    override val trackingName = "202212-esso-kunden"

    /**
     * Reads only the hardcoded flag, so no date below can turn the lottery on.
     */
    override val isLotteryActive: Boolean get() {
        return lotteryActive
    }

    /**
     * Hardcoded false, so isLotteryActive ignores every date window below.
     */
    private val lotteryActive = false

    /**
     * Persisted under a fixed key and defaults to true when nothing has been stored yet.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    /**
     * Example: `startDay` "07-12", `startYear` "2022" and `startTime` "00:00:00" give "07-12-2022
     * 00:00:00".
     */
    private val startDate: String
        get() = "$startDay-$startYear $startTime"

    /**
     * `endDay` and `endEndDay` are both "08-01", so this and `endEndDate` produce the same string.
     */
    val endDate: String
        get() = "$endDay-$endYear $endTime"

    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"

    /**
     * These repeat `startDate` and `endEndDate` exactly, so the info window matches the lottery
     * window.
     */
    private val startDateInfo: String
        get() = "$startDay-$startYear $startTime"

    private val endDateInfo: String
        get() = "$endEndDay-$endYear $endTime"

    /**
     * Both closing dates parse the same string, so the closing window starts and ends at one
     * instant.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * These are parsed once at initialization, so later changes to the getters' inputs do not
     * update them.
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


    /**
     * No dialogs, page name, prizes or sharing texts are provided, which leaves these features
     * empty for this lottery.
     */
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val shouldShowStatusUpdateDialog: Boolean = false
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val pageName: String? = null
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_esso_danke_customer
    override val menuTrackingParameter: String = DCTrackingManager.ptpEssoDanke.pageName
    override val lotteryPrizes: List<LotteryPrize> = emptyList()
    /**
     * Because this is an object property, one fragment instance is created and then reused for
     * every access.
     */
    override val overviewFragment: BaseFragment = EssoCodeFragment()
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    override var conditionsNameResId = "\"Tankstelle sagt Danke\""
    override var conditionsUrlResId = "https://www.bonuscard.example/teilnahmebedingungen/tankstelle-danke-kunden?asInline=1"
    override var conditionsTrackingViewName = DCTrackingManager.ptpEssoDankeLegalWebView.pageName

    /**
     * Always false, whatever `menuDateStart` and `menuDateEnd` contain.
     */
    override fun isTodayMenuTimePeriod() = false

    override fun refreshData() {
        // Starts the status load in the background; the result is not kept here.
        LotteryRepository.getStatus(this).loadInBackground()
    }

    /**
     * Each access queries consent for the current card number and returns a new fragment. As a
     * side effect, it overwrites `conditionsTrackingViewName`, so later readers see the chosen
     * variant. Both branches pass `true`, and only the tracking name differs.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        val acceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())

        return if (acceptedNewsletterTerms) {
            conditionsTrackingViewName = DCTrackingManager.ptpEssoDankeLegalWebView.pageName
            LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
        } else {
            conditionsTrackingViewName = DCTrackingManager.ptpEssoDankeLegalWebViewNL.pageName
            LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
        }
    }

}
