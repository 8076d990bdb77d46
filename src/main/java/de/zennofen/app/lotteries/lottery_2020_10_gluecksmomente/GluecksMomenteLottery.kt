/*
 * Describes one lottery campaign as a singleton Lottery. The init block parses fixed date strings
 * into every window except the closing one. Campaign identifiers, menu resources and empty sharing
 * fields are plain constants. refreshData loads the conditions name and URL, which
 * lotteryTermsDialogFragment then reads, so refreshData must run first or the dialog gets empty
 * strings. An enabled flag is kept in preferences and defaults to true.
 */
package de.zennofen.app.lotteries.lottery_2020_10_gluecksmomente

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_10_gluecksmomente.ui.GluecksMomenteInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_10_gluecksmomente.ui.GluecksMomenteOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object GluecksMomenteLottery : Lottery() {
    /**
     * Every window starts at startDate. infoEndDate, endDate and endEndDate now hold the same
     * value, so all windows end together; editing one moves only the windows built from it.
     */
    private const val startDate = "12-10-2020 00:00:00"
    private const val infoEndDate = "01-11-2020 23:59:59"
    private const val endDate = "01-11-2020 23:59:59"
    private const val endEndDate = "01-11-2020 23:59:59"
    override val isLotteryActive = false
    override val pageName: String? = null
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    /**
     * The closing window stays null, unlike the windows set in init.
     */
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    override var lotteryDateStart: Date?
    override var lotteryDateEnd: Date?
    override var menuDateStart: Date?
    override var menuDateEnd: Date?
    override var initialInfoDateStart: Date?
    override var initialInfoDateEnd: Date?
    override var statusInfoDateStart: Date?
    override var statusInfoDateEnd: Date?
    override var entryDateStart: Date?
    override var entryDateEnd: Date?

    init {
        // endEndDate feeds only lotteryDateEnd, and infoEndDate only initialInfoDateEnd. endDate
        // feeds the menu, status and entry ends.
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)
        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endDate)
        initialInfoDateStart = dateFormat.parse(startDate)
        initialInfoDateEnd = dateFormat.parse(infoEndDate)
        statusInfoDateStart = dateFormat.parse(startDate)
        statusInfoDateEnd = dateFormat.parse(endDate)
        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endDate)
    }

    //Campaign
    override val lotteryCampaignName = "GLUECKSMOMENT_2020"
    override val formId = "202010-glueck-nl-app"
    override val deeplink = "gluecksMoment2020"
    override val trackingName = "202010-glueck"

    override val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID = R.string.menu_itm_lottery_gluecksmomente
    override val menuTrackingParameter = ""
    override val lotteryPrizes = listOf<LotteryPrize>()

    override var sharingHeadlineString = ""
    override var sharingTextString = ""

    override var conditionsNameResId: String = ""
    override var conditionsUrlResId: String = ""
    override val conditionsTrackingViewName: String = ""

    /**
     * Each fragment is created anew on every access, so no instance outlives its screen.
     */
    override val overviewFragment: BaseFragment? get() = GluecksMomenteOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay? get() = GluecksMomenteInitialInfoFragment()

    /**
     * Returns false whatever the menu dates parsed in init say.
     */
    override fun isTodayMenuTimePeriod(): Boolean =
        false

    override fun refreshData() {
        // Both fields hold resolved strings, not resource ids. They stay empty until this method
        // runs.
        conditionsNameResId = context.getString(R.string.lottery_gluecksmomente_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_gluecksmomente_conditions_url)
    }

    /**
     * Built fresh on each read, with the conditions strings current at that moment.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        val dialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(
            context, conditionsNameResId, conditionsUrlResId,
            R.string.general_lbl_conditions_lottery
        )

        // The newsletter-acceptance check is keyed by SessionManager.cardNumber. An accepted user
        // gets TYPE_NORMAL; anyone else gets TYPE_NEWSLETTER_NOT_MANDATORY.
        val userAcceptedNewsletterTerms =
            AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(
                SessionManager.cardNumber)

        return LotteryTermsDialogFragment.newInstance(
            "",
            if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY,
            dialog
        )
    }

    /**
     * Defaults to true, so the lottery counts as enabled until setEnabled(false) has stored a
     * value under this key.
     */
    fun isEnabled(): Boolean {
        return preferences.getBoolean("KEY_IS_ENABLED", true)
    }

    fun setEnabled(value: Boolean) {
        // Uses the same key as isEnabled. apply() writes asynchronously, and the call returns
        // before the write reaches storage.
        preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
    }
}
