/*
 * The feature whose image and texts GuestModeBottomSheet shows to a guest.
 */
package de.zennofen.app.ui.onboarding

enum class GuestModeSheetType {
    RECEIPT_SCANNER, ONLINE_SHOP, OFFERISTA, SHOPPING_LIST
}
