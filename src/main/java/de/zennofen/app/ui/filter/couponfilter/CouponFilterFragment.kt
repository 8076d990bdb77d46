/*
 * Shows a filter screen where the user picks coupon partners in two grids, offline and online, and
 * sets two three-way switches: activation status and redemption type. The coupon list comes in
 * through the fragment arguments and goes to a view model built by a custom factory. Both switch
 * choices are stored in SessionManager as enum name strings, and onResume restores the button
 * styling from them. Each switch tap writes SessionManager, filters the full list again through
 * the view model, rebuilds the adapters and refreshes bindings 500 ms later. Confirm gathers the
 * selected partner names from both grids, stores them in FilterProvider, hands them to
 * onFilterSetListener and pops the back stack.
 */
package de.zennofen.app.ui.filter.couponfilter

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCouponFilterBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration
import java.io.Serializable

class CouponFilterFragment: BaseFragment() {

    companion object {
        private const val KEY_COUPON_LIST = "KEY_COUPON_LIST"

        val TAG = CouponFilterFragment::class.java.canonicalName

        /**
         * The cast requires the passed list to be a java.util.ArrayList at runtime, because the
         * Bundle stores it as a Serializable; any other List implementation throws
         * ClassCastException here.
         */
        fun newInstance(couponList: List<Coupon>): CouponFilterFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_COUPON_LIST, couponList as ArrayList<Coupon>)
            }

            return CouponFilterFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Defaults to a no-op. confirmFilter calls it once per confirm with the offline partner names
     * first, then the online ones.
     */
    var onFilterSetListener: (List<String>) -> Unit = {}

    private var viewBinding: FragmentCouponFilterBinding? = null
    private lateinit var viewModel: CouponFilterFragmentViewModel
    /**
     * Holds the full, unfiltered list from the arguments. Each switch tap passes this list to
     * updateFilteredList, so one filter choice never compounds on the result of an earlier one.
     */
    private var couponList = mutableListOf<Coupon>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Yields null when there are no arguments or no entry for the key. API 33 and later use
        // the typed overload; older versions use the deprecated untyped call.
        val cl = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_COUPON_LIST, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_COUPON_LIST)
            }
        }
        // The unchecked cast does not check the element types. A missing value or one that is not
        // a List becomes an empty list instead of failing.
        @Suppress("UNCHECKED_CAST")
        var clCoupons = (cl as? List<*>)?.toMutableList() as MutableList<Coupon>?
        if (clCoupons == null) {
            clCoupons = mutableListOf()
        }
        couponList = clCoupons

        // A factory is needed because the view model takes the list in its constructor.
        // ViewModelProvider returns an already stored instance for this fragment if one exists, so
        // the factory, and the couponList it captures, is only used the first time.
        val provider = ViewModelProvider(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T
                    = CouponFilterFragmentViewModel(couponList) as T
        })
        viewModel = provider.get(CouponFilterFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewBinding stays null until this point. Every later access goes through ?., so calls
        // made before inflation change nothing on screen.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_filter, container, false)
        return viewBinding?.root
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpCouponCenterFilter

    /**
     * Runs after onViewCreated, so the buttons exist when the stored filters are turned back into
     * button styling. A stored value that matches none of the enum strings leaves the styling as
     * it is. The listeners are registered again on every resume, which also reattaches the confirm
     * and reset handlers that removed themselves; their isEnabled = false remains.
     */
    override fun onResume() {
        super.onResume()

        // checkFilterStatus
        when {
            // SessionManager keeps the choices as strings, so each value is compared with the enum
            // constant's toString().
            SessionManager.couponFilterStatus == CouponFilterStatus.ALL.toString() -> {
                setFilterAll()
            }
            SessionManager.couponFilterStatus == CouponFilterStatus.NON_ACTIVE.toString() -> {
                setFilterNonActive()
            }
            SessionManager.couponFilterStatus == CouponFilterStatus.ACTIVE.toString() -> {
                setFilterActive()
            }
        }

        when {
            SessionManager.couponRedemptionFilter == CouponRedemptionFilter.ALL.toString() -> {
                setFilterRedemptionAll()
            }
            SessionManager.couponRedemptionFilter == CouponRedemptionFilter.LOCAL.toString() -> {
                setFilterRedemptionLocal()
            }
            SessionManager.couponRedemptionFilter == CouponRedemptionFilter.ONLINE.toString() -> {
                setFilterRedemptionOnline()
            }
        }

        viewModel.init()

        setOnClickListener()
    }

    /**
     * Both grids use the view model's column count for the layout manager and for the spacing
     * decoration, so the spacing matches the column layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        // Closing resets only the activation-status choice to ALL. The redemption choice stays as
        // it was stored.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.close")
            SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
            onBackPressedFragment()
        }

        viewBinding?.rvOffline?.apply {
            layoutManager = GridLayoutManager(this@CouponFilterFragment.context, viewModel.columnCount)
        }
        viewBinding?.rvOffline?.setHasFixedSize(true)
        viewBinding?.rvOffline?.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                requireContext().resources.getDimensionPixelSize(
                    R.dimen.border_width
                ), viewModel.columnCount
            )
        )
        viewBinding?.rvOffline?.adapter = viewModel.offlineCouponAdapter

        viewBinding?.rvOnline?.apply {
            layoutManager = GridLayoutManager(this@CouponFilterFragment.context, viewModel.columnCount)
        }
        viewBinding?.rvOnline?.setHasFixedSize(true)
        viewBinding?.rvOnline?.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                requireContext().resources.getDimensionPixelSize(
                    R.dimen.border_width
                ), viewModel.columnCount
            )
        )
        viewBinding?.rvOnline?.adapter = viewModel.onlineCouponAdapter
    }

    /**
     * Keeps only the items whose isFilterSelected is true and maps them to partner names. For
     * example, offline A and B selected plus online C gives [A, B, C]. A partner selected in both
     * grids appears twice, and with nothing selected the list is empty.
     */
    private fun confirmFilter() {
        val offlineFilter = viewModel.offlineCouponAdapter.couponFilterItemList.filter { couponFilterItem ->
            couponFilterItem.isFilterSelected
        }.map {
            it.partnerName
        }

        val onlineFilter = viewModel.onlineCouponAdapter.couponFilterItemList.filter { couponFilterItem ->
            couponFilterItem.isFilterSelected
        }.map {
            it.partnerName
        }

        val couponFilter = offlineFilter + onlineFilter

        // The result is stored in FilterProvider before the listener runs and before the screen is
        // popped, so anything reading FilterProvider after the pop sees the new filter.
        FilterProvider.couponFilter = couponFilter

        onFilterSetListener(couponFilter)
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter")
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Deselects every item in both grids and sets both stored switch values back to ALL. It then
     * runs the normal confirm path, so the listener and FilterProvider receive the cleared
     * selection. The button styling and viewModel.couponList are not updated here, because
     * confirmFilter pops the screen.
     */
    private fun resetFilter() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.reset")
        viewModel.offlineCouponAdapter.updateAllItemsSelection(false)
        viewModel.onlineCouponAdapter.updateAllItemsSelection(false)
        SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
        SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
        viewModel.notifyChange()
        confirmFilter()
    }

    /**
     * All three switch methods use one scheme. The chosen button gets the purple rounded
     * background and white text, and the others get white or divider backgrounds with black text.
     * The middle button's divider sits on the side facing the unselected neighbour: divider_left
     * when the right button is chosen, divider_right when the left one is.
     */
    private fun setFilterActive() {
        viewBinding?.btnAll?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnAll?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnNotActivated?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_left)
        viewBinding?.btnNotActivated?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnActivated?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
        viewBinding?.btnActivated?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun setFilterAll() {
        viewBinding?.btnAll?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
        viewBinding?.btnAll?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        viewBinding?.btnNotActivated?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_right)
        viewBinding?.btnNotActivated?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnActivated?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnActivated?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun setFilterNonActive() {
        viewBinding?.btnAll?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnAll?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnNotActivated?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
        viewBinding?.btnNotActivated?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        viewBinding?.btnActivated?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnActivated?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    /**
     * The redemption switch follows the same styling scheme, with Local as the middle button.
     */
    private fun setFilterRedemptionAll() {
        viewBinding?.btnRedemptionAll?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
        viewBinding?.btnRedemptionAll?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        viewBinding?.btnRedemptionLocal?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_right)
        viewBinding?.btnRedemptionLocal?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnRedemptionOnline?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnRedemptionOnline?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun setFilterRedemptionLocal() {
        viewBinding?.btnRedemptionAll?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnRedemptionAll?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnRedemptionLocal?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
        viewBinding?.btnRedemptionLocal?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        viewBinding?.btnRedemptionOnline?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnRedemptionOnline?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun setFilterRedemptionOnline() {
        viewBinding?.btnRedemptionAll?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding?.btnRedemptionAll?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnRedemptionLocal?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_left)
        viewBinding?.btnRedemptionLocal?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        viewBinding?.btnRedemptionOnline?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
        viewBinding?.btnRedemptionOnline?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun setOnClickListener() {

        // The tap selects every item if the view model's action text equals the localized "select
        // all" label, and deselects every item otherwise. The comparison therefore depends on the
        // text the view model returns matching that string resource exactly.
        viewBinding?.tvOfflineAction?.setOnClickListener {
            viewModel.offlineCouponAdapter.updateAllItemsSelection(viewModel.getOfflineCouponActionText() == getString(
                R.string.general_lbl_select_all))
            viewModel.notifyChange()
        }

        viewBinding?.tvOnlineAction?.setOnClickListener {
            viewModel.onlineCouponAdapter.updateAllItemsSelection(viewModel.getOnlineCouponActionText() == getString(
                R.string.general_lbl_select_all))
            viewModel.notifyChange()
        }

        // Each switch handler follows the same order: track, restyle, store the choice in
        // SessionManager, then filter the full list. Because the choice is stored before
        // updateFilteredList runs, any read of the session filters during filtering sees the new
        // value.
        viewBinding?.btnAll?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.all")
            setFilterAll()
            SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding?.btnActivated?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.activated")
            setFilterActive()
            SessionManager.couponFilterStatus = CouponFilterStatus.ACTIVE.toString()
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding?.btnNotActivated?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.notActivated")
            setFilterNonActive()
            SessionManager.couponFilterStatus = CouponFilterStatus.NON_ACTIVE.toString()
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding?.btnRedemptionAll?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.all")
            setFilterRedemptionAll()
            SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding?.btnRedemptionLocal?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.activated")
            setFilterRedemptionLocal()
            SessionManager.couponRedemptionFilter = CouponRedemptionFilter.LOCAL.toString()
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        viewBinding?.btnRedemptionOnline?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.couponStatus.notActivated")
            setFilterRedemptionOnline()
            SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ONLINE.toString()
            viewModel.couponList = viewModel.updateFilteredList(couponList)
            updateViewModelAdapter()
        }

        // The handler removes itself and disables the button before confirming, so a second tap
        // while the screen is being popped cannot run confirmFilter again.
        viewBinding?.btnConfirm?.setOnClickListener {
            viewBinding?.btnConfirm?.setOnClickListener(null)
            viewBinding?.btnConfirm?.isEnabled = false
            confirmFilter()
        }

        // Guarded the same way as confirm, because resetFilter also ends in confirmFilter and the
        // back-stack pop.
        viewBinding?.btnReset?.setOnClickListener {
            viewBinding?.btnReset?.setOnClickListener(null)
            viewBinding?.btnReset?.isEnabled = false
            resetFilter()
        }
    }

    /**
     * Rebuilds the adapters at once, but delays the binding refresh by 500 ms on dcMainLooper.
     * Because of that delay, the bound texts update only after the new adapter contents are set.
     */
    private fun updateViewModelAdapter() {
        viewModel.updateCouponFilterAdapter()
        Handler(dcMainLooper).postDelayed(
            {
                viewModel.notifyChange()
            },
            500
        )
    }
}
