/*
 * Stores Banner rows in a Room database and reads them back through prepared SQLite statements.
 * The constructor keeps the database and builds one insert adapter. Its bind step maps each Banner
 * field to one of eleven statement parameters, turning the uuid into a blob and the partner name
 * list into text through a shared DatabaseConverters instance. Every read method runs one fixed
 * SELECT on a read-only connection, finds columns by name, and rebuilds each row into a fresh
 * Banner with the reverse conversions; the reads differ only in their SQL. insert and clearTable
 * run as writes inside a transaction, and nothing is cached, so each call sees the table as it is
 * at that moment.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Implements BannerDao over a RoomDatabase supplied by the caller. All fourteen read methods share
 * one body shape and differ only in the position filter, the form of the expiry test and the
 * presence of ORDER BY. A change to the Banner columns must therefore be made in the insert
 * adapter and in every read loop alike, with column names and parameter indices kept in step.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class BannerDao_Impl(
  __db: RoomDatabase,
) : BannerDao() {
  /**
   * Source of connections for every method. It is set once in init from the constructor parameter
   * of the same name, and each call borrows a connection from it through performBlocking instead
   * of holding one open.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by the insert adapter and all read loops, and partnerNames
   * passes through it in both directions. Any change to its text format must keep
   * stringToStringList able to read what stringListToString wrote, or rows stored earlier will
   * decode differently.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Built once in init and reused by every insert call; it holds both the INSERT text and the rule
   * for placing a Banner's fields into that statement.
   */
  private val __insertAdapterOfBanner: EntityInsertAdapter<Banner>
  init {
    // The constructor parameter shadows the field, so the explicit this. is needed. The field has
    // no initializer, so it must be assigned here before any method runs.
    this.__db = __db
    this.__insertAdapterOfBanner = object : EntityInsertAdapter<Banner>() {
      // With INSERT OR REPLACE, a Banner that collides with an existing row on a primary or unique
      // key replaces that row instead of raising a constraint error. Inserting a banner whose key
      // is already present therefore updates it. The eleven placeholders follow the order of the
      // column list, and bind below must use the same 1-based indices.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Banner` (`uuid`,`imageUrl`,`imageWidth`,`imageHeight`,`targetUrl`,`adZone`,`partnerNames`,`position`,`priority`,`validTo`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Called by the adapter once per Banner, with the statement already prepared from
      // createQuery. Each index here must match its column's place in that text; for example,
      // index 7 is partnerNames and index 10 is validTo.
      protected override fun bind(statement: SQLiteStatement, entity: Banner) {
        // The UUID is stored as a byte blob. Every reader turns it back with convertByteToUUID, so
        // both ends must keep using this pair of helpers for the values to round-trip.
        statement.bindBlob(1, convertUUIDToByte(entity.uuid))
        statement.bindText(2, entity.imageUrl)
        // Width and height are Int fields bound through the 64-bit bindLong; the readers narrow
        // them back with toInt, so any Int value survives the round trip unchanged.
        statement.bindLong(3, entity.imageWidth.toLong())
        statement.bindLong(4, entity.imageHeight.toLong())
        // Copied into a local before the null test so the check and the bind use one read of the
        // property. A null targetUrl is stored as SQL NULL, which the readers detect with isNull
        // and turn back into null.
        val _tmpTargetUrl: String? = entity.targetUrl
        if (_tmpTargetUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTargetUrl)
        }
        // adZone follows the same nullable pattern at parameter 6, so an absent zone is stored as
        // NULL rather than as some placeholder text.
        val _tmpAdZone: String? = entity.adZone
        if (_tmpAdZone == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAdZone)
        }
        val _tmpPartnerNames: List<String>? = entity.partnerNames
        // The list is flattened to a single text value by the shared converter. When the converter
        // gives null, the column gets NULL, and a later read passes that NULL back into
        // stringToStringList rather than skipping the conversion.
        val _tmp: String? = __databaseConverters.stringListToString(_tmpPartnerNames)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        // position is the value every filtered read tests with = or BETWEEN, and priority serves
        // only as the second sort key in the ordered reads; both go in as 64-bit integers.
        statement.bindLong(8, entity.position.toLong())
        statement.bindLong(9, entity.priority.toLong())
        // validTo is stored as text exactly as the entity holds it, and null means no expiry:
        // every read keeps a row whose validTo is NULL. The reads parse the text in two ways,
        // DATETIME(validTo/1000, 'unixepoch') or DATETIME(validTo), so the stored format decides
        // which queries accept a row.
        val _tmpValidTo: String? = entity.validTo
        if (_tmpValidTo == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpValidTo)
        }
        // Last parameter, index 11. No filter in this class reads itemType; it is only copied back
        // into Banner.itemType by the reads.
        statement.bindLong(11, entity.itemType.toLong())
      }
    }
  }

  /**
   * Writes the whole list through the adapter, which binds and executes the prepared INSERT once
   * per element in list order. If the list repeats a key, the later element wins because of OR
   * REPLACE, and an empty list performs no insert.
   */
  public override fun insert(bannerList: MutableList<Banner>) {
    // false, true means not read-only and run inside a transaction, so the rows of one call are
    // committed together. If binding or inserting any element throws, the exception leaves the
    // block, the transaction is rolled back, and none of that call's rows are kept.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBanner.insert(_connection, bannerList)
    }
  }

  /**
   * Returns every unexpired banner at any position, in no guaranteed order. Unlike most reads, it
   * treats validTo as a count of milliseconds since the Unix epoch.
   */
  public override fun getAllBannerLocal(): List<Banner> {
    // validTo/1000 turns stored text such as '90000' into the number 90000 and divides it as an
    // integer, giving 90. 'unixepoch' then reads 90 as seconds after the epoch, and DATETIME
    // formats that as 'YYYY-MM-DD HH:MM:SS' text in UTC. That text compares correctly as a string
    // against datetime('now'), which is also UTC. Sub-second parts are dropped by the integer
    // division. Text that is not a number divides to 0, which lands at the epoch and so fails the
    // test. NULL validTo is kept by the first branch.
    val _sql: String = "SELECT * FROM Banner WHERE (validTo IS NULL OR datetime('now') <= DATETIME(validTo/1000, 'unixepoch'))"
    // true, false means a read-only connection with no explicit transaction. The call blocks the
    // calling thread until the lambda returns, and the lambda's list is what the method returns.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally ties the statement's life to this block: it is closed whether mapping
      // finishes or a column lookup or conversion throws.
      try {
        // Columns are found by name, not by their position in SELECT *, so the mapping stays
        // correct if the table's column order changes. A missing column makes
        // getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        // Starts empty, so a query that matches nothing returns an empty list, never null.
        val _result: MutableList<Banner> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        // Each row is consumed once and never revisited.
        while (_stmt.step()) {
          val _item: Banner
          // A new Banner is made for each row and filled field by field below, so no two list
          // entries share an instance.
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          // The uuid blob is read without a NULL check, and convertByteToUUID rebuilds the UUID
          // that convertUUIDToByte produced on insert.
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          // imageUrl is read without a NULL check, matching the insert side, which always binds it
          // as text.
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          // getLong followed by toInt keeps only the low 32 bits. A stored 300 comes back as 300,
          // but a stored 4294967596 (2^32 + 300) would also come back as 300. The same narrowing
          // applies to height, position, priority and itemType.
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          // isNull decides between null and getText, so a NULL column comes back as Kotlin null
          // and mirrors the bindNull on insert.
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          // The converter's result is copied into a new mutable list, so each Banner gets its own
          // list and editing it never touches another row's list. A NULL column is still handed to
          // stringToStringList, and whatever it returns is copied.
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          // validTo is handed back as the raw stored text, not a parsed date; the WHERE clause has
          // already decided whether the row counts as valid.
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        // The last expression of the try is the lambda's value, which performBlocking returns; the
        // finally block still runs first and closes the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same rows as getAllBannerLocal, with the same millisecond reading of validTo, but sorted by
   * position and then priority, both ascending.
   */
  public override fun getBannerLocal(): List<Banner> {
    // For example, rows (position 2, priority 5), (2, 1) and (0, 9) come back as (0, 9), (2, 1),
    // (2, 5): position decides first, and priority only orders rows that share a position.
    val _sql: String = "SELECT * FROM Banner WHERE (validTo IS NULL OR datetime('now') <= DATETIME(validTo/1000, 'unixepoch')) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved once per call, before the loop, and reused for every row, so each
        // row costs only its reads and conversions.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          // Appending in step order keeps the ORDER BY sequence in the returned list.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners whose position is exactly 14, in no guaranteed order. Here validTo
   * is parsed directly by DATETIME rather than as milliseconds.
   */
  public override fun getMysteryCodeBannerLocal(): List<Banner> {
    // DATETIME(validTo) accepts text in SQLite's date and time formats, such as 'YYYY-MM-DD
    // HH:MM:SS', and normalizes it to that form so it compares correctly as a string with
    // datetime('now'). Text without a time zone is taken as UTC, like 'now'. Text it cannot parse
    // yields NULL, which makes the comparison NULL, so the row is left out. Because the test is
    // <=, a validTo equal to the current second still passes.
    val _sql: String = "SELECT * FROM Banner WHERE position = 14 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo))"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          // With no ORDER BY, rows are appended in whatever order SQLite's plan yields, which can
          // change with indexes or table contents.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 15, 16 or 17, since BETWEEN includes both ends, sorted
   * by position and then priority.
   */
  public override fun getOfferistaBannerLocal(): List<Banner> {
    // Position is compared before priority, so a banner at position 17 with priority 0 still
    // follows one at position 15 with priority 9.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 15 AND 17 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 0 through 3, which is four position values, sorted by
   * position and then priority.
   */
  public override fun getCouponBannerLocal(): List<Banner> {
    // BETWEEN 0 AND 3 matches 0, 1, 2 and 3. A negative position is matched by none of the
    // position-filtered reads in this class, only by getAllBannerLocal and getBannerLocal.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 0 AND 3 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 31 through 44 inclusive, fourteen position values in
   * all, sorted by position and then priority.
   */
  public override fun getCouponListBannerLocal(): List<Banner> {
    // Positions 21 to 30 lie between the 18–20 range and this one and are matched by no
    // position-filtered read here. Such banners appear only through getAllBannerLocal and
    // getBannerLocal.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 31 AND 44 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners whose position is exactly 13, in no guaranteed order.
   */
  public override fun getDigitalCardBannerLocal(): List<Banner> {
    // Position 13 sits between the 4–12 range and the single position 14 of
    // getMysteryCodeBannerLocal, so this filter overlaps no other position filter in the class.
    val _sql: String = "SELECT * FROM Banner WHERE position = 13 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo))"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 4 through 12 without sorting them.
   */
  public override fun getPartnerBannerLocal(): List<Banner> {
    // This is the same WHERE clause as getPartnerBannerLocalSorted but with no ORDER BY, so the
    // two return the same set of rows, possibly in different orders.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 4 AND 12 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo))"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the same rows as getPartnerBannerLocal, ordered by position and then priority.
   */
  public override fun getPartnerBannerLocalSorted(): List<Banner> {
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 4 AND 12 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 7 through 12, sorted by position and then priority.
   */
  public override fun getPartnerTeaserLocal(): List<Banner> {
    // The range 7 to 12 is a subset of 4 to 12. An unexpired banner at position 9 is returned by
    // this method and by both 4–12 reads, while one at position 5 is returned only by the 4–12
    // reads.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 7 AND 12 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 18 through 20, sorted by position and then priority.
   */
  public override fun getPointsBannerLocal(): List<Banner> {
    // The expiry test runs against datetime('now') on every call. The same stored row can be
    // returned now and dropped on a later call once its validTo has passed, with no write to the
    // table in between.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 18 AND 20 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners whose position is exactly 70, in no guaranteed order.
   */
  public override fun getReceiptScannerBottomSheetBannerLocal(): List<Banner> {
    // Position 70 is outside every other position filter here, so these banners otherwise appear
    // only through getAllBannerLocal and getBannerLocal.
    val _sql: String = "SELECT * FROM Banner WHERE position = 70 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo))"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 48 through 50, sorted by position and then priority.
   */
  public override fun getReceiptScannerScansBannerLocal(): List<Banner> {
    // This range and the 45–47 range of getReceiptScannerOverviewBannerLocal are adjacent but do
    // not overlap: position 47 is returned only there, and position 48 only here.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 48 AND 50 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns unexpired banners at positions 45 through 47, sorted by position and then priority.
   */
  public override fun getReceiptScannerOverviewBannerLocal(): List<Banner> {
    // Two banners with the same position and the same priority come back in an order SQLite does
    // not define, because no third sort key is given.
    val _sql: String = "SELECT * FROM Banner WHERE position BETWEEN 45 AND 47 AND (validTo IS NULL OR datetime('now') <= DATETIME(validTo)) ORDER BY position, priority"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "targetUrl")
        val _columnIndexOfAdZone: Int = getColumnIndexOrThrow(_stmt, "adZone")
        val _columnIndexOfPartnerNames: Int = getColumnIndexOrThrow(_stmt, "partnerNames")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          _item = Banner()
          val _tmpUuid: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfUuid)
          _tmpUuid = convertByteToUUID(_tmp)
          _item.uuid = _tmpUuid
          _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          _item.imageWidth = _tmpImageWidth
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          _item.imageHeight = _tmpImageHeight
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          _item.targetUrl = _tmpTargetUrl
          val _tmpAdZone: String?
          if (_stmt.isNull(_columnIndexOfAdZone)) {
            _tmpAdZone = null
          } else {
            _tmpAdZone = _stmt.getText(_columnIndexOfAdZone)
          }
          _item.adZone = _tmpAdZone
          val _tmpPartnerNames: String?
          if (_stmt.isNull(_columnIndexOfPartnerNames)) {
            _tmpPartnerNames = null
          } else {
            _tmpPartnerNames = _stmt.getText(_columnIndexOfPartnerNames)
          }
          _item.partnerNames = __databaseConverters.stringToStringList(_tmpPartnerNames).toMutableList()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item.position = _tmpPosition
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item.priority = _tmpPriority
          val _tmpValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          _item.validTo = _tmpValidTo
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every Banner row, expired or not. The table itself remains, and later insert calls
   * write into it again.
   */
  public override fun clearTable() {
    val _sql: String = "DELETE FROM Banner"
    // Runs as a write inside a transaction, like insert. step runs the DELETE once, and use closes
    // the statement even if step throws. A clear followed by an insert made as two separate calls
    // is two commits, so a read running between them can see an empty table.
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list, so no converter has to be supplied from outside;
   * this class creates its own DatabaseConverters when its fields are initialized.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
