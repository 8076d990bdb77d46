/*
 * Defines a singleton Lottery configuration for a receipt-scan challenge that is split into seven
 * numbered rounds. Identifiers, menu resources and tracking names are fixed overrides. The
 * lifecycle windows are parsed once, when the object initialises, from date strings whose parts
 * change in development builds. Each round has its own start and end date, an in-memory list of
 * progress meter statuses and a persisted acceptance flag. refreshData asks LotteryRepository for
 * the status of each round's campaign tag in AcceptTypes, and resetProgressMeterStatus empties all
 * seven meter lists.
 */
package de.zennofen.app.lotteries.lottery_bon_scan_frequency

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.BonScanProgressMeterStatus
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.ui.BonScanFrequencyOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.util.Date

object BonScanFrequency: Lottery() {

    /**
     * Production date parts. The string getters at the end of the object join a day-month part,
     * the year and the time into the day-month-year layout that dateFormat parses.
     */
    private const val startYear = "2025"
    private const val startDay = "01-06"
    private const val startTime = "00:00:00"

    private const val endYear = "2025"
    private const val endDay = "31-12"
    private const val endTime = "23:59:59"

    /**
     * endEndDay equals endDay, so endDate and endEndDate build the same string, and the closing
     * window below has the same start and end.
     */
    private const val endEndDay = "31-12"

    // --------------------------------------------------------------------------------------
    // DEVELOPMENT
    // --------------------------------------------------------------------------------------
    private const val startDev = "01-03"
    /**
     * Development builds use startDev instead of startDay, so the campaign opens earlier there.
     * The end parts are the same as in production.
     */
    private const val endDev = "31-12"

    var campaignStarted = true

    private const val endEndDev = "31-12"

    override val isLotteryActive =
        true

    override val lotteryCampaignName =
        "dc_bon-challenge2025"

    override val formId =
        "202506-bon-challenge-nl-app"

    override val deeplink =
        "bon-challenge2025"

    override val trackingName =
        "202506-bon-challenge"

    /**
     * pageName, menuTrackingParameter and conditionsTrackingViewName all use this same tracking
     * page name.
     */
    override val pageName: String =
        DCTrackingManager.ptpBonScanFrequency.pageName

    override val menuIconResID =
        R.drawable.svg_campaign_bg

    override val menuTextResID =
        R.string.menu_itm_lottery_bon_scan_frequency

    override val menuTrackingParameter =
        DCTrackingManager.ptpBonScanFrequency.pageName

    override val sharingSubjectResID: Int? = null

    override val sharingTextResID: Int? = null

    override var sharingHeadlineString: String = ""

    override var sharingTextString: String = ""

    /**
     * The escaped quotes are part of the value, so the name appears wrapped in quotation marks.
     * The field holds the text itself, not a resource id.
     */
    override var conditionsNameResId: String = "\"BonScan-Challenge\""

    override var conditionsUrlResId: String = "https://www.bonus-app.example/aktionsbedingungen/bon-challenge?asInline=1"

    override var conditionsTrackingViewName: String = DCTrackingManager.ptpBonScanFrequency.pageName

    override val lotteryPrizes: List<LotteryPrize> =
        listOf()

    override val overviewFragment: BaseFragment =
        BonScanFrequencyOverviewFragment()

    override val initialInfoDialogFragment: LotteryOverlay? = null

    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * The getter builds a new dialog on every access. Whether the current session's card number
     * has accepted the newsletter terms picks the tracking view name, and that is the only
     * difference between the two branches. Both branches hide campaign conditions and show the new
     * text.
     */
    override val lotteryTermsDialogFragment : LotteryTermsDialogFragment
        get() {
            val newsletterTermsAccepted = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())

