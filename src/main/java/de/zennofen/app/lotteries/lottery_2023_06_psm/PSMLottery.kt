/*
 * Configures one lottery campaign as a singleton Lottery: its tracking and deeplink names, menu
 * and sharing resources, overlay fragments and a set of date windows. Each window bound is built
 * from day-month, year and time constants and parsed once, when the object initializes, with the
 * inherited dateFormat. refreshData starts background loads of the campaign status and wins. The
 * terms dialog getter picks a tracking page by the user's newsletter consent. Win list, prize list
 * and instruction are kept as Gson JSON in the inherited preferences and are re-read on every
 * access.
 */
package de.zennofen.app.lotteries.lottery_2023_06_psm

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2023_06_psm.network.getPSMWins
import de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMOverviewFragment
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

object PSMLottery : Lottery() {

    /**
     * The start and end fields are joined by the getters below into "day-month-year time" strings;
     * keep them in that shape so dateFormat can parse them.
     */
    private const val startYear = "2023"
    private const val startDev = "05-06"
    private const val startDay = "05-06"
    private const val startTime = "00:00:00"
    private const val endYear = "2023"
    private const val endEndDay = "28-06"
    private const val endDay = "25-06"
    private const val endTime = "23:59:59"

    override val pageName = DCTrackingManager.getPtpPSM().pageName
    override val trackingName = "202306-schatztruhe"
    override val lotteryCampaignName = "2023_Schatztruhe"
    override val formId = "202306-schatz-nl-app"
    override val deeplink = "schatztruhe2023"

    override var conditionsTrackingViewName = DCTrackingManager.getPtpPSMLegalWebView().pageName
    override var conditionsNameResId = "\"Schatztruhe\""
    override var conditionsUrlResId = "https://www.treuepass.example/teilnahmebedingungen/schatztruhe?asInline=1"

    override val menuIconResID = R.drawable.svg_campaign_bg
    override val menuTextResID = R.string.menu_itm_lottery_psm
    override val menuTrackingParameter = DCTrackingManager.getPtpPSM().pageName

    override val sharingSubjectResID = R.string.lottery_psm_sharing_subject
    override val sharingTextResID = R.string.lottery_psm_sharing_text
    override var sharingTextString = "Bis 25. Juni Schatztruhe öffnen und täglich Gewinne abräumen! Jetzt nur in der Treuepass App! Mehr Infos unter: treuepass.example/schatztruhe"
    override var sharingHeadlineString = "Die Treuepass Schatzsuche"

    /**
     * These fragments are created once with the object and reused for its whole lifetime; the null
     * overlays mean this campaign has no status-update or closing overlay.
     */
    override val initialInfoDialogFragment: LotteryOverlay = PSMInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val overviewFragment: BaseFragment = PSMOverviewFragment()

    const val maxRotations = 3

    /** network */
    override fun refreshData() {
        // Both loads are started one after the other with loadInBackground; nothing here waits for
        // either to finish or orders their results.
        val lotteryRepository = LotteryRepository
        lotteryRepository.getStatus(PSMLottery).loadInBackground()
        lotteryRepository.getPSMWins().loadInBackground()
    }


    /** start/end dates */
    private val startDate: String
        get() = "$startDay-$startYear $startTime"
    /**
     * Because this is a var initializer, the date is parsed once at object creation; later changes
     * to the string getters do not update it.
     */
    override var entryDateStart = dateFormat.parse(startDate)

    override var menuDateStart = dateFormat.parse(startDate)

    private val startDateInfo: String
        get() = "$startDev-$startYear $startTime"
    /**
     * startDev holds the same value as startDay, so the info overlay starts at the same moment as
     * entry.
     */
    override var initialInfoDateStart = dateFormat.parse(startDateInfo)

    val endDate: String
        get() = "$endDay-$endYear $endTime"
    override var statusInfoDateStart = dateFormat.parse(startDate)

    /**
     * Closing starts at the end of endDay and ends at the end of the later endEndDay, which is
     * also when entry, menu and the lottery end.
     */
    override var closingDateStart = dateFormat.parse(endDate)

    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"
    override var entryDateEnd = dateFormat.parse(endEndDate)

    override var menuDateEnd = dateFormat.parse(endEndDate)

    override var lotteryDateStart = dateFormat.parse(startDate)

    override var lotteryDateEnd = dateFormat.parse(endEndDate)

    private val endDateInfo: String
        get() = "$endDay-$endYear $endTime"
    override var initialInfoDateEnd = dateFormat.parse(endDateInfo)

    override var closingDateEnd = dateFormat.parse(endEndDate)

    override var statusInfoDateEnd = dateFormat.parse(endDate)

    /** is Lottery active & start */
    override val isLotteryActive: Boolean
        get() = false

    var campaignStarted = true

    /**
     * Each access builds a new dialog and overwrites the shared conditionsTrackingViewName; the
     * two branches pass the same flags and differ only in the tracking page name.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Consent is looked up for the card number held by SessionManager at the moment of the
            // call.
            if (AppRepositories.getDataProtectionRepository()
                    .userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())
            ) {
                conditionsTrackingViewName = DCTrackingManager.getPtpPSMLegalWebView().pageName

                return LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true,
                    true
                )
            }

            conditionsTrackingViewName = DCTrackingManager.getPtpPSMLegalWebViewNL().pageName

            return LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName,
                true,
                true
            )
        }

    /** Storage & Instructions */
    var winList: List<LotteryWin>
        get() = gson.fromJson(
            super.preferences.getString("KEY_WIN_LIST", null),
            lotteryWinListType
        ) ?: emptyList()
        set(value) = super.preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()


    /**
     * The getter deserializes a fresh list on each read, so changes must be saved by assigning a
     * whole new list; apply() writes in the background.
     */
    var prizeList: List<LotteryWin>
        get() = gson.fromJson(
            super.preferences.getString("KEY_PRIZE_LIST", null),
            lotteryWinListType
        ) ?: emptyList()
        set(value) = super.preferences.edit().putString("KEY_PRIZE_LIST", gson.toJson(value)).apply()



    /**
     * Returns null when prizeList is empty or nothing is stored yet, and re-parses the stored JSON
     * on every access.
     */
    val nextAvailablePrize : LotteryWin?
        get() = prizeList.firstOrNull()

    override var lotteryPrizes: List<LotteryPrize> = emptyList()

    /**
     * When nothing is stored, Gson yields null and a default LotteryInstruction() is returned
     * instead.
     */
    var instruction: LotteryInstruction
        get() = gson.fromJson(
            super.preferences.getString("KEY_INSTRUCTION", null),
            lotteryInstructionType
        ) ?: LotteryInstruction()
        set(value) = try {
            super.preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
        } catch (e: Exception) {
            // If serialization throws, an empty string is stored; Gson reads that as null, so the
            // getter falls back to the default instruction.
            super.preferences.edit().putString("KEY_INSTRUCTION", "").apply()
        }
}
