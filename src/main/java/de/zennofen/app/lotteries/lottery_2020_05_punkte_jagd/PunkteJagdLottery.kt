/*
 * Defines one lottery as a singleton by overriding the base Lottery's properties. At object
 * creation it parses fixed date strings into its date windows. It also supplies campaign
 * identifiers and menu resources, and builds its info and terms dialogs on demand. refreshData
 * fills the conditions name and URL from string resources, and the terms dialog getter reads those
 * two fields, so until refreshData runs the dialog receives empty strings. An enabled flag is kept
 * in the inherited preferences.
 */
package de.zennofen.app.lotteries.lottery_2020_05_punkte_jagd

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_05_punkte_jagd.ui.PunkteJagdInitialInfoFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object PunkteJagdLottery : Lottery() {

    private const val startDate: String = "18-05-2020 00:00:00"
    private const val endDate: String = "31-05-2020 23:59:59"
    private const val endEndDate: String = "31-05-2020 23:59:59"

    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the null initializers
     * above run first and this block then replaces them. The strings must match the inherited
     * dateFormat's pattern. The lottery, initial info, status info and entry windows all span the
     * same start and end.
     */
    init {
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endDate)
        initialInfoDateStart = dateFormat.parse(startDate)
        initialInfoDateEnd = dateFormat.parse(endDate)
        statusInfoDateStart = dateFormat.parse(startDate)
        statusInfoDateEnd = dateFormat.parse(endDate)
        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endDate)
    }

    /**
     * The closing window is never set here, so it stays null.
     */
    override var closingDateEnd: Date? = null
    override var closingDateStart: Date? = null

    override val lotteryCampaignName: String = "PUNKTE_JAGD_2020"
    override val formId: String = "202005-punkte-jagd-nl-app"
    override val deeplink: String = "punkteJagd2020"
    override val trackingName: String = "202005-punkte-jagd"

    override val menuIconResID: Int = R.drawable.ic_blume
    override val menuTextResID: Int = R.string.menu_itm_lottery_punkte_jagd
    override val menuTrackingParameter: String = ""

   override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    override var conditionsNameResId: String = ""
    override var conditionsUrlResId: String = ""
    override val conditionsTrackingViewName: String = ""

    /**
     * A custom getter, so each access creates a new fragment, while the null properties below are
     * stored once.
     */
    override val initialInfoDialogFragment: LotteryOverlay? get() = PunkteJagdInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val overviewFragment: BaseFragment? = null

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val sharingTextResID: Int? = null

    override val sharingSubjectResID: Int? = null

    override val pageName: String? = null

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {

            // Reads the current conditions fields, which stay empty until refreshData has run.
            val lotteryTermsDialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId,
                R.string.general_lbl_conditions_lottery
            )

            // A user who has accepted the newsletter terms for the session's card number gets
            // TYPE_NORMAL. Any other user gets TYPE_NEWSLETTER_NOT_MANDATORY.
            val dialogType: Int =
                if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getCardNumber()))
                    LotteryTermsDialogFragment.TYPE_NORMAL
                else
                    LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY

            // Each access builds a new dialog instance.
            return LotteryTermsDialogFragment.newInstance(
                "",
                dialogType,
                lotteryTermsDialogModel
            )

        }

    /**
     * Backed by preferences rather than a field. It reads true until a value has been written, and
     * apply saves changes asynchronously.
     */
    var isEnabled: Boolean
        get() {
            return preferences.getBoolean("KEY_IS_ENABLED", true)
        }
        set(value) {
            preferences.edit().putBoolean(
                "KEY_IS_ENABLED", value
            ).apply()
        }

    /**
     * Fixed to false, whatever the parsed dates are.
     */
    override val isLotteryActive = false

    override fun isTodayMenuTimePeriod() = false

    /**
     * Overwrites both conditions fields on each call with strings resolved through the inherited
     * context.
     */
    override fun refreshData() {
        conditionsNameResId = context.getString(R.string.lottery_punkte_jagd_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_punkte_jagd_conditions_url)

    }

    override var menuDateEnd: Date? = null
    override var menuDateStart: Date? = null


}
