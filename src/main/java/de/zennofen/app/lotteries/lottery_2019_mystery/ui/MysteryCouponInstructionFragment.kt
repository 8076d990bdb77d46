/*
 * Shows the mystery coupon instruction screen. onCreate obtains the view model, onCreateView
 * inflates the data-binding layout, and onViewCreated binds the view model and wires the toolbar
 * back navigation and the terms link. onViewCreated depends on viewModel already being set, which
 * holds because onCreate runs earlier in the fragment lifecycle.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponInstructionBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class MysteryCouponInstructionFragment: BaseFragment() {

    /**
     * Null until onCreateView runs, so every access goes through safe calls.
     */
    private var viewBinding: FragmentMysteryCouponInstructionBinding? = null
    private lateinit var viewModel: MysteryCouponInstructionFragmentViewModel

    /**
     * Screen name and page parameter are read by BaseFragment for tracking this screen.
     */
    override var trackingViewName: String = "mysteryCoupon.PrizesScreen"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMysteryInfo

    companion object {
        val TAG: String? = MysteryCouponInstructionFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider calls this factory only when the fragment's ViewModelStore has no
        // instance yet. It passes the application context, so the view model keeps no reference to
        // this fragment's activity.
        viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory{
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return MysteryCouponInstructionFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(MysteryCouponInstructionFragmentViewModel::class.java)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding =  DataBindingUtil.inflate(
            inflater, R.layout.fragment_mystery_coupon_instruction, container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            // The navigation icon pops the top entry of the activity's fragment back stack.
            activity?.supportFragmentManager?.popBackStack()
        }

        viewBinding?.tvTerms?.setOnClickListener {
            // Opens the conditions URL in WebActivity under the default terms title, then applies
            // the slide transition to the newly started activity.
            val intent = Intent(activity, WebActivity::class.java).apply {
                putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.mystery_coupon_conditions_url))
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms_default))
            }
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }
}
