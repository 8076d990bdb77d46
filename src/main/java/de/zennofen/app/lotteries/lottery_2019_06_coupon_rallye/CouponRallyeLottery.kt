/*
 * Describes one finished lottery campaign as a singleton Lottery. It has fixed date windows,
 * condition texts read from resources, a win list cached in preferences, a terms dialog that
 * changes with newsletter consent, and a refresh that starts two background loads. The two init
 * blocks fill the date and conditions properties that have no initializer, using dateFormat and
 * context from the base class, when the object is first accessed. Most menu, tracking and prize
 * values are constant getters.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.network.getCouponRallyeWinList
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.CouponRallyeOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CouponRallyeLottery : Lottery() {
    override var closingDateStart: Date?
    override var closingDateEnd: Date?
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var lotteryDateStart: Date?
    override var lotteryDateEnd: Date?
    override val deeplink = "couponRallye2019"
    /**
     * Returns false whatever the date windows below say.
     */
    override val isLotteryActive: Boolean
        get() = false
    override val lotteryCampaignName: String
        get() = "Coupon_Rallye_2019"
    override val formId: String
        get() = "201906-gluecksdreh-nl-app"
    override val menuIconResID: Int
        get() = R.drawable.clear
    override val menuTextResID: Int
        get() = R.string.menu_itm_lottery_coupon_rallye
    override val menuTrackingParameter: String
        get() = ""
    override var menuDateStart: Date?
    override var menuDateEnd: Date?
    override val sharingSubjectResID: Int?
        get() = R.string.lottery_coupon_rallye_sharing_subject
    override val sharingTextResID: Int?
        get() = R.string.lottery_coupon_rallye_sharing_text

    override val trackingName: String
        get() = "201906-gluecksdreh"
    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null
    override val lotteryPrizes: List<LotteryPrize>
        get() = listOf()
    override val pageName: String?
        get() = null
    override val conditionsTrackingViewName: String
        get() = ""
    override var initialInfoDateStart: Date?
    override var initialInfoDateEnd: Date?
    override var conditionsNameResId: String
    override var conditionsUrlResId: String
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null


    /**
     * Created once when the object initializes, so every access returns this same fragment
     * instance.
     */
    override val overviewFragment: BaseFragment? = CouponRallyeOverviewFragment()

    override val initialInfoDialogFragment: LotteryOverlay? = CouponRallyeInitialInfoFragment()

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    /**
     * The strings are day-month-year with time, so dateFormat must accept that layout. The closing
     * window covers only the final day, from 30-06-2019 00:00:00 to 23:59:59, and lies inside the
     * lottery window.
     */
    init {
        lotteryDateStart = dateFormat.parse("11-06-2019 00:00:00")
        lotteryDateEnd = dateFormat.parse("30-06-2019 23:59:59")
        menuDateStart = dateFormat.parse("11-06-2019 00:00:00")
        menuDateEnd = dateFormat.parse("30-06-2019 23:59:59")
        initialInfoDateStart = dateFormat.parse("11-06-2019 00:00:00")
        initialInfoDateEnd = dateFormat.parse("30-06-2019 23:59:59")
        closingDateStart = dateFormat.parse("30-06-2019 00:00:00")
        closingDateEnd = dateFormat.parse("30-06-2019 23:59:59")
    }

    /**
     * Resolved once at object initialization, so the texts follow the locale active then, and
     * context must already be usable when the object is first touched.
     */
    init {
        conditionsNameResId = context.getString(R.string.lottery_coupon_rallye_conditions_name)
        conditionsUrlResId = context.getString(R.string.lottery_coupon_rallye_conditions_url)
    }

    /**
     * A new formatter runs on every access, giving today's date such as "11.06.2019" in the
     * default locale.
     */
    private val todayDateString: String
        get() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())

    // Wins are cached as JSON in the lottery preferences
    var winList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(preferences.getString("win_list", null), lotteryWinListType) ?: listOf()
        set(value) {
            // apply() writes in the background. The getter above returns an empty list when the
            // key is missing, because Gson returns null for null input.
            preferences.edit().putString("win_list", gson.toJson(value)).apply()
        }

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {
            // A new dialog model is built from the condition name and URL strings on every access
            // of this property.
            val dialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId
            )
            // Looks up consent for the card number of the current session. Users who accepted get
            // TYPE_NORMAL, everyone else gets TYPE_NEWSLETTER_MANDATORY.
            val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository
                .userAcceptedNewsletterTerms(SessionManager.cardNumber)
            return LotteryTermsDialogFragment.newInstance(
                "",
                if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
                dialog
            )
        }

    override fun refreshData() {
        val repository = LotteryRepository
        // Both loads are started in the background and not awaited, so the status and the win list
        // may arrive in either order.
        repository.getStatus(this).loadInBackground()
        repository.getCouponRallyeWinList().loadInBackground()
    }

}
