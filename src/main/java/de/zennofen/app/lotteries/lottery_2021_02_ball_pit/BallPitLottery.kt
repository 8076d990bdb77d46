/*
 * Configures one lottery campaign as a singleton Lottery: fixed identifiers and tracking names,
 * date windows parsed once at object creation, and the overlays and fragments the lottery UI
 * shows. updatePageInstruction fills the two conditions strings and rebuilds
 * landingPageInstruction from a steps tile and a coupons tile, whose three coupons are picked by
 * getCurrentWeek. lotteryTermsDialogFragment reads those conditions strings, so
 * updatePageInstruction has to run first or the dialog gets empty strings. Menu visibility follows
 * a persisted isEnabled flag rather than the menu dates.
 */
package de.zennofen.app.lotteries.lottery_2021_02_ball_pit

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2021_02_ball_pit.ui.BallPitInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2021_02_ball_pit.ui.BallPitInstructionFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionButton
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionCoupon
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionSteps
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.ui.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object BallPitLottery: Lottery() {
    // Identifiers
    override val trackingName: String = "202102-psm"
    // lottery specific parameters
    override val menuIconResID: Int = R.drawable.menu_ic_lottery_lucky_clover
    override val menuTextResID: Int = R.string.lottery_ball_pit_2021_name
    override var sharingHeadlineString: String = ""
    /**
     * Empty until updatePageInstruction stores the localized campaign name here; despite the name
     * it holds a string, not a resource id.
     */
    override var conditionsNameResId: String = ""
    /**
     * Filled by updatePageInstruction with the localized conditions URL; read by
     * lotteryTermsDialogFragment.
     */
    override var conditionsUrlResId: String = ""
    // Global Attributes (with default settings)
    override val deeplink: String = "psm022021"
    override val sharingTextResID: Int? = null
    override val sharingSubjectResID: Int? = null
    override var sharingTextString: String = ""
    override val pageName: String? = null
    override val formId: String? = null
    /**
     * Constant false, so nothing here switches this lottery to active.
     */
    override val isLotteryActive: Boolean = false
    override val lotteryCampaignName: String = "202102-psm"
    override val menuTrackingParameter: String = "202102-psm"
    override val conditionsTrackingViewName: String = ""
    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    /**
     * All date fields start null; init sets every pair except the closing dates, which stay null.
     */
    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    // define dates
    init {
        // Parsed with the inherited dateFormat, so the strings must match that format's
        // day-month-year layout.
        lotteryDateStart = dateFormat.parse("12-02-2021 00:00:00")
        lotteryDateEnd = dateFormat.parse("04-03-2021 23:59:59")

        menuDateStart = lotteryDateStart
        menuDateEnd = lotteryDateEnd

        initialInfoDateStart = lotteryDateStart
        // The initial info window ends earlier than the lottery itself, while the status, entry
        // and menu windows reuse the full lottery range.
        initialInfoDateEnd = dateFormat.parse("28-02-2021 23:59:59")

        statusInfoDateStart = lotteryDateStart
        statusInfoDateEnd = lotteryDateEnd

        entryDateStart = lotteryDateStart
        entryDateEnd = lotteryDateEnd
    }

    /**
     * Builds a new dialog model and fragment on every access, using whatever conditions strings
     * updatePageInstruction last stored.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            val dialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context, conditionsNameResId, conditionsUrlResId,
                R.string.general_lbl_conditions_default
            )

            return LotteryTermsDialogFragment.newInstance("202102-psm.LegalDialog.MandatoryNewsletter", LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY, dialog)
        }


    /**
     * The menu entry is shown as long as the lottery is enabled, independent of the menu dates.
     * @return true if the lottery is enabled
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return isEnabled
    }

    /**
     * Created once when the object is initialized, so the same overlay instance is returned on
     * every access, unlike overviewFragment.
     */
    override val initialInfoDialogFragment: LotteryOverlay = BallPitInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    /**
     * Returns a fresh fragment on each access.
     */
    override val overviewFragment: BaseFragment get() {
        return BallPitInstructionFragment()
    }

    /**
     * Maps the current time onto campaign weeks 1 to 3; any time not matched falls back to 1.
     */
    fun getCurrentWeek(): Int {
        val currentTime = Calendar.getInstance().time
        // DateFormat.parse(String) does not need to consume all its input, so the trailing Z below
        // is ignored and the dates are read in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val firstWeek = simpleDateFormat.parse("2021-02-12T00:00:00Z")
        val secondWeek = simpleDateFormat.parse("2021-02-19T00:00:00Z")
        val thirdWeek = simpleDateFormat.parse("2021-02-26T00:00:00Z")

        // after and before are strict, so the exact boundary instant of secondWeek matches neither
        // this branch nor the next and falls through to 1. For example, 2021-02-20 at noon is
        // after secondWeek and before thirdWeek, giving 2.
        if (currentTime.after(firstWeek) && currentTime.before(secondWeek)) {
            return 1
        }
        if (currentTime.after(secondWeek) && currentTime.before(thirdWeek)) {
            return 2
        }
        // No upper bound, so every time after thirdWeek, including after the campaign ends, yields
        // 3.
        if (currentTime.after(thirdWeek)) {
            return 3
        }
        return 1
    }

    /**
     * Sets the conditions strings that lotteryTermsDialogFragment depends on, then replaces
     * landingPageInstruction.
     */
    fun updatePageInstruction() {
        conditionsNameResId = context.getString(R.string.lottery_ball_pit_2021_name)
        conditionsUrlResId = context.getString(R.string.lottery_ball_pit_2021_conditions_url)
        // getCurrentWeek only returns 1, 2 or 3, so exactly one of the three blocks below runs and
        // the list always ends up with three coupon ids.
        val couponArray: ArrayList<LandingPageInstructionCoupon> = arrayListOf()
        if (getCurrentWeek() == 1) {
            couponArray.add(LandingPageInstructionCoupon("20210212bonprixbaelle"))
            couponArray.add(LandingPageInstructionCoupon("20210212tchibobaelle"))
            couponArray.add(LandingPageInstructionCoupon("20210212baurbaelle"))
        }
        if (getCurrentWeek() == 2) {
            couponArray.add(LandingPageInstructionCoupon("20210219mediamarktbaelle"))
            couponArray.add(LandingPageInstructionCoupon("20210219deichmannbaelle"))
            couponArray.add(LandingPageInstructionCoupon("20210219shopapobaelle"))
        }
        if (getCurrentWeek() == 3) {
            couponArray.add(LandingPageInstructionCoupon("20210226ottobaelle"))
            couponArray.add(LandingPageInstructionCoupon("20210226lieferandobaelle"))
            couponArray.add(LandingPageInstructionCoupon("20210226ernstingsbaelle"))
        }

        // Static steps content for the first tile; each entry pairs an identifier with its display
        // text.
        val landingPageInstructionTile1Steps = arrayListOf<LandingPageInstructionSteps>()
        landingPageInstructionTile1Steps.apply {
            add(LandingPageInstructionSteps("dc_2021_baellebad_aktionsseite_step_1",
                "Riesen Auswahl beim Shoppen von Mode bis Technik."
            ))
            add(LandingPageInstructionSteps("dc_2021_baellebad_aktionsseite_step_2",
                "Jeden Freitag neue tolle Angebote für die ganze Woche."
            ))
            add(LandingPageInstructionSteps("dc_2021_baellebad_aktionsseite_step_3",
                "Unsere Glückskinder ziehen im Video die Top-Coupons der Woche."
            ))
        }

        val buttonTile1 = LandingPageInstructionButton("Jetzt Video ansehen", "")

        val landingPageInstructionTile1 = LandingPageInstructionTile(
            form = "STEPS",
            headline = "Online shoppen und punkten: ein Kinderspiel.",
            copyTop = "Bis 04.03. bei über 400 Online-Shops einkaufen und bis zu 12-fach punkten!",
            button = buttonTile1,
            steps = landingPageInstructionTile1Steps,
            sortOrder = 1
        )

        // sortOrder places the coupons tile after the steps tile, which has sortOrder 1.
        val landingPageInstructionTile2 = LandingPageInstructionTile(
            form = "COUPONS",
            coupons = couponArray,
            sortOrder = 2
        )

        val landingPageInstructionTileArray: ArrayList<LandingPageInstructionTile> = arrayListOf()
        landingPageInstructionTileArray.apply {
            add(landingPageInstructionTile1)
            add(landingPageInstructionTile2)
        }

        // Replaces the whole instruction object rather than editing the old one, so callers
        // holding the previous reference keep the old tiles.
        landingPageInstruction = LandingPageInstruction(id = "202102-psm", title = "Top-Coupons", tiles = landingPageInstructionTileArray)
    }

    /**
     * Holds an empty default LandingPageInstruction until updatePageInstruction is called.
     */
    var landingPageInstruction = LandingPageInstruction()

    /**
     * Does nothing; the landing page data is rebuilt only through updatePageInstruction.
     */
    override fun refreshData() {
    }

    private const val KEY_IS_ENABLED = "KEY_IS_ENABLED"

    /**
     * Backed by the inherited preferences under KEY_IS_ENABLED and defaults to true when nothing
     * is stored; the setter writes asynchronously via apply.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean(KEY_IS_ENABLED, true)
        set(value) = preferences.edit().putBoolean(KEY_IS_ENABLED, value).apply()

}
