/*
 * Binds each Partner of a fixed list to the same top-shop tile layout. Every bind gives the tile a
 * new ShoppingTopShopsViewModel holding the details callback. It also wires a long press to the
 * context-menu callback, with the tile root as anchor, and forces a fixed tile size.
 */
package de.zennofen.app.ui.shopping.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingTopShopBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.utils.Utils

class ShoppingTopShopsAdapter(
    private val partnerList: List<Partner>,
    private val showPartnerDetails: (partner: Partner, order: Int, isMarketPlace: Boolean) -> Unit,
    private val showContextMenu: (
        anchor: View,
        partner: Partner
    ) -> Unit,
) :
    BindingAdapter<ViewDataBinding>() {

    override fun getLayoutResIDForType(viewType: Int): Int = R.layout.view_shopping_top_shop

    /**
     * There is only one view type, so every row uses the layout above.
     */
    override fun getItemViewType(position: Int) = 0

    override fun getItemCount(): Int = partnerList.size

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val partner = partnerList[position]

        (binding as ViewShoppingTopShopBinding).viewModel = ShoppingTopShopsViewModel(
            partner,
            showPartnerDetails
        )

        // Returning true consumes the long press.
        binding.root.setOnLongClickListener {
            showContextMenu(binding.root, partner)
            true
        }

        // Width and height are reset to 108 by 90 dp on every bind, converted to pixels through
        // the application context.
        val layoutParams =
            binding.clRoot.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = Utils.appContext.dpToPx(108)
        layoutParams.height = Utils.appContext.dpToPx(90)
        binding.clRoot.layoutParams = layoutParams

        binding.executePendingBindings()
    }
}
