/*
 * Shows the Halloween lottery's instruction page: a toolbar with back navigation and a share
 * action, a paged row of prizes, and a link to the terms. The view model is built with the
 * application context and supplies data-bound text that switches wording during the closing
 * period. Prizes come from HalloweenLottery.lotteryPrizes and are shown through
 * LotteryPrizesAdapter in a padded pager, so the neighbouring pages stay partly visible.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryHalloweenFragmentInstructionBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class HalloweenInstructionFragment : BaseFragment() {

    // UI
    private var viewBinding: LotteryHalloweenFragmentInstructionBinding? = null
    private lateinit var viewModel: HalloweenInstructionFragmentViewModel

    // Global vars
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    companion object {
        /**
         * The fully qualified class name.
         */
        val TAG: String = HalloweenInstructionFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    // Uses the application context so the view model, which can outlive this
                    // fragment's views, holds no reference to the activity.
                    val context = requireContext().applicationContext
                    return HalloweenInstructionFragmentViewModel(context) as T
                }
            }
        )[HalloweenInstructionFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_halloween_fragment_instruction,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        // Back navigation pops the activity's fragment back stack and returns to whatever fragment
        // lies beneath this one.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_sharing_white,
                textResId = R.string.lottery_toolbar_sharing
            ) {
                // Sharing is handled by HalloweenLottery with the hosting activity, not by this
                // fragment.
                HalloweenLottery.shareLottery(baseActivity)
            }
        )

        // Set PageMargin for our prizes ViewPager
        val pagerPadding = requireContext().dpToPx(40)
        // ... Set a clipToPadding False in order to display the previous and next views inside
        viewBinding?.vpPrizes?.clipToPadding = false
        // ... Set the padding in order to show the previous and the next ViewPage on right and left side
        viewBinding?.vpPrizes?.setPadding(pagerPadding, 0, pagerPadding, 0)

        // With the limit equal to the number of prizes, the pager keeps every prize page alive.
        // Swiping never rebuilds a page, even with the first and last pages as far apart as
        // possible.
        viewBinding?.vpPrizes?.offscreenPageLimit = HalloweenLottery.lotteryPrizes.size
        // Initiate and adapter for the ViewPager
        viewBinding?.vpPrizes?.adapter = LotteryPrizesAdapter(
            requireContext(),
            HalloweenLottery.lotteryPrizes,
            R.color.text_mid_gray
        )

        // Opens the terms in WebActivity, passing the URL and page title from string resources.
        viewBinding?.tvTerms?.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_halloween_conditions_url))
            intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            startActivity(intent)
            // The transition is overridden right after startActivity so the slide animation
            // applies to this activity change.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }
}
