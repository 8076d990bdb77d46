/*
 * Immutable payload naming a coupon promotion, its position and its tile's context.
 */
package de.zennofen.app.ui.dashboard.adapter

class ShowDashboardCouponDetailEvent(
    val publicPromotionId: String,
    val position: Int,
    val tilePosition: Int,
    val tileHeadline: String
)
