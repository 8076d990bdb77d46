/*
 * Shows a bottom sheet where the user picks partner names to filter coupons, from a coupon list
 * and filter passed in as fragment arguments. newInstance packs both into a Bundle. onCreate reads
 * them back and builds a CouponFilterFragmentViewModel from the coupons. onViewCreated wires the
 * grid and the buttons, and onResume calls the view model's init. The choice reaches
 * SessionManager.couponPartnerFilters only in dismiss, where filterChanged decides between the
 * confirmed selection and the filters held when the sheet was created.
 */
package de.zennofen.app.ui.receiptscanner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetReceiptFilterBinding
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.filter.couponfilter.CouponFilterFragmentViewModel
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration

class ReceiptScannerFilterBottomSheet : CustomBottomSheet() {
    private var filters: PartnerNamesFilters? = null
    private var couponList: MutableList<Coupon> = mutableListOf()

    private lateinit var viewModel: CouponFilterFragmentViewModel
    private lateinit var viewBinding: BottomSheetReceiptFilterBinding

    private var filterChanged = false
    /**
     * Both lists are copies of the session filters taken when the sheet is constructed;
     * currentFilterAttributes is written back on cancel, and newFilterAttributes is replaced on
     * confirm.
     */
    private var currentFilterAttributes: MutableList<String> = SessionManager.couponPartnerFilters.toMutableList()
    private var newFilterAttributes: MutableList<String> = SessionManager.couponPartnerFilters.toMutableList()

    private val pageTrackingParameter = DCTrackingManager.ptpReceiptScannerCouponFilter

    private fun setOnClickListener() {
        viewBinding.apply {
            btnClose.setOnClickListener {
                // Clearing the flag makes dismiss restore the snapshot, so closing drops a reset
                // made earlier in this session of the sheet.
                filterChanged = false
                dismiss()
            }

            tvSelectAll.setOnClickListener {
                // Works as a toggle: when the view model's action text equals the "select all"
                // label every item is selected, otherwise every item is deselected; notifyChange
                // then refreshes the bound views.
                this@ReceiptScannerFilterBottomSheet.viewModel.offlineCouponAdapter.updateAllItemsSelection(this@ReceiptScannerFilterBottomSheet.viewModel.getOfflineCouponActionText() == getString(R.string.general_lbl_select_all))
                this@ReceiptScannerFilterBottomSheet.viewModel.notifyChange()
            }

            btnReset.setOnClickListener {
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "buttonClick.reset"
                )

                this@ReceiptScannerFilterBottomSheet.viewModel.offlineCouponAdapter.updateAllItemsSelection(false)
                this@ReceiptScannerFilterBottomSheet.viewModel.notifyChange()
                filterChanged = true
            }

            btnConfirm.setOnClickListener {
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "buttonClick.filter"
                )

                // Removing the listener and disabling the button stops a second tap from tracking
                // and dismissing again.
                viewBinding.btnConfirm.setOnClickListener(null)
                viewBinding.btnConfirm.isEnabled = false
                filterChanged = true

                // Keeps the partner names of selected items in adapter order; an empty selection
                // stores an empty filter list.
                newFilterAttributes = this@ReceiptScannerFilterBottomSheet.viewModel.offlineCouponAdapter.couponFilterItemList
                    .filter { it.isFilterSelected }
                    .map { it.partnerName }
                    .toMutableList()

                dismiss()
            }
        }
    }

    private fun updateFilterValues() {
        // The adapter starts with no items before it is attached to the grid.
        viewModel.offlineCouponAdapter.couponFilterItemList = listOf()
        viewBinding.rvData.layoutManager = GridLayoutManager(context, viewModel.columnCount)
        viewBinding.rvData.setHasFixedSize(true)
        // The spacing decoration uses the same column count as the layout manager so gaps line up
        // with the grid.
        viewBinding.rvData.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen.border_width),
                viewModel.columnCount
            )
        )

        viewBinding.rvData.adapter = viewModel.offlineCouponAdapter
    }

    override fun dismiss() {
        // Written on every dismiss, so the session filter always ends as either the snapshot or
        // the confirmed selection.
        if (filterChanged) {
            SessionManager.couponPartnerFilters = newFilterAttributes
        } else {
            SessionManager.couponPartnerFilters = currentFilterAttributes
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filters = arguments?.run {
            // API 33 and up use the typed getSerializable; older versions fall back to the
            // deprecated call with a safe cast, and a missing or wrong-typed argument gives an
            // empty PartnerNamesFilters.
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(
                    KEY_FILTER,
                    PartnerNamesFilters::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_FILTER) as? PartnerNamesFilters
            }
        } ?: PartnerNamesFilters(
            emptyList()
        )
        // The list is read as a plain Serializable and cast unchecked to List<Coupon>; if it is
        // absent or not a list, the sheet works with an empty list.
        couponList = (arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(
                    KEY_COUPON_LIST,
                    java.io.Serializable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_COUPON_LIST)
            }
        } as? List<Coupon>)?.toMutableList() ?: mutableListOf()

        viewModel = CouponFilterFragmentViewModel(couponList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_receipt_filter, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations =
            R.style.BottomSheetDialogAnimation

        // Posting waits until the view is attached, so its parent is the sheet container;
        // wrap-content height plus the expanded state opens the sheet fully at its content height.
        view.post {
            val parent = view.parent as View
            val bottomSheetBehaviour = BottomSheetBehavior.from(parent)

            val layoutParams = parent.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            parent.layoutParams = layoutParams
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        viewBinding.viewModel = viewModel

        setOnClickListener()
        updateFilterValues()
    }

    companion object {
        const val TAG = "ReceiptScannerFilterBottomSheet"
        private const val KEY_FILTER = "KEY_FILTER"
        private const val KEY_COUPON_LIST = "KEY_COUPON_LIST"

        fun newInstance(
            filters: PartnerNamesFilters,
            couponList: MutableList<Coupon>
        ): ReceiptScannerFilterBottomSheet {
            val fragment = ReceiptScannerFilterBottomSheet().apply {
                this.arguments = Bundle().apply {
                    putSerializable(KEY_FILTER, filters)
                    // The caller must pass an ArrayList, since any other MutableList makes this
                    // cast throw.
                    putSerializable(KEY_COUPON_LIST, couponList as ArrayList<Coupon>)
                }
            }
            return fragment
        }
    }
}
