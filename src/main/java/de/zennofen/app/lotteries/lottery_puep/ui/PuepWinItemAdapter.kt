/*
 * Binds each LotteryWin in the list to one row of the win-item layout and decides whether tapping
 * that row does anything. For each position, updateBinding builds a new PuepWinItemViewModel and
 * sets it on the binding. It then shows either a remote image (for URLs containing "http") or a
 * local drawable. Finally it checks the win type in lowercase and either attaches a click listener
 * that calls buttonListener or hides the arrow through hideAndDisableArrowButton. Rows are reused,
 * so every bind first resets the arrow and clears the old listener.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPuepViewWinItemBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.utils.SessionManager

class PuepWinItemAdapter(
    private val lotteryName: String,
    private val context: Context,
    private val lotteryWinList: List<LotteryWin>,
    private val buttonListener: (code: String, type: String) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    /**
     * The arrow is made INVISIBLE rather than GONE, so the row keeps its layout width.
     * buttonVisible is a plain var, so both the binding and the view model are notified to make
     * bound expressions read it again.
     */
    private fun hideAndDisableArrowButton(binding: LotteryPuepViewWinItemBinding, winItem: PuepWinItemViewModel) {
        winItem.apply {
            buttonVisible = false
        }
        binding.apply {
            ibArrow.visibility = View.INVISIBLE
            notifyChange()
        }
        winItem.notifyChange()
    }

    override fun getItemCount(): Int {
        return lotteryWinList.size
    }

    override fun getItemViewType(position: Int): Int { return 0 }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_puep_view_win_item
    }

    /**
     * Keeps no state between calls. Each bind derives everything from lotteryWinList[position] and
     * the constructor values.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val lotteryWin = lotteryWinList[position]
        val winItem = PuepWinItemViewModel(lotteryName = lotteryName, lotteryWin = lotteryWin)

        (binding as LotteryPuepViewWinItemBinding).apply {

            viewModel = winItem
            // For the slot-machine lottery the URL is loaded here before the http check. If the
            // URL has no "http", ivPrize is hidden below anyway.
            if (lotteryName == SlotMachineLottery.lotteryCampaignName)
                ivPrize.setImageURI(winItem.image)

            val url = lotteryWin.imageUrl
            // A null imageUrl, or one without "http", takes the local path. There the image string
            // goes to the context's getImageResource extension. For the Puep campaign, that image
            // is then replaced by imageLocal, which is picked from the type.
            if (url != null && url.contains("http")) {
                ivPrize.visibility = View.VISIBLE
                ivPrizeLocal.visibility = View.GONE
                ivPrize.setImageURI(winItem.image)
            } else {
                ivPrize.apply { visibility = View.GONE }
                ivPrizeLocal.apply {
                    visibility = View.VISIBLE
                    setImageResource(this@PuepWinItemAdapter.context.getImageResource(winItem.image))
                    if (lotteryName == PuepLottery.lotteryCampaignName)
                        setImageResource(winItem.imageLocal)
                }
            }

            // The arrow is reset on every bind because a reused row may still hold an earlier
            // INVISIBLE state. Only an explicit isActive == false hides it here.
            ibArrow.visibility = View.VISIBLE
            if (lotteryWin.isActive != null && lotteryWin.isActive == false)
                hideAndDisableArrowButton(this, winItem)

            // Clearing the listener stops a reused row from keeping the action of a previous win
            // when no branch below sets a new one.
            clWinItem.setOnClickListener(null)
            when {
                // The first matching branch wins. A null type becomes "null", matches no branch,
                // and leaves the row visible but not clickable. Praemie rows fall back to a
                // string-resource link when url is null.
                lotteryWin.type.toString().lowercase() == "praemie"
                        || lotteryWin.type.toString().lowercase().startsWith("praemie")
                        || lotteryWin.type.toString().lowercase().startsWith("praemie_1")
                        || lotteryWin.type.toString().lowercase().startsWith("praemie_2") -> {
                    val urlString = lotteryWin.url ?: context.getString(R.string.lottery_bingo_2021_praemie_3_link)
                    clWinItem.apply { setOnClickListener { buttonListener.invoke(urlString, lotteryWin.type ?: "") } }
                }
                // The branch order matters: for example, "O_PKT_5" is not praemie or gutschein, so
                // it reaches the "pkt" branch and passes an empty code with its type.
                lotteryWin.type.toString().lowercase().contains("gutschein", true) -> hideAndDisableArrowButton(this, winItem)
                lotteryWin.type.toString().lowercase().contains("pkt") -> clWinItem.apply { setOnClickListener { buttonListener.invoke("", lotteryWin.type ?: "") } }
                // A coupon is tappable only when the local copy for the session card is not
                // redeemed, not hidden, not expired and inside its visible period. It passes
                // couponId and the key "type|id", for example "COUPON_50|abc".
                lotteryWin.type.toString().lowercase().startsWith("coupon") -> {
                    var couponId = lotteryWin.couponId ?: ""
                    val couponKey = "${lotteryWin.type}|${couponId}"
                    // the coupon is only tappable while it is still usable
                    val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.cardNumber, couponId)?.let { coupon ->
                        if ((coupon.status != CouponStatus.RDM) && !coupon.isCouponHidden && !coupon.isExpired && coupon.isVisiblePeriod)
                            clWinItem.apply { setOnClickListener { buttonListener.invoke(couponId, couponKey) } }
                        else hideAndDisableArrowButton(this, winItem)
                    }
                    // The let result is null only when the repository finds no coupon, so a
                    // missing local coupon also hides the arrow.
                    if (localCoupon == null) hideAndDisableArrowButton(this, winItem)
                }
                // Chance, points and raffle entries never get a click action.
                lotteryWin.type.toString().lowercase().startsWith("chance")
                || lotteryWin.type.toString().lowercase().startsWith("points") -> hideAndDisableArrowButton(this, winItem)
                lotteryWin.type.toString().lowercase().startsWith("verlosung") -> hideAndDisableArrowButton(this, winItem)
            }
        }
    }

}
