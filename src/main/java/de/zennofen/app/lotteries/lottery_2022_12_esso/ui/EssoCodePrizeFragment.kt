/*
 * Shows the result screen for one win code passed in the arguments. onCreate reads the code,
 * builds the view model and sets the tracking names from the code's type. onCreateView inflates
 * the data-bound layout, and onViewCreated hands it the view model and makes both buttons leave
 * the screen. Instances come from newInstance, which puts the code into the arguments.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoDankePrizeBinding
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment

/**
 * Shows the prize of an entered code, with an appropriate text, and image if provided.
 */
class EssoCodePrizeFragment : CouponsBaseFragment() {
  private lateinit var viewModel: EssoCodePrizeFragmentViewModel
  private var viewBinding: FragmentEssoDankePrizeBinding? = null

  override val frameLayoutID: Int = R.id.fl_container

  override var trackingViewName: String = "code-eingabe.InfoScreen.Prize."
  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // API 33 and up use the typed lookup, and older versions use the untyped one with a safe cast.
    // A missing or wrongly typed argument ends in a NullPointerException at the !!, so newInstance
    // needs a non-null code.
    val winCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getSerializable(KEY_WINCODE, MysteryCouponWinCode::class.java)
    } else {
      @Suppress("DEPRECATION")
      arguments?.getSerializable(KEY_WINCODE) as? MysteryCouponWinCode
    })!!

    viewModel = EssoCodePrizeFragmentViewModel(requireContext(), winCode)

    // Tracking
    trackingViewName = "code-eingabe.InfoScreen.Prize." + winCode.codeType
    pageTrackingParameter = DCTrackingManager.ptpMysteryPrize
    // The page name is written onto the parameter object read from DCTrackingManager.
    pageTrackingParameter?.pageName = "code-eingabe.${winCode.codeType}"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    viewBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_esso_danke_prize,
      container,
      false
    )
    return viewBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view model exists by now because onCreate runs before onViewCreated.
    viewBinding?.viewModel = viewModel
    viewModel.init(viewBinding)

    // Close Button
    viewBinding?.ivClose?.setOnClickListener {
      // Close and the bottom button both pop the back stack, so each returns to the previous
      // screen.
      activity?.supportFragmentManager?.popBackStack()
    }

    // Bottom Button
    viewBinding?.btnNext?.setOnClickListener {
      activity?.supportFragmentManager?.popBackStack()
    }
  }

  companion object {
    val TAG: String? = EssoCodePrizeFragment::class.java.name
    private const val KEY_WINCODE = "KEY_WINCODE"

    fun newInstance(winCode: MysteryCouponWinCode?): EssoCodePrizeFragment {
      val bundle = Bundle()
      bundle.putSerializable(KEY_WINCODE, winCode)
      val fragment = EssoCodePrizeFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
