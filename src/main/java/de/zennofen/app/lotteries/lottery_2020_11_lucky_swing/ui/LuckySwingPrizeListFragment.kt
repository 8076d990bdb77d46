/*
 * Shows the lottery's prizes in a RecyclerView, with two buttons that switch the list between the
 * win list and the game win list and restyle each other to mark which one is active. onCreateView
 * inflates the data-binding layout and stores the binding in a field. onViewCreated reads that
 * binding for the toolbar, the list setup and the button listeners, so it depends on onCreateView
 * having run first. A tap on the win list first refreshes the token and only then opens
 * WebActivity, while a tap on the game list opens WebActivity at once.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLuckySwingPrizeListBinding
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class LuckySwingPrizeListFragment : BaseFragment() {

    companion object {
        /**
         * Canonical name of this class; Java gives null only for local, anonymous or array
         * classes, so here it is always set.
         */
        val TAG = LuckySwingPrizeListFragment::class.java.canonicalName

        /**
         * Attaches an empty Bundle as the arguments; none of the code shown reads any argument
         * from it.
         */
        fun newInstance(): LuckySwingPrizeListFragment {
            val bundle = Bundle()

            val fragment = LuckySwingPrizeListFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Set in onCreateView; every later access uses safe calls, so any call made before inflation
     * does nothing.
     */
    private var viewBinding: FragmentLuckySwingPrizeListBinding? = null

    override var trackingViewName: String = ""

    /**
     * Overrides the BaseFragment property with the value kept in LuckySwingLottery.ptpPrizes.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        LuckySwingLottery.ptpPrizes

    /* ************************************************************************** *
     *                       LIFECYCLE CALLBACKS
     * ************************************************************************** */

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_swing_prize_list, container, false)
        return this.viewBinding?.root
    }

    /**
     * Initialise all needed view components [View]
     *
     * This includes:
     * - RecyclerView as vertical list
     *
     * @param view  base view [View]
     * @param savedInstanceState Bundle
     */
    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon pops the host activity's fragment back stack; if the fragment has no
        // activity, the tap does nothing.
        this.viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Init RecyclerView
        this.viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        this.viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)

        // Stops the RecyclerView from sending nested scroll events to a scrolling parent.
        this.viewBinding?.rvPrizes?.isNestedScrollingEnabled = false

        // Adds a divider drawable between rows; requireContext is safe to call here because the
        // view already exists.
        this.viewBinding?.rvPrizes?.addItemDecoration(
            RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line))
        )
        // The initial list shows the lottery wins ordered by wincode, highest first. A click
        // stores the link's "url" query parameter in SessionManager.bonusShopTargetUrl, or an
        // empty string if the link has none. It then fetches a new refresh token and opens the
        // page only after that succeeds. The lucky-codes button's list does the same.
        val openOffer: (String) -> Unit = { url ->
            SessionManager.bonusShopTargetUrl = Uri.parse(url).getQueryParameter("url") ?: ""

            // Refresh the token before opening the offer page
            AppRepositories.userRepository.newRefreshToken().observe(viewLifecycleOwner, Observer { resource ->
                when (resource.status) {
                    // The refresh request is observed with viewLifecycleOwner, so updates stop
                    // once the view is destroyed; while it loads, a loading dialog is shown on
                    // baseActivity.
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                    }
                    // Closes the dialog before the web page opens, so the dialog does not stay on
                    // screen behind it.
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        startActivity(Intent(activity, WebActivity::class.java).apply {
                            putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
                            // Loads the whole link, while only its "url" query parameter went to
                            // SessionManager; for a link whose query is url=x, x is stored and the
                            // full link is loaded.
                            putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                            putExtra(WebActivity.KEY_SSO, true)
                        })

                        // Called right after startActivity so that the slide animation applies to
                        // this launch.
                        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                    // On failure only the dialog closes; no page opens, and bonusShopTargetUrl
                    // keeps the value set before the request.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    }
                    else -> {
                    }
                }
            })
        }
        // sortedByDescending returns a new sorted list and is stable, so wins with equal wincode
        // keep their order from lotteryWinList.
        this.viewBinding?.rvPrizes?.adapter = LuckySwingWinItemAdapter(
            requireContext(),
            LuckySwingLottery.lotteryWinList.sortedByDescending { it.wincode },
            openOffer
        )

        // Marks this button as active (purple with white text) and the game-codes button as
        // inactive (white with primary text), then swaps the adapter.
        this.viewBinding?.btnLuckyCodes?.setOnClickListener {
            this.viewBinding?.btnLuckyCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
            this.viewBinding?.btnLuckyCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            this.viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
            this.viewBinding?.btnGameCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))

            // This rebuilds the same list as the initial adapter, again ordered by wincode with
            // the highest first, because the arguments to compareValues are swapped. A click sets
            // bonusShopTargetUrl and refreshes the token as in the initial list.
            this.viewBinding?.rvPrizes?.adapter = LuckySwingWinItemAdapter(
                requireContext(),
                LuckySwingLottery.lotteryWinList.let { ls -> ls.sortedWith(Comparator { o, o1 -> compareValues(o1.wincode, o.wincode) }) },
                openOffer
            )
        }

        // Reverses the styling of the lucky-codes listener, so exactly one of the two buttons
        // looks active after either click.
        this.viewBinding?.btnGameCodes?.setOnClickListener {
            this.viewBinding?.btnLuckyCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
            this.viewBinding?.btnLuckyCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))

            this.viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
            this.viewBinding?.btnGameCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            // Passes lotteryWinGameList in its given order, without sorting. A tap opens
            // WebActivity directly, with no token refresh and no change to bonusShopTargetUrl.
            this.viewBinding?.rvPrizes?.adapter = LuckySwingGameWinItemAdapter(
                requireContext(),
                LuckySwingLottery.lotteryWinGameList
            ) { url ->
                startActivity(Intent(activity, WebActivity::class.java).apply {
                    putExtra(
                        WebActivity.KEY_PAGE_TITLE,
                        getString(R.string.lottery_nut_webview_bonusshop_offer_hdl)
                    )
                    // Loads the link exactly as the adapter delivers it; KEY_SSO is set just as in
                    // the win list.
                    putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                    putExtra(WebActivity.KEY_SSO, true)
                })

                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }
    }

}
