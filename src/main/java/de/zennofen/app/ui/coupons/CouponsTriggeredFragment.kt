/*
 * Shows coupons triggered by a scan together with a headline, text and button label, all read from
 * the arguments built by newInstance. onCreate reads those arguments and builds the view model
 * with this fragment as its listener. onViewCreated binds the layout, initialises the view model
 * and subscribes to coupon events. When the view model asks to close, the fragment removes itself
 * from the activity and then tells the outside listener set through setListener; activation
 * requests from the view model go to the base class.
 */
package de.zennofen.app.ui.coupons

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCouponsTriggeredBinding
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.views.couponbutton.CouponButton
import java.io.Serializable

class CouponsTriggeredFragment : CouponsBaseFragment(), CouponsTriggeredFragmentViewModel.CouponsTriggeredFragmentListener {

    // <editor-fold defaultstate="collapsed" desc=":: Variables">

    private var viewModel: CouponsTriggeredFragmentViewModel? = null
    /**
     * Receives the close notice after the fragment has removed itself; this is a separate listener
     * from the view model's, which is this fragment.
     */
    private var listener: CouponsTriggeredFragmentViewModel.CouponsTriggeredFragmentListener? = null
    override var trackingViewName = ""
    /**
     * Read in onCreate when the view model is built, so any other value must be set before that.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpScannerSuccess

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=":: Lifecycle">

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A missing list gives an empty list rather than an error. On Android 13 and later the
        // typed getSerializable is used. The result is then cast unchecked to List<Coupon>, so a
        // wrong element type fails only when an element is read.
        val triggeredCouponList: List<Coupon> =
                    arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(KEY_TRIGGERED_COUPON_LIST, Serializable::class.java ) else it.getSerializable(KEY_TRIGGERED_COUPON_LIST) } as List<Coupon>?
                            ?: emptyList()

        // Unlike the list, the three texts are required: a fragment created without them in its
        // arguments throws here.
        val hdl = arguments?.getString(KEY_HDL) ?: throw IllegalArgumentException("missing arguments")

        val txt = arguments?.getString(KEY_TXT) ?: throw IllegalArgumentException("missing arguments")

        val btn = arguments?.getString(KEY_BTN) ?: throw IllegalArgumentException("missing arguments")

        // requireContext is valid here because onCreate runs after the fragment is attached.
        viewModel = CouponsTriggeredFragmentViewModel(requireContext(), triggeredCouponList, hdl, txt, btn, this, pageTrackingParameter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coupons_triggered, container, false)
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=":: Public functions">

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null if the view carries no data binding layout; then no view model, close
        // button or event subscription is set up.
        DataBindingUtil.bind<FragmentCouponsTriggeredBinding>(view)?.let { binding ->

            binding.viewModel = viewModel

            viewModel?.init(view)

            binding.ivClose.setOnClickListener { closeCouponsTriggeredFragment() }

            // Runs on every view creation with the view's own lifecycle owner rather than the
            // fragment's.
            subscribeEvents(viewLifecycleOwner)
        }
    }

    fun setListener(listener: CouponsTriggeredFragmentViewModel.CouponsTriggeredFragmentListener?) {
        this.listener = listener
    }

    override val frameLayoutID = R.id.fl_container

    /**
     * The fragment removes itself first, then notifies the listener. Without an activity the
     * removal is skipped, but the listener is still called. commit is asynchronous, so the
     * fragment may still be attached when the listener runs.
     */
    override fun closeCouponsTriggeredFragment() {

        // <editor-fold defaultstate="collapsed" desc=":: remove fragment from activity">
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commit()
        // </editor-fold>

        listener?.closeCouponsTriggeredFragment()
    }

    /**
     * NRG coupons are activated directly. For any other status, the request is wrapped in an
     * ActivateCouponEvent and passed to activateCouponEvent.
     */
    override fun doActivateCoupon(coupon: Coupon, couponButtonView: CouponButton, pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {

        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)

        } else {
            activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
        }

    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=":: Companion Object: Static vars/funs/constants">

    companion object {

        /**
         * canonicalName can be null in Java, hence the nullable type.
         */
        val TAG: String? = CouponsTriggeredFragment::class.java.canonicalName

        private const val KEY_TRIGGERED_COUPON_LIST = "KEY_TRIGGERED_COUPON_LIST"   // as Serializable!
        private const val KEY_HDL = "KEY_HDL"
        private const val KEY_TXT = "KEY_TXT"
        private const val KEY_BTN = "KEY_BTN"

        // </editor-fold>

        fun newInstance(
                triggeredCouponList: List<Coupon>?,
                hdl: String,
                txt: String,
                btn: String
        ): CouponsTriggeredFragment {
            val args = Bundle().apply {
                putString(KEY_HDL, hdl)
                putString(KEY_TXT, txt)
                putString(KEY_BTN, btn)
                // A null list is not stored at all, which onCreate reads back as an empty list.
                if (triggeredCouponList != null)
                    // The cast needs a List whose runtime class is Serializable, such as
                    // ArrayList; otherwise it throws ClassCastException.
                    putSerializable(KEY_TRIGGERED_COUPON_LIST, triggeredCouponList as Serializable)
            }

            return CouponsTriggeredFragment().apply { arguments = args }
        }
    }
}
