/*
 * Holds the whole configuration of the Glücksmomente lottery as a singleton. Schedule strings are
 * parsed into windows for the lottery, menu, initial info, status info and entry, and the closing
 * window is null. Fragment getters build new instances on each read. The terms dialog uses the
 * condition strings that refreshData fills, so refreshData has to run before
 * lotteryTermsDialogFragment is read. An on/off flag kept in preferences, true by default, decides
 * the menu period instead of the menu dates.
 */
package de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui.GluecksMomenteInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui.GluecksMomenteOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object GluecksMomenteLottery : Lottery() {
    override val pageName: String? = null
    /**
     * These strings are parsed once with dateFormat when the object is first used, so they must
     * match its pattern.
     */
    private val startDate = "17-08-2020 00:00:00"
    /**
     * Ends the lottery itself and, through endEndDate, the menu, status and entry windows.
     */
    private val endDate = "06-09-2020 23:59:59"
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endDate)

    /**
     * Only the initial info window closes earlier than the rest.
     */
    private val infoEndDate = "31-08-2020 23:59:59"
    /**
     * Kotlin initializes object properties top to bottom, so these string fields must stay above
     * the parse calls that read them. Otherwise they would still be null when parsed.
     */
    private val endEndDate = endDate

    // The following dates determine the periods in which different app
    // components referring to the lottery are displayed automatically.
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(infoEndDate)

    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endEndDate)

    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * No closing period; this matches the null closingInfoDialogFragment below.
     */
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override val lotteryCampaignName = "GLUECKSMOMENT_2020"
    override val formId = "202008-glueck-nl-app"
    override val deeplink = "gluecksMoment2020"
    override val trackingName = "202008-glueck"
    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_gluecksmomente
    override val menuTrackingParameter = ""

    override val lotteryPrizes = listOf<LotteryPrize>()
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    /**
     * Fixed false, separate from the isEnabled preference switch.
     */
    override val isLotteryActive = false
    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    // Resources depending on context: Set in refreshData()
    override var conditionsNameResId = ""
    /**
     * Both hold resolved text from getString, not resource IDs, and they stay empty until
     * refreshData runs.
     */
    override var conditionsUrlResId = ""

    // Tracking view name property used to display the conditions fragment
    override val conditionsTrackingViewName = ""

    // Instances handed out by the fragment getters below.
    override val overviewFragment get() = GluecksMomenteOverviewFragment()
    /**
     * Because this is a getter, each read creates a new fragment instead of reusing one.
     */
    override val initialInfoDialogFragment get() = GluecksMomenteInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    // Fragments / Dialog fragments
    override fun isTodayMenuTimePeriod() = isEnabled

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        // Reads the condition strings as they are right now, which means empty values are passed
        // if refreshData has not run yet.
        val conditionsDialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId,
                R.string.general_lbl_conditions_lottery
        )

        // Looks up newsletter consent for the card number of the current session.
        val hasAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getCardNumber())

        // Consent accepted leads to TYPE_NORMAL; no consent leads to
        // TYPE_NEWSLETTER_NOT_MANDATORY.
        return LotteryTermsDialogFragment.newInstance(
                "",
                if (hasAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL
                else LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY,
                conditionsDialogModel)
    }

    override fun refreshData() {
        // Uses the context inherited from Lottery.
        conditionsNameResId = context.getString(R.string.lottery_gluecksmomente_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_gluecksmomente_conditions_url)
    }

    // Enable / disable switch
    val isEnabled: Boolean
        get() {
            // When nothing has been stored under this key, the lottery counts as enabled.
            return preferences.getBoolean("KEY_IS_ENABLED", true)
        }

    fun setEnabled(enabled: Boolean) {
        // Writes the same key that isEnabled reads, so the next read returns this value.
        preferences.edit().putBoolean("KEY_IS_ENABLED", enabled).apply()
    }
}
