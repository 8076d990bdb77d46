/*
 * Shows the nut lottery's info screen. A ViewModel, built with the application context, is bound
 * to the layout. The toolbar pops the back stack and offers a share action. A paging view shows
 * every lottery prize. The terms text opens the conditions page in WebActivity.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutFragmentInstructionBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class NutInstructionFragment : BaseFragment() {

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        NutLottery.ptpInfo

    private lateinit var viewModel: NutInstructionFragmentViewModel
    private var viewBinding: LotteryNutFragmentInstructionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    // Uses the application context because the ViewModel can outlive the fragment
                    // and its activity. Like the other fragment's factory, it ignores aClass.
                    return NutInstructionFragmentViewModel(requireContext().applicationContext) as T
                }
            }
        ).get(NutInstructionFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_nut_fragment_instruction,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        // Back navigation pops the activity's fragment back stack instead of finishing the
        // activity.
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        viewBinding?.toolbar?.let {
            it.addMenuIcon(
                ToolbarItem(
                    textResId = R.string.lottery_toolbar_sharing,
                    drawableResId = R.drawable.ic_sharing_white,
                    onClick = { NutLottery.shareLottery(baseActivity) }
                )
            )
        }

        // Pages get 40 dp of horizontal padding, and clipping to padding is turned off, so the
        // neighbouring prize pages stay partly visible at both edges.
        val padding = requireContext().dpToPx(40)
        viewBinding?.vpPrizes?.run {
            clipToPadding = false
            setPadding(padding, 0, padding, 0)
            // The offscreen limit equals the number of prizes, so every prize page is kept alive
            // instead of being recreated while swiping.
            offscreenPageLimit = NutLottery.lotteryPrizes.size
            adapter = LotteryPrizesAdapter(requireContext(), NutLottery.lotteryPrizes, R.color.text_mid_gray)
        }


        // The URL and page title are passed to WebActivity as extras under that activity's own
        // keys.
        viewBinding?.tvTerms?.setOnClickListener {
            Intent(activity, WebActivity::class.java).apply {
                putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_nut_conditions_url))
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            }.also {
                startActivity(it)
                // The transition override is called right after startActivity so that it applies
                // to this launch.
                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

            }
        }
    }
}
