/*
 * Holds one lottery campaign as a singleton that hands its date windows, identifiers, resource IDs
 * and fragments to the Lottery base and keeps its own state in preferences. All window dates are
 * parsed once, when the object is first initialized, from private day, year and time strings that
 * getters join together. The status window ends at endDate, while the lottery, menu and entry
 * windows end at endEndDate. refreshData starts background loads of status, win list and gold
 * parameters. goldCount, the overlay flag, instruction and winList read and write preference keys,
 * the last two as Gson JSON with defaults when nothing is stored.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_piggy_bank.network.getPiggyBankGoldParametersCount
import de.zennofen.app.lotteries.lottery_piggy_bank.network.getPiggyBankSelectedWinList
import de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankInitialInfoFragment
import de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragment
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

object PiggyBankLottery : Lottery() {

    /**
     * These parts feed the date getters below, and each getter joins a day part, a dash, a year, a
     * space and a time into text that dateFormat must parse.
     */
    private val startYear = "2023"
    private val startDay = "06-02"
    private val startTime = "00:00:00"
    private val endYear = "2023"
    private val endDay = "26-02"
    private val endEndDay = "26-03"
    private val endTime = "23:59:59"
    private val startDev = "06-02"

    override val isLotteryActive: Boolean = false
    var campaignStarted: Boolean = true

    override val closingInfoDialogFragment = null
    override val statusUpdateDialogFragment = null

    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    /**
     * These values are parsed during object initialization, so the private strings above must stay
     * declared before them. If a getter read those strings before they were initialized, it would
     * build its text from null values.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * The initial info window starts from startDev instead of startDay and ends at the same text
     * as endDate.
     */
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    /**
     * Status info ends at endDate, while the lottery, menu and entry windows use endEndDate.
     */
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)

    override val lotteryCampaignName: String = "2023_Fuetter_das_Sparschwein"
    override var lotteryPrizes = listOf<LotteryPrize>()

    override val formId: String = "202302-sparschwein-nl-app"
    override val deeplink: String = "psm2023"
    override val trackingName: String = "202302-Sparschwein"
    override val pageName = DCTrackingManager.ptpPiggyBank.pageName

    override val menuIconResID = R.drawable.svg_campaign_bg
    override val menuTextResID = R.string.menu_itm_lottery_piggy_bank
    override val menuTrackingParameter = DCTrackingManager.ptpPiggyBank.pageName

    override val sharingSubjectResID = R.string.lottery_piggybank_sharing_subject
    override val sharingTextResID = R.string.lottery_piggybank_sharing_text
    override var sharingHeadlineString: String = ""
    override var sharingTextString = ""

    override var conditionsNameResId = "\"Fuetter das Sparschwein\""
    override var conditionsUrlResId = "https://www.loyalty-app.example/teilnahmebedingungen/sparschwein?asInline=1"
    override val conditionsTrackingViewName = DCTrackingManager.ptpPiggyBankLegalWebView.pageName

    override val overviewFragment: BaseFragment = PiggyBankOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay = PiggyBankInitialInfoFragment()
    /**
     * A new dialog is built on every read.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Only the tracking page name depends on whether the current card number has accepted
            // the newsletter terms, and the other arguments are the same in both branches.
            return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())) {
                LotteryTermsDialogFragment.newInstance(
                    this,
                    DCTrackingManager.ptpPiggyBankLegalWebView.pageName,
                    true,
                    true
                )
            } else {
                LotteryTermsDialogFragment.newInstance(
                    this,
                    DCTrackingManager.ptpPiggyBankLegalWebViewNL.pageName,
                    true,
                    true
                )
            }
        }

    /**
     * This is public, unlike the other date strings, and endDateInfo builds identical text.
     */
    val endDate: String
        get() = endDay + "-" + endYear + " " + endTime

    private val endEndDate: String
        get() = endEndDay + "-" + endYear + " " + endTime

    private val startDate: String
        get() = startDay + "-" + startYear + " " + startTime

    private val startDateInfo: String
        get() = startDev + "-" + startYear + " " + startTime

    private val endDateInfo: String
        get() = endDay + "-" + endYear + " " + endTime

    override fun refreshData() {
        // Inside run, this refers to LotteryRepository, so the lottery itself is passed with a
        // qualified this.
        LotteryRepository.run {
            getStatus(this@PiggyBankLottery).loadInBackground()
            getPiggyBankSelectedWinList().loadInBackground()
            getPiggyBankGoldParametersCount().loadInBackground()
        }
    }

    /**
     * The count defaults to 0 until the key is first written, and apply stores the value without
     * blocking the caller.
     */
    var goldCount: Int
        get() = preferences.getInt("KEY_GOLD_COUNT", 0)
        set(goldCount) {
            preferences
                .edit()
                .putInt("KEY_GOLD_COUNT", goldCount)
                .apply()
        }

    /**
     * This reads false until something sets it, so the overlay counts as not yet shown.
     */
    var lotteryWinListOverlayShown: Boolean
        get() = preferences.getBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", false)
        set(lotteryWinListOverlayShown) {
            preferences
                .edit()
                .putBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", lotteryWinListOverlayShown)
                .apply()
        }

    var instruction: LotteryInstruction
        get() {
            // A missing key gives a null string, Gson then returns null, and a fresh
            // LotteryInstruction is returned instead, so callers never receive null.
            return gson.fromJson(
                preferences.getString("KEY_INSTRUCTION", null),
                lotteryInstructionType
            ) ?: LotteryInstruction()
        }
        set(instruction) {
            try {
                preferences.edit()
                    .putString("KEY_INSTRUCTION", gson.toJson(instruction))
                    .apply()
            } catch (ignore: Exception) {
                // If Gson throws while serializing, the key is overwritten rather than left
                // holding the previous instruction.
                preferences.edit().putString("KEY_INSTRUCTION", "")
                    .apply()
            }
        }

    var winList: List<LotteryWin>
        get() {
            // Decoding works as in instruction, with lotteryWinListType telling Gson the element
            // type, and an empty list is returned when nothing is stored.
            return gson.fromJson(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType)
                ?: listOf()
        }
        set(winList) {
            // Unlike the instruction setter, this one does not catch serialization errors.
            preferences
                .edit()
                .putString("KEY_WIN_LIST", gson.toJson(winList))
                .apply()
        }
}
