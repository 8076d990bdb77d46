/*
 * Configures the Lottery base for the mystery code-entry campaign as a singleton. It sets fixed
 * campaign, form, deeplink and tracking names and a terms URL, with no prizes, empty sharing
 * strings, null date windows and no info overlays. Activity checks are hard-wired rather than
 * date-driven, and an enabled flag is persisted in preferences. The terms dialog getter picks its
 * tracking view name from the user's newsletter consent. refreshData marks the initial info as
 * seen and then starts background loads of this lottery's status and the mystery campaigns.
 */
package de.zennofen.app.lotteries.lottery_mystery

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_mystery.network.getMysteryCampaigns
import de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragment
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

    override val lotteryCampaignName = "mystery"
    override val formId = "mystery-code-nl-app"
    override val deeplink = "mysteryCoupon"
    override val trackingName = "code-eingabe"
    override val pageName = DCTrackingManager.ptpMystery.pageName
    override val menuIconResID = R.drawable.svg_code_bg
    override val menuTextResID = R.string.menu_itm_mystery_coupon
    override val menuTrackingParameter = "code-eingabe"
    override val lotteryPrizes: List<LotteryPrize> = listOf()
    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null
    override var conditionsNameResId= "\"Überraschung\""
    override var conditionsUrlResId= "https://www.loyalty-card.example/teilnahmebedingungen/code-eingabe?asInline=1"
    override var conditionsTrackingViewName= "code-eingabe.legal-webview"

    /**
     * Each access builds a new dialog and also overwrites conditionsTrackingViewName. Users who
     * accepted the newsletter terms get "code-eingabe.legal-dialog"; everyone else gets the
     * mandatory-newsletter variant. Both branches pass the same flags, so only the tracking name
     * differs.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
    get() {
        if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)) {
            conditionsTrackingViewName = "code-eingabe.legal-dialog"
            return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true, true)
        } else {
            conditionsTrackingViewName = "code-eingabe.legal-dialog.mandatory-newsletter"
            return LotteryTermsDialogFragment.newInstance(this, conditionsTrackingViewName, true, true)
        }
    }

    /**
     * Created once with the object, so every access returns the same fragment instance.
     */
    override val overviewFragment: BaseFragment = MysteryCouponOverviewFragment()

    /**
     * All date windows stay null; the three activity overrides below return constants without
     * reading them.
     */
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * Has no backing field and reads and writes preferences under "KEY_IS_ENABLED". apply() stores
     * without blocking, and a missing key reads as false.
     */
    var isEnabled: Boolean
        set(value) {
            preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
        }
        get() = preferences.getBoolean("KEY_IS_ENABLED", false)

    /**
     * Always counts as in its active period and active, but never as in its menu period.
     */
    override fun isTodayActiveTimePeriod() = true
    override val isLotteryActive get() = true
    override fun isTodayMenuTimePeriod() = false

    /**
     * The flag is set before any loading, so it stays set even when a load throws.
     */
    override fun refreshData() {
        // marks the initial info dialog as already seen
        userHasSeenInitialInfoDialog = true

        // The status load starts first and the campaign load second. Any exception while starting
        // them is caught and dropped, so if the first throws, the second is not started.
        try {
            LotteryRepository.getStatus(MysteryLottery).loadInBackground()
            LotteryRepository.getMysteryCampaigns().loadInBackground()
        } catch (exc: Exception) {

        }
    }
}
