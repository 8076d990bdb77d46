package de.zennofen.app.lotteries.lottery_pixel_puzzle

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_pixel_puzzle.network.getPixelPuzzleParameters
import de.zennofen.app.lotteries.lottery_pixel_puzzle.network.updatePixelPuzzleParameters
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.ui.BaseFragment
import java.util.Date

/**
 * A single shared instance, so the mutable campaign fields and savedScore are the same everywhere
 * in the app.
 */
object PixelPuzzleLottery : Lottery() {

    //
    // Date and Time Data
    //

    private const val startDev = "01-01"
    /**
     * Values are written as day-month, so "31-12" is 31 December.
     */
    private const val endDay = "31-12"
    private const val endEndDay = "31-12"
    private const val startDay = "01-01"
    private const val startYear = "2023"
    private const val endYear = "2030"

    /**
     * Built on every access from the day and year constants, in day-month-year order.
     */
    private val startDate: String
        get() {
            return "$startDay-$startYear 00:00:00"
        }
    val endDate: String
        get() {
            return "$endDay-$endYear 23:59:59"
        }
    private val endEndDate: String
        get() {
            return "$endEndDay-$endYear 23:59:59"
        }

    private const val startInfoDay = "01-01"
    private const val endInfoDay = "31-12"

    /**
     * Currently resolves to the same range as startDate and endDate, because the info days match
     * the lottery days.
     */
    private val startDateInfo: String
        get() {
            return "$startInfoDay-$startYear 00:00:00"
        }
    private val endDateInfo: String
        get() {
            return "$endInfoDay-$endYear 23:59:59"
        }

    /**
     * Start and end time of a day.
     */
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"

    //
    // Lottery Config Data
    //

    /**
     * Status if the lottery is allowed to be shown in the App
     */
    override val isLotteryActive: Boolean = true

    /**
     * The name of the Lottery campaign, set by [configureCampaign]
     */
    override var lotteryCampaignName: String = "dev"

    /**
     * Deeplink for Lottery
     */
    override val deeplink: String = "pixelPuzzle"

    /**
     * Form id of the lottery, set by [configureCampaign]
     */
    override var formId: String = ""

    /**
     * Tracking name of the lottery, set by [configureCampaign]
     */
    override var trackingName: String = ""

    /**
     * Menu Item info for Lottery
     * menuIconResID -> The resource Id for menu icon
     * menuTextResID -> The resource Id for displayed menu text (from String.xml)
     * menuTrackingParameter -> The tracking tag of the menu item
     */
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_pixel_puzzle
    override val menuTrackingParameter: String = "pixelPuzzle"

    /**
     * track data for lottery sharing
     * sharingSubjectResID ->  The resource Id for Subject of share (from String.xml)
     * sharingTextResID ->  The resource Id for message of share (from String.xml)
     */
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    /**
     * Endpoints for lottery conditions
     * conditionsUrlResId -> The url of the conditions page
     * conditionsNameResId -> The headline of the conditions page
     */
    override var conditionsUrlResId: String = "https://www.loyalty.example/teilnahmebedingungen/pixelpuzzle?asInline=1"
    override var conditionsNameResId: String = ""
    override var conditionsTrackingViewName: String = ""

    //
    // Data Used by Network Calls
    //

    /**
     * Game URL based on build variant
     */
    val gameUrl: String
        get() = when (BuildConfig.FLAVOR.equals("development", ignoreCase = true)) {
            true -> "https://promo-int.example/pixel-puzzle/index.html"
            false -> "https://promo.example/pixel-puzzle/index.html"
        }

    /**
     * Parameter Keys to be used during network calls
     */
    const val PARAMETER_SCORE = "score"

    /**
     * Prizes of the lottery
     */
    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    //
    // SCORE Parameter - Data
    //

    /**
     * A temporal reference of the user current score.
     */
    var savedScore: Int = 0

    //
    // Core Management
    //

    /**
     * Updates the campaign name and triggers all related network calls
     */
    fun configureCampaign(campaignName: String) {
        // The name, form id and tracking name are all set before lateRefreshData, so the object
        // passed to getStatus already carries the new campaign.
        lotteryCampaignName = campaignName
        formId = campaignName
        trackingName = campaignName
        lateRefreshData()
    }

    /**
     * Sends the new score to a specific parameter
     */
    fun updateScoreParameter(newScore: Int) {
        LotteryRepository.updatePixelPuzzleParameters(newScore)
    }

    /**
     * Data is only refreshed when a campaign is configured.
     */
    override fun refreshData() {}

    private fun lateRefreshData() {
        // Inside run, this is the repository, so the lottery must be passed as
        // this@PixelPuzzleLottery.
        LotteryRepository.run {
            getStatus(this@PixelPuzzleLottery).loadInBackground()
            getPixelPuzzleParameters()
        }
    }

    override val pageName: String = ptpOverview.pageName

    //
    // OVERLAYS
    //

    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null
    /**
     * Each access builds a new PixelPuzzleGameFragment instance.
     */
    override val overviewFragment: BaseFragment
        get() = PixelPuzzleGameFragment()

    //
    // The different date Period
    //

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
     * Runs after the constants and fields above. It parses startDate as "01-01-2023 00:00:00" and
     * endDate as "31-12-2030 23:59:59". Every parsed value therefore depends on the day and year
     * constants.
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
        entryDateEnd = dateFormat.parse(endDate)
        // The closing window starts where entry ends. Because endEndDay equals endDay,
        // closingDateStart and closingDateEnd are currently the same instant.
        closingDateStart = dateFormat.parse(endDate)
        closingDateEnd = dateFormat.parse(endEndDate)
    }

}
