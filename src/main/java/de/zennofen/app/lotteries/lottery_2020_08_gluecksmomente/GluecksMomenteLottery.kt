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

/**
 * Singleton, so every value and fragment instance below lives for the whole process and is shared
 * by every caller.
 */
object GluecksMomenteLottery : Lottery() {
    private val pageName = null
    /**
     * These strings are parsed once with dateFormat when the object is first used, so they must
     * match its pattern.
     */
    private val startDate = "17-08-2020 00:00:00"
    private val endDate = "06-09-2020 23:59:59"
    private var lotteryDateStart: Date? = dateFormat.parse(startDate)
    private var lotteryDateEnd: Date? = dateFormat.parse(endDate)

    /**
     * The initial info stops on 31-08, a week before the lottery ends on 06-09.
     */
    private val infoEndDate = "31-08-2020 23:59:59"
    /**
     * Alias of endDate, so the menu, status info and entry windows all close together with the
     * lottery.
     */
    private val endEndDate = endDate

    // The following dates determine the periods in which different app
    // components referring to the lottery are displayed automatically.
    private var menuDateStart: Date? = dateFormat.parse(startDate)
    private var menuDateEnd: Date? = dateFormat.parse(endEndDate)

    private var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    private var initialInfoDateEnd: Date? = dateFormat.parse(infoEndDate)

    private var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    private var statusInfoDateEnd: Date? = dateFormat.parse(endEndDate)

    private var entryDateStart: Date? = dateFormat.parse(startDate)
    private var entryDateEnd: Date? = dateFormat.parse(endEndDate)

    /**
     * Null means there is no closing window unless a setter assigns one.
     */
    private var closingDateStart: Date? = null
    private var closingDateEnd: Date? = null

    private val lotteryCampaignName = "GLUECKSMOMENT_2020"
    private val formId = "202008-glueck-nl-app"
    private val deeplink = "gluecksMoment2020"
    private val trackingName = "202008-glueck"
    private val menuIconResID = R.drawable.menu_ic_lottery_lucky_clover
    private val menuTextResID = R.string.menu_itm_lottery_gluecksmomente
    private val menuTrackingParameter = ""

    private val lotteryPrizes = listOf<LotteryPrize>()
    private val sharingSubjectResID: Int? = null
    private val sharingTextResID: Int? = null

    /**
     * A constant, so isLotteryActive() always returns false.
     */
    private val isLotteryActive = false
    private var sharingHeadlineString = ""
    private var sharingTextString = ""

    // Resources depending on context: Set in refreshData()
    private var conditionsNameResId = ""
    private var conditionsUrlResId = ""

    // Tracking view name property used to display the conditions fragment
    private val conditionsTrackingViewName = ""

    // Instances handed out by the fragment getters below.
    private val overviewFragment = GluecksMomenteOverviewFragment()
    private val initialInfoDialogFragment = GluecksMomenteInitialInfoFragment()
    /**
     * No status update or closing overlay exists, so their getters always return null.
     */
    private val statusUpdateDialogFragment: LotteryOverlay? = null
    private val closingInfoDialogFragment: LotteryOverlay? = null

    // General Lottery overrides
    override fun getLotteryCampaignName(): String = lotteryCampaignName
    override fun getFormId() = formId
    override fun getDeeplink()= deeplink
    override fun getTrackingName() = trackingName
    override fun isLotteryActive() = isLotteryActive
    override fun getPageName() = pageName
    override fun getLotteryDateStart() = lotteryDateStart
    override fun getLotteryDateEnd() = lotteryDateEnd
    override fun getMenuIconResID() = menuIconResID
    override fun getMenuTextResID() = menuTextResID
    override fun getMenuTrackingParameter() = menuTrackingParameter
    override fun getLotteryPrizes() = lotteryPrizes
    override fun getSharingSubjectResID() = sharingSubjectResID
    override fun getSharingTextResID() = sharingTextResID
    override fun getSharingHeadlineString() = sharingHeadlineString
    override fun getSharingTextString() = sharingTextString

