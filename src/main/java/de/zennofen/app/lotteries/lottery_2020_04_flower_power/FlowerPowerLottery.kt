/*
 * Defines the flower-power lottery as one object that fills in the settings of Lottery: date
 * windows, campaign and tracking identifiers, menu and sharing resources, and factories for its
 * fragments and dialogs. All date windows parse the same two constants with the inherited
 * dateFormat. A stored enable flag, not those dates, decides whether the menu entry shows. The
 * lottery reports itself inactive.
 */
package de.zennofen.app.lotteries.lottery_2020_04_flower_power

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui.FlowerPowerInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui.FlowerPowerOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object FlowerPowerLottery : Lottery() {
    // Daten um das Lotterie-Fenster anzuzeigen / abzuschalten
    private const val startDate = "27-04-2020 00:00:00"
    private const val endDate = "10-05-2020 23:59:59"
    // Enddatum, wird im Code nicht ausgewertet
    private const val endEndDate = "10-05-2020 23:59:59"

    /**
     * No closing period is set.
     */
    override var closingDateStart: Date? = null

    override var closingDateEnd: Date? = null

    /**
     * Fixed to false, independent of the dates below.
     */
    override val isLotteryActive = false
    /**
     * Menu, lottery, initial-info, status-info and entry windows are all parsed once, when the
     * object is initialized, and span the same period.
     */
    override var menuDateStart: Date? = dateFormat.parse(startDate)
    override var menuDateEnd: Date? = dateFormat.parse(endDate)
    override var lotteryDateStart: Date? = dateFormat.parse(startDate)
    override var lotteryDateEnd: Date? = dateFormat.parse(endDate)
    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)
    override var initialInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)
    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)
    override var entryDateStart: Date? = dateFormat.parse(startDate)
    override var entryDateEnd: Date? = dateFormat.parse(endDate)

    override val lotteryCampaignName = "BLUMEN_2020"

    /**
     * Kept in the inherited preferences under KEY_IS_ENABLED; reads return true until false has
     * been written.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean("KEY_IS_ENABLED", true)
        set(value) = preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()

    override val formId = "202004-blumen-nl-app"
    override val deeplink = "springPlants2020"
    override val trackingName = "202004-blume"

    /**
     * Nothing is reloaded for this lottery.
     */
    override fun refreshData() { }

    override val menuIconResID = R.drawable.ic_blume
    override val menuTextResID = R.string.menu_itm_lottery_flowerpower
    override val menuTrackingParameter = ""

    override val lotteryPrizes: List<LotteryPrize> = listOf(
    )

    // Sharing Text für Ranking
    override val sharingSubjectResID = R.string.flower_power_share_hdl
    override val sharingTextResID = R.string.flower_power_share_txt_ranking
    override var sharingHeadlineString = ""
    override var sharingTextString = ""
    /**
     * Both conditions values hold resolved strings, looked up once through the inherited context
     * when the object is initialized.
     */
    override var conditionsNameResId = context.getString(R.string.flower_power_conditions_name)
    override var conditionsUrlResId = context.getString(R.string.flower_power_conditions_url)
    override val conditionsTrackingViewName = ""

    /**
     * A new dialog is built on each access. Users who accepted the newsletter terms for the
     * current SessionManager card number get TYPE_NORMAL. Everyone else gets
     * TYPE_NEWSLETTER_NOT_MANDATORY. The first argument is empty.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        // Modell für Texte vorbereiten
        val params = LotteryConditionsDialog.createDefaultLotteryDialogModel(
            this.context,
            this.conditionsNameResId,
            this.conditionsUrlResId,
            R.string.general_lbl_conditions_lottery
        )

        // Prüfen, ob der Nutzer den Newsletter-Bedingungen zugestimmt hat
        val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)

        // Dialog erstellen
        return LotteryTermsDialogFragment.newInstance(
            "",
            if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL else LotteryTermsDialogFragment.TYPE_NEWSLETTER_NOT_MANDATORY,
            params
        )
    }

    /**
     * Each access creates a fresh fragment; the status-update and closing dialogs are null, so
     * this lottery supplies neither.
     */
    override val overviewFragment: BaseFragment? get() = FlowerPowerOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay? get() = FlowerPowerInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val pageName: String? = null

    /**
     * Returns only the enable flag, so the menu dates above play no part in this check.
     */
    override fun isTodayMenuTimePeriod(): Boolean {
        return isEnabled
    }
}
