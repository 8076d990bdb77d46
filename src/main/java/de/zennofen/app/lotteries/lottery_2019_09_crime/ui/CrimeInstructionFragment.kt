/*
 * Shows the crime lottery's instruction screen with a toolbar, a swipeable prize pager and a link
 * to the conditions. The view model is created by a factory in onCreate but is not bound anywhere
 * in this class. All wiring happens in onViewCreated on the binding that onCreateView inflates.
 * Back navigation, sharing through CrimeLottery and opening the terms page in WebActivity each
 * start from a click.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeFragmentInstructionBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class CrimeInstructionFragment : BaseFragment() {

    companion object {
        /**
         * Fully qualified class name of this fragment.
         */
        val TAG: String = CrimeInstructionFragment::class.java.name
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    private var viewBinding: LotteryCrimeFragmentInstructionBinding? = null
    private lateinit var viewModel: CrimeInstructionFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same factory pattern as the info overlay: it ignores the requested class and returns a
        // new CrimeInstructionFragmentViewModel.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CrimeInstructionFragmentViewModel() as T
            }
        }).get(CrimeInstructionFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<LotteryCrimeFragmentInstructionBinding>(inflater, R.layout.lottery_crime_fragment_instruction, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        viewBinding?.toolbar?.addMenuIcon(ToolbarItem(drawableResId = R.drawable.ic_sharing_white, textResId = R.string.lottery_toolbar_sharing, onClick = {
            CrimeLottery.shareLottery(baseActivity)
        }))

        viewBinding?.vpPrizes?.apply {
            // Setting 40 dp of side padding and turning clipToPadding off lets the neighbouring
            // prize pages show at the edges of the current one.
            setPadding(
                    context.dpToPx(40), 0,
                    context.dpToPx(40), 0
            )
            clipToPadding = false
            // Keeps every prize page alive next to the current one, so swiping never rebuilds a
            // page.
            offscreenPageLimit = CrimeLottery.lotteryPrizes.size
            adapter = LotteryPrizesAdapter(context, CrimeLottery.lotteryPrizes, R.color.text_mid_gray)
        }

        viewBinding?.tvTerms?.setOnClickListener {
            // The URL and the title come from string resources and reach WebActivity through its
            // extras keys.
            val intent = Intent(activity, WebActivity::class.java).apply {
                putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_crime_conditions_url))
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            }
            startActivity(intent)
            // Called right after startActivity so that the slide animation replaces the default
            // transition for this launch.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }
}
