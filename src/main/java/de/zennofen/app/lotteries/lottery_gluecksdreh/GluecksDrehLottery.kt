/*
 * Defines one lottery campaign as a singleton on top of the shared Lottery base, mostly as fixed
 * values. Day, year and time strings are joined into date strings, which the inherited dateFormat
 * parses once into the start and end windows for the lottery, menu, info and entry stages. The
 * instruction and the win list are stored as JSON in the inherited preferences through gson, so
 * they outlive the process. refreshData asks LotteryRepository for the campaign status and win
 * list and hands both to background loading.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehWinList
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehOverviewFragment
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

object GluecksDrehLottery : Lottery(), BaseGluecksDrehLottery {
    override val isLotteryActive: Boolean = false

    /**
     * endDay and endEndDay hold the same value, so endDate and endEndDate both yield "22-05-2022
     * 23:59:59" and every window below ends at the same moment.
     */
    private const val endDay: String = "22-05"
    private const val endEndDay: String = "22-05"
    private const val endTime: String = "23:59:59"
    private const val endYear: String = "2022"

    private const val startDay: String = "09-05"
    private const val startDev: String = "09-05"
    private const val startTime: String = "00:00:00"
    private const val startYear: String = "2022"

    override var campaignStarted: Boolean = true

    /**
     * Built on each read; the only public date string, unlike the private ones below.
     */
    val endDate: String
        get() = "$endDay-$endYear $endTime"
    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"
    /**
     * The time is written out here instead of taken from startTime, so "09-05" and "2022" give
     * "09-05-2022 00:00:00".
     */
    private val startDate: String
        get() = "$startDay-$startYear 00:00:00"
    private val startDateInfo: String
        get() = "$startDay-$startYear 00:00:00"
    private val endDateInfo: String
        get() = "$endDay-$endYear 23:59:59"

    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * These initializers run once, when the object is first used, so later changes to the date
     * strings do not move the windows unless the vars are set again.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    /**
     * Status info is the one window that ends at endDate rather than endEndDate.
     */
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)

    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val lotteryCampaignName: String = "2022_Gluecksgrill"
    override val formId: String = "202205-grillen-nl-app"
    override val deeplink: String = "gluecksgrill2022"
    override val trackingName: String = "202205-grillen"
    override val landingPageId: String = "202205-gluecksgrill/so-gehts-gluecksgrill"

    override val pageName: String = DCTrackingManager.ptpGluecksdreh.pageName
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_gluecksdreh
    override val menuTrackingParameter: String = DCTrackingManager.ptpGluecksdreh.pageName

    override var lotteryPrizes: List<LotteryPrize> = listOf()

    /**
     * Each read parses the stored JSON again. A missing key gives a null string, and gson returns
     * null for null or empty input, so the getter falls back to a default LotteryInstruction.
     */
    var instruction: LotteryInstruction
        get() = gson.fromJson(preferences.getString("KEY_INSTRUCTION", null), lotteryInstructionType)
            ?: LotteryInstruction()
        set(value) {
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (ex: Exception) {
                // On a serialization failure an empty string is stored, which the getter turns
                // back into the default instruction.
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    override var winList: List<LotteryWin>
        get() = gson.fromJson(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType) ?: emptyList()
        set(value) {
            // There is no try here, unlike the instruction setter, so a serialization error
            // reaches the caller.
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }


    override val sharingSubjectResID: Int = R.string.lottery_gluecksdreh_sharing_subject
    override val sharingTextResID: Int = R.string.lottery_gluecksdreh_sharing_text
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""


    override var conditionsNameResId: String = "\"Der Glücksgrill\""
    override var conditionsUrlResId: String = "https://www.bonus-portal.example/teilnahmebedingungen/gluecksgrill?asInline=1"
    override val conditionsTrackingViewName: String = DCTrackingManager.ptpGluecksdrehLegalWebView.pageName
    /**
     * This getter runs on each access and builds a new dialog each time. If the current card
     * number has accepted the newsletter terms, the dialog gets the plain legal web view page
     * name. Otherwise it gets the NL variant. The other arguments are the same in both cases.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = if(AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
                        LotteryTermsDialogFragment.newInstance(
                                GluecksDrehLottery,
                                DCTrackingManager.ptpGluecksdrehLegalWebView.pageName,
                                true,
                                true
                        )
                    } else {
                        LotteryTermsDialogFragment.newInstance(
                                GluecksDrehLottery,
                                DCTrackingManager.ptpGluecksdrehLegalWebViewNL.pageName,
                                true,
                                true
                        )
                    }

    /**
     * One fragment instance is created with the object and returned on every access.
     */
    override val overviewFragment: BaseFragment = GluecksDrehOverviewFragment()
    override val maxRotations = 2

    override fun refreshData() {
        with(LotteryRepository) {
            // Status and win list are started one after the other with no wait between them, and
            // their results are not used here.
            getStatus(this@GluecksDrehLottery).loadInBackground()
            getGluecksDrehWinList(this@GluecksDrehLottery).loadInBackground()
        }
    }
}
