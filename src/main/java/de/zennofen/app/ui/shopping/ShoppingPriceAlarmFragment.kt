/*
 * Shows a price-alarm screen: a two-column grid of up to three partners, loaded from the partner
 * repository for the session's card number, under a toolbar whose navigation button goes back.
 * onCreate creates the view model, and onCreateView inflates the binding. onViewCreated binds the
 * view model to the layout and then builds the adapter. The grid gets its partners from the
 * repository, not from the view model. Tapping a product opens PriceAlarmBottomSheet, and the
 * context-menu callback does nothing.
 */
package de.zennofen.app.ui.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingPriceAlarmBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.shopping.adapter.ShoppingTopDealsAdapter
import de.zennofen.app.ui.shopping.views.PriceAlarmBottomSheet
import de.zennofen.app.utils.SessionManager

class ShoppingPriceAlarmFragment :
    BaseFragment() {
    private lateinit var viewBinding: FragmentShoppingPriceAlarmBinding
    private lateinit var viewModel: ShoppingPriceAlarmFragmentViewModel
    private lateinit var fragmentContext: Context
    private lateinit var priceAlarmAdapter: ShoppingTopDealsAdapter

    // Tracking
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean
        get() = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpOnlineShops

    private fun initAdapter() {
        // take(3) keeps at most the first three partners; a shorter list is used as it is, and an
        // empty one gives an empty grid.
        val partnerList = AppRepositories.partnerRepository.getLocalStorePartnerList(SessionManager.getCardNumber()).take(3)
        val screenMargin = requireContext().resources.getDimensionPixelSize(R.dimen.margin)
        // A new adapter is built on every onViewCreated, so recreating the view loads the partner
        // list again.
        priceAlarmAdapter =
            ShoppingTopDealsAdapter(
                partnerList,
                showAsGrid = false,
                showProductDetails = {
                    PriceAlarmBottomSheet().show(requireActivity().supportFragmentManager, "PriceAlarmBottomSheet")
                },
                showContextMenu = { _, _ -> }
            )
        viewBinding.rvData.apply {
            itemAnimator = DefaultItemAnimator()
            clipToPadding = false
            isNestedScrollingEnabled = false
            // Horizontal padding keeps the grid one screen margin away from both side edges.
            setPadding(screenMargin, 0, screenMargin, 0)
            // Two spans per row: three partners fill one full row and half of a second.
            layoutManager = GridLayoutManager(this@ShoppingPriceAlarmFragment.context, 2)
            adapter = priceAlarmAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        viewModel = ShoppingPriceAlarmFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_price_alarm, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        viewBinding.viewModel = viewModel
        initAdapter()
    }

    companion object {
        val TAG: String? = ShoppingPriceAlarmFragment::class.java.canonicalName
    }
}
