/*
 * Maps each module type constant to the camelCase string held in its value property.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

enum class ModuleType constructor(val value: String){
    ADVERTISINGBANNER("advertisingBanner"),
    COUPON("coupon"),
    COUPONSLIDER("couponSlider"),
    SMALLTEASER("smallTeaser"),
    LARGETEASER("largeTeaser"),
    BONUS("bonus"),
    ONLINESHOPPING("onlineShopping"),
    BURN("burn")
}
