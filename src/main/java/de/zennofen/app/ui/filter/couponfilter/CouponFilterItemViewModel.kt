/*
 * Exposes one CouponFilterItem to data binding. The background follows the item's selection flag.
 * The badge drawable, text color and count follow its coupon list: gray and default text when the
 * list is empty, purple and primary otherwise.
 */
package de.zennofen.app.ui.filter.couponfilter

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.utils.Utils

class CouponFilterItemViewModel(val couponFilterItem: CouponFilterItem):BaseObservable() {

    @Bindable
    fun getBackgroundDrawable(): Int {
        // Returns a resource id, whereas getBadgeDrawable resolves an actual Drawable through
        // Utils.
        return if (couponFilterItem.isFilterSelected) R.drawable.bg_rounded_corners_filter_selected
        else R.drawable.bg_rounded_corners_filter_unselected
    }

    @Bindable
    fun getBadgeDrawable(): Drawable? {
        return if (couponFilterItem.couponList.isEmpty()) Utils.getDrawable(R.drawable.badge_filter_gray)
        else Utils.getDrawable(R.drawable.badge_filter_purple)
    }

    @Bindable
    fun getBadgeTextColor(): Int {
        return if (couponFilterItem.couponList.isEmpty()) R.color.text_default
        else R.color.dc_primary
    }

    /**
     * The size is read at binding time, so it stays current only when the view re-binds after
     * couponList changes.
     */
    @Bindable
    fun getCouponListSize(): String {
        return couponFilterItem.couponList.size.toString()
    }
}
