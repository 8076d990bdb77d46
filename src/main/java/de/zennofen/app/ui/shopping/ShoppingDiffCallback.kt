/*
 * Compares an old and a new snapshot of shopping screen rows so that RecyclerView's DiffUtil can
 * work out which rows were inserted, removed, moved or changed. DiffUtil reads the two sizes,
 * calls areItemsTheSame to pair rows across the snapshots, and then calls areContentsTheSame only
 * for pairs it has matched, to decide whether a matched row needs rebinding. Both comparison
 * methods first reject pairs whose itemType differs. They then cast both rows to the model class
 * for that type and compare them. Identity uses a per-type key such as an id, a name, a gtin or a
 * list size, while contents mostly use the model's equals. Any cast or index failure is logged and
 * answered with false.
 */
package de.zennofen.app.ui.shopping

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.ui.shopping.models.ShoppingBanner
import de.zennofen.app.ui.shopping.models.ShoppingBookmark
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkProduct
import de.zennofen.app.ui.shopping.models.ShoppingCategory
import de.zennofen.app.ui.shopping.models.ShoppingCategoryChips
import de.zennofen.app.ui.shopping.models.ShoppingCategoryList
import de.zennofen.app.ui.shopping.models.ShoppingCoupons
import de.zennofen.app.ui.shopping.models.ShoppingFilter
import de.zennofen.app.ui.shopping.models.ShoppingLastSeen
import de.zennofen.app.ui.shopping.models.ShoppingProductData
import de.zennofen.app.ui.shopping.models.ShoppingProductImageSlider
import de.zennofen.app.ui.shopping.models.ShoppingProductInfo
import de.zennofen.app.ui.shopping.models.ShoppingProductPriceAlarm
import de.zennofen.app.ui.shopping.models.ShoppingProductShops
import de.zennofen.app.ui.shopping.models.ShoppingResultToggle
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.models.ShoppingTopShops

/**
 * This class is used as predefined DiffUtil.Callback for Shopping api data
 */
