/*
 * Names the prize kinds a coupon rallye win's raw type string can carry.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models

enum class CouponRallyeWinType {
    CHANCE,
    PRAEMIE,
    PKT_1,
    PKT_2,
    PKT_3,
    PKT_5,
    COUPON_EDEKA,
    COUPON_NETTO,
    COUPON_ESSO,
    COUPON_STAPLES,
    COUPON_ONLINE
}
