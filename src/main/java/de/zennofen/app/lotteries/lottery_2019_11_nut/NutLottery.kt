/*
 * Describes one lottery campaign as a singleton Lottery: its fixed identifiers, menu and sharing
 * resources, UI fragments, and date windows that are parsed once at initialization. refreshData
 * starts a generic status load and three campaign-specific loads in the background. The win list
 * and the redeemed codes are kept in shared preferences, the first as gson JSON and the second as
 * a string set. Reading statusUpdateDialogFragment also records the count it shows, so each new
 * status count yields an overlay once.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_11_nut.network.getNutParameters
import de.zennofen.app.lotteries.lottery_2019_11_nut.network.getNutPrizeChances
import de.zennofen.app.lotteries.lottery_2019_11_nut.network.getNutWinList
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutOverviewFragment
import de.zennofen.app.lotteries.lottery_2019_11_nut.ui.NutStatusUpdateFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import java.util.Date

object NutLottery : Lottery() {

    // Campaign name of the lottery
    override val lotteryCampaignName = "PUEP_2_2019"

    // Approval form id
    override val formId = "201911-nuss-nl-app"

    // DeepLink
    override val deeplink = "nuss2019"

    // Internal tracking name (without _app-suffix)
    override val trackingName = "201911-nuss"

    //Menu info
    override val menuIconResID = R.drawable.menu_ic_lottery_nut
    override val menuTextResID = R.string.menu_itm_lottery_nut
    override val menuTrackingParameter = ""


    //Sharing
    override val sharingSubjectResID: Int? = R.string.lottery_nut_sharing_subject
    override val sharingTextResID: Int? = R.string.lottery_nut_sharing_text

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    /**
     * Resolved through context when the object is first initialized, so context must already be
     * usable the first time NutLottery is touched.
     */
    override var conditionsNameResId: String = context.getString(R.string.lottery_nut_conditions_name)

    override var conditionsUrlResId: String = context.getString(R.string.lottery_nut_conditions_url)

    override val conditionsTrackingViewName = ""

    // Prize data \\
    override val lotteryPrizes: List<LotteryPrize> = listOf()


    //UI
    override val overviewFragment: BaseFragment = NutOverviewFragment()
    override val initialInfoDialogFragment: LotteryOverlay = NutInitialInfoFragment()
    override val closingInfoDialogFragment: LotteryOverlay? = null

    // Lottery date \\
    override var lotteryDateStart: Date? = null
    override var entryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var entryDateEnd: Date? = null

    //Menu item date
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null

    // Initial info date \\
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null

    // Status info date \\
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    override val isLotteryActive = false

    override val pageName: String? = null

    //Initialization block for dates
    init {
        // initialize lottery date.

        //set lotteryDate
        lotteryDateStart = dateFormat.parse("11-11-2019 00:00:00")
        // Initializers and init blocks run in declaration order, so these parsed values replace
        // the nulls assigned above; placing this block before those declarations would let the
        // nulls overwrite them.
        lotteryDateEnd = dateFormat.parse("27-11-2019 23:59:59")

        //set menuDate
        //Menu item date
        menuDateStart = dateFormat.parse("11-11-2019 00:00:00")
        menuDateEnd = dateFormat.parse("27-11-2019 23:59:59")

        initialInfoDateStart = dateFormat.parse("11-11-2019 00:00:00")
        // The initial info window ends one second before the closing window begins, so these two
        // overlay windows do not overlap.
        initialInfoDateEnd = dateFormat.parse("24-11-2019 23:59:59")

        statusInfoDateStart = dateFormat.parse("11-11-2019 00:00:00")
        // Status info shares its end with the lottery and menu windows, so status updates can
        // appear until the lottery ends.
        statusInfoDateEnd = dateFormat.parse("27-11-2019 23:59:59")

        closingDateStart = dateFormat.parse("25-11-2019 00:00:00")
        closingDateEnd = dateFormat.parse("27-11-2019 23:59:59")
    }

    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() {
            // Runs on every read of this property, and its return value is not used here.
            AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)
            // Each read builds a new dialog instance with an empty second argument.
            return LotteryTermsDialogFragment.newInstance(this, "")
        }

    override fun refreshData() {
        // Fetch status and Nut data on refresh
        LotteryRepository.getStatus(this).loadInBackground()
        // The four loads are started independently, and no order among their results is enforced
        // here.
        LotteryRepository.getNutParameters().loadInBackground()
        LotteryRepository.getNutPrizeChances().loadInBackground()
        LotteryRepository.getNutWinList().loadInBackground()
    }

    // Valid Nut specific codes
    val validCodeList = listOf("25M", "61E", "99P", "8K5", "B74", "F1P", "MDS", "J4A", "4FW", "YPG",
        "Q61", "9C9", "23N", "G5L", "UZ7", "594", "TMV", "6D3", "A21", "R2D",
        "MRL", "37P", "1CS", "DL2", "DKD", "56H", "ES8", "9E5", "HZN", "EDK",
        "39G", "JV1", "951", "6MF", "SUP", "Q82", "5T8", "672", "4S3", "FFU",
        "D2C", "73R", "T6W", "5XX", "E21", "HSB", "N84", "4H1", "XD4", "JER",
        "83G", "MUC", "1ME", "E45", "126", "164", "FML", "9H4")


    /**
     * Each read deserializes anew, so changes to the returned list are not saved; a changed list
     * must be assigned back. A missing key gives a null string, which gson turns into null, so the
     * getter falls back to an empty list.
     */
    var lotteryWinList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(preferences.getString("KEY_WIN_LIST", null), lotteryWinListType)
                ?: ArrayList()
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /**
     * The non-null default makes !! hold when the key is absent. To add a code, build a new set
     * and assign it rather than changing the returned one.
     */
    var redeemedCodeSet: Set<String>
        get() = preferences.getStringSet("KEY_REDEEMED_CODE_LIST", mutableSetOf())!!
        set(value) {
            preferences.edit().putStringSet("KEY_REDEEMED_CODE_LIST", value).apply()
        }

    override val statusUpdateDialogFragment: LotteryOverlay? get() {
        // The displayed count is read before the branch, so the comparison uses the value from
        // before this call updates it.
        val lastDisplayed = displayedStatusCount
        val currentStatus = currentStatusCount
        return when {
            // Example: displayed 2 and current 3 stores 3 and shows status 3, and the next read
            // returns null. A current count of 0 never shows an overlay. Displayed 3 and current 1
            // still shows status 1, because only inequality is checked.
            currentStatus > 0 && currentStatus != lastDisplayed -> {
                displayedStatusCount = currentStatus

                NutStatusUpdateFragment.newInstance(currentStatus)
            }
            else -> null
        }
    }

}
