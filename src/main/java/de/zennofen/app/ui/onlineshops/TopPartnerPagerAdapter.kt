/*
 * Binds a list of top partners to pages, choosing one of three layouts by a fixed
 * TopPartnerPagerState. For each page, updateBinding wraps that partner in a fresh
 * OnlineShopsTopPartnerViewModel, attaches it to the matching generated binding and flushes the
 * binding. Taps flow back through showOnlineShopPartner with the adapter's rowIndex and the page
 * position.
 */
package de.zennofen.app.ui.onlineshops

import android.view.View
import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewTopPartnerBinding
import de.zennofen.app.databinding.ViewTopPartnerCategoryBinding
import de.zennofen.app.databinding.ViewTopPartnerDashboardBinding
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel

/**
 * The state is fixed for the adapter's lifetime, so every page uses the same layout and binding
 * class.
 */
class TopPartnerPagerAdapter(
    private val topPartnerList: List<Partner>,
    private val topPartnerPagerState: TopPartnerPagerState = TopPartnerPagerState.DASHBOARD,
    private val sortOrder: Int = 0,
    private val rowIndex: Int = 0,
    private val showOnlineShopPartner: (partner: Partner, rowIndex: Int, sortOrder: Int, isSponsored: Boolean) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Read only when a page is bound in ONLINE_SHOPS or CATEGORY state, so a later change appears
     * only after rebinding.
     */
    var categoryName: String = ""

    override fun getItemCount() = topPartnerList.size

    /**
     * One view type suffices because the layout depends on topPartnerPagerState, not on position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (topPartnerPagerState) {
            TopPartnerPagerState.DASHBOARD -> R.layout.view_top_partner_dashboard
            TopPartnerPagerState.ONLINE_SHOPS -> R.layout.view_top_partner
            TopPartnerPagerState.CATEGORY -> R.layout.view_top_partner_category
        }
    }

    /**
     * Each cast below must match the layout getLayoutResIDForType returns for the same state, or
     * it throws ClassCastException.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        when (topPartnerPagerState) {
            TopPartnerPagerState.DASHBOARD -> {
                val topPartner = topPartnerList[position]
                // The view model's own row and order arguments are discarded. The callback gets
                // this adapter's rowIndex and, as its third argument, the page position, so a tap
                // on page 2 in row 1 reports (partner, 1, 2, isSponsored).
                val topPartnerViewModel = OnlineShopsTopPartnerViewModel(
                    topPartner = topPartner,
                    isDashboard = true,
                    rowIndex = rowIndex,
                    showOnlineShopPartner = { partner, _, _, isSponsored ->
                        showOnlineShopPartner.invoke(
                            partner,
                            rowIndex,
                            position,
                            isSponsored
                        )
                    })
                (binding as ViewTopPartnerDashboardBinding).viewModel = topPartnerViewModel
                // executePendingBindings applies the new view model at once rather than on the
                // next frame, so a reused view does not briefly show the previous partner.
                topPartnerViewModel.notifyChange()
                binding.executePendingBindings()
            }
            TopPartnerPagerState.ONLINE_SHOPS -> {
                val topPartner = topPartnerList[position]
                val topPartnerViewModel = OnlineShopsTopPartnerViewModel(
                    topPartner = topPartner,
                    showOnlineShopPartner = { partner, _, _, isSponsored ->
                        showOnlineShopPartner.invoke(
                            partner,
                            rowIndex,
                            position,
                            isSponsored
                        )
                    })
                topPartnerViewModel.categoryName = categoryName
                val topPartnerBinding = binding as ViewTopPartnerBinding
                // The favorite info view stays hidden in both non-dashboard layouts.
                topPartnerBinding.srlFavoriteInfo.visibility = View.GONE
                topPartnerBinding.viewModel = topPartnerViewModel
                topPartnerViewModel.notifyChange()
                binding.executePendingBindings()
            }
            TopPartnerPagerState.CATEGORY -> {
                val topPartner = topPartnerList[position]
                val topPartnerViewModel = OnlineShopsTopPartnerViewModel(
                    topPartner = topPartner,
                    showOnlineShopPartner = { partner, _, _, isSponsored ->
                        showOnlineShopPartner.invoke(
                            partner,
                            rowIndex,
                            position,
                            isSponsored
                        )
                    })
                topPartnerViewModel.categoryName = categoryName
                val categoryBinding = binding as ViewTopPartnerCategoryBinding
                categoryBinding.srlFavoriteInfo.visibility = View.GONE
                categoryBinding.viewModel = topPartnerViewModel
                topPartnerViewModel.notifyChange()
                binding.executePendingBindings()
            }
        }
    }
}
