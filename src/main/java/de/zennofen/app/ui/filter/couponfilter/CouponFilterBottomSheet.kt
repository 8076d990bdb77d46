/*
 * Shows a full-height bottom sheet where the user narrows a coupon list by activation status, by
 * redemption channel (local or online) and by partner, then either commits or reverts those
 * choices in SessionManager. Status and redemption taps are written to SessionManager at once.
 * They also re-filter the argument list through the view model and schedule a delayed refresh of
 * the adapters and bindings. Partner choices stay in the two grid adapters until confirm collects
 * them. Close and confirm both end in dismiss, and dismiss and cancel both call
 * settleSessionFilters, which writes either the pending values or the snapshot taken when the
 * sheet was built, depending on filterChanged.
 */
package de.zennofen.app.ui.filter.couponfilter

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetCouponFilterBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration
import java.io.Serializable

/**
 * Must be created through newInstance so the coupon list arrives in the arguments; otherwise
 * onCreate falls back to an empty list.
 */
class CouponFilterBottomSheet : CustomBottomSheet() {

    /**
     * Built directly in onCreate from the argument list, so a recreated sheet gets a new view
     * model.
     */
    private lateinit var viewModel: CouponFilterFragmentViewModel
    private lateinit var viewBinding: BottomSheetCouponFilterBinding
    /**
     * Full list from the arguments; every status or redemption tap filters this list again, and
     * reset hands it back to the view model unfiltered.
     */
    private var couponList: MutableList<Coupon> = mutableListOf()
    /**
     * Snapshot taken when the sheet is first constructed and kept across recreation; these current
     * values are what dismiss restores when nothing was confirmed.
     */
    private var currentCouponFilterStatus: String = SessionManager.couponFilterStatus
    /**
     * Redemption counterpart of the snapshot above, restored the same way and saved in
     * onSaveInstanceState.
     */
    private var currentCouponRedemptionFilter: String = SessionManager.couponRedemptionFilter
    /**
     * Pending choices start equal to the snapshot and follow each status or redemption tap;
     * settleSessionFilters writes them only when filterChanged is true.
     */
    private var newCouponFilterStatus: String = SessionManager.couponFilterStatus
    private var newCouponRedemptionFilter: String = SessionManager.couponRedemptionFilter
    /**
     * Partner snapshot and pending value; the pending one changes only in confirmFilter, and
     * neither is put into the saved state.
     */
    private var currentFilterAttributes = SessionManager.couponPartnerFilters
    private var newFilterAttributes = SessionManager.couponPartnerFilters
    /**
     * Chooses which set settleSessionFilters writes: true after confirm or reset, set back to
     * false by close.
     */
    private var filterChanged = false

    /**
     * Collects the partner names of selected items, offline grid first and then online grid; the
     * lists are concatenated, not merged, so a name selected in both grids appears twice. The
     * result goes to FilterProvider at once and becomes the pending partner filter, and
     * filterChanged makes the following dismiss commit status, redemption and partners to
     * SessionManager.
     */
    private fun confirmFilter() {
        val selectedPartners =
                viewModel.offlineCouponAdapter.couponFilterItemList.filter { it.isFilterSelected }
                    .map { it.partnerName } +
                        viewModel.onlineCouponAdapter.couponFilterItemList
                            .filter { it.isFilterSelected }.map { it.partnerName }
        newFilterAttributes = selectedPartners.toMutableList()
        FilterProvider.couponFilter = selectedPartners
        filterChanged = true
        dismiss()
    }

