/*
 * Defines one time-limited lottery campaign as a singleton subclass of Lottery, fixing its dates,
 * identifiers, resources and tracking page names, and supplying the fragments the shared lottery
 * code shows for it. The date properties are built by getters from a day string plus a start or
 * end time, then parsed once with the inherited dateFormat into the windows for lottery, menu,
 * initial info, status info and entry. The instruction and win list are kept as JSON in the
 * inherited preferences through the inherited gson, with defaults when nothing is stored.
 * refreshData asks LotteryRepository for this lottery's status and its win list.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh

import androidx.core.content.edit
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.network.getGluecksDrehWinList
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui.GluecksDrehInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui.GluecksDrehOverviewFragment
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

object GluecksDrehLottery: Lottery() {
    override val isLotteryActive: Boolean = false

    var campaignStarted: Boolean = true

    override val lotteryCampaignName: String
        get() = "Gluecksdreh_2021"
    /**
     * The end time is the last second of the day, so an end date includes its whole final day,
     * while the start time is the day's first second.
     */
    private val endTime: String = "23:59:59"
    private val endYear: String = "2021"
    private val startTime: String = "00:00:00"
    private val startYear: String = "2021"


    /**
     * endDate closes only the status-info window, whereas endEndDate closes the lottery, menu and
     * entry windows; both getters return the same string in either flavor.
     */
    val endDate: String
        get() {
            if (BuildConfig.FLAVOR == "development") return "26-09-2021 ${endTime}"
            else return "26-09-2021 ${endTime}"
        }

    val endEndDate: String
        get() {
            if (BuildConfig.FLAVOR == "development") return "26-09-2021 ${endTime}"
            else return "26-09-2021 ${endTime}"
        }
    private val endDateInfo: String
        get() {
            if (BuildConfig.FLAVOR == "development") return "26-09-2021 ${endTime}"
            else return "26-09-2021 ${endTime}"
        }
    private val startDate: String
        get() {
            if (BuildConfig.FLAVOR == "development") return "06-09-2021 ${startTime}"
            else return "06-09-2021 ${startTime}"
        }
    /**
     * startDateInfo is earlier than startDate, so the initial-info window opens before the
     * lottery, menu, status and entry windows do.
     */
    private val startDateInfo: String
        get() {
            if (BuildConfig.FLAVOR == "development") return "03-09-2021 ${startTime}"
            else return "03-09-2021 ${startTime}"
        }

    /**
     * Object properties initialize in declaration order, so these parses run once, when the
     * singleton is first used, and later changes to the getters' inputs do not update them.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * This campaign has no closing phase: both closing dates and closingInfoDialogFragment are
     * null.
     */
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    override val formId: String
        get() = "202109-gluecksdreh-nl-app"

    override val deeplink: String
        get() = "gluecksdreh2021"

    override val trackingName: String = "202109-dreh"
    override val pageName: String = DCTrackingManager.ptpGluecksdreh2021.pageName
    override val menuIconResID: Int = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID: Int = R.string.menu_itm_lottery_gluecksdreh

    override val menuTrackingParameter: String = DCTrackingManager.ptpGluecksdreh2021.pageName

    override var lotteryPrizes: List<LotteryPrize> = listOf()

    override val sharingSubjectResID: Int = R.string.lottery_gluecksdreh_sharing_subject
    override val sharingTextResID: Int = R.string.lottery_gluecksdreh_sharing_text
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    override var conditionsNameResId: String = "\"Glücksdreh\""

    override var conditionsUrlResId: String =
        "https://www.cardprogram.example/teilnahmebedingungen/dreh?asInline=1"

    override val conditionsTrackingViewName: String = DCTrackingManager.ptpGluecksdreh2021LegalWebView.pageName


    /**
     * Created along with the singleton, so every access returns the same fragment instance.
     */
    override val overviewFragment: BaseFragment = GluecksDrehOverviewFragment()

    override val initialInfoDialogFragment: LotteryOverlay = GluecksDrehInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    var instruction: LotteryInstruction
        get() {
            // With nothing stored, the string passed to Gson is null, Gson returns null, and a new
            // default LotteryInstruction is returned instead.
            return gson.fromJson<LotteryInstruction>(
                preferences.getString("KEY_INSTRUCTION", null), lotteryInstructionType
            ) ?: LotteryInstruction()
        }
        set(value) {
            // If serialization throws, an empty string overwrites the key, so the previously
            // stored instruction is not left in place; edit applies the change without committing
            // synchronously.
            try {
                preferences.edit { putString("KEY_INSTRUCTION", gson.toJson(value)) }
            } catch (e: Exception) {
                preferences.edit { putString("KEY_INSTRUCTION", "") }
            }
        }

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // Picks the legal web view tracking page from whether the current card number has
            // accepted the newsletter terms; a new dialog is built on every access.
            val isMarketingDCTerms =
                AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)
            return LotteryTermsDialogFragment.newInstance(
                this,
                if (isMarketingDCTerms) DCTrackingManager.ptpGluecksdreh2021LegalWebView.pageName else DCTrackingManager.ptpGluecksdreh2021LegalWebViewNL.pageName,
                true,
                true
            )
        }

    /**
     * The read falls back to an empty list; unlike instruction, the setter has no try/catch, so a
     * serialization error reaches the caller.
     */
    var winList: List<LotteryWin>
        get() {
            return gson.fromJson<List<LotteryWin>>(
                preferences.getString("KEY_WIN_LIST", null), lotteryWinListType
            ) ?: listOf()
        }
        set(value) {
            preferences.edit { putString("KEY_WIN_LIST", gson.toJson(value)) }
        }

    /**
     * Status and win list are requested one after the other through loadInBackground; neither
     * call's result is used here.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this@GluecksDrehLottery).loadInBackground()
        LotteryRepository.getGluecksDrehWinList().loadInBackground()
    }

}
