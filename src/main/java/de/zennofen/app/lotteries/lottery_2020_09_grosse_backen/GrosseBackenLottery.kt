/*
 * Defines a singleton lottery campaign. It gives every schedule window the same start and end
 * values, and it supplies the menu, sharing, tracking and deeplink identifiers. Its UI fragments
 * are built on demand. An instruction model and an enabled flag are kept in the inherited
 * preferences, and the menu visibility check reads only that flag, not the dates. refreshData asks
 * the repository to load the instruction in the background.
 */
package de.zennofen.app.lotteries.lottery_2020_09_grosse_backen

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.network.getGrosseBackenInstruction
import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui.GrosseBackenInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui.GrosseBackenOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object GrosseBackenLottery : Lottery() {

    /**
     * Each string goes through the inherited dateFormat, so it must match that pattern or parse
     * fails. Every start/end pair below reuses these two constants, so every window spans the same
     * period.
     */
    private const val startDate = "28-09-2020 00:00:00"
    private const val endDate = "11-10-2020 23:59:59"
    private const val endEndDate = "11-10-2020 23:59:59"
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endDate)
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)
    /**
     * closingDateEnd and closingDateStart stay null, so this campaign sets no closing-phase dates.
     */
    override var closingDateEnd: Date? = null

    override val menuIconResID: Int = R.drawable.ic_backen
    override val menuTextResID: Int = R.string.menu_itm_lottery_grosse_backen
    override val trackingName = "202009-backen"

    /**
     * These empty strings are passed straight into the default conditions dialog model built in
     * lotteryTermsDialogFragment.
     */
    override var conditionsUrlResId = ""
    override var conditionsNameResId = ""
    override val sharingSubjectResID: Int? = R.string.grosse_backen_sharing_subject
    override val sharingTextResID: Int? = R.string.grosse_backen_sharing_text
    override var sharingTextString = ""
    override var sharingHeadlineString = ""

    override val deeplink = "backen2020"
    override val lotteryCampaignName = "BACKEN_2020"
    override val formId = "202009-backen-nl-app"
    /**
     * Fragments are built anew on every access.
     */
    override val overviewFragment: BaseFragment?
        get() = GrosseBackenOverviewFragment()
    /**
     * Only the initial info overlay is provided; the closing and status overlays are null.
     */
    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val initialInfoDialogFragment: LotteryOverlay?
        get() = GrosseBackenInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val menuTrackingParameter = ""
    override val pageName: String? = null
    override val conditionsTrackingViewName = ""

    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override var closingDateStart: Date? = null
    override val isLotteryActive = false

    // Stored as JSON in the preferences; falls back to an empty instruction
    var instruction: LotteryInstruction
        get() = gson.fromJson<LotteryInstruction>(
            preferences.getString("KEY_INSTRUCTION", null),
            lotteryInstructionType
        ) ?: LotteryInstruction()
        set(value) {
            // apply() saves the value without blocking the caller. If serialisation throws, the
            // key is overwritten with an empty string, so an older instruction is never kept after
            // a failed write.
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: Exception) {
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    /**
     * The default is true when nothing is stored, so the menu entry shows until something writes
     * false.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {
            // A new dialog model is built on each access from the empty condition name and URL,
            // plus the generic lottery-conditions label.
            val dialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                conditionsNameResId,
                conditionsUrlResId,
                R.string.general_lbl_conditions_lottery
            )
            // This is the newsletter consent of the card number held by SessionManager. If it was
            // accepted, the dialog type is TYPE_NORMAL; otherwise it is
            // TYPE_NEWSLETTER_NOT_MANDATORY.
            val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository
                .userAcceptedNewsletterTerms(SessionManager.cardNumber)
            return LotteryTermsDialogFragment.newInstance("", if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY, dialog)
        }

    // Menu entry visibility follows the stored enabled flag
    override fun isTodayMenuTimePeriod(): Boolean = isEnabled

    override fun refreshData() {
        // This only starts the repository load and returns. Nothing in this method writes the
        // loaded result into instruction or isEnabled.
        LotteryRepository.getGrosseBackenInstruction().loadInBackground()
    }
}
