/*
 * Feeds a mixed list of Bonus and BonusRight items to a binding adapter for one tile, choosing
 * each row's layout from the item's itemType. For each bound position it builds a fresh view model
 * that carries the tile position and headline. That model's taps go to the listener passed into
 * the constructor for its item type.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewBonusItemBinding
import de.zennofen.app.databinding.ViewBonusItemRightBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.baseadapter.BindingAdapter

class BonusshopPagerAdapter(
    private val bonusList : List<BaseListItem>,
    private val tilePosition: Int,
    private val tileHeadline: String,
    private val onBonusListener: (Bonus, Int, Int, String, Boolean) -> Unit,
    private val onRightListener: (BonusRight, Int, Int, String) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return bonusList.size
    }

    override fun getItemViewType(position: Int): Int {
        return bonusList[position].itemType
    }

    /**
     * Any type other than the two bonus types falls back to the bonus item layout.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (viewType) {
            BaseListItem.TYPE_BONUS_ITEM -> R.layout.view_bonus_item
            BaseListItem.TYPE_BONUS_RIGHT -> R.layout.view_bonus_item_right
            else -> {
                R.layout.view_bonus_item
            }
        }
    }

    /**
     * The casts assume each item's class matches its itemType; a mismatch throws
     * ClassCastException, and other types are left unbound.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        when (getItemViewType(position)) {
            BaseListItem.TYPE_BONUS_ITEM -> {
                val bonus = bonusList[position] as Bonus
                val bonusViewModel = BonusshopAdapterViewModel(bonus, position, tilePosition, tileHeadline) { b, p, t, tl, f -> onBonusListener(b, p, t, tl, f) }

                binding as ViewBonusItemBinding
                binding.viewModel = bonusViewModel
                bonusViewModel.notifyChange()
                // Applies the bindings immediately rather than on the next frame, so a reused view
                // shows this position's data at once.
                binding.executePendingBindings()
            }
            BaseListItem.TYPE_BONUS_RIGHT -> {
                val bonus = bonusList[position] as BonusRight
                val bonusViewModel = BonusshopRightViewModel(bonus, position, tilePosition, tileHeadline) { b, p, t, tl -> onRightListener(b, p, t, tl) }

                binding as ViewBonusItemRightBinding
                binding.viewModel = bonusViewModel
                bonusViewModel.notifyChange()
                binding.executePendingBindings()
            }
        }
    }

}
