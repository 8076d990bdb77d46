/*
 * Holds the configuration and per-card cached data of a week-based bingo campaign, and drives the
 * refresh of that data. Fixed date strings become the inherited lottery time windows, and
 * currentWeek maps the device clock onto weeks 1 to 4, or onto maxWeek after the last start.
 * Win-code lists, instruction pages and last-fetch timestamps for each week are stored as Gson
 * JSON in preferences, under keys prefixed with the session card number. updateData starts
 * repository loads and counts each successful completion in updateDataCounter against the total it
 * expects in updateDataCount. shouldUpdateParameters uses the stored timestamps to skip past weeks
 * whose parameters are already current, and refreshData must be called before a second full load
 * can run.
 */
package de.zennofen.app.lotteries.lottery_bingo

import com.google.gson.reflect.TypeToken
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_bingo.network.getBingoInstructionWeek
import de.zennofen.app.lotteries.lottery_bingo.network.getBingoParameters
import de.zennofen.app.lotteries.lottery_bingo.network.getBingoWinList
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoInitialInfoFragment
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A single shared instance, so maxWeek, both update counters and firstDataUpdate are shared by
 * every caller.
 */
object BingoLottery : Lottery(){

    override var conditionsUrlResId = "https://www.bonuscard.example/teilnahmebedingungen/3aus99?asInline=1"
    override var conditionsNameResId = "\"3 aus 99\""
    override var conditionsTrackingViewName = DCTrackingManager.ptpBingoLegalWebView.pageName

    private const val startYear = "2022"
    private const val startDay = "28-10"
    private const val startTime = "00:00:00"
    private const val endYear = "2022"
    private const val endDay = "30-11"
    private const val endEndDay = "04-12"
    private const val endTime = "23:59:59"
    private const val startInfoDay = "31-10"
    private const val endInfoDay = "20-11"

    /**
     * Each getter assembles "day-month-year time", e.g. startDate gives "28-10-2022 00:00:00"; the
     * inherited dateFormat used below must accept this shape.
     */
    private val startDate get() = "$startDay-$startYear $startTime"
    val endDate get() = "$endDay-$startYear $endTime"
    private val endEndDate get() = "$endEndDay-$startYear $endTime"
    private val startDateInfo get() = "$startInfoDay-$startYear $startTime"
    private val endDateInfo get() = "$endInfoDay-$startYear $endTime"
    private val blackWeekStartDate get() = "21-11-$startYear $startTime"
    private val blackWeekEndDate get() = "$endDay-$startYear $endTime"

    // DEV

    private const val startDev = "28-10"

    /**
     * Parsed once when the object is initialized. Entry ends at the same instant that closing
     * starts (endDate), while the closing, lottery and menu windows run on to endEndDate.
     */
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * The black-week window runs from 21-11 at midnight to the end of endDate (30-11 23:59:59).
     */
    val blackWeekStart: Date? = dateFormat.parse(blackWeekStartDate)
    val blackWeekEnd: Date? = dateFormat.parse(blackWeekEndDate)

    override val lotteryCampaignName = "2022_PUEP_2"
    override val formId = "202211-puep-nl-app"
    override val deeplink = "puep22022"
    override val trackingName = "202210-puep"

    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    override val menuIconResID = R.drawable.svg_campaign_bg
    override val menuTextResID = R.string.lottery_bingo_2021_menu_name
    override val menuTrackingParameter = DCTrackingManager.ptpBingo.pageName

    override val lotteryPrizes = listOf<LotteryPrize>()

    override val overviewFragment: BaseFragment = BingoOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay = BingoInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val pageName: String? = null

