/*
 * Binds each item of one dashboard row to a teaser card or a coupon-store card, choosing the
 * layout from the item's type. updateBinding casts the binding and the item to that type, builds a
 * view model that wraps the adapter's callbacks, and flushes the binding at once. The rowIndex
 * given to the constructor is shared by every card in the row.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardCouponStoresBinding
import de.zennofen.app.databinding.ViewDashboardCouponStoresLargeBinding
import de.zennofen.app.databinding.ViewDcpHomeTeaserBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPHomeTeaser
import de.zennofen.app.utils.SessionManager

class DCPHomePartnerPagerAdapter(
        private val partnerList: List<BaseListItem>,
        private val rowIndex: Int,
        private val showCouponList: (String, Int, Int) -> Unit,
        private val showPartnerDetails: (Partner, Int, Int, Boolean) -> Unit,
        private val showContextMenu: (View, Partner) -> Unit,
        private val showStoreFinder: () -> Unit)
    : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int = partnerList.size

    /**
     * The view type is the item's own itemType, so getLayoutResIDForType and updateBinding both
     * branch on the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return partnerList[position].itemType
    }

    /**
     * Any type other than the three listed gets the plain coupon layout, but updateBinding has no
     * branch for it, so such items are inflated and left unbound here.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return if (viewType == BaseListItem.TYPE_DCP_HOME_TEASER)
            R.layout.view_dcp_home_teaser
        else if (viewType == BaseListItem.TYPE_COUPON_STORES)
            R.layout.view_dashboard_coupon_stores
        else if (viewType == BaseListItem.TYPE_COUPON_STORES_LARGE)
            R.layout.view_dashboard_coupon_stores_large
        else
            R.layout.view_dashboard_coupon
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == BaseListItem.TYPE_DCP_HOME_TEASER) {
            val _binding = binding as ViewDcpHomeTeaserBinding
            // The cast requires every item typed as a home teaser to be a DCPHomeTeaser instance.
            val teaser = partnerList[position] as DCPHomeTeaser
            val viewModel = DCPHomeTeaserViewModel(
                    teaser.teaser,
                    rowIndex,
                    { shortCut, sortOrder -> showCouponList(shortCut, rowIndex, sortOrder) },
                    { partner, rowIndex, sortOrder, isFavorite ->
                        showPartnerDetails(
                                partner,
                                rowIndex,
                                sortOrder,
                                isFavorite)
                    })
            _binding.viewModel = viewModel
            // notifyChange refreshes every bindable getter and executePendingBindings applies them
            // now, so a recycled view does not keep showing the previous item's data.
            viewModel.notifyChange()

            // Placeholder and error share one drawable, so a missing or failed logo looks the same
            // as one still loading.
            Glide.with(_binding.ivPartnerLogo)
                    .load(teaser.teaser.partnerLogo.url)
                    .placeholder(R.drawable.dc_logo_placeholder)
                    .error(R.drawable.dc_logo_placeholder)
                    .fitCenter()
                    .into(_binding.ivPartnerLogo)

            // The partner is looked up again on every long press; returning true consumes the
            // press only when a local partner exists, and false lets it pass on.
            _binding.root.setOnLongClickListener { _ ->
                val partner = AppRepositories.partnerRepository
                        .getLocalPartnerByPartnerName(SessionManager.userCardNumber, teaser.teaser.partnerName)
                if (partner != null) {
                    showContextMenu(_binding.root, partner)
                    return@setOnLongClickListener true
                }
                false
            }

            _binding.executePendingBindings()
        } else if (viewType == BaseListItem.TYPE_COUPON_STORES) {
            val _binding = binding as ViewDashboardCouponStoresBinding

            // Store cards get an empty-named Partner, and the coupon-list lambda ignores its own
            // rowIndex argument and forwards this.rowIndex instead.
            val viewModel = DashboardCouponsViewModel(
                    Partner(""),
                    true,
                    rowIndex,
                    position,
                    showCouponList = { shortCut, rowIndex, sortIndex -> showCouponList(shortCut, this.rowIndex, sortIndex) },
                    showPartnerDetails = { partner, rowIndex, sortIndex, isFavorite -> showPartnerDetails(partner, rowIndex, sortIndex, isFavorite) },
                    showStoreFinder = { showStoreFinder() }
            )
            _binding.viewModel = viewModel
            viewModel.notifyChange()
            _binding.executePendingBindings()
        } else if (viewType == BaseListItem.TYPE_COUPON_STORES_LARGE) {
            val _binding = binding as ViewDashboardCouponStoresLargeBinding

            val viewModel = DashboardCouponsViewModel(
                    Partner(""),
                    true,
                    rowIndex,
                    position,
                    showCouponList = { shortCut, rowIndex, sortIndex -> showCouponList(shortCut, this.rowIndex, sortIndex) },
                    showPartnerDetails = { partner, rowIndex, sortIndex, isFavorite -> showPartnerDetails(partner, rowIndex, sortIndex, isFavorite) },
                    showStoreFinder = { showStoreFinder() }
            )
            _binding.viewModel = viewModel
            viewModel.notifyChange()
            _binding.executePendingBindings()
        }
    }

}
