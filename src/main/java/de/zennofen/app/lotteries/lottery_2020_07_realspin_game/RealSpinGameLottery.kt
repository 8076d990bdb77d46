/*
 * Holds the fixed configuration of one in-app game lottery as a singleton and turns it into
 * dialogs, fragments and stored game state. Every start field shares one parsed start string, and
 * every end field shares one parsed end string. refreshData fills the sharing and conditions
 * strings from the context and then starts a background status load. lotteryTermsDialogFragment
 * reads the conditions fields, so it should run after refreshData. instruction and winList store
 * their values in preferences as JSON through gson, and when nothing usable is stored they read
 * back as defaults.
 */
package de.zennofen.app.lotteries.lottery_2020_07_realspin_game

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui.RealSpinGameOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RealSpinGameLottery : Lottery() {
    /**
     * The flag is a constant false, so nothing here turns the lottery on.
     */
    override val isLotteryActive = false
    private const val startDate = "29-06-2020 00:00:00"
    private const val endDate = "19-07-2020 23:59:59"
    private const val endEndDate = "19-07-2020 23:59:59"

    override var closingDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    /**
     * This flag is only a public mutable field; nothing in this object reads or sets it.
     */
    var instructionShown = false

    /**
     * Each of these fields is parsed once, when the object is first initialised, with the
     * inherited dateFormat. All end fields use endEndDate.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endEndDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endEndDate)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endEndDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)
    override val pageName: String? = null
    override val lotteryCampaignName = "Wer_hat_den_Dreh_raus_2020"
    override val formId = "202006-game-nl-app"
    override val deeplink = "minigame2020"
    override val trackingName = "202006-game"

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID: Int = R.string.menu_itm_lottery_gluecksdreh_game
    override val menuTrackingParameter: String = ""
    /**
     * The prize list starts empty, and nothing in this object fills it.
     */
    override var lotteryPrizes: List<LotteryPrize> = emptyList()
    override val sharingSubjectResID: Int? = R.string.lottery_gluecksdreh_game_sharing_subject
    override val sharingTextResID: Int? = R.string.lottery_gluecksdreh_game_sharing_text
    /**
     * These four strings stay empty until refreshData assigns them from resources.
     */
    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    override var conditionsNameResId: String = ""
    override var conditionsUrlResId: String = ""
    override val conditionsTrackingViewName: String = ""
    /**
     * Created anew on every access.
     */
    override val overviewFragment: BaseFragment? get() = RealSpinGameOverviewFragment()

    /**
     * The getter builds a new dialog on every access and checks the newsletter state again each
     * time.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        // The name and URL are still empty strings if refreshData has not run yet.
        val modelDialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId,
                R.string.general_lbl_conditions_lottery
        )

        val mailingAlreadyAccepted = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)

        // A user who has already accepted the newsletter terms gets TYPE_NORMAL; any other user
        // gets TYPE_NEWSLETTER_MANDATORY.
        return LotteryTermsDialogFragment.newInstance(
                "",
                if (mailingAlreadyAccepted) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
                modelDialog)
    }

    override fun refreshData() {
        sharingHeadlineString = context.getString(R.string.lottery_gluecksdreh_game_sharing_subject)
        sharingTextString = context.getString(R.string.lottery_gluecksdreh_game_sharing_text)
        conditionsNameResId = context.getString(R.string.lottery_gluecksdreh_game_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_gluecksdreh_game_conditions_url)
        // The status load starts only after the strings above are set, so anything it triggers
        // sees the filled values.
        LotteryRepository.getStatus(this).loadInBackground()
    }

    var instruction: LotteryInstruction
        get() {
            // A missing key yields null, Gson returns null for null input, and the elvis operator
            // then falls back to a fresh LotteryInstruction.
            return gson.fromJson(preferences.getString("KEY_INSTRUCTION", null), lotteryInstructionType)
                    ?: LotteryInstruction()
        }
        set(value) {
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: java.lang.Exception) {
                // If serialising fails, an empty string is written, so the stored value cannot
                // keep an older instruction.
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    var winList: List<LotteryWin>
        get() {
            // If the key is missing, this returns an empty list instead of null.
            return gson.fromJson(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType)
                    ?: emptyList()
        }
        set(value) {
            // Unlike instruction, this setter has no catch, so a serialisation error reaches the
            // caller.
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    private val todayDateString: String
        get() {
            // A new formatter is made on each access and formats the current day as dd.MM.yyyy in
            // the default locale.
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            return sdf.format(Date())
        }
}
