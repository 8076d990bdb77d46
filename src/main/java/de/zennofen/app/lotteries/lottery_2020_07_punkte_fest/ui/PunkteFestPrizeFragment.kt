/*
 * Shows the prize a user won in the points lottery and claims it from the server. The win code
 * passed to newInstance decides two things: the partner number sent to selectPunkteFestPrize and
 * the promotion id placed in the coupon deeplink. The claim's status drives a loading dialog, and
 * on success the coupon list and lottery data are reloaded. Destroying the fragment posts a
 * refresh event for the lottery.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPunkteFestPrizeBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.PunkteFestLottery
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.network.selectPunkteFestPrize
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer

class PunkteFestPrizeFragment : BaseFragment(), LotteryOverlay {

    companion object {
        val TAG: String? = PunkteFestParticipationFragment::class.java.name
        private const val KEY_WINCODE = "KEY_WINCODE"

        /**
         * Stores the code in the arguments bundle so it survives fragment re-creation; onCreate
         * reads it back under the same key.
         */
        fun newInstance(winCode: String?): PunkteFestPrizeFragment {
            val args = Bundle()
            args.putSerializable(KEY_WINCODE, winCode)
            val fragment = PunkteFestPrizeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val frameLayoutID = R.id.fl_container

    private var viewBinding: FragmentPunkteFestPrizeBinding? = null
    private lateinit var viewModel: PunkteFestPrizeFragmentViewModel

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var trackingName = ""

    override var trackingViewName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast needs the argument set by newInstance with a non-null code; a missing
        // key or a null code throws here.
        val winCode = arguments?.getSerializable(KEY_WINCODE) as String
        viewModel = PunkteFestPrizeFragmentViewModel(requireContext(), winCode)
        trackingViewName = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_punkte_fest_prize, container, false)
        return viewBinding?.root
    }

    /**
     * Posts the refresh on every destroy, whether or not the claim succeeded, so listeners reload
     * the lottery state.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.postEventOnMainThread(LotteryRefreshedDataEvent(PunkteFestLottery))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.ivClose?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        // Maps the win code to the partner number sent with the claim, e.g. "esso" gives "401". An
        // unrecognised code leaves it empty, and the request is still made with the empty string.
        var partnerNumber = ""
        when (viewModel.winCode) {
            "online" -> partnerNumber = "403"
            "esso" -> partnerNumber = "401"
            "edeka" -> partnerNumber = "400"
            "netto" -> partnerNumber = "402"
        }
        // The claim starts once the view exists, and observation is bound to the view's lifecycle.
        // LOADING shows a non-cancelable loading dialog, and ERROR closes it neutrally and shows a
        // generic error.
        LotteryRepository.selectPunkteFestPrize(partnerNumber).observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                    }
                    DataResource.Status.SUCCESS -> {
                        // Coupons for the session's card and the lottery data are refreshed inside
                        // the callback given to the success dismissal.
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
                            LotteryRepository.refreshData()
                        }
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    else -> {}
                }
            }
        )
        viewBinding?.btnNext?.pulseAnimation()?.start()
        viewBinding?.btnNext?.setOnClickListener {
            // Picks the coupon to scroll to from the same win codes, e.g. "netto" gives
            // "9941232023881"; an unknown code formats an empty id into the deeplink.
            var promotionId = ""
            when (viewModel.winCode) {
                "online" -> promotionId = "202007punktefest"
                "esso" -> promotionId = "4250913326865"
                "edeka" -> promotionId = "9941000043561"
                "netto" -> promotionId = "9941232023881"
            }
            val deeplink = String.format(getString(R.string.deeplink_scroll_to_coupon), promotionId)
            DeeplinkHandler.handle(baseActivity, deeplink)
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