class ShoppingDiffCallback(private val oldList: List<BaseListItem>,
                           private val newList: List<BaseListItem>): DiffUtil.Callback() {

    // Logger
    companion object {
        /**
         * Tag passed to every Log.e call in this class, so that swallowed cast and index
         * exceptions from both comparison methods can be found in the log.
         */
        val TAG: String? = ShoppingDiffCallback::class.java.canonicalName
    }

    /**
     * Returns the size of the old list.
     */
    override fun getOldListSize(): Int {
        // DiffUtil only passes old positions in the range 0 until this size to the comparison
        // methods.
        return oldList.size
    }

    /**
     * Returns the size of the new list.
     */
    override fun getNewListSize(): Int {
        // DiffUtil only passes new positions in the range 0 until this size to the comparison
        // methods.
        return newList.size
    }

    /**
     * Called by the DiffUtil to decide whether two items have the same data or not.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the contents of the items are the same or false if they are different.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The outer try turns an out-of-range position or any other failure into false, which
        // DiffUtil treats as changed content, so the row is rebound rather than the diff crashing.
        try {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Rows of different itemType can never share contents, so no cast is attempted for
            // them; this check also keeps each branch's casts in line with the itemType the branch
            // matched.
            if (oldItem.itemType != newItem.itemType) {
                return false
            }
            when {
                // Ad banners are compared only by bannerId here, the same key used by
                // areItemsTheSame, so a banner with an unchanged id is never rebound even if its
                // other fields differ.
                oldItem.itemType == BaseListItem.TYPE_ADITION_BANNER -> {
                    try {
                        val item = oldItem as AditionBanner
                        val otherItem = newItem as AditionBanner
                        return item.bannerId == otherItem.bannerId
                    } catch (e: Exception) {
                        // A cast fails when a row's itemType does not match its runtime class. For
                        // example, a row tagged TYPE_SHOPPING_BANNER that is really a
                        // ShoppingTopShops throws at the cast. The exception is logged and control
                        // falls out of the when to the final return false.
                        Log.e(TAG, "Exception", e)
                    }
                }
                // From this branch on, contents are compared with ==, which calls the model
                // class's equals, so which field changes trigger a rebind is decided by each model
                // class, not by this callback.
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_BANNER -> {
                    try {
                        val item = oldItem as ShoppingBanner
                        val otherItem = newItem as ShoppingBanner
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
                    try {
                        val item = oldItem as ShoppingTopShops
                        val otherItem = newItem as ShoppingTopShops
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_CATEGORY -> {
                    try {
                        val item = oldItem as ShoppingCategory
                        val otherItem = newItem as ShoppingCategory
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_CATEGORY_LIST -> {
                    try {
                        val item = oldItem as ShoppingCategoryList
                        val otherItem = newItem as ShoppingCategoryList
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_CATEGORY_CHIPS -> {
                    try {
                        val item = oldItem as ShoppingCategoryChips
                        val otherItem = newItem as ShoppingCategoryChips
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_TOP_DEALS -> {
                    try {
                        val item = oldItem as ShoppingTopDeals
                        val otherItem = newItem as ShoppingTopDeals
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_LAST_SEEN -> {
                    try {
                        val item = oldItem as ShoppingLastSeen
                        val otherItem = newItem as ShoppingLastSeen
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_BOOKMARKS -> {
                    try {
                        val item = oldItem as ShoppingBookmark
                        val otherItem = newItem as ShoppingBookmark
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_BOOKMARK_PRODUCT -> {
                    try {
                        val item = oldItem as ShoppingBookmarkProduct
                        val otherItem = newItem as ShoppingBookmarkProduct
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                // ShoppingFilter contents use the same full equality that areItemsTheSame uses
                // below, so a matched filter pair always reports equal contents here.
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_FILTER -> {
                    try {
                        val item = oldItem as ShoppingFilter
                        val otherItem = newItem as ShoppingFilter
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_RESULT_TOGGLE -> {
                    try {
                        val item = oldItem as ShoppingResultToggle
                        val otherItem = newItem as ShoppingResultToggle
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER -> {
                    try {
                        val item = oldItem as ShoppingProductImageSlider
                        val otherItem = newItem as ShoppingProductImageSlider
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_INFO -> {
                    try {
                        val item = oldItem as ShoppingProductInfo
                        val otherItem = newItem as ShoppingProductInfo
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_PRICE_ALARM -> {
                    try {
                        val item = oldItem as ShoppingProductPriceAlarm
                        val otherItem = newItem as ShoppingProductPriceAlarm
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_DATA -> {
                    try {
                        val item = oldItem as ShoppingProductData
                        val otherItem = newItem as ShoppingProductData
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_SHOPS -> {
                    try {
                        val item = oldItem as ShoppingProductShops
                        val otherItem = newItem as ShoppingProductShops
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_COUPONS -> {
                    try {
                        val item = oldItem as ShoppingCoupons
                        val otherItem = newItem as ShoppingCoupons
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
            }
        } catch (e: Exception) {
            // Out-of-range positions or other failures outside the per-type blocks end up here and
            // count as changed content.
            Log.e(TAG, "Exception", e)
            return false
        }
        // Reached when itemType matches none of the listed constants, or when a per-type cast
        // failed. Such rows are always reported as changed and get rebound on every diff.
        return false
    }

    /**
     * Called by the DiffUtil to decide whether two objects represent the same Item.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items represent the same object or false if they are different.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With either list empty, no pair can match; returning false here avoids indexing into an
        // empty list.
        if (oldList.isEmpty() || newList.isEmpty()) {
            return false
        }
        try {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // A type mismatch means the rows are different items, so DiffUtil treats the old one
            // as removed and the new one as inserted.
            if (oldItem.itemType != newItem.itemType) {
                return false
            }
            when {
                oldItem.itemType == BaseListItem.TYPE_ADITION_BANNER -> {
                    try {
                        val item = oldItem as AditionBanner
                        val otherItem = newItem as AditionBanner
                        // Ad banners use bannerId as their identity, so a banner whose id changes
                        // is removed and re-inserted rather than rebound in place.
                        return item.bannerId == otherItem.bannerId
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_BANNER -> {
                    try {
                        val item = oldItem as ShoppingBanner
                        val otherItem = newItem as ShoppingBanner
                        // Banner carousels are matched only by how many banners they hold. Old 3
                        // and new 3 count as the same item, and areContentsTheSame then decides on
                        // a rebind. Old 3 and new 4 count as different items, which gives a remove
                        // plus insert.
                        return item.bannerList.size == otherItem.bannerList.size
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
                    try {
                        val item = oldItem as ShoppingTopShops
                        val otherItem = newItem as ShoppingTopShops
                        // Top-shop rows are matched by the id of their topShopsItem.
                        return item.topShopsItem.id == otherItem.topShopsItem.id
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_CATEGORY -> {
                    try {
                        val item = oldItem as ShoppingCategory
                        val otherItem = newItem as ShoppingCategory
                        // Category rows are matched by category name, so two categories with equal
                        // names in one snapshot are both candidates for the same old row.
                        return item.categoryItem.name == otherItem.categoryItem.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_CATEGORY_LIST -> {
                    try {
                        val item = oldItem as ShoppingCategoryList
                        val otherItem = newItem as ShoppingCategoryList
                        // Category list rows use the same name-based identity as single category
                        // rows.
                        return item.categoryItem.name == otherItem.categoryItem.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_CATEGORY_CHIPS -> {
                    try {
                        val item = oldItem as ShoppingCategoryChips
                        val otherItem = newItem as ShoppingCategoryChips
                        // Category chip rows are also keyed by category name.
                        return item.categoryItem.name == otherItem.categoryItem.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_TOP_DEALS -> {
                    try {
                        val item = oldItem as ShoppingTopDeals
                        val otherItem = newItem as ShoppingTopDeals
                        // Top-deal rows are matched only by product count. A deal list whose
                        // products are swapped but keep the same count stays the same item and is
                        // then checked by contents.
                        return item.topDealsItem.products.size == otherItem.topDealsItem.products.size
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_LAST_SEEN -> {
                    try {
                        val item = oldItem as ShoppingLastSeen
                        val otherItem = newItem as ShoppingLastSeen
                        // Last-seen rows are matched by the name of their lastSeenItem.
                        return item.lastSeenItem.name == otherItem.lastSeenItem.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_BOOKMARKS -> {
                    try {
                        val item = oldItem as ShoppingBookmark
                        val otherItem = newItem as ShoppingBookmark
                        // A null bookmark list counts as size 0. For example, null against an
                        // empty list gives 0 == 0, so both are the same item, while null against a
                        // two-element list gives 0 != 2.
                        return (item.bookmarkList?.size ?: 0) == (otherItem.bookmarkList?.size ?: 0)
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_BOOKMARK_PRODUCT -> {
                    try {
                        val item = oldItem as ShoppingBookmarkProduct
                        val otherItem = newItem as ShoppingBookmarkProduct
                        // A bookmarked product is identified by its product's gtin, so the same
                        // product keeps its row when other fields of the bookmark change.
                        return item.favorite.product.gtin == otherItem.favorite.product.gtin
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_FILTER -> {
                    try {
                        val item = oldItem as ShoppingFilter
                        val otherItem = newItem as ShoppingFilter
                        // Filters use full equality as identity, so any change to a filter makes
                        // DiffUtil remove the old row and insert a new one instead of updating it
                        // in place.
                        return item == otherItem
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_RESULT_TOGGLE -> {
                    try {
                        val item = oldItem as ShoppingResultToggle
                        val otherItem = newItem as ShoppingResultToggle
                        // The result toggle is identified by its toggleState. Flipping the state
                        // therefore replaces the row, giving a remove plus insert, instead of
                        // rebinding it.
                        return item.toggleState == otherItem.toggleState
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER -> {
                    try {
                        val item = oldItem as ShoppingProductImageSlider
                        val otherItem = newItem as ShoppingProductImageSlider
                        // Image sliders are matched by their number of images only.
                        return item.productImageSlider.size == otherItem.productImageSlider.size
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_INFO -> {
                    try {
                        val item = oldItem as ShoppingProductInfo
                        val otherItem = newItem as ShoppingProductInfo
                        // Product info rows are matched by the product name they show.
                        return item.productInfo.name == otherItem.productInfo.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_PRICE_ALARM -> {
                    try {
                        val item = oldItem as ShoppingProductPriceAlarm
                        val otherItem = newItem as ShoppingProductPriceAlarm
                        // Price alarm rows are matched by name.
                        return item.productPriceAlarm.name == otherItem.productPriceAlarm.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_DATA -> {
                    try {
                        val item = oldItem as ShoppingProductData
                        val otherItem = newItem as ShoppingProductData
                        // Product data rows are matched by name.
                        return item.productData.name == otherItem.productData.name
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_SHOPS -> {
                    try {
                        val item = oldItem as ShoppingProductShops
                        val otherItem = newItem as ShoppingProductShops
                        // Product shop rows are matched by the number of shops in productShops.
                        return item.productShops.size == otherItem.productShops.size
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
                oldItem.itemType == BaseListItem.TYPE_SHOPPING_COUPONS -> {
                    try {
                        val item = oldItem as ShoppingCoupons
                        val otherItem = newItem as ShoppingCoupons
                        // Coupon rows are matched by coupon count, so adding or removing a coupon
                        // replaces the row.
                        return item.coupons.size == otherItem.coupons.size
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    }
                }
            }
        } catch (e: Exception) {
            // Index or other failures outside the per-type blocks make the pair count as different
            // items.
            Log.e(TAG, "Exception", e)
            return false
        }
        // Unknown item types, or a failed cast in one of the branches above, count as different
        // items, so such rows are always removed and re-inserted on a diff.
        return false
    }
}
