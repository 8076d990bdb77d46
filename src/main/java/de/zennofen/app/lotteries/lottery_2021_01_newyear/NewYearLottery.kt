/*
 * Configures one lottery campaign as a singleton by overriding the Lottery base properties, mostly
 * with constants and date windows parsed once at initialization. Five of the start/end pairs span
 * the same dates, and the two closing dates are null. Menu visibility follows a stored on/off flag
 * rather than any date window. The terms dialog getter uses the condition strings that refreshData
 * fills in, so refreshData must run before that getter.
 */
package de.zennofen.app.lotteries.lottery_2021_01_newyear

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_01_newyear.ui.NewYearInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_01_newyear.ui.NewYearOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.ui.BaseFragment
import java.util.Date

object NewYearLottery : Lottery() {

    override val deeplink: String = "neujahr2021"
    override val trackingName: String = "neujahr2021"
    override val formId: String? = null
    override val pageName: String? = null
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override val lotteryCampaignName: String = "neujahr2021"

    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    /**
     * Each date is parsed once, when the object is first initialized, using the inherited
     * dateFormat.
     */
    override var lotteryDateStart: Date? = dateFormat.parse("01-01-2021 00:00:00")
    override var lotteryDateEnd: Date? = dateFormat.parse("10-01-2021 23:59:59")

    override var menuDateStart: Date? = dateFormat.parse("01-01-2021 00:00:00")
    override var menuDateEnd: Date? = dateFormat.parse("10-01-2021 23:59:59")

    override var initialInfoDateStart: Date? = dateFormat.parse("01-01-2021 00:00:00")
    override var initialInfoDateEnd: Date? = dateFormat.parse("10-01-2021 23:59:59")

    override var statusInfoDateStart: Date? = dateFormat.parse("01-01-2021 00:00:00")
    override var statusInfoDateEnd: Date? = dateFormat.parse("10-01-2021 23:59:59")

    override var entryDateStart: Date? = dateFormat.parse("01-01-2021 00:00:00")
    override var entryDateEnd: Date? = dateFormat.parse("10-01-2021 23:59:59")

    /**
     * These stay empty until refreshData copies resource strings into them. If
     * lotteryTermsDialogFragment is read before that, it receives empty strings.
     */
    override var conditionsNameResId: String = ""
    override var conditionsUrlResId: String = ""

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_jetski
    override val menuTextResID: Int = R.string.lottery_new_year_2021_name
    override val menuTrackingParameter: String = "202101-neujahr"

    /**
     * Stored under "KEY_IS_ENABLED" and defaults to true if it was never written. apply() updates
     * the in-memory value at once and writes to disk asynchronously.
     */
    var isEnabled: Boolean
        get () = preferences.getBoolean("KEY_IS_ENABLED", true)
        set (value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    /**
     * Fixed at false, regardless of the date windows above.
     */
    override val isLotteryActive: Boolean = false

    override val conditionsTrackingViewName: String = ""

    override fun refreshData() {
        this.conditionsNameResId = context.getString(R.string.lottery_new_year_2021_name)
        this.conditionsUrlResId = context.getString(R.string.lottery_new_year_2021_conditions_url)
    }

    /**
     * The getter creates a new fragment on every access.
     */
    override val overviewFragment: BaseFragment? get() = NewYearOverviewFragment.newInstance()

    /**
     * Created once at object initialization, so every access returns the same instance.
     */
    override val initialInfoDialogFragment: LotteryOverlay? = NewYearInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * Only the stored flag decides this. menuDateStart and menuDateEnd are not consulted here.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return isEnabled
    }

    /**
     * Each access builds a new dialog model and fragment from the current conditions strings.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        val dialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(context,
                conditionsNameResId, conditionsUrlResId,
                R.string.general_lbl_conditions_default)
        return LotteryTermsDialogFragment.newInstance(
                "202101-neujahr.LegalDialog.MandatoryNewsletter",
                LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
                dialogModel)
    }

    /**
     * Empty, so this campaign lists no prizes.
     */
    override val lotteryPrizes: List<LotteryPrize> = listOf()
}