    // Lottery component show dates getters
    override fun getMenuDateStart() = menuDateStart
    override fun getMenuDateEnd() = menuDateEnd
    override fun getInitialInfoDateStart() = initialInfoDateStart
    override fun getInitialInfoDateEnd() = initialInfoDateEnd
    override fun getStatusInfoDateStart() = statusInfoDateStart
    override fun getStatusInfoDateEnd() = statusInfoDateEnd
    override fun getEntryDateStart() = entryDateStart
    override fun getEntryDateEnd() = entryDateEnd
    override fun getClosingDateStart() = closingDateStart
    override fun getClosingDateEnd() = closingDateEnd

    // Part page names
    override fun getConditionsTrackingViewName() = conditionsTrackingViewName

    // Lottery resource getters
    override fun getConditionsNameResId() = conditionsNameResId
    override fun getConditionsUrlResId() = conditionsUrlResId

    // Setters
    override fun setLotteryDateStart(lotteryDateStart: Date?) { this.lotteryDateStart = lotteryDateStart }
    override fun setLotteryDateEnd(lotteryDateEnd: Date?) { this.lotteryDateEnd = lotteryDateEnd }
    override fun setMenuDateStart(menuDateStart: Date?) { this.menuDateStart = menuDateStart }
    override fun setMenuDateEnd(menuDateEnd: Date?) { this.menuDateEnd = menuDateEnd }
    override fun setInitialInfoDateStart(initialInfoDateStart: Date?) { this.initialInfoDateStart = initialInfoDateStart }
    override fun setInitialInfoDateEnd(initialInfoDateEnd: Date?) { this.initialInfoDateEnd = initialInfoDateEnd }
    override fun setStatusInfoDateStart(statusInfoDateStart: Date?) { this.statusInfoDateStart = statusInfoDateStart }
    override fun setStatusInfoDateEnd(statusInfoDateEnd: Date?) { this.statusInfoDateEnd = statusInfoDateEnd }
    override fun setEntryDateStart(entryDateStart: Date?) { this.entryDateStart = entryDateStart }
    override fun setEntryDateEnd(entryDateEnd: Date?) { this.entryDateEnd = entryDateEnd }
    override fun setClosingDateStart(closingDateStart: Date?) { this.closingDateStart = closingDateStart }
    override fun setClosingDateEnd(closingDateEnd: Date?) { this.closingDateEnd = closingDateEnd }
    override fun setSharingHeadlineString(sharingHeadlineString: String) { this.sharingHeadlineString = sharingHeadlineString }
    override fun setSharingTextString(sharingTextString: String) { this.sharingTextString = sharingTextString }
    override fun setConditionsNameResId(conditionsNameResId: String) { this.conditionsNameResId = conditionsNameResId }
    override fun setConditionsUrlResId(conditionsUrlResId: String) { this.conditionsUrlResId = conditionsUrlResId }

    // Fragments / Dialog fragments
    override fun isTodayMenuTimePeriod() = isEnabled

    override fun getOverviewFragment(): BaseFragment? = overviewFragment

    override fun getInitialInfoDialogFragment(): LotteryOverlay? = initialInfoDialogFragment

    override fun getStatusUpdateDialogFragment(): LotteryOverlay? = statusUpdateDialogFragment

    override fun getClosingInfoDialogFragment(): LotteryOverlay? = closingInfoDialogFragment

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        val conditionsDialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId,
                R.string.general_lbl_conditions_lottery
        )

        // Looked up for the card number of the current session.
        val hasAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getCardNumber())

        return LotteryTermsDialogFragment.newInstance(
                "",
                if (hasAcceptedNewsletterTerms) 0
                else 3,
                conditionsDialogModel)
    }

    override fun refreshData() {
        // Must run before getLotteryTermsDialogFragment(); otherwise the conditions name and URL
        // are empty strings.
        conditionsNameResId = context.getString(R.string.lottery_gluecksmomente_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_gluecksmomente_conditions_url)
    }

    // Enable / disable switch
    val isEnabled: Boolean
        get() {
            // Defaults to true, so the lottery counts as enabled until setEnabled(false) has been
            // stored.
            return preferences.getBoolean("KEY_IS_ENABLED", true)
        }

    fun setEnabled(enabled: Boolean) {
        // apply() writes to disk in the background. isEnabled still sees the new value immediately
        // through the in-memory preferences.
        preferences.edit().putBoolean("KEY_IS_ENABLED", enabled).apply()
    }
}
