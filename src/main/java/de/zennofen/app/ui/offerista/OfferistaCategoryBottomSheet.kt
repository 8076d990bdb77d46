/*
 * Shows a full-height bottom sheet where the user picks offer categories from a two-column grid,
 * and on close writes the chosen category names to SessionManager. The category list arrives as a
 * serialized fragment argument. onCreate copies it and hands it to the view model, whose adapter
 * backs the grid. Two filter snapshots are read from SessionManager when the fragment is
 * constructed. The filterChanged flag decides in dismiss which snapshot is written back: confirm
 * and reset set the flag, close clears it.
 */
package de.zennofen.app.ui.offerista

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetOfferistaCategoryBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaCategory
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration

class OfferistaCategoryBottomSheet : CustomBottomSheet() {

    companion object {

        const val TAG = "OfferistaCategoryBottomSheet"
        private const val KEY_CATEGORY_LIST = "KEY_CATEGORY_LIST"

        /**
         * The list must be an ArrayList at runtime so it can be stored as Serializable in the
         * Bundle; any other List implementation makes this cast throw.
         */
        fun newInstance(categoryList: List<OfferistaCategory>): OfferistaCategoryBottomSheet {
            val args = Bundle()
            args.putSerializable(KEY_CATEGORY_LIST, categoryList as ArrayList<OfferistaCategory>)

            val fragment = OfferistaCategoryBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * True makes dismiss save newFilterAttributes; false makes it restore currentFilterAttributes.
     */
    private var filterChanged = false

    private var categoryList = mutableListOf<OfferistaCategory>()

    /**
     * Both are read once at construction, so currentFilterAttributes holds the filters from before
     * the sheet opened; newFilterAttributes changes only in confirmFilter.
     */
    private var currentFilterAttributes = SessionManager.getOfferistaCategoryFilters()
    private var newFilterAttributes = SessionManager.getOfferistaCategoryFilters()

    private lateinit var viewBinding: BottomSheetOfferistaCategoryBinding
    private lateinit var viewModel: OfferistaCategoryBottomSheetViewModel

    val pageTrackingParameter: DCTrackingManager.PageTrackingParameter = DCTrackingManager.ptpOfferistaFilter

    /**
     * Stores the selected items and their names in three places. The names also go to
     * FilterProvider.couponFilter, which the view model's init reads to preselect items. Setting
     * filterChanged before dismiss makes dismiss persist the new names.
     */
    private fun confirmFilter() {
        val selectedFilters = viewModel.categoryAdapter.categoryFilterItemList
            .filter { it.isFilterSelected }
            .map { it.name }
        SessionManager.setActiveOfferistaCategoryFilters(viewModel.categoryAdapter.categoryFilterItemList.filter { it.isFilterSelected })
        newFilterAttributes = selectedFilters.toMutableList()
        FilterProvider.couponFilter = selectedFilters
        filterChanged = true

        dismiss()
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.negative")
            filterChanged = false
            dismiss()
        }
        viewBinding.btnConfirm.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.utilize")
            // Removing the listener and disabling the button stops a second tap from tracking and
            // confirming again while the sheet closes.
            viewBinding.btnConfirm.setOnClickListener(null)
            viewBinding.btnConfirm.isEnabled = false
            confirmFilter()
        }
        // Clears every selection in the adapter, gives the view model the full category list again
        // and refreshes the bindings; nothing is confirmed here.
        viewBinding.btnReset.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.reset")
            filterChanged = true
            viewModel.categoryAdapter.updateAllItemsSelection(false)
            viewModel.categoryList = categoryList
            updateViewModelAdapter()
        }
    }

    private fun updateFilterValues() {
        // The decoration gets the same column count as the layout manager, so the border-width
        // spacing lines up with the two grid columns.
        viewBinding.rvCategory.layoutManager = GridLayoutManager(context, viewModel.columnCount)
        viewBinding.rvCategory.setHasFixedSize(true)
        viewBinding.rvCategory.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                requireContext().resources.getDimensionPixelSize(
                R.dimen.border_width), viewModel.columnCount))
        viewBinding.rvCategory.adapter = viewModel.categoryAdapter
    }

    private fun updateViewModelAdapter() {
        // The adapter is refreshed first, then notifyChange makes data-bound views re-read the
        // view model's bindable properties.
        viewModel.updateCouponFilterAdapter()
        viewModel.notifyChange()
    }

    /**
     * Writes one of the two snapshots back before closing. Closing without confirming therefore
     * puts back the filters that were active when the sheet opened.
     */
    override fun dismiss() {
        if (filterChanged) {
            SessionManager.setOfferistaCategoryFilters(newFilterAttributes)
        } else {
            SessionManager.setOfferistaCategoryFilters(currentFilterAttributes)
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filters =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(KEY_CATEGORY_LIST, java.io.Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(KEY_CATEGORY_LIST)
            }
        // Falls back to an empty list when the argument is missing or not a List; wrapping it in a
        // new ArrayList gives the fragment its own copy.
        categoryList = ArrayList(filters as? List<OfferistaCategory>?: mutableListOf())
        viewModel = OfferistaCategoryBottomSheetViewModel(categoryList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_offerista_category,
            container,
            false)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the filter items on every resume from categoryList and
        // FilterProvider.couponFilter.
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation
        // Posted so the sheet's parent container exists. The height is then forced to MATCH_PARENT
        // and the state set to expanded, so the sheet opens at full height.
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            parent.layoutParams = params
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        viewBinding.setViewModel(viewModel)
        setOnClickListener()
        updateFilterValues()
    }
}
