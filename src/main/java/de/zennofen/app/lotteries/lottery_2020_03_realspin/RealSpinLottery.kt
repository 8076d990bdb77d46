/*
 * Configures one lottery campaign as a singleton on the Lottery base class, supplying fixed
 * identifiers, the fragments for each phase, and date windows parsed from three string constants.
 * All windows share one start; initial info, status info and entry end at endDate, while the
 * lottery, menu and closing windows run to the later endEndDate. Menu timing follows a persisted
 * enable flag instead of dates, and refreshData starts three background loads. The flag and two
 * win-code lists live in preferences, the lists as JSON through gson with one shared list type.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_03_realspin.network.getRealSpinParameters
import de.zennofen.app.lotteries.lottery_2020_03_realspin.network.getRealSpinWinList
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponOverviewFragment
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinOutroLastChanceFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.ui.BaseFragment

import java.lang.reflect.Type
import java.util.Date

object RealSpinLottery : Lottery() {
    override val pageName: String? = null
    override val trackingName: String = "202003-puep"
    override val deeplink: String = "puep2020"
    override val formId: String = "202003-puep-nl-app"

    /**
     * A custom getter, so each access creates a new fragment instance; the same holds for the
     * initial-info and closing fragments.
     */
    override val overviewFragment: BaseFragment? get() = RealSpinCouponOverviewFragment()
    override val menuTrackingParameter: String = ""

    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {
            // Rebuilt on every access from the current conditions name and URL, so later changes
            // to those two vars are picked up.
            val conditionsDialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                    context,
                    conditionsNameResId,
                    conditionsUrlResId,
                    R.string.general_lbl_conditions_lottery
            )

            return LotteryTermsDialogFragment.newInstance("", LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY, conditionsDialog)
        }

    /**
     * Read through context when the object is first initialized, so the string resources must
     * resolve at that moment.
     */
    override var conditionsNameResId: String = context.getString(R.string.realspin_coupon_conditions_name)
    override var conditionsUrlResId: String = context.getString(R.string.realspin_coupon_conditions_url)
    override val conditionsTrackingViewName: String = ""

    /**
     * The private const vals below are compile-time constants inlined here, so using them before
     * their declaration is valid.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    /**
     * Fixed to false, independent of the date windows above.
     */
    override val isLotteryActive = false
    /**
     * Returns the stored enable flag, which is true until something stores false.
     */
    override fun isTodayMenuTimePeriod() = isEnabled

    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDate)
    override val initialInfoDialogFragment: LotteryOverlay? get() = RealSpinInitialInfoFragment()

    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)

    /**
     * Starts one second after entryDateEnd, so the closing window follows entry without overlap.
     */
    override var closingDateStart: Date? = dateFormat.parse("30-03-2020 00:00:00")
    override var closingDateEnd: Date? = dateFormat.parse(endEndDate)
    override val closingInfoDialogFragment: LotteryOverlay? get() = RealSpinOutroLastChanceFragment()

    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override val lotteryCampaignName = "PUEP_1_2020"
    override val menuIconResID = R.drawable.menu_ic_lottery_jetski
    override val menuTextResID = R.string.menu_itm_lottery_realspin
    override fun refreshData() {
        LotteryRepository.apply {
            // Each call only starts a load, and the method returns before any result arrives.
            getStatus(this@RealSpinLottery).loadInBackground()
            getRealSpinParameters().loadInBackground()
            getRealSpinWinList().loadInBackground()
        }
    }

    var isEnabled: Boolean
        get() = preferences.getBoolean(KEY_IS_ENABLED, true)
        set(isEnabled) {
            // apply() writes in the background, so the new value is not on disk when the setter
            // returns.
            preferences.edit().putBoolean(KEY_IS_ENABLED, isEnabled).apply()
        }

    /**
     * A TypeToken keeps the generic element type that a plain class literal would lose; both list
     * properties use it.
     */
    val lotteryWinCodesListType: Type =
            object : TypeToken<List<LotterySingleWinCodes>>() {}.type

    var lotteryWinGameList: MutableList<LotterySingleWinCodes>
        get() {
            val listType = lotteryWinCodesListType
            // A missing key yields a null string, gson returns null for it, and the fallback is an
            // empty list. Each read builds a new list, so mutating the result changes nothing
            // stored unless it is assigned back.
            return gson.fromJson(preferences.getString(KEY_WIN_GAME_LIST, null), listType) ?: ArrayList()
        }
        set(winCodesList) {
            val listString = gson.toJson(winCodesList)
            preferences.edit().putString(KEY_WIN_GAME_LIST, listString).apply()
        }

    /**
     * Same storage scheme as lotteryWinGameList, but under its own key, so the two lists never
     * overwrite each other.
     */
    var lotteryWinList: MutableList<LotterySingleWinCodes>
        get() = gson.fromJson(preferences.getString(KEY_WIN_LIST, null), lotteryWinCodesListType) ?: ArrayList()
        set(winCodesList) {
            val listString = gson.toJson(winCodesList)
            preferences.edit().putString(KEY_WIN_LIST, listString).apply()
        }

    private const val KEY_IS_ENABLED = "KEY_IS_ENABLED"
    private const val KEY_WIN_GAME_LIST = "KEY_WIN_GAME_LIST"
    private const val KEY_WIN_LIST = "KEY_WIN_LIST"

    private const val startDate = "02-03-2020 00:00:00"
    private const val endDate = "29-03-2020 23:59:59"
    private const val endEndDate = "05-04-2020 23:59:59"
}
