/*
 * Event data bundling a partner name with flags for showing digital card coupons; two flags stay
 * mutable.
 */
package de.zennofen.app.ui.digitalcard

class ShowDigitalCardCouponsEvent(
    val partnerName: String,
    val isSinglePartner: Boolean = false,
    var useActiveFilter: Boolean = false,
    val isLabelActivated: Boolean = false, //if label is activated or not
    val hasActiveCoupons: Boolean = false,
    var hasStores: Boolean = false
)
