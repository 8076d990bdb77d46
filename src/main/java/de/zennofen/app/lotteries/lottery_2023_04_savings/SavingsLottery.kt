/*
 * Defines one lottery campaign as a singleton on top of the Lottery base. Fixed date strings are
 * assembled and parsed into the date windows for the lottery, the info overlays, entries, closing
 * and the menu, next to its tracking, sharing and terms settings. Prize, win and instruction data
 * are kept as JSON in preferences, read fresh on every access and replaced whole on every write.
 * getNextAvailablePrize reads from the stored prize list, and refreshData starts background loads
 * for status and wins.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2023_04_savings.network.getSavingsWins
import de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsOverviewFragment
import de.zennofen.app.lotteries.models.LotteryInstruction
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

object SavingsLottery : Lottery() {

    const val maxRotations = 3
    private const val startYear = "2023"
    private const val endYear = "2023"
    private const val startDev = "24-04"
    private const val startDay = "24-04"
    private const val startTime = "00:00:00"
    private const val endDay = "07-05"
    private const val endEndDay = "21-05"
    private const val endTime = "23:59:59"
    /**
     * Each string joins day-month, year and time. The getters rebuild it on every read, but the
     * Date fields below parse it only once, when the object is initialized.
     */
    private val startDate: String get() = "$startDay-$startYear $startTime"
    private val startDateInfo: String get() = "$startDay-$startYear $startTime"
    private val endDateInfo: String get() = "$endDay-$endYear $endTime"
    private val endEndDate: String get() = "$endEndDay-$endYear $endTime"
    val endDate: String get() = "$endDay-$endYear $endTime"
    var campaignStarted = true
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    /**
     * The lottery, entry, closing and menu windows run until the later end date. The info and
     * status overlays stop at endDate, which is where the closing window begins.
     */
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    override val lotteryCampaignName: String = "2023_Sparen_im_Mai"

    override val isLotteryActive: Boolean = false

    override val formId: String = "202304-dreh-nl-app"

    override val deeplink: String = "gluecksdreh2023"
    override val trackingName: String = "202304-gluecksdreh"
    override val pageName: String = DCTrackingManager.ptpSavings.pageName
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_savings
    override val menuTrackingParameter: String = DCTrackingManager.ptpSavings.pageName
    override var lotteryPrizes: List<LotteryPrize> = listOf()


    override val sharingSubjectResID: Int = R.string.lottery_savings_sharing_subject
    override val sharingTextResID: Int = R.string.lottery_savings_sharing_text
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override var conditionsNameResId: String = "\"Sparen im Mai\""
    override var conditionsUrlResId: String = "https://www.loyalty-card.example/teilnahmebedingungen/gluecksdreh?asInline=1"
    override val conditionsTrackingViewName: String = DCTrackingManager.ptpSavingsLegalWebView.pageName
    /**
     * This is chosen again on every read. Users who accepted the newsletter terms for the current
     * card number get the legal page tracking name, and all others get the newsletter variant.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpSavingsLegalWebView.pageName,
                true,
                true)
        } else  {
            LotteryTermsDialogFragment.newInstance(
                this,
                DCTrackingManager.ptpSavingsLegalWebViewNL.pageName,
                true,
                true)
        }
    /**
     * This is created once with the singleton, so every access returns the same fragment instance.
     */
    override val overviewFragment: BaseFragment = SavingsOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay = SavingsInitialInfoFragment()
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    /**
     * A negative index, including the default, returns the first stored prize, or null when none
     * are stored. A non-negative index outside the list throws inside the try and yields null. For
     * example, with two prizes, index 5 gives null and index -3 gives the first prize.
     */
    fun getNextAvailablePrize(prizeIndex: Int = -1): LotteryWin?{
        return try {
            if (prizeIndex > -1 ) {
                prizeList[prizeIndex]
            } else {
                prizeList.firstOrNull()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The getter deserializes on every call, so changes to a returned list are lost unless the
     * whole list is assigned back. A missing key makes Gson return null, which yields an empty
     * list.
     */
    var prizeList: List<LotteryWin>
        get() = gson.fromJson(preferences.getString("KEY_PRIZE_LIST", null),lotteryWinListType) ?: listOf()
        set(value) {
            preferences.edit().putString("KEY_PRIZE_LIST", gson.toJson(value)).apply()
        }
    var winList: List<LotteryWin>
        get() = gson.fromJson(preferences.getString("KEY_WIN_LIST", null),lotteryWinListType) ?: listOf()
        set(value) {
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /**
     * This falls back to a default LotteryInstruction when nothing is stored.
     */
    var instruction: LotteryInstruction
        get() {
            return gson.fromJson(preferences.getString("KEY_INSTRUCTION", null),lotteryInstructionType) ?: LotteryInstruction()
        }
        set(value) {
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: Exception) {
                // If serialization fails, an empty string is stored instead. Gson reads that back
                // as null, so the getter returns the default instruction.
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }


    /**
     * Status and wins are requested through separate background loads, and nothing here waits for
     * or orders their results.
     */
    override fun refreshData() {
        // Get new status information about our lottery
        LotteryRepository.getStatus(this).loadInBackground()
        // Get Wins
        LotteryRepository.getSavingsWins().loadInBackground()
    }
}
