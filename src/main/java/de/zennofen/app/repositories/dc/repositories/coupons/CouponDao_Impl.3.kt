package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

@Suppress("DEPRECATION", "removal", "UNCHECKED_CAST")
@StabilityInferred(parameters = 0)
public class CouponDao_Impl public constructor() : CouponDao() {
  /**
   * The companion object has no instance of its own, so callers pass impl to reach this converter
   * instance.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  private companion object {
    // Runs the given query bound to the card number and maps every row into a Coupon.
    fun getCoupons(_sql: String, cardNumber: String, impl: CouponDao_Impl, connection: SQLiteConnection): List<Coupon> {
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Bind indices start at 1, so the card number fills the first placeholder. Any SQL
          // passed in must take the card number as its first parameter.
          _stmt.bindText(_argIndex, cardNumber)
          // Indices are looked up by name once, before any row is read, so the query's column
          // order does not matter. Every listed column must be present, because
          // getColumnIndexOrThrow throws on the first missing one before any row is mapped.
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
          // If no row matches, the result is an empty list rather than null.
          val _result: MutableList<Coupon> = mutableListOf()
          // step() returns false after the last row, which ends the loop.
          while (_stmt.step()) {
            val _item: Coupon
            val _tmpPublicPromotionId: String
            _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
            val _tmpCardNumber: String
            _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
            val _tmpVisibleFrom: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
            }
            // The converter is called even with null, and only a non-null Date is accepted. The
            // same rule applies to visibleTo, registrationFrom and registrationTo below.
            val _tmp_1: Date? = impl.__databaseConverters.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              // Whenever visibleFrom is NULL, or the converter returns null for it, the whole read
              // stops with an IllegalStateException. One bad row fails the entire query, and no
              // partial list is returned.
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpVisibleFrom = _tmp_1
            }
            val _tmpVisibleTo: Date?
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfVisibleTo)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfVisibleTo)
            }
            val _tmp_3: Date? = impl.__databaseConverters.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpVisibleTo = _tmp_3
            }
            val _tmpRegistrationFrom: Date?
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfRegistrationFrom)
            }
            val _tmp_5: Date? = impl.__databaseConverters.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpRegistrationFrom = _tmp_5
            }
            val _tmpRegistrationTo: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationTo)
            }
            val _tmp_7: Date? = impl.__databaseConverters.fromTimestamp(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpRegistrationTo = _tmp_7
            }
            val _tmpStatus: CouponStatus
            val _tmp_8: String
            // Status is read without a NULL check, so the column is expected to be non-null. The
            // raw text goes to toCouponStatus unchanged.
            _tmp_8 = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmp_8)
            // Only the seven required fields go through the constructor. Every other field is
            // assigned afterwards, row by row.
            _item = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
            if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
              _item.publicPartnerId = null
            } else {
              _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
            }
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfPublicPartnerIds)
            }
            // The converter also receives null when the column is NULL, and whatever it returns is
            // stored as is.
            _item.publicPartnerIds = impl.__databaseConverters.stringToStringList(_tmp_9)
            if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
              _item.partnerSubgroup = null
            } else {
              _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
            }
            val _tmpHidden: Boolean
            val _tmp_10: Int
            // SQLite stores booleans as integers, and any nonzero value reads as true, so 2 also
            // means true. A NULL here reads as 0 under SQLite's conversion rules and therefore as
            // false.
            _tmp_10 = _stmt.getLong(_columnIndexOfHidden).toInt()
            _tmpHidden = _tmp_10 != 0
            _item.hidden = _tmpHidden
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
            val _tmpRedeemedNoLogo: Boolean
            val _tmp_11: Int
            _tmp_11 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
            _tmpRedeemedNoLogo = _tmp_11 != 0
            _item.redeemedNoLogo = _tmpRedeemedNoLogo
            if (_stmt.isNull(_columnIndexOfFmcgImage)) {
              _item.fmcgImage = null
            } else {
              _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
            }
            val _tmpSortIndex: Int
            // toInt keeps only the low 32 bits of the stored value. For example, 2147483648 reads
            // back as -2147483648.
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _item.sortIndex = _tmpSortIndex
            val _tmpSortOrder: Int
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
            _item.sortOrder = _tmpSortOrder
            val _tmpParentSortOrder: Int
            _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
            _item.parentSortOrder = _tmpParentSortOrder
            val _tmpIsNew: Boolean
            val _tmp_12: Int
            _tmp_12 = _stmt.getLong(_columnIndexOfIsNew).toInt()
            _tmpIsNew = _tmp_12 != 0
            _item.isNew = _tmpIsNew
            val _tmpIsForSync: Boolean
            val _tmp_13: Int
            _tmp_13 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
            _tmpIsForSync = _tmp_13 != 0
            _item.isForSync = _tmpIsForSync
            val _tmpDistanceToNextStore: Double
            // This is read without a NULL check, and SQLite converts a NULL to 0.0.
            _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
            _item.distanceToNextStore = _tmpDistanceToNextStore
            val _tmpIsLoading: Boolean
            val _tmp_14: Int
            _tmp_14 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
            _tmpIsLoading = _tmp_14 != 0
            _item.isLoading = _tmpIsLoading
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
            // The text is read without a NULL check and mapped to a CouponApplication by the
            // shared converters.
            _tmpCouponApplication = impl.__databaseConverters.toCouponApplication(_tmp_16)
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
            // Rows are appended in the order step() returns them, so the list keeps whatever
            // ordering the SQL specifies.
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally also runs when a missing column or a NULL required date throws
          // midway, so the prepared statement is always released.
          _stmt.close()
        }
    }
  }
}
