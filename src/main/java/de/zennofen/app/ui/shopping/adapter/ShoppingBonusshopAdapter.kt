/*
 * Shows bonus shop links as fixed-width items in a RecyclerView. Each row gets a
 * `ShoppingBonusshopViewModel` whose click calls `openLink` with the row's position and the link's
 * deep link. The image is a local resource found by the name in `imageUrl`.
 */
package de.zennofen.app.ui.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingBonusshopItemBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingBonusshopLink
import de.zennofen.app.utils.Utils

class ShoppingBonusshopAdapter(private val context: Context,
                               private val linkList: List<ShoppingBonusshopLink>,
                               private val openLink: (itemPosition: Int, deeplink: String) -> Unit) :
    BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return linkList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(i: Int): Int {
        return R.layout.view_shopping_bonusshop_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val bonusshopLink = linkList[position]
        // The position is captured at bind time, so a click reports the position this row had when
        // it was last bound.
        val groupViewModel = ShoppingBonusshopViewModel(bonusshopLink, openDeeplink = { openLink(position, bonusshopLink.deepLink) })

        with(binding as ViewShoppingBonusshopItemBinding) {
            this.viewModel = groupViewModel

            groupViewModel.notifyChange()

            // `imageUrl` is read as a local resource name, not as a web address.
            ivMood.setActualImageResource(context.getImageResource(bonusshopLink.imageUrl))

            (clRoot.layoutParams as RecyclerView.LayoutParams).width = Utils.getDimensionPixelSize(R.dimen.online_shop_circle_large)

            executePendingBindings()
        }
    }
}
