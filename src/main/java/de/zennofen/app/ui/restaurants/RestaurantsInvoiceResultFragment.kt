/*
 * Displays a result screen whose headline, text and drawable come from the fragment arguments.
 * newInstance packs these values into a Bundle, and onCreate reads them back and hands them to a
 * view model built by its own factory. onCreate also records a page view when the headline matches
 * the localized success or error headline. onCreateView inflates the data-binding layout, and
 * onViewCreated attaches the view model to it and makes the completion button pop the back stack.
 */
package de.zennofen.app.ui.restaurants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRestaurantsInvoiceResultBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class RestaurantsInvoiceResultFragment : BaseFragment() {

    companion object {

        private const val KEY_TRACKING_VIEWNAME = "KEY_TRACKING_VIEWNAME"
        private const val KEY_HEADLINE = "KEY_HEADLINE"
        private const val KEY_TEXT = "KEY_TEXT"
        private const val KEY_DRAWABLE_RES_ID = "KEY_DRAWABLE_RES_ID"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        val TAG: String? = RestaurantsInvoiceResultFragment::class.java.name

        /**
         * Values travel in the arguments Bundle rather than in constructor parameters, so the
         * system can recreate the fragment with the same values after process death or a
         * configuration change.
         */
        fun newInstance(
            trackingViewName: String,
            headline: String,
            text: String,
            @DrawableRes drawableResId: Int,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        ): RestaurantsInvoiceResultFragment {
            val bundle = Bundle().apply {
                putString(KEY_TRACKING_VIEWNAME, trackingViewName)
                putString(KEY_HEADLINE, headline)
                putString(KEY_TEXT, text)
                putInt(KEY_DRAWABLE_RES_ID, drawableResId)
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            }
            return RestaurantsInvoiceResultFragment().apply {
                arguments = bundle
            }
        }
    }

    // View binding.
    private var viewBinding: FragmentRestaurantsInvoiceResultBinding? = null

    // Page tracking
    override var trackingViewName = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    // ViewModel.
    private lateinit var viewModel: RestaurantsInvoiceResultFragmentViewModel

    // Fragment lifecycle.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing strings fall back to empty ones. getInt already returns 0 for an absent key, so
        // the elvis for the drawable only matters when arguments itself is null.
        val headline = arguments?.getString(KEY_HEADLINE) ?: ""
        val text = arguments?.getString(KEY_TEXT) ?: ""
        val drawableResId = arguments?.getInt(KEY_DRAWABLE_RES_ID) ?: 0

        // Set up the view model.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                // The factory ignores aClass and always builds this view model. ViewModelProvider
                // calls it only when no instance exists yet for this fragment, so a recreated
                // fragment keeps the model and values from its first creation.
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return RestaurantsInvoiceResultFragmentViewModel(
                        headline,
                        text,
                        drawableResId
                    ) as T
                }
            }).get(
                RestaurantsInvoiceResultFragmentViewModel::class.java
            )

        // The tracked page is chosen by comparing the headline with the localized success and
        // error headline strings. Any other headline, or a missing context, tracks nothing, and
        // because onCreate runs again on recreation, the page is tracked again then.
        context?.let {
            val ptp =
                when (headline) {
                    it.getString(R.string.restaurants_invoice_result_success_hdl) ->
                        DCTrackingManager.ptpRestaurantsScannerSuccess

                    it.getString(R.string.restaurants_invoice_result_error_hdl) ->
                        DCTrackingManager.ptpRestaurantsScannerError

                    else -> null
                }
            ptp?.let { parameter ->
                DCTrackingManager.trackPage(parameter)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_restaurants_invoice_result,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the view model with the current layout.
        viewBinding?.viewModel = viewModel

        // Back to the previous screen.
        viewBinding?.btnCompleted?.setOnClickListener {
            // Pops the top entry of the hosting activity's fragment back stack; if the fragment is
            // detached, activity is null and nothing happens.
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
