package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.util.Date

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@StabilityInferred(parameters = 0)
public class CouponDao_Impl : CouponDao() {
  /**
   * A single converter instance per DAO, shared by every row mapped through it.
   */
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * The companion has no access to instance state, so the DAO is passed in explicitly to reach its
   * converters.
   */
  public companion object {
    // Runs the coupon query on the connection and maps each result row into a Coupon.
    private fun getLocalCoupons(
      sql: String,
      cardNumber: String,
      dao: CouponDao_Impl,
      connection: SQLiteConnection,
    ): List<Coupon> {
      // The statement is closed in the finally block, so it is released even when a column lookup
      // or a non-null check throws partway through the rows.
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // SQLite parameters are 1-based. The query must contain exactly one placeholder, and it is
        // bound to cardNumber.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        // Column positions are resolved once, before stepping. getColumnIndexOrThrow throws if the
        // result set lacks any listed column, so the SQL must select every one of these names.
        val _columnIndexOfPublicPromotionId: Int =
            getColumnIndexOrThrow(_stmt, "publicPromotionId")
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
        val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt,
            "distanceToNextStore")
        val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
        val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
        val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
        val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
            getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
        val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
        val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt,
            "redemptionQuotaTotal")
        val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
        val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
        val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
            getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Coupon> = mutableListOf()
        // step() returns false once the rows run out. A query with no matches yields an empty
        // list, never null.
        while (_stmt.step()) {
          val _item: Coupon
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
          }
          val _tmpVisibleFrom: Date
          // A NULL column is passed to the converter as null. If the converter returns null,
          // error() throws IllegalStateException and the whole call fails, so one bad row loses
          // the entire list, not just that coupon.
          _tmpVisibleFrom = dao.databaseConverters.fromTimestamp(_tmp) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfVisibleTo)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
          }
          val _tmpVisibleTo: Date
          _tmpVisibleTo = dao.databaseConverters.fromTimestamp(_tmp_1) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
          }
          val _tmpRegistrationFrom: Date
          _tmpRegistrationFrom = dao.databaseConverters.fromTimestamp(_tmp_2) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
          }
          val _tmpRegistrationTo: Date
          _tmpRegistrationTo = dao.databaseConverters.fromTimestamp(_tmp_3) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          val _tmpStatus: CouponStatus
          // Status text is mapped to CouponStatus by the shared converter. The raw column is read
          // without a NULL check, unlike the optional text fields.
          _tmpStatus = dao.databaseConverters.toCouponStatus(_tmp_4)
          // Only the seven non-null key, date and status values go through the constructor, in
          // this positional order. Every other field is assigned as a mutable property afterwards,
          // so those assignments can be reordered freely.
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
          // The partner id list is kept in one text column and expanded by the converter. A NULL
          // column reaches the converter as null rather than being skipped.
          _item.publicPartnerIds = dao.databaseConverters.stringToStringList(_tmp_5)
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _item.partnerSubgroup = null
          } else {
            _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHidden).toInt()
          // Flags are stored as integers and any non-zero value counts as true, e.g. 2 gives true
          // and 0 gives false. Unlike the text columns, these are not checked for NULL before
          // reading.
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
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
          _item.redeemedNoLogo = _tmp_7 != 0
          if (_stmt.isNull(_columnIndexOfFmcgImage)) {
            _item.fmcgImage = null
          } else {
            _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
          }
          val _tmpSortIndex: Int
          // Long.toInt keeps only the low 32 bits, so out-of-range values wrap instead of failing.
          // For example, 4294967297 becomes 1. The same applies to every other integer column read
          // this way.
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item.sortIndex = _tmpSortIndex
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSortOrder: Int
          _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
          _item.parentSortOrder = _tmpParentSortOrder
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _item.isNew = _tmp_8 != 0
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
          _item.isForSync = _tmp_9 != 0
          val _tmpDistanceToNextStore: Double
          // The distance is read as a double straight from the column, with no conversion or
          // default applied.
          _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
          _item.distanceToNextStore = _tmpDistanceToNextStore
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
          _item.isLoading = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
          _item.showCountdown = _tmp_11 != 0
          val _tmpRedemptions: Int
          _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
          _item.redemptions = _tmpRedemptions
          val _tmpRemainingRedemptionAfterRegistration: Int
          _tmpRemainingRedemptionAfterRegistration =
              _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
          _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfCouponApplication)
          val _tmpCouponApplication: CouponApplication
          // Coupon application is stored as text and mapped back through the same converter
          // instance used for status.
          _tmpCouponApplication = dao.databaseConverters.toCouponApplication(_tmp_12)
          _item.couponApplication = _tmpCouponApplication
          val _tmpRedemptionQuotaTotal: Int
          _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
          _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
          val _tmpRedemptionQuotaUsedAbsolute: Int
          _tmpRedemptionQuotaUsedAbsolute =
              _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
          val _tmpRedemptionQuotaUsedPercentage: Int
          _tmpRedemptionQuotaUsedPercentage =
              _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
          _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
          val _tmpHideActionImageInSeasonalCampaign: Int
          _tmpHideActionImageInSeasonalCampaign =
              _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
          _item.hideActionImageInSeasonalCampaign =
              _tmpHideActionImageInSeasonalCampaign != 0
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          // Rows are appended in the order the query returns them. No sorting by sortIndex or
          // sortOrder happens here.
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
