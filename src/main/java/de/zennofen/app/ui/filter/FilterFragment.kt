/*
 * Filter screen whose filter type comes from the arguments written by newInstance. onCreate builds
 * a FilterFragmentViewModel for that type, and onViewCreated hands it the binding and initialises
 * it. The toolbar's navigation button closes the screen: for online shops it tracks the close,
 * passes FilterProvider's selected partner category names to onFilterSetListener, and then pops
 * the back stack. The selection itself is kept in FilterProvider, not in this fragment.
 */
package de.zennofen.app.ui.filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentFilterBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class FilterFragment : BaseFragment() {

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpOnlineShopsFilter

    private var viewBinding: FragmentFilterBinding? = null
    private lateinit var viewModel : FilterFragmentViewModel

    /**
     * Null until onCreate reads it from the arguments.
     */
    private var filterType: FilterType? = null

    fun closeFilterFragment() {
        when (filterType) {
            FilterType.FILTER_TYPE_ONLINE_SHOPS -> {
                DCTrackingManager.trackParamsAction(DCTrackingManager.ptpOnlineShopsFilter, "buttonClick.close", FilterProvider.storeFinderFilterTrackingParameters)
                onFilterSetListener.invoke(FilterProvider.selectedPartnerCategoryNames)
            }
            else -> {}
        }

        // Runs for every filter type, and does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Called with the selected partner category names when the filter is closed
     */
    var onFilterSetListener: (selectedPartnerCategories: List<String>) -> Unit = {}

    /**
     * Available filter types
     */
    enum class FilterType {
        FILTER_TYPE_ONLINE_SHOPS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed lookup. Older versions use the untyped one with a safe
        // cast, so a value of the wrong type yields null.
        filterType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_FILTER_TYPE, FilterType::class.java)
        } else
            arguments?.getSerializable(KEY_FILTER_TYPE) as? FilterType

        // A missing or mistyped argument throws here, so instances must be created through
        // newInstance.
        viewModel = FilterFragmentViewModel(requireContext(), filterType!!)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A back tap on the toolbar follows the same close path as any other close, so the
        // listener is always called with the current selection.
        viewBinding?.toolbar?.setNavigationOnClickListener { closeFilterFragment() }
        viewBinding?.viewModel = viewModel
        // Called after onCreateView has assigned the binding, because init dereferences it.
        viewModel.init(viewBinding)
    }

    companion object {

        /**
         * Argument key for the filter type
         */
        private const val KEY_FILTER_TYPE = "KEY_PARTNER_MAP"

        val TAG: String? = FilterFragment::class.java.canonicalName

        fun newInstance(filterType: FilterType): FilterFragment {
            val f = FilterFragment()
            val b = Bundle()
            b.putSerializable(KEY_FILTER_TYPE, filterType)
            f.arguments = b
            return f
        }
    }
}
