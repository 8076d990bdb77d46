/*
 * Turns the member's points bookings into a per-partner purchase status for a seasonal lottery,
 * then claims prizes and chooses which dialogs to show. refreshPointsData loads the instruction,
 * the status and the points data. On success it filters the bookings, sets the SessionManager
 * purchase flags and statusLevel, and then either starts the selectSpringPrize chain or clears the
 * flags. shouldShowStatusUpdateDialog compares those flags with the in-memory purchasedPartners
 * set, and reading statusUpdateDialogFragment adds newly seen partners to that set, so the check
 * has to run before the getter. Persistent values live in preferences, some of them as Gson JSON,
 * while selectedPrizeIds and purchasedPartners last only as long as the process.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.helper.DialogHelper
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_05_spring.network.selectSpringPrize
import de.zennofen.app.lotteries.lottery_2021_05_spring.network.getSpringInstruction
import de.zennofen.app.lotteries.lottery_2021_05_spring.network.getSpringWinList
import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SpringInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SpringOverviewFragment
import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SpringPrizeFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.repositories.dc.repositories.points.BookingType
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A singleton, so every screen shares the same in-memory sets and the same preference-backed
 * values.
 */
object SpringLottery: Lottery() {
    /* ––––– DEFINE NEW LOTTERY HERE -————————————————————————————————————————————————————————————— */
    // Dates are defined in the getters at the bottom of the file, with separate values for the development flavor

    /* Lottery Information */
    override val isLotteryActive: Boolean = false
    override val lotteryCampaignName: String = "Fruehling_2021"
    override val formId: String = "202104-fruehling-nl-app"
    override val deeplink: String = "eismanufaktur2021"

    override val trackingName: String = DCTrackingManager.ptpSpring.pageName
    override val pageName: String = DCTrackingManager.ptpSpring.pageName

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_spring
    override val menuTextResID: Int = R.string.lottery_spring_2021_menu_name
    override val menuTrackingParameter: String = DCTrackingManager.ptpSpringLegalWebView.pageName

    /**
     * Prizes are not listed here; selectSpringPrize claims them by the PRIZE_ID constants instead.
     */
    override val lotteryPrizes: List<LotteryPrize> = listOf()

    override var sharingHeadlineString: String = ""
    override val sharingSubjectResID: Int? = null
    override var sharingTextString: String = ""
    override val sharingTextResID: Int? = null

    /* Coupons */
    val pseudoCouponList = listOf(
            arrayOf("9941000049280",
                    "4-fach Punkte",
                    "auf den gesamten Einkauf",
                    "Für mindestens 30 € einkaufen,\num diesen Coupon freizuschalten.",
                    "dc_2021_eis_manufaktur_coupons_edeka_marktkauf"),
            arrayOf("4250913329033",
                    "6-fach Punkte",
                    "auf eine Tankfüllung",
                    "Mindestens 30 Liter Kraftstoff tanken,\num diesen Coupon freizuschalten.",
                    "dc_2021_eis_manufaktur_coupons_esso"),
            arrayOf("9941283105048",
                    "5-fach Punkte",
                    "auf den gesamten Einkauf",
                    "Für mindestens 30 € einkaufen,\num diesen Coupon freizuschalten.",
                    "dc_2021_eis_manufaktur_coupons_netto"),
            arrayOf("4041857988499",
                    "6-fach Punkte",
                    "auf den gesamten Einkauf",
                    "Für mindestens 200 € einkaufen,\num diesen Coupon freizuschalten.",
                    "dc_2021_eis_manufaktur_coupons_hammer"),
            arrayOf("2021tchibogewinn",
                    "10-fach Punkte",
                    "für den nächsten Online-Einkauf",
                    "Für mindestens 50 € online shoppen,\num diesen Coupon freizuschalten.",
                    "dc_2021_eis_manufaktur_coupons_tchibo"),
            arrayOf("2021deichmanngewinn",
                    "15-fach Punkte",
                    "für den nächsten Online-Einkauf",
                    "Für mindestens 50 € online shoppen,\num diesen Coupon freizuschalten.",
                    "dc_2021_eis_manufaktur_coupons_deichmann")
    )

