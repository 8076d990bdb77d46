/*
 * Shows a spin lottery's prize list by splitting the lottery's win list into three sections:
 * chances grouped by name, coupons, and all other prizes. Each section is hidden when it is empty.
 * onCreateView creates the binding, and onViewCreated tracks the page, wires the back button and
 * fills the sections through updateWinState. Tapping coupons opens a list of matching locally
 * stored coupons. Tapping a prize either opens a sign-on web view or hands a rebuilt deeplink to
 * DeeplinkHandler and closes the activity.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDigitalLotteryTicket2024PrizeListBinding
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize.SlotMachineChanceItemAdapter
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehChance
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Locale

/**
 * lottery supplies the win list, the tracking parameters and the campaign name; when omitted it is
 * DigitalLotteryTicketLottery, the same value newInstance passes.
 */
class DigitalLotteryTicketPrizeListFragment(
    private val lottery: BaseGluecksDrehLottery = DigitalLotteryTicketLottery,
) : BaseFragment() {

    // region Properties
    companion object {
        val TAG: String = DigitalLotteryTicketPrizeListFragment::class.java.name

        fun newInstance() = DigitalLotteryTicketPrizeListFragment(DigitalLotteryTicketLottery)
    }
    // endregion

    // region Status
    private enum class GluecksDrehWinType(val text: String) {
        /**
         * text is matched against a win's type ignoring case, so "chance" or "Chance" count as
         * CHANCE; a null type matches neither constant.
         */
        CHANCE("CHANCE"),
        COUPON("COUPON")
        ;

        // case-insensitive comparison of the win type
        fun sameAs(type: String?) : Boolean = this.text.lowercase(Locale.ROOT) == type?.lowercase(Locale.ROOT)
    }
    // endregion

    // region UI-Members
    private var _binding: FragmentDigitalLotteryTicket2024PrizeListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    // endregion

    // region State changes
    override var trackingViewName: String = ""
    /**
     * Read from lottery once, when the fragment is constructed; the click handlers below track
     * actions with it.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpPrizes
    // endregion

    // region Override Android lifecycle-methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_lottery_ticket_2024_prize_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released; any later binding
        // access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DCTrackingManager.trackPage(this.lottery.ptpPrizes)

        // TOOLBAR
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Must run here, after onCreateView, because it reads binding and needs an attached
        // context.
        this.updateWinState()
    }
    // endregion

    // region Internal operations
    private fun updateWinState() {
        // Newest wins first, so groupBy below keeps each name's newest win as the group's first
        // element.
        val winList = this.lottery.winList.sortedByDescending { it.winDate }
        // Example: three CHANCE wins named A and two named B give two entries, A with chanceCount
        // 3 and B with 2, each showing its newest win.
        val chanceWins = winList.filter { GluecksDrehWinType.CHANCE.sameAs(it.type) }.groupBy { it.name }.values.map {
            GluecksDrehChance(
                item =  it.first(),
                chanceCount = it.size
            )
        }
        // Uses the unsorted list; only the coupon ids are read, so order does not matter.
        val couponWins = this.lottery.winList.filter { GluecksDrehWinType.COUPON.sameAs(it.type) }
        // Everything that is neither CHANCE nor COUPON, including wins with a null type.
        val praemienWins = winList.filter { !GluecksDrehWinType.CHANCE.sameAs(it.type) && !GluecksDrehWinType.COUPON.sameAs(it.type) }

        // CHANCEN
        binding.llChances.visibility = if (chanceWins.isEmpty()) View.GONE else View.VISIBLE
        binding.rvChances.itemAnimator = DefaultItemAnimator()
        // Lets the enclosing layout do the scrolling instead of this list.
        binding.rvChances.isNestedScrollingEnabled = false
        val chanceAdapter = SlotMachineChanceItemAdapter(
            context = requireContext(),
            chances = chanceWins.sortedByDescending { it.item.winDate },
        )
        binding.rvChances.adapter = chanceAdapter

        // COUPONS
        binding.llCoupons.visibility = if (couponWins.isEmpty()) View.GONE else View.VISIBLE

        // The ids are fixed now; the click handler later resolves them against the local coupon
        // repository.
        val couponIds = couponWins.map { it.couponId }.toList()
        binding.clCoupons.setOnClickListener {
            DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.toCoupon")
            // With no coupon ids, a tap only records the tracking action.
            if (couponIds.isNotEmpty()) {
                val couponList = mutableListOf<Coupon>()
                couponIds.forEach { couponId ->
                    val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                        cardNumber = SessionManager.userCardNumber,
                        publicPromotionId = couponId.toString(),
                    )
                    // Ids with no locally stored coupon are skipped; if none resolve, nothing is
                    // opened.
                    if (coupon != null) {
                        couponList.add(coupon)
                    }
                }
                if (couponList.isNotEmpty()) {
                    // Shadows the outer couponIds and holds only ids that resolved, joined with
                    // commas.
                    val couponIds = couponList.joinToString(",") { it.publicPromotionId }
                    val intent = Intent(activity, CouponListActivity::class.java)
                    intent.putExtra("KEY_COUPON_TITLE", "Coupons")
                    intent.putExtra("KEY_COUPON_LIST", couponIds)
                    intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpWinniDrehtWinList)
                    activity?.startActivity(intent,baseActivity?.animationBundle)
                }
            }
        }

        // PRAEMIEN
        binding.llPraemien.visibility = if (praemienWins.isEmpty()) View.GONE else View.VISIBLE
        binding.rvPraemien.itemAnimator = DefaultItemAnimator()
        binding.rvPraemien.isNestedScrollingEnabled = false
        // buttonListener receives the prize's url string and its type and picks between the web
        // view and the deeplink.
        val praemienAdapter = LotteryWinItemAdapter(
            lotteryName = this.lottery.lotteryCampaignName,
            context = requireContext(),
            lotteryWinList = praemienWins.sortedByDescending { it.winDate },
            buttonListener = { urlString, type ->
                //dc://openview?name=bonusShop&url=https://bonusshop.example/tp/asct&code=1234
                val urlSplit = Uri.parse(urlString)
                var couponCode = urlSplit.getQueryParameter("code") ?: ""
                val couponCodeParam = urlSplit.getQueryParameter("couponCode") ?: ""
                if (couponCodeParam.isNotEmpty()) {
                    // A non-empty couponCode parameter overrides code, e.g.
                    // code=1234&couponCode=ABC yields ABC.
                    couponCode = couponCodeParam
                }
                val url = urlSplit.getQueryParameter("url")
                val sku = urlSplit.getQueryParameter("sku") ?: ""
                val skuNumber = if (sku.isEmpty()) "" else "&sku=$sku"
                val isBonusShopActionOnline = (type == "PRAEMIE" || type == "RABATT")

                val deeplink = "dc://openview?name=bonusShop&url=${Uri.encode(url ?: "")}&code=$couponCode$skuNumber"
                if (isBonusShopActionOnline) {
                    // Only PRAEMIE and RABATT prizes are tracked as discount clicks.
                    DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.toBonusShopDiscount")
                }

                if (isBonusShopActionOnline) {
                    // The target URL is stored in the session; the web view loads the sign-on URL
                    // instead.
                    SessionManager.bonusShopTargetUrl = url ?: ""
                    // Development builds use a separate sign-on URL resource.
                    val ssoUrl = requireContext().getString(if (Utils.isDevelopmentFlavor()) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso)
                    val options: Bundle = ActivityOptions.makeCustomAnimation(requireContext(), R.anim.slide_from_right, R.anim.slide_to_left).toBundle()

                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_OVERLAY", true)
                    intent.putExtra("KEY_PAGE_TITLE", "")
                    intent.putExtra("KEY_URL_TO_LOAD", ssoUrl)
                    // Coupon code and sku extras are added only when present.
                    if (couponCode.isNotEmpty()) {
                        intent.putExtra("KEY_COUPON_CODE", couponCode)
                    }
                    if (sku.isNotEmpty()) {
                        intent.putExtra("KEY_SKU", sku)
                    }
                    intent.putExtra("KEY_SSO", true)
                    startActivity(intent,options)
                } else {
                    // The deeplink is rebuilt with the url encoded, so the url's own query
                    // parameters stay inside it; the activity is then finished.
                    DeeplinkHandler.handle(activity = requireActivity(), url = deeplink)
                    requireActivity().finish()
                }
            },
        )
        binding.rvPraemien.adapter = praemienAdapter
    }
    // endregion
}
