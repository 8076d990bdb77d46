package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

// Private helpers that run the partner queries on a connection and map each result row to a Partner.
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "LocalVariableName")
public class PartnerDao_Impl : PartnerDao() {
  /**
   * One converter instance serves both readers for the partner type and for the list-valued text
   * columns.
   */
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs the given query with the card number bound and maps each row to a Partner, reading every
   * column the entity stores.
   */
  private fun __readPartnerList(
    sql: String,
    cardNumber: String,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // The statement is closed in the finally block on every path, including when a column lookup
    // or a converter throws midway through the rows, so nothing is left open on the connection.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameters are numbered from 1, and only that first placeholder is bound here, so
      // the query text must take the card number as its first parameter.
      _stmt.bindText(_argIndex, cardNumber)
      // All column positions are resolved once, before stepping, and each lookup throws if the
      // query's result lacks that name. The query must therefore select every column listed here,
      // not a subset.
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
      val _result: MutableList<Partner> = mutableListOf()
      // step() returns false once the rows run out. A query matching no rows gives an empty list,
      // never null, and the list keeps the order the query returns.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        // Partner takes the card number in its constructor. Every other field is set after
        // construction, so the order of the assignments below carries no meaning.
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
        // The stored integer is read as a Long and narrowed to Int, which keeps only the low 32
        // bits. For example, 4294967297 (2^32 + 1) becomes 1.
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        // Only the columns guarded by isNull, like this one, are mapped to null. The plain text
        // columns are read directly with no null check.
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
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        // The type is stored as text and turned into a partner type by the shared converter. The
        // column is read without a null check.
        _item.type = databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        // Booleans are kept as integers. Any nonzero narrowed value reads as true, so 1 and 2 both
        // give true and only 0 gives false.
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
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        // A NULL column is passed on as null rather than skipped, so the converter decides what an
        // absent list becomes. The other four list columns below follow the same rule.
        _item.assignedOnlineShopSpecials = databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = databaseConverters.stringToStringList(_tmp_8)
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
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps rows the same way as __readPartnerList, differing only in the query text its caller
   * passes. A column added to Partner has to be read in both functions to stay mapped.
   */
  private fun __readPartnerListAll(
    sql: String,
    cardNumber: String,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // Closed in the finally block below on every path, as in __readPartnerList.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Binds the card number to the first parameter only, so the caller's query must take it
      // there.
      _stmt.bindText(_argIndex, cardNumber)
      // Each lookup throws if the result lacks the named column, so the query must return the full
      // column set.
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
      val _result: MutableList<Partner> = mutableListOf()
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
        // Narrowed from Long to Int, keeping only the low 32 bits, as in __readPartnerList.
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
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        _item.type = databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        // Nonzero means true, as with the other integer flags in this row.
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
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        // NULL list columns reach the converter as null here too.
        _item.assignedOnlineShopSpecials = databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = databaseConverters.stringToStringList(_tmp_8)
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
        _result.add(_item)
      }
      // An empty result gives an empty list. Rows keep the order the query returns.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
