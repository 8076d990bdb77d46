/*
 * Shows the flower campaign's instructions through a data binding of
 * lottery_flower_power_fragment_instruction. onCreateView inflates and stores the binding.
 * onViewCreated then wires the toolbar, fills the prize pager and its page indicator from
 * FlowerPowerLottery.lotteryPrizes, and sets the terms click handler. The pager and indicator read
 * the same list, so their page counts agree. Every step goes through viewBinding?., so each is
 * skipped if the binding is null.
 */
package de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryFlowerPowerFragmentInstructionBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.lotteries.lottery_2020_04_flower_power.FlowerPowerLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

/**
 * How the flower campaign works, opened from the overview's toolbar: its prizes, a share action
 * and the link to the terms.
 */
class FlowerPowerInstructionFragment : BaseFragment() {

    companion object {
        val TAG: String = FlowerPowerInstructionFragment::class.java.name
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    private var viewBinding: LotteryFlowerPowerFragmentInstructionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_flower_power_fragment_instruction, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.addMenuIcon(ToolbarItem(drawableResId = R.drawable.ic_sharing_white, textResId = R.string.lottery_toolbar_sharing, onClick = {
            FlowerPowerLottery.shareLottery(baseActivity)
        }))

        viewBinding?.vpPrizes?.apply {
            // The 40 dp side padding, combined with clipToPadding false, lets neighbouring prize
            // pages show at the edges.
            setPadding(context.dpToPx(40), 0, context.dpToPx(40), 0)
            clipToPadding = false
            // A limit equal to the prize count keeps every prize page alive. For example, 5 prizes
            // keep up to 5 pages on each side, more than exist, so none is rebuilt while swiping.
            offscreenPageLimit = FlowerPowerLottery.lotteryPrizes.size
            adapter = LotteryPrizesAdapter(context, FlowerPowerLottery.lotteryPrizes, R.color.text_mid_gray)
        }
        viewBinding?.pageIndicatorView?.count = FlowerPowerLottery.lotteryPrizes.size

        viewBinding?.tvTerms?.setOnClickListener {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                // Sends the conditions resource id as an Int extra, while the title is resolved to
                // a string here.
                putExtra(WebActivity.KEY_URL_TO_LOAD, FlowerPowerLottery.conditionsUrlResId)
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            })
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }
}
