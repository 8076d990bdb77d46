/*
 * Builds the prize list screen for the piggy bank lottery from the shared PiggyBankLottery state.
 * onCreateView inflates the layout through data binding and keeps the binding in viewBinding, and
 * onViewCreated then uses that binding to fill the win-chance sublines and wire the coupon link.
 * It also calls addPraemie for each win of type PRAEMIE or RABATT. addPraemie appends one row per
 * call and sets hasPraemien, which onViewCreated reads after the loop to reveal the prize
 * container.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPiggyBankFragmentPrizeListBinding
import de.zennofen.app.databinding.LotteryPiggyBankWinItemBinding
import de.zennofen.app.lotteries.lottery_piggy_bank.PiggyBankLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Prize List w/ won prize overview
 */
class PiggyBankPrizeListFragment : BaseFragment() {
    companion object {
        val TAG: String = PiggyBankPrizeListFragment::class.java.name
    }

    // views
    private var viewBinding: LotteryPiggyBankFragmentPrizeListBinding? = null

    // tracking
    override var trackingViewName = ""
    /**
     * The same parameter is passed to trackAction in showCouponDetails.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = PiggyBankLottery.ptpPrizes

    // tools
    private var hasPraemien = false
    /**
     * Each code is matched case-insensitively as a substring of a win's URL, so a URL containing
     * "dc-spar-333" picks the "333 Punkte Rabatt" entry. These instances are shared across rows,
     * so their showCode flag is overwritten on every match.
     */
    private val referencePraemien = listOf(
        PiggyPraemie(
            "DC-Spar-Hotel",
            "Prämien-Angebot"
        ),
        PiggyPraemie(
            "DC-Spar-Koffer",
            "Prämien-Angebot"
        ),
        PiggyPraemie(
            "DC-Spar-333",
            "333 Punkte Rabatt"
        )
    )

    /**
     * attachToRoot is false because the fragment framework attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // get default view binding
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_piggy_bank_fragment_prize_list,
            container,
            false
        )

        return viewBinding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // When the binding is null, none of the texts, listeners or rows are set up.
        viewBinding?.also { binding ->
            // set back navigation
            binding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

            // set win chance texts
            val lotteryInstance = PiggyBankLottery
            val mainChances = lotteryInstance.winList.size
            // A count of 1 gives "1 Gewinnchance", while 0 or 2 give "0 Gewinnchancen" and "2
            // Gewinnchancen".
            binding.tvWinMainSubline.text = "$mainChances Gewinnchance${if (mainChances == 1) "" else "n"}"
            val goldChances = lotteryInstance.goldCount
            binding.tvWinGoldSubline.text = "$goldChances Gewinnchance${if (goldChances == 1) "" else "n"}"

            // set click action
            binding.clCouponsContainer.setOnClickListener {
                // The host activity is finished right after the deeplink is handed off, so this
                // screen is not returned to.
                DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
                requireActivity().finish()
            }

            // add praemien
            lotteryInstance.winList.forEach { item ->
                if (item.type == "PRAEMIE" || item.type == "RABATT")
                    // Wins of any other type still count towards mainChances above but get no row.
                    addPraemie(item)
            }
            // Without any qualifying win, the container keeps the visibility set in its layout.
            if (hasPraemien) binding.llPraemienContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The row is inflated with attachToRoot true into llPraemien, so rows appear in winList order.
     * The method returns without adding anything if the binding is null.
     */
    private fun addPraemie(win: LotteryWin) {
        val binding = viewBinding ?: return

        hasPraemien = true
        val rowBinding = DataBindingUtil.inflate<LotteryPiggyBankWinItemBinding>(layoutInflater, R.layout.lottery_piggy_bank_win_item,
            binding.llPraemien, true)

        // set image
        val imageUrl = win.imageUrl
        if (imageUrl != null) rowBinding.ivPrize.setImageURI(imageUrl)

        // retrieve matching code item
        val codeItem = referencePraemien.firstOrNull {
            // When no code matches, a fresh entry titled "Gewinn" is used.
            win.url?.lowercase()?.contains(it.code.lowercase()) == true} ?: PiggyPraemie("", "Gewinn", true)
        // This is set before any read, so a value left over from a previous row never shows.
        codeItem.showCode = (win.type == "RABATT")

        // set main text
        rowBinding.tvHdl.text = codeItem.title
        // RABATT rows show "Code: " followed by the matched code. Other rows show the win date as
        // two-digit day and month with a four-digit year, or an empty text when winDate is null.
        rowBinding.tvTxt.text = if (codeItem.showCode) "Code: ${codeItem.code}" else (win.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
            it
        ) } ?: "")

        // set deeplink if exists
        val deeplink = win.url
        // Rows without a URL get no click listener.
        if (deeplink != null) rowBinding.clWinItem.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPiggyBankPrizeLayerPraemie, "buttonClick.toBonusShopDiscount")
            DeeplinkHandler.handle(baseActivity, deeplink)
            requireActivity().finish()
        }

        // set views visible
        rowBinding.root.visibility = View.VISIBLE
        rowBinding.clWinItem.visibility = View.VISIBLE
        // Applies the pending binding changes at once instead of on the next frame.
        rowBinding.executePendingBindings()
    }

    /**
     * Adds the coupon details on top of the fullscreen container with a back stack entry, so back
     * navigation removes it again. If baseActivity is null, the safe calls skip the transaction.
     * Any exception shows the error dialog instead.
     */
    private fun showCouponDetails(publicPromotionId: String, detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        try {
            // track action
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")

            // build transaction
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            // The four animations are, in order, enter, exit, pop enter and pop exit.
            fragmentTransaction?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            fragmentTransaction?.add(
                R.id.fl_fullscreen_container,
                de.zennofen.app.ui.coupons.CouponDetailsFragment.newInstance(publicPromotionId, detailsPageTrackingParameter),
                de.zennofen.app.ui.coupons.CouponDetailsFragment.TAG
            )
            fragmentTransaction?.addToBackStack(de.zennofen.app.ui.coupons.CouponDetailsFragment.TAG)
            fragmentTransaction?.commit()
        } catch (_: Exception) {
            // oops, something went wrong
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    private data class PiggyPraemie(val code: String,
                                    val title: String,
                                    var showCode: Boolean = false)
}
