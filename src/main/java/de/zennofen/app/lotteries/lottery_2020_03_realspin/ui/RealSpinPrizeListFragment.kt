/*
 * Shows this lottery's prizes in a RecyclerView with two tab buttons, "lucky codes" and "game
 * codes", which swap the list's adapter. onCreate creates the view model, onCreateView inflates
 * the data-binding layout, and onViewCreated sets up the toolbar, the list's styling and both
 * tabs. A lucky-code tap stores the link's "url" query parameter, requests a new refresh token,
 * shows a loading dialog, and opens WebActivity with SSO once the token arrives. A game-code tap
 * opens WebActivity at once. The binding is nullable, and every access uses safe calls.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRealSpinPrizeListBinding
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class RealSpinPrizeListFragment : BaseFragment() {

    /**
     * The view name stays empty; this page's tracking is described by pageTrackingParameter.
     */
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = RealSpinLottery.ptpPrizes

    /**
     * Set in onCreateView. Because it is read only through safe calls, any step that runs without
     * a view is skipped silently.
     */
    private var viewBinding: FragmentRealSpinPrizeListBinding? = null
    private lateinit var viewModel: RealSpinPrizeListFragmentViewModel

    companion object {
        val TAG = RealSpinPrizeListFragment::class.java.canonicalName

        /**
         * The arguments bundle is empty, and the fragment never reads anything from it.
         */
        fun newInstance(): RealSpinPrizeListFragment {
            val args = Bundle()
            val fragment = RealSpinPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores modelClass and always builds RealSpinPrizeListFragmentViewModel. The
        // unchecked cast holds only because get asks for that same class.
        viewModel = ViewModelProvider(this, object :ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RealSpinPrizeListFragmentViewModel() as T
            }
        }).get(RealSpinPrizeListFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_spin_prize_list, container, false)
        return viewBinding?.root
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's binding expressions read the view model.
        viewBinding?.viewModel = viewModel

        // The back arrow pops the activity's fragment back stack instead of finishing the
        // activity.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            this@RealSpinPrizeListFragment.activity?.supportFragmentManager?.popBackStack()
        }

        viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(this.context)

        //disable NestedScrolling
        viewBinding?.rvPrizes?.isNestedScrollingEnabled = false

        //add Divider to recyclerview
        viewBinding?.rvPrizes?.addItemDecoration(
            RecyclerViewDividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_recyclerview_line
                )
            )
        )

        // A tap on a lucky-code prize, in the initial list and in the one the lucky-codes tab
        // rebuilds
        val openOffer: (String) -> Unit = { url ->
            val urlParam = Uri.parse(url).getQueryParameter("url")
            SessionManager.setBonusShopTargetUrl(urlParam ?: "")

            val resource = AppRepositories.getUserRepository().newRefreshToken()
            resource.observe(
                viewLifecycleOwner
            ) { resourceState ->
                when (resourceState.status) {
                    // The stored value is the extracted parameter, but the web page loads the full
                    // tapped url.
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra(
                            WebActivity.KEY_PAGE_TITLE,
                            getString(R.string.lottery_nut_webview_bonusshop_offer_hdl)
                        )
                        intent.putExtra(
                            WebActivity.KEY_URL_TO_LOAD,
                            url
                        )
                        intent.putExtra(
                            WebActivity.KEY_SSO,
                            true
                        )
                        startActivity(intent)
                        activity?.overridePendingTransition(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left
                        )
                    }
                    // On error the dialog closes and nothing else happens, so the tap has no
                    // visible result.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    }
                    DataResource.Status.LOADING -> {
                        // Each tap creates a new resource and observer. Observing through
                        // viewLifecycleOwner stops updates once the view is destroyed.
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                    }
                }
            }
        }

        //adapter
        viewBinding?.rvPrizes?.adapter = RealSpinWinItemAdapter(requireContext(), RealSpinLottery.lotteryWinList.sortedByDescending { it.wincode }, openOffer)

        // This rebuilds the initial sorted list; its taps refresh the token and store the target
        // URL as the initial list's do.
        viewBinding?.btnLuckyCodes?.setOnClickListener {
            // The selected tab gets a purple background with white text, and the other tab gets a
            // white background with primary-colour text. The game-codes handler mirrors this.
            viewBinding?.btnLuckyCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
            viewBinding?.btnLuckyCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
            viewBinding?.btnGameCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))

            // sortedByDescending returns a new list, so the shared lotteryWinList keeps its order.
            // For example, wincode values 3, 7, 5 are shown as 7, 5, 3.
            viewBinding?.rvPrizes?.adapter = RealSpinWinItemAdapter(requireContext(), RealSpinLottery.lotteryWinList.sortedByDescending { it.wincode }, openOffer)
        }

        viewBinding?.btnGameCodes?.setOnClickListener {
            viewBinding?.btnLuckyCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
            viewBinding?.btnLuckyCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))
            viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
            viewBinding?.btnGameCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            // The game list is shown in its stored order, unsorted. Its taps skip the token
            // refresh and leave SessionManager unchanged.
            viewBinding?.rvPrizes?.adapter = RealSpinGameWinItemAdapter(requireContext(), RealSpinLottery.lotteryWinGameList) { url ->
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                intent.putExtra(WebActivity.KEY_SSO, true)
                startActivity(intent)
                activity?.overridePendingTransition(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left
                )
            }
        }
    }
}