            return if (newsletterTermsAccepted) {
                LotteryTermsDialogFragment.newInstance(
                    lottery = this,
                    trackingViewName = DCTrackingManager.ptpBonScanFrequencyLegalWebView.pageName,
                    showCampaignConditions = false,
                    showNewText = true,
                )
            } else {
                LotteryTermsDialogFragment.newInstance(
                    lottery = this,
                    trackingViewName = DCTrackingManager.ptpBonScanFrequencyLegalWebViewNL.pageName,
                    showCampaignConditions = false,
                    showNewText = true,
                )
            }
        }

    /**
     * Issues one status request for each AcceptTypes entry, seven in declaration order, passing
     * that entry's typeName as the campaign tag.
     */
    override fun refreshData() {
        fetchBonScanStatus(AcceptTypes.BON_TYPE_1.typeName)
        fetchBonScanStatus(AcceptTypes.BON_TYPE_2.typeName)
        fetchBonScanStatus(AcceptTypes.BON_TYPE_3.typeName)
        fetchBonScanStatus(AcceptTypes.BON_TYPE_4.typeName)
        fetchBonScanStatus(AcceptTypes.BON_TYPE_5.typeName)
        fetchBonScanStatus(AcceptTypes.BON_TYPE_6.typeName)
        fetchBonScanStatus(AcceptTypes.BON_TYPE_7.typeName)
    }

    private fun fetchBonScanStatus(campaign: String){
        // observeForever attaches an observer with no lifecycle owner, so it stays registered
        // after this method returns, independent of any screen.
        LotteryRepository.getBonScanStatus(lottery = this, campaignTag = campaign).observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.SUCCESS -> {
                }

                DataResource.Status.ERROR -> {
                }
            }
        }
    }

    /**
     * Replaces all seven meter lists with empty lists. The persisted acceptance flags are not
     * changed.
     */
    fun resetProgressMeterStatus(){
        meterStatus1 = listOf()
        meterStatus2 = listOf()
        meterStatus3 = listOf()
        meterStatus4 = listOf()
        meterStatus5 = listOf()
        meterStatus6 = listOf()
        meterStatus7 = listOf()
    }

    /**
     * These fields are parsed once, when the object first initialises, so the flavor check inside
     * the string getters applies at that moment. The lottery, menu and entry windows all run from
     * startDate to endEndDate.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)

    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)

    override var menuDateStart: Date? = dateFormat.parse(startDate)

    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * startDateInfo and endDateInfo build the same strings as startDate and endDate, so this
     * window matches the status window.
     */
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)

    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)

    /**
     * The status info window ends at endDate, not endEndDate. In the current values the two are
     * equal.
     */
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)

    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)

    override var entryDateStart: Date? = dateFormat.parse(startDate)

    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * endDate and endEndDate are equal, so the closing window starts and ends at the same instant.
     */
    override var closingDateStart: Date? = dateFormat.parse(endDate)

    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * Each round's window is parsed from a literal day-month-year string plus the shared start or
     * end time. If parse yields null, the current time is used instead. In production the seven
     * rounds follow each other month by month.
     */
    var campaignStartDate1 = dateFormat.parse("01-06-2025 $startTime") ?: Date()
    var campaignEndDate1 = dateFormat.parse("30-06-2025 $endTime") ?: Date()
    var meterStatus1: List<BonScanProgressMeterStatus> = listOf()
    /**
     * The flag is stored per round under its own key and reads false until a value has been
     * written. The setter stores the value through an editor and apply.
     */
    var userAcceptedBonScan1: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_1", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_1", accepted)
            editor.apply()
        }

    var campaignStartDate2 = dateFormat.parse("01-07-2025 $startTime") ?: Date()
    var campaignEndDate2 = dateFormat.parse("31-07-2025 $endTime") ?: Date()
    var meterStatus2: List<BonScanProgressMeterStatus> = listOf()
    var userAcceptedBonScan2: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_2", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_2", accepted)
            editor.apply()
        }

    var campaignStartDate3 = dateFormat.parse("01-08-2025 $startTime") ?: Date()
    var campaignEndDate3 = dateFormat.parse("31-08-2025 $endTime") ?: Date()
    var meterStatus3: List<BonScanProgressMeterStatus> = listOf()
    var userAcceptedBonScan3: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_3", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_3", accepted)
            editor.apply()
        }

    /**
     * Only rounds 4 and 6 move in development builds, to earlier months. Every other round uses
     * the same window in every flavor.
     */
    var campaignStartDate4 = if(Utils.isDevelopmentFlavor()) dateFormat.parse("01-05-2025 $startTime") ?: Date() else dateFormat.parse("01-09-2025 $startTime") ?: Date()
    var campaignEndDate4 = if(Utils.isDevelopmentFlavor()) dateFormat.parse("30-05-2025 $endTime") ?: Date() else dateFormat.parse("30-09-2025 $endTime") ?: Date()
    var meterStatus4: List<BonScanProgressMeterStatus> = listOf()
    var userAcceptedBonScan4: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_4", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_4", accepted)
            editor.apply()
        }

    var campaignStartDate5 = dateFormat.parse("01-10-2025 $startTime") ?: Date()
    var campaignEndDate5 = dateFormat.parse("31-10-2025 $endTime") ?: Date()
    var meterStatus5: List<BonScanProgressMeterStatus> = listOf()
    var userAcceptedBonScan5: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_5", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_5", accepted)
            editor.apply()
        }

    /**
     * In development builds round 6 moves to the month that round 4 covers in production.
     */
    var campaignStartDate6 = if(Utils.isDevelopmentFlavor()) dateFormat.parse("01-09-2025 $startTime") ?: Date() else dateFormat.parse("01-11-2025 $startTime") ?: Date()
    var campaignEndDate6 = if(Utils.isDevelopmentFlavor()) dateFormat.parse("30-09-2025 $endTime") ?: Date() else dateFormat.parse("30-11-2025 $endTime") ?: Date()
    var meterStatus6: List<BonScanProgressMeterStatus> = listOf()
    var userAcceptedBonScan6: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_6", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_6", accepted)
            editor.apply()
        }

    var campaignStartDate7 = dateFormat.parse("01-12-2025 $startTime") ?: Date()
    var campaignEndDate7 = dateFormat.parse("31-12-2025 $endTime") ?: Date()
    var meterStatus7: List<BonScanProgressMeterStatus> = listOf()
    var userAcceptedBonScan7: Boolean
        get(){
            return preferences.getBoolean("KEY_ACCEPTED_BON_SCAN_7", false)
        }
        set(accepted){
            val editor = preferences.edit()
            editor.putBoolean("KEY_ACCEPTED_BON_SCAN_7", accepted)
            editor.apply()
        }

    /**
     * typeName is the campaign tag passed to LotteryRepository.getBonScanStatus, and refreshData
     * requests the entries in declaration order.
     */
    enum class AcceptTypes(val typeName: String) {
        BON_TYPE_1("2025_Bonscan_Frequenz_01"),
        BON_TYPE_2("2025_Bonscan_Frequenz_02"),
        BON_TYPE_3("2025_Bonscan_Frequenz_03"),
        BON_TYPE_4("2025_Bonscan_Frequenz_04"),
        BON_TYPE_5("2025_Bonscan_Frequenz_05"),
        BON_TYPE_6("2025_Bonscan_Frequenz_06"),
        BON_TYPE_7("2025_Bonscan_Frequenz_07"),
    }

    /**
     * Computed on each read. In production it joins startDay, startYear and startTime into the
     * form dd-MM-yyyy HH:mm:ss, with the day-month part first. Development builds use startDev in
     * its place.
     */
    private val startDate: String
        get() = if (Utils.isDevelopmentFlavor())
            "$startDev-$startYear $startTime"
        else
            "$startDay-$startYear $startTime"

    /**
     * Unlike the other date string getters, endDate is public.
     */
    val endDate: String
        get() = if (Utils.isDevelopmentFlavor())
            "$endDev-$endYear $endTime"
        else
            "$endDay-$endYear $endTime"

    private val startDateInfo: String
        get() = if (Utils.isDevelopmentFlavor())
            "$startDev-$startYear $startTime"
        else
            "$startDay-$startYear $startTime"

    private val endDateInfo: String
        get() = if (Utils.isDevelopmentFlavor())
            "$endDev-$endYear $endTime"
        else
            "$endDay-$endYear $endTime"

    /**
     * endEndDev and endEndDay equal endDev and endDay, so the result matches endDate in both
     * flavors.
     */
    private val endEndDate: String
        get() = if (Utils.isDevelopmentFlavor())
            "$endEndDev-$endYear $endTime"
        else
            "$endEndDay-$endYear $endTime"

}
