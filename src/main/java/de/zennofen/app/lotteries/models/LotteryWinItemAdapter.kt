/*
 * Binds each LotteryWin in a fixed list to one lottery_view_win_item row. It picks the prize
 * image, the click targets and whether the arrow button shows, based on the win's type string and
 * the adapter's campaign name. updateBinding builds a fresh LotteryWinItemViewModel per row, sets
 * the image, then runs a when over the lower-cased type to fill targetUrl and the row listener.
 * The arrow and copy buttons capture that targetUrl from the same bind call. Every click goes out
 * through buttonListener as a target string plus a type string; the adapter itself does not
 * navigate.
 */
package de.zennofen.app.lotteries.models

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryViewWinItemBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2024_02_psm.RodelnLottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_hero.HeroLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * lotteryName is compared against each lottery's lotteryCampaignName to switch campaign-specific
 * branches, and buttonListener receives (target, type) for every click in a row.
 */
class LotteryWinItemAdapter(
    private val lotteryName: String,
    private val context: Context,
    private val lotteryWinList: List<LotteryWin>,
    private val buttonListener: (code: String, type: String) -> Unit,
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Clears the view model's buttonVisible flag and makes the arrow INVISIBLE, so it keeps its
     * layout space. It then notifies both the binding and the view model so data-bound views
     * refresh. Only visibility changes here; updateBinding still assigns the arrow's click
     * listener afterwards.
     */
    private fun hideAndDisableArrowButton(binding: LotteryViewWinItemBinding, viewModel: LotteryWinItemViewModel) {
        viewModel.buttonVisible = false
        binding.ibArrow.visibility = View.INVISIBLE
        binding.notifyChange()
        viewModel.notifyChange()
    }

    override fun getItemCount(): Int {
        return lotteryWinList.size
    }

    /**
     * Every row uses view type 0, which getLayoutResIDForType maps to the single win-item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.lottery_view_win_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        // position must lie in 0 until lotteryWinList.size; a new view model is created on every
        // bind rather than reused.
        val lotteryWinItemModel = lotteryWinList[position]
        val winViewModel = LotteryWinItemViewModel(lotteryWinItemModel, lotteryName)

        (binding as LotteryViewWinItemBinding).apply {
                viewModel = winViewModel
            // For the slot machine campaign the remote image view gets the URI here; the block
            // below sets visibility and image again for every lottery.
            if (lotteryName == SlotMachineLottery.lotteryCampaignName) {
                ivPrize.setImageURI(winViewModel.image)
            }

        }

        // A URL containing "http" is loaded into ivPrize by URI. Anything else, including a null
        // imageUrl (the safe call yields null, not true), is treated as a drawable name and
        // resolved with getImageResource into ivPrizeLocal.
        if (lotteryWinItemModel.imageUrl?.contains("http") == true) {
            binding.ivPrize.visibility = View.VISIBLE
            binding.ivPrizeLocal.visibility = View.GONE
            binding.ivPrize.setImageURI(winViewModel.image)
        } else {
            binding.ivPrize.visibility = View.GONE
            binding.ivPrizeLocal.visibility = View.VISIBLE
            binding.ivPrizeLocal.setImageResource(context.getImageResource(winViewModel.image))
            // For the PuepSaveAndWin campaign the resource just set is overwritten with the view
            // model's imageLocal.
            if (lotteryName == PuepSaveAndWinLottery.lotteryCampaignName) {
                binding.ivPrizeLocal.setImageResource(winViewModel.imageLocal)
            }
        }

        // Only an explicit false hides the arrow; a null isActive counts as active.
        if (lotteryWinItemModel.isActive != null && lotteryWinItemModel.isActive == false) {
            hideAndDisableArrowButton(binding, winViewModel)
        }

        var targetUrl = ""
        var couponId = ""
        // A reused binding would keep the previous item's row listener, so it is cleared first.
        // Branches that only hide the arrow set none, which leaves such rows unclickable.
        binding.clWinItem.setOnClickListener(null)
        // The first matching branch wins. A null type becomes "null" through toString and matches
        // nothing. A type that matches no branch keeps the arrow, has no row listener, and leaves
        // targetUrl empty.
        when {
            lotteryWinItemModel.type.toString().lowercase() == "praemie" ||
                    lotteryWinItemModel.type.toString().lowercase() == "rabatt" ||
                    lotteryWinItemModel.type.toString().lowercase().startsWith("praemie") ||
                    lotteryWinItemModel.type.toString().lowercase().startsWith("praemie_1") ||
                    lotteryWinItemModel.type.toString().lowercase().startsWith("praemie_2") -> {
                // link url
                var linkUrl = lotteryWinItemModel.url ?: context.getString(R.string.lottery_bingo_2021_praemie_3_link)

                // For Bingo, types equal to the PRAEMIE_1, _2 or _3 names (case-sensitive) replace
                // any model url. Each picks the "_int" link unless the flavor is playstore,
                // compared ignoring case. Other types keep linkUrl.
                if (lotteryName == BingoLottery.lotteryCampaignName) {
                    linkUrl = if (lotteryWinItemModel.type == WinType.PRAEMIE_1.toString()) {
                        if (!"playstore".equals(BuildConfig.FLAVOR, true)) {
                            context.getString(R.string.lottery_bingo_2021_praemie_3_link_int)
                        } else {
                            context.getString(R.string.lottery_bingo_2021_praemie_3_link)
                        }
                    } else if (lotteryWinItemModel.type == WinType.PRAEMIE_2.toString()) {
                        if (!"playstore".equals(BuildConfig.FLAVOR, true)) {
                            context.getString(R.string.lottery_bingo_2021_praemie_3_link_int)
                        } else {
                            context.getString(R.string.lottery_bingo_2021_praemie_3_link)
                        }
                    } else if (lotteryWinItemModel.type == WinType.PRAEMIE_3.toString()) {
                        if (!"playstore".equals(BuildConfig.FLAVOR, true)) {
                            context.getString(R.string.lottery_bingo_2021_praemie_3_link_int)
                        } else {
                            context.getString(R.string.lottery_bingo_2021_praemie_3_link)
                        }
                    } else {
                        linkUrl
                    }
                }

                // Development builds rewrite a "praemien." prefix to "praemien-int.", ignoring
                // case. targetUrl then becomes the flavor's SSO bonus-shop URL followed by "?url="
                // and linkUrl, appended as is.
                if (Utils.isDevelopmentFlavor()) {
                    linkUrl = linkUrl.replace("praemien.", "praemien-int.", ignoreCase = true)
                }

                // create full url
                targetUrl = "${
                    if (!"playstore".equals(BuildConfig.FLAVOR, true)) {
                        context.getString(R.string.webview_url_bonusshop_sso_develop)
                    } else {
                        context.getString(R.string.webview_url_bonusshop_sso)
                    }
                }?url=${linkUrl}"

                // The row click does not send targetUrl. Rodeln sends the model's url. The slot
                // machine, digital ticket, GluecksDreh and Hero campaigns send urlApp when it is
                // non-null. Every other case sends linkUrl.
                if (RodelnLottery.lotteryCampaignName == lotteryName && lotteryWinItemModel.url != null) {
                    binding.clWinItem.setOnClickListener {
                        buttonListener(lotteryWinItemModel.url, lotteryWinItemModel.type ?: "")
                    }
                } else if (SlotMachineLottery.lotteryCampaignName == lotteryName && lotteryWinItemModel.urlApp != null) {
                    binding.clWinItem.setOnClickListener {
                        buttonListener(lotteryWinItemModel.urlApp, lotteryWinItemModel.type ?: "")
                    }
                } else if (DigitalLotteryTicketLottery.lotteryCampaignName == lotteryName && lotteryWinItemModel.urlApp != null) {
                    binding.clWinItem.setOnClickListener {
                        buttonListener(lotteryWinItemModel.urlApp, lotteryWinItemModel.type ?: "")
                    }
                } else if (GluecksDrehLottery2024.lotteryCampaignName == lotteryName && lotteryWinItemModel.urlApp != null) {
                    binding.clWinItem.setOnClickListener {
                        buttonListener(lotteryWinItemModel.urlApp, lotteryWinItemModel.type ?: "")
                    }
                } else if (HeroLottery.lotteryCampaignName == lotteryName && lotteryWinItemModel.urlApp != null) {
                    binding.clWinItem.setOnClickListener {
                        buttonListener(lotteryWinItemModel.urlApp, lotteryWinItemModel.type ?: "")
                    }
                }
                else {
                    binding.clWinItem.setOnClickListener {
                        buttonListener(linkUrl, lotteryWinItemModel.type ?: "")
                    }
                }

            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("coupon") -> {
                // coupon code
                if (lotteryWinItemModel.couponId != null) {
                    couponId = lotteryWinItemModel.couponId
                }

                // Joins type and id with "|". For example, type "COUPON_A" with couponId "123"
                // gives "COUPON_A|123", which the row listener passes as its type.
                val couponType = lotteryWinItemModel.type + "|" + couponId

                // check if coupon still exists and if status and expiration is not given ==> remove arrow button of item
                val coupon = AppRepositories.couponRepository
                    .getLocalCouponWithPublicPromotionId(SessionManager.getUserCardNumber(), couponId)

                // The arrow is hidden and no row listener is set in these cases: no local coupon
                // exists for the session's card number and id, it is redeemed (RDM), hidden,
                // expired, or outside its visible period. Otherwise targetUrl becomes the bare
                // couponId.
                if (coupon == null || coupon?.status == CouponStatus.RDM || coupon.isCouponHidden() || coupon.isExpired() || !coupon.isVisiblePeriod()) {
                    hideAndDisableArrowButton(binding, winViewModel)
                } else {
                    targetUrl = couponId
                    binding.clWinItem.setOnClickListener {
                        buttonListener(couponId, couponType)
                    }
                }
            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("chance") -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
            // GluecksDreh is excluded here; its "pkt" types reach the branch below the
            // "gutschrift" check and are hidden there as well.
            lotteryWinItemModel.type.toString().lowercase().startsWith("pkt") && lotteryName != GluecksDrehLottery2024.lotteryCampaignName -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("points") -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("gutschein") -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("verlosung") -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
            // GluecksDreh "gutschrift" wins get a row listener with urlApp, or "" when null. Hero
            // ones are hidden below. Any other lottery's "gutschrift" matches no branch.
            lotteryWinItemModel.type.toString().lowercase().startsWith("gutschrift") && lotteryName == GluecksDrehLottery2024.lotteryCampaignName -> {
                binding.clWinItem.setOnClickListener {
                    buttonListener(lotteryWinItemModel.urlApp ?: "", lotteryWinItemModel.type ?: "")
                }
            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("pkt") && lotteryName == GluecksDrehLottery2024.lotteryCampaignName -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
            lotteryWinItemModel.type.toString().lowercase().startsWith("gutschrift") && lotteryName == HeroLottery.lotteryCampaignName -> {
                hideAndDisableArrowButton(binding, winViewModel)
            }
        }

        // The slot machine and GluecksDreh campaigns send urlApp when present. Otherwise the arrow
        // stores targetUrl in SessionManager and sends it, which is "" for types that set none.
        binding.ibArrow.setOnClickListener {
            if (SlotMachineLottery.lotteryCampaignName == lotteryName && lotteryWinItemModel.urlApp != null) {
                buttonListener(lotteryWinItemModel.urlApp, lotteryWinItemModel.type ?: "")
            } else if (lotteryName == GluecksDrehLottery2024.lotteryCampaignName && lotteryWinItemModel.urlApp != null) {
                buttonListener(lotteryWinItemModel.urlApp, lotteryWinItemModel.type ?: "")
            } else {
                SessionManager.setBonusShopTargetUrl(targetUrl)

                // If targetUrl contains "|", only the text before the first "|" is stored. For
                // example, "x|y" stores "x", while buttonListener still receives "x|y".
                val splitList = targetUrl.split("|")
                if (splitList.size > 1) {
                    SessionManager.setBonusShopTargetUrl(splitList[0])
                }

                buttonListener(targetUrl, lotteryWinItemModel.type ?: "")
            }
        }

        // Copy always sends the bind-time targetUrl with the fixed type "RABATT_COPY": the
        // bonus-shop URL for premium types, the couponId for available coupons, otherwise "".
        binding.ibCopy.setOnClickListener {
            buttonListener(targetUrl, "RABATT_COPY")
        }


        // This runs last, so it overrides the image chosen above for coupon types. The slot
        // machine gets its coupon thumbnail, Bingo the clear drawable, and any other lottery
        // except PuepSaveAndWin the fallback. PuepSaveAndWin keeps its earlier image because no
        // branch matches it.
        if (lotteryWinItemModel.type.toString().lowercase().startsWith("coupon")) {
            when {
                lotteryName == SlotMachineLottery.lotteryCampaignName -> {
                    binding.apply {
                        ivPrize.visibility = View.GONE
                        ivPrizeLocal.visibility = View.VISIBLE
                        ivPrizeLocal.setImageResource(R.drawable.dc_2021_esso_slotmaschine_thumbnails_coupons)
                    }
                }
                lotteryName == BingoLottery.lotteryCampaignName -> {
                    binding.apply {
                        ivPrize.visibility = View.GONE
                        ivPrizeLocal.visibility = View.VISIBLE
                        ivPrizeLocal.setImageResource(R.drawable.clear)
                    }
                }

                lotteryName != PuepSaveAndWinLottery.lotteryCampaignName -> {
                    binding.apply {
                        ivPrize.visibility = View.GONE
                        ivPrizeLocal.visibility = View.VISIBLE
                        ivPrizeLocal.setImageResource(R.drawable.coupon_fallback)
                    }
                }
            }
        }
    }
}
