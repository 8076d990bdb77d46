/*
 * Sets up one lottery campaign as a singleton subclass of Lottery. It supplies the campaign's
 * identifiers, resources, conditions link and the date windows for its lottery, menu, info, entry
 * and closing phases. The init block parses fixed date strings into those windows with the
 * inherited dateFormat. refreshData starts a background status load, and progressMeterStatues
 * holds the resulting progress meters. From that list, statusUpdateDialogFragment offers the
 * earliest reached-limit status the user has not yet seen, and updateStatusDialogSeen records a
 * seen status by its validFrom string.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragment
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzStatusLayerFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object EssoFrequenzLottery : Lottery() {
    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null

    override var initialInfoDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null

    override var statusInfoDateEnd: Date? = null
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override val lotteryCampaignName: String = "2024_Esso_Frequenz"
    override val formId: String = "202405-esso-treue-nl-app"
    override val deeplink: String = "esso-frequenz2024"
    override val trackingName: String = "202405-esso-treue"
    override val pageName: String
    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.menu_itm_lottery_esso_frequenz
    override val menuTrackingParameter: String
    override var sharingTextString: String = ""
    override var sharingHeadlineString: String = ""
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null
    override var conditionsNameResId: String = "\"Esso-Frequenz\""

    override var conditionsUrlResId: String = "https://www.loyaltycard.example/teilnahmebedingungen/esso-treue?asInline=1"
    override var conditionsTrackingViewName: String
    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override val initialInfoDialogFragment: LotteryOverlay? = null

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val isLotteryActive: Boolean = false

    /**
     * A new dialog fragment is built on every read. Only the tracking page name changes, chosen by
     * whether the current card number has accepted the newsletter terms. The other arguments are
     * the same in both branches.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository
                .userAcceptedNewsletterTerms(SessionManager.userCardNumber)

            return if (userAcceptedNewsletterTerms)
                LotteryTermsDialogFragment.newInstance(
                    this,
                    DCTrackingManager.ptpEssoFrequenzLegalWebView.pageName,
                    true,
                    true
                )
            else
                LotteryTermsDialogFragment.newInstance(
                    this,
                    DCTrackingManager.ptpEssoFrequenzLegalWebViewNL.pageName,
                    true,
                    true
                )
        }

    /**
     * Returns null until the user accepts the lottery conditions, or when no dialog is pending.
     * Otherwise it returns the pending dialog whose progress meter has the earliest startDate.
     * Each read builds fresh fragments through pendingStatusDialogs.
     */
    override val statusUpdateDialogFragment: LotteryOverlay?
        get() {
            return if (userAcceptedLotteryConditions)
                pendingStatusDialogs.sortedBy { it.status.progressMeter.startDate }.firstOrNull()
            else
                null
        }

    override val overviewFragment: BaseFragment = EssoFrequenzOverviewFragment()

    /**
     * The date strings are getter-only properties with no backing field, so reading them here
     * works even though they are declared further down. The lottery, menu and entry windows run
     * from 01-05 to 30-09, the status window ends 30-06, and closing spans 30-06 23:59:59 to
     * 30-09.
     */
    init {
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)
        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endEndDate)
        initialInfoDateStart = dateFormat.parse(startDateInfo)
        initialInfoDateEnd = dateFormat.parse(endDateInfo)
        statusInfoDateStart = dateFormat.parse(startDate)
        statusInfoDateEnd = dateFormat.parse(endDate)
        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endEndDate)
        closingDateStart = dateFormat.parse(endDate)
        closingDateEnd = dateFormat.parse(endEndDate)
        pageName = DCTrackingManager.ptpEssoFrequenz.pageName
        menuTrackingParameter = DCTrackingManager.ptpEssoFrequenz.pageName
        conditionsTrackingViewName = DCTrackingManager.ptpEssoFrequenzLegalWebView.pageName
    }

    override fun refreshData() {
        // Starts the status load for this lottery without keeping the returned value.
        LotteryRepository.getStatus(this).loadInBackground()
    }

    var campaignStarted: Boolean = true

    /**
     * Each getter returns the same literal on every call, so every parse in init gets identical
     * input.
     */
    private val startDate: String get() = "01-05-2024 00:00:00"
    private val startDateInfo: String get() = "01-05-2024 00:00:00"
    val endDate: String get() = "30-06-2024 23:59:59"
    private val endDateInfo: String get() = "30-06-2024 23:59:59"
    private val endEndDate: String get() = "30-09-2024 23:59:59"

    private val startDay = "01-05"
    private val startDev = "01-05"
    private val startYear = "2024"
    private val startTime = "00:00:00"

    private val endTime = "23:59:59"

    private val endDay = "30-06"
    private val endDev = "30-06"
    private val endYear = "2024"

    private val endEndDay = "30-09"
    private val endEndDev = "30-09"

    /**
     * Empty by default, so no status dialog is offered until a list is assigned.
     */
    var progressMeterStatues: List<ProgressMeterStatus> = emptyList()

    private val statusesReachedLimit: List<ProgressMeterStatus>
        get() =  progressMeterStatues.filter { it.reachedLimit }

    /**
     * Keeps only statuses that reached their limit and whose progressMeter.validFrom string is not
     * yet among the seen entries. For example, two reached statuses with one validFrom already
     * recorded yield a single fragment.
     */
    private val pendingStatusDialogs: List<EssoFrequenzStatusLayerFragment>
        get() = statusesReachedLimit.filter { !it.progressMeter.validFrom.isStatusDialogSeen }.map { EssoFrequenzStatusLayerFragment(it) }

    /**
     * Matching is done on the exact string, so a date written in any other form never counts as
     * seen.
     */
    private val String.isStatusDialogSeen: Boolean get() = userStatusUpdateDialogsSeen.contains(this)

    fun updateStatusDialogSeen(date: String) {
        // The argument should be the same validFrom string used in pendingStatusDialogs, or that
        // dialog keeps appearing. The property is reassigned rather than mutated, so the inherited
        // property's setter runs.
        userStatusUpdateDialogsSeen = userStatusUpdateDialogsSeen + date
    }
}
