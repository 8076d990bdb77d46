package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

@StabilityInferred(parameters = 0)
class CouponDao_Impl() : CouponDao() {
    /**
     * A single converter instance is owned by this DAO and reused for dates, the status and
     * application enums, and the partner id list.
     */
    private final val databaseConverters: DatabaseConverters = DatabaseConverters()

    // Runs the given coupon query with its three text arguments and maps each row to a Coupon.
    private fun queryLocalCouponWithPublicPartnerId(
        _sql: String,
        firstArg: String,
        secondArg: String,
        thirdArg: String,
        _connection: SQLiteConnection,
    ): List<Coupon> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // The try covers binding, column lookup and every row read, so the statement is closed
        // even when a lookup or a NULL date throws. Only the statement is closed here; the
        // connection belongs to the caller and stays open.
        try {
            // Bind positions are 1-based and fill the placeholders in order of appearance. The SQL
            // must contain exactly three parameters, and their order must match the three
            // arguments.
            _stmt.bindText(1, firstArg)
            _stmt.bindText(2, secondArg)
            _stmt.bindText(3, thirdArg)
            // Column positions are resolved by name once, before the loop, and reused for every
            // row. getColumnIndexOrThrow throws if the query's result set lacks any of these
            // names, so the SQL passed in must select every Coupon column, not a subset.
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
            val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
            val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
            val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
            val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
            val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
            val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
            val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            // If no rows match, this stays empty, so callers get an empty list, never null.
            val _result: MutableList<Coupon> = mutableListOf<Coupon>()
            // step advances one row at a time and returns false after the last row. Rows are added
            // in the order the SQL returns them.
            while (_stmt.step()) {
                val _item_1: Coupon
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
                // A NULL visibleFrom reaches the converter as null, and a null result throws
                // IllegalStateException. That aborts the whole query instead of skipping the row,
                // so one bad row fails the entire list. The finally block still closes the
                // statement.
                _tmpVisibleFrom = databaseConverters.fromTimestamp(_tmp)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpVisibleTo: Date
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
                }
                // This follows the same rule as visibleFrom: the converter gets null for a NULL
                // column, and a null Date aborts the query.
                _tmpVisibleTo = databaseConverters.fromTimestamp(_tmp_1)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpRegistrationFrom: Date
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                }
                // The registration window follows the same non-null rule as the visibility dates.
                _tmpRegistrationFrom = databaseConverters.fromTimestamp(_tmp_2)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpRegistrationTo: Date
                val _tmp_3: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
                }
                _tmpRegistrationTo = databaseConverters.fromTimestamp(_tmp_3)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpStatus: String
                _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                val _tmp_4: CouponStatus
                // Status is read as text and mapped to CouponStatus by the converter. The column
                // is read without a NULL check, so it is expected to always hold a value.
                _tmp_4 = databaseConverters.toCouponStatus(_tmpStatus)
                // The constructor takes only the seven core fields. Everything below is assigned
                // afterwards as mutable properties, so each of those columns must map to a
                // settable property on Coupon.
                _item_1 = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmp_4)
                // Nullable text columns are checked with isNull first, so the property ends up
                // null rather than holding a value read from a NULL cell.
                if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                    _item_1.publicPartnerId = null
                } else {
                    _item_1.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                }
                val _tmpPublicPartnerIds: String?
                if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                    _tmpPublicPartnerIds = null
                } else {
                    _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
                }
                // The partner id list lives in one text column, and the converter turns it into a
                // list. A NULL column is handed to the converter as null rather than skipped, so
                // the converter decides what an absent list becomes.
                _item_1.publicPartnerIds = databaseConverters.stringToStringList(_tmpPublicPartnerIds)
                if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                    _item_1.partnerSubgroup = null
                } else {
                    _item_1.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                }
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
                // Booleans are stored as integers, and any nonzero value counts as true. For
                // example, 0 gives false, while 1 or 2 both give true.
                _item_1.hidden = _tmp_5 != 0
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _item_1.externalId = null
                } else {
                    _item_1.externalId = _stmt.getText(_columnIndexOfExternalId)
                }
                if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
                    _item_1.targetGroupId = null
                } else {
                    _item_1.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
                }
                // These four text columns are read without a NULL check, so the query must return
                // values for them on every row.
                _item_1.headline = _stmt.getText(_columnIndexOfHeadline)
                _item_1.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
                _item_1.partnerName = _stmt.getText(_columnIndexOfPartnerName)
                _item_1.longDescription = _stmt.getText(_columnIndexOfLongDescription)
                if (_stmt.isNull(_columnIndexOfProductUrl)) {
                    _item_1.productUrl = null
                } else {
                    _item_1.productUrl = _stmt.getText(_columnIndexOfProductUrl)
                }
                if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
                    _item_1.affiliateURLApp = null
                } else {
                    _item_1.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
                }
                if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
                    _item_1.affiliateURLWeb = null
                } else {
                    _item_1.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
                }
                if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
                    _item_1.imgPartnerLogo = null
                } else {
                    _item_1.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
                }
                if (_stmt.isNull(_columnIndexOfSuperText)) {
                    _item_1.superText = null
                } else {
                    _item_1.superText = _stmt.getText(_columnIndexOfSuperText)
                }
                if (_stmt.isNull(_columnIndexOfActionImageApp)) {
                    _item_1.actionImageApp = null
                } else {
                    _item_1.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
                }
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                _item_1.redeemedNoLogo = _tmp_6 != 0
                if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                    _item_1.fmcgImage = null
                } else {
                    _item_1.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                }
                val _tmp_7: Int
                // Sort keys are stored as 64-bit integers and narrowed with toInt to match the Int
                // properties.
                _tmp_7 = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                _item_1.sortIndex = _tmp_7
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item_1.sortOrder = _tmp_8
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                _item_1.parentSortOrder = _tmp_9
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                _item_1.isNew = _tmp_10 != 0
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                _item_1.isForSync = _tmp_11 != 0
                val _tmp_12: Double
                // The distance is read as a floating-point value, not narrowed like the integer
                // columns.
                _tmp_12 = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                _item_1.distanceToNextStore = _tmp_12
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                _item_1.isLoading = _tmp_13 != 0
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                _item_1.showCountdown = _tmp_14 != 0
                val _tmp_15: Int
                _tmp_15 = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                _item_1.redemptions = _tmp_15
                val _tmp_16: Int
                _tmp_16 = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                _item_1.remainingRedemptionAfterRegistration = _tmp_16
                val _tmpCouponApplication: String?
                _tmpCouponApplication = _stmt.getText(_columnIndexOfCouponApplication)
                val _tmp_17: CouponApplication?
                _tmp_17 = databaseConverters.toCouponApplication(_tmpCouponApplication)
                _item_1.couponApplication = _tmp_17
                val _tmp_18: Int
                _tmp_18 = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                _item_1.redemptionQuotaTotal = _tmp_18
                val _tmp_19: Int
                _tmp_19 = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                _item_1.redemptionQuotaUsedAbsolute = _tmp_19
                val _tmp_20: Int
                _tmp_20 = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                _item_1.redemptionQuotaUsedPercentage = _tmp_20
                val _tmp_21: Int
                _tmp_21 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                _item_1.hideActionImageInSeasonalCampaign = _tmp_21 != 0
                val _tmp_22: Int
                _tmp_22 = _stmt.getLong(_columnIndexOfItemType).toInt()
                _item_1.itemType = _tmp_22
                _result.add(_item_1)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
