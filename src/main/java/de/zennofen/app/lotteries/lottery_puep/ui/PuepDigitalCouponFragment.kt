/*
 * A fragment that shows the coupon belonging to a redeemed PuepWinCode. The code is stored in the
 * arguments bundle and read lazily. setCouponView looks up a local coupon whose public promotion
 * id equals the code's text, then either inflates a coupon view into clCoupon or shows the
 * not-found image. The go-ahead button pops back to the PuepOverviewFragment. For any win type
 * other than NULL, it then opens a PuepPrizeFragment whose callback starts the match-3 game on
 * that overview. Each time the view is destroyed, a "closedFragment" result is posted.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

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
import de.zennofen.app.lotteries.lottery_puep.models.PuepWinCode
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

/**
 * The empty primary constructor lets the fragment manager recreate the fragment. Any data it needs
 * must therefore come from the arguments.
 */
class PuepDigitalCouponFragment() : CouponsBaseFragment(),
    IOnBackPressed {

    /**
     * Stores the win code in the arguments bundle instead of a field, so it survives recreation.
     */
    constructor(winCode: PuepWinCode) : this() {
        arguments = bundleOf(KEY_WIN_CODE to winCode)
    }

    // Read from the arguments, so the fragment that the system recreates shows the same coupon.
    private val winCode: PuepWinCode by lazy { requireArguments().serializable<PuepWinCode>(KEY_WIN_CODE)!! }

    /**
     * Set in onCreateView. Every later use goes through a null check.
     */
    private var viewBinding: FragmentPuepDigitalCouponBinding? = null

    override fun onBackPressed(): Boolean {
        return false
    }

    override val frameLayoutID: Int = R.id.fl_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding: FragmentPuepDigitalCouponBinding? =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_puep_digital_coupon,
                container,
                false
            )
        viewBinding = binding
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires on every view destruction, including configuration changes, with an empty bundle.
        // Listeners only learn that the coupon screen closed.
        setFragmentResult("closedFragment", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All view setup runs inside this block, so nothing is wired up if inflation produced no
        // binding.
        viewBinding?.let {

        setCouponView()

        it.btnGoAhead.setOnClickListener {
            // The overview is found by a tag equal to its class name. If it is absent, the click
            // does nothing. The inner `it` is the fragment being tested, not the binding.
            val myFragment =
                requireActivity().supportFragmentManager.fragments.firstOrNull { it.tag == PuepOverviewFragment::class.java.name } as? PuepOverviewFragment
            if (myFragment != null) {
                // The top back-stack entry is popped before the prize fragment is shown on the
                // overview.
                requireActivity().supportFragmentManager.popBackStack()

                // For WinType.NULL the user only returns to the overview, with no prize screen.
                if (winCode.type != WinType.NULL) {
                    val fragment =
                        PuepPrizeFragment(winCode) {
                            // When the prize screen finishes, the match-3 game starts on the same
                            // overview instance that was found at click time.
                            myFragment.openMatch3Game()
                        }
                    myFragment.showFullscreenFragment(
                        fragment,
                        PuepPrizeFragment.TAG,
                        true
                    )
                }
            }
        }

            it.ivIcon.scaleIn(800L)

            // Uses the view's lifecycle, so subscriptions end with the view rather than with the
            // fragment.
            subscribeEvents(viewLifecycleOwner)

        }

    }

    /**
     * A null code text goes straight to the fallback. With text, the icon is set first. The coupon
     * is then looked up by card number and promotion id, and is shown if found, otherwise the
     * fallback image appears next to the icon.
     */
    private fun setCouponView() {

        winCode.text?.let { localCouponId ->
            viewBinding?.ivIcon?.setImageResource(R.drawable.dc_2024_puep1_loscoupondialog_glueckslos_2)

            val localCoupon =
                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                    cardNumber = SessionManager.cardNumber,
                    publicPromotionId = localCouponId
                )
                    ?.also { addCouponView(it) }

            if (localCoupon == null) {
                showFallbackCoupon()
            }

        } ?: showFallbackCoupon()


    }

    /**
     * Inflates the coupon layout directly into clCoupon (attachToParent is true). It binds an
     * UnselectableCouponViewModel whose actions come back to this fragment.
     */
    private fun addCouponView(b: Coupon) {
        val binding: ViewCouponBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_coupon,
                viewBinding?.clCoupon,
                true
            )
        binding.viewModel = CouponViewModel.UnselectableCouponViewModel(
            context = requireContext(),
            coupon = b,
            isOnboardingCoupon = false,
            ptp = DCTrackingManager.ptpPuepWinListCouponDetail,
            activate = { couponButtonView, couponPosition, parameter ->
                if (b.status == CouponStatus.NRG) {
                    // An NRG coupon is activated directly. Every other status goes through an
                    // ActivateCouponEvent with the same arguments.
                    activateCoupon(b, couponButtonView, couponPosition, parameter)
                } else {
                    activateCouponEvent(
                        ActivateCouponEvent(
                            coupon = b,
                            view = couponButtonView,
                            couponPosition = couponPosition,
                            parameter = parameter
                        )
                    )
                }
            },
            showDetails = {
                showCouponDetails(
                    b.publicPromotionId,
                    DCTrackingManager.ptpPuepWinListCouponDetail
                )
            }
        ).apply {
            // The view model needs the inflated root before it can drive the coupon view.
            init(binding.root)
        }
    }

    private fun showFallbackCoupon() {
        // Only reveals the not-found image. clCoupon stays empty.
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var trackingViewName: String = ""

    companion object {
        /**
         * The class name also serves as the fragment tag.
         */
        val TAG: String = PuepDigitalCouponFragment::class.java.name
        private const val KEY_WIN_CODE = "KEY_WIN_CODE"
    }
}
