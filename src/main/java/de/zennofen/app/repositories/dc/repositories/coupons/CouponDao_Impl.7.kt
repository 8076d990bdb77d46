package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.util.Date

@Suppress("unused")
@StabilityInferred(parameters = 0)
class CouponDao_Impl : CouponDao() {
  /**
   * A single converter instance serves every row of every query made through this DAO.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  // Runs a coupon query on a SQLite connection and maps each row to a Coupon object.
  private fun getLocalCouponListWithPublicPromotionIdLambda(
    _sql: String,
    partnerId: String,
    publicPartnerId: String,
    _connection: SQLiteConnection,
  ): List<Coupon> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Bind positions are 1-based and fixed, so _sql must have exactly two placeholders:
      // partnerId fills the first and publicPartnerId the second. Swapping them in the query
      // silently swaps the filters.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, partnerId)
      _argIndex = 2
      _stmt.bindText(_argIndex, publicPartnerId)
      // Column positions are looked up once, before the loop, and reused for every row.
      // getColumnIndexOrThrow fails if a name is missing from the result, so _sql must select
      // every column listed here under these exact stored names, such as "hidden",
      // "imgPartnerLogo", "actionImageApp", "fmcgImage", "redemptions" and "couponApplication".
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
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogoUrl: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageUrl: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfIsRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImageUrl: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfTotalRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
          getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplicationType: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
          getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
          getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
          getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      // When no row matches, the loop never runs and an empty list is returned, never null.
      val _result: MutableList<Coupon> = mutableListOf()
      while (_stmt.step()) {
        val _item: Coupon
        val _tmpPublicPromotionId: String
        // Non-nullable String fields are read with getText and no isNull check, so these columns
        // are treated as always holding a value.
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        val _tmpVisibleFrom: Date?
        _tmpVisibleFrom = __databaseConverters.fromTimestamp(_tmp)
        // A NULL column reaches the converter as null. If the converter then yields null, error()
        // throws IllegalStateException. That aborts the whole query, so a single bad row returns
        // no list at all, not a partial one.
        if (_tmpVisibleFrom == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _tmpVisibleTo: Date?
        _tmpVisibleTo = __databaseConverters.fromTimestamp(_tmp_1)
        if (_tmpVisibleTo == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _tmpRegistrationFrom: Date?
        _tmpRegistrationFrom = __databaseConverters.fromTimestamp(_tmp_2)
        if (_tmpRegistrationFrom == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _tmpRegistrationTo: Date?
        _tmpRegistrationTo = __databaseConverters.fromTimestamp(_tmp_3)
        if (_tmpRegistrationTo == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmpStatus: CouponStatus
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfStatus)
        // Status is stored as text and mapped through the converter. Renaming the stored values
        // breaks the mapping for rows already in the database.
        _tmpStatus = __databaseConverters.toCouponStatus(_tmp_4)
        // Only these seven values go through the constructor. Every other field is assigned
        // afterwards on the new instance, so those properties must stay mutable.
        _item =
            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus,)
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
        val _tmpPublicPartnerIds: List<String>?
        _tmpPublicPartnerIds = __databaseConverters.stringToStringList(_tmp_5)
        _item.publicPartnerIds = _tmpPublicPartnerIds
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        val _tmpHidden: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        // Booleans are stored as integers, and any non-zero value counts as true. For example, 1
        // and 2 both give true, and only 0 gives false.
        _tmpHidden = _tmp_6 != 0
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
        if (_stmt.isNull(_columnIndexOfImgPartnerLogoUrl)) {
          _item.imgPartnerLogo = null
        } else {
          _item.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogoUrl)
        }
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _item.superText = null
        } else {
          _item.superText = _stmt.getText(_columnIndexOfSuperText)
        }
        if (_stmt.isNull(_columnIndexOfActionImageUrl)) {
          _item.actionImageApp = null
        } else {
          _item.actionImageApp = _stmt.getText(_columnIndexOfActionImageUrl)
        }
        val _tmpRedeemedNoLogo: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsRedeemedNoLogo).toInt()
        _tmpRedeemedNoLogo = _tmp_7 != 0
        _item.redeemedNoLogo = _tmpRedeemedNoLogo
        if (_stmt.isNull(_columnIndexOfFmcgImageUrl)) {
          _item.fmcgImage = null
        } else {
          _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImageUrl)
        }
        val _tmpSortIndex: Int
        // The column is read as a 64-bit Long and narrowed with toInt(), which keeps only the low
        // 32 bits. For example, a stored 4294967297 becomes 1 and 2147483648 becomes -2147483648.
        // The same narrowing applies to every Int field below.
        _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _item.sortIndex = _tmpSortIndex
        val _tmpSortOrder: Int
        _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _item.sortOrder = _tmpSortOrder
        val _tmpParentSortOrder: Int
        _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _item.parentSortOrder = _tmpParentSortOrder
        val _tmpIsNew: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsNew).toInt()
        _tmpIsNew = _tmp_8 != 0
        _item.isNew = _tmpIsNew
        val _tmpIsForSync: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
        _tmpIsForSync = _tmp_9 != 0
        _item.isForSync = _tmpIsForSync
        val _tmpDistanceToNextStore: Double
        // distanceToNextStore is read as a double with no NULL check, unlike the nullable text
        // fields.
        _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _item.distanceToNextStore = _tmpDistanceToNextStore
        val _tmpIsLoading: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
        _tmpIsLoading = _tmp_10 != 0
        _item.isLoading = _tmpIsLoading
        val _tmpShowCountdown: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
        _tmpShowCountdown = _tmp_11 != 0
        _item.showCountdown = _tmpShowCountdown
        val _tmpTotalRedemptions: Int
        _tmpTotalRedemptions = _stmt.getLong(_columnIndexOfTotalRedemptions).toInt()
        _item.redemptions = _tmpTotalRedemptions
        val _tmpRemainingRedemptionAfterRegistration: Int
        _tmpRemainingRedemptionAfterRegistration =
            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
        val _tmpCouponApplicationType: CouponApplicationType
        val _tmp_12: String
        _tmp_12 = _stmt.getText(_columnIndexOfCouponApplicationType)
        // The application type is stored as text under the column "couponApplication" and
        // converted the same way as status.
        _tmpCouponApplicationType = __databaseConverters.toCouponApplication(_tmp_12)
        _item.couponApplication = _tmpCouponApplicationType
        val _tmpRedemptionQuotaTotal: Int
        _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
        val _tmpRedemptionQuotaUsedAbsolute: Int
        _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
        val _tmpRedemptionQuotaUsedPercentage: Int
        _tmpRedemptionQuotaUsedPercentage =
            _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
        val _tmpHideActionImageInSeasonalCampaign: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
        _tmpHideActionImageInSeasonalCampaign = _tmp_13 != 0
        _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
        val _tmpItemType: Int
        _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _item.itemType = _tmpItemType
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed in finally, so it is released even when a column lookup or a NULL
      // check throws partway through.
      _stmt.close()
    }
  }
}
