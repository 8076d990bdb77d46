package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.util.Date

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
class CouponDao_Impl : CouponDao() {
    /**
     * A single converter instance is created with the DAO and reused for every row and query.
     */
    private val databaseConverters: DatabaseConverters = DatabaseConverters()

    // Runs the prepared query for a card number and group and maps every row to a Coupon.
    private fun getLocalCouponsByGroup(
        _sql: String,
        cardNumber: String,
        groupId: Int,
        _connection: SQLiteConnection,
    ): List<Coupon> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Bind positions are 1-based and must follow the placeholder order in _sql: the card
            // number fills the first placeholder and the group id the second.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, cardNumber)
            _argIndex = 2
            _stmt.bindLong(_argIndex, groupId.toLong())
            // Every column index is resolved once, before any row is read. A column missing from
            // the query's result throws here, before any row is stepped. Each lookup is by name,
            // so the SELECT's column order does not matter.
            val _columnIndexOfPublicPromotionId: Int =
                        getColumnIndexOrThrow(_stmt, "publicPromotionId")
            val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
            val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
            val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
            val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt,
                        "registrationFrom")
            val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt,
                        "publicPartnerId")
            val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt,
                        "publicPartnerIds")
            val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
            val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
            val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
            val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
            val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt,
                        "shortDescription")
            val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
            val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt,
                        "longDescription")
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
            val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt,
                        "distanceToNextStore")
            val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
            val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
            val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
            val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
                        getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
            val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt,
                        "couponApplication")
            val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt,
                        "redemptionQuotaTotal")
            val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt,
                        "redemptionQuotaUsedAbsolute")
            val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt,
                        "redemptionQuotaUsedPercentage")
            val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt,
                        "hideActionImageInSeasonalCampaign")
            val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            // A query that matches no rows returns an empty list, never null.
            val _result: MutableList<Coupon> = mutableListOf<Coupon>()
            // Rows are added in the order step() yields them, so any ordering comes from the SQL.
            while (_stmt.step()) {
                val _item: Coupon
                val _tmpPublicPromotionId: String
                _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
                val _tmpCardNumber: String
                _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                val _tmpVisibleFrom: Date
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
                }
                // If the converter yields null for this column, error() throws
                // IllegalStateException. That abandons the whole query, so one bad row means no
                // list is returned at all. Coupon takes these four dates as non-null, so there is
                // no per-row fallback.
                val _tmp_1: Date? = databaseConverters.fromTimestamp(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpVisibleFrom = _tmp_1
                }
                val _tmpVisibleTo: Date
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfVisibleTo)
                }
                val _tmp_3: Date? = databaseConverters.fromTimestamp(_tmp_2)
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpVisibleTo = _tmp_3
                }
                val _tmpRegistrationFrom: Date
                val _tmp_4: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                }
                val _tmp_5: Date? = databaseConverters.fromTimestamp(_tmp_4)
                if (_tmp_5 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpRegistrationFrom = _tmp_5
                }
                val _tmpRegistrationTo: Date
                val _tmp_6: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationTo)
                }
                val _tmp_7: Date? = databaseConverters.fromTimestamp(_tmp_6)
                if (_tmp_7 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpRegistrationTo = _tmp_7
                }
                val _tmpStatus: CouponStatus
                val _tmp_8: String
                // Status is read without a NULL check, so the query must never return NULL here.
                // The text is mapped to CouponStatus by the shared converter.
                _tmp_8 = _stmt.getText(_columnIndexOfStatus)
                _tmpStatus = databaseConverters.toCouponStatus(_tmp_8)
                // Only these seven values go through the constructor. Every other column is
                // assigned afterwards as a mutable property, so the constructor's parameter order
                // must match exactly this sequence.
                _item =
                            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
                if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                    _item.publicPartnerId = null
                } else {
                    _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                }
                val _tmpPublicPartnerIds: String?
                if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                    _tmpPublicPartnerIds = null
                } else {
                    _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
                }
                // The raw text goes to the converter even when the column is NULL, so the
                // converter decides what a NULL list becomes.
                _item.publicPartnerIds =
                            databaseConverters.stringToStringList(_tmpPublicPartnerIds)
                if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                    _item.partnerSubgroup = null
                } else {
                    _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                }
                val _tmp_9: Int
                // Booleans are stored as integers, and any non-zero value reads as true. For
                // example, both 1 and 5 give true, and only 0 gives false.
                _tmp_9 = _stmt.getLong(_columnIndexOfHidden).toInt()
                _item.hidden = _tmp_9 != 0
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
                // These four text fields have no NULL check, unlike the optional URL and image
                // columns around them.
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
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                _item.redeemedNoLogo = _tmp_10 != 0
                if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                    _item.fmcgImage = null
                } else {
                    _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                }
                // toInt() keeps only the low 32 bits, so a stored value outside the Int range
                // wraps. For example, 4294967297 becomes 1.
                _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                _item.isNew = _tmp_11 != 0
                val _tmp_12: Int
                _tmp_12 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                _item.isForSync = _tmp_12 != 0
                // The distance is read as a floating-point value, not truncated like the integer
                // columns.
                _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                _item.isLoading = _tmp_13 != 0
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                _item.showCountdown = _tmp_14 != 0
                _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                _item.remainingRedemptionAfterRegistration =
                            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                val _tmp_15: String
                // Like status, this is read without a NULL check before it is converted to the
                // coupon application type.
                _tmp_15 = _stmt.getText(_columnIndexOfCouponApplication)
                val _tmpCouponApplication = databaseConverters.toCouponApplication(_tmp_15)
                _item.couponApplication = _tmpCouponApplication
                _item.redemptionQuotaTotal =
                            _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                _item.redemptionQuotaUsedAbsolute =
                            _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                _item.redemptionQuotaUsedPercentage =
                            _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                val _tmp_16: Int
                _tmp_16 =
                            _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                _item.hideActionImageInSeasonalCampaign = _tmp_16 != 0
                _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed here on every path, including when getColumnIndexOrThrow or
            // error() throws partway through the rows.
            _stmt.close()
        }
    }

    // Returns the single integer of the first row, or null when there is no row or the value is NULL.
    private fun getLocalCouponsHasCoupons(
        _sql: String,
        cardNumber: String,
        publicPromotionId: String,
        _connection: SQLiteConnection,
    ): Int? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // The card number fills placeholder 1 and the promotion id placeholder 2. Swapping
            // them would still run but match the wrong rows.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, cardNumber)
            _argIndex = 2
            _stmt.bindText(_argIndex, publicPromotionId)
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The same 32-bit truncation applies to this value before it is returned.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Returns the single integer of the first row, or null when there is no row or the value is NULL.
    private fun getLocalCouponsIsNew(
        _sql: String,
        cardNumber: String,
        _connection: SQLiteConnection,
    ): Int? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Only the card number is bound, so _sql must contain exactly one placeholder for it.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, cardNumber)
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
