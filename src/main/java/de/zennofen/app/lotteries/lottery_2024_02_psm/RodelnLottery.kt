/*
 * Defines the Rodeln campaign as a single Lottery object. Fixed date strings are parsed into the
 * windows for the lottery, the menu, the info layers, entries and the closing phase. The object
 * also supplies names, tracking ids, resources and fragments for the UI. Prize and win lists and
 * an overlay flag live in preferences, so they outlast the object, and every read rebuilds the
 * list. refreshData starts background loads of the status and wins through LotteryRepository.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_02_psm.network.getRodelnWins
import de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnInitialInfoFragmentViewModel
import de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.lotteries.ui.initialInfo.LotteryInitialInfoFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object RodelnLottery : Lottery() {
    override fun refreshData() {
        with(LotteryRepository) {
            // Inside with, this is LotteryRepository, so the labelled this@RodelnLottery is needed
            // to pass the lottery itself to getStatus.
            getStatus(this@RodelnLottery).loadInBackground()
            getRodelnWins().loadInBackground()
        }
    }

    /**
     * These are compile-time constants and are inlined, so declaring the end parts below the
     * functions that use them does not change the parsed dates.
     */
    private const val startYear = "2024"
    private const val startDay = "05-02"
    private const val startTime = "00:00:00"
    private const val startDev = "05-02"

    /**
     * Yields "05-02-2024 00:00:00". startDev equals startDay, so this function and
     * getStartDateInfo produce the same string.
     */
    private fun getStartDate() = "$startDev-$startYear $startTime"

    private fun getStartDateInfo() = "$startDay-$startYear $startTime"

    private fun getEndDateInfo() = "$endDay-$endYear $endTime"

    /**
     * endEndDay equals endDay, so this function, getEndDateInfo and getEndDate all give
     * "25-02-2024 23:59:59".
     */
    private fun getEndEndDate() = "$endEndDay-$endYear $endTime"

    private const val endYear = "2024"
    private const val endDay = "25-02"
    private const val endEndDay = "25-02"
    private const val endTime = "23:59:59"

    fun getEndDate() = "$endDay-$endYear $endTime"

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    /**
     * Each date below is parsed once, when the object is initialized, from one of the strings
     * built above.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(getStartDate())
    override var lotteryDateEnd: Date? = dateFormat.parse(getEndEndDate())

    override var menuDateStart: Date? = dateFormat.parse(getStartDate())
    override var menuDateEnd: Date? = dateFormat.parse(getEndEndDate())

    override var initialInfoDateStart: Date? = dateFormat.parse(getStartDateInfo())
    override var initialInfoDateEnd: Date? = dateFormat.parse(getEndDateInfo())
    /**
     * This is a getter, so each read creates a new fragment and a new view model.
     */
    override val initialInfoDialogFragment: LotteryOverlay get() =
        LotteryInitialInfoFragment(this, RodelnInitialInfoFragmentViewModel())

    override var statusInfoDateStart = dateFormat.parse(getStartDate())
    override var statusInfoDateEnd = dateFormat.parse(getEndDate())

    override var entryDateStart = dateFormat.parse(getStartDate())
    override var entryDateEnd = dateFormat.parse(getEndDate())

    /**
     * getEndDate and getEndEndDate give equal strings, so the closing phase starts and ends at the
     * same instant, when entries end.
     */
    override var closingDateStart = dateFormat.parse(getEndDate())
    override var closingDateEnd = dateFormat.parse(getEndEndDate())

    override val lotteryCampaignName: String = "2024_Rodeln"
    override val toolbarTitle: String = "Rodeln"
    override val pageName: String get() = ptpOverview.pageName
    override val formId: String = "202402-rodeln-nl-app"
    override val trackingName: String = "202402-rodeln"
    override val deeplink: String = "rodeln"
    override val menuTrackingParameter: String = "202402-rodeln"
    override val menuTextResID: Int = R.string.menu_itm_lottery_rodeln
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    /**
     * Always false, whatever the dates above say.
     */
    override val isLotteryActive: Boolean get() = false
    override val overviewFragment: BaseFragment get() = RodelnOverviewFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * There is no backing field. The setter writes the whole list as JSON under KEY_PRIZE_LIST,
     * and the getter parses it again on every read, returning an empty list when the key is
     * missing. Changing a returned list stores nothing.
     */
    var prizeList: List<LotteryWin>
        set(value) {
            preferences.edit().putString("KEY_PRIZE_LIST", gson.toJson(value)).apply()
        }
        get() = gson.fromJson(
            preferences.getString("KEY_PRIZE_LIST", null),
            lotteryWinListType
        ) ?: emptyList()


    /**
     * Uses the same scheme as prizeList under KEY_WIN_LIST. Assign a whole new list to persist a
     * change.
     */
    var winList: List<LotteryWin>
        set(value) {
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }
        get() = gson.fromJson(
            preferences.getString("KEY_WIN_LIST", null),
            lotteryWinListType
        ) ?: emptyList()

    /**
     * Reads false until a value has been stored.
     */
    var lotteryWinListOverlayShown: Boolean
        set(value) = preferences.edit().putBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", value).apply()
        get() = preferences.getBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", false)

    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    override var conditionsNameResId: String = "\"Der Punktekarte Rodelspaß!\""
    override var conditionsUrlResId: String =
        "https://www.loyaltycard.example/teilnahmebedingungen/rodeln?asInline=1"

    /**
     * This is only the initial value. lotteryTermsDialogFragment overwrites it on every read.
     */
    override var conditionsTrackingViewName: String = ptpLegalWebView.pageName

    /**
     * Picks the tracking view name by whether the current card number has accepted the newsletter
     * terms, and stores it before building a new dialog. Both branches pass the same flags and
     * differ only in that name.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
            conditionsTrackingViewName = ptpLegalWebView.pageName
            LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName,
                showCampaignConditions = true,
                showNewText = true
            )
        } else {
            conditionsTrackingViewName = ptpLegalWebViewNL.pageName
            LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName,
                showCampaignConditions = true,
                showNewText = true
            )
        }
    }
}
