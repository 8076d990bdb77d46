package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

// Room implementation of PartnerDao. The private helpers below run a prepared query on a
// connection and map the result rows into Partner objects, one for a list of partners of a type
// and one for a single partner looked up by card number and id.
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "ReplaceJavaStaticMethodWithKotlinAnalog")
class PartnerDao_Impl : PartnerDao() {
  /**
   * One converter instance is shared by both readers. It turns PartnerType to text and back and
   * turns list columns into string lists.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs _sql with the partner type bound as its only argument and maps every result row to a
   * Partner. If no rows match, the result is an empty list, not null. The converters are reached
   * through dao_Impl rather than this.
   */
  private fun readPartnerListWithCards(
    _sql: String,
    dao_Impl: PartnerDao_Impl,
    type: PartnerType,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // The statement is closed in the finally block, so it is released even when binding, a column
    // lookup or a converter throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indexes start at 1. The SQL must contain exactly one placeholder, and it
      // takes the type as the text produced by fromPartnerType.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, dao_Impl.__databaseConverters.fromPartnerType(type))
      // Column indexes are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if the query does not return a column with exactly that name, so the SQL must
      // select every column listed here.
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
      val _columnIndexOfIncentiveBasicHeadline: Int =
          getColumnIndexOrThrow(_stmt, "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int =
          getColumnIndexOrThrow(_stmt, "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int =
          getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int =
          getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int =
          getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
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
      // The database column is named "isFavorite". Only the local variable drops the "is", so a
      // rename has to follow the column name.
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Partner> = mutableListOf()
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // The card number comes from the row and goes into the constructor. Every other field is
        // set afterwards on the created object.
        _item = Partner(_tmpCardNumber)
        // getLong(...).toInt() keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1)
        // becomes id 1. The same truncation applies to source, order and itemType.
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        // Only the columns checked with isNull can come back as null. Text columns read directly
        // with getText, such as publicPartnerId or partnerName, have no null check.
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
        // The type is read without an isNull check and turned back with toPartnerType. The stored
        // text therefore has to be a form that fromPartnerType writes, the same form used for
        // binding above.
        _item.type = dao_Impl.__databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        // Booleans are stored as integers and any nonzero value reads as true, so 2 gives true.
        // The value is cut to Int first, so 4294967296 (2^32) becomes 0 and reads as false.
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
        // A NULL list column reaches stringToStringList as null rather than as text. Whatever the
        // converter returns for null becomes the property value.
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _item.assignedOnlineShopSpecials =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = dao_Impl.__databaseConverters.stringToStringList(_tmp_8)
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
        _tmp_9 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _item.isFavorite = _tmp_9 != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        // Partners are added in the order the query returns rows. Any sorting has to happen in the
        // SQL.
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs _sql with the card number and partner id bound and maps at most one row. It returns null
   * when the query yields no row.
   */
  private fun readPartnerWithId(
    _sql: String,
    cardNumber: String,
    partnerId: Int,
    dao_Impl: PartnerDao_Impl,
    _connection: SQLiteConnection,
  ): Partner? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      // The card number is bound to the first placeholder and the partner id to the second, so the
      // SQL has to use them in that order.
      _argIndex = 2
      _stmt.bindLong(_argIndex, partnerId.toLong())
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
      val _columnIndexOfIncentiveBasicHeadline: Int =
          getColumnIndexOrThrow(_stmt, "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int =
          getColumnIndexOrThrow(_stmt, "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int =
          getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int =
          getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int =
          getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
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
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: Partner?
      if (_stmt.step()) {
        val _result_1: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _result_1 = Partner(_tmpCardNumber)
        // As in the list reader, the stored id is truncated to its low 32 bits by toInt().
        _result_1.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result_1.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
          _result_1.partnerGroup = null
        } else {
          _result_1.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
        }
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _result_1.partnerSubgroup = null
        } else {
          _result_1.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
          _result_1.storeGroupId = null
        } else {
          _result_1.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
        }
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        // Type is read without a null check and converted with toPartnerType, the same way as in
        // the list reader.
        _result_1.type = dao_Impl.__databaseConverters.toPartnerType(_tmp)
        _result_1.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result_1.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        // Any nonzero integer reads as true here, after truncation to Int.
        _result_1.topPartner = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _result_1.externalView = _tmp_2 != 0
        _result_1.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _result_1.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _result_1.showInStoreFinder = _tmp_3 != 0
        _result_1.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _result_1.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _result_1.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _result_1.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _result_1.assignedOnlineShopSpecials =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _result_1.assignedCategoriesOnlinePartner =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _result_1.categorySortKeyStandard =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _result_1.categorySortKeySpecials =
            dao_Impl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _result_1.storeGroups = dao_Impl.__databaseConverters.stringToStringList(_tmp_8)
        _result_1.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _result_1.headline = _stmt.getText(_columnIndexOfHeadline)
        _result_1.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _result_1.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _result_1.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _result_1.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _result_1.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
          _result_1.cardMotifKey = null
        } else {
          _result_1.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
        }
        if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
          _result_1.cardMotifImageUrl = null
        } else {
          _result_1.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
        }
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _result_1.isFavorite = _tmp_9 != 0
        _result_1.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result = _result_1
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closed in finally whether a row was found, none was found, or mapping threw.
      _stmt.close()
    }
  }
}
