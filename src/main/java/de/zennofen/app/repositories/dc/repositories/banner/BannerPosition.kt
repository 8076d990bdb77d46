/*
 * Lists the ad slots that getBannerId maps to resource ids, and picks each slot's starting aspect
 * ratio.
 */
package de.zennofen.app.repositories.dc.repositories.banner

enum class BannerPosition {
    COUPON_POS_0,
    COUPON_POS_1,
    COUPON_POS_2,
    COUPON_POS_3,
    SHOPPING,
    SHOPPING_RESULT,
    POINTS,
    OFFERISTA,
    GUEST_MODE_DASHBOARD,
    GUEST_MODE_OFFERISTA;

    companion object {

        /**
         * Because this is declared inside the companion, callers need it in scope; COUPON_POS_1
         * gives BIG, while COUPON_POS_0 falls to REGULAR.
         */
        fun BannerPosition.getInitialAspectRatio() = when (this) {
            COUPON_POS_1, COUPON_POS_2, COUPON_POS_3 -> AditionBannerAspectRatio.BIG
            else -> AditionBannerAspectRatio.REGULAR
        }

    }
}