    /**
     * The card number and a trailing space prefix every per-card preference key, as in "<card>
     * KEY_WIN_LIST". It is read from the session on each access.
     */
    val cardNumber get() = SessionManager.userCardNumber+" "
    /**
     * Returned by currentWeek once the last week start has passed, and also sets how many
     * instruction weeks updateData loads and how many completions it expects.
     */
    var maxWeek = 4
    /**
     * updateDataCount is the number of successful loads the current updateData run expects;
     * updateDataCounter counts those that have arrived so far.
     */
    var updateDataCount = 0
    var updateDataCounter = 0
    /**
     * Lets the full load in updateData(0) run once; refreshData sets it back to true.
     */
    private var firstDataUpdate = true
    override val isLotteryActive = false

    /**
     * Captures the generic List<LotterySingleWinCodes> type so Gson can rebuild the element type,
     * which erasure would otherwise lose.
     */
    private val lotteryWinCodesListType: Type =
        object : TypeToken<List<LotterySingleWinCodes>>() {}.type

    /**
     * Recomputed on every access from the current device time, so its value changes as the clock
     * crosses a week start.
     */
    val currentWeek get(): Int {
        val devNow = Calendar.getInstance().time
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The trailing Z is not part of the pattern, so parsing stops before it and each start is
        // read in the device's default time zone.
        val weekOneStart = sdf.parse("2022-10-31T00:00:00Z")
        val weekTwoStart = sdf.parse("2022-11-07T00:00:00Z")
        val weekThreeStart = sdf.parse("2022-11-14T00:00:00Z")
        val weekFourStart = sdf.parse("2022-11-21T00:00:00Z")
        val weekFiveStart = sdf.parse("2022-12-02T00:00:00Z")

        // Both bounds are strict, e.g. 10-11-2022 gives 2, and any time before the week-one start
        // falls through to 1.
        return when {
            devNow.after(weekOneStart) && devNow.before(weekTwoStart) -> {
                1
            }
            devNow.after(weekTwoStart) && devNow.before(weekThreeStart) -> {
                2
            }
            devNow.after(weekThreeStart) && devNow.before(weekFourStart) -> {
                3
            }
            devNow.after(weekFourStart) && devNow.before(weekFiveStart) -> {
                4
            }
            // From 02-12 onward the result is maxWeek, which is 4 unless a caller has changed it.
            devNow.after(weekFiveStart) -> {
                maxWeek
            }
            else -> {
                1
            }
        }
    }

