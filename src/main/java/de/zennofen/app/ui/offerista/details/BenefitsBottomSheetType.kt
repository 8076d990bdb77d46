/*
 * Three variants of the benefits bottom sheet, distinguished only by enum constant.
 */
package de.zennofen.app.ui.offerista.details

enum class BenefitsBottomSheetType {
    COUPONS,
    ONLINE_SHOP,
    GUEST_MODE
}
