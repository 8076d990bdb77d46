/*
 * Start page of the game, taking the user from accepting the conditions to the game web view. When
 * the view is built, earlier acceptance swaps the participate button for play-now; otherwise
 * lottery data is refreshed. Participate opens the terms dialog, and its callback sends the
 * acceptance to the repository. The observed status then drives a loading dialog and, on success,
 * swaps the buttons and pushes the web view fragment. Play-now tracks the click and pushes the
 * same fragment directly.
 */
package de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehGameFragmentOverviewBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_07_realspin_game.RealSpinGameLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

/**
 * Startseite - Gluecksdreh Gewinnspiel
 */
class RealSpinGameOverviewFragment : BaseFragment() {

    //region Properties

    /**
     * View and ViewModel
     */
    private var viewBinding: LotteryGluecksdrehGameFragmentOverviewBinding? = null
    override var trackingViewName: String = ""
    /**
     * Also passed to trackAction when play-now is tapped.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = RealSpinGameLottery.ptpOverview
    /**
     * Assigned in onCreate, before any view callback reads it.
     */
    private lateinit var viewModel: RealSpinGameOverviewFragmentViewModel

    //endregion

    //region WebService

    /**
     * Acceptence of conditions
     */
    private fun acceptLotteryConditions(acceptedNewsletter: Boolean, email: String?, animatePos: Point) {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed; each
        // participate tap starts a separate request and observation.
        LotteryRepository.acceptConditions(RealSpinGameLottery, acceptedNewsletter, email)
                .observe(viewLifecycleOwner, { resource ->
                    when (resource.status) {
                        DataResource.Status.LOADING -> {
                            // animatePos is the centre of the tapped participate button, captured
                            // when the click happened.
                            LoadingDialogViewer.getInstance()
                                    .startLoadingDialog(baseActivity, true, true, animatePos)
                        }
                        DataResource.Status.SUCCESS -> {
                            // The button swap and navigation are placed inside the lambda given to
                            // stopLoadingDialogSuccess rather than run straight away.
                            LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                viewBinding?.btnParticipate?.visibility = View.GONE
                                viewBinding?.btnPlayNow?.visibility = View.VISIBLE
                                showGameWebViewFragment()
                            }
                        }
                        // The buttons are left unchanged, so participate stays visible and the
                        // user can try again.
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                })
    }

    //endregion

    private fun showGameWebViewFragment(){
        // With no activity, the safe-call chain skips the whole transaction.
        val ft = activity?.supportFragmentManager?.beginTransaction()
        // The fragment is added rather than replaced, so the overview stays underneath, and it is
        // put on the back stack so back pops it with the slide-to-bottom animation.
        ft?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
                ?.add(R.id.fl_container, RealSpinGameWebViewFragment.newInstance(), RealSpinGameWebViewFragment.TAG)
                ?.addToBackStack(RealSpinGameWebViewFragment.TAG)
                ?.commit()
    }

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores the requested class and always returns this model; the unchecked
        // cast holds because get asks only for this type.
        viewModel = ViewModelProvider(this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        return RealSpinGameOverviewFragmentViewModel() as T
                    }
                }).get(RealSpinGameOverviewFragmentViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_game_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onPause() {
        super.onPause()
        // Coupons refreshen, wenn ein WebViewFragment vorhanden ist
        val fragment = activity?.supportFragmentManager?.findFragmentByTag(WebViewFragment.TAG)
        if (fragment != null) {
            AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber()).loadInBackground()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { binding ->
            binding.viewModel = viewModel
            // Toolbar navigation reuses the activity's back handling, which also pops a pushed web
            // view fragment.
            binding.toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        viewBinding?.tvTerms?.setOnClickListener {
            // Opens the conditions URL in WebActivity with the terms title; the transition
            // override follows startActivity so the slide applies to this launch.
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_gluecksdreh_game_conditions_url))
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            })
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        // The pulse starts on both buttons whichever one is visible, so the swapped-in button is
        // already animating.
        viewBinding?.btnParticipate?.pulseAnimation()?.start()
        // The cast to BaseActivity throws if the host activity is of another type.
        viewBinding?.btnParticipate?.setOnClickListener { view ->
            RealSpinGameLottery.showTermsDialog(activity as BaseActivity, { accNewsletter, email -> acceptLotteryConditions(accNewsletter, email, view.centerPoint())})
        }

        viewBinding?.btnPlayNow?.pulseAnimation()?.start()
        viewBinding?.btnPlayNow?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.play")
            showGameWebViewFragment()
        }

        // Only this already-accepted branch changes the buttons; refreshData does not touch them
        // here.
        if (RealSpinGameLottery.userAcceptedLotteryConditions) {
            viewBinding?.btnParticipate?.visibility = View.GONE
            viewBinding?.btnPlayNow?.visibility = View.VISIBLE
        } else {
            RealSpinGameLottery.refreshData()
        }




    }

    //endregion

    companion object {
        /**
         * The fully qualified class name, usable as a fragment transaction tag.
         */
        val TAG = RealSpinGameOverviewFragment::class.java.name
    }
}
