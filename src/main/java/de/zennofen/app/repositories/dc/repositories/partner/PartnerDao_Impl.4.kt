package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

/**
 * Both methods follow the same steps: prepare, bind, resolve columns, read rows, and close in
 * finally. The per-column mapping is written out twice and must stay in step with Partner's fields
 * in both places.
 */
public class PartnerDao_Impl() : PartnerDao() {

  /**
   * One converter instance is shared by every row this DAO maps. It is reached through the
   * __functionImpl parameter, not through this.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  // Runs the prepared query and maps its single row to a Partner; throws when no row is found.
  private fun getLocalPartnerWithId(
    _sql: String,
    cardNumber: String,
    partnerId: Int,
    __functionImpl: PartnerDao_Impl,
    _connection: SQLiteConnection
  ): Partner {
    // The statement is closed in the finally block on every path, including a missing column, an
    // empty result or a converter throwing.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // Bind positions start at 1 and must match the placeholder order in the SQL. The first
      // placeholder gets the card number and the second gets the partner id.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // The Int id is widened to Long because the statement binds integers only as 64-bit values.
      _stmt.bindLong(_argIndex, partnerId.toLong())
      // Column positions are looked up by name once, before any row is read, so the column order
      // in the SQL does not matter. A column missing from the result makes this throw before the
      // first step.
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPartnerGroup: Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfStoreGroupId: Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfTopPartner: Int = getColumnIndexOrThrow(_stmt, "topPartner")
      val _columnIndexOfExternalView: Int = getColumnIndexOrThrow(_stmt, "externalView")
      val _columnIndexOfPartnerURL: Int = getColumnIndexOrThrow(_stmt, "partnerURL")
      val _columnIndexOfPartnerURLText: Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
      val _columnIndexOfShowInStoreFinder: Int = getColumnIndexOrThrow(_stmt, "showInStoreFinder")
      val _columnIndexOfIncentiveBasicHeadline: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
      val _columnIndexOfStoreGroups: Int = getColumnIndexOrThrow(_stmt, "storeGroups")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfImgLogo: Int = getColumnIndexOrThrow(_stmt, "imgLogo")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfCardMotifKey: Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
      val _columnIndexOfCardMotifImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardMotifImageUrl")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: Partner
      // Only the first row is read. Any further rows the query returns are ignored.
      if (_stmt.step()) {
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // Only the card number goes through the constructor. Every other field is assigned
        // afterwards from its own column, so a new column needs both a lookup above and an
        // assignment here.
        _result = Partner(_tmpCardNumber)
        // The 64-bit value is narrowed with toInt, which keeps only the low 32 bits. For example,
        // 4294967297 reads back as 1.
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        // Only the columns guarded by isNull can yield null here. The other text columns are read
        // directly with getText.
        if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
          _result.partnerGroup = null
        } else {
          _result.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
        }
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _result.partnerSubgroup = null
        } else {
          _result.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
          _result.storeGroupId = null
        } else {
          _result.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
        }
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        // The stored text is turned into the partner type by the shared converter instance, so the
        // stored text has to be one the converter accepts.
        _result.type = __functionImpl.__databaseConverters.toPartnerType(_tmp)
        _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
        // The order value is narrowed with toInt like the other integer columns.
        _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        // The flag is stored as an integer. Any nonzero value reads as true, so 1 and 2 both give
        // true and only 0 gives false.
        _result.topPartner = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _result.externalView = _tmp_2 != 0
        _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _result.showInStoreFinder = _tmp_3 != 0
        _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        // A NULL column is passed to the converter as null rather than skipped, so the converter
        // decides what list, if any, an empty column becomes.
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _result.assignedOnlineShopSpecials =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _result
            .assignedCategoriesOnlinePartner =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _result.storeGroups = __functionImpl.__databaseConverters.stringToStringList(_tmp_8)
        _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _result.headline = _stmt.getText(_columnIndexOfHeadline)
        _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        // The card motif key and image URL are the only nullable columns after the store groups.
        // Both keep null when the column is NULL.
        if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
          _result.cardMotifKey = null
        } else {
          _result.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
        }
        if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
          _result.cardMotifImageUrl = null
        } else {
          _result.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
        }
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _result.isFavorite = _tmp_9 != 0
        // The item type is also narrowed from Long with toInt.
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        // error throws IllegalStateException, so callers see an exception rather than null when no
        // row matches.
        error(message = "The query result was empty, but expected a single row to return a NON-NULL object of type <de.zennofen.app.repositories.dc.repositories.partner.Partner>.")
      }
      // The try expression yields the mapped Partner, and the finally block closes the statement
      // before the value is returned.
      _result
    } finally {
      _stmt.close()
    }
  }

  // Runs the prepared query and maps every row to a Partner.
  private fun getLocalStorePartnerList(
    _sql: String,
    cardNumber: String,
    storeGroup: String,
    __functionImpl: PartnerDao_Impl,
    _connection: SQLiteConnection
  ): List<Partner> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // Placeholder order matters here too. The card number goes to the first placeholder and the
      // store group text to the second.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      _stmt.bindText(_argIndex, storeGroup)
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPartnerGroup: Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfStoreGroupId: Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfTopPartner: Int = getColumnIndexOrThrow(_stmt, "topPartner")
      val _columnIndexOfExternalView: Int = getColumnIndexOrThrow(_stmt, "externalView")
      val _columnIndexOfPartnerURL: Int = getColumnIndexOrThrow(_stmt, "partnerURL")
      val _columnIndexOfPartnerURLText: Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
      val _columnIndexOfShowInStoreFinder: Int = getColumnIndexOrThrow(_stmt, "showInStoreFinder")
      val _columnIndexOfIncentiveBasicHeadline: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
      val _columnIndexOfStoreGroups: Int = getColumnIndexOrThrow(_stmt, "storeGroups")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfImgLogo: Int = getColumnIndexOrThrow(_stmt, "imgLogo")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfCardMotifKey: Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
      val _columnIndexOfCardMotifImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardMotifImageUrl")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Partner> = mutableListOf<Partner>()
      // Each step produces one Partner, appended in the order the query returns rows. When there
      // are no rows the loop never runs.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
        // As above, toInt keeps only the low 32 bits of the stored id.
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
          _item.partnerGroup = null
        } else {
          _item.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
        }
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
          _item.storeGroupId = null
        } else {
          _item.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
        }
        // The type column is read without a null check, and the text goes straight to the
        // converter just as in the single-row method.
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        _item.type = __functionImpl.__databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        // Nonzero means true, matching the single-row mapping.
        _item.topPartner = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _item.externalView = _tmp_2 != 0
        _item.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _item.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _item.showInStoreFinder = _tmp_3 != 0
        _item.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _item.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _item.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _item.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        // A NULL column still reaches the converter, as null.
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _item.assignedOnlineShopSpecials =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item
            .assignedCategoriesOnlinePartner =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = __functionImpl.__databaseConverters.stringToStringList(_tmp_8)
        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.headline = _stmt.getText(_columnIndexOfHeadline)
        _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _item.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _item.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
          _item.cardMotifKey = null
        } else {
          _item.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
        }
        if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
          _item.cardMotifImageUrl = null
        } else {
          _item.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
        }
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _item.isFavorite = _tmp_9 != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        // Each item is fully populated before it is added, so the list never holds a half-filled
        // Partner.
        _result.add(_item)
      }
      // An empty result gives an empty list rather than an error, unlike the single-row lookup
      // above.
      _result
    } finally {
      // The statement is closed even if mapping a later row throws. In that case the rows already
      // collected are discarded along with the exception.
      _stmt.close()
    }
  }
}
