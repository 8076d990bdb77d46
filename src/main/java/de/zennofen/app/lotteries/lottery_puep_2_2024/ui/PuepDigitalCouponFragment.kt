/*
 * Shows the coupon that belongs to a PUEP win code and then returns the user to the save-and-win
 * overview. The win code travels in the fragment arguments. When the view is created, the coupon
 * is looked up locally by the user's card number and the code's text. If found, it is inflated
 * into the coupon container; otherwise a fallback image is shown. Tapping the go-ahead button pops
 * the back stack and, for any win type other than NULL, opens a prize screen on the overview.
 * Every teardown of the view posts an empty "closedFragment" result.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepDigitalCouponBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class PuepDigitalCouponFragment() : CouponsBaseFragment(),
    IOnBackPressed {

    /**
     * Stores the code in the arguments rather than a field, because Android recreates fragments
     * through the no-argument constructor.
     */
    constructor(winCode: PuepWinCode) : this() {
        arguments = bundleOf(KEY_WIN_CODE to winCode)
    }

    companion object {
        val TAG: String = PuepDigitalCouponFragment::class.java.name
        private const val KEY_WIN_CODE = "KEY_WIN_CODE"
    }

    // Read from the arguments, so the fragment that the system recreates shows the same coupon.
    private val winCode: PuepWinCode by lazy { requireArguments().serializable<PuepWinCode>(KEY_WIN_CODE)!! }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override val frameLayoutID: Int = R.id.fl_container

    /**
     * Stays null until onCreateView runs, so every use goes through a null-safe call.
     */
    private var viewBinding: FragmentPuepDigitalCouponBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_puep_digital_coupon, container, false
            )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let {
            setCouponView()

            // The overview is found by a tag equal to its class name, so it must have been added
            // under that tag. If no such fragment exists, the tap does nothing, not even the pop.
            it.btnGoAhead.setOnClickListener {
                val fragManager = requireActivity().supportFragmentManager

                (fragManager.fragments.firstOrNull { fragment -> fragment.tag == PuepSaveAndWinOverviewFragment::class.java.name } as? PuepSaveAndWinOverviewFragment)
                    ?.let { overviewFragment ->
                        fragManager.popBackStack()

                        // A NULL win type only returns to the overview; every other type also
                        // shows the prize screen.
                        if (winCode.type != WinType.NULL) {
                            overviewFragment.showFullscreenFragment(
                                PuepPrizeFragment(winCode) {
                                    // The lambda given to PuepPrizeFragment opens the match-3 game
                                    // on the overview whenever the prize fragment calls it.
                                    overviewFragment.openMatch3Game()
                                },
                                PuepPrizeFragment.TAG,
                                true
                            )
                        }
                    }
            }

            it.ivIcon.scaleIn(800)

            // Event subscriptions are tied to the view lifecycle owner, not to the fragment
            // itself.
            subscribeEvents(viewLifecycleOwner)
        }
    }

    private fun setCouponView() {
        // A null code text skips the lookup entirely and falls through to the fallback image.
        winCode.text?.let { code ->
            viewBinding?.ivIcon?.setImageResource(R.drawable.dc_2024_puep1_loscoupondialog_glueckslos_2)
            // A null result from the repository also falls through to the fallback.
            AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                SessionManager.userCardNumber,
                code
            )?.let {
                addCouponView(it)

                // Returning here is what keeps the fallback image hidden once a coupon has been
                // added.
                return
            }
        }
        // coupon not found
        showFallbackCoupon()
    }

    private fun showFallbackCoupon() {
        viewBinding?.let { binding ->
            binding.ivCouponNotFound.visibility = View.VISIBLE
        }
    }

    private fun addCouponView(coupon: Coupon) {
        // attachToRoot is true, so the inflated coupon view is added straight into clCoupon.
        val viewCouponBinding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context), R.layout.view_coupon, viewBinding?.clCoupon, true
        )
        // A coupon with status NRG is activated directly here; any other status is handed on as an
        // ActivateCouponEvent.
        val couponViewModel = CouponViewModel.UnselectableCouponViewModel(coupon,
            pageTrackingParameter = DCTrackingManager.ptpPuepSaveAndWinWinListCouponDetail,
            activateCoupon = { couponButtonView, trackingInfo ->
                if (coupon.status == CouponStatus.NRG) {
                    activateCoupon(coupon, couponButtonView, trackingInfo)
                } else {
                    activateCouponEvent(
                        ActivateCouponEvent(
                            coupon,
                            couponButtonView,
                            trackingInfo
                        )
                    )
                }
            },
            showCouponDetail = {
                showCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpPuepSaveAndWinWinListCouponDetail)
            })
        // The view model is initialised with the coupon's root view before it is bound to the
        // layout.
        couponViewModel.init(viewCouponBinding.root)
        viewCouponBinding.viewModel = couponViewModel
    }

    /**
     * Returns false for every back press, so this fragment never handles back itself.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners registered for the "closedFragment" key receive an empty bundle each time this
        // view is destroyed.
        setFragmentResult("closedFragment", bundleOf())
    }
}
