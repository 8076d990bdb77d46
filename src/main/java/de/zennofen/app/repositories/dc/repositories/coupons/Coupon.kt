/*
 * Room entity for one coupon row in the Coupon table, keyed by publicPromotionId alone. Because of
 * that key, a REPLACE insert from CouponDao with an existing id overwrites that row even when its
 * cardNumber differs. Date columns are stored through DatabaseConverters, and the class also
 * serves as a list item through BaseListItem.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import java.util.Date

@Entity(tableName = "Coupon")
@TypeConverters(DatabaseConverters::class)
class Coupon(
        @PrimaryKey val publicPromotionId: String,
        val cardNumber: String,
        val visibleFrom: Date,
        val visibleTo: Date,
        val registrationFrom: Date,
        val registrationTo: Date,
        var status: CouponStatus
) : BaseListItem(TYPE_COUPON) {

    var headline: String = ""
    var shortDescription: String = ""
    var partnerName: String = ""
    var longDescription: String = ""

    var affiliateURLApp: String? = null

    var externalId: String? = null
    var hidden: Boolean = false
    /**
     * The value -1 keeps a coupon out of getSortedCoupons and getLocalSortedCoupons, which filter
     * on sortIndex != -1. Any other value sets the order of those results.
     */
    var sortIndex: Int = -1

    var couponApplication: CouponApplication =
            CouponApplication.STANDARDCOUPON

    /**
     * CouponDao.getLocalCouponsIsNew counts this coupon only while hidden is also false.
     */
    var isNew: Boolean = true

    var superText: String? = null

    var imgPartnerLogo: String? = null

    var fmcgImage: String? = null
    var hideActionImageInSeasonalCampaign: Boolean = false
    var actionImageApp: String? = null

    var redeemedNoLogo: Boolean = false

    // Loading indicator.
    var isLoading = false

    var distanceToNextStore: Double = 0.0

    var parentSortOrder: Int = 0

    var showCountdown: Boolean = false

    var isForSync = false

    // Product-finder mode of this coupon alone (setAsProductFinder); not stored by Room.
    @Ignore
    var asProductFinder: Boolean = false

    var remainingRedemptionAfterRegistration: Int = 0

    var redemptionQuotaUsedAbsolute: Int = 0
    var redemptions: Int = 0

    var affiliateURLWeb: String? = null
    var partnerSubgroup: String? = null
    var publicPartnerId: String? = null
    var redemptionQuotaTotal: Int = 0
    var productUrl: String? = null
    var redemptionQuotaUsedPercentage: Int = 0
    var targetGroupId: String? = null

    var sortOrder: Int = 0

    /**
     * CouponDao.getLocalCouponWithPublicPartnerId matches this column by LIKE against its stored
     * text form, so the caller's wildCardId pattern must fit that form.
     */
    var publicPartnerIds: List<String>? = listOf()
}
