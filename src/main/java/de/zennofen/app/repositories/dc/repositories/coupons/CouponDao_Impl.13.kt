package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

    /**
     * Room-backed implementation of CouponDao. It owns one DatabaseConverters instance that every
     * mapping in this class goes through.
     */
    @StabilityInferred(parameters = 0)
    public class CouponDao_Impl(
        __db: RoomDatabase
    ) : CouponDao() {
        /**
         * Shared by all reads for Date, CouponStatus, CouponApplication and string-list
         * conversions. Because the companion helper is static, it reaches this instance through
         * the dao passed in.
         */
        private val __databaseConverters: DatabaseConverters = DatabaseConverters()

        /**
         * The helper takes the DAO instance explicitly because companion members cannot see
         * instance fields such as the converters.
         */
        companion object {
            // Runs the query on the connection and maps every result row to a Coupon.
            private fun getLocalCouponsWithPartnerName(
                _sql: String,
                store: String,
                sliderId: String,
                __dao: CouponDao_Impl,
                _connection: SQLiteConnection
            ): List<Coupon> {
                // The statement is prepared once per call and released by the finally block, so it
                // is closed on normal return and also when binding, a column lookup or a row
                // conversion throws.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Bind indices are 1-based and positional: store fills the first placeholder
                    // in _sql and sliderId the second. Reordering the placeholders in the query
                    // without swapping these bindings silently filters on the wrong values.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, store)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, sliderId)
                    // Column indices are resolved once, before any row is read, and reused for
                    // every row. If the query's result lacks any listed column,
                    // getColumnIndexOrThrow throws here and no rows are mapped.
                    val _columnIndexOfPublicPromotionId: Int =
                        getColumnIndexOrThrow(_stmt, "publicPromotionId")
                    val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
                    val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
                    val _columnIndexOfRegistrationFrom: Int =
                        getColumnIndexOrThrow(_stmt, "registrationFrom")
                    val _columnIndexOfRegistrationTo: Int =
                        getColumnIndexOrThrow(_stmt, "registrationTo")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfPublicPartnerId: Int =
                        getColumnIndexOrThrow(_stmt, "publicPartnerId")
                    val _columnIndexOfPublicPartnerIds: Int =
                        getColumnIndexOrThrow(_stmt, "publicPartnerIds")
                    val _columnIndexOfPartnerSubgroup: Int =
                        getColumnIndexOrThrow(_stmt, "partnerSubgroup")
                    val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
                    val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
                    val _columnIndexOfTargetGroupId: Int =
                        getColumnIndexOrThrow(_stmt, "targetGroupId")
                    val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
                    val _columnIndexOfShortDescription: Int =
                        getColumnIndexOrThrow(_stmt, "shortDescription")
                    val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
                    val _columnIndexOfLongDescription: Int =
                        getColumnIndexOrThrow(_stmt, "longDescription")
                    val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
                    val _columnIndexOfAffiliateURLApp: Int =
                        getColumnIndexOrThrow(_stmt, "affiliateURLApp")
                    val _columnIndexOfAffiliateURLWeb: Int =
                        getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
                    val _columnIndexOfImgPartnerLogo: Int =
                        getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
                    val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
                    val _columnIndexOfActionImageApp: Int =
                        getColumnIndexOrThrow(_stmt, "actionImageApp")
                    val _columnIndexOfRedeemedNoLogo: Int =
                        getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
                    val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
                    val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
                    val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                    val _columnIndexOfParentSortOrder: Int =
                        getColumnIndexOrThrow(_stmt, "parentSortOrder")
                    val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                    val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
                    val _columnIndexOfDistanceToNextStore: Int =
                        getColumnIndexOrThrow(_stmt, "distanceToNextStore")
                    val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
                    val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
                    val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
                    val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
                        getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
                    val _columnIndexOfCouponApplication: Int =
                        getColumnIndexOrThrow(_stmt, "couponApplication")
                    val _columnIndexOfRedemptionQuotaTotal: Int =
                        getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
                    val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
                        getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
                    val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
                    val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
                        getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
                    val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                    val _result: MutableList<Coupon> = mutableListOf()
                    // step() advances one row and returns false after the last one. A query
                    // matching nothing never enters the loop and yields an empty list, not null.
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
                        // A NULL column reaches the converter as a null Long. If the converter
                        // then returns null, error() throws IllegalStateException and the whole
                        // call fails, so one bad row discards every row already mapped.
                        val _tmp_1: Date? = __dao.__databaseConverters.fromTimestamp(_tmp)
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
                        // Same rule as visibleFrom: visibleTo must convert to a non-null Date or
                        // the call aborts.
                        val _tmp_3: Date? = __dao.__databaseConverters.fromTimestamp(_tmp_2)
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
                        // Same rule again: registrationFrom must convert to a non-null Date or the
                        // call aborts.
                        val _tmp_5: Date? = __dao.__databaseConverters.fromTimestamp(_tmp_4)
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
                        // Same rule again: registrationTo must convert to a non-null Date or the
                        // call aborts.
                        val _tmp_7: Date? = __dao.__databaseConverters.fromTimestamp(_tmp_6)
                        if (_tmp_7 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpRegistrationTo = _tmp_7
                        }
                        val _tmpStatus: CouponStatus
                        val _tmp_8: String
                        // Status is read as text without a null check, then converted to
                        // CouponStatus by the shared converters.
                        _tmp_8 = _stmt.getText(_columnIndexOfStatus)
                        _tmpStatus = __dao.__databaseConverters.toCouponStatus(_tmp_8)
                        // Only these seven values go through the constructor. Every later field is
                        // assigned as a property after construction, so those properties must stay
                        // mutable on Coupon.
                        _item =
                            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
                        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                            _item.publicPartnerId = null
                        } else {
                            _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                        }
                        // The converter is handed null when the column is NULL, so whatever
                        // stringToStringList returns for null is stored as is.
                        val _tmpPublicPartnerIds: List<String>?
                        val _tmp_9: String?
                        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getText(_columnIndexOfPublicPartnerIds)
                        }
                        _tmpPublicPartnerIds = __dao.__databaseConverters.stringToStringList(_tmp_9)
                        _item.publicPartnerIds = _tmpPublicPartnerIds
                        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                            _item.partnerSubgroup = null
                        } else {
                            _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                        }
                        val _tmp_10: Int
                        // Booleans are stored as integers. Any nonzero value maps to true, so 1
                        // and 2 both read as true and only 0 reads as false.
                        _tmp_10 = _stmt.getLong(_columnIndexOfHidden).toInt()
                        _item.hidden = _tmp_10 != 0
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
                        // Headline, shortDescription, partnerName and longDescription are read
                        // without a null check, so these columns are expected to hold text in
                        // every matching row.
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
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                        _item.redeemedNoLogo = _tmp_11 != 0
                        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                            _item.fmcgImage = null
                        } else {
                            _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                        }
                        // Integer columns come back as Long and are narrowed with toInt(), which
                        // keeps only the low 32 bits. For example, 4294967301 (2^32 + 5) becomes
                        // 5.
                        _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                        _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                        _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                        val _tmp_12: Int
                        _tmp_12 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                        _item.isNew = _tmp_12 != 0
                        val _tmp_13: Int
                        _tmp_13 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                        _item.isForSync = _tmp_13 != 0
                        // Read as a floating-point value with no null check.
                        _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                        val _tmp_14: Int
                        _tmp_14 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                        _item.isLoading = _tmp_14 != 0
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                        _item.showCountdown = _tmp_15 != 0
                        // Redemption counts use the same Long-to-Int narrowing as the sort fields.
                        _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                        _item.remainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                        val _tmpCouponApplication: CouponApplication
                        val _tmp_16: String
                        // The application type is read as text without a null check and converted
                        // by the shared converters, in the same way as status.
                        _tmp_16 = _stmt.getText(_columnIndexOfCouponApplication)
                        _tmpCouponApplication = __dao.__databaseConverters.toCouponApplication(_tmp_16)
                        _item.couponApplication = _tmpCouponApplication
                        // The quota fields are taken as stored; nothing here checks that used
                        // values stay within the total or that the percentage stays in 0..100.
                        _item.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                        _item.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                        _item.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                        val _tmp_17: Int
                        _tmp_17 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                        _item.hideActionImageInSeasonalCampaign = _tmp_17 != 0
                        // Stored as a plain Int, with no converter applied.
                        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
                        // Rows are appended in the order the statement returns them, so any
                        // ordering comes only from _sql.
                        _result.add(_item)
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the caller receives the list.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

        }
    }
