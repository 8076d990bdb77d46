/*
 * Stores Partner objects in the SQLite table named Partner and reads them back, either once on the
 * calling thread or as LiveData that recomputes after the table changes. Writes go through the two
 * entity adapters built in init, or through inline UPDATE and DELETE statements, and each runs
 * inside performBlocking as a read-write transaction, while blocking reads use a read-only
 * connection without a transaction. The helpers that return Partner objects share one pattern:
 * prepare the SQL, bind arguments by 1-based position, look up the 34 column indexes by name, copy
 * each row into a new Partner, and close the statement in finally. The shared DatabaseConverters
 * instance turns the type column and the five list columns between text and objects in both
 * directions, so binding and reading must stay symmetric. The source column splits rows into a 0
 * group and a 1 group, which clearTable and clearGraphQLTable delete separately and several reads
 * filter on.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import kotlin.reflect.KClass

/**
 * Concrete DAO over one RoomDatabase. Each public override either hands a lambda to
 * performBlocking, which runs it at once on a pooled connection, or to the database's invalidation
 * tracker, which runs it whenever a LiveData needs a value. The private helpers below do the
 * statement work on whichever SQLiteConnection those calls pass in. All fields are vals set during
 * construction, so callers on different threads share only the database, the converter and the two
 * adapters.
 */
