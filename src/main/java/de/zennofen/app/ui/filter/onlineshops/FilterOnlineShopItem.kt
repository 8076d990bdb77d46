/*
 * Holds one online-shop filter category with its image and a mutable selection flag.
 */
package de.zennofen.app.ui.filter.onlineshops

import android.content.Context

import de.zennofen.app.extensions.getStringResource

class FilterOnlineShopItem(
        private val context: Context,
        val categoryName: String,
        val imageUri: String,
        var isFilterSelected: Boolean
    ) {

    override fun equals(other: Any?): Boolean {
        return other is FilterOnlineShopItem && other.categoryName == this.categoryName
    }

    fun getDisplayCategoryName(): String {
        // Looks up a string resource by the raw name; when that yields null, underscores become
        // spaces, so "home_garden" shows as "home garden".
        return context.getStringResource(this.categoryName) ?: this.categoryName.replace("_", " ")
    }
}
