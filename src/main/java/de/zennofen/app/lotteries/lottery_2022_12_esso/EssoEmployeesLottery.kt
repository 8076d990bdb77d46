/*
 * Configures one fixed campaign as a Lottery singleton. String constants are joined into date-time
 * texts, which the init block parses once into the inherited date windows; the other overrides
 * return fixed ids, resources and mostly null or false flags. The terms dialog getter reads the
 * newsletter consent for the session card number and rewrites conditionsTrackingViewName before it
 * builds the dialog. isEnabled persists in the lottery's preferences, and refreshData starts a
 * background status load.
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

object EssoEmployeesLottery : Lottery() {

    /**
     * These parts are joined below into texts of the form day-month-year time, so startDate
     * becomes "21-11-2022 00:00:00".
     */
    private const val startYear = "2022"
    private const val startDay = "21-11"
    private const val startDev = "21-11"
    private const val startTime = "00:00:00"
    private const val startDate = "$startDay-$startYear $startTime"
    private const val startDateInfo = "$startDay-$startYear $startTime"

    private const val endYear = "2022"
    private const val endDay = "06-12"
    private const val endEndDay = "06-12"
    private const val endTime = "23:59:59"
    private const val endDateInfo = "$endDay-$endYear $endTime"
    private const val endEndDate = "$endEndDay-$endYear $endTime"

    /**
     * This is computed on each read and yields "06-12-2022 23:59:59", the same text as endDateInfo
     * and endEndDate.
     */
    val endDate: String
        get() = "$endDay-$endYear $endTime"


    /**
     * This is always false, whatever the parsed date windows hold, and so are
     * shouldShowStatusUpdateDialog and isTodayMenuTimePeriod.
     */
    override val isLotteryActive: Boolean
        get() = false

    /**
     * The fragment is created once when the object initializes, so every read returns the same
     * instance.
     */
    override val overviewFragment: BaseFragment = EssoCodeFragment()

    override val initialInfoDialogFragment: LotteryOverlay?
        get() = null

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    /**
     * Each read builds a new dialog. Both branches pass the same arguments except the view name,
     * which depends on newsletter consent and is also stored in conditionsTrackingViewName.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            return if (AppRepositories.getDataProtectionRepository()
                    .userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())
            ) {
                conditionsTrackingViewName = DCTrackingManager.ptpEssoDankeLegalWebView.pageName
                LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true
                )
            } else {
                conditionsTrackingViewName = DCTrackingManager.ptpEssoDankeLegalWebViewNL.pageName
                LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true
                )
            }
        }

    override val pageName: String?
        get() = null

    override val shouldShowStatusUpdateDialog: Boolean
        get() = false

    override fun isTodayMenuTimePeriod(): Boolean {
        return false
    }

    // Stored in the lottery's shared preferences, enabled by default
    var isEnabled: Boolean
        get() = super.preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) {
            super.preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }

    /**
     * These start as null before the init block. Initializers run in textual order, so moving init
     * above them would let these nulls overwrite the parsed dates.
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

    /**
     * Every window runs from 21-11-2022 00:00:00 to 06-12-2022 23:59:59, except the closing
     * window. Its start and end both parse from the end text, so they are the same instant.
     */
    init {
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)
        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endEndDate)
        initialInfoDateStart = dateFormat.parse(startDateInfo)
        initialInfoDateEnd = dateFormat.parse(endDateInfo)
        statusInfoDateStart = dateFormat.parse(startDate)
        statusInfoDateEnd = dateFormat.parse(endDate)
        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endEndDate)
        closingDateStart = dateFormat.parse(endDate)
        closingDateEnd = dateFormat.parse(endEndDate)
    }

    /**
     * This only starts the status load for this lottery in the background; nothing here waits for
     * the result.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this).loadInBackground()
    }

    override val lotteryCampaignName: String = "2022_Esso_Danke_Mitarbeiter"

    override val formId: String = "202212-esso_ma-nl-app"

    override val deeplink: String = "esso-mitarbeiter-danke"

    override val trackingName: String = "202212-esso-mitarbeiter"

    override val menuIconResID: Int = R.drawable.svg_campaign_bg

    override val menuTextResID: Int = R.string.menu_itm_lottery_esso_danke_employees

    override val menuTrackingParameter: String = DCTrackingManager.ptpEssoDanke.pageName

    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override val sharingSubjectResID: Int? = null

    override val sharingTextResID: Int? = null

    override var sharingHeadlineString: String = ""

    override var sharingTextString: String = ""

    /**
     * This holds literal display text, including the escaped quotation marks.
     */
    override var conditionsNameResId: String = "\"Partner sagt Danke\""

    override var conditionsUrlResId: String =
        "https://www.bonus-program.example/teilnahmebedingungen/partner-danke-mitarbeiter?asInline=1"

    /**
     * This is only the initial value; reading lotteryTermsDialogFragment reassigns it to the legal
     * view name or its NL variant.
     */
    override var conditionsTrackingViewName: String =
            DCTrackingManager.ptpEssoDankeLegalWebView.pageName

}
