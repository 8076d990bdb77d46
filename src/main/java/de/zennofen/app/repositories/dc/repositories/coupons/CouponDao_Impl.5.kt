package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "ReplaceArrayEqualityOpWithArraysEquals")
public class CouponDao_Impl : CouponDao() {
  /**
   * One converter instance per DAO is used for every row this DAO reads.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  private companion object {
    // Runs the coupon query with its two text arguments bound, reads every coupon column
    // by name and maps each row into a Coupon.
    private fun readCouponsWithExternalId(
      sql: String,
      firstArgument: String,
      secondArgument: String,
      impl: CouponDao_Impl,
      _connection: SQLiteConnection,
    ): List<Coupon> {
      // The statement is prepared before the try, so the finally below closes it on every path
      // after this, including a missing column or a null date that aborts the read.
      val _internalStmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // SQLite bind indices start at 1, so firstArgument fills the first placeholder in sql and
        // secondArgument the second.
        var _argIndex: Int = 1
        _internalStmt.bindText(_argIndex, firstArgument)
        _argIndex = 2
        _internalStmt.bindText(_argIndex, secondArgument)
        // Each column index is looked up by name once, before the loop. This does not depend on
        // the SELECT column order, but any column missing from the result throws before a single
        // row is read.
        val _cursorIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_internalStmt,
            "publicPromotionId")
        val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_internalStmt, "cardNumber")
        val _cursorIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_internalStmt, "visibleFrom")
        val _cursorIndexOfVisibleTo: Int = getColumnIndexOrThrow(_internalStmt, "visibleTo")
        val _cursorIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_internalStmt,
            "registrationFrom")
        val _cursorIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_internalStmt,
            "registrationTo")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_internalStmt, "status")
        val _cursorIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_internalStmt,
            "publicPartnerId")
        val _cursorIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_internalStmt,
            "publicPartnerIds")
        val _cursorIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_internalStmt,
            "partnerSubgroup")
        val _cursorIndexOfHidden: Int = getColumnIndexOrThrow(_internalStmt, "hidden")
        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_internalStmt, "externalId")
        val _cursorIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_internalStmt, "targetGroupId")
        val _cursorIndexOfHeadline: Int = getColumnIndexOrThrow(_internalStmt, "headline")
        val _cursorIndexOfShortDescription: Int = getColumnIndexOrThrow(_internalStmt,
            "shortDescription")
        val _cursorIndexOfPartnerName: Int = getColumnIndexOrThrow(_internalStmt, "partnerName")
        val _cursorIndexOfLongDescription: Int = getColumnIndexOrThrow(_internalStmt,
            "longDescription")
        val _cursorIndexOfProductUrl: Int = getColumnIndexOrThrow(_internalStmt, "productUrl")
        val _cursorIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_internalStmt,
            "affiliateURLApp")
        val _cursorIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_internalStmt,
            "affiliateURLWeb")
        val _cursorIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_internalStmt, "imgPartnerLogo")
        val _cursorIndexOfSuperText: Int = getColumnIndexOrThrow(_internalStmt, "superText")
        val _cursorIndexOfActionImageApp: Int = getColumnIndexOrThrow(_internalStmt,
            "actionImageApp")
        val _cursorIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_internalStmt,
            "redeemedNoLogo")
        val _cursorIndexOfFmcgImage: Int = getColumnIndexOrThrow(_internalStmt, "fmcgImage")
        val _cursorIndexOfSortIndex: Int = getColumnIndexOrThrow(_internalStmt, "sortIndex")
        val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_internalStmt, "sortOrder")
        val _cursorIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_internalStmt,
            "parentSortOrder")
        val _cursorIndexOfIsNew: Int = getColumnIndexOrThrow(_internalStmt, "isNew")
        val _cursorIndexOfIsForSync: Int = getColumnIndexOrThrow(_internalStmt, "isForSync")
        val _cursorIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_internalStmt,
            "distanceToNextStore")
        val _cursorIndexOfIsLoading: Int = getColumnIndexOrThrow(_internalStmt, "isLoading")
        val _cursorIndexOfShowCountdown: Int = getColumnIndexOrThrow(_internalStmt, "showCountdown")
        val _cursorIndexOfRedemptions: Int = getColumnIndexOrThrow(_internalStmt, "redemptions")
        val _cursorIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_internalStmt,
            "remainingRedemptionAfterRegistration")
        val _cursorIndexOfCouponApplication: Int = getColumnIndexOrThrow(_internalStmt,
            "couponApplication")
        val _cursorIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_internalStmt,
            "redemptionQuotaTotal")
        val _cursorIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_internalStmt,
            "redemptionQuotaUsedAbsolute")
        val _cursorIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_internalStmt,
            "redemptionQuotaUsedPercentage")
        val _cursorIndexOfHideActionImageInSeasonalCampaign: Int =
            getColumnIndexOrThrow(_internalStmt, "hideActionImageInSeasonalCampaign")
        val _cursorIndexOfItemType: Int = getColumnIndexOrThrow(_internalStmt, "itemType")
        // Rows are appended in the order step() returns them, so any ORDER BY in sql carries
        // through to the list.
        val _result: MutableList<Coupon> = mutableListOf()
        // step() returns false once the rows are exhausted, so a query with no matches returns an
        // empty list, never null.
        while (_internalStmt.step()) {
          val _item: Coupon
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _internalStmt.getText(_cursorIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _internalStmt.getText(_cursorIndexOfCardNumber)
          val _tmp: Long?
          if (_internalStmt.isNull(_cursorIndexOfVisibleFrom)) {
            _tmp = null
          } else {
            _tmp = _internalStmt.getLong(_cursorIndexOfVisibleFrom)
          }
          val _tmpVisibleFrom: Date?
          _tmpVisibleFrom = impl.__databaseConverters.fromTimestamp(_tmp)
          // A null here, whether the column was NULL or the converter returned null, throws
          // IllegalStateException. The whole call then fails and no partial list is returned.
          if (_tmpVisibleFrom == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_1: Long?
          if (_internalStmt.isNull(_cursorIndexOfVisibleTo)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _internalStmt.getLong(_cursorIndexOfVisibleTo)
          }
          val _tmpVisibleTo: Date?
          _tmpVisibleTo = impl.__databaseConverters.fromTimestamp(_tmp_1)
          if (_tmpVisibleTo == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_2: Long?
          if (_internalStmt.isNull(_cursorIndexOfRegistrationFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _internalStmt.getLong(_cursorIndexOfRegistrationFrom)
          }
          val _tmpRegistrationFrom: Date?
          _tmpRegistrationFrom = impl.__databaseConverters.fromTimestamp(_tmp_2)
          if (_tmpRegistrationFrom == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_3: Long?
          if (_internalStmt.isNull(_cursorIndexOfRegistrationTo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _internalStmt.getLong(_cursorIndexOfRegistrationTo)
          }
          val _tmpRegistrationTo: Date?
          _tmpRegistrationTo = impl.__databaseConverters.fromTimestamp(_tmp_3)
          if (_tmpRegistrationTo == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpStatus: CouponStatus
          val _tmp_4: String
          _tmp_4 = _internalStmt.getText(_cursorIndexOfStatus)
          // Status is read as text with no isNull check, and the converter maps that text to a
          // CouponStatus.
          _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmp_4)
          // Only the dates, identifiers and status go through the constructor. Every field below
          // is assigned after construction, so it replaces whatever value Coupon starts with.
          _item =
              Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
          if (_internalStmt.isNull(_cursorIndexOfPublicPartnerId)) {
            _item.publicPartnerId = null
          } else {
            _item.publicPartnerId = _internalStmt.getText(_cursorIndexOfPublicPartnerId)
          }
          val _tmp_5: String?
          if (_internalStmt.isNull(_cursorIndexOfPublicPartnerIds)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _internalStmt.getText(_cursorIndexOfPublicPartnerIds)
          }
          // A NULL column is passed on as null, and the converter decides what list, if any, that
          // becomes.
          _item.publicPartnerIds = impl.__databaseConverters.stringToStringList(_tmp_5)
          if (_internalStmt.isNull(_cursorIndexOfPartnerSubgroup)) {
            _item.partnerSubgroup = null
          } else {
            _item.partnerSubgroup = _internalStmt.getText(_cursorIndexOfPartnerSubgroup)
          }
          val _tmp_6: Int
          // Booleans are stored as integers, and any nonzero value reads as true: 1 and 2 give
          // true, 0 gives false.
          _tmp_6 = _internalStmt.getLong(_cursorIndexOfHidden).toInt()
          _item.hidden = _tmp_6 != 0
          if (_internalStmt.isNull(_cursorIndexOfExternalId)) {
            _item.externalId = null
          } else {
            _item.externalId = _internalStmt.getText(_cursorIndexOfExternalId)
          }
          if (_internalStmt.isNull(_cursorIndexOfTargetGroupId)) {
            _item.targetGroupId = null
          } else {
            _item.targetGroupId = _internalStmt.getText(_cursorIndexOfTargetGroupId)
          }
          // These four text columns are read without an isNull check, so the code treats them as
          // non-null.
          _item.headline = _internalStmt.getText(_cursorIndexOfHeadline)
          _item.shortDescription = _internalStmt.getText(_cursorIndexOfShortDescription)
          _item.partnerName = _internalStmt.getText(_cursorIndexOfPartnerName)
          _item.longDescription = _internalStmt.getText(_cursorIndexOfLongDescription)
          if (_internalStmt.isNull(_cursorIndexOfProductUrl)) {
            _item.productUrl = null
          } else {
            _item.productUrl = _internalStmt.getText(_cursorIndexOfProductUrl)
          }
          if (_internalStmt.isNull(_cursorIndexOfAffiliateURLApp)) {
            _item.affiliateURLApp = null
          } else {
            _item.affiliateURLApp = _internalStmt.getText(_cursorIndexOfAffiliateURLApp)
          }
          if (_internalStmt.isNull(_cursorIndexOfAffiliateURLWeb)) {
            _item.affiliateURLWeb = null
          } else {
            _item.affiliateURLWeb = _internalStmt.getText(_cursorIndexOfAffiliateURLWeb)
          }
          if (_internalStmt.isNull(_cursorIndexOfImgPartnerLogo)) {
            _item.imgPartnerLogo = null
          } else {
            _item.imgPartnerLogo = _internalStmt.getText(_cursorIndexOfImgPartnerLogo)
          }
          if (_internalStmt.isNull(_cursorIndexOfSuperText)) {
            _item.superText = null
          } else {
            _item.superText = _internalStmt.getText(_cursorIndexOfSuperText)
          }
          if (_internalStmt.isNull(_cursorIndexOfActionImageApp)) {
            _item.actionImageApp = null
          } else {
            _item.actionImageApp = _internalStmt.getText(_cursorIndexOfActionImageApp)
          }
          val _tmp_7: Int
          _tmp_7 = _internalStmt.getLong(_cursorIndexOfRedeemedNoLogo).toInt()
          _item.redeemedNoLogo = _tmp_7 != 0
          if (_internalStmt.isNull(_cursorIndexOfFmcgImage)) {
            _item.fmcgImage = null
          } else {
            _item.fmcgImage = _internalStmt.getText(_cursorIndexOfFmcgImage)
          }
          // Integer columns come back as Long and are narrowed with toInt(), which keeps the low
          // 32 bits. A stored 3 reads as 3.
          _item.sortIndex = _internalStmt.getLong(_cursorIndexOfSortIndex).toInt()
          _item.sortOrder = _internalStmt.getLong(_cursorIndexOfSortOrder).toInt()
          _item.parentSortOrder = _internalStmt.getLong(_cursorIndexOfParentSortOrder).toInt()
          val _tmp_8: Int
          _tmp_8 = _internalStmt.getLong(_cursorIndexOfIsNew).toInt()
          _item.isNew = _tmp_8 != 0
          val _tmp_9: Int
          _tmp_9 = _internalStmt.getLong(_cursorIndexOfIsForSync).toInt()
          _item.isForSync = _tmp_9 != 0
          _item.distanceToNextStore = _internalStmt.getDouble(_cursorIndexOfDistanceToNextStore)
          val _tmp_10: Int
          _tmp_10 = _internalStmt.getLong(_cursorIndexOfIsLoading).toInt()
          _item.isLoading = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _internalStmt.getLong(_cursorIndexOfShowCountdown).toInt()
          _item.showCountdown = _tmp_11 != 0
          _item.redemptions = _internalStmt.getLong(_cursorIndexOfRedemptions).toInt()
          _item.remainingRedemptionAfterRegistration =
              _internalStmt.getLong(_cursorIndexOfRemainingRedemptionAfterRegistration).toInt()
          val _tmp_12: String
          _tmp_12 = _internalStmt.getText(_cursorIndexOfCouponApplication)
          // couponApplication is likewise treated as non-null text before it is converted.
          _item.couponApplication = impl.__databaseConverters.toCouponApplication(_tmp_12)
          _item.redemptionQuotaTotal = _internalStmt.getLong(_cursorIndexOfRedemptionQuotaTotal).toInt()
          _item.redemptionQuotaUsedAbsolute =
              _internalStmt.getLong(_cursorIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.redemptionQuotaUsedPercentage =
              _internalStmt.getLong(_cursorIndexOfRedemptionQuotaUsedPercentage).toInt()
          val _tmp_13: Int
          _tmp_13 =
              _internalStmt.getLong(_cursorIndexOfHideActionImageInSeasonalCampaign).toInt()
          _item.hideActionImageInSeasonalCampaign = _tmp_13 != 0
          _item.itemType = _internalStmt.getLong(_cursorIndexOfItemType).toInt()
          _result.add(_item)
        }
        return _result
      } finally {
        _internalStmt.close()
      }
    }
  }
}
