/*
 * Configures a single slot-machine lottery campaign as a singleton, supplying the Lottery base
 * with identifiers, tracking names, menu data and one date window per phase. Every window is
 * parsed from the day, year and time constants at the bottom. Entry and status info run from the
 * start string to endDate, while the lottery, menu and closing windows run on to endEndDate. Wins
 * are cached as JSON in preferences, and refreshData starts background reloads through
 * LotteryRepository.
 */
package de.zennofen.app.lotteries.lottery_2024_11_slot_machine

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.initial_info.SlotMachineInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.overview.SlotMachineOverviewFragment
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

object SlotMachineLottery : Lottery(), BaseGluecksDrehLottery {

    override val deeplink: String = "3-gewinnt2025"
    override val lotteryCampaignName: String = "2025_Winni_Slot_Machine"
    /**
     * Public, and built from the same parts as the private endDateInfo, so the two strings always
     * match.
     */
    val endDate: String
        get() = "${endDay}-${endYear} $endTime"

    override val landingPageId: String = "202502-3-gewinnt/so-gehts-3-gewinnt"
    override val trackingName: String = "202502-3-gewinnt"
    override val pageName: String = ptpOverview.pageName

    override val formId: String = "202502-3-gewinnt-nl-app"
    override val overviewFragment: BaseFragment
        get() = SlotMachineOverviewFragment()

    override val toolbarTitle: String
        get() = "Drei Gewinnt"

    /**
     * Reads and deserializes the stored JSON on every access, so each get returns a new list. When
     * nothing is stored, Gson returns null for the null string and the getter falls back to an
     * empty list.
     */
    override var winList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(super.preferences.getString("KEY_WIN_LIST", null), lotteryWinListType) ?: listOf()
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the next get already sees the new list.
            super.preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /**
     * Parsed once, when the object is first initialised. The strings used here are getters over
     * const values, so they are ready even though they are declared further down.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Chooses the legal page variant by whether the current card number has accepted the
            // newsletter terms. Both branches pass the same two flags.
            return if (AppRepositories.getDataProtectionRepository().userAcceptedNewsletterTerms(SessionManager.getUserCardNumber()))
                LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpSlotMachine2024LegalWebView.pageName, true, true)
            else
                LotteryTermsDialogFragment.newInstance(this, DCTrackingManager.ptpSlotMachine2024LegalWebViewNL.pageName, true, true)
        }

    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_slot_machine_2024
    override val menuTrackingParameter: String = "202502-3-gewinnt"

    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override val initialInfoDialogFragment: LotteryOverlay
        get() = SlotMachineInitialInfoFragment(this)

    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)

    /**
     * The closing window starts exactly where entry ends and ends together with the lottery and
     * menu windows.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    override fun refreshData() {
        val repository = LotteryRepository
        // Both loads are started without waiting, so their results arrive independently and in no
        // fixed order.
        repository.getStatus(this).loadInBackground()
        repository.getGluecksDrehWinList(this).loadInBackground()
    }

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null


    override var conditionsTrackingViewName: String = ptpLegalWebView.pageName
    override var conditionsNameResId: String = "\"Drei gewinnt!\""
    override var conditionsUrlResId: String = "https://www.bonuscard.example/teilnahmebedingungen/3-gewinnt?asInline=1"

    override val isLotteryActive: Boolean = false

    override val maxRotations: Int = 3

    override var campaignStarted: Boolean = false

    // Times
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"

    // Days
    private const val startDay = "03-02"
    private const val startDev = "03-02"
    private const val endDay = "23-02"
    private const val endEndDay = "02-03"

    // Years
    private const val startYear = "2025"
    private const val endYear = "2025"

    /**
     * The info overlay window uses the same parts as startDate and endDate.
     */
    private val startDateInfo
        get() = "$startDay-$startYear $startTime"
    private val endDateInfo
        get() = "$endDay-$endYear $endTime"
    private val startDate
        get() = "$startDay-$startYear $startTime"
    /**
     * Reuses endYear, so the post-entry end day must fall in the same year as the entry end.
     */
    private val endEndDate
        get() = "$endEndDay-$endYear $endTime"

}
