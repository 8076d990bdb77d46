package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

/**
 * Maps coupon rows onto Coupon objects. Column values that need conversion go through this class's
 * own DatabaseConverters instance.
 */
class CouponDao_Impl(__db: RoomDatabase) : CouponDao() {

    private val __databaseConverters = DatabaseConverters()

    /**
     * Runs the given query with the card number bound to its first argument and maps
     * every result row onto a [Coupon].
     */
    private fun __readLocalSortedCoupons(
        sql: String,
        cardNumber: String,
        __dao: CouponDao_Impl,
        _connection: SQLiteConnection
    ): List<Coupon> {
        // The statement is closed in the finally block even when binding, a missing column or a
        // failed conversion throws midway.
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            // Only one argument is bound, at index 1 (placeholders are 1-based). The given sql
            // must have the card number as its first placeholder and no other unbound
            // placeholders.
            _stmt.bindText(_argIndex, cardNumber)
            // Column positions are looked up by name once, before the loop. The query may select
            // columns in any order, but each name below must be present or this throws before any
            // row is read.
            val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
            val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
            val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
            val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
            val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
            val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
            val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
            val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
            val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
            val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
            val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
            val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
            val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
            val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
            val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
            val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
            val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
            val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
            val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
            val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
            val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
            val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
            val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
            val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
            val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
            val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
            val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
            val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
            val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
            val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
            val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
            val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
                getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
            val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
            val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
            val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
                getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
            val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
                getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
            val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
                getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
            val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            // With no matching rows the result is an empty list, never null. Rows keep the order
            // the query returns, so any sorting must come from the sql.
            val _result: MutableList<Coupon> = mutableListOf<Coupon>()
            while (_stmt.step()) {
                val _tmpPublicPromotionId: String
                _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
                val _tmpCardNumber: String
                _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                // A NULL timestamp reaches fromTimestamp as a null Long rather than being skipped.
                // The converter decides what it turns into.
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
                }
                // The four Date fields are required. If the converter yields null, error() throws
                // and the whole read fails, not just this row.
                val _tmpVisibleFrom: Date = __dao.__databaseConverters.fromTimestamp(_tmp)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
                }
                val _tmpVisibleTo: Date = __dao.__databaseConverters.fromTimestamp(_tmp_1)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                }
                val _tmpRegistrationFrom: Date = __dao.__databaseConverters.fromTimestamp(_tmp_2)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_3: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
                }
                val _tmpRegistrationTo: Date = __dao.__databaseConverters.fromTimestamp(_tmp_3)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_4: String
                _tmp_4 = _stmt.getText(_columnIndexOfStatus)
                // Status text is handed to the converter as read. The string must be one
                // toCouponStatus accepts.
                val _tmpStatus: CouponStatus = __dao.__databaseConverters.toCouponStatus(_tmp_4)
                // The constructor takes only the identifying and required fields. Everything else
                // is assigned on the instance afterwards.
                val _item: Coupon = Coupon(_tmpPublicPromotionId,
                    _tmpCardNumber, _tmpVisibleFrom, _tmpVisibleTo, _tmpRegistrationFrom,
                    _tmpRegistrationTo, _tmpStatus)
                // Nullable text columns are checked with isNull first, so a NULL column becomes a
                // Kotlin null instead of a text value.
                if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                    _item.publicPartnerId = null
                } else {
                    _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                }
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfPublicPartnerIds)
                }
                // A NULL partner id list is not written directly as null. It is passed to
                // stringToStringList, which decides the resulting value.
                _item.publicPartnerIds = __dao.__databaseConverters.stringToStringList(_tmp_5)
                if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                    _item.partnerSubgroup = null
                } else {
                    _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                }
                val _tmp_6: Int
                // Booleans are stored as integers, and any non-zero value counts as true, so a
                // stored 2 or -1 reads as true.
                _tmp_6 = _stmt.getLong(_columnIndexOfHidden).toInt()
                _item.hidden = _tmp_6 != 0
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _item.externalId = null
                } else {
                    _item.externalId = _stmt.getText(_columnIndexOfExternalId)
                }
                if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
                    _item.targetGroupId = null
                } else {
                    _item.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
                }
                // These four text columns are read without a NULL check and are treated as always
                // present.
                _item.headline = _stmt.getText(_columnIndexOfHeadline)
                _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
                _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
                _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
                if (_stmt.isNull(_columnIndexOfProductUrl)) {
                    _item.productUrl = null
                } else {
                    _item.productUrl = _stmt.getText(_columnIndexOfProductUrl)
                }
                if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
                    _item.affiliateURLApp = null
                } else {
                    _item.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
                }
                if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
                    _item.affiliateURLWeb = null
                } else {
                    _item.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
                }
                if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
                    _item.imgPartnerLogo = null
                } else {
                    _item.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
                }
                if (_stmt.isNull(_columnIndexOfSuperText)) {
                    _item.superText = null
                } else {
                    _item.superText = _stmt.getText(_columnIndexOfSuperText)
                }
                if (_stmt.isNull(_columnIndexOfActionImageApp)) {
                    _item.actionImageApp = null
                } else {
                    _item.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
                }
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                _item.redeemedNoLogo = _tmp_7 != 0
                if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                    _item.fmcgImage = null
                } else {
                    _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                }
                // Integer columns come back as Long and are narrowed with toInt(), which keeps
                // only the low 32 bits. For example, a stored 4294967297 reads as 1.
                _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                _item.isNew = _tmp_8 != 0
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                _item.isForSync = _tmp_9 != 0
                // Read as a floating-point value. Unlike the integer columns, it is stored in the
                // field without narrowing.
                _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                _item.isLoading = _tmp_10 != 0
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                _item.showCountdown = _tmp_11 != 0
                _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                _item.remainingRedemptionAfterRegistration =
                    _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                val _tmp_12: String
                _tmp_12 = _stmt.getText(_columnIndexOfCouponApplication)
                // Like status, the coupon application text must be a value toCouponApplication can
                // convert.
                _item.couponApplication = __dao.__databaseConverters.toCouponApplication(_tmp_12)
                _item.redemptionQuotaTotal =
                    _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                _item.redemptionQuotaUsedAbsolute =
                    _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                // The stored percentage is taken as a whole number. No range check or
                // recalculation from the absolute and total counts happens here.
                _item.redemptionQuotaUsedPercentage =
                    _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                _item.hideActionImageInSeasonalCampaign = _tmp_13 != 0
                _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
                // Each row yields a fresh Coupon, so duplicate rows in the result produce
                // separate, equal-content objects.
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

}
