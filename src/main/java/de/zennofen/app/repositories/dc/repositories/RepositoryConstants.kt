/*
 * Holds the Room table names and a shared SQL fragment as compile-time constants, so that entity
 * annotations and DAO query strings use the same identifiers.
 */
package de.zennofen.app.repositories.dc.repositories

object RepositoryConstants {

    object Database {
        const val TABLE_NAME_USER = "User"
        const val TABLE_NAME_COUPONS = "Coupon"
        const val TABLE_NAME_PARTNER = "Partner"
        const val TABLE_NAME_BANNER = "Banner"
        const val TABLE_NAME_POINTS_DATA = "PointsData"
        const val TABLE_NAME_INBOX_MESSAGE = "InboxMessage"
        const val TABLE_NAME_DATA_PROTECTION_SETTINGS = "NetworkDataProtectionSettings"

        const val TABLE_NAME_SHOPPING_LIST_PREFERENCES = "ShoppingListPreferences"
        const val TABLE_NAME_SHOPPING_LIST_PARENT = "ShoppingListRoot"
        const val TABLE_NAME_SHOPPING_LIST_PRODUCT = "ShoppingListProduct"
        const val TABLE_NAME_SHOPPING_LIST_ENTRY = "ShoppingListEntry"
        const val TABLE_NAME_SHOPPING_LIST_LAST_ADDED_ENTRY = "ShoppingListLastAddedEntry"
        const val TABLE_NAME_SHOPPING_LIST_CATEGORY_PARENT = "ShoppingListCategoryRoot"
        const val TABLE_NAME_RECEIPT_SCANNER_OVERVIEW_PARENT = "ReceiptScanOverviewRoot"
        const val TABLE_NAME_RECEIPT_SCANNER_OVERVIEW_ITEM = "ReceiptScanOverviewItem"

        /**
         * Begins with AND, so it must follow a WHERE condition; it keeps rows with no validTo or
         * whose validTo, parsed by SQLite's DATETIME as given, is not earlier than the current
         * time.
         */
        const val BANNER_VALID_TO_FILTER = "AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo))"
    }

}