public class PartnerDao_Impl(
  __db: RoomDatabase,
) : PartnerDao() {
  /**
   * Backing field for the constructor argument of the same name. It is assigned once in init and
   * then serves as the target of every performBlocking call and as the owner of the invalidation
   * tracker that the LiveData queries register with.
   */
  private val __db: RoomDatabase

  /**
   * Single converter instance used by both adapters and by every row mapper. fromPartnerType with
   * toPartnerType, and stringListToString with stringToStringList, are used as pairs, so a value
   * written by one side can only be read back if the other side parses exactly what the first
   * produced.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Writes whole Partner objects with the INSERT OR REPLACE statement below. insert(list) hands it
   * the whole list on one connection inside one transaction.
   */
  private val __insertAdapterOfPartner: EntityInsertAdapter<Partner>

  /**
   * Rewrites every column of the row whose id equals the given Partner's id. update(partner) uses
   * it, and its handle call reports how many rows changed.
   */
  private val __updateAdapterOfPartner: EntityDeleteOrUpdateAdapter<Partner>

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so
   * __databaseConverters already holds its instance when the adapters below are created. The
   * adapters only read it later, inside bind. __db and both adapters are vals without
   * initializers, so this block is the one place they get their values.
   */
  init {
    this.__db = __db
    // The insert adapter is an anonymous subclass; its query text and its bind method must agree
    // on column order, because nothing else links a placeholder to a property.
    this.__insertAdapterOfPartner = object : EntityInsertAdapter<Partner>() {
      // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
      // constraint removes the old row and inserts the new one instead of failing. The column list
      // fixes the placeholder numbering: the n-th name is filled by bind index n. For example,
      // `type` is the 7th name and is bound at index 7, and `itemType` is the 34th.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Partner` (`cardNumber`,`id`,`publicPartnerId`,`partnerGroup`,`partnerSubgroup`,`storeGroupId`,`type`,`source`,`order`,`topPartner`,`externalView`,`partnerURL`,`partnerURLText`,`showInStoreFinder`,`incentiveBasicHeadline`,`incentiveBasicText`,`incentiveBasicPoints`,`incentiveBasicAction`,`assignedOnlineShopSpecials`,`assignedCategoriesOnlinePartner`,`categorySortKeyStandard`,`categorySortKeySpecials`,`storeGroups`,`partnerName`,`headline`,`shortDescription`,`longDescription`,`imgLogo`,`affiliateURLApp`,`affiliateURLWeb`,`cardMotifKey`,`cardMotifImageUrl`,`isFavorite`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 34 placeholders in the order of the column list above. Nullable properties are
      // tested first and written with bindNull, so a missing value becomes SQL NULL. The readers
      // later detect NULL with isNull and turn it back into Kotlin null.
      protected override fun bind(statement: SQLiteStatement, entity: Partner) {
        // cardNumber is non-null and is the constructor argument of Partner on the read side, so
        // every stored row needs it.
        statement.bindText(1, entity.cardNumber)
        // The Int id is widened to Long for bindLong. The readers narrow it again with toInt, so
        // any Int written here comes back unchanged.
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.publicPartnerId)
        // Copying the property into a local lets the null test and the bind see the same value and
        // gives a smart cast to String. partnerGroup, partnerSubgroup and storeGroupId are the
        // three nullable text columns among the first six.
        val _tmpPartnerGroup: String? = entity.partnerGroup
        if (_tmpPartnerGroup == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPartnerGroup)
        }
        // partnerSubgroup may be NULL, but getPartnerListWithCards leaves out NULL rows, and the
        // two lookups by publicPartnerId compare it with =, which never matches NULL.
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPartnerSubgroup)
        }
        // storeGroupId may be NULL. getPartnerWithPublicPartnerId requires it to equal 'BACK', so
        // a row stored with NULL here is never returned by that query.
        val _tmpStoreGroupId: String? = entity.storeGroupId
        if (_tmpStoreGroupId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStoreGroupId)
        }
        // The enum is stored as the text fromPartnerType returns. Queries that filter on type,
        // such as getOnlinePartnerList, compare the stored text with a caller string, so that
        // string must equal this text exactly to match.
        statement.bindText(7, __databaseConverters.fromPartnerType(entity.type))
        // source is stored as an integer. The queries here test it for 0 or 1, and the two clear
        // methods delete by those two values, so a row with any other source value is reached by
        // neither delete.
        statement.bindLong(8, entity.source.toLong())
        // order is stored as an integer and is the sort key of getPartnerListWithCards; the other
        // lists sort by name instead.
        statement.bindLong(9, entity.order.toLong())
        // true becomes 1 and false becomes 0. Every reader maps the stored integer back with != 0,
        // so only 0 reads as false.
        statement.bindLong(10, if (entity.topPartner) 1L else 0L)
        statement.bindLong(11, if (entity.externalView) 1L else 0L)
        // partnerURL and partnerURLText are non-null and are bound straight away, with no NULL
        // branch.
        statement.bindText(12, entity.partnerURL)
        statement.bindText(13, entity.partnerURLText)
        // showInStoreFinder uses the same 1/0 encoding as the other flags.
        statement.bindLong(14, if (entity.showInStoreFinder) 1L else 0L)
        // The four incentive text fields are non-null properties bound without a null check.
        statement.bindText(15, entity.incentiveBasicHeadline)
        statement.bindText(16, entity.incentiveBasicText)
        statement.bindText(17, entity.incentiveBasicPoints)
        statement.bindText(18, entity.incentiveBasicAction)
        // The converter flattens the list into one text value. When it yields null, the column
        // gets SQL NULL, and the readers pass that null straight back to stringToStringList, so
        // the round trip for an absent list depends on how that converter treats null.
        val _tmp: String? = __databaseConverters.stringListToString(entity.assignedOnlineShopSpecials)
        if (_tmp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp)
        }
        // Same text flattening for the second list column, at index 20.
        val _tmp_1: String? =
            __databaseConverters.stringListToString(entity.assignedCategoriesOnlinePartner)
        if (_tmp_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_1)
        }
        // Sort-key list at index 21, written with the same converter and the same null rule.
        val _tmp_2: String? = __databaseConverters.stringListToString(entity.categorySortKeyStandard)
        if (_tmp_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_2)
        }
        // Second sort-key list at index 22.
        val _tmp_3: String? = __databaseConverters.stringListToString(entity.categorySortKeySpecials)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_3)
        }
        // storeGroups list at index 23, the last of the five list columns.
        val _tmp_4: String? = __databaseConverters.stringListToString(entity.storeGroups)
        if (_tmp_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_4)
        }
        // partnerName is non-null. Several reads compare it ignoring case, getLocalPartnerList
        // selects its distinct values, and getPartnerListWithCards groups by it.
        statement.bindText(24, entity.partnerName)
        // headline and the two descriptions are plain non-null text.
        statement.bindText(25, entity.headline)
        statement.bindText(26, entity.shortDescription)
        statement.bindText(27, entity.longDescription)
        // imgLogo is bound as non-null text, and three queries also test it with NOT NULL.
        statement.bindText(28, entity.imgLogo)
        statement.bindText(29, entity.affiliateURLApp)
        statement.bindText(30, entity.affiliateURLWeb)
        // cardMotifKey and cardMotifImageUrl may be NULL. getPartnerListWithCards leaves out any
        // row where either of them, imgLogo or partnerSubgroup is NULL.
        val _tmpCardMotifKey: String? = entity.cardMotifKey
        if (_tmpCardMotifKey == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpCardMotifKey)
        }
        val _tmpCardMotifImageUrl: String? = entity.cardMotifImageUrl
        if (_tmpCardMotifImageUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpCardMotifImageUrl)
        }
        // isFavorite is written here as 0 or 1. resetAllPartnerFavorite and updatePartnerFavorite
        // also change this column directly, without going through a Partner object.
        statement.bindLong(33, if (entity.isFavorite) 1L else 0L)
        // itemType is written as a plain integer and read back with toInt.
        statement.bindLong(34, entity.itemType.toLong())
      }
    }
    // The update adapter binds the same 34 values as the insert adapter, then the id once more for
    // the WHERE clause.
    this.__updateAdapterOfPartner = object : EntityDeleteOrUpdateAdapter<Partner>() {
      // OR ABORT makes a constraint violation stop this statement, undo its own changes and raise
      // an error. Because the WHERE clause matches on id, an object whose id has no row changes
      // nothing and is not inserted.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Partner` SET `cardNumber` = ?,`id` = ?,`publicPartnerId` = ?,`partnerGroup` = ?,`partnerSubgroup` = ?,`storeGroupId` = ?,`type` = ?,`source` = ?,`order` = ?,`topPartner` = ?,`externalView` = ?,`partnerURL` = ?,`partnerURLText` = ?,`showInStoreFinder` = ?,`incentiveBasicHeadline` = ?,`incentiveBasicText` = ?,`incentiveBasicPoints` = ?,`incentiveBasicAction` = ?,`assignedOnlineShopSpecials` = ?,`assignedCategoriesOnlinePartner` = ?,`categorySortKeyStandard` = ?,`categorySortKeySpecials` = ?,`storeGroups` = ?,`partnerName` = ?,`headline` = ?,`shortDescription` = ?,`longDescription` = ?,`imgLogo` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`cardMotifKey` = ?,`cardMotifImageUrl` = ?,`isFavorite` = ?,`itemType` = ? WHERE `id` = ?"

      // Indexes 1 to 34 follow the SET list, which has the same order as the insert column list,
      // and index 35 is the key in the WHERE clause. Adding a column means adding it to both
      // statements and moving this last index up by one.
      protected override fun bind(statement: SQLiteStatement, entity: Partner) {
        statement.bindText(1, entity.cardNumber)
        // id is also one of the SET targets. It is written with the same value that the WHERE
        // clause matches, so the key of the row stays the same.
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.publicPartnerId)
        // Nullable text is handled exactly as in the insert adapter, so an update can clear a
        // column to NULL by passing null.
        val _tmpPartnerGroup: String? = entity.partnerGroup
        if (_tmpPartnerGroup == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPartnerGroup)
        }
        // Setting partnerSubgroup to null on update drops the row from the subgroup lookups and
        // from getPartnerListWithCards after their next recompute.
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPartnerSubgroup)
        }
        // Changing storeGroupId away from 'BACK' removes the row from
        // getPartnerWithPublicPartnerId results.
        val _tmpStoreGroupId: String? = entity.storeGroupId
        if (_tmpStoreGroupId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStoreGroupId)
        }
        // Same text form of the type as on insert, so an updated row still matches type filters in
        // the same way.
        statement.bindText(7, __databaseConverters.fromPartnerType(entity.type))
        statement.bindLong(8, entity.source.toLong())
        statement.bindLong(9, entity.order.toLong())
        // topPartner is written as 1 or 0, and getLocalTopPartnerList selects on topPartner = 1.
        statement.bindLong(10, if (entity.topPartner) 1L else 0L)
        statement.bindLong(11, if (entity.externalView) 1L else 0L)
        // Non-null URL fields are rewritten unconditionally on each update.
        statement.bindText(12, entity.partnerURL)
        statement.bindText(13, entity.partnerURLText)
        statement.bindLong(14, if (entity.showInStoreFinder) 1L else 0L)
        statement.bindText(15, entity.incentiveBasicHeadline)
        statement.bindText(16, entity.incentiveBasicText)
        statement.bindText(17, entity.incentiveBasicPoints)
        statement.bindText(18, entity.incentiveBasicAction)
        // List columns are rewritten in full on every update; the stored list is replaced, not
        // merged.
        val _tmp: String? = __databaseConverters.stringListToString(entity.assignedOnlineShopSpecials)
        if (_tmp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp)
        }
        // The other list columns follow the same rule: a null from the converter becomes NULL.
        val _tmp_1: String? =
            __databaseConverters.stringListToString(entity.assignedCategoriesOnlinePartner)
        if (_tmp_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_1)
        }
        // Index 21 is the same position as on insert; the two bind methods must stay in step.
        val _tmp_2: String? = __databaseConverters.stringListToString(entity.categorySortKeyStandard)
        if (_tmp_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_2)
        }
        // Index 22, again matching the insert adapter.
        val _tmp_3: String? = __databaseConverters.stringListToString(entity.categorySortKeySpecials)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_3)
        }
        // Index 23 for storeGroups.
        val _tmp_4: String? = __databaseConverters.stringListToString(entity.storeGroups)
        if (_tmp_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_4)
        }
        // Indexes 24 to 30 are the non-null text fields, in the same order as on insert.
        statement.bindText(24, entity.partnerName)
        statement.bindText(25, entity.headline)
        statement.bindText(26, entity.shortDescription)
        statement.bindText(27, entity.longDescription)
        statement.bindText(28, entity.imgLogo)
        statement.bindText(29, entity.affiliateURLApp)
        statement.bindText(30, entity.affiliateURLWeb)
        // Setting either card motif field to null here removes the row from
        // getPartnerListWithCards results after the next recompute.
        val _tmpCardMotifKey: String? = entity.cardMotifKey
        if (_tmpCardMotifKey == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpCardMotifKey)
        }
        // Same NULL handling for the card motif image URL at index 32.
        val _tmpCardMotifImageUrl: String? = entity.cardMotifImageUrl
        if (_tmpCardMotifImageUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpCardMotifImageUrl)
        }
        // An update that passes isFavorite false overwrites a favorite flag set earlier through
        // updatePartnerFavorite.
        statement.bindLong(33, if (entity.isFavorite) 1L else 0L)
        // itemType at 34 is the last SET value; the key follows.
        statement.bindLong(34, entity.itemType.toLong())
        // Matches the row to change. For a Partner with id 5, this binds 5 both at index 2 and
        // here, so the statement rewrites the row whose id is 5.
        statement.bindLong(35, entity.id.toLong())
      }
    }
  }

  /**
   * Inserts or replaces every Partner in the list within one read-write transaction. An empty list
   * performs no row writes.
   */
  public override fun insert(list: List<Partner>): Unit {
    // The flags ask for a writable connection (isReadOnly false) and a transaction (inTransaction
    // true). If a row fails, the exception leaves the block and the transaction is not committed,
    // so earlier rows of the same list are not kept either.
    performBlocking(__db, false, true) { _connection ->
      val _result: Unit = __insertAdapterOfPartner.insert(_connection, list)
      // The block's value is Unit and is returned only to satisfy the generic result of
      // performBlocking.
      _result
    }
  }

  /**
   * Applies the update adapter to one Partner inside a write transaction. Callers get no signal
   * whether any row matched.
   */
  public override fun update(partner: Partner): Unit {
    // Same transaction flags as insert, so a failing update leaves the table as it was.
    performBlocking(__db, false, true) { _connection ->
      val _result: Int = __updateAdapterOfPartner.handle(_connection, partner)
      // handle returns the number of changed rows, but the method returns Unit, so the count goes
      // no further than this block.
      _result
    }
  }

  /**
   * Clears the favorite flag across the table in one write transaction. Live queries on Partner
   * recompute afterwards.
   */
  public override fun resetAllPartnerFavorite(): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE Partner SET isFavorite = 0"
      // use closes the prepared statement even if step throws. One step is enough, because an
      // UPDATE returns no rows.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      Unit
    }
  }

  /**
   * Sets isFavorite for rows that match both the card number and the partner name.
   */
  public override fun updatePartnerFavorite(
    cardNumber: String,
    partnerName: String,
    isFavorite: Int,
  ): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE Partner SET isFavorite = ? WHERE cardNumber = ? AND partnerName = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The Int is stored as given. The readers turn any nonzero value into true, so passing 2
        // would later read as favorite just like 1.
        _stmt.bindLong(_argIndex, isFavorite.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 3
        _stmt.bindText(_argIndex, partnerName)
        // If no row matches, the UPDATE changes nothing and raises no error.
        _stmt.step()
      }
      Unit
    }
  }

  /**
   * Reports whether the first matching row has a nonzero isFavorite. A missing row counts as not
   * favorite.
   */
  public override fun isPartnerFavorite(cardNumber: String, partnerName: String): Boolean {
    // Read-only connection and no transaction, since this is a single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _sql: String = "SELECT isFavorite FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?) LIMIT 1"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindText(_argIndex, partnerName)
        // _result is a val, assigned exactly once on each branch below.
        val _result: Boolean
        // step returns false when the SELECT produced no row, and that branch yields false instead
        // of reading a column.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is isFavorite, the only selected column, so no name lookup is needed.
          _tmp = _stmt.getLong(0).toInt()
          // A stored 1 gives true and 0 gives false.
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Live list of all rows for one card, sorted by name ignoring case. The lambda runs again
   * whenever the Partner table is invalidated, so observers receive a fresh list after any insert,
   * update or delete done here.
   */
  public override fun getPartnerList(cardNumber: String): LiveData<List<Partner>> {
    // ORDER BY UPPER(partnerName) sorts case-insensitively: 'apple', 'Banana', 'cherry' keep that
    // order, whereas binary ordering would put 'Banana' before 'apple'.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? ORDER BY UPPER(partnerName)"
    // Registers the query with the invalidation tracker for the table named Partner. The query
    // runs when the LiveData becomes active and again after each invalidation while it has
    // observers. The false flag means the recompute does not open a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      __readPartnerList(_sql, cardNumber, _connection)
    }
  }

  /**
   * Same SQL as getPartnerList, but run once on the calling thread through performBlocking and
   * returned as a plain list. The call blocks until the read finishes.
   */
  public override fun getPartnerListAll(cardNumber: String): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? ORDER BY UPPER(partnerName)"
    // Read-only and without a transaction, like the other one-off reads.
    return performBlocking(__db, true, false) { _connection ->
      __readPartnerListAll(_sql, cardNumber, _connection)
    }
  }

  /**
   * Live list of rows of one type whose card motif key, card motif image URL, logo and subgroup
   * are all set, one row per partner name, ordered by the order column.
   */
  public override fun getPartnerListWithCards(type: PartnerType): LiveData<List<Partner>> {
    // NOT NULL after a column is SQLite's postfix form of IS NOT NULL. GROUP BY partnerName with
    // SELECT * yields one row per name, and SQLite takes the other columns from one row of each
    // group without the query saying which. `order` is quoted because ORDER is an SQL keyword.
    val _sql: String = "SELECT * FROM Partner WHERE type = ? AND cardMotifKey NOT NULL AND cardMotifImageUrl NOT NULL AND imgLogo NOT NULL AND partnerSubgroup NOT NULL GROUP BY partnerName ORDER BY `order`"
    // The enum goes to the helper unchanged and is turned into text there, with the same converter
    // as the write path.
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      readPartnerListWithCards(_sql, this@PartnerDao_Impl, type, _connection)
    }
  }

  /**
   * Live list for one card and one publicPartnerId, sorted by name ignoring case. Unlike
   * getOnlinePartnerList, this SQL has no source filter. The shared helper binds publicPartnerId
   * as its second argument.
   */
  public override fun getOnlinePartnerListById(cardNumber: String, publicPartnerId: String): LiveData<List<Partner>> {
    // The parentheses around the publicPartnerId test do not change the result; both conditions
    // must hold.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND (publicPartnerId = ?) ORDER BY UPPER(partnerName)"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      getOnlinePartnerListLambda(_sql, cardNumber, publicPartnerId, _connection)
    }
  }

  /**
   * Live list for one card and one type, limited to rows with source 1 and sorted by name ignoring
   * case.
   */
  public override fun getOnlinePartnerList(cardNumber: String, type: String): LiveData<List<Partner>> {
    // type is compared with a caller-supplied string, not an enum. It matches only if that string
    // equals the text fromPartnerType wrote for the row's type.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND (type = ?) AND source = 1 ORDER BY UPPER(partnerName)"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      getOnlinePartnerListLambda(_sql, cardNumber, type, _connection)
    }
  }

  /**
   * Blocking counterpart of getOnlinePartnerList, with identical SQL and the same helper.
   */
  public override fun getOnlinePartnerListAll(cardNumber: String, type: String): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND (type = ?) AND source = 1 ORDER BY UPPER(partnerName)"
    return performBlocking(__db, true, false) { _connection ->
      getOnlinePartnerListLambda(_sql, cardNumber, type, _connection)
    }
  }

  /**
   * Live single row for a card and a name compared ignoring case. The SQL has no LIMIT, so when
   * several rows match, the helper maps only the first and leaves the rest unread.
   */
  public override fun getPartnerWithPartnerName(cardNumber: String, partnerName: String): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?)"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      getPartnerWithPartnerNameLambda(_sql, cardNumber, partnerName, _connection)
    }
  }

  /**
   * Live row for a card and an id. The helper yields null when no row matches, so observers
   * receive null rather than an exception.
   */
  public override fun getPartnerWithId(cardNumber: String, id: Int): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      readPartnerWithId(_sql, cardNumber, id, this@PartnerDao_Impl, _connection)
    }
  }

  /**
   * Live row by publicPartnerId across all cards, limited to rows whose storeGroupId is the
   * literal 'BACK'. A row with NULL storeGroupId never matches, since = with NULL is never true.
   */
  public override fun getPartnerWithPublicPartnerId(publicPartnerId: String): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE publicPartnerId = ? AND storeGroupId = 'BACK'"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      getPartnerWithPublicPartnerIdLambda(_sql, publicPartnerId, _connection)
    }
  }

  /**
   * Blocking read of one row by card and id. Unlike getPartnerWithId, it throws when nothing
   * matches instead of returning null.
   */
  public override fun getLocalPartnerWithId(cardNumber: String, id: Int): Partner {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND id = ?"
    return performBlocking(__db, true, false) { _connection ->
      getLocalPartnerWithId(_sql, cardNumber, id, this@PartnerDao_Impl, _connection)
    }
  }

  /**
   * Blocking read of every row for a card whose name equals partnerName ignoring case. The result
   * is an empty list when none match.
   */
  public override fun getLocalPartnerListByPartnerName(cardNumber: String, partnerName: String): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?)"
    return performBlocking(__db, true, false) { _connection ->
      queryLocalPartnerListByPartnerName(_sql, cardNumber, partnerName, this@PartnerDao_Impl, _connection)
    }
  }


  /**
   * Blocking read of at most one source 1 row whose name matches the pattern in partnerName
   * ignoring case, or null when none matches.
   */
  public override fun getLocalPartnerLikePartnerName(cardNumber: String, partnerName: String): Partner? {
    // partnerName is used as a LIKE pattern, so % and _ inside it are wildcards: '%shop%' finds
    // 'Online Shop', while 'shop' alone only matches a name equal to it ignoring case. LOWER on
    // both sides makes the comparison ignore case.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND LOWER(partnerName) LIKE LOWER(?) AND source = 1 LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      queryLocalPartnerLikePartnerName(_sql, cardNumber, partnerName, this@PartnerDao_Impl, _connection)
    }
  }

  /**
   * Blocking read of the distinct names stored for a card, returned as plain strings.
   */
  public override fun getLocalPartnerList(cardNumber: String): List<String> {
    // DISTINCT removes repeated names. This sort uses partnerName without UPPER, so letter case
    // takes part in the order under the column's collation, unlike the UPPER-sorted lists above.
    val _sql: String = "SELECT DISTINCT partnerName FROM Partner WHERE cardNumber = ? ORDER BY partnerName"
    return performBlocking(__db, true, false) { _connection ->
      queryLocalPartnerList(_sql, cardNumber, _connection)
    }
  }

  /**
   * Blocking read of the top partners of one type with source 1 for a card, returned as a new
   * mutable list.
   */
  public override fun getLocalTopPartnerList(cardNumber: String, type: String): MutableList<Partner> {
    // topPartner = 1 matches rows written with true, which bind stores as 1. The order is by
    // partnerName without UPPER.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND topPartner = 1 AND (type = ?) AND source = 1 ORDER BY partnerName"
    // toMutableList copies the helper's list, so the caller receives the MutableList the signature
    // promises.
    return performBlocking(__db, true, false) { _connection ->
      getLocalTopPartnerListLambda(_sql, cardNumber, type, _connection).toMutableList()
    }
  }

  /**
   * Blocking read of source 0 rows that have a logo, for one card, leaving out the publicPartnerId
   * given as isNotPublicPartnerId.
   */
  public override fun getLocalStorePartnerList(cardNumber: String, isNotPublicPartnerId: String): List<Partner> {
    // publicPartnerId != ? keeps rows whose id differs from the argument, and source = 0 and
    // imgLogo NOT NULL narrow the set further. There is no ORDER BY, so rows come in whatever
    // order SQLite returns them.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND publicPartnerId != ? AND source = 0 AND imgLogo NOT NULL"
    return performBlocking(__db, true, false) { _connection ->
      getLocalStorePartnerList(_sql, cardNumber, isNotPublicPartnerId, this@PartnerDao_Impl, _connection)
    }
  }


  /**
   * Live row by publicPartnerId and partnerSubgroup across all cards. It is null when nothing
   * matches and the first row when several do.
   */
  public override fun getPartnerWithPublicPartnerIdAndSubgroup(publicPartnerId: String, subgroup: String): LiveData<Partner> {
    // There is no card filter and no LIMIT, so rows of different cards can match and only the
    // first is mapped.
    val _sql: String = "SELECT * FROM Partner WHERE publicPartnerId = ? AND partnerSubgroup = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      getPartnerWithPublicPartnerIdAndSubgroup(_sql, publicPartnerId, subgroup, this@PartnerDao_Impl, _connection)
    }
  }

  /**
   * Live row matching publicPartnerId, partnerSubgroup and storeGroupId across all cards. The
   * parameter named subgroup fills the partnerSubgroup placeholder.
   */
  public override fun getPartnerWithPublicPartnerIdAndStoreGroupId(
    publicPartnerId: String,
    subgroup: String,
    storeGroupId: String,
  ): LiveData<Partner> {
    // All three conditions use =, so a NULL partnerSubgroup or storeGroupId in a row never
    // matches.
    val _sql: String = "SELECT * FROM Partner WHERE publicPartnerId = ? AND partnerSubgroup = ? AND storeGroupId = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      getPartnerWithPublicPartnerIdAndStoreGroupId(_sql, publicPartnerId, subgroup, storeGroupId, this@PartnerDao_Impl, _connection)
    }
  }

  /**
   * Live list of favorite rows for one card, in no defined order.
   */
  public override fun getPartnerFavoriteLive(cardNumber: String): LiveData<List<Partner>> {
    // isFavorite = 1 matches rows set with true or with 1 through updatePartnerFavorite. A row
    // holding another nonzero value reads as favorite elsewhere but is not selected here.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND isFavorite = 1"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      partnerFavoriteLiveQuery(_sql, cardNumber, _connection)
    }
  }

  /**
   * Blocking read of the favorite rows of every card. Unlike getPartnerFavoriteLive, it takes no
   * card number.
   */
  public override fun getPartnerFavorite(): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE isFavorite = 1"
    return performBlocking(__db, true, false) { _connection ->
      partnerFavoriteQuery(_sql, _connection)
    }
  }

  /**
   * Deletes every row with source 0 in one write transaction; rows with source 1 stay.
   */
  public override fun clearTable(): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM Partner WHERE source = 0"
      // The companion helper steps the DELETE once, and the transaction commits when the block
      // returns without an exception.
      clearTableOnConnection(_sql, _connection)
      Unit
    }
  }

  /**
   * Deletes every row with source 1 and leaves the source 0 rows, the reverse of clearTable.
   */
  public override fun clearGraphQLTable(): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM Partner WHERE source = 1"
      clearGraphQLTableOnConnection(_sql, _connection)
      Unit
    }
  }

  private fun __PartnerType_enumToString(_value: PartnerType): String = _value.name

  private fun __PartnerType_stringToEnum(_value: String): PartnerType = PartnerType.valueOf(_value)

  /**
   * Blocking read of the first source 1 row whose name equals partnerName ignoring case, or null.
   */
  public override fun getLocalPartnerByPartnerName(
    cardNumber: String,
    partnerName: String,
  ): Partner? {
    // UPPER on both sides ignores case, and LIMIT 1 returns at most one row. Unlike
    // getLocalPartnerLikePartnerName, the argument is matched as a whole value, not as a pattern.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?) AND source = 1 LIMIT 1"
    // Read-only, no transaction. The statement is prepared inline instead of through a separate
    // helper.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // finally closes the statement on every path, including when a column lookup or a converter
      // throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindText(_argIndex, partnerName)
        // All 34 column indexes are resolved by name before the first step. getColumnIndexOrThrow
        // throws if a name is missing from the result, so a renamed column fails here rather than
        // being read from the wrong position.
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
        val _result: Partner?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          // cardNumber goes through the constructor, and every other field is assigned after
          // construction, so Partner must expose them as writable properties.
          _result = Partner(_tmpCardNumber)
          // The stored long is narrowed to Int. Values in Int range come back unchanged, while a
          // larger stored value such as 2147483648 would wrap to -2147483648.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPublicPartnerId: String
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          _result.publicPartnerId = _tmpPublicPartnerId
          // isNull is checked before getText, so SQL NULL becomes Kotlin null instead of being
          // read as text.
          val _tmpPartnerGroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
            _tmpPartnerGroup = null
          } else {
            _tmpPartnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
          }
          _result.partnerGroup = _tmpPartnerGroup
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _result.partnerSubgroup = _tmpPartnerSubgroup
          val _tmpStoreGroupId: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
            _tmpStoreGroupId = null
          } else {
            _tmpStoreGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
          }
          _result.storeGroupId = _tmpStoreGroupId
          // The stored type text is turned into a partner type by the shared converter.
          val _tmpTypeText: String
          _tmpTypeText = _stmt.getText(_columnIndexOfType)
          _result.type = __databaseConverters.toPartnerType(_tmpTypeText)
          val _tmpSource: Int
          // source is read as a plain integer. With the LIMIT 1 query above, it is 1 for any row
          // returned here.
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.source = _tmpSource
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          _result.order = _tmpOrder
          val _tmpTopPartner: Boolean
          val _tmpTopPartnerInt: Int
          // The flag is read as an integer first and then compared with 0, so a stored 1 reads as
          // true and 0 as false.
          _tmpTopPartnerInt = _stmt.getLong(_columnIndexOfTopPartner).toInt()
          _tmpTopPartner = _tmpTopPartnerInt != 0
          _result.topPartner = _tmpTopPartner
          val _tmpExternalView: Boolean
          val _tmpExternalViewInt: Int
          _tmpExternalViewInt = _stmt.getLong(_columnIndexOfExternalView).toInt()
          _tmpExternalView = _tmpExternalViewInt != 0
          _result.externalView = _tmpExternalView
          val _tmpPartnerURL: String
          // Non-null properties are read with getText without an isNull check, so the column is
          // expected to hold a value in every row.
          _tmpPartnerURL = _stmt.getText(_columnIndexOfPartnerURL)
          _result.partnerURL = _tmpPartnerURL
          val _tmpPartnerURLText: String
          _tmpPartnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
          _result.partnerURLText = _tmpPartnerURLText
          val _tmpShowInStoreFinder: Boolean
          val _tmpShowInStoreFinderInt: Int
          _tmpShowInStoreFinderInt = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
          _tmpShowInStoreFinder = _tmpShowInStoreFinderInt != 0
          _result.showInStoreFinder = _tmpShowInStoreFinder
          val _tmpIncentiveBasicHeadline: String
          _tmpIncentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
          _result.incentiveBasicHeadline = _tmpIncentiveBasicHeadline
          val _tmpIncentiveBasicText: String
          _tmpIncentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
          _result.incentiveBasicText = _tmpIncentiveBasicText
          val _tmpIncentiveBasicPoints: String
          _tmpIncentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
          _result.incentiveBasicPoints = _tmpIncentiveBasicPoints
          val _tmpIncentiveBasicAction: String
          _tmpIncentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
          _result.incentiveBasicAction = _tmpIncentiveBasicAction
          // List columns are read as nullable text first, then decoded.
          val _tmpAssignedOnlineShopSpecials: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmpAssignedOnlineShopSpecials = null
          } else {
            _tmpAssignedOnlineShopSpecials = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          // The raw text, or null, goes to stringToStringList, the inverse of the
          // stringListToString call used when binding.
          _result.assignedOnlineShopSpecials = __databaseConverters.stringToStringList(_tmpAssignedOnlineShopSpecials)
          val _tmpAssignedCategoriesOnlinePartner: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmpAssignedCategoriesOnlinePartner = null
          } else {
            _tmpAssignedCategoriesOnlinePartner = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _result.assignedCategoriesOnlinePartner = __databaseConverters.stringToStringList(_tmpAssignedCategoriesOnlinePartner)
          val _tmpCategorySortKeyStandard: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmpCategorySortKeyStandard = null
          } else {
            _tmpCategorySortKeyStandard = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _result.categorySortKeyStandard = __databaseConverters.stringToStringList(_tmpCategorySortKeyStandard)
          val _tmpCategorySortKeySpecials: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmpCategorySortKeySpecials = null
          } else {
            _tmpCategorySortKeySpecials = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _result.categorySortKeySpecials = __databaseConverters.stringToStringList(_tmpCategorySortKeySpecials)
          val _tmpStoreGroups: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmpStoreGroups = null
          } else {
            _tmpStoreGroups = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _result.storeGroups = __databaseConverters.stringToStringList(_tmpStoreGroups)
          val _tmpPartnerName: String
          // partnerName is read as stored, with its original case, even though the query matched
          // it ignoring case.
          _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
          _result.partnerName = _tmpPartnerName
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          _result.headline = _tmpHeadline
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _result.shortDescription = _tmpShortDescription
          val _tmpLongDescription: String
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
          _result.longDescription = _tmpLongDescription
          val _tmpImgLogo: String
          _tmpImgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _result.imgLogo = _tmpImgLogo
          val _tmpAffiliateURLApp: String
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _result.affiliateURLApp = _tmpAffiliateURLApp
          val _tmpAffiliateURLWeb: String
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          _result.affiliateURLWeb = _tmpAffiliateURLWeb
          // The card motif fields keep the NULL check, since the write path may store NULL in
          // them.
          val _tmpCardMotifKey: String?
          if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
            _tmpCardMotifKey = null
          } else {
            _tmpCardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
          }
          _result.cardMotifKey = _tmpCardMotifKey
          val _tmpCardMotifImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
            _tmpCardMotifImageUrl = null
          } else {
            _tmpCardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
          }
          _result.cardMotifImageUrl = _tmpCardMotifImageUrl
          val _tmpIsFavorite: Boolean
          val _tmpIsFavoriteInt: Int
          // Same != 0 rule for the favorite flag.
          _tmpIsFavoriteInt = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavoriteInt != 0
          _result.isFavorite = _tmpIsFavorite
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _result.itemType = _tmpItemType
        } else {
          // No matching row means the method returns null.
          _result = null
        }
        // The if/else value leaves the try block, and the finally then closes the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every partner with a logo for the given card and public partner id. The result is an
   * empty list, never null, when nothing matches.
   */
  public override fun getLocalOnlineStorePartnerList(cardNumber: String,
      publicPartnerId: String): List<Partner> {
    // `==` is SQLite's other spelling of =. There is no source filter and no ORDER BY, so rows of
    // either source come back in no defined order.
    val _sql: String =
        "SELECT * FROM Partner WHERE cardNumber = ? AND publicPartnerId == ? AND imgLogo NOT NULL"
    // Read-only, no transaction. The body follows getLocalPartnerByPartnerName but loops over all
    // rows.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try covers binding, column lookup and the loop, so the statement is closed however the
      // read ends.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindText(_argIndex, publicPartnerId)
        // Column indexes are resolved once and reused for every row of the loop.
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
        // The list starts empty and stays empty when the first step returns false.
        val _result: MutableList<Partner> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false after the
        // last one.
        while (_stmt.step()) {
          val _item: Partner
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          // A new Partner is created for each row, so the returned objects share no state with
          // each other.
          _item = Partner(_tmpCardNumber)
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPublicPartnerId: String
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          _item.publicPartnerId = _tmpPublicPartnerId
          val _tmpPartnerGroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
            _tmpPartnerGroup = null
          } else {
            _tmpPartnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
          }
          _item.partnerGroup = _tmpPartnerGroup
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _item.partnerSubgroup = _tmpPartnerSubgroup
          val _tmpStoreGroupId: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
            _tmpStoreGroupId = null
          } else {
            _tmpStoreGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
          }
          _item.storeGroupId = _tmpStoreGroupId
          val _tmpTypeText: String
          _tmpTypeText = _stmt.getText(_columnIndexOfType)
          // Same converter call as in the single-row readers; here it runs once per row.
          _item.type = __databaseConverters.toPartnerType(_tmpTypeText)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          _item.source = _tmpSource
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          _item.order = _tmpOrder
          val _tmpTopPartner: Boolean
          val _tmpTopPartnerInt: Int
          _tmpTopPartnerInt = _stmt.getLong(_columnIndexOfTopPartner).toInt()
          _tmpTopPartner = _tmpTopPartnerInt != 0
          _item.topPartner = _tmpTopPartner
          val _tmpExternalView: Boolean
          val _tmpExternalViewInt: Int
          _tmpExternalViewInt = _stmt.getLong(_columnIndexOfExternalView).toInt()
          _tmpExternalView = _tmpExternalViewInt != 0
          _item.externalView = _tmpExternalView
          val _tmpPartnerURL: String
          _tmpPartnerURL = _stmt.getText(_columnIndexOfPartnerURL)
          _item.partnerURL = _tmpPartnerURL
          val _tmpPartnerURLText: String
          _tmpPartnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
          _item.partnerURLText = _tmpPartnerURLText
          val _tmpShowInStoreFinder: Boolean
          val _tmpShowInStoreFinderInt: Int
          _tmpShowInStoreFinderInt = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
          _tmpShowInStoreFinder = _tmpShowInStoreFinderInt != 0
          _item.showInStoreFinder = _tmpShowInStoreFinder
          val _tmpIncentiveBasicHeadline: String
          _tmpIncentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
          _item.incentiveBasicHeadline = _tmpIncentiveBasicHeadline
          val _tmpIncentiveBasicText: String
          _tmpIncentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
          _item.incentiveBasicText = _tmpIncentiveBasicText
          val _tmpIncentiveBasicPoints: String
          _tmpIncentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
          _item.incentiveBasicPoints = _tmpIncentiveBasicPoints
          val _tmpIncentiveBasicAction: String
          _tmpIncentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
          _item.incentiveBasicAction = _tmpIncentiveBasicAction
          val _tmpAssignedOnlineShopSpecials: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmpAssignedOnlineShopSpecials = null
          } else {
            _tmpAssignedOnlineShopSpecials = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          // List decoding runs once per row for each of the five list columns.
          _item.assignedOnlineShopSpecials = __databaseConverters.stringToStringList(_tmpAssignedOnlineShopSpecials)
          val _tmpAssignedCategoriesOnlinePartner: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmpAssignedCategoriesOnlinePartner = null
          } else {
            _tmpAssignedCategoriesOnlinePartner = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _item.assignedCategoriesOnlinePartner = __databaseConverters.stringToStringList(_tmpAssignedCategoriesOnlinePartner)
          val _tmpCategorySortKeyStandard: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmpCategorySortKeyStandard = null
          } else {
            _tmpCategorySortKeyStandard = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _item.categorySortKeyStandard = __databaseConverters.stringToStringList(_tmpCategorySortKeyStandard)
          val _tmpCategorySortKeySpecials: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmpCategorySortKeySpecials = null
          } else {
            _tmpCategorySortKeySpecials = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _item.categorySortKeySpecials = __databaseConverters.stringToStringList(_tmpCategorySortKeySpecials)
          val _tmpStoreGroups: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmpStoreGroups = null
          } else {
            _tmpStoreGroups = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _item.storeGroups = __databaseConverters.stringToStringList(_tmpStoreGroups)
          val _tmpPartnerName: String
          _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
          _item.partnerName = _tmpPartnerName
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          _item.headline = _tmpHeadline
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _item.shortDescription = _tmpShortDescription
          val _tmpLongDescription: String
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
          _item.longDescription = _tmpLongDescription
          val _tmpImgLogo: String
          _tmpImgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _item.imgLogo = _tmpImgLogo
          val _tmpAffiliateURLApp: String
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _item.affiliateURLApp = _tmpAffiliateURLApp
          val _tmpAffiliateURLWeb: String
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          _item.affiliateURLWeb = _tmpAffiliateURLWeb
          // The card motif fields may be null in this result, since this query does not require
          // them.
          val _tmpCardMotifKey: String?
          if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
            _tmpCardMotifKey = null
          } else {
            _tmpCardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
          }
          _item.cardMotifKey = _tmpCardMotifKey
          val _tmpCardMotifImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
            _tmpCardMotifImageUrl = null
          } else {
            _tmpCardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
          }
          _item.cardMotifImageUrl = _tmpCardMotifImageUrl
          val _tmpIsFavorite: Boolean
          val _tmpIsFavoriteInt: Int
          _tmpIsFavoriteInt = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavoriteInt != 0
          _item.isFavorite = _tmpIsFavorite
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          // Rows are appended in the order SQLite returns them.
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally also releases the statement when a converter throws partway through
        // the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Helper for getLocalPartnerLikePartnerName. It binds arg0 to the card number placeholder and
   * arg1 to the LIKE pattern, then maps at most the first row, using impl for the converter
   * instance.
   */
  private fun queryLocalPartnerLikePartnerName(
    sql: String,
    arg0: String,
    arg1: String,
    impl: PartnerDao_Impl,
    connection: SQLiteConnection,
  ): Partner? {
    // Prepared on the connection that performBlocking supplies, and closed in the finally below
    // whatever happens.
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // Positions are fixed by the caller's SQL: 1 is cardNumber and 2 is the pattern.
      stmt.bindText(1, arg0)
      stmt.bindText(2, arg1)
      // Same 34 lookups as the other helpers, held in locals without the _columnIndexOf prefix.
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
      // _result is a val set once on each branch of the if below.
      val _result: Partner?
      if (stmt.step()) {
        val _tmpCardNumber: String
        _tmpCardNumber = stmt.getText(columnCardNumber)
        // cardNumber is the only constructor argument; the rest is assigned property by property.
        _result = Partner(_tmpCardNumber)
        _result.id = stmt.getLong(columnId).toInt()
        _result.publicPartnerId = stmt.getText(columnPublicPartnerId)
        // Here the null test assigns the property directly instead of going through a local, with
        // the same effect.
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
        // The caller passes this DAO as impl, and its converter turns the stored text back into a
        // PartnerType.
        _result.type = impl.__databaseConverters.toPartnerType(_tmp)
        // source and order are plain integers narrowed with toInt.
        _result.source = stmt.getLong(columnSource).toInt()
        _result.order = stmt.getLong(columnOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = stmt.getLong(columnTopPartner).toInt()
        // A nonzero stored value gives true.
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
        val _tmp_4: String?
        if (stmt.isNull(columnAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = stmt.getText(columnAssignedOnlineShopSpecials)
        }
        // Decoding uses impl's converter, the same instance the adapters used when binding.
        _result.assignedOnlineShopSpecials = impl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (stmt.isNull(columnAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = stmt.getText(columnAssignedCategoriesOnlinePartner)
        }
        _result.assignedCategoriesOnlinePartner = impl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (stmt.isNull(columnCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = stmt.getText(columnCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard = impl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (stmt.isNull(columnCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = stmt.getText(columnCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials = impl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (stmt.isNull(columnStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = stmt.getText(columnStoreGroups)
        }
        _result.storeGroups = impl.__databaseConverters.stringToStringList(_tmp_8)
        // Non-null text columns, read directly without an isNull check.
        _result.partnerName = stmt.getText(columnPartnerName)
        _result.headline = stmt.getText(columnHeadline)
        _result.shortDescription = stmt.getText(columnShortDescription)
        _result.longDescription = stmt.getText(columnLongDescription)
        _result.imgLogo = stmt.getText(columnImgLogo)
        _result.affiliateURLApp = stmt.getText(columnAffiliateURLApp)
        _result.affiliateURLWeb = stmt.getText(columnAffiliateURLWeb)
        // NULL card motif columns become null properties.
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
        // isFavorite follows the same != 0 rule.
        _result.isFavorite = _tmp_9 != 0
        _result.itemType = stmt.getLong(columnItemType).toInt()
      } else {
        // Null when no row matches the card, the pattern and source 1.
        _result = null
      }
      // return inside try still runs the finally, so the statement is closed before the value
      // reaches the caller.
      return _result
    } finally {
      stmt.close()
    }
  }

  /**
   * Helper for getLocalPartnerList. It binds the card number and collects the single text column
   * of every row.
   */
  private fun queryLocalPartnerList(
    sql: String,
    arg: String,
    connection: SQLiteConnection,
  ): List<String> {
    // No column lookup by name is needed: the caller's SQL selects one column.
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // The only placeholder, compared with cardNumber.
      stmt.bindText(1, arg)
      // The result starts empty, so a card with no rows yields an empty list.
      val _result: MutableList<String> = mutableListOf()
      // One string per distinct name, in the SQL's sort order.
      while (stmt.step()) {
        val _item: String
        // Column 0 is partnerName, read without an isNull check.
        _item = stmt.getText(0)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed on both the normal path and the exception path.
      stmt.close()
    }
  }

  /**
   * Helper for getLocalPartnerListByPartnerName. It binds the card number and the name, then maps
   * every matching row.
   */
  private fun queryLocalPartnerListByPartnerName(
    sql: String,
    arg0: String,
    arg1: String,
    impl: PartnerDao_Impl,
    connection: SQLiteConnection,
  ): List<Partner> {
    // Prepared fresh for each call; nothing is cached between calls.
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // 1 is the card number and 2 the name, which the SQL compares ignoring case.
      stmt.bindText(1, arg0)
      stmt.bindText(2, arg1)
      // Column indexes come from the result's column names, so SELECT * column order does not
      // matter.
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
      // The list collects every matching row and is empty when none match.
      val _result: MutableList<Partner> = mutableListOf()
      // The loop runs until step returns false. Several rows can share a name ignoring case, for
      // example 'Shop' and 'SHOP', and both are returned.
      while (stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = stmt.getText(columnCardNumber)
        // Each row gets its own Partner instance.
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
        // impl's converter decodes the type text of each row.
        _item.type = impl.__databaseConverters.toPartnerType(_tmp)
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
        // The list columns are decoded per row from nullable text.
        _item.assignedOnlineShopSpecials = impl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (stmt.isNull(columnAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = stmt.getText(columnAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = impl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (stmt.isNull(columnCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = stmt.getText(columnCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = impl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (stmt.isNull(columnCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = stmt.getText(columnCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = impl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (stmt.isNull(columnStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = stmt.getText(columnStoreGroups)
        }
        _item.storeGroups = impl.__databaseConverters.stringToStringList(_tmp_8)
        // partnerName keeps its stored case even though the match ignored case.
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
        // Nonzero means favorite.
        _item.isFavorite = _tmp_9 != 0
        _item.itemType = stmt.getLong(columnItemType).toInt()
        // Rows are kept in the order SQLite returns them; this SQL has no ORDER BY.
        _result.add(_item)
      }
      // The returned list may be empty but never null.
      return _result
    } finally {
      stmt.close()
    }
  }

  // Runs the prepared query and maps its single row to a Partner; throws when no row is found.
  private fun getLocalPartnerWithId(
    _sql: String,
    cardNumber: String,
    partnerId: Int,
    __functionImpl: PartnerDao_Impl,
    _connection: SQLiteConnection
  ): Partner {
    // Prepared before the try; if prepare itself throws, there is no statement to close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // try is used as an expression here: its value, the mapped Partner, becomes the return value
    // after finally has closed the statement.
    return try {
      var _argIndex: Int = 1
      // First placeholder: card number.
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // The id goes in as a long, matching how the adapters store it.
      _stmt.bindLong(_argIndex, partnerId.toLong())
      // Column indexes are looked up by name before stepping.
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
      // _result is non-null here, because the empty case throws instead of assigning.
      val _result: Partner
      // A single step; if it finds no row, the else branch throws.
      if (_stmt.step()) {
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // Construction with the card number, then field assignments.
        _result = Partner(_tmpCardNumber)
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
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
        // __functionImpl is the DAO passed in by the caller, used only for its converter.
        _result.type = __functionImpl.__databaseConverters.toPartnerType(_tmp)
        _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        // List columns are decoded with that same converter.
        _result.assignedOnlineShopSpecials =
            __functionImpl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        // The assignment spans several lines but is a single property set.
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
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        // error throws IllegalStateException with this message. The finally still closes the
        // statement, and performBlocking passes the exception on to the caller of
        // getLocalPartnerWithId.
        error(message = "The query result was empty, but expected a single row to return a NON-NULL object of type <de.zennofen.app.repositories.dc.repositories.partner.Partner>.")
      }
      // Reached only when a row was found.
      _result
    } finally {
      // Closes the statement after success or after the throw above.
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
    // Prepared here and closed in finally, and the try again yields the list as its value.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      var _argIndex: Int = 1
      // First placeholder: the card number.
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // The parameter named storeGroup fills the second placeholder, which the caller's SQL
      // compares with publicPartnerId using !=.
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
      // Starts empty and collects one Partner per row.
      val _result: MutableList<Partner> = mutableListOf<Partner>()
      // The loop continues while step reports another row.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The converter comes from __functionImpl, the DAO passed by the caller.
        _item.type = __functionImpl.__databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // The list fields are decoded per row; a NULL column passes null to the converter.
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
        // imgLogo is read without a null check; the caller's SQL already requires it to be
        // non-NULL.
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
      // The list is the value of the try expression and is returned after finally runs.
      _result
    } finally {
      // The statement is closed after the loop or after any exception inside it.
      _stmt.close()
    }
  }

  // Runs the top partner query with its two text arguments and maps every row to a Partner.
  private fun getLocalTopPartnerListLambda(
    _sql: String,
    stringToday: String,
    stringPartnerState: String,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // Helper for getLocalTopPartnerList. The value passed as stringToday fills the first
    // placeholder, which the caller's SQL compares with cardNumber, and stringPartnerState fills
    // the second, compared with type.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The try/finally guarantees the statement is closed.
    try {
      var _argIndex: Int = 1
      // Position 1 in the caller's SQL is the card number test.
      _stmt.bindText(_argIndex, stringToday)
      _argIndex = 2
      // Position 2 is the type test inside the parentheses.
      _stmt.bindText(_argIndex, stringPartnerState)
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
      val _columnIndexOfIncentiveBasicHeadline: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt, "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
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
      // Empty when the card has no matching top partners.
      val _result: MutableList<Partner> = mutableListOf()
      // One Partner per top partner row, in name order.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // this@PartnerDao_Impl reaches the converter directly, since this helper takes no DAO
        // argument.
        _item.type = this@PartnerDao_Impl.__databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // The list columns use the same converter through the outer instance.
        _item.assignedOnlineShopSpecials = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_8)
        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.headline = _stmt.getText(_columnIndexOfHeadline)
        _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        // imgLogo is read without a null check, as for the other non-null text columns.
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
      // Returned from inside try; the finally still runs.
      return _result
    } finally {
      // Closes the statement in every case.
      _stmt.close()
    }
  }

  // Runs the online partner query with its two text arguments and maps every row to a Partner.
  private fun getOnlinePartnerListLambda(
    _sql: String,
    stringDate: String,
    stringPrimaryGroup: String,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // Shared by getOnlinePartnerList, getOnlinePartnerListAll and getOnlinePartnerListById. The
    // first argument fills the cardNumber placeholder in all three; the second fills the type
    // placeholder in two callers and the publicPartnerId placeholder in the third, so what
    // stringPrimaryGroup holds depends on the SQL passed in.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The value passed as stringDate goes to position 1, the card number in every caller's SQL.
      _stmt.bindText(_argIndex, stringDate)
      _argIndex = 2
      // Position 2 takes either the type text or a publicPartnerId.
      _stmt.bindText(_argIndex, stringPrimaryGroup)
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
      val _columnIndexOfIncentiveBasicHeadline: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt, "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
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
      // Empty when nothing matches.
      val _result: MutableList<Partner> = mutableListOf()
      // One Partner per row in the caller's name order.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The type text is decoded through the outer instance's converter.
        _item.type = this@PartnerDao_Impl.__databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // The same converter decodes the list columns.
        _item.assignedOnlineShopSpecials = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = this@PartnerDao_Impl.__databaseConverters.stringToStringList(_tmp_8)
        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.headline = _stmt.getText(_columnIndexOfHeadline)
        _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _item.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        // The last non-null text column before the nullable card motif fields.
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
      // Returned from within try; the statement is closed in finally.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerFavorite. The SQL has no placeholders, so nothing is bound before the
   * column lookup.
   */
  private fun partnerFavoriteQuery(_sql: String, _connection: SQLiteConnection):
      List<Partner> {
    // Prepared for this one call and closed in the finally below.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column lookups begin right away because there are no arguments.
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
      // Starts empty; no favorites in the table gives an empty list.
      val _result: MutableList<Partner> = mutableListOf()
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The converter is reached through the implicit this.
        _item.type = __databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        // Booleans are decoded inline here, without a temporary, using the same != 0 rule.
        _item.topPartner = _stmt.getLong(_columnIndexOfTopPartner).toInt() != 0
        _item.externalView = _stmt.getLong(_columnIndexOfExternalView).toInt() != 0
        _item.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _item.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        // showInStoreFinder follows the same inline decoding.
        _item.showInStoreFinder = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt() != 0
        _item.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _item.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _item.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _item.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        // Lists are decoded from nullable text as in the other helpers.
        _item.assignedOnlineShopSpecials = __databaseConverters.stringToStringList(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = __databaseConverters.stringToStringList(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = __databaseConverters.stringToStringList(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = __databaseConverters.stringToStringList(_tmp_5)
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
        // Inline decoding of isFavorite; with this query's filter, every returned row has
        // isFavorite = 1 stored.
        _item.isFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_item)
      }
      // Every favorite row of every card, in the order SQLite returns them.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerFavoriteLive. The value passed as publicPartnerId fills the only
   * placeholder, which the caller's SQL compares with cardNumber.
   */
  private fun partnerFavoriteLiveQuery(_sql: String, publicPartnerId: String,
      _connection: SQLiteConnection): List<Partner> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Position 1 is the card number test in the caller's SQL.
      _stmt.bindText(_argIndex, publicPartnerId)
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
      // Empty when the card has no favorites.
      val _result: MutableList<Partner> = mutableListOf()
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The type text of each row is decoded with the shared converter.
        _item.type = __databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        // The flags use the inline != 0 form, as in partnerFavoriteQuery.
        _item.topPartner = _stmt.getLong(_columnIndexOfTopPartner).toInt() != 0
        _item.externalView = _stmt.getLong(_columnIndexOfExternalView).toInt() != 0
        _item.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _item.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        _item.showInStoreFinder = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt() != 0
        _item.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _item.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _item.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _item.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _item.assignedOnlineShopSpecials = __databaseConverters.stringToStringList(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = __databaseConverters.stringToStringList(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = __databaseConverters.stringToStringList(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = __databaseConverters.stringToStringList(_tmp_5)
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
        // isFavorite reads as true for every row this query selects, since it filters on the value
        // 1.
        _item.isFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_item)
      }
      // The list is handed to the invalidation tracker as the new LiveData value.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerList, run by the invalidation tracker each time it recomputes. It binds
   * the card number and maps every row in name order.
   */
  private fun __readPartnerList(
    sql: String,
    cardNumber: String,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // A new statement is prepared on each recompute, so a LiveData holds no statement between
    // runs.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The single placeholder is the card number.
      _stmt.bindText(_argIndex, cardNumber)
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
      // Empty when the card has no rows.
      val _result: MutableList<Partner> = mutableListOf()
      // The rows arrive sorted by UPPER(partnerName).
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The type is decoded with the shared converter.
        _item.type = __databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // List columns are decoded from nullable text.
        _item.assignedOnlineShopSpecials = __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = __databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = __databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = __databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = __databaseConverters.stringToStringList(_tmp_8)
        // Text columns are copied as stored.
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
      // The returned list becomes the LiveData value.
      return _result
    } finally {
      // The statement is closed before the value is delivered.
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerListAll. It takes the same steps as __readPartnerList but runs once
   * through performBlocking.
   */
  private fun __readPartnerListAll(
    sql: String,
    cardNumber: String,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // Prepared on the read-only connection that performBlocking passes in.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The card number is the only argument.
      _stmt.bindText(_argIndex, cardNumber)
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
      // The list is empty when the card has no rows.
      val _result: MutableList<Partner> = mutableListOf()
      // Rows are mapped in the SQL's name order.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The type is decoded with the shared converter.
        _item.type = __databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // Five list columns are decoded per row.
        _item.assignedOnlineShopSpecials = __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = __databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = __databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = __databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = __databaseConverters.stringToStringList(_tmp_8)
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
      // The list goes back to the blocking caller.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerListWithCards. It converts the enum argument to text with dao_Impl's
   * converter, binds it as the only argument, and maps every grouped row.
   */
  private fun readPartnerListWithCards(
    _sql: String,
    dao_Impl: PartnerDao_Impl,
    type: PartnerType,
    _connection: SQLiteConnection,
  ): List<Partner> {
    // Prepared on each recompute of the LiveData.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // fromPartnerType is the same call the adapters use, so the text bound here equals the
      // stored type text of rows written with the same enum value.
      _stmt.bindText(_argIndex, dao_Impl.__databaseConverters.fromPartnerType(type))
      // Column indexes are resolved by name, which also works after GROUP BY because SELECT *
      // keeps the table's column names.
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
      // Named _columnIndexOfFavorite here, but it is the isFavorite column as in the other
      // helpers.
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      // Empty when no row of that type has all the required columns.
      val _result: MutableList<Partner> = mutableListOf()
      // One row per partner name, in order column order.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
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
        // The type read back equals the enum that was bound, since only rows of that type are
        // selected.
        _item.type = dao_Impl.__databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // List columns are decoded with dao_Impl's converter.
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
        // The favorite flag is read through the differently named index.
        _tmp_9 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _item.isFavorite = _tmp_9 != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_item)
      }
      // The grouped list becomes the LiveData value.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerWithId. It binds the card number and the id and returns the first row
   * mapped to a Partner, or null when there is none.
   */
  private fun readPartnerWithId(
    _sql: String,
    cardNumber: String,
    partnerId: Int,
    dao_Impl: PartnerDao_Impl,
    _connection: SQLiteConnection,
  ): Partner? {
    // Prepared on each recompute and closed in finally.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // The id is bound as a long, matching how the adapters store it.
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
      // _result is a val set on each branch below.
      val _result: Partner?
      if (_stmt.step()) {
        // The row is built in _result_1 and then assigned to _result; the effect is the same as
        // filling _result directly.
        val _result_1: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _result_1 = Partner(_tmpCardNumber)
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
        // The type is decoded with dao_Impl's converter.
        _result_1.type = dao_Impl.__databaseConverters.toPartnerType(_tmp)
        _result_1.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result_1.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
        // List columns are decoded from nullable text.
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
        // Text columns are copied as stored.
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
        // The fully filled object becomes the result.
        _result = _result_1
      } else {
        // No row for that card and id gives null.
        _result = null
      }
      // The statement is closed by finally after this return.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerWithPartnerName. The value passed as publicPartnerId fills the first
   * placeholder, which the caller's SQL compares with cardNumber, and partnerName fills the name
   * placeholder.
   */
  private fun getPartnerWithPartnerNameLambda(sql: kotlin.String,
      publicPartnerId: kotlin.String, partnerName: kotlin.String, _connection: SQLiteConnection):
      Partner? {
    // Prepared on each recompute of the LiveData.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: kotlin.Int = 1
      // Position 1 is the card number test in the caller's SQL.
      _stmt.bindText(_argIndex, publicPartnerId)
      _argIndex = 2
      // Position 2 is compared after UPPER on both sides.
      _stmt.bindText(_argIndex, partnerName)
      // Column indexes are resolved by name before stepping.
      val _columnIndexOfCardNumber: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPublicPartnerId: kotlin.Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPartnerGroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
      val _columnIndexOfPartnerSubgroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfStoreGroupId: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
      val _columnIndexOfType: kotlin.Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSource: kotlin.Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfOrder: kotlin.Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfTopPartner: kotlin.Int = getColumnIndexOrThrow(_stmt, "topPartner")
      val _columnIndexOfExternalView: kotlin.Int = getColumnIndexOrThrow(_stmt, "externalView")
      val _columnIndexOfPartnerURL: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURL")
      val _columnIndexOfPartnerURLText: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
      val _columnIndexOfShowInStoreFinder: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "showInStoreFinder")
      val _columnIndexOfIncentiveBasicHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
      val _columnIndexOfStoreGroups: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroups")
      val _columnIndexOfPartnerName: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "shortDescription")
      val _columnIndexOfLongDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "longDescription")
      val _columnIndexOfImgLogo: kotlin.Int = getColumnIndexOrThrow(_stmt, "imgLogo")
      val _columnIndexOfAffiliateURLApp: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLWeb")
      val _columnIndexOfCardMotifKey: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
      val _columnIndexOfCardMotifImageUrl: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "cardMotifImageUrl")
      val _columnIndexOfIsFavorite: kotlin.Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: kotlin.Int = getColumnIndexOrThrow(_stmt, "itemType")
      // Only the first row is read, even when several names match ignoring case.
      val _result: Partner?
      if (_stmt.step()) {
        val _tmpCardNumber: kotlin.String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // The Partner is built from the card number, then filled field by field.
        _result = Partner(_tmpCardNumber)
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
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
        val _tmp: kotlin.String
        _tmp = _stmt.getText(_columnIndexOfType)
        // The converter is reached through the implicit this.
        _result.type = __databaseConverters.toPartnerType(_tmp)
        _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: kotlin.Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        _result.topPartner = _tmp_1 != 0
        val _tmp_2: kotlin.Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _result.externalView = _tmp_2 != 0
        _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: kotlin.Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _result.showInStoreFinder = _tmp_3 != 0
        _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_4: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        // The five list columns are decoded in turn.
        _result.assignedOnlineShopSpecials =
            __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _result.assignedCategoriesOnlinePartner =
            __databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard =
            __databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials =
            __databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: kotlin.String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _result.storeGroups = __databaseConverters.stringToStringList(_tmp_8)
        _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _result.headline = _stmt.getText(_columnIndexOfHeadline)
        _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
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
        val _tmp_9: kotlin.Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _result.isFavorite = _tmp_9 != 0
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        // No match gives null, which becomes the LiveData value.
        _result = null
      }
      // Returned from inside try; finally closes the statement.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helper for getPartnerWithPublicPartnerId. It binds the single id argument; the 'BACK'
   * condition is part of the SQL text, so there is only one placeholder.
   */
  private fun getPartnerWithPublicPartnerIdLambda(sql: kotlin.String, publicPartnerId: kotlin.String,
      _connection: SQLiteConnection): Partner? {
    // Prepared on each recompute and closed in finally.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: kotlin.Int = 1
      // Position 1 is publicPartnerId.
      _stmt.bindText(_argIndex, publicPartnerId)
      // Column indexes are resolved by name before stepping.
      val _columnIndexOfCardNumber: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPublicPartnerId: kotlin.Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPartnerGroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
      val _columnIndexOfPartnerSubgroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfStoreGroupId: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
      val _columnIndexOfType: kotlin.Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSource: kotlin.Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfOrder: kotlin.Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfTopPartner: kotlin.Int = getColumnIndexOrThrow(_stmt, "topPartner")
      val _columnIndexOfExternalView: kotlin.Int = getColumnIndexOrThrow(_stmt, "externalView")
      val _columnIndexOfPartnerURL: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURL")
      val _columnIndexOfPartnerURLText: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
      val _columnIndexOfShowInStoreFinder: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "showInStoreFinder")
      val _columnIndexOfIncentiveBasicHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
      val _columnIndexOfStoreGroups: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroups")
      val _columnIndexOfPartnerName: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "shortDescription")
      val _columnIndexOfLongDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "longDescription")
      val _columnIndexOfImgLogo: kotlin.Int = getColumnIndexOrThrow(_stmt, "imgLogo")
      val _columnIndexOfAffiliateURLApp: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLWeb")
      val _columnIndexOfCardMotifKey: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
      val _columnIndexOfCardMotifImageUrl: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "cardMotifImageUrl")
      val _columnIndexOfIsFavorite: kotlin.Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: kotlin.Int = getColumnIndexOrThrow(_stmt, "itemType")
      // _result is a val assigned once on each branch.
      val _result: Partner?
      if (_stmt.step()) {
        val _tmpCardNumber: kotlin.String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // The constructor takes the card number of whichever card's row came first.
        _result = Partner(_tmpCardNumber)
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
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
        val _tmp: kotlin.String
        _tmp = _stmt.getText(_columnIndexOfType)
        // The type is decoded with the shared converter.
        _result.type = __databaseConverters.toPartnerType(_tmp)
        _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: kotlin.Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        _result.topPartner = _tmp_1 != 0
        val _tmp_2: kotlin.Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _result.externalView = _tmp_2 != 0
        _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: kotlin.Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _result.showInStoreFinder = _tmp_3 != 0
        _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_4: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        // The list columns are decoded from nullable text.
        _result.assignedOnlineShopSpecials =
            __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _result.assignedCategoriesOnlinePartner =
            __databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard =
            __databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials =
            __databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: kotlin.String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _result.storeGroups = __databaseConverters.stringToStringList(_tmp_8)
        _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _result.headline = _stmt.getText(_columnIndexOfHeadline)
        _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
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
        val _tmp_9: kotlin.Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _result.isFavorite = _tmp_9 != 0
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        // No matching 'BACK' row gives null.
        _result = null
      }
      // The statement is closed in finally after the return.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the static helpers: the two delete helpers and the two lookups by publicPartnerId. The
   * lookups receive the DAO as _dao, because a companion function has no instance of its own.
   */
  public companion object {
    /**
     * Returns an empty list; this DAO creates its DatabaseConverters itself in a property
     * initializer rather than receiving one from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Runs the given SQL statement once on the connection.
    private fun clearGraphQLTableOnConnection(clearTable: String, _connection: SQLiteConnection):
        Unit {
      // Prepared from whatever SQL text the caller passes; clearGraphQLTable passes the source = 1
      // delete.
      val _stmt: SQLiteStatement = _connection.prepare(clearTable)
      try {
        // step runs the DELETE once. It produces no row, so step returns false, and that value is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // The explicit Unit return matches the declared type; the caller also returns Unit.
      return Unit
    }

    // Runs the given SQL statement once on the connection.
    private fun clearTableOnConnection(clearTable: String, _connection: SQLiteConnection): Unit {
      // Same steps as the helper above; clearTable passes the source = 0 delete.
      val _stmt: SQLiteStatement = _connection.prepare(clearTable)
      try {
        // A single step completes the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // Returns Unit after the statement is closed.
      return Unit
    }

  /**
   * The query helpers take the connection and the DAO as arguments and keep nothing between calls,
   * so each call prepares, reads and closes its own statement.
   */
    // Binds the three query arguments and maps the first result row to a Partner, or null if there is none.
    private fun getPartnerWithPublicPartnerIdAndStoreGroupId(
      _sql: String,
      publicPartnerId: String,
      partnerGroup: String,
      storeGroupId: String,
      _dao: PartnerDao_Impl,
      _connection: SQLiteConnection,
    ): Partner? {
      // Prepared on each recompute of the LiveData that
      // getPartnerWithPublicPartnerIdAndStoreGroupId returns.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 is publicPartnerId.
        _stmt.bindText(_argIndex, publicPartnerId)
        _argIndex = 2
        // The parameter named partnerGroup fills the second placeholder, which the caller's SQL
        // compares with partnerSubgroup, not with partnerGroup.
        _stmt.bindText(_argIndex, partnerGroup)
        _argIndex = 3
        // Position 3 is compared with storeGroupId.
        _stmt.bindText(_argIndex, storeGroupId)
        // Column indexes are resolved by name before the step.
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
        val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicText")
        val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicPoints")
        val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicAction")
        val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
            "assignedOnlineShopSpecials")
        val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
        val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
        val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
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
        // _result is a val set once on each branch.
        val _result: Partner?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          // A named-argument form of the same constructor call the other helpers use.
          _result = Partner(cardNumber = _tmpCardNumber)
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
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
          // _dao gives this companion function access to the instance's private converter, which
          // it could not reach through this.
          _result.type = _dao.__databaseConverters.toPartnerType(_tmp)
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          // List columns are decoded through _dao's converter.
          _result.assignedOnlineShopSpecials = _dao.__databaseConverters.stringToStringList(_tmp_4)
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _result.assignedCategoriesOnlinePartner =
              _dao.__databaseConverters.stringToStringList(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _result.categorySortKeyStandard = _dao.__databaseConverters.stringToStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _result.categorySortKeySpecials = _dao.__databaseConverters.stringToStringList(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _result.storeGroups = _dao.__databaseConverters.stringToStringList(_tmp_8)
          _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
          _result.headline = _stmt.getText(_columnIndexOfHeadline)
          _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
          _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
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
          _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        } else {
          // Null when no row matches all three values.
          _result = null
        }
        // Returned from inside try, so finally still runs.
        return _result
      } finally {
        // Closes the statement on both paths.
        _stmt.close()
      }
    }

    // Binds the two query arguments and maps the first result row to a Partner, or null if there is none.
    private fun getPartnerWithPublicPartnerIdAndSubgroup(
      _sql: String,
      publicPartnerId: String,
      partnerSubgroup: String,
      _dao: PartnerDao_Impl,
      _connection: SQLiteConnection,
    ): Partner? {
      // Prepared on each recompute of the LiveData that getPartnerWithPublicPartnerIdAndSubgroup
      // returns.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 is publicPartnerId.
        _stmt.bindText(_argIndex, publicPartnerId)
        _argIndex = 2
        // Position 2 is compared with partnerSubgroup; a NULL subgroup in a row never matches.
        _stmt.bindText(_argIndex, partnerSubgroup)
        // Column lookups by name, as in the other single-row helpers.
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
        val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicText")
        val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicPoints")
        val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicAction")
        val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
            "assignedOnlineShopSpecials")
        val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
        val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
        val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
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
        // _result is a val set once on each branch.
        val _result: Partner?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          // The named constructor argument is the card number from the first matching row.
          _result = Partner(cardNumber = _tmpCardNumber)
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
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
          // The type text is decoded through _dao's converter.
          _result.type = _dao.__databaseConverters.toPartnerType(_tmp)
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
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
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          // List decoding uses the same converter instance as the write path.
          _result.assignedOnlineShopSpecials = _dao.__databaseConverters.stringToStringList(_tmp_4)
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _result.assignedCategoriesOnlinePartner =
              _dao.__databaseConverters.stringToStringList(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _result.categorySortKeyStandard = _dao.__databaseConverters.stringToStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _result.categorySortKeySpecials = _dao.__databaseConverters.stringToStringList(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _result.storeGroups = _dao.__databaseConverters.stringToStringList(_tmp_8)
          _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
          _result.headline = _stmt.getText(_columnIndexOfHeadline)
          _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
          _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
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
          _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        } else {
          // Null when no row has that publicPartnerId and subgroup.
          _result = null
        }
        // The value leaves through the finally, which closes the statement.
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
