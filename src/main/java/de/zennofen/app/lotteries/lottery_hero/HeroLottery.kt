package de.zennofen.app.lotteries.lottery_hero

import androidx.core.content.edit
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryInitialInfoFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_hero.overview.HeroOverviewFragment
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

/**
 * Lottery HERO
 */
object HeroLottery : Lottery(), BaseGluecksDrehLottery {

    /**
     * These are day-month pieces. The getters below join them as "day-month-year time", so that
     * order and the dashes must match what dateFormat parses.
     */
    private const val startDev = "01-01"
    private const val startDay = "03-03"
    private const val infoEndday = "16-03"
    private const val endDay = "19-03"
    private const val endEndDay = "23-03"
    private const val afterActionStartDay = "17-03"
    private const val afterActionEndDay = "19-03"
    private const val startYear = "2025"
    private const val endYear = "2025"
    /**
     * Start times of midnight and end times of 23:59:59 make each window cover its first and last
     * day completely.
     */
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"

    /**
     * We set this variable to true when the campaign actually starts.
     */
    override var campaignStarted: Boolean = false

    /**
     * This is fixed to false and is not derived from any of the date windows below.
     */
    override val isLotteryActive: Boolean = false

    /**
     * Returns the name of the lottery campaign
     */
    override val lotteryCampaignName: String = "2025_Bon_100"
    /**
     * Returns the title in the ActionBar (toolbar)
     */
    override val toolbarTitle: String = "Jeden 100. Bon zahlen wir"

    /**
     * Returns the formId that should be injected into the registration form.
     */
    override val formId: String = "202503-bon100-nl-app"

    /**
     * The deeplink of this lottery.
     */
    override val deeplink: String = "bon100"

    /**
     * Returns the name used for tracking. Related to a campaign.
     */
    override val trackingName: String = "202503-bon100"

    /**
     * The maximum number of rotations.
     */
    override val maxRotations: Int = 3

    /**
     * The id of the landing page of this lottery.
     */
    override val landingPageId: String = "202502-bon100/so-gehts-bon100"

    /**
     * Returns the page-name for tracking. Related to a campaign.
     */
    override val pageName: String = ptpOverview.pageName


    /**
     * Returns the resID for the menu icon.
     */
    override val menuIconResID: Int = R.drawable.svg_campaign_bg

    /**
     * Returns the resID for the menu text.
     */
    override val menuTextResID: Int = R.string.menu_itm_lottery_hero

    /**
     * Returns the tracking parameter for the menu entry
     */
    override val menuTrackingParameter: String = "202503-bon100"

    /**
     * This stays empty until something assigns it.
     */
    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    /**
     * The value is the quoted campaign title itself, quotation marks included, not a resource id.
     */
    override var conditionsNameResId = "\"Jeden 100. Bon zahlen wir\""
        set(value) {
            field = value
        }
    override var conditionsUrlResId = "https://www.zennofen.de/aktionsbedingungen/bon100"
        set(value) {
            field = value
        }
    override var conditionsTrackingViewName = ptpLegalWebView.pageName

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    //region Saving the won lottery-tickets
    /**
     * The won lottery-tickets for <this> lottery are saved here as JSON.
     */
    override var winList: List<LotteryWin>
        get() {
            // A missing key gives a null string here.
            val jsonString = preferences.getString("KEY_WIN_LIST", null)
            // Gson returns null for null input, so the fallback returns an empty list when nothing
            // has been saved. Each read deserializes a fresh list, so changes to the returned list
            // are not stored unless the list is assigned back.
            return gson.fromJson(jsonString, lotteryWinListType) ?: listOf()
        }
        set(value) {
            // By default edit applies asynchronously, so a read right after a write is served from
            // the in-memory preferences.
            preferences.edit {
                putString("KEY_WIN_LIST", gson.toJson(value))
            }
        }
    //endregion

    //region LOTTERIE ACTIVATION-TIME-SLOT
    /**
     * The start date (and time) for the lottery
     *
     * startDate: Mo 3. März 2025, 00:00:00
     */
    private val startDate: String
        get() = "$startDay-$startYear $startTime"

    /**
     * The end date (and time) for the lottery entries.
     *
     * endDate: Mi 19. März 2025, 23:59:59
     */
    val endDate: String
        get() = "$endDay-$endYear $endTime"

