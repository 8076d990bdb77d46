/*
 * Configures one lottery campaign as a singleton subclass of Lottery by filling in its
 * identifiers, its date windows, its menu resources and the dialogs and fragments it hands out.
 * Every date window is parsed from the same start and end strings. Whether the menu entry applies
 * depends only on a persisted flag. refreshData fills in the conditions name and URL strings that
 * the terms dialog getter reads, so it has to run before that getter is used.
 */
package de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui.Jeden100EinkaufInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui.Jeden100EinkaufOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object Jeden100EinkaufLottery : Lottery() {

    override val pageName: String? = null
    override val lotteryCampaignName= "JEDEN100EINKAUF_2020"
    override val formId = "202009-affiliate100-nl-app"
    override val trackingName= "202009-affiliate100"
    override val deeplink= "affiliateKampagne2020"

    /**
     * Fixed at false; nothing in this object changes it.
     */
    override val isLotteryActive = false

    /**
     * startDate and endDate feed every date window below, so each start/end pair covers the same
     * span.
     */
    private val startDate = "01-09-2020 00:00:00"
    private val endDate = "20-09-2020 23:59:59"

    /**
     * Persisted under "KEY_IS_ENABLED" and read as true when nothing has been stored yet; the
     * setter commits with apply(), which does not block the caller.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(newValue) = preferences.edit().putBoolean("KEY_IS_ENABLED", newValue).apply()

    private val endEndDate = "20-09-2020 23:59:59"
    /**
     * No closing window is set, which matches closingInfoDialogFragment returning null.
     */
    override var closingDateStart : Date? = null
    override var closingDateEnd : Date? = null

    // -----------------------------------------------------------------------------------------------------------------------------------------

    override var lotteryDateStart : Date? = dateFormat.parse(startDate)
    /**
     * Parsed once, when the object is first initialized.
     */
    override var lotteryDateEnd : Date? = dateFormat.parse(endDate)

    override var menuDateStart : Date? = dateFormat.parse(startDate)
    override var menuDateEnd : Date? = dateFormat.parse(endDate)

    override var initialInfoDateStart : Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd : Date? = dateFormat.parse(endDate)

    override var statusInfoDateStart : Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd : Date? = dateFormat.parse(endDate)

    override var entryDateStart : Date? = dateFormat.parse(startDate)
    override var entryDateEnd : Date? = dateFormat.parse(endDate)

    // -----------------------------------------------------------------------------------------------------------------------------------------

    override fun isTodayMenuTimePeriod(): Boolean {
        // The result comes only from isEnabled, not from menuDateStart or menuDateEnd, so the
        // default of true holds outside the dates as well.
        return isEnabled
    }

    override val menuIconResID: Int = R.drawable.menu_ic_lottery_einkauf // drawable for menu
    override val menuTextResID: Int = R.string.menu_itm_lottery_jeden_100_einkauf

    /**
     * Created anew on every access.
     */
    override val initialInfoDialogFragment: LotteryOverlay? get() = Jeden100EinkaufInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() =  null

    override val closingInfoDialogFragment: LotteryOverlay?
        get() =  null

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {

            // The conditions name and URL are empty strings until refreshData has run.
            val conditionsModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(context, conditionsNameResId, conditionsUrlResId, R.string.general_lbl_conditions_lottery)
            val dataRepository = AppRepositories.dataProtectionRepository
            // Newsletter consent is looked up for the current card number: a user who accepted
            // gets TYPE_NORMAL, and anyone else gets TYPE_NEWSLETTER_NOT_MANDATORY.
            val isNewsletterUser = dataRepository.userAcceptedNewsletterTerms(SessionManager.getCardNumber());

            return LotteryTermsDialogFragment.newInstance(
                // subtext of the participation question
                trackingViewName = "",
                type = if(isNewsletterUser) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY,
                // model with the conditions to show
                model = conditionsModel
            )
        }

    /**
     * Like the initial info fragment, it is created anew on every access.
     */
    override val overviewFragment: BaseFragment? get() = Jeden100EinkaufOverviewFragment()

    /**
     * This campaign defines no prizes.
     */
    override val lotteryPrizes: List<LotteryPrize> = listOf()

    // loads the conditions name and url from the resources
    override fun refreshData() {
        // Despite the ResId names, these fields hold the resolved strings, not resource IDs.
        conditionsNameResId = context.getString(R.string.lottery_jeden_100_einkauf_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_jeden_100_einkauf_conditions_url)
    }

    /**
     * Sharing headline and text stay blank, and both sharing resource IDs are null.
     */
    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null

    override var conditionsNameResId = ""
    override var conditionsUrlResId = ""
    override val conditionsTrackingViewName = ""

    // tracking parameter of the menu entry
    override val menuTrackingParameter: String = ""
}
