/*
 * Configures one lottery campaign as a singleton `Lottery`. It holds fixed identifiers, fragment
 * factories and date windows parsed from constant strings through the inherited `dateFormat`. Win
 * lists, an enabled flag and a landing instruction are kept as JSON or boolean values in the
 * inherited `preferences`, each under its own fixed key, and every getter falls back to a fresh
 * default when nothing is stored. Menu visibility follows the enabled flag rather than the dates,
 * and `refreshData` starts repository loads for status, parameters and win list.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.getLuckySwingParameters
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.getLuckySwingWinList
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingCouponOverviewFragment
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingOutroLastChanceFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

object LuckySwingLottery: Lottery() {

    override val pageName: String? = null
    override val lotteryCampaignName = "PUEP_2_2020"
    override val formId = "202011-puep2-nl-app"
    override val deeplink = "puep22020"
    override val trackingName = "202011-puep2"
    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_lucky_swing
    override val menuTrackingParameter = ""
    override val lotteryPrizes: List<LotteryPrize> = listOf()
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override var conditionsNameResId: String = "\"Mit Schwung zum Glück\""
    override var conditionsUrlResId: String = "https://www.loyalty-card.example/teilnahmebedingungen/gluecks-los?asInline=1"
    override var conditionsTrackingViewName = ""
    /**
     * Custom getters build a new fragment on every access, so each caller gets its own instance
     * rather than a shared one.
     */
    override val overviewFragment: BaseFragment? get() = LuckySwingCouponOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay? get() = LuckySwingInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? get() = LuckySwingOutroLastChanceFragment()
    override val isLotteryActive: Boolean = false

    /**
     * These strings must match the pattern of the inherited `dateFormat`, since they are parsed
     * when the object is initialised.
     */
    private const val startDate = "02-11-2020 00:00:00"
    private const val endDate = "22-11-2020 23:59:59"
    private const val endEndDate = "06-12-2020 23:59:59"

    /**
     * The lottery and menu windows run from `startDate` to `endEndDate`, while initial info,
     * status info and entry stop at `endDate`, so entry closes before the campaign ends.
     */
    override var lotteryDateStart = dateFormat.parse(startDate)
    override var lotteryDateEnd = dateFormat.parse(endEndDate)
    override var menuDateStart = dateFormat.parse(startDate)
    override var menuDateEnd = dateFormat.parse(endEndDate)
    override var initialInfoDateStart = dateFormat.parse(startDate)
    override var initialInfoDateEnd = dateFormat.parse(endDate)
    override var statusInfoDateStart = dateFormat.parse(startDate)
    override var statusInfoDateEnd = dateFormat.parse(endDate)
    override var entryDateStart = dateFormat.parse(startDate)
    override var entryDateEnd = dateFormat.parse(endDate)
    /**
     * The closing window starts one second after `endDate`, so it follows the entry window without
     * a gap and lasts until `endEndDate`.
     */
    override var closingDateStart = dateFormat.parse("23-11-2020 00:00:00")
    override var closingDateEnd = dateFormat.parse(endEndDate)

    // region lottery win game codes
    private val lotteryWinCodesListType = object : TypeToken<List<LotterySingleWinCodes>>() {}.type
    /**
     * Each read deserializes a new list, so changing the returned list stores nothing; callers
     * must assign the changed list back through the setter.
     */
    var lotteryWinGameList: MutableList<LotterySingleWinCodes>
        get() {
            // Gson returns null for a missing (null) string, which the elvis operator turns into
            // an empty mutable list.
            return gson.fromJson(
                preferences.getString("KEY_WIN_GAME_LIST", null),
                lotteryWinCodesListType
            )
                ?: ArrayList()
        }
        set(value) {
            // `apply` persists asynchronously, but the next read through `preferences` already
            // sees the new value.
            preferences.edit().putString("KEY_WIN_GAME_LIST", gson.toJson(value)).apply()
        }
    // endregion

    // region lottery win codes
    var lotteryWinList: MutableList<LotterySingleWinCodes>
        get() {
            // Same storage pattern as the win game list, reusing its type token, but under a
            // separate key, so the two lists never overwrite each other.
            return gson.fromJson(
                preferences.getString("KEY_WIN_LIST", null),
                lotteryWinCodesListType
            )
                ?: ArrayList()
        }
        set(value) {
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }
    // endregion

    // region enable disable lottery
    fun isEnabled(): Boolean {
        // When the key was never written, the lottery counts as enabled.
        return preferences.getBoolean("KEY_IS_ENABLED", true)
    }

    fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("KEY_IS_ENABLED", enabled).apply()
    }
    // endregion

    // region landing instruction
    var instruction: LandingPageInstruction
        get() {
            // A missing key yields a default-constructed `LandingPageInstruction` instead of null.
            return gson.fromJson<LandingPageInstruction>(
                preferences.getString("KEY_INSTRUCTION", null),
                campaignInstructionType
            ) ?: LandingPageInstruction()
        }
        set(value) {
            // If serialization throws, an empty string is stored instead; Gson parses an empty
            // string as null, so the getter then returns the default instruction.
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }
    // endregion

    override fun isTodayMenuTimePeriod() = isEnabled()

    /**
     * Builds a new dialog on every access, with the dialog type depending on the current card's
     * newsletter consent.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        val model = LotteryConditionsDialog.createDefaultLotteryDialogModel(
            context,
            "\"Mit Schwung zum Glück\"",
            "https://www.loyalty-card.example/teilnahmebedingungen/gluecks-los?asInline=1",
            R.string.general_lbl_conditions_lottery
        )
        val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)
        // Clears the tracking view name each time the dialog is built.
        conditionsTrackingViewName = ""
        // For example, a card that accepted the newsletter terms gets `TYPE_NORMAL`; one that did
        // not gets `TYPE_NEWSLETTER_MANDATORY`.
        return LotteryTermsDialogFragment.newInstance("", if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY, model)
    }

    override fun refreshData() {
        // Inside `run`, the three loads are started one after another; none of them uses another's
        // result here.
        LotteryRepository.run {
            getStatus(this@LuckySwingLottery).loadInBackground()
            getLuckySwingParameters().loadInBackground()
            getLuckySwingWinList().loadInBackground()
        }
    }

}