    /* Terms and Conditions */
    override var conditionsNameResId: String = "\"Die verrückte Eis-Manufaktur\""
    /**
     * Despite the ResId suffix, this holds a plain string and not an Android resource id.
     */
    override var conditionsUrlResId: String = "https://www.loyaltycard.example/teilnahmebedingungen/eismanufaktur?asInline=1"
    override var conditionsTrackingViewName: String = DCTrackingManager.ptpSpringLegalWebView.pageName

    /* Instruction Step Fragments */
    override val overviewFragment: BaseFragment = SpringOverviewFragment()

    /* Dialog Fragments */
    override val initialInfoDialogFragment: LotteryOverlay = SpringInitialInfoFragment()

    /**
     * This getter has a side effect: every read adds each flagged partner to purchasedPartners.
     * Because the set ignores duplicates, it only grows when a flag is newly true. A second read
     * right after the first therefore returns null.
     */
    override val statusUpdateDialogFragment: LotteryOverlay? get() {
        val initialStringsSize = purchasedPartners.size
        if (SessionManager.hasPurchaseEdeka) purchasedPartners += "edeka"
        if (SessionManager.hasPurchaseEsso) purchasedPartners += "esso"
        if (SessionManager.hasPurchaseNetto) purchasedPartners += "netto"
        if (SessionManager.hasPurchaseHammer) purchasedPartners += "hammer"
        if (SessionManager.hasPurchaseTchibo) purchasedPartners += "tchibo"
        if (SessionManager.hasPurchaseDeichmann) purchasedPartners += "deichmann"

        // If two partners become flagged at once, last() is the one added later in the fixed check
        // order above, so only that partner's prize fragment is returned. The other partner is
        // still added to the set.
        return if (purchasedPartners.size > initialStringsSize) {
            // Show the prize of the most recently added partner
            SpringPrizeFragment.newInstance(purchasedPartners.last())
        } else {
            null
        }
    }

