/*
 * Configures one lottery campaign as a singleton subclass of Lottery. It holds parsed date windows
 * for the lottery, the menu entry and the initial-info overlay, and leaves the entry, closing and
 * status-info windows null. It also holds form, deep-link and tracking identifiers, menu and
 * sharing resources, and the fragments used for the overview and the initial info. The terms
 * dialog is rebuilt on every read, with its type chosen by whether the current card number
 * accepted the newsletter terms. refreshData fetches this lottery's status in the background, and
 * isLotteryActive is fixed to false.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_07_jetski.ui.JetskiInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2019_07_jetski.ui.JetskiOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object JetskiLottery : Lottery() {

    //----------------------------------------------------------------------------------------------
    override var lotteryDateStart: Date? = dateFormat.parse("22-07-2019 00:00:00")
    /**
     * The end times are the last second of their day, so 11-08-2019 stays inside the lottery and
     * menu windows until midnight.
     */
    override var lotteryDateEnd: Date? = dateFormat.parse("11-08-2019 23:59:59")

    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null

    override var menuDateStart: Date? = dateFormat.parse("22-07-2019 00:00:00")
    override var menuDateEnd: Date? = dateFormat.parse("11-08-2019 23:59:59")

    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null

    override var initialInfoDateStart: Date? = dateFormat.parse("22-07-2019 00:00:00")
    override var initialInfoDateEnd: Date? = dateFormat.parse("11-08-2019 23:59:59")
    //----------------------------------------------------------------------------------------------
    override val isLotteryActive = false

    override val lotteryCampaignName = "Wasserspiele 2019"
    override val formId = "201907-jetski-nl-app"
    override val deeplink = "jetski2019"
    override val trackingName = "201907-jetski"
    override val menuIconResID = R.drawable.menu_ic_lottery_jetski
    override val menuTextResID = R.string.menu_itm_lottery_jetski
    override val menuTrackingParameter = ""
    override val pageName: String? = null
    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override val sharingSubjectResID: Int? = R.string.lottery_jetski_sharing_subject
    override val sharingTextResID: Int? = R.string.lottery_jetski_sharing_text
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    /**
     * These hold resolved strings, not ids, and getString runs once when the object is first
     * initialized, so later resource or locale changes are not picked up.
     */
    override var conditionsNameResId: String = context.getString(R.string.lottery_jetski_conditions_name)
    override var conditionsUrlResId: String = context.getString(R.string.lottery_jetski_conditions_url)
    override val conditionsTrackingViewName = ""

    //----------------------------------------------------------------------------------------------
    override val overviewFragment: BaseFragment? = JetskiOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay? = JetskiInitialInfoFragment()
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {
            // A getter rather than a stored value, so the acceptance check below reflects the
            // session at the moment the dialog is requested.
            val dialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(context, conditionsNameResId, conditionsUrlResId)

            val userAcceptedNewsletterTerms = AppRepositories.getDataProtectionRepository().userAcceptedNewsletterTerms(SessionManager.getCardNumber())
            // An accepted newsletter gives TYPE_NORMAL, and otherwise the dialog opens as
            // TYPE_NEWSLETTER_MANDATORY, both built on the same conditions model.
            return LotteryTermsDialogFragment.newInstance("", if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY, dialog)
        }

    //----------------------------------------------------------------------------------------------
    override fun refreshData() {
        // Passes this lottery so the repository requests its status, and the load runs off the
        // calling thread.
        LotteryRepository.getStatus(this).loadInBackground()
    }
}
