/*
 * Fills a lottery prize screen from RodelnLottery.winList by splitting the wins into chances,
 * coupons and all other prizes, and shows or hides each section depending on whether its list is
 * empty. onCreateView must run first because it creates the binding that onViewCreated reads.
 * Chances are grouped by name and placed into four fixed slots by keyword. Coupons open either a
 * local coupon list or a coupons deeplink, and other prizes fill a RecyclerView. Every click is
 * reported to DCTrackingManager with the same page tracking parameter before anything else
 * happens.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRodelnPrizeListBinding
import de.zennofen.app.lotteries.lottery_2023_06_psm.ui.PSMPrizeListFragment.PSMWinType
import de.zennofen.app.lotteries.lottery_2024_02_psm.RodelnLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller

/**
 * Overrides the tracking properties that BaseFragment declares and uses its baseActivity for
 * navigation.
 */
class RodelnPrizeListFragment : BaseFragment() {

    companion object {
        val TAG: String? = RodelnPrizeListFragment::class.java.name

        /**
         * Create new instance
         *
         * @return A new instance of fragment RodelnPrizeListFragment
         */
        fun newInstance(): RodelnPrizeListFragment {
            // The arguments Bundle is attached empty, so a new instance carries no values and all
            // content comes from RodelnLottery.
            val args = Bundle()
            val fragment = RodelnPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws an uninitialized-property
     * exception.
     */
    private lateinit var viewBinding: FragmentRodelnPrizeListBinding

    override var trackingViewName: String = ""

    /**
     * Every trackAction call in this class passes this value, so changing it changes the page
     * reported for all clicks on this screen.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        RodelnLottery.ptpPrizes

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_rodeln_prize_list, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking is sent before onBackPressedFragment runs, so the click is recorded even if
        // this fragment is removed by the back action.
        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter, "buttonClick.negative"
            )
            onBackPressedFragment()
        }

        val chances = RodelnLottery.winList.filter {
            with(PSMWinType) {
                PSMWinType.CHANCE.sameAs(it.type)
            }
        }
        val coupons = RodelnLottery.winList.filter {
            with(PSMWinType) {
                PSMWinType.COUPON.sameAs(it.type)
            }
        }
        // The prizes list is the complement of the two filters above, so each win lands in exactly
        // one of the three lists.
        val prizes = RodelnLottery.winList.filter {
            !with(PSMWinType) {
                PSMWinType.CHANCE.sameAs(it.type)
            } && !with(PSMWinType) {
                PSMWinType.COUPON.sameAs(it.type)
            }
        }

        if (chances.isEmpty()) {
            viewBinding.tvChances.visibility = View.GONE
        } else {
            viewBinding.tvChances.visibility = View.VISIBLE
            // Only the section header visibility is set here; each of the four slots is made
            // visible only inside setChanceState when a group matches it.
            setChanceStates(chances)
        }

        if (coupons.isEmpty()) {
            viewBinding.tvCoupon.visibility = View.GONE
            viewBinding.clCoupons.visibility = View.GONE
        } else {
            viewBinding.tvCoupon.visibility = View.VISIBLE
            viewBinding.clCoupons.visibility = View.VISIBLE

            viewBinding.clCoupons.setOnClickListener {
                // Collects couponId from wins whose winType is WinType.COUPON, joined with commas;
                // for example, two coupon wins with IDs A and B give "A,B". This selects by
                // winType, while the coupons list above is chosen through PSMWinType.
                val couponIDs =
                    RodelnLottery.winList.filter { it.winType == WinType.COUPON }
                        .map { it.couponId }.joinToString(",")
                DCTrackingManager.trackAction(
                    pageTrackingParameter, "buttonClick.toCoupons"
                )

                // If at least one ID matches a stored coupon, the whole comma string is passed to
                // CouponListActivity under "KEY_COUPON_LIST". Otherwise the app falls back to the
                // generic coupons deeplink.
                if (hasLocalCoupons(couponIDs)) {
                    val couponListIntent = Intent(activity, CouponListActivity::class.java)
                    couponListIntent.putExtra("KEY_COUPON_LIST", couponIDs)
                    activity?.startActivity(couponListIntent, baseActivity?.animationBundle)
                } else {
                    DeeplinkHandler.handle(
                        baseActivity, requireContext().getString(R.string.deeplink_coupons)
                    )
                }
            }
        }

        if (prizes.isEmpty()) {
            viewBinding.tvPrizes.visibility = View.GONE
            viewBinding.rvPrizes.visibility = View.GONE
        } else {
            viewBinding.tvPrizes.visibility = View.VISIBLE
            viewBinding.rvPrizes.visibility = View.VISIBLE

            viewBinding.rvPrizes.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManagerWithSmoothScroller(this@RodelnPrizeListFragment.context)
                // Nested scrolling is turned off so that an enclosing scroll container handles
                // scrolling of the list.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                // The callback receives the item's url and type string. Only the types "PRAEMIE"
                // and "RABATT" trigger tracking and open the url as a deeplink; clicks on any
                // other type do nothing.
                adapter = LotteryWinItemAdapter(
                    RodelnLottery.lotteryCampaignName, requireContext(), prizes
                ) { url, type ->
                    if (type == "PRAEMIE" || type == "RABATT") {
                        DCTrackingManager.trackAction(
                            this@RodelnPrizeListFragment.pageTrackingParameter,
                            "buttonClick.toBonusShopOffer"
                        )
                        DeeplinkHandler.handle(activity, url)
                    }
                }
            }
        }
    }
    //endregion

    //region private methods

    private fun hasLocalCoupons(couponIdList: String): Boolean {
        // Parse the coupon in database
        val couponIDs = couponIdList.split(",")
        // Every ID is looked up with the user's card number, even after a match is found. Null
        // results are skipped, so the method returns true as soon as any single ID resolves to a
        // stored coupon.
        val couponList = arrayListOf<Coupon>()

        for (couponID in couponIDs) {
            val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                SessionManager.getUserCardNumber(), couponID
            )
            coupon?.let { couponList.add(it) }
        }

        return couponList.isNotEmpty()
    }


    private fun setChanceState(
        chanceLocation: Int, chance: LotteryWin, chanceCount: Int
    ) {
        // Locations 1 to 3 pick their own slot, and any other value falls through to slot 4.
        val singleChance = when (chanceLocation) {
            1 -> viewBinding.chance1
            2 -> viewBinding.chance2
            3 -> viewBinding.chance3
            else -> viewBinding.chance4
        }

        singleChance.llMain.visibility = View.VISIBLE
        // Only the first win of a group supplies the image, while the count shown in the slot
        // comes from the size of the whole group.
        singleChance.ivChance.setImageURI(chance.imageUrl)
        singleChance.tvChanceHdl.text = context?.getString(R.string.wincode_chance)
        singleChance.tvChanceCount.text = "$chanceCount"
        singleChance.rlCounter.background = AppCompatResources.getDrawable(
            requireContext(), R.drawable.bg_round_button_circle_orange
        )
        singleChance.tvChanceCount.setTextColor(
            ContextCompat.getColor(
                singleChance.tvChanceCount.context, R.color.dc_primary
            )
        )
        singleChance.tvChancesTxt.setTextColor(
            ContextCompat.getColor(
                singleChance.tvChancesTxt.context, R.color.dc_primary
            )
        )
        // Produces the singular for exactly one chance and the plural otherwise; for example, a
        // count of 1 gives "Chance" and a count of 3 gives "Chancen".
        singleChance.tvChancesTxt.text = "Chance${if (chanceCount == 1) "" else "n"}"
    }

    private fun setChanceStates(chances: List<LotteryWin>) {

        // A linked map keeps groups in the order their names first appear. The forced unwrap of
        // name throws if any chance has a null name.
        val groupedChances = linkedMapOf<String, ArrayList<LotteryWin>>()
        for (chance in chances) {
            chance.name!!.let {
                if (!groupedChances.containsKey(it)) {
                    groupedChances[it] = arrayListOf()
                }
                groupedChances[it]?.add(chance)
            }
        }

        // Group names are matched against four keywords, ignoring case. A name that matches no
        // keyword is never shown. A name that contains several keywords fills several slots. If
        // two groups match the same keyword, the later group overwrites the earlier one in that
        // slot. For example, three wins named "Apple Watch Ultra" fill slot 1 with a count of 3.
        groupedChances.forEach {
            if (it.key.contains("apple watch", true)) {
                setChanceState(
                    1, it.value.first(), it.value.size
                )
            }
            if (it.key.contains("Edeka", true)) {
                setChanceState(
                    2, it.value.first(), it.value.size
                )
            }
            if (it.key.contains("Airfryer", true)) {
                setChanceState(
                    3, it.value.first(), it.value.size
                )
            }
            if (it.key.contains("Tefal", true)) {
                setChanceState(
                    4, it.value.first(), it.value.size
                )
            }
        }
    }

    private fun showCouponDetails(
        couponPublicPromotionId: String,
        detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter
    ) {
        // Any exception thrown while building or committing the transaction is caught and shown as
        // error dialog error_txt_code_90. If baseActivity is null, the safe calls skip the
        // transaction, so only the tracking call runs.
        try {
            DCTrackingManager.trackAction(
                pageTrackingParameter, "buttonClick.couponSurface"
            )
            val ft = baseActivity?.supportFragmentManager?.beginTransaction()
            ft?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            // The details fragment is added on top of fl_fullscreen_container without removing
            // this fragment. The back stack entry lets the back button remove it again.
            ft?.add(
                R.id.fl_fullscreen_container,
                CouponDetailsFragment.newInstance(
                    couponPublicPromotionId, detailsPageTrackingParameter
                ),
                CouponDetailsFragment.TAG
            )
            ft?.addToBackStack(CouponDetailsFragment.TAG)
            ft?.commit()
        } catch (e: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    private fun showPartnerDetails(partnerName: String) {
        DCTrackingManager.trackAction(
            pageTrackingParameter, "buttonClick.toOnlineShops"
        )
        // The partner is looked up locally by name and card number. If nothing is found, the
        // method ends after the tracking call and no navigation happens.
        val partnerDetailed = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(
            SessionManager.getUserCardNumber(), partnerName
        )
        if (partnerDetailed != null) {
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                // This fragment is hidden rather than removed, so popping the
                // OnlineShopDetailsFragment back stack entry shows it again in its current state.
                hide(this@RodelnPrizeListFragment)
                add(
                    R.id.fl_container,
                    OnlineShopDetailsFragment.newInstance(partnerDetailed),
                    OnlineShopDetailsFragment.TAG
                )
                addToBackStack(OnlineShopDetailsFragment.TAG)
                commit()
            }
        }
    }
    //endregion
}
