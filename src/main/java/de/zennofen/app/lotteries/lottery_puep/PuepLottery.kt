/*
 * Sets up one seasonal lottery as a singleton on top of the Lottery base. Day, year and time
 * strings are joined into date-time text and parsed with the inherited dateFormat to give the
 * start and end of each phase. Per-player progress lives in the inherited preferences, where the
 * win list is kept as Gson JSON under a key prefixed by the card number. The number of stored wins
 * decides how many game levels are unlocked. refreshData starts background loads of status, wins,
 * coupons and level parameters through LotteryRepository, and level scores go back through
 * updatePuepParameters.
 */
package de.zennofen.app.lotteries.lottery_puep

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_puep.network.getCouponList
import de.zennofen.app.lotteries.lottery_puep.network.getPuepParameters
import de.zennofen.app.lotteries.lottery_puep.network.getPuepWinList
import de.zennofen.app.lotteries.lottery_puep.network.updatePuepParameters
import de.zennofen.app.lotteries.lottery_puep.ui.PuepInitialInfoFragment
import de.zennofen.app.lotteries.lottery_puep.ui.PuepOverviewFragment
import de.zennofen.app.lotteries.models.LotteryCoupon
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date

object PuepLottery: Lottery() {

    /* --------------------------- GAME EVENT VARIABLES --------------------------- */

    override val isLotteryActive             : Boolean       = false

    /**
     * Each day constant holds both day and month; endEndDay is the final end, which comes after
     * entries close at endDay.
     */
    private const val startDay               : String        = "26-02"
    private const val endDay                 : String        = "02-04"
    private const val endEndDay              : String        = "14-04"

    private const val startDev               : String        = "26-02"
    private const val startInfoDay           : String        = "26-02"
    private const val endInfoDay             : String        = "31-03"

    /**
     * Start dates always use startYear and all end dates use endYear, so each window's text gets
     * its year from one of these two.
     */
    private const val startYear              : String        = "2024"
    private const val endYear                : String        = "2024"

    private const val startTime              : String        = "00:00:00"
    private const val endTime                : String        = "23:59:59"

    // helper
    private fun getStartDate()              : String        =  "$startDay-$startYear $startTime"
    /**
     * Each helper builds the day constant, a dash, the year, a space and the time, so the day
     * constants and time strings must fit the pattern the inherited dateFormat expects.
     */
    fun getEndDate()                        : String        =  "$endDay-$endYear $endTime"
    private fun getEndEndDate()             : String        =  "$endEndDay-$endYear $endTime"
    private fun getStartDateInfo()          : String        =  "$startInfoDay-$startYear $startTime"
    private fun getEndDateInfo()            : String        =  "$endInfoDay-$endYear $endTime"

    /**
     * The lottery and menu windows run to the later final end, while entry and status info stop at
     * the earlier end day; the gap between them is the closing phase set further down.
     */
    override var lotteryDateStart   : Date?         = dateFormat.parse( getStartDate() )
    override var lotteryDateEnd     : Date?         = dateFormat.parse( getEndEndDate() )

    override var menuDateStart      : Date?         = dateFormat.parse( getStartDate() )
    override var menuDateEnd        : Date?         = dateFormat.parse( getEndEndDate() )

    /**
     * The initial info window has its own day strings, so it can end before entries close.
     */
    override var initialInfoDateStart: Date?        = dateFormat.parse( getStartDateInfo() )
    override var initialInfoDateEnd  : Date?        = dateFormat.parse( getEndDateInfo() )

    override var statusInfoDateStart: Date?         = dateFormat.parse( getStartDate() )
    override var statusInfoDateEnd  : Date?         = dateFormat.parse( getEndDate() )

    override var entryDateStart     : Date?         = dateFormat.parse( getStartDate() )
    override var entryDateEnd       : Date?         = dateFormat.parse( getEndDate() ) // actual entry close

    /**
     * The closing phase starts at the same instant entry ends and lasts until the final end, so
     * the two windows share one boundary.
     */
    override var closingDateStart   : Date?         = dateFormat.parse( getEndDate() )
    override var closingDateEnd     : Date?         = dateFormat.parse( getEndEndDate() )

    /* --------------------------- PUEP GAME CONFIG VARIABLES --------------------------- */

    override val lotteryCampaignName         : String        = "2024_PUEP_1"

    override val formId: String                      = "202402-puep-nl-app"

    override val deeplink                    : String        = "puep12024"

    override val trackingName: String = "202402-puep"

    // resources
    override val sharingSubjectResID         : Int?          =   null
    override val sharingTextResID            : Int?          =   null

    // menu configuration
    override val menuIconResID               : Int           =   R.drawable.menu_ic_quiz
    override val menuTextResID               : Int           =   R.string.lottery_puep_menu_name
    override val menuTrackingParameter       : String        =   DCTrackingManager.ptpPuep.pageName

    override val lotteryPrizes               : List<LotteryPrize> = emptyList()

    override var sharingHeadlineString       : String        =   ""
    override var sharingTextString           : String        =   ""

    override var conditionsNameResId         : String = "\"Glücks-Code\""
    override var conditionsUrlResId          : String = "https://www.loyalty.example/teilnahmebedingungen/gluecks-los?asInline=1"

