package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

// Room implementation of CouponDao. The helper below runs the coupons-with-partner-name
// query on a connection and maps each row to a Coupon.
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CouponDao_Impl : CouponDao() {
  /**
   * One converter instance is created with the DAO and reused for every row of every call.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs _sql with cardNumber bound to the first placeholder and partnerName to the second, so the
   * query text must declare exactly those two parameters in that order. Returns one Coupon per
   * row, in the order the query yields them, or an empty list when no row matches.
   */
  private fun _couponsWithPartnerName_LambdaImpl(
    _connection: SQLiteConnection,
    _sql: String,
    cardNumber: String,
    partnerName: String,
  ): List<Coupon> {
    // The statement is closed in the finally block, so it is released on a normal return and also
    // when a column lookup or converter throws midway.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indices start at 1, not 0. Swapping the two bindings would match
      // cardNumber against the partner-name condition.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      _stmt.bindText(_argIndex, partnerName)
      // Column positions are resolved once, before the row loop, and reused for every row.
      // getColumnIndexOrThrow throws if the result set lacks a named column, so renaming a column
      // in the query without updating these names fails before any row is read.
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
      val _columnIndexOfNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Coupon> = mutableListOf()
      // step() returns false once the rows are exhausted, so a query with no matches never enters
      // the loop.
      while (_stmt.step()) {
        val _item: Coupon
        val _tmpPublicPromotionId: String
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFrom: Date
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        val _tmp_2: Date? = __databaseConverters.fromTimestamp(_tmp_1)
        if (_tmp_2 == null) {
          // A NULL visibleFrom is handed to fromTimestamp as null. If the converter yields no
          // Date, error() throws IllegalStateException and the whole query fails instead of
          // skipping the row. The finally block still closes the statement.
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleFrom = _tmp_2
        }
        val _tmpVisibleTo: Date
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _tmp_4: Date? = __databaseConverters.fromTimestamp(_tmp_3)
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleTo = _tmp_4
        }
        val _tmpRegistrationFrom: Date
        val _tmp_5: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _tmp_6: Date? = __databaseConverters.fromTimestamp(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationFrom = _tmp_6
        }
        val _tmpRegistrationTo: Date
        val _tmp_7: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _tmp_8: Date? = __databaseConverters.fromTimestamp(_tmp_7)
        if (_tmp_8 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationTo = _tmp_8
        }
        val _tmpStatus_1: CouponStatus
        val _tmp_9: String
        _tmp_9 = _stmt.getText(_columnIndexOfStatus)
        // The status text is mapped to CouponStatus by the shared converters, so the stored
        // strings must stay in step with what toCouponStatus accepts.
        _tmpStatus_1 = __databaseConverters.toCouponStatus(_tmp_9)
        // Only these seven values go through the constructor. Every other field is assigned on the
        // built object afterwards, so these columns are the ones that must be present and
        // convertible before a Coupon can exist at all.
        _item =
            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus_1)
        val _tmpPublicPartnerId: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _tmpPublicPartnerId = null
        } else {
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        _item.publicPartnerId = _tmpPublicPartnerId
        val _tmpPublicPartnerIds: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
          _tmpPublicPartnerIds = null
        } else {
          _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
        }
        // publicPartnerIds is stored as a single text column and split into a list by the
        // converter. A NULL column is passed through as null, and the converter decides what list,
        // if any, results.
        _item.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIds)
        val _tmpPartnerSubgroup: String?
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _tmpPartnerSubgroup = null
        } else {
          _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        _item.partnerSubgroup = _tmpPartnerSubgroup
        val _tmpHidden: Boolean
        val _tmp_10: Int
        // Booleans are stored as integers, and any nonzero value reads as true, so 1 and 2 both
        // give true. toInt() keeps only the low 32 bits of the Long first. A stored 4294967296
        // (2^32) therefore becomes 0 and reads as false.
        _tmp_10 = _stmt.getLong(_columnIndexOfHidden).toInt()
        _tmpHidden = _tmp_10 != 0
        _item.hidden = _tmpHidden
        val _tmpExternalId: String?
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _tmpExternalId = null
        } else {
          _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
        }
        _item.externalId = _tmpExternalId
        val _tmpTargetGroupId: String?
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _tmpTargetGroupId = null
        } else {
          _tmpTargetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        _item.targetGroupId = _tmpTargetGroupId
        val _tmpHeadline: String
        _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
        _item.headline = _tmpHeadline
        val _tmpShortDescription: String
        _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.shortDescription = _tmpShortDescription
        val _tmpPartnerName: String
        _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.partnerName = _tmpPartnerName
        val _tmpLongDescription: String
        _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.longDescription = _tmpLongDescription
        val _tmpProductUrl: String?
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _tmpProductUrl = null
        } else {
          _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        _item.productUrl = _tmpProductUrl
        val _tmpAffiliateURLApp: String?
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _tmpAffiliateURLApp = null
        } else {
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        _item.affiliateURLApp = _tmpAffiliateURLApp
        val _tmpAffiliateURLWeb: String?
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _tmpAffiliateURLWeb = null
        } else {
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        _item.affiliateURLWeb = _tmpAffiliateURLWeb
        val _tmpImgPartnerLogo: String?
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _tmpImgPartnerLogo = null
        } else {
          _tmpImgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        _item.imgPartnerLogo = _tmpImgPartnerLogo
        val _tmpSuperText: String?
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _tmpSuperText = null
        } else {
          _tmpSuperText = _stmt.getText(_columnIndexOfSuperText)
        }
        _item.superText = _tmpSuperText
        val _tmpActionImageApp: String?
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _tmpActionImageApp = null
        } else {
          _tmpActionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        _item.actionImageApp = _tmpActionImageApp
        val _tmpRedeemedNoLogo: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
        _tmpRedeemedNoLogo = _tmp_11 != 0
        _item.redeemedNoLogo = _tmpRedeemedNoLogo
        val _tmpFmcgImage: String?
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _tmpFmcgImage = null
        } else {
          _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        _item.fmcgImage = _tmpFmcgImage
        val _tmpSortIndex: Int
        // Integer columns are read as Long and narrowed with toInt(). A value outside the Int
        // range wraps instead of failing, so 2147483648 becomes -2147483648.
        _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _item.sortIndex = _tmpSortIndex
        val _tmpSortOrder: Int
        _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _item.sortOrder = _tmpSortOrder
        val _tmpParentSortOrder: Int
        _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _item.parentSortOrder = _tmpParentSortOrder
        val _tmpNew: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfNew).toInt()
        _tmpNew = _tmp_12 != 0
        _item.isNew = _tmpNew
        val _tmpForSync: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfForSync).toInt()
        _tmpForSync = _tmp_13 != 0
        _item.isForSync = _tmpForSync
        val _tmpDistanceToNextStore: Double
        // distanceToNextStore is read with getDouble and has no isNull check, so the field always
        // receives a Double.
        _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _item.distanceToNextStore = _tmpDistanceToNextStore
        val _tmpLoading: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfLoading).toInt()
        _tmpLoading = _tmp_14 != 0
        _item.isLoading = _tmpLoading
        val _tmpShowCountdown: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
        _tmpShowCountdown = _tmp_15 != 0
        _item.showCountdown = _tmpShowCountdown
        val _tmpRedemptions: Int
        _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _item.redemptions = _tmpRedemptions
        val _tmpRemainingRedemptionAfterRegistration: Int
        _tmpRemainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
        val _tmpCouponApplication: CouponApplication
        val _tmp_16: String
        _tmp_16 = _stmt.getText(_columnIndexOfCouponApplication)
        // couponApplication is mapped from text the same way as status, through
        // toCouponApplication.
        _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmp_16)
        _item.couponApplication = _tmpCouponApplication
        val _tmpRedemptionQuotaTotal: Int
        _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
        val _tmpRedemptionQuotaUsedAbsolute: Int
        _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
        val _tmpRedemptionQuotaUsedPercentage: Int
        _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
        val _tmpHideActionImageInSeasonalCampaign: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
        _tmpHideActionImageInSeasonalCampaign = _tmp_17 != 0
        _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
        val _tmpItemType: Int
        _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _item.itemType = _tmpItemType
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
