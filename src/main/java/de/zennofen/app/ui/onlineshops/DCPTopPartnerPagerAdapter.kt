/*
 * Binds each OnlineShops entry to a view_top_partner_dashboard row. On every bind it builds a
 * Partner from the entry and wraps it in an OnlineShopsTopPartnerViewModel. Taps are routed to
 * showOnlineShopPartner and long presses to showContextMenu. All rows share one view type and one
 * layout.
 */
package de.zennofen.app.ui.onlineshops

import android.view.View
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewTopPartnerDashboardBinding
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.OnlineShops
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsTopPartnerViewModel
import de.zennofen.app.utils.SessionManager

/**
 * rowIndex is handed unchanged to every view model; the callbacks receive the Partner built for
 * the tapped or pressed row.
 */
class DCPTopPartnerPagerAdapter(private val partnerList: List<OnlineShops>,
                                private val rowIndex: Int = 0,
                                private val showOnlineShopPartner: (Partner, Int, Boolean) -> Unit,
                                private val showContextMenu: (View, Partner) -> Unit): BindingAdapter<ViewDataBinding>() {

    var categoryName = ""

    override fun getLayoutResIDForType(viewType: Int): Int = R.layout.view_top_partner_dashboard

    override fun getItemCount(): Int = partnerList.count()

    override fun getItemViewType(position: Int): Int = 0

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        (binding as ViewTopPartnerDashboardBinding).apply {

            val shopPartner: OnlineShops = partnerList[position]

            // A new Partner is created on each bind, and a null name or logo becomes an empty
            // string.
            val partner = Partner(SessionManager.userCardNumber)
            partner.partnerName = shopPartner.partnerName ?: ""
            partner.imgLogo = shopPartner.partnerLogo?.url  ?: ""
            partner.order = shopPartner.sortOrder

            // Of the four callback arguments only the last is used; the Partner and the entry's
            // sortOrder come from this bind instead.
            viewModel = OnlineShopsTopPartnerViewModel(partner, true, rowIndex) { _, _, _, showOpenIcon ->
                    showOnlineShopPartner(partner, shopPartner.sortOrder, showOpenIcon)
            }
            viewModel?.notifyChange()

            filterLayout.setOnLongClickListener {

                showContextMenu(filterLayout, partner)

                // Returning true consumes the long press, so no normal click fires after it.
                true
            }

            executePendingBindings()
        }
    }
}
