/*
 * Shows the coupon rallye instruction screen. It inflates a data-bound layout, wires toolbar back
 * and share actions, fills a pager with the lottery's prizes, and opens the conditions page in a
 * web screen. onCreate builds the view model first, onCreateView inflates the binding, and
 * onViewCreated attaches the view model and sets up the views on that binding.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCouponRallyeFragmentInstructionBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.CouponRallyeLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class CouponRallyeInstructionFragment : BaseFragment() {

    private lateinit var viewModel: CouponRallyeInstructionFragmentViewModel

    // tracking
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""


    // ViewBinding
    private var viewBinding: LotteryCouponRallyeFragmentInstructionBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate, which runs before onViewCreated hands it to the
        // binding. It is a plain object, so it is rebuilt whenever the fragment is recreated.
        viewModel = CouponRallyeInstructionFragmentViewModel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_coupon_rallye_fragment_instruction, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every access goes through the nullable binding, so each step is skipped rather than
        // crashing if the binding is null.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.apply {
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        viewBinding?.toolbar?.apply {
            // The share item passes the fragment's baseActivity to the lottery's shareLottery
            // call.
            addMenuIcon(ToolbarItem(drawableResId = R.drawable.ic_sharing_white, textResId = R.string.lottery_toolbar_sharing) {
                CouponRallyeLottery.shareLottery(baseActivity)
            })
        }

        // View Pager of Lottery prizes
        val vpPadding = requireContext().dpToPx(40)
        // Turning off clipping while adding 40 dp of horizontal padding lets the neighbouring
        // prize pages show at the pager's edges.
        viewBinding?.vpPrizes?.clipToPadding = false
        viewBinding?.vpPrizes?.setPadding(vpPadding, 0, vpPadding, 0)
        // Setting the offscreen limit to the prize count keeps every prize page alive once
        // created, so swiping never rebuilds them.
        viewBinding?.vpPrizes?.offscreenPageLimit = CouponRallyeLottery.lotteryPrizes.size
        // The adapter receives the lottery's prize list and a gray text colour resource.
        viewBinding?.vpPrizes?.adapter = LotteryPrizesAdapter(requireContext(), CouponRallyeLottery.lotteryPrizes, R.color.text_mid_gray)

        viewBinding?.tvTerms?.setOnClickListener {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_coupon_rallye_conditions_url))
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            })
            // Calling this right after startActivity applies the right-to-left slide to this
            // transition.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

    }


    companion object {
        /**
         * The tag is the fully qualified class name.
         */
        val TAG: String = CouponRallyeInstructionFragment::class.java.name
    }

}
