package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

/**
 * Maps partner rows from a SQLite connection into Partner objects, resolving each column by name
 * and running type and list columns through DatabaseConverters.
 */
class PartnerDao_Impl : PartnerDao() {
  /**
   * One converter instance per DAO, shared by every query below for the partner type and the
   * string-list columns.
   */
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Returns the first matching row, or null when the statement yields no rows. Any further rows
   * are left unread. The SQL must have exactly two placeholders, filled with arg0 and arg1 in that
   * order.
   */
  private fun queryLocalPartnerLikePartnerName(
    sql: String,
    arg0: String,
    arg1: String,
    impl: PartnerDao_Impl,
    connection: SQLiteConnection,
  ): Partner? {
    // The statement is closed in the finally block on every path, including when a column lookup
    // or a converter throws.
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // Bind positions are 1-based: arg0 fills the first placeholder and arg1 the second.
      stmt.bindText(1, arg0)
      stmt.bindText(2, arg1)
      // Indexes are looked up by name once, before any row is read. A column missing from the
      // result set throws here, so the query must select every Partner column, not only a subset.
      val columnCardNumber: Int =
          getColumnIndexOrThrow(stmt, "cardNumber")
      val columnId: Int =
          getColumnIndexOrThrow(stmt, "id")
      val columnPublicPartnerId: Int =
          getColumnIndexOrThrow(stmt, "publicPartnerId")
      val columnPartnerGroup: Int =
          getColumnIndexOrThrow(stmt, "partnerGroup")
      val columnPartnerSubgroup: Int =
          getColumnIndexOrThrow(stmt, "partnerSubgroup")
      val columnStoreGroupId: Int =
          getColumnIndexOrThrow(stmt, "storeGroupId")
      val columnType: Int =
          getColumnIndexOrThrow(stmt, "type")
      val columnSource: Int =
          getColumnIndexOrThrow(stmt, "source")
      val columnOrder: Int =
          getColumnIndexOrThrow(stmt, "order")
      val columnTopPartner: Int =
          getColumnIndexOrThrow(stmt, "topPartner")
      val columnExternalView: Int =
          getColumnIndexOrThrow(stmt, "externalView")
      val columnPartnerURL: Int =
          getColumnIndexOrThrow(stmt, "partnerURL")
      val columnPartnerURLText: Int =
          getColumnIndexOrThrow(stmt, "partnerURLText")
      val columnShowInStoreFinder: Int =
          getColumnIndexOrThrow(stmt, "showInStoreFinder")
      val columnIncentiveBasicHeadline: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicHeadline")
      val columnIncentiveBasicText: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicText")
      val columnIncentiveBasicPoints: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicPoints")
      val columnIncentiveBasicAction: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicAction")
      val columnAssignedOnlineShopSpecials: Int =
          getColumnIndexOrThrow(stmt, "assignedOnlineShopSpecials")
      val columnAssignedCategoriesOnlinePartner: Int =
          getColumnIndexOrThrow(stmt, "assignedCategoriesOnlinePartner")
      val columnCategorySortKeyStandard: Int =
          getColumnIndexOrThrow(stmt, "categorySortKeyStandard")
      val columnCategorySortKeySpecials: Int =
          getColumnIndexOrThrow(stmt, "categorySortKeySpecials")
      val columnStoreGroups: Int =
          getColumnIndexOrThrow(stmt, "storeGroups")
      val columnPartnerName: Int =
          getColumnIndexOrThrow(stmt, "partnerName")
      val columnHeadline: Int =
          getColumnIndexOrThrow(stmt, "headline")
      val columnShortDescription: Int =
          getColumnIndexOrThrow(stmt, "shortDescription")
      val columnLongDescription: Int =
          getColumnIndexOrThrow(stmt, "longDescription")
      val columnImgLogo: Int =
          getColumnIndexOrThrow(stmt, "imgLogo")
      val columnAffiliateURLApp: Int =
          getColumnIndexOrThrow(stmt, "affiliateURLApp")
      val columnAffiliateURLWeb: Int =
          getColumnIndexOrThrow(stmt, "affiliateURLWeb")
      val columnCardMotifKey: Int =
          getColumnIndexOrThrow(stmt, "cardMotifKey")
      val columnCardMotifImageUrl: Int =
          getColumnIndexOrThrow(stmt, "cardMotifImageUrl")
      val columnIsFavorite: Int =
          getColumnIndexOrThrow(stmt, "isFavorite")
      val columnItemType: Int =
          getColumnIndexOrThrow(stmt, "itemType")
      val _result: Partner?
      if (stmt.step()) {
        val _tmpCardNumber: String
        _tmpCardNumber = stmt.getText(columnCardNumber)
        // The card number is passed to the constructor, and every other field is assigned
        // afterwards. That makes cardNumber the one column that must be present and readable
        // before anything else.
        _result = Partner(_tmpCardNumber)
        // Integer columns are read as Long and narrowed to Int, so stored values must lie within
        // the Int range to come back unchanged.
        _result.id = stmt.getLong(columnId).toInt()
        _result.publicPartnerId = stmt.getText(columnPublicPartnerId)
        // Only columns checked with isNull may hold NULL. The other getText columns are read
        // directly, so they must be non-null in stored rows.
        if (stmt.isNull(columnPartnerGroup)) {
          _result.partnerGroup = null
        } else {
          _result.partnerGroup = stmt.getText(columnPartnerGroup)
        }
        if (stmt.isNull(columnPartnerSubgroup)) {
          _result.partnerSubgroup = null
        } else {
          _result.partnerSubgroup = stmt.getText(columnPartnerSubgroup)
        }
        if (stmt.isNull(columnStoreGroupId)) {
          _result.storeGroupId = null
        } else {
          _result.storeGroupId = stmt.getText(columnStoreGroupId)
        }
        val _tmp: String
        _tmp = stmt.getText(columnType)
        // The stored type text must be a value toPartnerType accepts, since it is read without a
        // null check.
        _result.type = impl.databaseConverters.toPartnerType(_tmp)
        _result.source = stmt.getLong(columnSource).toInt()
        _result.order = stmt.getLong(columnOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = stmt.getLong(columnTopPartner).toInt()
        // Flags are stored as integers, and any non-zero value becomes true. For example, 1 or 2
        // gives true and 0 gives false.
        _result.topPartner = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = stmt.getLong(columnExternalView).toInt()
        _result.externalView = _tmp_2 != 0
        _result.partnerURL = stmt.getText(columnPartnerURL)
        _result.partnerURLText = stmt.getText(columnPartnerURLText)
        val _tmp_3: Int
        _tmp_3 = stmt.getLong(columnShowInStoreFinder).toInt()
        _result.showInStoreFinder = _tmp_3 != 0
        _result.incentiveBasicHeadline = stmt.getText(columnIncentiveBasicHeadline)
        _result.incentiveBasicText = stmt.getText(columnIncentiveBasicText)
        _result.incentiveBasicPoints = stmt.getText(columnIncentiveBasicPoints)
        _result.incentiveBasicAction = stmt.getText(columnIncentiveBasicAction)
        // A NULL list column is passed to the converter as null rather than skipped, so what an
        // absent list becomes is decided by stringToStringList.
        val _tmp_4: String?
        if (stmt.isNull(columnAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = stmt.getText(columnAssignedOnlineShopSpecials)
        }
        _result.assignedOnlineShopSpecials = impl.databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (stmt.isNull(columnAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = stmt.getText(columnAssignedCategoriesOnlinePartner)
        }
        _result.assignedCategoriesOnlinePartner = impl.databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (stmt.isNull(columnCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = stmt.getText(columnCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard = impl.databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (stmt.isNull(columnCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = stmt.getText(columnCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials = impl.databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (stmt.isNull(columnStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = stmt.getText(columnStoreGroups)
        }
        _result.storeGroups = impl.databaseConverters.stringToStringList(_tmp_8)
        _result.partnerName = stmt.getText(columnPartnerName)
        _result.headline = stmt.getText(columnHeadline)
        _result.shortDescription = stmt.getText(columnShortDescription)
        _result.longDescription = stmt.getText(columnLongDescription)
        _result.imgLogo = stmt.getText(columnImgLogo)
        _result.affiliateURLApp = stmt.getText(columnAffiliateURLApp)
        _result.affiliateURLWeb = stmt.getText(columnAffiliateURLWeb)
        if (stmt.isNull(columnCardMotifKey)) {
          _result.cardMotifKey = null
        } else {
          _result.cardMotifKey = stmt.getText(columnCardMotifKey)
        }
        if (stmt.isNull(columnCardMotifImageUrl)) {
          _result.cardMotifImageUrl = null
        } else {
          _result.cardMotifImageUrl = stmt.getText(columnCardMotifImageUrl)
        }
        val _tmp_9: Int
        _tmp_9 = stmt.getLong(columnIsFavorite).toInt()
        _result.isFavorite = _tmp_9 != 0
        // itemType is copied as a raw Int with no conversion or range check.
        _result.itemType = stmt.getLong(columnItemType).toInt()
      } else {
        _result = null
      }
      return _result
    } finally {
      stmt.close()
    }
  }

  /**
   * Returns the first column of every row as text, in the order the statement yields them, or an
   * empty list when nothing matches. The SQL must have one placeholder and select the wanted
   * string column first.
   */
  private fun queryLocalPartnerList(
    sql: String,
    arg: String,
    connection: SQLiteConnection,
  ): List<String> {
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      stmt.bindText(1, arg)
      val _result: MutableList<String> = mutableListOf()
      while (stmt.step()) {
        val _item: String
        // Column positions here are 0-based, unlike the 1-based bind index above, so 0 is the
        // first selected column.
        _item = stmt.getText(0)
        _result.add(_item)
      }
      return _result
    } finally {
      stmt.close()
    }
  }

  /**
   * Same mapping as queryLocalPartnerLikePartnerName, but collects every row instead of the first.
   * An empty result gives an empty list, not null.
   */
  private fun queryLocalPartnerListByPartnerName(
    sql: String,
    arg0: String,
    arg1: String,
    impl: PartnerDao_Impl,
    connection: SQLiteConnection,
  ): List<Partner> {
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      stmt.bindText(1, arg0)
      stmt.bindText(2, arg1)
      // Indexes are resolved once and reused for every row. The selected column set must therefore
      // stay the same across all rows, which a single statement guarantees.
      val columnCardNumber: Int =
          getColumnIndexOrThrow(stmt, "cardNumber")
      val columnId: Int =
          getColumnIndexOrThrow(stmt, "id")
      val columnPublicPartnerId: Int =
          getColumnIndexOrThrow(stmt, "publicPartnerId")
      val columnPartnerGroup: Int =
          getColumnIndexOrThrow(stmt, "partnerGroup")
      val columnPartnerSubgroup: Int =
          getColumnIndexOrThrow(stmt, "partnerSubgroup")
      val columnStoreGroupId: Int =
          getColumnIndexOrThrow(stmt, "storeGroupId")
      val columnType: Int =
          getColumnIndexOrThrow(stmt, "type")
      val columnSource: Int =
          getColumnIndexOrThrow(stmt, "source")
      val columnOrder: Int =
          getColumnIndexOrThrow(stmt, "order")
      val columnTopPartner: Int =
          getColumnIndexOrThrow(stmt, "topPartner")
      val columnExternalView: Int =
          getColumnIndexOrThrow(stmt, "externalView")
      val columnPartnerURL: Int =
          getColumnIndexOrThrow(stmt, "partnerURL")
      val columnPartnerURLText: Int =
          getColumnIndexOrThrow(stmt, "partnerURLText")
      val columnShowInStoreFinder: Int =
          getColumnIndexOrThrow(stmt, "showInStoreFinder")
      val columnIncentiveBasicHeadline: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicHeadline")
      val columnIncentiveBasicText: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicText")
      val columnIncentiveBasicPoints: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicPoints")
      val columnIncentiveBasicAction: Int =
          getColumnIndexOrThrow(stmt, "incentiveBasicAction")
      val columnAssignedOnlineShopSpecials: Int =
          getColumnIndexOrThrow(stmt, "assignedOnlineShopSpecials")
      val columnAssignedCategoriesOnlinePartner: Int =
          getColumnIndexOrThrow(stmt, "assignedCategoriesOnlinePartner")
      val columnCategorySortKeyStandard: Int =
          getColumnIndexOrThrow(stmt, "categorySortKeyStandard")
      val columnCategorySortKeySpecials: Int =
          getColumnIndexOrThrow(stmt, "categorySortKeySpecials")
      val columnStoreGroups: Int =
          getColumnIndexOrThrow(stmt, "storeGroups")
      val columnPartnerName: Int =
          getColumnIndexOrThrow(stmt, "partnerName")
      val columnHeadline: Int =
          getColumnIndexOrThrow(stmt, "headline")
      val columnShortDescription: Int =
          getColumnIndexOrThrow(stmt, "shortDescription")
      val columnLongDescription: Int =
          getColumnIndexOrThrow(stmt, "longDescription")
      val columnImgLogo: Int =
          getColumnIndexOrThrow(stmt, "imgLogo")
      val columnAffiliateURLApp: Int =
          getColumnIndexOrThrow(stmt, "affiliateURLApp")
      val columnAffiliateURLWeb: Int =
          getColumnIndexOrThrow(stmt, "affiliateURLWeb")
      val columnCardMotifKey: Int =
          getColumnIndexOrThrow(stmt, "cardMotifKey")
      val columnCardMotifImageUrl: Int =
          getColumnIndexOrThrow(stmt, "cardMotifImageUrl")
      val columnIsFavorite: Int =
          getColumnIndexOrThrow(stmt, "isFavorite")
      val columnItemType: Int =
          getColumnIndexOrThrow(stmt, "itemType")
      // Rows are appended in the order the statement returns them. No de-duplication is done, so
      // repeated rows appear repeatedly.
      val _result: MutableList<Partner> = mutableListOf()
      while (stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = stmt.getText(columnCardNumber)
        // A new Partner is built per row, so list entries never share state.
        _item = Partner(_tmpCardNumber)
        _item.id = stmt.getLong(columnId).toInt()
        _item.publicPartnerId = stmt.getText(columnPublicPartnerId)
        if (stmt.isNull(columnPartnerGroup)) {
          _item.partnerGroup = null
        } else {
          _item.partnerGroup = stmt.getText(columnPartnerGroup)
        }
        if (stmt.isNull(columnPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = stmt.getText(columnPartnerSubgroup)
        }
        if (stmt.isNull(columnStoreGroupId)) {
          _item.storeGroupId = null
        } else {
          _item.storeGroupId = stmt.getText(columnStoreGroupId)
        }
        val _tmp: String
        _tmp = stmt.getText(columnType)
        // As in the single-row query, type must be non-null text that toPartnerType accepts.
        _item.type = impl.databaseConverters.toPartnerType(_tmp)
        _item.source = stmt.getLong(columnSource).toInt()
        _item.order = stmt.getLong(columnOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = stmt.getLong(columnTopPartner).toInt()
        _item.topPartner = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = stmt.getLong(columnExternalView).toInt()
        _item.externalView = _tmp_2 != 0
        _item.partnerURL = stmt.getText(columnPartnerURL)
        _item.partnerURLText = stmt.getText(columnPartnerURLText)
        val _tmp_3: Int
        _tmp_3 = stmt.getLong(columnShowInStoreFinder).toInt()
        _item.showInStoreFinder = _tmp_3 != 0
        _item.incentiveBasicHeadline = stmt.getText(columnIncentiveBasicHeadline)
        _item.incentiveBasicText = stmt.getText(columnIncentiveBasicText)
        _item.incentiveBasicPoints = stmt.getText(columnIncentiveBasicPoints)
        _item.incentiveBasicAction = stmt.getText(columnIncentiveBasicAction)
        val _tmp_4: String?
        if (stmt.isNull(columnAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = stmt.getText(columnAssignedOnlineShopSpecials)
        }
        // A NULL list column reaches the converter as null, and the converter alone decides the
        // resulting value.
        _item.assignedOnlineShopSpecials = impl.databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (stmt.isNull(columnAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = stmt.getText(columnAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = impl.databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (stmt.isNull(columnCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = stmt.getText(columnCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = impl.databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (stmt.isNull(columnCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = stmt.getText(columnCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = impl.databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (stmt.isNull(columnStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = stmt.getText(columnStoreGroups)
        }
        _item.storeGroups = impl.databaseConverters.stringToStringList(_tmp_8)
        _item.partnerName = stmt.getText(columnPartnerName)
        _item.headline = stmt.getText(columnHeadline)
        _item.shortDescription = stmt.getText(columnShortDescription)
        _item.longDescription = stmt.getText(columnLongDescription)
        _item.imgLogo = stmt.getText(columnImgLogo)
        _item.affiliateURLApp = stmt.getText(columnAffiliateURLApp)
        _item.affiliateURLWeb = stmt.getText(columnAffiliateURLWeb)
        if (stmt.isNull(columnCardMotifKey)) {
          _item.cardMotifKey = null
        } else {
          _item.cardMotifKey = stmt.getText(columnCardMotifKey)
        }
        if (stmt.isNull(columnCardMotifImageUrl)) {
          _item.cardMotifImageUrl = null
        } else {
          _item.cardMotifImageUrl = stmt.getText(columnCardMotifImageUrl)
        }
        val _tmp_9: Int
        _tmp_9 = stmt.getLong(columnIsFavorite).toInt()
        _item.isFavorite = _tmp_9 != 0
        _item.itemType = stmt.getLong(columnItemType).toInt()
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing runs even if mapping a later row throws. In that case the rows collected so far
      // are discarded along with the exception.
      stmt.close()
    }
  }
}