    /**
     * The latest ending date and time for the lottery.
     *
     * May be > than endDate, so the frontend can remain usable after endDate.
     *
     * endEndDate: So 23. März 2025, 23:59:59
     */
    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"

    /**
     * The date and time for the after action to be valid
     *
     * afterActionStartDate: Mo 17. März 2025, 00:00:00
     */
    private val afterActionStartDate: String
        get() = "$afterActionStartDay-$startYear $startTime"

    /**
     * The latest ending date for the after action to be valid.
     *
     * afterActionEndDate: Mi 19. März 2025, 23:59:59
     */
    private val afterActionEndDate: String
        get() = "$afterActionEndDay-$endYear $endTime"

    /**
     * Start date for 'DE/Info zum Beginn der Lotterie'
     */
    private val startDateInfo: String
        get() = "$startDay-$startYear $startTime"

    /**
     * End date for 'DE/Info zum Beginn der Lotterie'
     */
    private val endDateInfo: String
        get() = "$infoEndday-$endYear $endTime"

    /**
     * -- IMPORTANT --> if the lottery should never end, simply put an extremely
     *               , high value for the year, like 2222
     *
     * -- IMPORTANT--> the year needs to be a String in international format!
     *               e.g. "2018" --> YES, "2.018" --> NO
     */
    override var lotteryDateStart = dateFormat.parse(startDate)
        set(value) {
            field = value
        }
    /**
     * This uses endEndDate rather than endDate, so the lottery stays available through the closing
     * period after entries stop.
     */
    override var lotteryDateEnd = dateFormat.parse(endEndDate)
        set(value) {
            field = value
        }

    /**
     * lotteryMenuDateStart == lotteryDateStart
     */
    override var menuDateStart = dateFormat.parse(startDate)

    /**
     * lotteryMenuDateEnd == lotteryDateEnd
     */
    override var menuDateEnd = dateFormat.parse(endEndDate)

    /**
     * These dates are parsed once, when the object is initialized. Changing the constants takes
     * effect only on a new process.
     */
    override var initialInfoDateStart = dateFormat.parse(startDateInfo)
        set(value) {
            field = value
        }
    /**
     * The initial info window ends the day before afterActionStartDay, so it does not overlap the
     * after-action window.
     */
    override var initialInfoDateEnd = dateFormat.parse(endDateInfo)
        set(value) {
            field = value
        }

    override var statusInfoDateStart = dateFormat.parse(startDate)
        set(value) {
            field = value
        }
    override var statusInfoDateEnd = dateFormat.parse(endDate)
        set(value) {
            field = value
        }
    override var entryDateStart = dateFormat.parse(startDate)
        set(value) {
            field = value
        }
    /**
     * Entries and status info stop at endDate, which is earlier than lotteryDateEnd.
     */
    override var entryDateEnd = dateFormat.parse(endDate)
        set(value) {
            field = value
        }
    override var afterActionDateStart = dateFormat.parse(afterActionStartDate)
        set(value) {
            field = value
        }
    override var afterActionDateEnd = dateFormat.parse(afterActionEndDate)
        set(value) {
            field = value
        }
    /**
     * The closing window starts at the same instant entries end and runs until the lottery itself
     * ends.
     */
    override var closingDateStart = dateFormat.parse(endDate)
        set(value) {
            field = value
        }
    override var closingDateEnd = dateFormat.parse(endEndDate)
        set(value) {
            field = value
        }
    //endregion

    override val initialInfoDialogFragment: LotteryOverlay get() {
        // A new overlay instance is created on every call.
        return LotteryInitialInfoFragment(
            this,
            LotteryInitialInfoFragment.config {
                contentLayoutRes = R.layout.fragment_hero_lottery_initial_info
            }
        )
    }

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        // The tracking page name depends on whether the current card number has accepted the
        // newsletter terms. Both branches otherwise pass the same flags.
        return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
            LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpHeroLotterLegalWebView.pageName, true, true)
        } else {
            LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpHeroLotterLegalWebViewNL.pageName, true, true)
        }
    }

    override val overviewFragment: BaseFragment get() = HeroOverviewFragment()

    /**
     * These two loads are started independently in the background. Neither waits for the other,
     * and this method returns before either finishes.
     */
    override fun refreshData() {
        LotteryRepository.let { repository ->
            repository.getStatus(this).loadInBackground()
            repository.getClaimedPrizeList(this).loadInBackground()
        }
    }
}
