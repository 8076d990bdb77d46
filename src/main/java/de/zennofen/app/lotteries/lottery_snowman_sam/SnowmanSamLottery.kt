/*
 * Sets up one campaign as a singleton Lottery: fixed identifiers and tracking strings, date
 * windows parsed from two shared constants, and two fragments built once when the object is
 * created. Whether it appears in the menu depends on a stored switch, not on the menu dates. The
 * terms dialog reads condition strings that refreshData loads from resources, so refreshData must
 * run first for those strings to be non-empty.
 */
package de.zennofen.app.lotteries.lottery_snowman_sam

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_snowman_sam.ui.SnowmanSamInitialInfoFragment
import de.zennofen.app.lotteries.lottery_snowman_sam.ui.SnowmanSamOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.ui.BaseFragment
import java.util.Date

object SnowmanSamLottery: Lottery() {
    /**
     * Every window except the closing one uses the same start and end constants, so they all open
     * and close together. dateFormat comes from the base class, which is initialized before these
     * properties.
     */
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    /**
     * No closing window is set, and closingInfoDialogFragment below also returns null.
     */
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)

    override val isLotteryActive: Boolean
        get() = false

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    override val lotteryCampaignName: String
        get() = "schneemann2022"
    override val pageName: String?
        get() = null
    override val deeplink: String
        get() = "schneemann2022"
    override val trackingName: String
        get() = "schneemann2022"
    override val formId: String?
        get() = null
    override val menuIconResID: Int
        get() = R.drawable.ic_schneemann
    override val menuTextResID: Int
        get() = R.string.lottery_snowman_sam_name

    override val menuTrackingParameter: String
        get() = "202201-schneemann"

    override val lotteryPrizes: List<LotteryPrize>
        get() = emptyList()

    override var sharingHeadlineString: String = ""

    override var sharingTextString: String = ""

    override val sharingSubjectResID: Int?
        get() = null

    override val sharingTextResID: Int?
        get() = null

    /**
     * Stays empty until refreshData replaces it with a resource string.
     */
    override var conditionsNameResId: String = ""

    override var conditionsUrlResId: String = ""

    override val conditionsTrackingViewName: String
        get() = ""

    /**
     * A new dialog is built on each access, so it uses whatever condition strings refreshData last
     * stored; before that call both arguments are empty strings.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() = LotteryTermsDialogFragment.newInstance(
            "202201-schneemann.LegalDialog.MandatoryNewsletter",
            LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
            LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId,
                R.string.general_lbl_conditions_default
            )
        )


    /**
     * Created once with the object and shared by every caller of this property.
     */
    override val overviewFragment: BaseFragment = SnowmanSamOverviewFragment()

    override val initialInfoDialogFragment: LotteryOverlay = SnowmanSamInitialInfoFragment()

    /**
     * Uses the base class context and overwrites both condition strings on every call.
     */
    override fun refreshData() {
        this.conditionsNameResId = context.getString(R.string.lottery_snowman_sam_name)
        this.conditionsUrlResId = context.getString(R.string.lottery_snowman_sam_conditions_url)
    }

    // Persisted switch that decides whether the lottery shows up in the menu
    var isEnabled: Boolean
        get() = super.preferences.getBoolean(KEY_IS_ENABLED, true)
        set(value) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so the next read of isEnabled already returns the new value.
            super.preferences.edit().putBoolean(KEY_IS_ENABLED, value).apply()
        }

    /**
     * Ignores menuDateStart and menuDateEnd, so the entry shows whenever the switch is on,
     * including when nothing has been stored yet.
     */
    override fun isTodayMenuTimePeriod(): Boolean =
        isEnabled

    private const val KEY_IS_ENABLED = "KEY_IS_ENABLED"
    /**
     * Both constants are parsed with the base class dateFormat, so their text must match its
     * pattern.
     */
    private const val startDate = "17-01-2022 00:00:00"
    private const val endDate = "30-01-2022 23:59:59"
    private const val endEndDate = "30-01-2022 23:59:59"
}
