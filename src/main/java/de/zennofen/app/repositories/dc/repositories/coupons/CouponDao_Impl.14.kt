package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

/**
 * Room data access implementation for coupons. Rows are read through a prepared statement and
 * mapped by column name rather than by position.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE"])
@StabilityInferred(parameters = 0)
class CouponDao_Impl(
  __db: RoomDatabase,
) : CouponDao() {
  /**
   * One converter instance belongs to this DAO and is used for every row it maps: timestamps,
   * coupon status, partner id lists and coupon application.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  // Binds the card number and every partner name to the query and maps each row onto a Coupon.
  private fun getLocalCouponsWithPartnerNames(_sql: String, cardNumber: String, partnerNames: List<String>, _connection: SQLiteConnection): List<Coupon> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholder 1 is the card number and partner names fill 2 onward in list order. The SQL
      // must therefore hold exactly 1 + partnerNames.size placeholders in that order. With three
      // names, they bind to 2, 3 and 4. An empty list binds only the card number.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      for (_partnerName in partnerNames) {
        _stmt.bindText(_argIndex, _partnerName)
        _argIndex++
      }
      // Each column index is resolved once, before stepping, and reused for every row. A column
      // missing from the result set throws here, before any row is read.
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
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt,
          "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt,
          "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Coupon> = mutableListOf()
      // step() returns false once the rows are exhausted. A query with no matches therefore
      // returns an empty list, not null.
      while (_stmt.step()) {
        val _tmpPublicPromotionId: String
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFrom: Date
        val _visibleFromTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _visibleFromTimestamp = null
        } else {
          _visibleFromTimestamp = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        // A NULL column and a timestamp the converter maps to null end the same way: error()
        // throws IllegalStateException. The whole call then fails instead of skipping the row, and
        // the statement is still closed by the finally block.
        val _visibleFromDate: Date? = __databaseConverters.fromTimestamp(_visibleFromTimestamp)
        if (_visibleFromDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleFrom = _visibleFromDate
        }
        val _tmpVisibleTo: Date
        val _visibleToTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _visibleToTimestamp = null
        } else {
          _visibleToTimestamp = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _visibleToDate: Date? = __databaseConverters.fromTimestamp(_visibleToTimestamp)
        if (_visibleToDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleTo = _visibleToDate
        }
        val _tmpRegistrationFrom: Date
        val _registrationFromTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _registrationFromTimestamp = null
        } else {
          _registrationFromTimestamp = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _registrationFromDate: Date? = __databaseConverters.fromTimestamp(_registrationFromTimestamp)
        if (_registrationFromDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationFrom = _registrationFromDate
        }
        val _tmpRegistrationTo: Date
        val _registrationToTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _registrationToTimestamp = null
        } else {
          _registrationToTimestamp = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _registrationToDate: Date? = __databaseConverters.fromTimestamp(_registrationToTimestamp)
        if (_registrationToDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationTo = _registrationToDate
        }
        // Status is read without a null check. Its text is turned into a CouponStatus by the
        // shared converter.
        val _tmpStatus: CouponStatus
        val _statusText: String
        _statusText = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus = __databaseConverters.toCouponStatus(_statusText)
        val _tmpItem: Coupon
        // Only the seven constructor fields are required to build a Coupon. Every other property
        // is assigned on the instance after construction.
        _tmpItem = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _tmpItem.publicPartnerId = null
        } else {
          _tmpItem.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        val _publicPartnerIdsText: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
          _publicPartnerIdsText = null
        } else {
          _publicPartnerIdsText = _stmt.getText(_columnIndexOfPublicPartnerIds)
        }
        // The converter is called even when the column is NULL, so the value stored for a missing
        // list is whatever stringToStringList returns for null.
        _tmpItem.publicPartnerIds = __databaseConverters.stringToStringList(_publicPartnerIdsText)
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _tmpItem.partnerSubgroup = null
        } else {
          _tmpItem.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        val _hiddenValue: Int
        // Flags are stored as integers. Any nonzero value reads as true, so 2 is true and only 0
        // is false. toInt() keeps the low 32 bits of the stored Long before the comparison.
        _hiddenValue = _stmt.getLong(_columnIndexOfHidden).toInt()
        _tmpItem.hidden = _hiddenValue != 0
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _tmpItem.externalId = null
        } else {
          _tmpItem.externalId = _stmt.getText(_columnIndexOfExternalId)
        }
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _tmpItem.targetGroupId = null
        } else {
          _tmpItem.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        // These four text columns are read without an isNull check, unlike the optional fields
        // around them, and are assigned as non-null values.
        _tmpItem.headline = _stmt.getText(_columnIndexOfHeadline)
        _tmpItem.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _tmpItem.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _tmpItem.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _tmpItem.productUrl = null
        } else {
          _tmpItem.productUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _tmpItem.affiliateURLApp = null
        } else {
          _tmpItem.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _tmpItem.affiliateURLWeb = null
        } else {
          _tmpItem.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _tmpItem.imgPartnerLogo = null
        } else {
          _tmpItem.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _tmpItem.superText = null
        } else {
          _tmpItem.superText = _stmt.getText(_columnIndexOfSuperText)
        }
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _tmpItem.actionImageApp = null
        } else {
          _tmpItem.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        val _redeemedNoLogoValue: Int
        _redeemedNoLogoValue = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
        _tmpItem.redeemedNoLogo = _redeemedNoLogoValue != 0
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _tmpItem.fmcgImage = null
        } else {
          _tmpItem.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        // Integer fields are narrowed from Long with toInt(). Values outside the Int range wrap
        // instead of failing.
        _tmpItem.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _tmpItem.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _tmpItem.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        val _isNewValue: Int
        _isNewValue = _stmt.getLong(_columnIndexOfIsNew).toInt()
        _tmpItem.isNew = _isNewValue != 0
        val _isForSyncValue: Int
        _isForSyncValue = _stmt.getLong(_columnIndexOfIsForSync).toInt()
        _tmpItem.isForSync = _isForSyncValue != 0
        // distanceToNextStore is read as a floating-point value directly, with no null check or
        // conversion.
        _tmpItem.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        val _isLoadingValue: Int
        _isLoadingValue = _stmt.getLong(_columnIndexOfIsLoading).toInt()
        _tmpItem.isLoading = _isLoadingValue != 0
        val _showCountdownValue: Int
        _showCountdownValue = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
        _tmpItem.showCountdown = _showCountdownValue != 0
        _tmpItem.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _tmpItem.remainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        val _couponApplicationText: String
        _couponApplicationText = _stmt.getText(_columnIndexOfCouponApplication)
        // couponApplication is stored as text and passed through the shared converter, in the same
        // way as status.
        _tmpItem.couponApplication = __databaseConverters.toCouponApplication(_couponApplicationText)
        _tmpItem.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _tmpItem.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _tmpItem.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        val _hideActionImageValue: Int
        _hideActionImageValue = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
        _tmpItem.hideActionImageInSeasonalCampaign = _hideActionImageValue != 0
        _tmpItem.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_tmpItem)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
