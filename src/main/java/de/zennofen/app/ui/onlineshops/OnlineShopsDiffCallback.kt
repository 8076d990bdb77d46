/*
 * Tells RecyclerView's DiffUtil how two snapshots of the mixed online shop list relate. Items can
 * match only when their itemType is equal. Teasers and rows are then matched by isSameAs, while
 * section headers and banners are matched by equals. Unknown types never match. areContentsTheSame
 * repeats the same dispatch but compares rows by full equality, so a row kept in place with
 * changed data gets rebound. Any exception, such as a failed cast or a bad index, is logged and
 * counted as a mismatch.
 */
package de.zennofen.app.ui.onlineshops

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.ui.onlineshops.models.OnlineShopsRow
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection
import de.zennofen.app.ui.onlineshops.models.OnlineShopsTeaser

class OnlineShopsDiffCallback(
    private val oldList: List<BaseListItem>,
    private val newList: List<BaseListItem>
): DiffUtil.Callback() {

    companion object {
        val TAG = OnlineShopsDiffCallback::class.java.canonicalName
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        try {
            // If either snapshot is empty, no pair can be the same item.
            if (oldList.isNotEmpty() && newList.isNotEmpty()) {
                val oldListItem = oldList[oldItemPosition]
                val newListItem = newList[newItemPosition]

                // A teaser at the old position and a row at the new one give false here before any
                // cast is tried.
                if (oldListItem.itemType == newListItem.itemType) {
                    return when (oldListItem.itemType) {
                        // isSameAs decides identity here, which lets an item be kept in place even
                        // while its displayed data changes.
                        BaseListItem.TYPE_ONLINE_SHOPS_TEASER -> (oldListItem as OnlineShopsTeaser).isSameAs(newListItem as OnlineShopsTeaser)
                        BaseListItem.TYPE_ONLINE_SHOPS_SECTION_HEADER -> (oldListItem as OnlineShopsSection) == (newListItem as OnlineShopsSection)
                        BaseListItem.TYPE_ONLINE_SHOP_ROW -> (oldListItem as OnlineShopsRow).isSameAs(newListItem as OnlineShopsRow)
                        BaseListItem.TYPE_BANNER -> (oldListItem as Banner) == (newListItem as Banner)
                        else -> false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            return false
        }
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        try {
            // A teaser compares its ad list, all it shows. The other types are compared by
            // equals, so a matched row whose data differs is treated as changed.
            if (oldList.isNotEmpty() || newList.isNotEmpty()) {
                val oldListItem = oldList[oldItemPosition]
                val newListItem = newList[newItemPosition]

                if (oldListItem.itemType == newListItem.itemType) {
                    return when (oldListItem.itemType) {
                        BaseListItem.TYPE_ONLINE_SHOPS_TEASER -> (oldListItem as OnlineShopsTeaser).isSameAs(newListItem as OnlineShopsTeaser)
                        BaseListItem.TYPE_ONLINE_SHOPS_SECTION_HEADER -> (oldListItem as OnlineShopsSection) == (newListItem as OnlineShopsSection)
                        // Unlike areItemsTheSame, rows use equals here, so any changed field marks
                        // the row for rebinding.
                        BaseListItem.TYPE_ONLINE_SHOP_ROW -> (oldListItem as OnlineShopsRow) == (newListItem as OnlineShopsRow)
                        BaseListItem.TYPE_BANNER -> (oldListItem as Banner) == (newListItem as Banner)
                        else -> false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            return false
        }
    }
    /**
     * DiffUtil uses these sizes to bound the positions it passes to the comparison methods.
     */
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
}
