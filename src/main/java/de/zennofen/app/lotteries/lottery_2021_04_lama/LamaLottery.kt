/*
 * Configures a time-limited lottery campaign as a singleton on the shared Lottery base. It
 * supplies the campaign's identifiers, dialog and overview fragments, and the date windows that
 * gate the menu, info, entry and closing phases. refreshData starts a status load and watches the
 * user's points data, counting qualifying bookings into a status level kept in shared preferences.
 * Once the status window has passed, and only if the conditions were accepted inside it,
 * selectLamaPrize works through the prize IDs for that level one request at a time, then refreshes
 * coupons and the win list. The remaining state (win list, wardrobe choices, enabled flag, landing
 * page instruction) is read from and written to preferences on every access rather than cached.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_04_lama.network.getLamaWinList
import de.zennofen.app.lotteries.lottery_2021_04_lama.network.selectLamaPrize
import de.zennofen.app.lotteries.lottery_2021_04_lama.ui.LamaInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_04_lama.ui.LamaOutroInfoFragment
import de.zennofen.app.lotteries.lottery_2021_04_lama.ui.LamaOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status.ERROR
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status.SUCCESS
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.repositories.dc.repositories.points.BookingType.BSI
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object LamaLottery : Lottery() {
    override val isLotteryActive = false
    override val pageName: String? = null

    /**
     * Distinct from prizeSelectionCampaignName, which only selectLamaPrize sends with each prize
     * request.
     */
    override val lotteryCampaignName: String = "Crazy_Lama_2021"

    // Campaign name sent when selecting a prize
    const val prizeSelectionCampaignName: String = "Crazy_Lama_Aktion_2021"

    override val formId: String = "202103-lama-nl-app"
    override val deeplink: String = "lama2021"
    override val trackingName: String = "202103-lama"

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID: Int = R.string.lottery_lama_2021_menu_name
    override val menuTrackingParameter: String = DCTrackingManager.ptpLama.pageName

    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    /**
     * No prizes are listed here; selectLamaPrize takes its prize IDs from levelPrizeIds instead.
     */
    override val lotteryPrizes: List<LotteryPrize> = listOf()

    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val initialInfoDialogFragment: LotteryOverlay = LamaInitialInfoFragment()

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    /**
     * Holds display text with literal quotation marks, not a resource ID; the conditions URL below
     * is likewise a literal string.
     */
    override var conditionsNameResId: String = "\"Laufsteg für dein Lama\""
    override var conditionsUrlResId: String = "https://www.bonus-program.example/teilnahmebedingungen/lama?asInline=1"
    override var conditionsTrackingViewName = DCTrackingManager.ptpLamaLegalWebView.pageName

    /**
     * Each read re-evaluates the tracking view name from whether the current card number accepted
     * the newsletter terms, stores it in conditionsTrackingViewName, and returns a new dialog
     * instance built with it, so that field only reflects the most recent read.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        conditionsTrackingViewName = if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) {
            DCTrackingManager.ptpLamaLegalWebView
        } else {
            DCTrackingManager.ptpLamaLegalWebViewNL
        }.pageName
        return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName)
    }


    /**
     * Every date string below branches on the build flavor, so the development build runs its
     * campaign windows on a separate schedule from all other flavors.
     */
    private val startDate: String get() {
        return if (BuildConfig.FLAVOR == "development") {
            "08-03-2021 00:00:00"
        } else {
            "29-03-2021 00:00:00"
        }
    }

    private val endDate: String get() {
        return if (BuildConfig.FLAVOR == "development") {
            "14-03-2021 23:59:59"
        } else {
            "11-04-2021 23:59:59"
        }
    }

    private val endEndDate: String get() {
        return if (BuildConfig.FLAVOR == "development") {
            "21-03-2021 23:59:59"
        } else {
            "18-04-2021 23:59:59"
        }
    }

    private val startDateInfo: String get() {
        return if (BuildConfig.FLAVOR == "development") {
            "08-03-2021 00:00:00"
        } else {
            "30-03-2021 00:00:00"
        }
    }

    /**
     * These windows are parsed once, at object initialisation, with the base class's dateFormat.
     * Menu, entry and the overall lottery end at endEndDate, the info and status windows end at
     * endDate, and the closing phase spans the gap between the two; only the initial info window
     * opens at startDateInfo.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)



    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)

    override val overviewFragment: BaseFragment = LamaOverviewFragment()

    /**
     * Only users who accepted the conditions get the outro, as a new fragment on each read;
     * everyone else gets null.
     */
    override val closingInfoDialogFragment: LotteryOverlay? get() {
        return if (userAcceptedLotteryConditions) LamaOutroInfoFragment() else null
    }

    var statusOverwritten = false

    private var firstDataUpdate = true

    /**
     * Menu visibility ignores the menu date window and follows only the stored isEnabled flag,
     * which defaults to true.
     */
    override fun isTodayMenuTimePeriod(): Boolean = isEnabled

    /**
     * Both loads run in the background, and the points result is handled in the observer, so
     * statusLevel and pointsDataLoading change only after this method has returned.
     */
    public override fun refreshData() {
        LotteryRepository.getStatus(this).loadInBackground()
        firstDataUpdate = true
        // observeForever ties the observer to no lifecycle, so it stays attached after the result
        // arrives.
        AppRepositories.pointsRepository.getPointsData(SessionManager.cardNumber, false).loadInBackground().observeForever {
            when (it.status) {
                SUCCESS -> {
                    // A success without data returns early, which leaves pointsDataLoading
                    // unchanged.
                    val data = it.data ?: return@observeForever
                    // Status level is the number of BSI bookings within the status period
                    statusLevel = 0
                    for (booking in data.bookings) {
                        if (booking.bookingType == BSI) {
                            // The window is half-open: a BSI booking stamped exactly at
                            // statusInfoDateStart counts, one stamped exactly at statusInfoDateEnd
                            // does not. For example, three BSI bookings inside the window plus one
                            // after it give a status level of three.
                            if ((booking.transactionDate == statusInfoDateStart || booking.transactionDate.after(statusInfoDateStart)) && booking.transactionDate.before(statusInfoDateEnd)) {
                                statusLevel++
                            }
                        }
                    }
                    if (userAcceptedLotteryConditions && userAcceptedLotteryConditionsDate.isNotEmpty()) {
                        // The acceptance date is stored as year-month-day text. If parsing yields
                        // null, the current time is used, and then the before-end check and the
                        // later after-end check cannot both pass, so no prize is selected.
                        val firstDraw = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(userAcceptedLotteryConditionsDate) ?: Date()

                        // Prizes are selected once the status period is over, if the conditions were accepted during it
                        if (firstDraw.before(statusInfoDateEnd)) {
                            val now = Calendar.getInstance().time
                            // Selection needs the status window to be closed and a level of at
                            // least one; it may run again on every later refresh, with already
                            // chosen IDs skipped inside selectLamaPrize.
                            if (now.after(statusInfoDateEnd) && statusLevel > 0) {
                                selectLamaPrize()
                            }
                        }
                    }
                    // Cleared on both success and error so callers can stop waiting; other
                    // statuses, such as loading, leave it set.
                    pointsDataLoading = false
                }
                ERROR -> { pointsDataLoading = false }
                else -> {}
            }
        }
    }

    /**
     * Only refreshData's observer changes this, and no code here sets it back to true after it has
     * been cleared.
     */
    var pointsDataLoading = true


    /**
     * In-memory index into the current level's ID list. It is not persisted, so after a restart it
     * starts at zero and the stored prize ID string decides which entries are skipped; within one
     * process it is never reset, so once it reaches the list size later calls go straight to the
     * refresh branch.
     */
    private var prizeListCount: Int = 0
    // ** IMPORTANT ** THIS is already prizes id ** IMPORTANT **
    private val levelPrizeIds = hashMapOf(
            1 to "520",
            2 to "521,522,523,524,525",
            3 to "526,527,528,529,530",
            4 to "531,532,533,534,535"
    )

    /**
     * Recurses through the level's IDs one selection request at a time, advancing prizeListCount
     * on each success or skip. Example: statusLevel 6 is capped to 4, giving five IDs; if the
     * first is already stored, the index moves to 1 and the method recurses; a successful request
     * for the second appends it to the stored string and recurses again. When the index reaches
     * the list size, coupons and the win list are refreshed.
     */
    private fun selectLamaPrize() {
        val currentStatusLevel = if (statusLevel > 4) 4 else statusLevel
        // A level with no entry yields an empty list, which leads straight to the refresh branch.
        val levelIds = levelPrizeIds[currentStatusLevel]?.split(",") ?: listOf()
        if (prizeListCount < levelIds .size) {
            // This is current level prize id
            val prizeId = levelIds[prizeListCount]
            // Choose only if winlist not contain the id
            if (!lotteryWinListPrizeIdList.contains(prizeId, true)) {
                // The contains check above is a case-insensitive substring test on the
                // comma-joined string, not a whole-ID match. Any status other than SUCCESS leaves
                // the index unchanged and ends the chain until the next call.
                LotteryRepository.selectLamaPrize(prizeId, prizeSelectionCampaignName).observeForever {
                    when (it.status) {
                        SUCCESS -> {
                            prizeListCount = prizeListCount + 1
                            // Keeps the stored value comma-separated without a leading comma: the
                            // first ID is written alone.
                            lotteryWinListPrizeIdList = if (lotteryWinListPrizeIdList.isEmpty())
                                prizeId else "${lotteryWinListPrizeIdList},$prizeId"
                            if (prizeListCount < levelIds.size) {
                                selectLamaPrize()
                            } else {
                                AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
                                // This one need to refresh list when done
                                LotteryRepository.getLamaWinList().loadInBackground()
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                // An ID already recorded is skipped without sending a request.
                prizeListCount = prizeListCount + 1
                selectLamaPrize()
            }

        } else {
            AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
            // This one need to refresh list when done
            LotteryRepository.getLamaWinList().loadInBackground()
        }
    }

    /**
     * Stored as JSON under KEY_WIN_LIST and parsed again on every read; when gson yields null for
     * a missing entry, readers get an empty list.
     */
    var lotteryWinList: List<LotteryWin>
        get() {
            return gson.fromJson(preferences.getString(KEY_WIN_LIST, null), lotteryWinListType) ?: listOf<LotteryWin>()
        }
        set(value) { preferences.edit().putString(KEY_WIN_LIST, gson.toJson(value)).apply() }

    /**
     * Comma-separated prize IDs already selected, persisted so that skipping survives restarts.
     */
    private var lotteryWinListPrizeIdList: String
        get() {
            return preferences.getString(KEY_WIN_LIST_PRIZE_IDS, "") ?: ""
        }
        set(value) { preferences.edit().putString(KEY_WIN_LIST_PRIZE_IDS, value).apply() }

    /**
     * Five wardrobe slots, each stored as text and defaulting to "1"; writes go through apply, so
     * they are persisted asynchronously.
     */
    var lamaWardrobeSet1: String
        get() { return preferences.getString(KEY_SET_1, "1") ?: "1" }
        set(value) { preferences.edit().putString(KEY_SET_1, value).apply() }
    var lamaWardrobeSet2: String
        get() { return preferences.getString(KEY_SET_2, "1") ?: "1" }
        set(value) { preferences.edit().putString(KEY_SET_2, value).apply() }
    var lamaWardrobeSet3: String
        get() { return preferences.getString(KEY_SET_3, "1") ?: "1" }
        set(value) { preferences.edit().putString(KEY_SET_3, value).apply() }
    var lamaWardrobeSet4: String
        get() { return preferences.getString(KEY_SET_4, "1") ?: "1" }
        set(value) { preferences.edit().putString(KEY_SET_4, value).apply() }
    var lamaWardrobeSet5: String
        get() { return preferences.getString(KEY_SET_5, "1") ?: "1" }
        set(value) { preferences.edit().putString(KEY_SET_5, value).apply() }


    var isEnabled: Boolean
        get() { return preferences.getBoolean(KEY_IS_ENABLED, true) }
        set(value) { preferences.edit().putBoolean(KEY_IS_ENABLED, value).apply() }

    /**
     * Rewritten by refreshData on each successful points load, first to zero and then once per
     * counted booking, each step a separate preference write.
     */
    var statusLevel: Int
        get() { return preferences.getInt(KEY_LAMA_STATUS, 0) }
        set(value) { preferences.edit().putInt(KEY_LAMA_STATUS, value).apply() }

    /**
     * If serialising throws, an empty string replaces the previous value; reads fall back to a new
     * LandingPageInstruction whenever gson yields null.
     */
    var instruction: LandingPageInstruction
        get() { return gson.fromJson(preferences.getString(KEY_INSTRUCTION, null), campaignInstructionType) ?: LandingPageInstruction() }
        set(value) {
            preferences.edit().run {
                try {
                    putString(KEY_INSTRUCTION, gson.toJson(value)).apply()
                } catch (e: Exception) {
                    putString(KEY_INSTRUCTION, "").apply()
                }
            }
        }

    // SET keys
    private const val KEY_SET_1 = "KEY_LAMA_SET_1"
    private const val KEY_SET_2 = "KEY_LAMA_SET_2"
    private const val KEY_SET_3 = "KEY_LAMA_SET_3"
    private const val KEY_SET_4 = "KEY_LAMA_SET_4"
    private const val KEY_SET_5 = "KEY_LAMA_SET_5"

    // Win list keys
    private const val KEY_WIN_LIST = "KEY_WIN_LIST"
    private const val KEY_WIN_LIST_PRIZE_IDS = "KEY_LAMA_WIN_LIST_PRIZE_IDS"

    /**
     * Like KEY_WIN_LIST, these three keys carry no campaign prefix, unlike the set and prize ID
     * keys.
     */
    private const val KEY_IS_ENABLED = "KEY_IS_ENABLED"
    private const val KEY_LAMA_STATUS = "KEY_LAMA_STATUS"
    private const val KEY_INSTRUCTION = "KEY_INSTRUCTION"
}
