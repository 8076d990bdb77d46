/*
 * Shows a list of coupons from the fragment arguments as stacked coupon views in a bottom sheet,
 * and lets the user activate or open each one. newInstance stores the list in the arguments,
 * onCreate reads it back, and onViewCreated sorts it and inflates one coupon view per entry into
 * llMain. Each view's model sends button taps to direct activation or to an activation event,
 * depending on coupon status. Surface taps open the coupon details screen after the click is
 * tracked.
 */
package de.zennofen.app.ui.offerista

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaDetailBottomSheetCouponListBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponDetailsActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.couponbutton.CouponButton

import java.io.Serializable
import java.util.HashMap

class OfferistaDetailBottomSheetCouponListFragment : CouponsBaseFragment(),
    CouponAdapter.CouponAdapterListener {
    override val frameLayoutID = R.id.fl_fullscreen_container
    override var trackingViewName: String = ""

    override val disabledAutomaticTracking = true

    companion object {
        const val KEY_COUPONS = "KEY_COUPONS"

        /**
         * The list must be a Serializable implementation, or this cast throws; onCreate reads it
         * back under the same key.
         */
        fun assembleBundle(coupons: List<Coupon>): Bundle {
            return Bundle().apply {
                putSerializable(KEY_COUPONS, coupons as Serializable)
            }
        }

        fun newInstance(
            coupons: List<Coupon>
        ): OfferistaDetailBottomSheetCouponListFragment {
            return OfferistaDetailBottomSheetCouponListFragment().apply {
                arguments = assembleBundle(coupons)
            }
        }

        val TAG: String = OfferistaDetailBottomSheetCouponListFragment::class.java.name
    }

    override var pageTrackingParameter: PageTrackingParameter? = DCTrackingManager.ptpOfferistaDetail

    private var viewBinding: FragmentOfferistaDetailBottomSheetCouponListBinding? = null
    lateinit var couponList: List<Coupon>

    private fun addCouponView(coupon: Coupon) {
        // apply changes pageName in place on the object from DCTrackingManager.ptpOfferistaDetail,
        // filling the partner name and the number 1 into its format placeholders, and that same
        // object becomes this fragment's tracking parameter.
        pageTrackingParameter = DCTrackingManager.ptpOfferistaDetail.apply {
            pageName = String.format(
                pageName,
                coupon.partnerName,
                1
            )
        }

        // The binding is created without a parent; its root is attached to llMain at the end of
        // this method.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            null,
            true
        ) as ViewCouponBinding
        // The first callback activates NRG coupons directly and sends every other status through
        // an ActivateCouponEvent; the second opens the details screen.
        val model =
            CouponViewModel.UnselectableCouponViewModel(
                coupon,
                pageTrackingParameter,
                { couponButtonView, _ ->
                    if (coupon.status == CouponStatus.NRG)
                        activateCoupon(coupon, couponButtonView, pageTrackingParameter)
                    else
                        activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
                },
                {
                    // The property is read at tap time; it was set to a non-null value at the top
                    // of this method.
                    showDetailsCoupon(
                        coupon.publicPromotionId,
                        pageTrackingParameter!!,
                        hashMapOf()
                    )
                }
            )
        model.init(binding.root)
        binding.viewModel = model

        // Nothing is added while the binding is null, so this depends on running after
        // onCreateView.
        viewBinding?.llMain?.addView(binding.root)
    }

    private fun showDetailsCoupon(
        publicPromotionId: String,
        detailsPageTrackingParameter: PageTrackingParameter,
        trackingParameter: HashMap<String, String>
    ) {
        // When a local coupon matches the card number and promotion id, its default tracking
        // params are merged into the map, overwriting equal keys, before the click is tracked.
        safeLet(
            AppRepositories.couponRepository
                .getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, publicPromotionId)
        ) { coupon ->
            coupon.defaultTrackingParams().forEach { (key, value) ->
                trackingParameter[key] = value
            }
        }

        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.couponSurface",
            trackingParameter
        )

        val intent = Intent(activity, CouponDetailsActivity::class.java)
        intent.putExtra("KEY_COUPON_ID", publicPromotionId)
        intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", detailsPageTrackingParameter)
        // Without a base activity no details screen is started, although the click has already
        // been tracked.
        baseActivity?.startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Uses the same status split as the coupon view's button callback.
     */
    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: PageTrackingParameter?
    ) {
        if (coupon.status == CouponStatus.NRG)
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        else
            activateCouponEvent(
                ActivateCouponEvent(
                    coupon,
                    couponButtonView,
                    pageTrackingParameter
                )
            )
    }

    /*
        Life Cycle
     */

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry the list under KEY_COUPONS; a missing value makes the cast to a
        // non-null List fail.
        couponList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_COUPONS, Serializable::class.java)
        } else {
            arguments?.getSerializable(KEY_COUPONS)
        } as List<Coupon>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run {
        // The view is not attached here; the returned root is attached by the fragment machinery.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offerista_detail_bottom_sheet_coupon_list,
            container,
            false
        )
        viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Coupons appear in the order returned by CouponListSorter, each appended below the
        // previous one.
        for (coupon in CouponListSorter.sortCouponList(couponList)) {
            addCouponView(coupon)
        }

        // Passing viewLifecycleOwner ties the subscriptions to the view, not to the fragment.
        subscribeEvents(viewLifecycleOwner)
    }

}
