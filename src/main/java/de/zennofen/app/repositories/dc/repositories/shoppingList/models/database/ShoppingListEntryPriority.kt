/*
 * Lists the fixed priority levels an entry can carry, each paired with the lowercase string stored
 * in ShoppingListEntry.priority. It maps each level to a label string resource and an optional
 * flag drawable for display.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import de.zennofen.app.R

enum class ShoppingListEntryPriority(val value: String) {
    OPTIONAL("optional"),
    DEFAULT("default"),
    SALE("sale"),
    URGENT("urgent");

    companion object {
        fun ShoppingListEntryPriority.getStringRes() = when (this) {
            OPTIONAL -> R.string.sl_priority_optional
            DEFAULT -> R.string.sl_priority_default
            SALE -> R.string.sl_priority_sale
            URGENT -> R.string.sl_priority_urgent
        }

        /**
         * DEFAULT has no flag and yields null, so callers must handle a missing icon.
         */
        fun ShoppingListEntryPriority.getDrawableRes() = when (this) {
            OPTIONAL -> R.drawable.svg_sl_flag_prio_low
            DEFAULT -> null
            SALE -> R.drawable.svg_sl_flag_discount
            URGENT -> R.drawable.svg_sl_flag_prio_high
        }

        @JvmName("stringResOf")
        fun getStringRes(priority: ShoppingListEntryPriority) = priority.getStringRes()

        @JvmName("drawableResOf")
        fun getDrawableRes(priority: ShoppingListEntryPriority) = priority.getDrawableRes()
    }
}
