package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

/**
 * Room implementation of CouponDao. It maps rows from the coupon table into Coupon objects.
 */
public class CouponDao_Impl() : CouponDao() {
  /**
   * One converter instance handles every row and both directions: bound arguments and values read
   * back.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs the given coupon query bound to a card number and a coupon application
   * and maps each row to a [Coupon].
   */
  private fun getCouponsWithCouponApplicationQuery(_sql: String, cardNumber: String, couponApplication: CouponApplication, _connection: SQLiteConnection): List<Coupon> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter indices start at 1. The SQL must have exactly two placeholders: the card
        // number first, then the coupon application.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        // The filter value uses fromCouponApplication, the same text form that toCouponApplication
        // reads back below. A row matches only if its stored text was written with this converter.
        _stmt.bindText(_argIndex, __databaseConverters.fromCouponApplication(couponApplication))
        // Every column index is looked up by name once, before the first row is read.
        // getColumnIndexOrThrow throws if the query does not select that column, so any SQL passed
        // in must select all of these columns, including ones such as isLoading.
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
        // Rows are added in the order the statement returns them, so any ordering comes from the
        // SQL that is passed in.
        val _result: MutableList<Coupon> = mutableListOf()
        // step() returns false once no rows remain. A query that matches nothing therefore returns
        // an empty list, never null.
        while (_stmt.step()) {
          val _item: Coupon
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmpVisibleFrom: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfVisibleFrom)
          }
          // A NULL column reaches fromTimestamp as a null Long. If the converter returns null,
          // error() throws IllegalStateException and the whole call fails for that one row, not
          // just the row.
          val _tmp_3: Date? = __databaseConverters.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpVisibleFrom = _tmp_3
          }
          val _tmpVisibleTo: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfVisibleTo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfVisibleTo)
          }
          val _tmp_5: Date? = __databaseConverters.fromTimestamp(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpVisibleTo = _tmp_5
          }
          val _tmpRegistrationFrom: Date
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationFrom)
          }
          val _tmp_7: Date? = __databaseConverters.fromTimestamp(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpRegistrationFrom = _tmp_7
          }
          val _tmpRegistrationTo: Date
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfRegistrationTo)
          }
          val _tmp_9: Date? = __databaseConverters.fromTimestamp(_tmp_8)
          if (_tmp_9 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpRegistrationTo = _tmp_9
          }
          val _tmpStatus: CouponStatus
          val _tmp_10: String
          // Status is stored as text, so only text that toCouponStatus accepts can be read back
          // into a CouponStatus.
          _tmp_10 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __databaseConverters.toCouponStatus(_tmp_10)
          // The constructor takes only the seven required values. Every other field is set on the
          // instance afterwards, so those fields must stay mutable properties of Coupon.
          _item = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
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
          // publicPartnerIds is stored as a single text value and expanded into a list. A NULL
          // column is passed to stringToStringList as null rather than being skipped.
          _item.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIds)
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _item.partnerSubgroup = _tmpPartnerSubgroup
          val _tmpHidden: Boolean
          val _tmp_11: Int
          // Flags are stored as integers, and any nonzero value counts as true. For example, 2
          // gives true and 0 gives false.
          _tmp_11 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_11 != 0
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
          // These text columns are read without an isNull check, so this mapping relies on
          // headline, shortDescription, partnerName and longDescription never being NULL.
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
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
          _tmpRedeemedNoLogo = _tmp_12 != 0
          _item.redeemedNoLogo = _tmpRedeemedNoLogo
          val _tmpFmcgImage: String?
          if (_stmt.isNull(_columnIndexOfFmcgImage)) {
            _tmpFmcgImage = null
          } else {
            _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
          }
          _item.fmcgImage = _tmpFmcgImage
          val _tmpSortIndex: Int
          // toInt() keeps only the low 32 bits of the stored value. For example, 4294967301 (2^32
          // + 5) becomes 5.
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item.sortIndex = _tmpSortIndex
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSortOrder: Int
          _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
          _item.parentSortOrder = _tmpParentSortOrder
          val _tmpIsNew: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_13 != 0
          _item.isNew = _tmpIsNew
          val _tmpIsForSync: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
          _tmpIsForSync = _tmp_14 != 0
          _item.isForSync = _tmpIsForSync
          val _tmpDistanceToNextStore: Double
          // Distance is read directly as a Double with no null check, so the column must always
          // hold a number.
          _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
          _item.distanceToNextStore = _tmpDistanceToNextStore
          val _tmpIsLoading: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
          _tmpIsLoading = _tmp_15 != 0
          _item.isLoading = _tmpIsLoading
          val _tmpShowCountdown: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
          _tmpShowCountdown = _tmp_16 != 0
          _item.showCountdown = _tmpShowCountdown
          val _tmpRedemptions: Int
          _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
          _item.redemptions = _tmpRedemptions
          val _tmpRemainingRedemptionAfterRegistration: Int
          _tmpRemainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
          _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
          val _tmpCouponApplication: CouponApplication
          val _tmp_17: String
          // couponApplication is read without a null check, so every row must hold text that
          // toCouponApplication accepts.
          _tmp_17 = _stmt.getText(_columnIndexOfCouponApplication)
          _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmp_17)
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
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
          _tmpHideActionImageInSeasonalCampaign = _tmp_18 != 0
          _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed in finally, so it is released even when a row fails to map. In
        // that case the partly filled list is discarded and no result is returned.
        _stmt.close()
      }
  }
}
