/*
 * Shows the prize won for a redeemed mystery code. newInstance stores the MysteryCouponWinCode in
 * the arguments bundle. onCreate reads it back, builds the view model and derives the tracking
 * names from codeType, and onViewCreated connects the binding to that view model. The view model
 * must exist before onViewCreated uses it, which the fragment lifecycle order provides. The close
 * icon and the next button both leave through onBackPressedFragment.
 */
package de.zennofen.app.lotteries.lottery_mystery.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponPrizeBinding
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.coupons.CouponsBaseFragment

class MysteryCouponPrizeFragment : CouponsBaseFragment() {

	companion object {
		private const val KEY_WINCODE = "KEY_WINCODE"

		val TAG: String? = MysteryCouponPrizeFragment::class.java.name

		/**
		 * winCode may be null here, but onCreate then throws, so callers need to pass a non-null
		 * code.
		 */
		fun newInstance(winCode: MysteryCouponWinCode?): MysteryCouponPrizeFragment {
			return MysteryCouponPrizeFragment().apply {
				arguments = Bundle().apply {
					putSerializable(KEY_WINCODE, winCode)
				}
			}
		}
	}

	override val frameLayoutID = R.id.fl_container
	private var viewBinding: FragmentMysteryCouponPrizeBinding? = null
	override var trackingViewName = "code-eingabe.InfoScreen.Prize."
	override var pageTrackingParameter: PageTrackingParameter? = null
	private lateinit var viewModel: MysteryCouponPrizeFragmentViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// API 33 and later use the typed getSerializable; older versions use the deprecated call
		// with a safe cast, so a value of another type becomes null. Missing arguments or a
		// missing value throw NullPointerException.
		val winCode = (arguments?.let {
			return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_WINCODE, MysteryCouponWinCode::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getSerializable(KEY_WINCODE) as? MysteryCouponWinCode
			}
		} ?: throw NullPointerException())

		viewModel = MysteryCouponPrizeFragmentViewModel(requireContext(), winCode)

		// For example codeType "COUPON_10" gives "code-eingabe.InfoScreen.Prize.COUPON_10" and
		// page name "code-eingabe.COUPON_10".
		trackingViewName = "code-eingabe.InfoScreen.Prize." + winCode.codeType
		pageTrackingParameter = DCTrackingManager.ptpMysteryPrize
		pageTrackingParameter?.pageName = "code-eingabe." + winCode.codeType
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// attachToRoot is false because the fragment framework adds the returned root to the
		// container itself.
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mystery_coupon_prize, container, false)

		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The view model is set on the binding before init, so the layout already has it when init
		// receives the binding.
		viewBinding?.viewModel = viewModel
		viewModel.init(viewBinding)

		viewBinding?.ivClose?.setOnClickListener { onBackPressedFragment() }
		viewBinding?.btnNext?.setOnClickListener { onBackPressedFragment() }
	}
}
