/*
 * Singleton that configures a time-boxed slot-machine lottery campaign for the base Lottery and
 * BaseGluecksDrehLottery contracts. Every schedule window is parsed through the inherited
 * dateFormat from day-month-year strings assembled out of the private constants below. It also
 * supplies the overlays, overview fragment, terms dialog and tracking names the framework asks
 * for. refreshData starts background loads of status and win list through LotteryRepository, and
 * the win list is kept in preferences as JSON.
 */
package de.zennofen.app.lotteries.lottery_2024_04_slot_machine

import androidx.core.content.edit
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.initial_info.SlotMachineInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.overview.SlotMachineOverviewFragment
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

object SlotMachineLottery : Lottery(),
    BaseGluecksDrehLottery {

    override var campaignStarted: Boolean = true

    // dates
    override var lotteryDateStart: Date? = dateFormat.parse(startDate())
    /**
     * The whole lottery runs from startDate(), which yields "15-04-2024 00:00:00", to
     * endEndDate(), which yields "30-06-2024 23:59:59". The menu window below uses the same two
     * bounds.
     */
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate())
    override var menuDateStart: Date? = dateFormat.parse(startDate())
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate())
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo())
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo())
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate())
    /**
     * Status info and entry stop at endDate, "05-05-2024 23:59:59". Closing starts at that same
     * instant and lasts until the overall end.
     */
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate())
    override var entryDateEnd: Date? = dateFormat.parse(endDate)
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate())

    override val lotteryCampaignName: String = "2024_Winni_Slot_Machine"

    // components
    override val toolbarTitle: String = "Drei Gewinnt"
    override var conditionsNameResId: String = "\"Drei gewinnt!\""
    override var conditionsUrlResId: String = "https://www.bonus-program.example/teilnahmebedingungen/3-gewinnt?asInline=1"
    override val formId: String = "202404-3-gewinnt-nl-app"
    override val deeplink: String = "3-gewinnt2024"
    override val trackingName: String = "202404-3-gewinnt"

    // values
    override val maxRotations: Int = 3

    /**
     * Because these are const, their values are inlined at compile time. That lets the date
     * properties declared above read them during object initialisation.
     */
    private const val startYear = "2024"
    private const val endYear = "2024"
    private const val startDev = "01-03"
    private const val startDay = "15-04"
    private const val endDay = "05-05"
    private const val endEndDay = "30-06"
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"
    private fun startDate(): String = "$startDay-$startYear $startTime"
    /**
     * Public and rebuilt on every access, unlike the private builders. Every builder fills the
     * year slot with startYear.
     */
    val endDate: String
        get() = "$endDay-$startYear $endTime"
    private fun endEndDate(): String = "$endEndDay-$startYear $endTime"

    /**
     * Builds the same strings as startDate() and endDate, so the initial-info window equals the
     * entry window.
     */
    private fun startDateInfo(): String = "$startDay-$startYear $startTime"
    private fun endDateInfo(): String = "$endDay-$startYear $endTime"

    // general-part --------------------------------------------------------------------------------
    override val isLotteryActive: Boolean = true


    override val landingPageId: String = "202404-3-gewinnt/so-gehts-3-gewinnt"

    override val pageName: String = ptpOverview.pageName

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID: Int = R.string.menu_itm_lottery_slot_machine_2024
    override val menuTrackingParameter: String = "202404-3-gewinnt"

    override val initialInfoDialogFragment: LotteryOverlay
        get() = SlotMachineInitialInfoFragment(this)
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    /**
     * Evaluated on each access, so the current card's newsletter acceptance decides the result.
     * Both branches pass identical flags and differ only in which tracking page name goes to the
     * dialog.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(
                cardNumber = SessionManager.getCardNumber()
            )
        ) {
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpSlotMachine2024LegalWebView.pageName,
                showCampaignConditions = true,
                showNewText = true
            )
        } else {
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpSlotMachine2024LegalWebViewNL.pageName,
                showCampaignConditions = true,
                showNewText = true
            )
        }


    override val overviewFragment: BaseFragment
        get() = SlotMachineOverviewFragment()

    /**
     * Starts empty, and nothing in this object fills it.
     */
    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    /**
     * Both loads are only started here, one after the other, without awaiting. Their results are
     * handled by the repository calls.
     */
    override fun refreshData() {

        LotteryRepository.run {

            getStatus(this@SlotMachineLottery).loadInBackground()
            getGluecksDrehWinList(this@SlotMachineLottery).loadInBackground()
        }

    }


    /**
     * Each read deserialises the stored JSON again. If the key is missing, getString returns null,
     * Gson returns null for null input, and the getter falls back to an empty list.
     */
    override var winList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(
            preferences.getString("KEY_WIN_LIST", null),
            lotteryWinListType
        ) ?: emptyList()
        set(value) = preferences.edit {
            putString("KEY_WIN_LIST", gson.toJson(value))
        }

    override var sharingTextString: String = ""

    override var sharingHeadlineString: String = ""


    // tracking
    override var conditionsTrackingViewName: String = ptpLegalWebView.pageName

}