    /**
     * The status buttons act as one radio group: each of these three helpers makes its own button
     * bold on the rounded menu background and resets the other two to normal weight on the
     * transparent divider drawable.
     */
    private fun setFilterActive()
    {
        val transparentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)
        viewBinding.btnAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnAll.background = transparentBackground
        viewBinding.btnNotActivated.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnNotActivated.background = transparentBackground
        viewBinding.btnActivated.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnActivated.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_menu)
    }

    private fun setFilterAll()
    {
        val transparentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)
        viewBinding.btnAll.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_menu)
        viewBinding.btnNotActivated.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnNotActivated.background = transparentBackground
        viewBinding.btnActivated.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnActivated.background = transparentBackground
    }

    private fun setFilterNonActive()
    {
        val transparentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)
        viewBinding.btnAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnAll.background = transparentBackground
        viewBinding.btnNotActivated.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnNotActivated.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_menu)
        viewBinding.btnActivated.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnActivated.background = transparentBackground
    }

    /**
     * The same radio-group styling for the three redemption buttons; these helpers only restyle,
     * and the click handlers write SessionManager.
     */
    private fun setFilterRedemptionAll()
    {
        val transparentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)
        viewBinding.btnRedemptionAll.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnRedemptionAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_menu)
        viewBinding.btnRedemptionLocal.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnRedemptionLocal.background = transparentBackground
        viewBinding.btnRedemptionOnline.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnRedemptionOnline.background = transparentBackground
    }

    private fun setFilterRedemptionLocal()
    {
        val transparentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)
        viewBinding.btnRedemptionAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnRedemptionAll.background = transparentBackground
        viewBinding.btnRedemptionLocal.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnRedemptionLocal.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_menu)
        viewBinding.btnRedemptionOnline.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnRedemptionOnline.background = transparentBackground
    }

    private fun setFilterRedemptionOnline()
    {
        val transparentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent)
        viewBinding.btnRedemptionAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnRedemptionAll.background = transparentBackground
        viewBinding.btnRedemptionLocal.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnRedemptionLocal.background = transparentBackground
        viewBinding.btnRedemptionOnline.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnRedemptionOnline.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_menu)
    }

    /**
     * First syncs the highlighted buttons with SessionManager, then wires every listener. A stored
     * value that matches none of the enum strings leaves that group with no highlighted button.
     * Needs viewBinding and viewModel, so it runs from onViewCreated.
     */
    private fun setOnClickListener()
    {
        if (SessionManager.couponFilterStatus == CouponFilterStatus.ALL.toString()) {
            setFilterAll()
        }
        else if (SessionManager.couponFilterStatus == CouponFilterStatus.NON_ACTIVE.toString()) {
            setFilterNonActive()
        }
        else if (SessionManager.couponFilterStatus == CouponFilterStatus.ACTIVE.toString()) {
            setFilterActive()
        }

        if (SessionManager.couponRedemptionFilter == CouponRedemptionFilter.ALL.toString()) {
            setFilterRedemptionAll()
        }
        else if (SessionManager.couponRedemptionFilter == CouponRedemptionFilter.LOCAL.toString()) {
            setFilterRedemptionLocal()
        }
        else if (SessionManager.couponRedemptionFilter == CouponRedemptionFilter.ONLINE.toString()) {
            setFilterRedemptionOnline()
        }

        // Close reverts the two live session values and clears filterChanged, so the dismiss below
        // restores the whole snapshot, partners included, even after a reset.
        viewBinding.btnClose.setOnClickListener {
            SessionManager.couponFilterStatus = currentCouponFilterStatus
            SessionManager.couponRedemptionFilter = currentCouponRedemptionFilter
            filterChanged = false
            dismiss()
        }

        // The action label acts as the state: when it reads the select-all text, every offline
        // item is selected, otherwise every item is deselected; notifyChange then refreshes the
        // bindings.
        viewBinding.tvOfflineAction.setOnClickListener {
            val updateAllItems =
                viewModel.getOfflineCouponActionText() == getString(R.string.general_lbl_select_all)
            viewModel.offlineCouponAdapter.updateAllItemsSelection(updateAllItems)
            viewModel.notifyChange()
        }

        // Same toggle for the online grid.
        viewBinding.tvOnlineAction.setOnClickListener {
            val updateAllItems =
                viewModel.getOnlineCouponActionText() == getString(R.string.general_lbl_select_all)
            viewModel.onlineCouponAdapter.updateAllItemsSelection(updateAllItems)
            viewModel.notifyChange()
        }

        // Each status tap writes SessionManager at once, so the choice is live while the sheet is
        // open. The list is re-filtered from the full argument list, never from the previous
        // result, and the adapters refresh after the delays in updateViewModelAdapter.
        viewBinding.btnAll.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.all")
            setFilterAll()
            SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
            newCouponFilterStatus = SessionManager.couponFilterStatus
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding.btnActivated.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.activated")
            setFilterActive()
            SessionManager.couponFilterStatus = CouponFilterStatus.ACTIVE.toString()
            newCouponFilterStatus = SessionManager.couponFilterStatus
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding.btnNotActivated.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.notActivated")
            setFilterNonActive()
            SessionManager.couponFilterStatus = CouponFilterStatus.NON_ACTIVE.toString()
            newCouponFilterStatus = SessionManager.couponFilterStatus
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        // Redemption taps follow the same steps as the status taps, storing into
        // newCouponRedemptionFilter.
        viewBinding.btnRedemptionAll.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.all")
            setFilterRedemptionAll()
            SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
            newCouponRedemptionFilter = SessionManager.couponRedemptionFilter
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding.btnRedemptionLocal.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.activated")
            setFilterRedemptionLocal()
            SessionManager.couponRedemptionFilter = CouponRedemptionFilter.LOCAL.toString()
            newCouponRedemptionFilter = SessionManager.couponRedemptionFilter
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding.btnRedemptionOnline.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.notActivated")
            setFilterRedemptionOnline()
            SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ONLINE.toString()
            newCouponRedemptionFilter = SessionManager.couponRedemptionFilter
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        // The listener removes itself and disables the button before confirming, so a second tap
        // during the dismiss cannot run confirmFilter twice.
        viewBinding.btnConfirm.setOnClickListener {
            viewBinding.btnConfirm.setOnClickListener(null)
            viewBinding.btnConfirm.isEnabled = false
            confirmFilter()
        }

        // Reset goes through performClick, so both groups get the same tracking, session writes
        // and styling as real taps. filterChanged is set first, so a later dismiss or cancel keeps
        // ALL/ALL instead of restoring the snapshot.
        viewBinding.btnReset.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.reset")
            filterChanged = true
            viewBinding.btnAll.performClick()
            viewBinding.btnRedemptionAll.performClick()

            // Partner selections are cleared, and the unfiltered list replaces the one the two
            // clicks just filtered. Together with the clicks this queues three refresh pairs, the
            // last binding refresh landing about 250 ms after the tap.
            viewModel.offlineCouponAdapter.updateAllItemsSelection(false)
            viewModel.onlineCouponAdapter.updateAllItemsSelection(false)
            viewModel.couponList = couponList
            updateViewModelAdapter()
        }
    }

    /**
     * Sets up both partner grids with the view model's column count and a border_width spacing
     * decoration. addItemDecoration adds rather than replaces, so each further call would add more
     * spacing; it runs once, from onViewCreated.
     */
    private fun updateFilterValues() {
        viewBinding.rvOffline.layoutManager = GridLayoutManager(context, viewModel.columnCount)
        viewBinding.rvOffline.setHasFixedSize(true)
        viewBinding.rvOffline.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.border_width),
                viewModel.columnCount
            )
        )
        viewBinding.rvOffline.adapter = viewModel.offlineCouponAdapter

        viewBinding.rvOnline.layoutManager = GridLayoutManager(context, viewModel.columnCount)
        viewBinding.rvOnline.setHasFixedSize(true)
        viewBinding.rvOnline.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.border_width),
                viewModel.columnCount
            )
        )
        viewBinding.rvOnline.adapter = viewModel.onlineCouponAdapter
    }

    // Refreshes the filter adapters first, then the bindings, each after a short delay
    private fun updateViewModelAdapter() {
        // Example: a call at t=0 runs updateCouponFilterAdapter at about 125 ms and notifyChange
        // at about 250 ms; calls are neither cancelled nor merged, so rapid taps each queue their
        // own pair.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.updateCouponFilterAdapter()
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.notifyChange()
            }, 125L)
        }, 125L)
    }

    /**
     * Settles the session before closing; close and confirm both reach here.
     */
    override fun dismiss() {
        settleSessionFilters()
        super.dismiss()
    }

    /**
     * Cancels from back press, outside touch or swipe report through onCancel, so they settle the
     * session too; settling more than once is harmless because it only copies fields.
     */
    override fun onCancel(dialog: DialogInterface) {
        settleSessionFilters()
        super.onCancel(dialog)
    }

    /**
     * Only the starting snapshot is saved. After recreation the field initializers read
     * SessionManager, which may already hold live taps: opened with ALL, tapped ACTIVE and
     * rotated, the new instance would treat ACTIVE as the starting point without the restore in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_STATUS, currentCouponFilterStatus)
        outState.putString(KEY_CURRENT_REDEMPTION, currentCouponRedemptionFilter)
    }

    /**
     * Copies one complete set, pending or snapshot, into SessionManager depending on
     * filterChanged; status, redemption and partners always move together.
     */
    private fun settleSessionFilters() {
        if (filterChanged) {
            SessionManager.couponFilterStatus = newCouponFilterStatus
            SessionManager.couponRedemptionFilter = newCouponRedemptionFilter
            SessionManager.couponPartnerFilters = newFilterAttributes
        } else {
            SessionManager.couponFilterStatus = currentCouponFilterStatus
            SessionManager.couponRedemptionFilter = currentCouponRedemptionFilter
            SessionManager.couponPartnerFilters = currentFilterAttributes
        }
    }

    /**
     * Tracking page used by every trackAction call in this sheet.
     */
    val pageTrackingParameter: DCTrackingManager.PageTrackingParameter =
        DCTrackingManager.ptpCouponCenterFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the snapshot saved in onSaveInstanceState; each default is the value the field
        // initializer just read.
        savedInstanceState?.let {
            currentCouponFilterStatus = it.getString(KEY_CURRENT_STATUS, currentCouponFilterStatus)
            currentCouponRedemptionFilter = it.getString(KEY_CURRENT_REDEMPTION, currentCouponRedemptionFilter)
        }
        val serializable = arguments?.let {
            // API 33 added the typed getSerializable; older releases use the deprecated untyped
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_COUPON_LIST, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_COUPON_LIST)
            }
        }
        // A missing argument or a value that is not a List becomes an empty list; the cast does
        // not check the element type.
        @Suppress("UNCHECKED_CAST")
        couponList = (serializable as? List<Coupon>).orEmpty().toMutableList()
        // The view model receives the same list instance that this sheet keeps in couponList.
        viewModel = CouponFilterFragmentViewModel(couponList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The super result is ignored; the layout comes from data binding, inflated without
        // attaching because the framework attaches the returned view.
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_coupon_filter, container, false
        )
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the sheet calls init again.
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both non-null assertions throw if the fragment has no dialog or window.
        dialog!!.window!!.also {
            val windowAttrs = it.attributes
            windowAttrs.windowAnimations = R.style.BottomSheetDialogAnimation
            // Posted so it runs after the view is attached; its parent is then the bottom sheet
            // container, which is stretched to full height and expanded so the sheet opens fully
            // instead of peeking.
            view.post{
                val parent = view.parent as View
                val bottomSheetBehavior = BottomSheetBehavior.from(parent)
                val layoutParams = parent.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                parent.layoutParams = layoutParams
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        // The binding gets the view model before the listeners and grids are set up;
        // setOnClickListener also applies the initial highlight.
        viewBinding.setViewModel(viewModel)
        setOnClickListener()
        updateFilterValues()
    }

    companion object {
        /**
         * TAG is public for callers; the keys are private because only newInstance, onCreate and
         * onSaveInstanceState use them.
         */
        const val TAG = "CouponFilterBottomSheet"
        private const val KEY_COUPON_LIST = "KEY_COUPON_LIST"
        private const val KEY_CURRENT_STATUS = "KEY_CURRENT_STATUS"
        private const val KEY_CURRENT_REDEMPTION = "KEY_CURRENT_REDEMPTION"

        fun newInstance(couponList: List<Coupon>): CouponFilterBottomSheet {
            return CouponFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList, which is Serializable whatever List the caller
                    // passes (the coupon centre's sorted list is not an ArrayList).
                    putSerializable(KEY_COUPON_LIST, ArrayList(couponList))
                }
            }
        }
    }
}
