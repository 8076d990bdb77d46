/*
 * Configures a fixed lottery campaign as a singleton for the shared Lottery base: date windows,
 * tracking and menu identifiers, and the fragments to show. The date-time strings are parsed once
 * with the inherited dateFormat into start/end pairs. Most pairs share one start and end, but the
 * status info window and the closing window meet at endDate. The win list, its last-seen size, an
 * enabled flag and a landing-page instruction are kept in preferences. refreshData loads the
 * status and, after the conditions are accepted, the win list in the background.
 * statusUpdateDialogFragment compares the stored size with the stored list to decide whether to
 * show a prize dialog.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021

import androidx.annotation.StringRes
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.network.getEMWinList
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui.EMInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui.EMOverviewFragment
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui.EMPrizeFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object EM2021Lottery : Lottery() {

    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"
    /**
     * Each date string joins a day with startTime or endTime, so a window starts at midnight and
     * ends at the last second of its day.
     */
    private val startDate: String
        get() = if (BuildConfig.FLAVOR == "development") "01-06-2021 $startTime" else "01-06-2021 $startTime"
    val endDate: String
        get() = if (BuildConfig.FLAVOR == "development") "11-07-2021 $endTime" else "11-07-2021 $endTime"
    /**
     * endEndDate is one day after endDate and closes the lottery, menu and entry windows, so these
     * stay open one day longer than the status info window.
     */
    val endEndDate: String
        get() = if (BuildConfig.FLAVOR == "development") "12-07-2021 $endTime" else "12-07-2021 $endTime"
    private val startDateInfo: String
        get() = if (BuildConfig.FLAVOR == "development") "01-06-2021 $startTime" else "01-06-2021 $startTime"
    private val endDateInfo: String
        get() = if (BuildConfig.FLAVOR == "development") "11-07-2021 $endTime" else "11-07-2021 $endTime"

    override val isLotteryActive = false

    // campaign specific variables
    override val lotteryCampaignName = "EM_2021"
    override val trackingName = "202106-em"
    override val pageName = DCTrackingManager.ptpEm2021.pageName
    override val formId = "202106-em-nl-app"
    override val deeplink = "emtippspiel2021"
    override val menuTrackingParameter = DCTrackingManager.ptpEm2021.pageName

    // special information menu item text and icon
    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_em2021
    override val lotteryPrizes = emptyList<LotteryPrize>()

    /**
     * These are parsed when the object is first used. The closing window runs from endDate to
     * endEndDate and starts where the status info window ends.
     */
    override var lotteryDateStart = dateFormat.parse(startDate)
    override var lotteryDateEnd = dateFormat.parse(endEndDate)
    override var menuDateStart = dateFormat.parse(startDate)
    override var menuDateEnd = dateFormat.parse(endEndDate)
    override var initialInfoDateStart = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart = dateFormat.parse(startDate)
    override var statusInfoDateEnd = dateFormat.parse(endDate)
    override var entryDateStart = dateFormat.parse(startDate)
    override var entryDateEnd = dateFormat.parse(endEndDate)
    override var closingDateStart = dateFormat.parse(endDate)
    override var closingDateEnd = dateFormat.parse(endEndDate)

    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    @StringRes override val sharingSubjectResID: Int? = null
    @StringRes override val sharingTextResID: Int? = null

    override var conditionsNameResId = "\"Tipp-Glück\""
    override var conditionsUrlResId = "https://www.bonuscard.example/teilnahmebedingungen/em-tippspiel?asInline=1"

    override var conditionsTrackingViewName = DCTrackingManager.ptpEm2021LegalWebView.pageName

    // Cache last Win List size to see if a pop-up should be displayed.
    var lotteryWinListSize: Int
        /**
         * The default of 0 means the first stored list with more than one entry is treated as new.
         */
        get () = preferences.getInt("KEY_WIN_LIST_SIZE", 0)
        set(value) = preferences.edit().putInt("KEY_WIN_LIST_SIZE", value).apply()

    var lotteryWinList: List<LotteryWin>
        /**
         * If no list is stored, the getter passes null to gson, which returns null, so an empty
         * list is returned instead. The getter deserializes the JSON again on every read.
         */
        get () = gson.fromJson<List<LotteryWin>>(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType) ?: emptyList()
        set(value) = preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()

    var isEnabled: Boolean
        /**
         * The default is true until a value is written.
         */
        get () = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    override val overviewFragment: BaseFragment = EMOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay = EMInitialInfoFragment()
    override val shouldShowStatusUpdateDialog = true

    override fun isTodayMenuTimePeriod(): Boolean {
        // If the repository has no server date, the device clock is used. Both bounds are
        // exclusive, so a moment equal to menuDateStart or menuDateEnd falls outside the period.
        val serverDate = LotteryRepository.serverDate ?: Date()
        // lottery active and the current date within the displayed menu time period
        return isLotteryActive &&
                menuDateStart != null &&
                menuDateEnd != null &&
                serverDate.after(menuDateStart) &&
                serverDate.before(menuDateEnd)
    }

    override val statusUpdateDialogFragment: LotteryOverlay? get() {
        var dialogFragment: LotteryOverlay? = null
        // Reading this property stores the new size, so the dialog appears only once for each
        // growth of the list. Example: with a stored size of 2 and a list of 3, it stores 3 and
        // returns the dialog. The next read finds 3 < 3 false and returns null. A list of one
        // entry never triggers it.
        if (lotteryWinListSize < lotteryWinList.size && lotteryWinList.size > 1) {
            lotteryWinListSize = lotteryWinList.size
            dialogFragment = EMPrizeFragment.newInstance()
        }
        return dialogFragment
    }

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        // The tracking view name depends on whether the current card number accepted the
        // newsletter terms. Any result other than true picks the NL variant. The chosen name stays
        // in conditionsTrackingViewName after the dialog is built.
        conditionsTrackingViewName = when (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) {
            true -> DCTrackingManager.ptpEm2021LegalWebView.pageName
            else -> DCTrackingManager.ptpEm2021LegalWebViewNL.pageName
        }
        return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
    }

    override fun refreshData() {
        LotteryRepository.apply {
            // The status is requested on every refresh; the win list is requested only after the
            // lottery conditions are accepted.
            getStatus(this@EM2021Lottery).loadInBackground()

            if (this@EM2021Lottery.userAcceptedLotteryConditions)
                getEMWinList().loadInBackground()
        }
    }

    var instruction: LandingPageInstruction
        get() {
            // A missing key, or JSON that gson turns into null, yields a default instruction.
            preferences.getString("KEY_INSTRUCTION", null)?.let {
                return gson.fromJson<LandingPageInstruction>(it, campaignInstructionType) ?: LandingPageInstruction()
            }

            return LandingPageInstruction()
        }
        set(value) {
            try {
                // If serialization throws, an empty string is written so the previous instruction
                // does not remain stored.
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    /**
     * No closing dialog is provided, even though a closing window is defined.
     */
    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null
}
