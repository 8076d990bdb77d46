/*
 * Defines one singleton points campaign: its fixed date windows, screens and sharing texts, plus a
 * win list and an instruction kept as JSON in preferences. refreshData reloads texts, starts the
 * background loads and then scans the user's point bookings. For each qualifying partner purchase
 * it sets a flag in SessionManager. Reads of statusUpdateDialogFragment later use those flags one
 * at a time, clearing a flag and returning a prize screen unless the stored win list already holds
 * that partner's prize code. The win list is therefore read by both paths, so its stored contents
 * decide which purchases still count.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.network.getPunkteFestInstruction
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.network.getPunkteFestWinList
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestOverviewFragment
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestPrizeFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.BookingType
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

object PunkteFestLottery : Lottery() {
    private val startDate = "27-07-2020 00:00:00"
    private val endDate = "16-08-2020 23:59:59"

    /**
     * Second cutoff after endDate: menu, entries and status alerts run to it, the initial info
     * pop-up stops at endDate, and closing info runs from endDate to this point.
     */
    private val endEndDate = "19-08-2020 23:59:59"

    override val lotteryCampaignName = "Punkte_Fest_2020"
    override val formId = "202007-punkte-fest-nl-app"
    override val deeplink = "punktefest2020"
    override val trackingName = "202007-punkte-fest"
    override val pageName: String? = null
    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_punkte_fest
    override val menuTrackingParameter = ""
    override val lotteryPrizes = emptyList<LotteryPrize>()

    override val isLotteryActive = false

    override val overviewFragment: BaseFragment get() = PunkteFestOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay get() = PunkteFestInitialInfoFragment()
    /**
     * Each read has side effects. Flags are checked in the fixed order edeka, esso, netto, online,
     * and the first flag that is set and whose code (400 to 403) is not yet in the win list is
     * cleared and returned. Example: with the Edeka and Netto flags set and 400 already won, Edeka
     * is skipped and its flag stays true, Netto is cleared and "netto" is returned. A second read
     * then returns null, so callers must not read this property more than once per display.
     */
    override val statusUpdateDialogFragment: LotteryOverlay?
        get() {
            val purchaseType = when {
                SessionManager.hasPurchaseEdeka && !winListContainsWin(400) -> { SessionManager.hasPurchaseEdeka = false; "edeka"; }
                SessionManager.hasPurchaseEsso && !winListContainsWin(401) -> { SessionManager.hasPurchaseEsso = false; "esso"; }
                SessionManager.hasPurchaseNetto && !winListContainsWin(402) -> { SessionManager.hasPurchaseNetto = false; "netto"; }
                SessionManager.hasPurchaseOnline && !winListContainsWin(403) -> { SessionManager.hasPurchaseOnline = false; "online"; }
                else -> "";
            }

            // An empty type means no pending unclaimed purchase, so no dialog is offered.
            if (purchaseType.isEmpty()) {
                return null
            }
            return PunkteFestPrizeFragment.newInstance(purchaseType)
        }
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * All windows are parsed once, when the object is initialised, with the inherited dateFormat
     * from the strings above.
     */
    override var lotteryDateStart = dateFormat.parse(startDate) // lottery start
    override var lotteryDateEnd = dateFormat.parse(endEndDate) // mainly for overview fragment
    override var menuDateStart = dateFormat.parse(startDate) // menu start
    override var menuDateEnd = dateFormat.parse(endEndDate) // menu end
    override var initialInfoDateStart = dateFormat.parse(startDate)// pop up start
    override var initialInfoDateEnd = dateFormat.parse(endDate) // pop up end
    override var statusInfoDateStart = dateFormat.parse(startDate) // status via alert start
    override var statusInfoDateEnd = dateFormat.parse(endEndDate) // status via alert end
    override var entryDateStart = dateFormat.parse(startDate) // entry start
    override var entryDateEnd = dateFormat.parse(endEndDate) // entry end
    override var closingDateStart = dateFormat.parse(endDate) // closing info via alert start
    override var closingDateEnd = dateFormat.parse(endEndDate) // closing info via alert end

    override val sharingSubjectResID = R.string.lottery_punkte_fest_sharing_subject
    override val sharingTextResID = R.string.lottery_punkte_fest_sharing_text
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    override var conditionsNameResId = ""
    override var conditionsUrlResId = ""

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            val conditionsModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                context.getString(R.string.lottery_punkte_fest_conditions_name),
                conditionsUrlResId,
                R.string.general_lbl_conditions_default)

            // Users who have not accepted the newsletter terms for their card get the variant in
            // which the newsletter is mandatory.
            var dialogType = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getCardNumber()))
                LotteryTermsDialogFragment.TYPE_NORMAL
            else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY
            return LotteryTermsDialogFragment.newInstance("", dialogType, conditionsModel)
        }

    override val conditionsTrackingViewName = ""

    /**
     * Turns the stored acceptance date from year-month-day into day-month-year so it can be joined
     * with a time and parsed by dateFormat in refreshData. If nothing has been accepted, the
     * result is empty and the booking scan is skipped.
     */
    private val participationDate: String
        get() {
            if (userAcceptedLotteryConditionsDate.length == 0) return ""
 
            val fromString = SimpleDateFormat( "yyyy-MM-dd", Locale.getDefault())
            val toString = SimpleDateFormat( "dd-MM-yyyy", Locale.getDefault())
            // SimpleDateFormat.parse throws ParseException when the stored text does not begin
            // with a date in the expected pattern.
            return toString.format(fromString.parse(userAcceptedLotteryConditionsDate)!!)
        }

    /**
     * Missing key yields a null string, for which Gson returns null, so the getter falls back to
     * an empty list. Every read deserialises the JSON again, so each winListContainsWin call
     * parses it anew.
     */
    var winList: List<LotteryWin>
        get() {
            return gson.fromJson(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType) ?: listOf()
        }
        set(winList) {
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(winList)).apply()
        }

    var instruction: LotteryInstruction
        get() {
            // Also falls back to a default instruction when the setter has stored an empty string,
            // because Gson returns null for empty input.
            return gson.fromJson(preferences.getString("KEY_INSTRUCTION", null), lotteryInstructionType) ?: LotteryInstruction()
        }
        set(instruction) {
            // If serialisation throws, an empty string is stored instead of leaving the previous
            // value in place.
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(instruction)).apply()
            } catch (e: Exception) {
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    /**
     * Prize ids are strings, so the code is compared as its decimal text, e.g. 400 matches only
     * "400".
     */
    private fun winListContainsWin(winCode: Int): Boolean {
        for (lotteryWin in PunkteFestLottery.winList) {
            if (lotteryWin.prizeId == winCode.toString()) {
                return true
            }
        }
        return false
    }

    override fun refreshData() {
        sharingHeadlineString = context.getString(R.string.lottery_punkte_fest_sharing_subject)
        sharingTextString = context.getString(R.string.lottery_punkte_fest_sharing_text)

        conditionsNameResId = context.getString(R.string.lottery_punkte_fest_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_punkte_fest_conditions_url)

        // These loads are started without waiting, and their results are not used in this method.
        LotteryRepository.getPunkteFestInstruction().loadInBackground()
        LotteryRepository.getStatus(this@PunkteFestLottery).loadInBackground()
        LotteryRepository.getPunkteFestWinList().loadInBackground()


        // Registers a permanent observer on each refreshData call, so the callback runs for every
        // emitted resource; emissions without data are ignored.
        AppRepositories.pointsRepository.getPointsData(SessionManager.getCardNumber()).loadInBackground().observeForever { listResource ->
            listResource.data?.let {
                val bookingList = it.bookings

                // Computed once per emission so the loop below does not reconvert it for every
                // booking.
                val participationDate = participationDate

                if (participationDate.isNotEmpty()) {

                    // flag qualifying partner purchases made between participation and closing
                    for (booking in bookingList) {
                        val partnerID = booking.partner
                        val partnerPoints = booking.points

                        // Midnight at the start of the participation day, so bookings made earlier
                        // that same day still count.
                        val participationDateFormatted = dateFormat.parse("$participationDate 00:00:00")

                        // Only BSI bookings dated from participation onward and strictly before
                        // closingDateStart qualify.
                        if (booking.bookingType == BookingType.BSI && (booking.transactionDate == participationDateFormatted || booking.transactionDate.after(participationDateFormatted))) {
                            if (booking.transactionDate.before(closingDateStart)) {
                                // Minimum points differ per partner: 15 for Marktkauf or EDEKA, 10
                                // for Esso in either spelling, 7 for Netto. A Netto booking of 7
                                // points sets the flag, but one of 6 does not. Flags are only ever
                                // set here, and the online flag is never set by this scan.
                                if (partnerID == "Marktkauf" || partnerID == "EDEKA") {
                                    if (partnerPoints >= 15 && !winListContainsWin(400)) {
                                        SessionManager.hasPurchaseEdeka = true
                                    }
                                } else if (partnerID == "Esso" || partnerID == "ESSO") {
                                    if (partnerPoints >= 10 && !winListContainsWin(401)) {
                                        SessionManager.hasPurchaseEsso = true
                                    }
                                } else if (partnerID == "Netto") {
                                    if (partnerPoints >= 7 && !winListContainsWin(402)) {
                                        SessionManager.hasPurchaseNetto = true
                                    }
                                }
                            }
                        }
                    }
                }
                // Posted on every value of this load that carries data, even when nothing was flagged.
                Utils.postEventOnMainThread(LotteryRefreshedDataEvent(this))
            }
        }
    }
}
