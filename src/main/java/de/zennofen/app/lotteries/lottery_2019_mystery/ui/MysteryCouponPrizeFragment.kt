/*
 * Shows the prize screen for one mystery win code. newInstance puts the code into the arguments
 * bundle, and onCreate reads it back to build the view model and the tracking names. onCreateView
 * inflates the data-bound layout, and onViewCreated binds it and hands it to the view model's
 * init. The order matters: viewModel is lateinit and is only set in onCreate, so onViewCreated
 * depends on onCreate having run first.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponPrizeBinding
import de.zennofen.app.lotteries.lottery_2019_mystery.models.MysteryCouponWinCode
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment

class MysteryCouponPrizeFragment : CouponsBaseFragment() {

    /**
     * Stays null until onCreateView inflates the layout, so every use goes through safe calls.
     */
    private var viewBinding: FragmentMysteryCouponPrizeBinding? = null
    private lateinit var viewModel: MysteryCouponPrizeFragmentViewModel

    companion object {
        private const val KEY_WINCODE = "KEY_WINCODE"

        val TAG: String? = MysteryCouponPrizeFragment::class.java.name

        /**
         * A null win code can be stored here, but onCreate cannot read it back.
         */
        fun newInstance(winCode: MysteryCouponWinCode?): MysteryCouponPrizeFragment {
            return MysteryCouponPrizeFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(KEY_WINCODE, winCode)
                }
            }
        }
    }

    /* CouponsBaseFragment */

    override val frameLayoutID: Int = R.id.fl_container

    /* Fragment */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is non-nullable, so it throws if the argument is missing or null.
        val winCode = (arguments?.getSerializable(KEY_WINCODE) as MysteryCouponWinCode)
        viewModel = MysteryCouponPrizeFragmentViewModel(
            context = requireContext(),
            winCode = winCode
        )

        // For a raw type of "coupon", this gives "mysteryCoupon.InfoScreen.Prize.coupon".
        trackingViewName = "mysteryCoupon.InfoScreen.Prize.${winCode.getRawType()}"
        pageTrackingParameter = DCTrackingManager.ptpMysteryPrize
        // The page name is only set when the manager supplies a parameter object.
        pageTrackingParameter?.let { trackingParameter ->
            trackingParameter.pageName = "code-eingabe.${winCode.getRawType()}"
        }
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mystery_coupon_prize, container, false)
		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		// The layout's binding is typed for the live package's view model, so its getters show this
		// win code; init below still runs this package's view model.
		viewBinding?.viewModel = de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragmentViewModel(requireContext(),
			viewModel.winCode.run { de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode(winCode, getRawType(), publicPromotionId, text, imgUrl) })

        // This runs after the binding is assigned, so a coupon found during init can be inflated
        // into this layout.
        viewModel.init(viewBinding)

        viewBinding?.ivClose?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // The next button does the same as close: both leave the screen by popping the back stack.
        viewBinding?.btnNext?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
	}

    /* Tracking */

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * This default prefix is replaced in onCreate by the same prefix with the win code's raw type
     * appended.
     */
    override var trackingViewName: String = "mysteryCoupon.InfoScreen.Prize."
}