    /**
     * Holds, per card and per week, when that week's parameters were last fetched successfully, in
     * "yyyy-MM-dd'T'HH:mm:ss" form. It reads as an empty string until the first successful fetch
     * writes it.
     */
    private var lotteryWinGameListW1LastUpdate
        get() = preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W1_UPDATE", "") ?: ""
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W1_UPDATE", value).apply()
        }

    private var lotteryWinGameListW2LastUpdate
        get() = preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W2_UPDATE", "") ?: ""
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W2_UPDATE", value).apply()
        }

    private var lotteryWinGameListW3LastUpdate
        get() = preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W3_UPDATE", "") ?: ""
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W3_UPDATE", value).apply()
        }

    private var lotteryWinGameListW4LastUpdate
        get() = preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W4_UPDATE", "") ?: ""
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W4_UPDATE", value).apply()
        }

    private var lotteryWinGameListW5LastUpdate
        get() = preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W5_UPDATE", "") ?: ""
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W5_UPDATE", value).apply()
        }

    /**
     * Each read parses the stored JSON again. A missing key yields a null string, for which Gson
     * returns null, so the getter falls back to an empty list.
     */
    var lotteryWinGameListW1
        get() = gson.fromJson<List<LotterySingleWinCodes>>(preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W1", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W1", gson.toJson(value)).apply()
        }

    var lotteryWinGameListW2
        get() = gson.fromJson<List<LotterySingleWinCodes>>(preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W2", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W2", gson.toJson(value)).apply()
        }

    var lotteryWinGameListW3
        get() = gson.fromJson<List<LotterySingleWinCodes>>(preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W3", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W3", gson.toJson(value)).apply()
        }

    var lotteryWinGameListW4
        get() = gson.fromJson<List<LotterySingleWinCodes>>(preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W4", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W4", gson.toJson(value)).apply()
        }

    var lotteryWinGameListW5
        get() = gson.fromJson<List<LotterySingleWinCodes>>(preferences.getString(cardNumber+"KEY_WIN_GAME_LIST_W5", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_GAME_LIST_W5", gson.toJson(value)).apply()
        }

    /**
     * Same per-card storage as the weekly lists, but under a single key that is not tied to a
     * week.
     */
    var lotteryWinList
        get() = gson.fromJson<List<LotterySingleWinCodes>>(preferences.getString(cardNumber+"KEY_WIN_LIST", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) {
            preferences.edit().putString(cardNumber+"KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /**
     * A missing key or an empty stored string makes Gson return null, so the getter falls back to
     * a default LandingPageInstruction.
     */
    var instructionW1
        get() = gson.fromJson<LandingPageInstruction>(preferences.getString(cardNumber+"KEY_INSTRUCTION_W1", null), campaignInstructionType) ?: LandingPageInstruction()
        set(value) {
            try {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W1", gson.toJson(value)).apply()
            } catch (e: Exception) {
                // If serialization throws, an empty string is stored instead, which the getter
                // then reads back as a default LandingPageInstruction.
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W1", "").apply()
            }
        }

    var instructionW2
        get() = gson.fromJson<LandingPageInstruction>(preferences.getString(cardNumber+"KEY_INSTRUCTION_W2", null), campaignInstructionType) ?: LandingPageInstruction()
        set(value) {
            try {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W2", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W2", "").apply()
            }
        }

    var instructionW3
        get() = gson.fromJson<LandingPageInstruction>(preferences.getString(cardNumber+"KEY_INSTRUCTION_W3", null), campaignInstructionType) ?: LandingPageInstruction()
        set(value) {
            try {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W3", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W3", "").apply()
            }
        }

    var instructionW4
        get() = gson.fromJson<LandingPageInstruction>(preferences.getString(cardNumber+"KEY_INSTRUCTION_W4", null), campaignInstructionType) ?: LandingPageInstruction()
        set(value) {
            try {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W4", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W4", "").apply()
            }
        }

    var instructionW5
        get() = gson.fromJson<LandingPageInstruction>(preferences.getString(cardNumber+"KEY_INSTRUCTION_W5", null), campaignInstructionType) ?: LandingPageInstruction()
        set(value) {
            try {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W5", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString(cardNumber+"KEY_INSTRUCTION_W5", "").apply()
            }
        }

    /**
     * Unlike the other stored values, this key is not prefixed with the card number, so one flag
     * covers every card; it defaults to true.
     */
    var isEnabled: Boolean
        get() { return preferences.getBoolean("KEY_IS_ENABLED", true) }
        set(value) { preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply() }

    /**
     * Menu visibility depends only on the stored flag, not on menuDateStart or menuDateEnd.
     */
    override fun isTodayMenuTimePeriod() = isEnabled

    /**
     * Builds a new dialog on each access. Users who accepted the newsletter terms get the legal
     * tracking view and the others get its NL variant, and conditionsTrackingViewName is
     * overwritten as a side effect.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
            val conditionsTracking = DCTrackingManager.ptpBingoLegalWebView
            conditionsTrackingViewName = conditionsTracking.pageName
            LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
        }
        else {
            val conditionsTracking = DCTrackingManager.ptpBingoLegalWebViewNL
            conditionsTrackingViewName = conditionsTracking.pageName
            LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true)
        }
    }

    /**
     * Only re-arms the full load; nothing is fetched until updateData(0) is called again.
     */
    override fun refreshData() {
        firstDataUpdate = true
    }

    /**
     * Clears the inherited data and restores the default counters, but leaves firstDataUpdate as
     * it is, so a full reload still needs refreshData.
     */
    fun resetCounter() {
        clearAllData()
        maxWeek = 4
        updateDataCount = 0
        updateDataCounter = 0
    }

    /**
     * With no week given, the current week is used, e.g. in week 3 this returns
     * "campaign_participated_202210puep_G3".
     */
    fun getCurrentCampaignAirship(week: Int? = null): String {
        return "campaign_participated_202210puep_G${week ?: currentWeek}"
    }

    /**
     * For example, week 2 gives "2022_PUEP_2_G2".
     */
    fun getCurrentCampaignName(week: Int? = null): String {
        return "${lotteryCampaignName}_G${week ?: currentWeek}"
    }

    /**
     * Weeks 1 to 5 map to their own string resources; any other value returns an empty string.
     */
    fun getCurrentParamKeys(week: Int? = null) : String {
        val theWeek = week ?: currentWeek
        return when (theWeek) {
            1 -> {
                context.getString(R.string.lottery_bingo_param_keys_1)
            }
            2 -> {
                context.getString(R.string.lottery_bingo_param_keys_2)
            }
            3 -> {
                context.getString(R.string.lottery_bingo_param_keys_3)
            }
            4 -> {
                context.getString(R.string.lottery_bingo_param_keys_4)
            }
            5 -> {
                context.getString(R.string.lottery_bingo_param_keys_5)
            }
            else -> ""
        }
    }

    /**
     * A positive week loads only that week's parameters plus the win list. Week 0 runs the full
     * load, but only while firstDataUpdate is true. Every successful load increments
     * updateDataCounter, so progress is complete once it reaches updateDataCount.
     */
    fun updateData(week: Int = 0) {
        if (week > 0) {
            updateDataCounter = 0
            // Two completions are expected here: the parameters of the given week and the win
            // list.
            updateDataCount = 2
            LotteryRepository.getBingoParameters(week).loadInBackground().observeForever { status ->
                if (status.status == DataResource.Status.SUCCESS){
                    updateDataCounter++
                }
            }

            // The win list is the second counted completion.
            LotteryRepository.getBingoWinList().loadInBackground().observeForever { status ->
                if (status.status == DataResource.Status.SUCCESS){
                    updateDataCounter++
                }
            }
        } else {
            // Later calls with week 0 do nothing until refreshData sets the flag again.
            if (firstDataUpdate) {
                updateDataCounter = 0
                // In week 2 with maxWeek 4 this expects 7 completions: the win list, one per
                // instruction week and one per parameter week.
                updateDataCount = currentWeek + 1 + maxWeek
                // The status load is started but has no observer, so it is not part of the counted
                // completions.
                LotteryRepository.getStatus(this).loadInBackground()

                LotteryRepository.getBingoWinList().loadInBackground().observeForever { status ->
                    if (status.status == DataResource.Status.SUCCESS) {
                        updateDataCounter++
                    }
                }

                // Instructions are loaded for every week up to maxWeek, including weeks that have
                // not started yet.
                for (i in 1..maxWeek) {
                    LotteryRepository.getBingoInstructionWeek(i).loadInBackground()
                        .observeForever { status ->
                        if (status.status == DataResource.Status.SUCCESS) {
                            updateDataCounter++
                        }
                    }
                }

                // Parameters are only considered for weeks that have started, so this loop adds
                // currentWeek completions to the expected total.
                for (i in 1..currentWeek) {

                    val updateParameters = when(i) {
                        1 -> {
                            shouldUpdateParameters(i, lotteryWinGameListW1)
                        }
                        2 -> {
                            shouldUpdateParameters(i, lotteryWinGameListW2)
                        }
                        3 -> {
                            shouldUpdateParameters(i, lotteryWinGameListW3)
                        }
                        4 -> {
                            shouldUpdateParameters(i, lotteryWinGameListW4)
                        }
                        else -> {
                            // Week 5 and later are reached only when maxWeek is raised above 4. A
                            // week 5 with a stored timestamp is checked, and any other week is
                            // always fetched.
                            if (maxWeek == 5) {
                                shouldUpdateParameters(i, lotteryWinGameListW5)
                            }
                            else {
                                true
                            }
                        }
                    }

                    if (updateParameters) {
                        LotteryRepository.getBingoParameters(i)
                            .loadInBackground().observeForever { status ->
                            if (status.status == DataResource.Status.SUCCESS) {
                                when (i) {
                                    1 -> {
                                        // The timestamp uses the same pattern that
                                        // shouldUpdateParameters parses, so a later run can
                                        // compare it against the end of the week.
                                        lotteryWinGameListW1LastUpdate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
                                    }
                                    2 -> {
                                        lotteryWinGameListW2LastUpdate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
                                    }
                                    3 -> {
                                        lotteryWinGameListW3LastUpdate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
                                    }
                                    4 -> {
                                        lotteryWinGameListW4LastUpdate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
                                    }
                                    else -> {
                                        if (maxWeek == 5) {
                                            lotteryWinGameListW5LastUpdate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
                                        }
                                    }
                                }

                                // Counted only on success, so a failed fetch leaves the total
                                // unreached and stores no timestamp.
                                updateDataCounter++
                            }
                        }
                    } else {
                        // A skipped week is counted at once, so updateDataCounter can still reach
                        // updateDataCount.
                        updateDataCounter++
                    }
                }

                // Cleared as soon as the loads are dispatched, not when they finish, so loads that
                // fail are not retried until refreshData is called.
                firstDataUpdate = false
            }
        }
    }

    /**
     * Returns true for the current week or any later week. For an earlier week it returns false
     * only when that week's stored timestamp parses to a time at or after the end of the week.
     */
    private fun shouldUpdateParameters(week: Int, winGameList: List<LotterySingleWinCodes>?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // Despite their names, these are the end dates of each week used for comparison, e.g. week
        // one is compared against 07-11-2022 00:00 local time.
        val weekOneStart = sdf.parse("2022-11-07T00:00:00Z")
        val weekTwoStart = sdf.parse("2022-11-14T00:00:00Z")
        val weekThreeStart = sdf.parse("2022-11-21T00:00:00Z")
        val weekFourStart = sdf.parse("2022-12-01T00:00:00Z")
        val weekFiveStart = sdf.parse("2022-12-02T00:00:00Z")

        winGameList.isNullOrEmpty()

        // The current week's parameters may still change, so they are always fetched.
        if (week < currentWeek) {
            val lastUpdate = when (week) {
                1 -> {
                    lotteryWinGameListW1LastUpdate
                }
                2 -> {
                    lotteryWinGameListW2LastUpdate
                }
                3 -> {
                    lotteryWinGameListW3LastUpdate
                }
                4 -> {
                    lotteryWinGameListW4LastUpdate
                }
                5 -> {
                    lotteryWinGameListW5LastUpdate
                }
                else -> {
                    // Weeks outside 1 to 5 have no stored timestamp and are always fetched.
                    return true
                }
            }

            val compareDate = when (week) {
                1 -> {
                    weekOneStart
                }
                2 -> {
                    weekTwoStart
                }
                3 -> {
                    weekThreeStart
                }
                4 -> {
                    weekFourStart
                }
                else -> {
                    weekFiveStart
                }
            }

            // Parameters of a past week are reloaded until they were fetched after that week ended
            return try {
                // An empty timestamp, left when no fetch has succeeded yet, fails to parse, and
                // the catch below then returns true.
                val lastUpdateDate = sdf.parse(lastUpdate)
                // For example, week 1 fetched at "2022-11-06T20:00:00" is before 07-11, so it is
                // fetched again; a fetch at "2022-11-08T09:00:00" makes the week skip.
                lastUpdateDate == null || lastUpdateDate.before(compareDate)
            }
            catch (e: Exception) {
                true
            }
        }
        return true
    }
}
