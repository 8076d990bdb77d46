/*
 * Configures one time-bound save-and-win campaign as a singleton Lottery. Day-month constants are
 * joined with a year and a time into strings, and dateFormat parses those strings into the menu,
 * lottery, entry, status, info and closing windows. Per-user game state lives in preferences: the
 * win list is stored as JSON under a key prefixed by the card number, and the unlocked level count
 * is derived from that list. refreshData starts the repository loads. The terms dialog getter
 * picks a tracking name from the user's newsletter consent before it builds the dialog.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024

import com.google.gson.reflect.TypeToken

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.getCouponList
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.getPuepParameters
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.getPuepWinList
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.updatePuepParameters
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepSaveAndWinInitialInfoFragment
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepSaveAndWinOverviewFragment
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

object PuepSaveAndWinLottery : Lottery() {

    const val KEYS = "L1,L2,L3,L4,L5,L6,L7,L8,L9,L10"

    /**
     * Day-month strings that the getters below extend with a year and a time; endEndDay pushes the
     * menu, lottery and closing windows past the entry end.
     */
    private const val startDay = "01-11"
    private const val endDay = "03-12"
    private const val endEndDay = "08-12"
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"
    private const val startYear = "2024"
    private const val endYear = "2024"
    private const val startInfoDay = "28-10"
    private const val endInfoDay = "02-12"
    private const val startDev = "01-11"


    override val lotteryCampaignName = "2024_PUEP_2"
    override val formId = "202411-puep-nl-app"
    override val deeplink = "puep22024"
    override val trackingName = "202411-puep"

    override val menuIconResID: Int = R.drawable.svg_campaign_bg
    override val menuTextResID: Int = R.string.lottery_puep_menu_name
    override val menuTrackingParameter: String = DCTrackingManager.ptpPuep.pageName
    override val pageName: String? = null

    override val isLotteryActive = false
    /**
     * Ignores the menu dates and returns the stored isEnabled flag, which stays true until
     * something writes false.
     */
    override fun isTodayMenuTimePeriod(): Boolean = isEnabled

    override val lotteryPrizes: List<LotteryPrize> = listOf()

    override var sharingHeadlineString = ""
    override var sharingTextString: String = ""
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null

    override var conditionsNameResId = "\"Glücks-Los\""
    override var conditionsUrlResId = "https://www.loyaltycard.example/teilnahmebedingungen/gluecks-los"
    override var conditionsTrackingViewName = DCTrackingManager.ptpPuepLegalWebView.pageName

    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val initialInfoDialogFragment = PuepSaveAndWinInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null


    private val endEndDate: String
        get() = "$endEndDay-$endYear $endTime"
    /**
     * startDate is declared further down, but it is a getter over constants, so calling it here
     * during object initialization already gives the full string.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * Runs on every access. It first overwrites conditionsTrackingViewName according to newsletter
     * consent for the current card, then builds a new dialog with that name, so the assignment
     * must stay before newInstance.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = run {
            if (AppRepositories.getDataProtectionRepository()
                    .userAcceptedNewsletterTerms(SessionManager.userCardNumber)
            ) {
                conditionsTrackingViewName = DCTrackingManager.ptpPuepSaveAndWinLegalWebView.pageName
                LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true
                )

            } else {
                conditionsTrackingViewName = DCTrackingManager.ptpPuepSaveAndWinLegalWebViewNL.pageName
                LotteryTermsDialogFragment.newInstance(
                    this,
                    conditionsTrackingViewName,
                    true
                )
            }
        }
    val endDate: String
        get() = "$endDay-$endYear $endTime"
    private val startDate: String
        get() = "$startDay-$startYear $startTime"
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    val gameUrl: String
        get() = when (BuildConfig.FLAVOR.equals("development", true)) {
            true -> "https://aktionint.loyaltycard.example/winni-game/?"
            false -> "https://aktion.loyaltycard.example/winni-game/?"
        }


    /**
     * The info window uses its own day constants but shares startYear, endYear and the boundary
     * times with the other windows.
     */
    private val endDateInfo: String
        get() = "$endInfoDay-$endYear $endTime"
    private val startDateInfo: String
        get() = "$startInfoDay-$startYear $startTime"
    override var initialInfoDateStart: Date? = dateFormat.parse(startDateInfo)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDateInfo)

    /**
     * Entry and status share the span from startDate to endDate; closing begins at endDate and
     * runs to endEndDate, so it picks up exactly where entry stops.
     */
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)
    override var closingDateStart: Date? = dateFormat.parse(endDate)
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)


    var levelScores: MutableList<LotteryData.Parameter> = mutableListOf()

    var couponList: List<LotteryCoupon> = emptyList()


    /**
     * Read from the session on each access, so the win-list key follows the current card
     * number.
     */
    val cardNumber: String
        get() = "${SessionManager.userCardNumber} "


    /**
     * Derived from the stored win list on each read: no wins gives 1, and three stored wins give
     * 4.
     */
    val unlockedLevels: Int
        get() = lotteryWinList.size + 1



    /**
     * Stored in preferences and defaults to false when the key is absent; apply() writes
     * asynchronously.
     */
    var winHintShowed: Boolean
        get() = preferences.getBoolean("KEY_WIN_HINT_SHOWED", false)
        set(value) = preferences.edit().putBoolean("KEY_WIN_HINT_SHOWED", value).apply()

    var gameIntroShowed: Boolean
        get() = preferences.getBoolean("KEY_GAME_INTRO_SHOWED", false)
        set(value) = preferences.edit().putBoolean("KEY_GAME_INTRO_SHOWED", value).apply()

    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()


    /**
     * Calls loadInBackground on the status, win-list, coupon and parameter requests in that order
     * and returns nothing.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this).loadInBackground()

        LotteryRepository.getPuepWinList().loadInBackground()
        //Update coupon list
        LotteryRepository.getCouponList().loadInBackground()
        //  update parameters
        LotteryRepository.getPuepParameters().loadInBackground()
    }
    /**
     * shared preferences
     *
     * for save Win List per card number
     */
    private val lotteryWinCodesListType: Type = object : TypeToken<List<LotterySingleWinCodes>>() {}.type

    /**
     * The key is the card number, with its trailing space, plus KEY_WIN_LIST, so each card keeps
     * its own list. A missing entry makes fromJson return null, and the getter falls back to an
     * empty list. The setter replaces the whole stored list.
     */
    var lotteryWinList: List<LotterySingleWinCodes>
        get() = gson.fromJson(preferences.getString("${cardNumber}KEY_WIN_LIST", null), lotteryWinCodesListType) ?: mutableListOf()
        set(value) = preferences.edit().putString("${cardNumber}KEY_WIN_LIST", gson.toJson(value)).apply()

    /**
     * Returns a new fragment on every access.
     */
    override val overviewFragment: BaseFragment get() = PuepSaveAndWinOverviewFragment()
    /**
     * Wraps the level and score in one Parameter and hands it to the repository.
     */
    fun updateLevelParameters(level: String, score: String){
        LotteryRepository.updatePuepParameters(LotteryData.Parameter(level, score))
    }


    /**
     * Parses both fixed bounds on every call; after and before are strict, so a moment equal to
     * either bound counts as inactive.
     */
    fun isCrossAffiliateActive(): Boolean {
        val now = Calendar.getInstance().time
        val startCrossAffiliate = dateFormat.parse("21-11-2024 00:00:00")
        val endCrossAffiliate = dateFormat.parse("02-12-2024 23:59:59")
        return now.after(startCrossAffiliate) && now.before(endCrossAffiliate)

    }
}
