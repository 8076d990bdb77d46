/*
 * Configures one lottery campaign as a singleton Lottery subclass, with fixed phase timestamps,
 * form, deep link and tracking identifiers, and fragments built on demand for the info overlay,
 * overview and terms dialog. The terms-dialog getter reads the conditions name and URL fields,
 * which start empty until refreshData fills them from string resources, so refreshData should run
 * before that getter. Menu visibility comes from a persisted preference flag, not from the menu
 * dates.
 */
package de.zennofen.app.lotteries.lottery_2020_02_quiz_fox

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.ui.QuizFoxInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.ui.QuizFoxOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.ui.BaseFragment
import java.util.Date

/**
 * Fuchs Quiz promotion
 */
object QuizFoxLottery: Lottery() {

	/**
	 * Every phase shares one window, from midnight on the first day to the last second of the
	 * final day, parsed by the inherited dateFormat when the object is first initialized.
	 */
	override var lotteryDateStart: Date? = dateFormat.parse("27-01-2020 00:00:00")
	override var lotteryDateEnd: Date? = dateFormat.parse("09-02-2020 23:59:59")
	override var menuDateStart: Date? = dateFormat.parse("27-01-2020 00:00:00")
	override var menuDateEnd: Date? = dateFormat.parse("09-02-2020 23:59:59")
	override var initialInfoDateStart: Date? = dateFormat.parse("27-01-2020 00:00:00")
	override var initialInfoDateEnd: Date? = dateFormat.parse("09-02-2020 23:59:59")
	override var statusInfoDateStart: Date? = dateFormat.parse("27-01-2020 00:00:00")
	override var statusInfoDateEnd: Date? = dateFormat.parse("09-02-2020 23:59:59")
	override var entryDateStart: Date? = dateFormat.parse("27-01-2020 00:00:00")
	override var entryDateEnd: Date? = dateFormat.parse("09-02-2020 23:59:59")
	/**
	 * No closing phase is scheduled, consistent with the null closing overlay.
	 */
	override var closingDateStart: Date? = null
	override var closingDateEnd: Date? = null
	override val lotteryCampaignName: String = "202001-quiz"

	override val menuIconResID: Int = R.drawable.menu_ic_quiz
	override val menuTextResID: Int = R.string.lottery_quiz_fox_2020_name
	override val menuTrackingParameter: String = ""

	override val lotteryPrizes: List<LotteryPrize> = listOf()
	override var sharingHeadlineString: String = ""
	override var sharingTextString: String = ""
	override var conditionsNameResId: String = ""
	override var conditionsUrlResId: String = ""
	override val conditionsTrackingViewName: String = ""
	/**
	 * Created anew on every access.
	 */
	override val initialInfoDialogFragment: LotteryOverlay? get() = QuizFoxInitialInfoFragment()
	override val closingInfoDialogFragment: LotteryOverlay? = null
	override val formId: String = "quiz-fuchs-nl-app"
	override val deeplink: String = "202001-quiz"
	override val trackingName: String = "202001-quiz"
	override val statusUpdateDialogFragment: LotteryOverlay? = null
	override val sharingSubjectResID: Int? = null
	override val sharingTextResID: Int? = null
	override val pageName: String? = null
	override val isLotteryActive: Boolean = false
	/**
	 * Builds a fresh terms dialog on each access from the conditions name and URL currently held
	 * in the mutable fields, with a default label resource.
	 */
	override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
		val dialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
			context,
			conditionsNameResId,
			conditionsUrlResId,
				R.string.general_lbl_conditions_default)
		return LotteryTermsDialogFragment.newInstance("", LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY, dialogModel)
	}

	/**
	 * A new overview fragment is created on each access.
	 */
	override val overviewFragment: BaseFragment? get() {
		return QuizFoxOverviewFragment.newInstance()
	}

	/**
	 * Ignores the menu date fields, so the result depends only on the stored switch.
	 */
	override fun isTodayMenuTimePeriod(): Boolean = isEnabled

	// Persisted switch for showing the lottery in the menu, enabled by default
	var isEnabled: Boolean
		get() = preferences.getBoolean("KEY_IS_ENABLED", true)
		set(value) {
			// apply writes the change asynchronously, while later reads see the new value at once.
			preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
		}

	/**
	 * Resolves the conditions name and URL from resources into the fields the terms dialog reads.
	 */
	override fun refreshData() {
		conditionsNameResId = context.getString(R.string.lottery_quiz_fox_2020_name)
		conditionsUrlResId = context.getString(R.string.lottery_quiz_fox_2020_conditions_url)
	}

}