    // A status update is due when more partners were purchased at than already shown
    override val shouldShowStatusUpdateDialog: Boolean get() {
        // Example: with three flags true and two partners already shown, 2 < 3 makes the count
        // part true. After one read of statusUpdateDialogFragment the set holds three, and this
        // turns false.
        val shownPartnersCount = purchasedPartners.size
        var purchasedPartnersCount = 0
        if (SessionManager.hasPurchaseEdeka) purchasedPartnersCount++
        if (SessionManager.hasPurchaseEsso) purchasedPartnersCount++
        if (SessionManager.hasPurchaseNetto) purchasedPartnersCount++
        if (SessionManager.hasPurchaseHammer) purchasedPartnersCount++
        if (SessionManager.hasPurchaseTchibo) purchasedPartnersCount++
        if (SessionManager.hasPurchaseDeichmann) purchasedPartnersCount++

        return shownPartnersCount < purchasedPartnersCount && (isTodayStatusInfoTimePeriod() || isTodayClosingTimePeriod())
    }

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        // The tracking view name is recomputed on each read from the newsletter consent for the
        // current card, and stored in the shared field before being passed to the dialog.
        conditionsTrackingViewName = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) DCTrackingManager.ptpSpringLegalWebView.pageName else DCTrackingManager.ptpSpringLegalWebViewNL.pageName

        return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
    }
    /* ––––— END OF LOTTERY DEFINITION —————————————————————————————————————————————————————————————— */

    var isEnabled: Boolean
    get() = preferences.getBoolean("KEY_IS_ENABLED", true)
    set(value) {
        // apply() writes the preference asynchronously, so a read straight after a set sees the
        // in-memory value.
        preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
    }

    /*   ICE CREAM FREEZER  */
    var springIceSet1: String get() {return preferences.getString("KEY_SPRING_SET_1", "") ?: ""} set(value) {preferences.edit().putString("KEY_SPRING_SET_1", value).apply()}
    var springIceSet2: String get() {return preferences.getString("KEY_SPRING_SET_2", "") ?: ""} set(value) {preferences.edit().putString("KEY_SPRING_SET_2", value).apply()}
    var springIceSet3: String get() {return preferences.getString("KEY_SPRING_SET_3", "") ?: ""} set(value) {preferences.edit().putString("KEY_SPRING_SET_3", value).apply()}
    var springIceSet4: String get() {return preferences.getString("KEY_SPRING_SET_4", "") ?: ""} set(value) {preferences.edit().putString("KEY_SPRING_SET_4", value).apply()}
    var springIceSet5: String get() {return preferences.getString("KEY_SPRING_SET_5", "") ?: ""} set(value) {preferences.edit().putString("KEY_SPRING_SET_5", value).apply()}
    var springIceSet6: String get() {return preferences.getString("KEY_SPRING_SET_6", "") ?: ""} set(value) {preferences.edit().putString("KEY_SPRING_SET_6", value).apply()}

    /**
     * A missing preference makes Gson return null, which falls back to a fresh
     * LandingPageInstruction, so callers never get null.
     */
    var instruction: LandingPageInstruction get() {
        val value = preferences.getString("KEY_INSTRUCTION", null)
        return gson.fromJson<LandingPageInstruction>(value, campaignInstructionType) ?: LandingPageInstruction()
    } set(value) {
        try {
            preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
        } catch (ex: Exception) {
            // If serialising fails, the key is overwritten rather than left holding an older
            // instruction.
            preferences.edit().putString("KEY_INSTRUCTION", "").apply()
        }
    }
    /**
     * List of winners
     */
    var lotteryWinList: List<LotteryWin> get() {
        val value = preferences.getString("KEY_WIN_LIST", null)
        // A missing key yields an empty list instead of null.
        return gson.fromJson(value, lotteryWinListType) ?: emptyList()
    } set(value) {
        preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
    }

    /**
     * Prize ids already claimed or won in this session. It stops the same prize from being
     * requested twice and is cleared in onAppBecameBackground.
     */
    private val selectedPrizeIds = mutableSetOf<String>()

    /**
     * Partners whose purchase the member has already been shown, in the order they were shown.
     */
    val purchasedPartners = mutableSetOf<String>()

    /**
     * Persisted count of distinct qualifying partners. Each successful points load resets it to
     * zero and counts it again.
     */
    var statusLevel: Int get() = preferences.getInt("KEY_SPRING_STATUS", 0)
        set(value) = preferences.edit().putInt("KEY_SPRING_STATUS", value).apply()

    var statusOverwritten: Boolean = false

    /**
     * Starts true. The points observer sets it to false after an error, or after a success when
     * overrideLoadingStatus is true.
     */
    var pointsDataLoading: Boolean = true

    override fun refreshData() {
        // Passing false means that a successful load here leaves pointsDataLoading unchanged.
        refreshPointsData(false)
    }

    /**
     * The instruction and status requests start without waiting for their results. Only the points
     * request is observed, and it drives the status and prize logic below.
     */
    fun refreshPointsData(overrideLoadingStatus: Boolean = true) {
        // Get new instruction
        LotteryRepository.getSpringInstruction().loadInBackground()

        // Get AppInfo
        LotteryRepository.getStatus(this).loadInBackground()

        // Without accepted conditions, the first-run flag and all purchase flags are reset before
        // the points data arrives.
        if (!this.userAcceptedLotteryConditions) {
            resetDefaults()
        }

        // This will also populate the SessionManager shared pref with purchase data on success
        AppRepositories.pointsRepository.getPointsData(SessionManager.cardNumber, true).loadInBackground().observeForever { resource ->
            when (resource.status) {
                DataResource.Status.SUCCESS -> {
                    // A success without data ends this update early, so pointsDataLoading is not
                    // changed either.
                    val springPointsBookings = resource.data ?: return@observeForever

                    statusLevel = 0
                    val tcsAcceptDate = if (userAcceptedLotteryConditionsDate.isNotEmpty()) {
                        try {
                            // The date is parsed at midnight in the default time zone, so bookings
                            // from any time on the acceptance day pass the filter below. A parse
                            // failure yields null.
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(userAcceptedLotteryConditionsDate)
                        } catch (ex: Exception) {
                            null
                        }
                    } else {
                        null
                    }

                    val bookings: MutableList<PointsBooking> = mutableListOf()

                    // With no valid acceptance date, no bookings are counted, statusLevel stays 0,
                    // and neither the prize branch nor the reset branch below runs.
                    if (tcsAcceptDate != null) {
                        springPointsBookings.bookings.filter {
                            // Keeps BSI bookings from the acceptance moment onward (the equality
                            // check makes it inclusive), strictly before the end of the
                            // status-info period.
                            it.bookingType == BookingType.BSI && (it.transactionDate.time == tcsAcceptDate.time || it.transactionDate.after(tcsAcceptDate))
                                    && it.transactionDate.before(statusInfoDateEnd)
                        }.apply { bookings += this }
                    }

                    // Local guards that let each partner count once per pass, however many of its
                    // bookings qualify.
                    var countEdeka = false
                    var countEsso = false
                    var countNetto = false
                    var countHammer = false
                    var countTchibo = false
                    var countDeichmann = false

                    // Each partner raises the status level once at most
                    for (booking in bookings) {
                        // The partner and outlet are lowercased with Locale.ROOT, so the exact
                        // comparisons do not depend on the device locale.
                        val partner = booking.partner.toString().lowercase(Locale.ROOT)
                        val outlet = booking.outlet.toString().lowercase(Locale.ROOT)

                        // The first branch accepts either of two partner names under one flag.
                        // Example: bookings of 14 and 20 points there give one increment, from the
                        // 20-point booking. A 14-point booking alone gives none.
                        if ((partner == "marktkauf" || partner == "edeka") && booking.points >= 15 && !countEdeka) {
                            // Edeka booking
                            SessionManager.hasPurchaseEdeka = true

                            statusLevel++
                            countEdeka = true
                        } else if (partner == "esso" && booking.points >= 15 && !countEsso) {
                            // Esso booking
                            SessionManager.hasPurchaseEsso = true

                            statusLevel++
                            countEsso = true
                        } else if (partner == "netto" && booking.points >= 15 && !countNetto) {
                            // Netto booking
                            SessionManager.hasPurchaseNetto = true

                            statusLevel++
                            countNetto = true
                        } else if (partner == "hammer" && booking.points >= 100 && !countHammer) {
                            // Hammer booking
                            SessionManager.hasPurchaseHammer = true

                            statusLevel++
                            countHammer = true
                        } else if ((partner.contains("tchibo", true) || outlet.contains("tchibo", true)) && booking.points >= 25 && !countTchibo) {
                            // Tchibo booking
                            SessionManager.hasPurchaseTchibo = true

                            statusLevel++
                            countTchibo = true
                        } else if ((partner.contains("deichmann", true) || outlet.contains("deichmann", true)) && booking.points >= 25 && !countDeichmann) {
                            // Deichmann booking
                            SessionManager.hasPurchaseDeichmann = true

                            statusLevel++
                            countDeichmann = true
                        }
                    }

                    // Prizes are claimed only when the acceptance came before the status period
                    // ended, the lottery has started, and at least one partner qualified.
                    // Otherwise every purchase flag is cleared, including flags set a moment ago
                    // in this pass.
                    if (tcsAcceptDate != null) {
                        if (tcsAcceptDate.before(statusInfoDateEnd) && Calendar.getInstance().time.after(lotteryDateStart) && statusLevel > 0) {
                            // A non-empty set means a claim chain already ran or is running in
                            // this session, so no new chain starts.
                            if (selectedPrizeIds.isEmpty()) {
                                selectSpringPrize()
                            }
                        } else {
                            resetPurchases()
                        }
                    }

                    // Loading and other non-final statuses return early. An error falls through
                    // and clears the loading flag.
                    if (!overrideLoadingStatus) return@observeForever
                }
                DataResource.Status.ERROR -> {
                }
                else -> return@observeForever
            }

            pointsDataLoading = false
        }
    }

    override fun onAppBecameBackground() {
        // Clearing here lets the next refresh start a new claim chain after the app comes back to
        // the foreground.
        selectedPrizeIds.clear()
        super.onAppBecameBackground()
    }

    private fun resetDefaults() {
        // Marks the next lottery visit as a first run.
        SessionManager.lotteryFirstRun = true

        resetPurchases()
    }

    private fun resetPurchases() {
        // Reset status
        SessionManager.hasPurchaseEdeka = false
        SessionManager.hasPurchaseEsso = false
        SessionManager.hasPurchaseNetto = false
        SessionManager.hasPurchaseHammer = false
        SessionManager.hasPurchaseTchibo = false
        SessionManager.hasPurchaseDeichmann = false
    }

    /**
     * Claims prizes one at a time. Each successful request adds its id and calls this method
     * again, until no flagged prize is left unclaimed, and then the refresh-and-dialog branch
     * runs.
     */
    private fun selectSpringPrize() {
        // Prizes already in the stored win list count as selected and are never requested again.
        selectedPrizeIds.addAll(lotteryWinList.map { it.prizeId })

        var purchasedPrizeIds = mutableListOf<String>()
        if (SessionManager.hasPurchaseEdeka) purchasedPrizeIds.add(PRIZE_ID_EDK)
        if (SessionManager.hasPurchaseEsso) purchasedPrizeIds.add(PRIZE_ID_ESSO)
        if (SessionManager.hasPurchaseNetto) purchasedPrizeIds.add(PRIZE_ID_NMD)
        if (SessionManager.hasPurchaseHammer) purchasedPrizeIds.add(PRIZE_ID_HAMMER)
        if (SessionManager.hasPurchaseTchibo) purchasedPrizeIds.add(PRIZE_ID_TCHIBO)
        if (SessionManager.hasPurchaseDeichmann) purchasedPrizeIds.add(PRIZE_ID_DEICHMANN)

        // Picks the first flagged prize not yet selected, in the fixed flag order above.
        val prizeIdToSelect = purchasedPrizeIds.firstOrNull { !selectedPrizeIds.contains(it) }
        if (prizeIdToSelect != null) {
            // On any other status the chain stops without retrying, and no dialog is requested.
            // Because selectedPrizeIds may then be non-empty, the next attempt comes only after
            // onAppBecameBackground clears it.
            LotteryRepository.selectSpringPrize(prizeIdToSelect).observeForever {
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        selectedPrizeIds.add(prizeIdToSelect)

                        // Call this method again to select next prize, if user has multiple winnings
                        selectSpringPrize()
                    }
                    else -> {
                    }
                }
            }
        } else {
            // Refresh data
            AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
            // Reloads coupons and the win list so that the claimed prizes appear, then asks for
            // the lottery dialog.
            LotteryRepository.getSpringWinList().loadInBackground()

            // Show dialog
            DialogHelper.lotteryDialogRequest.value = true
        }
    }

    /**
     * Prize ids sent to the server, one for each purchase flag; the mapping is fixed in
     * selectSpringPrize.
     */
    private const val PRIZE_ID_EDK = "550"
    private const val PRIZE_ID_ESSO = "551"
    private const val PRIZE_ID_NMD = "553"
    private const val PRIZE_ID_HAMMER = "552"
    private const val PRIZE_ID_TCHIBO = "555"
    private const val PRIZE_ID_DEICHMANN = "554"

    /* –––– > Duration dates –––––– */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate); override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate); override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo); override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    /**
     * The status period ends at endDate, while the lottery, menu and entry periods run to
     * endEndDate. The gap between them is the closing period.
     */
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate); override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate); override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var closingDateStart: Date? = dateFormat.parse(endDate); override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * The menu item's visibility depends only on the stored isEnabled flag, not on the menu dates
     * above.
     */
    override fun isTodayMenuTimePeriod(): Boolean = isEnabled

    /**
     * These getters pick the development-flavor strings or the release strings. The date
     * properties above parse them once, when the object is initialised.
     */
    private val startDateInfo  get() = if (BuildConfig.FLAVOR == "development") { "05-04-2021 00:00:00" } else { "26-04-2021 00:00:00" }
    private val endDateInfo  get() = if (BuildConfig.FLAVOR == "development") { "17-04-2021 00:00:00" } else { "10-05-2021 23:59:59" }

    private val startDate  get() = if (BuildConfig.FLAVOR == "development") { "05-04-2021 00:00:00" } else { "26-04-2021 00:00:00" }
    private val endEndDate  get() = if (BuildConfig.FLAVOR == "development") { "18-04-2021 23:59:59" } else { "19-05-2021 23:59:59" }
    /**
     * Public, unlike the other date strings, and it sets the end of the status-info period and the
     * start of the closing period.
     */
    val endDate get() = if (BuildConfig.FLAVOR == "development") { "17-04-2021 00:00:00" } else { "16-05-2021 23:59:59" }

    /* –––– < Duration dates –––––– */

}
