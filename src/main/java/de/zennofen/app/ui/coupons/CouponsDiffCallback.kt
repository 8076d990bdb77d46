/*
 * Tells RecyclerView's DiffUtil how a coupon list changed, comparing BaseListItem entries of five
 * item types. Items of different itemType never match. Within a type, areItemsTheSame compares an
 * identity key (promotion id, bannerId, uuid, or both text resources), and areContentsTheSame
 * compares the fields the row shows. Each item is cast to the class its type implies. Any
 * exception from indexing or casting, and any type outside the five, gives false, so DiffUtil
 * treats the pair as different.
 */
package de.zennofen.app.ui.coupons

import androidx.recyclerview.widget.DiffUtil
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.ui.receiptscanner.GenericInfoSection

/**
 * Both snapshots are kept as given and read by position while DiffUtil computes the diff, so they
 * must not change during that run.
 */
class CouponsDiffCallback(
        private val oldList: List<BaseListItem>,
        private val newList: List<BaseListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Decides whether the new item is the same entry, moved or updated. Example: two Coupon items
     * with the same publicPromotionId match even if their headlines differ, and areContentsTheSame
     * then decides whether the row is rebound.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        try {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Pairs of differing types end here, which also keeps the casts below from meeting an
            // item of another class.
            if (oldItem.itemType != newItem.itemType)
                return false

            when {

                oldItem.itemType == BaseListItem.TYPE_COUPON -> {

                    oldItem as Coupon
                    newItem as Coupon

                    return oldItem.publicPromotionId == newItem.publicPromotionId
                }

                oldItem.itemType == BaseListItem.TYPE_ADITION_BANNER -> {

                    oldItem as AditionBanner
                    newItem as AditionBanner

                    return oldItem.bannerId == newItem.bannerId
                }

                oldItem.itemType == BaseListItem.TYPE_BANNER -> {

                    oldItem as Banner
                    newItem as Banner

                    return oldItem.uuid == newItem.uuid
                }

                // Banner items are keyed by uuid like TYPE_BANNER; only their content check
                // differs.
                oldItem.itemType == BaseListItem.TYPE_BANNER_ITEM -> {

                    oldItem as Banner
                    newItem as Banner

                    return oldItem.uuid == newItem.uuid
                }

                // Info sections are compared by the pair of title and body resources, which serves
                // as their key.
                oldItem.itemType == BaseListItem.TYPE_INFO_SECTION -> {

                    oldItem as GenericInfoSection
                    newItem as GenericInfoSection

                    return oldItem.textTitleRes == newItem.textTitleRes
                    && oldItem.textBodyRes == newItem.textBodyRes
                }

            }


        } catch (e: Exception) {// empty
        }

        // Reached for an item type outside the five and after a caught exception.
        return false
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; false makes it rebind the
     * row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        try {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (oldItem.itemType != newItem.itemType)
                return false

            when {

                // Covers the texts, dates, status and distanceToNextStore, so a change in any of
                // them, such as a new status after activation, refreshes the coupon row.
                oldItem.itemType == BaseListItem.TYPE_COUPON -> {

                    oldItem as Coupon
                    newItem as Coupon

                    return oldItem.headline == newItem.headline
                    && oldItem.shortDescription == newItem.shortDescription
                    && oldItem.isNew == newItem.isNew
                    && oldItem.status == newItem.status
                    && oldItem.visibleFrom == newItem.visibleFrom
                    && oldItem.visibleTo == newItem.visibleTo
                    && oldItem.registrationFrom == newItem.registrationFrom
                    && oldItem.registrationTo == newItem.registrationTo
                    && oldItem.distanceToNextStore == newItem.distanceToNextStore

                }

                // Only bannerId is compared, the same key as the identity check, so a matched
                // banner of this type never counts as changed.
                oldItem.itemType == BaseListItem.TYPE_ADITION_BANNER -> {

                    oldItem as AditionBanner
                    newItem as AditionBanner

                    return oldItem.bannerId == newItem.bannerId
                }

                oldItem.itemType == BaseListItem.TYPE_BANNER -> {

                    oldItem as Banner
                    newItem as Banner

                    return oldItem.uuid == newItem.uuid
                            && oldItem.targetUrl == newItem.targetUrl
                            && oldItem.imageUrl == newItem.imageUrl
                }

                // Compares image and target only; uuid was already matched by areItemsTheSame.
                oldItem.itemType == BaseListItem.TYPE_BANNER_ITEM -> {

                    oldItem as Banner
                    newItem as Banner

                    return oldItem.imageUrl == newItem.imageUrl
                            && oldItem.targetUrl == newItem.targetUrl
                }

                oldItem.itemType == BaseListItem.TYPE_INFO_SECTION -> {

                    oldItem as GenericInfoSection
                    newItem as GenericInfoSection

                    return oldItem.textTitleRes == newItem.textTitleRes
                    && oldItem.textBodyRes == newItem.textBodyRes
                }

            }


        } catch (e: Exception) {// empty
        }

        return false
    }
}
