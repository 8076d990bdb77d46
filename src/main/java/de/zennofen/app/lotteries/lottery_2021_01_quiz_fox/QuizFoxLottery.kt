/*
 * Configures a single quiz campaign as a singleton `Lottery`: fixed date windows, campaign, form,
 * deeplink and tracking identifiers, and menu resources. Most dialogs, prizes, sharing and
 * conditions are left null or empty, and the campaign always reports itself inactive. An enabled
 * flag is the only mutable state kept outside the object, stored in `preferences`.
 */
package de.zennofen.app.lotteries.lottery_2021_01_quiz_fox

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_01_quiz_fox.ui.QuizFoxInitialInfoFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.ui.BaseFragment
import java.util.Date

object QuizFoxLottery : Lottery() {

    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val initialInfoDialogFragment: LotteryOverlay = QuizFoxInitialInfoFragment()

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? = null

    override val overviewFragment: BaseFragment? = null

    override var lotteryDateStart: Date? = dateFormat.parse("25-01-2021 00:00:00")
    override var lotteryDateEnd: Date? = dateFormat.parse("07-02-2021 23:59:59")

    /**
     * These windows copy the lottery dates once, when the object is initialised, so they must be
     * declared after them; later reassigning `lotteryDateStart` or `lotteryDateEnd` does not move
     * them.
     */
    override var initialInfoDateStart: Date? = lotteryDateStart
    override var initialInfoDateEnd: Date? = lotteryDateEnd
    override var statusInfoDateStart: Date? = lotteryDateStart
    override var statusInfoDateEnd: Date? = lotteryDateEnd
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    override var entryDateStart: Date? = lotteryDateStart
    override var entryDateEnd: Date? = lotteryDateEnd
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null

    /**
     * Returns false without reading `menuDateStart` or `menuDateEnd`.
     */
    override fun isTodayMenuTimePeriod(): Boolean = false

    override val lotteryCampaignName: String = "202101-quiz"
    override val formId: String = "quiz-fuchs-nl-app"
    override val deeplink: String = "202101-quiz"
    override val trackingName: String = "202101-quiz"

    override val menuIconResID: Int = R.drawable.menu_ic_quiz
    override val menuTextResID: Int = R.string.lottery_quiz_fox_2021_name
    override val menuTrackingParameter: String = "202101-quiz"
    override val pageName: String? = null

    override val lotteryPrizes: List<LotteryPrize> = listOf()

    /**
     * Fixed to false, regardless of the date windows above.
     */
    override val isLotteryActive: Boolean = false

    /**
     * Reads "KEY_IS_ENABLED" on each access and is true until a value has been stored; the setter
     * writes the new value back under the same key.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(newIsEnabled) { preferences.edit().putBoolean("KEY_IS_ENABLED", newIsEnabled).apply() }

    override var sharingHeadlineString: String = ""
    override val sharingSubjectResID: Int? = null

    override var sharingTextString: String = ""
    override val sharingTextResID: Int? = null

    override var conditionsNameResId: String = ""
    override var conditionsUrlResId: String = ""
    override val conditionsTrackingViewName: String = ""

    /**
     * Does nothing, because this campaign has no data to reload.
     */
    override fun refreshData() = Unit

}
