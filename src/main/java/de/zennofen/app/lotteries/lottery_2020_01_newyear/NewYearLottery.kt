/*
 * Defines a singleton lottery configuration by overriding the Lottery base members with fixed date
 * windows, campaign identifiers, resource ids and fragment factories. Whether its menu entry shows
 * depends on a boolean stored in preferences, not on the menu dates: isEnabled reads it and
 * setEnabled writes it. The terms dialog, initial info dialog and overview fragment are built anew
 * on each property read rather than held.
 */
package de.zennofen.app.lotteries.lottery_2020_01_newyear

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_01_newyear.ui.NewYearOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.ui.BaseFragment
import java.util.Date

object NewYearLottery : Lottery() {
    /**
     * Hard-coded to false, independent of the date windows declared below.
     */
    override val isLotteryActive = false
    override val pageName: String? = null
    override val formId: String? = null
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * The lottery, menu, initial info, status info and entry windows all parse the same start and
     * end strings once, at object initialization; the closing window stays null.
     */
    override var lotteryDateStart: Date? = dateFormat.parse("01-01-2020 00:00:00")
    override var lotteryDateEnd: Date? = dateFormat.parse("12-01-2020 23:59:59")
    override var menuDateStart: Date? = dateFormat.parse("01-01-2020 00:00:00")
    override var menuDateEnd: Date? = dateFormat.parse("12-01-2020 23:59:59")
    override var initialInfoDateStart: Date? = dateFormat.parse("01-01-2020 00:00:00")
    override var initialInfoDateEnd: Date? = dateFormat.parse("12-01-2020 23:59:59")
    override var statusInfoDateStart: Date? = dateFormat.parse("01-01-2020 00:00:00")
    override var statusInfoDateEnd: Date? = dateFormat.parse("12-01-2020 23:59:59")
    override var entryDateStart: Date? = dateFormat.parse("01-01-2020 00:00:00")
    override var entryDateEnd: Date? = dateFormat.parse("12-01-2020 23:59:59")
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override val lotteryCampaignName = "newYear2020"
    override val deeplink = "newYear2020"
    override val trackingName = "newYear2020"
    override val menuIconResID = R.drawable.menu_ic_lottery_jetski
    override val menuTextResID = R.string.lottery_new_year_2020_name
    override val menuTrackingParameter = ""
    /**
     * No prizes are configured, so consumers get an empty list.
     */
    override val lotteryPrizes = listOf<LotteryPrize>()

    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    /**
     * Resolved once when the object is first initialized and kept unless reassigned, so later
     * locale changes are not picked up.
     */
    override var conditionsNameResId: String = context.getString(R.string.lottery_new_year_2020_name)
    override var conditionsUrlResId: String = context.getString(R.string.lottery_new_year_2020_conditions_url)
    override val conditionsTrackingViewName = ""
    /**
     * Created anew on every read.
     */
    override val initialInfoDialogFragment: LotteryOverlay? get() = NewYearInitialInfoFragment()

    /**
     * Intentionally empty, since nothing here is loaded remotely.
     */
    override fun refreshData() {}
    /**
     * Ignores menuDateStart and menuDateEnd and follows only the stored enabled flag.
     */
    override fun isTodayMenuTimePeriod(): Boolean = isEnabled()
    /**
     * Reads the current condition name and URL on each access, so reassigning those vars affects
     * every dialog built afterwards.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {

        return LotteryTermsDialogFragment.newInstance(
            trackingViewName = "",
            type = LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
            model = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context = context,
                conditionsName = conditionsNameResId,
                conditionsUrl = conditionsUrlResId,
                textResId = R.string.general_lbl_conditions_default
            )
        )
    }

    override val overviewFragment: BaseFragment? get() {
        return NewYearOverviewFragment.newInstance()
    }

    // Stored in the lottery preferences, enabled unless switched off
    fun isEnabled(): Boolean {
        return preferences.getBoolean("KEY_IS_ENABLED", true)
    }

    /**
     * Uses the same key as isEnabled; apply writes to disk asynchronously, but the new value is
     * readable at once.
     */
    fun setEnabled(value: Boolean) {
        preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
    }
}
