/*
 * Binds each LotteryWin to the same win-item layout and builds a fresh PuepWinItemViewModel on
 * every bind. The prize image is shown either from a remote URI or from a local resource. win.type
 * is then lowercased and tested against prefixes and substrings. The result decides whether the
 * row gets a click listener that passes an id or URL plus a type to buttonListener, or whether its
 * arrow button is hidden. Coupon rows depend on the locally stored coupon for the current user's
 * card number.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPuepWinAndSaveViewWinItemBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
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
    private val buttonListener: (couponId: String, type: String) -> Unit)
    : BindingAdapter<ViewDataBinding>() {

    /**
     * Both the binding and the view model are notified so data-bound views pick up the hidden
     * state along with the direct visibility change.
     */
    private fun hideAndDisableArrowButton(
        binding: LotteryPuepWinAndSaveViewWinItemBinding,
        viewModel: PuepWinItemViewModel
    ) {
        viewModel.buttonVisible = false
        binding.ibArrow.visibility = View.INVISIBLE
        binding.notifyChange()
        viewModel.notifyChange()
    }

    override fun getItemCount(): Int {
        return lotteryWinList.count()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * With a single view type, every row inflates this one layout.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_puep_win_and_save_view_win_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val win = lotteryWinList[position]
        val puepViewModel = PuepWinItemViewModel(win, lotteryName)

        val puepBinding = binding as LotteryPuepWinAndSaveViewWinItemBinding

        puepBinding.viewModel = puepViewModel
        // The listener is cleared first, so a click handler from an earlier bind of this binding
        // does not stay on a row that should not be clickable.
        puepBinding.clWinItem.setOnClickListener(null)

        if (lotteryName == SlotMachineLottery.lotteryCampaignName) {
            puepBinding.ivPrize.setImageURI(puepViewModel.image)
        }
        // A URL containing "http" shows the remote image view. Otherwise the local view shows a
        // resource looked up from the image name, which the Puep campaign then replaces with
        // imageLocal.
        if (win.imageUrl?.contains("http") == true) {
            puepBinding.ivPrize.visibility = View.VISIBLE
            puepBinding.ivPrizeLocal.visibility = View.GONE
            puepBinding.ivPrize.setImageURI(puepViewModel.image)
        } else {
            puepBinding.ivPrize.visibility = View.GONE
            puepBinding.ivPrizeLocal.visibility = View.VISIBLE
            puepBinding.ivPrizeLocal.setImageResource(context.getImageResource(puepViewModel.image))
            if (lotteryName == PuepSaveAndWinLottery.lotteryCampaignName) {
                puepBinding.ivPrizeLocal.setImageResource(puepViewModel.imageLocal)
            }
        }

        // Only an explicit false hides the arrow here; a null isActive leaves it as it is.
        if (win.isActive == false) {
            hideAndDisableArrowButton(puepBinding, puepViewModel)
        }

        // Any type starting with "praemie", such as "praemie_3", skips this branch and opens a URL
        // instead. A null type becomes the string "null" and enters this branch.
        if (win.type.toString().lowercase() != "praemie"
            && !win.type.toString().lowercase().startsWith("praemie")
            && !win.type.toString().lowercase().startsWith("praemie_1")
            && !win.type.toString().lowercase().startsWith("praemie_2")
        ) {

            // The tests run in order, so a type such as "coupon_pkt" matches "pkt" before the
            // coupon check is reached.
            if (win.type.toString().lowercase().contains("gutschein", ignoreCase = true)
            ) {
                hideAndDisableArrowButton(puepBinding, puepViewModel)
            } else if (win.type.toString().lowercase().contains("pkt")) {
                puepBinding.clWinItem.setOnClickListener {
                    buttonListener(
                        "",
                        win.type ?: ""
                    )
                }
            } else if (win.type.toString().lowercase().startsWith("coupon")) {
                val couponId = win.couponId ?: ""
                // The type and coupon id are combined with a bar, so type "coupon" and id "42"
                // give "coupon|42".
                val type = "${win.type}|$couponId"

                val coupon: Coupon? = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                    SessionManager.getUserCardNumber(),
                    couponId
                )
                if (coupon != null) {
                    // The row is clickable only if the coupon is not redeemed, not hidden, not
                    // expired and inside its visible period. Otherwise, or when no local coupon is
                    // found, the arrow is hidden.
                    if (coupon.status != CouponStatus.RDM && !coupon.isCouponHidden() && !coupon.isExpired() && coupon.isVisiblePeriod()) {
                        puepBinding.clWinItem.setOnClickListener {
                            buttonListener(
                                couponId,
                                type
                            )
                        }
                    } else {
                        hideAndDisableArrowButton(puepBinding, puepViewModel)
                    }
                } else {
                    hideAndDisableArrowButton(puepBinding, puepViewModel)
                }
            } else if (win.type.toString().lowercase().startsWith("chance")
                || win.type.toString().lowercase().startsWith("points")
            ) {
                // Types that match none of these tests keep their arrow but get no click listener.
                hideAndDisableArrowButton(puepBinding, puepViewModel)
            } else if (win.type.toString().lowercase().startsWith("verlosung")) {
                hideAndDisableArrowButton(puepBinding, puepViewModel)
            }
        } else {
            // When the win has no URL, a fixed link from string resources is used instead.
            val url = win.url ?: context.getString(R.string.lottery_bingo_2021_praemie_3_link)
            puepBinding.clWinItem.setOnClickListener {
                buttonListener(
                    url,
                    win.type ?: ""
                )
            }
        }
    }
}
