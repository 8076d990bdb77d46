/*
 * Defines the mystery coupon lottery as a singleton: fixed names, form id, deeplink, menu
 * resources and tracking strings, with no prizes, overlays or sharing resources. Activity and
 * time-period checks return constants, and every schedule date stays null. refreshData loads the
 * condition name and url strings from resources and starts background loads of the lottery status
 * and mystery campaigns. The terms dialog getter reads those strings, so refreshData should run
 * first. isEnabled keeps an on/off flag in preferences.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_mystery.network.getMysteryCampaigns
import de.zennofen.app.lotteries.lottery_2019_mystery.ui.MysteryCouponOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object MysteryLottery : Lottery() {

    /** Is currently this lottery active? */
    private const val lotteryActive = true

    override val conditionsTrackingViewName: String
        get() = "mysteryCoupon.LegalWebView"

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    override val initialInfoDialogFragment: LotteryOverlay?
        get() = null

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    /**
     * Returns the constant, so the lottery counts as active whatever the date fields hold.
     */
    override val isLotteryActive: Boolean get() {
        return lotteryActive
    }

    override val lotteryCampaignName: String
        get() = "mystery"

    override val formId: String
        get() = "mystery-code-nl-app"

    override val deeplink: String
        get() = "mysteryCoupon"

    override val trackingName: String
        get() = "mysteryCoupon"

    /**
     * Evaluated once when the object initialises, unlike the getters around it.
     */
    override val pageName: String = DCTrackingManager.ptpMystery.pageName

    override val menuIconResID: Int
        get() = R.drawable.menu_ic_lottery_mystery_coupon

    override val menuTextResID: Int
        get() = R.string.menu_itm_mystery_coupon

    override val menuTrackingParameter: String
        get() = "mysteryCoupon"

    override val lotteryPrizes: List<LotteryPrize>
        get() = listOf(
        )

    /**
     * Built once at object initialisation, so every read returns the same fragment instance.
     */
    override val overviewFragment: BaseFragment = MysteryCouponOverviewFragment()

    override fun isTodayActiveTimePeriod(): Boolean {
        return true
    }

    /**
     * Always returns false, whatever the menu dates hold.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return false
    }

    override val sharingSubjectResID: Int?
        get() = null

    override val sharingTextResID: Int?
        get() = null

    /**
     * A getter, so each read builds a new dialog from the current condition strings, which stay
     * empty until refreshData fills them.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        val lotteryConditionsDialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
            context,
            conditionsNameResId,
            conditionsUrlResId,
            R.string.general_lbl_conditions_default
        )

        // Newsletter acceptance for the session's card number picks both the dialog type and the
        // tracking name; change them together.
        val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getCardNumber())
        val dialogType =
            if (userAcceptedNewsletterTerms)
                // Worked case: accepted terms give type 0 with mysteryCoupon.LegalDialog;
                // otherwise the type is 4 with the MandatoryNewsletter tracking name.
                0
            else
                4
        val tracking =
            if (userAcceptedNewsletterTerms)
                "mysteryCoupon.LegalDialog"
            else
                "mysteryCoupon.LegalDialog.MandatoryNewsletter"

        return LotteryTermsDialogFragment.newInstance(tracking, dialogType, lotteryConditionsDialogModel)
    }

    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null

    /**
     * Backed by the KEY_IS_ENABLED preference, read as false when it was never written; the setter
     * writes it back with apply.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", false)
        set(enabled) = preferences
            .edit()
            .putBoolean("KEY_IS_ENABLED", enabled)
            .apply()

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    /**
     * Set to resource strings by refreshData; empty until then.
     */
    override var conditionsNameResId: String = ""
    override var conditionsUrlResId: String = ""

    override fun refreshData() {
        // The condition strings are set before the loads start, so they are in place even if
        // starting a load throws.
        conditionsNameResId = context.getString(R.string.mystery_coupon_conditions_name)
        conditionsUrlResId = context.getString(R.string.mystery_coupon_conditions_url)
        try {
            // If getStatus throws, the campaigns load is never started, because both calls share
            // one try block whose exceptions are dropped.
            LotteryRepository.getStatus(this).loadInBackground()
            LotteryRepository.getMysteryCampaigns().loadInBackground()
        } catch (e: Exception) { }
    }
}
