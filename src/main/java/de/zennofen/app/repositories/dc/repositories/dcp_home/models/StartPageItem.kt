/*
 * Models the tiles of a start page as a closed family of read-only, Moshi-mapped records, so a
 * `when` over a StartPageItem can cover every subclass exhaustively. Each subclass passes its own
 * fixed StartPageType constant to the superclass constructor, so the tile kind travels with the
 * object and no caller chooses it. Most tiles share an id, an optional headline, an integer
 * sortOrder and a type string. Beyond those, each tile holds the list or fields it needs.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

import com.squareup.moshi.Json

/**
 * tileType is declared only in the base constructor, so it is not a data-class property of any
 * subclass and has no part in their equals, hashCode, toString or copy.
 */
sealed class StartPageItem(@Json(name = "type") val tileType: StartPageType) {

    /**
     * rightTile defaults to null, so a Bonus can be built without a right-hand tile; headerButton
     * has no default and must be passed even when it is null.
     */
    data class Bonus(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val headerButton: HeaderButton?,
        val bonusTiles: List<BonusTile>,
        val rightTile: RightTile? = null,
        val type: String
    ) : StartPageItem(StartPageType.bonus)

    data class Burn(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val burns: List<Burns>,
        val type: String
    ) : StartPageItem(StartPageType.burn)

    data class CouponModule(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val rows: List<CouponModuleRow>,
        val headerButton: HeaderButton?,
        val type: String
    ) : StartPageItem(StartPageType.coupon)

    /**
     * automaticRotation has no default, so every slider must state whether its slides rotate on
     * their own.
     */
    data class CouponSlider(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val headerButton: HeaderButton?,
        val couponSlides: List<CouponSlide>,
        val automaticRotation: Boolean,
        val type: String
    ) : StartPageItem(StartPageType.couponSlider)

    data class OnlineShopping(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val onlineShops: List<OnlineShops>,
        val headerButton: HeaderButton?,
        val type: String
    ) : StartPageItem(StartPageType.onlineShopping)

    /**
     * Unlike the other tiles, headline defaults to an empty string here, and validTo defaults to
     * null; validTo is kept as a raw string and is not parsed.
     */
    data class AdvertisingBanner(
        val id: String,
        val headline: String? = "",
        val sortOrder: Int,
        val validTo: String? = null,
        val advertisingBanners: List<AdvertisingBanners>,
        val type: String
    ) : StartPageItem(StartPageType.advertisingBanner)

    data class LargeTeaser(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val validTo: String? = null,
        val largeTeasers: List<LargeTeasers>,
        val type: String
    ) : StartPageItem(StartPageType.largeTeaser)

    data class SmallTeaser(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val validTo: String? = null,
        val smallTeasers: List<SmallTeasers>,
        val type: String
    ) : StartPageItem(StartPageType.smallTeaser)

    /**
     * width and height fall back to 970 by 250 when they are not given; advertisingSpaceId is an
     * Int, while the other ids are strings.
     */
    data class AdServer(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val advertisingSpaceId: Int,
        val width: Int = 970,
        val height: Int = 250,
        val type: String
    ) : StartPageItem(StartPageType.adServer)

    /**
     * width and height fall back to 355 by 400 when they are not given.
     */
    data class Outbrain(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val widgetId: String,
        val width: Int = 355,
        val height: Int = 400,
        val type: String
    ) : StartPageItem(StartPageType.outbrain)

    /**
     * sortOrder comes after chips here, not after headline, which matters when this tile is
     * constructed by position.
     */
    data class ChipNavigation(
        val id: String,
        val headline: String?,
        val bannerText: String?,
        val chips: List<ChipNavigationChip>,
        val sortOrder: Int,
        val type: String
    ) : StartPageItem(StartPageType.chipNavigation)

    /**
     * This is the only tile without an id, a sortOrder or a type string of its own; isPrimary is
     * true unless it is passed.
     */
    data class ContentPageTermsModule(
        val title: String,
        val url: String,
        val isPrimary: Boolean = true
    ) : StartPageItem(StartPageType.contentPageTerms)

    /**
     * pages is a nullable list, so null stays distinct from an empty list; button, buttonOutline
     * and link are three separate optional links.
     */
    data class ContentPagePageModule(
        val id: String,
        val headline: String?,
        val headerImage: ContentPageImage?,
        val copyTop: String?,
        val copyBottom: String?,
        val pages: List<ContentPagePage>?,
        val button: ContentPageTextLink?,
        val buttonOutline: ContentPageTextLink?,
        val link: ContentPageTextLink?,
        val sortOrder: Int,
        val type: String
    ) : StartPageItem(StartPageType.contentPagePage)

    data class ContentPageDefaultModule(
        val id: String,
        val headline: String?,
        val headerImage: ContentPageImage?,
        val image: ContentPageImage?,
        val copyTop: String?,
        val copyBottom: String?,
        val button: ContentPageTextLink?,
        val buttonOutline: ContentPageTextLink?,
        val link: ContentPageTextLink?,
        val sortOrder: Int,
        val type: String
    ) : StartPageItem(StartPageType.contentPageDefault)

    data class ContentPageCouponModule(
        val id: String,
        val headline: String?,
        val sortOrder: Int,
        val coupons: List<CouponSlide>,
        val type: String
    ) : StartPageItem(StartPageType.contentPageCoupon)

    /**
     * steps may be null as well as empty, and videoUrl is optional.
     */
    data class ContentPageStepModule(
        val id: String,
        val headline: String?,
        val headerImage: ContentPageImage?,
        val copyTop: String?,
        val copyBottom: String?,
        val videoUrl: String?,
        val steps: List<ContentPageSteps>?,
        val button: ContentPageTextLink?,
        val link: ContentPageTextLink?,
        val sortOrder: Int,
        val type: String
    ) : StartPageItem(StartPageType.contentPageStep)

    /**
     * countdownTime is required and is kept as an unparsed string.
     */
    data class ContentPageCountdownModule(
        val id: String,
        val headline: String?,
        val headerImage: ContentPageImage?,
        val copyTop: String?,
        val copyBottom: String?,
        val countdownTime: String,
        val sortOrder: Int,
        val type: String
    ) : StartPageItem(StartPageType.contentPageCountdown)
}
