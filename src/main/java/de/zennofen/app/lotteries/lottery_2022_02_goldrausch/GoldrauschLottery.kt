/*
 * Defines one lottery campaign as a singleton built on Lottery. It fixes the date windows, the
 * tracking names, the terms dialog and the one overlay it offers, the initial-info fragment. init
 * parses the date strings with the inherited dateFormat into all twelve date fields. It also
 * assigns the two tracking values that have no initializer. The campaign is marked inactive and
 * has no menu period, prizes, overview, sharing resources, status dialog or closing dialog. An
 * enabled flag is kept in preferences, and the terms dialog's tracking view name is chosen again
 * on each access from the user's newsletter consent.
 */
package de.zennofen.app.lotteries.lottery_2022_02_goldrausch

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

/**
 * Handles: Goldrausch Lottery
 *
 * DATES:
 *              MAIN (registration + lottery): 2022/02/08 - 2022/02/27
 */

object GoldrauschLottery : Lottery() {

    private val startYear = "2022"
    private val endYear = "2022"

    private val startTime = "00:00:00"
    private val endTime = "23:59:59"

    /**
     * Every date getter returns the same string for both flavors. The day-month-year-time layout
     * must match dateFormat, which parses these strings in init.
     */
    private val startDateInfo: String
        get() {
            val debug = BuildConfig.FLAVOR == "development"
            return if (debug) "08-02-2022 00:00:00" else "08-02-2022 00:00:00"
        }
    private val startDate: String
        get() {
            val debug = BuildConfig.FLAVOR == "development"
            return if (debug) "08-02-2022 00:00:00" else "08-02-2022 00:00:00"
        }
    private val endDateInfo: String
        get() {
            val debug = BuildConfig.FLAVOR == "development"
            return if (debug) "27-02-2022 23:59:59" else "27-02-2022 23:59:59"
        }
    val endDate: String
        get() {
            val debug = BuildConfig.FLAVOR == "development"
            return if (debug) "27-02-2022 23:59:59" else "27-02-2022 23:59:59"
        }
    /**
     * This value ends the lottery, menu and entry windows. endDate ends the status window and
     * starts the closing window.
     */
    private val endEndDate: String
        get() {
            val debug = BuildConfig.FLAVOR == "development"
            return if (debug) "27-02-2022 23:59:59" else "27-02-2022 23:59:59"
        }

    /**
     * This is a constant false, no matter what the parsed dates say.
     */
    override val isLotteryActive: Boolean = false

    /**
     * The flag is stored under KEY_IS_ENABLED and reads true until it is set. apply writes in the
     * background, but a later read in the same process already sees the new value.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }

    /**
     * These have no initializers. Kotlin accepts this only because init assigns each one, so a
     * field dropped from init will not compile.
     */
    override var lotteryDateStart: Date?
    override var lotteryDateEnd: Date?
    override var menuDateStart: Date?
    override var menuDateEnd: Date?
    override var initialInfoDateStart: Date?
    override var initialInfoDateEnd: Date?
    override var statusInfoDateStart: Date?
    override var statusInfoDateEnd: Date?
    override var entryDateStart: Date?
    override var entryDateEnd: Date?
    override var closingDateStart: Date?
    override var closingDateEnd: Date?

    override val lotteryCampaignName: String = "Goldrausch_2022"

    override val formId: String = "202202-goldrausch-nl-app"
    override val deeplink: String = "goldrausch"
    /**
     * This always returns false and does not compare against menuDateStart or menuDateEnd.
     */
    override fun isTodayMenuTimePeriod(): Boolean = false

    override val trackingName: String = "202202-goldrausch"

    /**
     * Visual elements
     */
    override val pageName: String?
        get() = null
    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_gluecksmomente
    /**
     * This is assigned in init.
     */
    override val menuTrackingParameter: String
    override val overviewFragment: BaseFragment?
        get() = null // Lottery is without overview fragment

    override val shouldShowStatusUpdateDialog: Boolean = false

    /**
     * List of "Prizes" of this lottery (none)
     */
    override val lotteryPrizes: List<LotteryPrize> = listOf()

    /**
     *  Dialog fragments that are part of this lottery
     */
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null
    /**
     * The fragment is created once when the object initializes, so every access returns the same
     * instance.
     */
    override val initialInfoDialogFragment: LotteryOverlay = GoldrauschInitialInfoFragment()


    /**
     * Sharing
     */
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""


    /**
     * The value includes literal quote characters around the name.
     */
    override var conditionsNameResId: String = "\"Goldrausch\""

    override var conditionsUrlResId: String =
        "https://www.loyaltycard.example/teilnahmebedingungen/goldrausch?asInline=1"

    /**
     * init overwrites this value, and so does every read of lotteryTermsDialogFragment.
     */
    override var conditionsTrackingViewName: String = ""

    /**
     * The getter runs on every access and returns a new dialog each time. As a side effect, it
     * rewrites conditionsTrackingViewName. A card whose newsletter terms were accepted gets
     * ptpLucky2021LegalWebView, and any other card gets the NL variant.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        conditionsTrackingViewName =
            // show different tracking view dependent on user NL-State
            if (AppRepositories.getDataProtectionRepository()
                    .userAcceptedNewsletterTerms(SessionManager.getCardNumber())
            ) {
                DCTrackingManager.ptpLucky2021LegalWebView.pageName
            } else {
                DCTrackingManager.ptpLucky2021LegalWebViewNL.pageName
            }

        // The dialog receives this lottery, the tracking name just chosen and the flag true.
        return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
    }

    /**
     * This does nothing, because the campaign has no data to reload.
     */
    override fun refreshData() {}

    init {
        // Each string goes through the inherited dateFormat. The status window uses endDate as its
        // end, and the closing window runs from endDate to endEndDate.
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

        // The menu tracking parameter takes the page name from ptpLucky2021.
        menuTrackingParameter = DCTrackingManager.ptpLucky2021.pageName
        // The starting value matches the accepted-terms branch until the terms dialog getter first
        // runs and replaces it.
        conditionsTrackingViewName= DCTrackingManager.ptpLucky2021LegalWebView.pageName

    }
}