    override var conditionsTrackingViewName=               DCTrackingManager.ptpPuepLegalWebView.pageName

    override val pageName            : String?              = null
    /**
     * The val holds a single fragment instance created with the object and returned on every
     * access; there are no status or closing overlays for this lottery.
     */
    override val initialInfoDialogFragment: PuepInitialInfoFragment = PuepInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /* --------------------------- GAME RELATED GETTERS & SETTERS --------------------------- */

    val cardNumber get() = SessionManager.cardNumber + " "
    var couponList: List<LotteryCoupon> = emptyList()

    /**
     * Ten comma-separated level keys, one for each level from L1 to L10.
     */
    const val KEYS = "L1,L2,L3,L4,L5,L6,L7,L8,L9,L10"

    /**
     * Holds per-level parameters and starts empty; nothing in this object fills it.
     */
    var levelScores: List<LotteryData.Parameter> = arrayListOf()

    /**
     * Wraps level and score into one Parameter for the repository; levelScores is not changed
     * here.
     */
    fun updateLevelParameters(level: String, score: String) {
        LotteryRepository.updatePuepParameters(LotteryData.Parameter(level, score))
    }

    // one level more than the number of wins so far
    fun getUnlockedLevels(): Int = lotteryWinList.size + 1

    /**
     * The key does not include the card number, so every card used on the device shares this flag;
     * it is false until first set.
     */
    var gameIntroShowed: Boolean
        get() = preferences.getBoolean("KEY_GAME_INTRO_SHOWED", false)
        set(showed) { preferences.edit().putBoolean("KEY_GAME_INTRO_SHOWED", showed).apply() }


    /**
     * Like gameIntroShowed, this is one device-wide flag with a default of false.
     */
    var winHintShowed: Boolean
        get() = preferences.getBoolean("KEY_WIN_HINT_SHOWED", false)
        set(showed) { preferences.edit().putBoolean("KEY_WIN_HINT_SHOWED", showed).apply() }

    // Cross-affiliate period
    fun isCrossAffiliateActive(): Boolean {
        // The bounds are parsed again on each call, and after and before are strict, so the exact
        // boundary instants fall outside the period.
        val currentDate: Date = Calendar.getInstance().time
        val start =  dateFormat.parse("20-03-2024 00:00:00")
        val end =  dateFormat.parse("24-03-2024 23:59:59")
        return currentDate.after(start) && currentDate.before(end)
    }

    /**
     * Defaults to true when never written.
     */
    var isEnabled: Boolean
        get()       = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value)  = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    /**
     * Menu visibility here depends only on the stored flag and not on the menu dates above.
     */
    override fun isTodayMenuTimePeriod(): Boolean = isEnabled

    /* --------------------------- TERMS AND CONDITIONS RELATED VARIABLES --------------------------- */

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get()
    {
        // tracking view depends on whether the newsletter terms were accepted

        val url:LotteryTermsDialogFragment

        // Both branches build the same dialog with the flag true and differ only in the tracking
        // page name, which is first stored in conditionsTrackingViewName and then handed to the
        // dialog.
        if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) {
            conditionsTrackingViewName = DCTrackingManager.ptpPuepLegalWebView.pageName

            url = LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName, true
            )
        }
        else {
            conditionsTrackingViewName = DCTrackingManager.ptpPuepLegalWebViewNL.pageName

            url = LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName, true
            )
        }

        return url
    }

    /**
     * Every read decodes the stored JSON again and every write replaces the whole list, so
     * changing one entry means reading, editing and assigning the list back.
     */
    var lotteryWinList: List<LotterySingleWinCodes>
        get() {
            // The TypeToken keeps the generic element type that a plain List class would lose, so
            // Gson builds LotterySingleWinCodes items.
            val listType: Type = object : TypeToken<List<LotterySingleWinCodes>>() {}.type

            // The key is the card number, a trailing space and then the key name, so each card
            // keeps its own list.
            val lotteryWinListString = preferences.getString(cardNumber + "KEY_WIN_LIST", null)

            // With nothing stored the string is null, Gson returns null for it, and the elvis
            // turns that into an empty list.
            return gson.fromJson(lotteryWinListString, listType) ?: arrayListOf()
        }
        set(value)
        {
            preferences.edit().putString(cardNumber + "KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /* --------------------------- LOTTERY NOTIFICATIONS --------------------------- */

    override val overviewFragment: BaseFragment get() = PuepOverviewFragment()

    /**
     * Starts four loads: lottery status for this object, then the win list, the coupon list and
     * the level parameters.
     */
    override fun refreshData()
    {
        LotteryRepository.getStatus(
            this
        ).loadInBackground()

        LotteryRepository.getPuepWinList().loadInBackground()
        LotteryRepository.getCouponList().loadInBackground()
        LotteryRepository.getPuepParameters().loadInBackground()

    }

    fun getGameUrl(): String {
        // Chooses between two fixed base addresses by a case-insensitive comparison of two string
        // literals; both addresses end in a question mark.
        return when ("playstore".equals("development", ignoreCase = true)) {

            true -> "https://aktionint.loyalty.example/winni-game/?"

            false -> "https://aktion.loyalty.example/winni-game/?"
        }
    }

}
