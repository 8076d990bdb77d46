/*
 * Maps each BannerPosition to an ad id string read from app resources through Utils.getString. The
 * JvmName annotation fixes the name of the generated class for Java callers.
 */
@file:JvmName("BannerKt")

package de.zennofen.app.repositories.dc.repositories.banner

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition.*
import de.zennofen.app.utils.Utils

/**
 * The when covers every enum constant without an else branch, so adding a BannerPosition value
 * stops compilation until that value gets a branch here.
 */
fun getBannerId(bannerType: BannerPosition) = when(bannerType) {
    COUPON_POS_0 -> Utils.getString(R.string.adition_coupon_pos_0)
    COUPON_POS_1 -> Utils.getString(R.string.adition_coupon_pos_1)
    COUPON_POS_2 -> Utils.getString(R.string.adition_coupon_pos_2)
    COUPON_POS_3 -> Utils.getString(R.string.adition_coupon_pos_3)
    SHOPPING -> Utils.getString(R.string.adition_shopping)
    SHOPPING_RESULT -> Utils.getString(R.string.adition_shopping_result)
    POINTS -> Utils.getString(R.string.adition_points)
    OFFERISTA -> Utils.getString(R.string.adition_offerista)
    GUEST_MODE_DASHBOARD -> Utils.getString(R.string.adition_guest_mode_dashboard)
    GUEST_MODE_OFFERISTA -> Utils.getString(R.string.adition_guest_mode_offerista)
}
