/*
 * Lists the start page module kinds. Each Moshi @Json name matches its constant's own name, so
 * every JSON string maps one-to-one onto a constant.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

import com.squareup.moshi.Json

enum class StartPageType {
    @Json(name = "coupon") coupon,
    @Json(name = "couponSlider") couponSlider,
    @Json(name = "largeTeaser") largeTeaser,
    @Json(name = "smallTeaser") smallTeaser,
    @Json(name = "advertisingBanner") advertisingBanner,
    @Json(name = "burn") burn,
    @Json(name = "onlineShopping") onlineShopping,
    @Json(name = "bonus") bonus,
    @Json(name = "adServer") adServer,
    @Json(name = "outbrain") outbrain,
    @Json(name = "contentPageDefault") contentPageDefault,
    @Json(name = "contentPagePage") contentPagePage,
    @Json(name = "contentPageCoupon") contentPageCoupon,
    @Json(name = "contentPageStep") contentPageStep,
    @Json(name = "contentPageCountdown") contentPageCountdown,
    @Json(name = "contentPageTerms") contentPageTerms,
    /**
     * A JSON string outside this list matches no constant, and Moshi's default enum adapter fails
     * on such input.
     */
    @Json(name = "chipNavigation") chipNavigation
}
