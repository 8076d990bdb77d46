/*
 * Maps the shopping-list models to SQLite tables through a RoomDatabase: six EntityInsertAdapter
 * fields bind model fields into INSERT OR REPLACE statements, and the query methods read rows back
 * into models. Lists and categories are read in two passes over one statement. The first pass
 * collects parent ids into a LongSparseArray of empty lists. A private fetch then fills those
 * lists with one IN query on ShoppingListEntry or ShoppingListProduct, and the second pass builds
 * each parent with its list. Every write runs in a transaction via performBlocking, and LiveData
 * readers rerun when a table they name changes.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList

import androidx.collection.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct

import kotlin.reflect.KClass

/**
 * Works on the RoomDatabase passed in. Each method reaches it either through performBlocking, for
 * blocking calls, or through its invalidation tracker, for LiveData results.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ShoppingListDao_Impl(
  __db: RoomDatabase,
) : ShoppingListDao() {
  /**
   * The database every method runs against. The write methods pass it to performBlocking, and the
   * LiveData readers use its invalidationTracker to learn when a table changed.
   */
  private val __db: RoomDatabase

  /**
   * Writes ShoppingListParent objects into the table ShoppingListRoot, not a table named after the
   * class. It is used by insertOrUpdateShoppingListParent.
   */
  private val __insertAdapterOfShoppingListParent: EntityInsertAdapter<ShoppingListParent>

  /**
   * Turns the List<Int> categoryOrder of ShoppingListPreferences into the String that is stored,
   * and back again. It is built here at declaration, so no converter instance has to be supplied
   * from outside.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Writes ShoppingListEntry rows, one or many per call. It is used by
   * insertOrUpdateShoppingListEntries.
   */
  private val __insertAdapterOfShoppingListEntry: EntityInsertAdapter<ShoppingListEntry>

  /**
   * Writes ShoppingListLastAddedEntry rows. It is used by insertShoppingListLastAddedEntries.
   */
  private val __insertAdapterOfShoppingListLastAddedEntry: EntityInsertAdapter<ShoppingListLastAddedEntry>

  /**
   * Writes ShoppingListCategoryParent objects into the table ShoppingListCategoryRoot. It is used
   * by insertOrUpdateShoppingListCategoryParent.
   */
  private val __insertAdapterOfShoppingListCategoryParent: EntityInsertAdapter<ShoppingListCategoryParent>

  /**
   * Writes ShoppingListProduct rows. It is used by insertShoppingListCategoryProducts.
   */
  private val __insertAdapterOfShoppingListProduct: EntityInsertAdapter<ShoppingListProduct>

  /**
   * Writes ShoppingListPreferences rows, using __databaseConverters for categoryOrder. It is used
   * by insertShoppingListPreferences.
   */
  private val __insertAdapterOfShoppingListPreferences: EntityInsertAdapter<ShoppingListPreferences>
  /**
   * This block only builds the adapters. Their SQL runs later, when insert is called on them from
   * a performBlocking block with that block's connection.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfShoppingListParent = object : EntityInsertAdapter<ShoppingListParent>() {
      // With OR REPLACE, a row that clashes with an existing one on a uniqueness rule replaces it
      // instead of failing. So the same statement serves both as insert and as update for a parent
      // with a known id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingListRoot` (`id`,`name`,`template`,`allowedListsRemaining`,`allowedEntriesRemaining`,`isModified`,`modifiedAt`) VALUES (?,?,?,?,?,?,?)"

      // Placeholder positions are 1-based and follow the column list in createQuery, so reordering
      // either side means reordering the other. Each nullable field binds NULL when absent.
      // isModified is stored as 1 or 0, so true binds 1 at position 6.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListParent) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpTemplate: String? = entity.template
        if (_tmpTemplate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTemplate)
        }
        val _tmpAllowedListsRemaining: Int? = entity.allowedListsRemaining
        if (_tmpAllowedListsRemaining == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAllowedListsRemaining.toLong())
        }
        val _tmpAllowedEntriesRemaining: Int? = entity.allowedEntriesRemaining
        if (_tmpAllowedEntriesRemaining == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAllowedEntriesRemaining.toLong())
        }
        val _tmp: Int = if (entity.isModified) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.modifiedAt)
      }
    }
    this.__insertAdapterOfShoppingListEntry = object : EntityInsertAdapter<ShoppingListEntry>() {
      // nullif(?, 0) writes an idInternal of 0 as NULL, so 0 itself is never stored. If idInternal
      // is the table's integer primary key, SQLite then picks the key. Any other value, such as
      // 42, is written as given and replaces a row it clashes with.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingListEntry` (`idInternal`,`shoppingListId`,`idExternal`,`referencedProductId`,`categoryId`,`done`,`name`,`description`,`priority`,`imageUrl`,`isRemoved`,`isModified`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // categoryId is an Int widened to Long at position 5. done, isRemoved and isModified are
      // each bound as 1 or 0. For example, done = true and isRemoved = false bind 1 at position 6
      // and 0 at position 11.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListEntry) {
        statement.bindLong(1, entity.idInternal)
        statement.bindLong(2, entity.shoppingListId)
        val _tmpIdExternal: Long? = entity.idExternal
        if (_tmpIdExternal == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpIdExternal)
        }
        val _tmpReferencedProductId: Long? = entity.referencedProductId
        if (_tmpReferencedProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpReferencedProductId)
        }
        statement.bindLong(5, entity.categoryId.toLong())
        val _tmp: Int = if (entity.done) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        val _tmpPriority: String? = entity.priority
        if (_tmpPriority == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPriority)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmp_1: Int = if (entity.isRemoved) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isModified) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        statement.bindText(13, entity.modifiedAt)
      }
    }
    this.__insertAdapterOfShoppingListLastAddedEntry = object : EntityInsertAdapter<ShoppingListLastAddedEntry>() {
      // Uses the same nullif(?, 0) rule as the entry adapter: an idInternal of 0 is stored as NULL
      // rather than 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingListLastAddedEntry` (`idInternal`,`name`,`lastAddedAt`,`referencedProductId`,`imageUrl`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Only name is bound without a null check. lastAddedAt, referencedProductId, imageUrl and
      // sortOrder each bind NULL when absent, and sortOrder is widened from Int to Long.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListLastAddedEntry) {
        statement.bindLong(1, entity.idInternal)
        statement.bindText(2, entity.name)
        val _tmpLastAddedAt: String? = entity.lastAddedAt
        if (_tmpLastAddedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLastAddedAt)
        }
        val _tmpReferencedProductId: Long? = entity.referencedProductId
        if (_tmpReferencedProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpReferencedProductId)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpImageUrl)
        }
        val _tmpSortOrder: Int? = entity.sortOrder
        if (_tmpSortOrder == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpSortOrder.toLong())
        }
      }
    }
    this.__insertAdapterOfShoppingListCategoryParent = object : EntityInsertAdapter<ShoppingListCategoryParent>() {
      // Keyed by the given id, with no nullif. So an id of 0 is stored as 0, and a second parent
      // with the same id replaces the first.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingListCategoryRoot` (`id`,`imageUrl`,`name`,`sortOrder`) VALUES (?,?,?,?)"

      // imageUrl and name are bound with bindText without a null check here. This matches
      // getShoppingListCategories, which reads imageUrl back with getText into a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListCategoryParent) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.imageUrl)
        statement.bindText(3, entity.name)
        val _tmpSortOrder: Int? = entity.sortOrder
        if (_tmpSortOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSortOrder.toLong())
        }
      }
    }
    this.__insertAdapterOfShoppingListProduct = object : EntityInsertAdapter<ShoppingListProduct>() {
      // The id is written as given, and categoryId links the product to a category id. The product
      // relation fetch matches that categoryId against ShoppingListCategoryRoot ids.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingListProduct` (`id`,`categoryId`,`imageUrl`,`sortOrder`,`name`) VALUES (?,?,?,?,?)"

      // imageUrl and sortOrder bind NULL when absent. name is always bound as text at position 5.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListProduct) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.categoryId)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImageUrl)
        }
        val _tmpSortOrder: Int? = entity.sortOrder
        if (_tmpSortOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSortOrder.toLong())
        }
        statement.bindText(5, entity.name)
      }
    }
    this.__insertAdapterOfShoppingListPreferences = object : EntityInsertAdapter<ShoppingListPreferences>() {
      // A row is identified here by the pair cardNumber and shoppingListId, which
      // getShoppingListPreferences and deleteShoppingListPreferences also filter on. A clash under
      // OR REPLACE overwrites the earlier row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingListPreferences` (`cardNumber`,`shoppingListId`,`categoryOrder`,`displayStyle`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListPreferences) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.shoppingListId)
        // categoryOrder is stored as the single String from fromListInt.
        // getShoppingListPreferences reads it back through toListInt, so those two conversions
        // have to stay inverse to each other for the list to round-trip.
        statement.bindText(3, __databaseConverters.fromListInt(entity.categoryOrder))
        // displayStyle is an Int widened to Long. It is read back with getLong(...).toInt().
        statement.bindLong(4, entity.displayStyle.toLong())
      }
    }
  }

  private
      /**
       * Fills each list in _map with the ShoppingListEntry rows whose shoppingListId equals that
       * list's key. Callers first put one empty list per parent id into _map. Keys with no
       * matching row keep their empty list, and an empty map returns at once without any query.
       */
      fun __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ShoppingListEntry>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches to stay below SQLite's bind variable limit
    if (_map.size() > 999) {
      // For example, 2500 keys take this branch. Each smaller map the helper passes to the
      // callback re-enters this method, and the return after it keeps the oversized map from
      // reaching the single IN query below.
      recursiveFetchLongSparseArray<MutableList<ShoppingListEntry>>(_map, true) { _tmpMap ->
        __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `idInternal`,`shoppingListId`,`idExternal`,`referencedProductId`,`categoryId`,`done`,`name`,`description`,`priority`,`imageUrl`,`isRemoved`,`isModified`,`modifiedAt` FROM `ShoppingListEntry` WHERE `shoppingListId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key. Keys {3, 7} give IN (?,?), and the loop below binds 3 at index 1 and
    // 7 at index 2, in keyAt order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared here and closed in the finally block below, including when the
    // method returns early from inside the try.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Int in 0 until _map.size()) {
      val _item_1: Long = _map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // Looks up the key column by name in the result. If it is not found, the index is -1, every
      // list stays empty, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "shoppingListId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order of the SELECT built above, with
      // shoppingListId at 1. Adding or moving a column there means renumbering these values.
      val _cursorIndexOfIdInternal: Int = 0
      val _cursorIndexOfShoppingListId: Int = 1
      val _cursorIndexOfIdExternal: Int = 2
      val _cursorIndexOfReferencedProductId: Int = 3
      val _cursorIndexOfCategoryId: Int = 4
      val _cursorIndexOfDone: Int = 5
      val _cursorIndexOfName: Int = 6
      val _cursorIndexOfDescription: Int = 7
      val _cursorIndexOfPriority: Int = 8
      val _cursorIndexOfImageUrl: Int = 9
      val _cursorIndexOfIsRemoved: Int = 10
      val _cursorIndexOfIsModified: Int = 11
      val _cursorIndexOfModifiedAt: Int = 12
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // The IN list is built from the map's keys, so rows should match a key. Any row whose key
        // has no list is skipped instead of creating a new one.
        val _tmpRelation: MutableList<ShoppingListEntry>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_2: ShoppingListEntry
          val _tmpIdInternal: Long
          _tmpIdInternal = _stmt.getLong(_cursorIndexOfIdInternal)
          val _tmpShoppingListId: Long
          _tmpShoppingListId = _stmt.getLong(_cursorIndexOfShoppingListId)
          val _tmpIdExternal: Long?
          if (_stmt.isNull(_cursorIndexOfIdExternal)) {
            _tmpIdExternal = null
          } else {
            _tmpIdExternal = _stmt.getLong(_cursorIndexOfIdExternal)
          }
          val _tmpReferencedProductId: Long?
          if (_stmt.isNull(_cursorIndexOfReferencedProductId)) {
            _tmpReferencedProductId = null
          } else {
            _tmpReferencedProductId = _stmt.getLong(_cursorIndexOfReferencedProductId)
          }
          val _tmpCategoryId: Int
          // Long.toInt keeps only the low 32 bits. A stored value of 4294967297 would come back as
          // 1.
          _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId).toInt()
          val _tmpDone: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfDone).toInt()
          // Any non-zero stored value reads as true, not only 1, and 0 reads as false.
          _tmpDone = _tmp_1 != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpPriority: String?
          if (_stmt.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null
          } else {
            _tmpPriority = _stmt.getText(_cursorIndexOfPriority)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpIsRemoved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfIsRemoved).toInt()
          _tmpIsRemoved = _tmp_2 != 0
          val _tmpIsModified: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_3 != 0
          val _tmpModifiedAt: String
          _tmpModifiedAt = _stmt.getText(_cursorIndexOfModifiedAt)
          _item_2 = ShoppingListEntry(_tmpIdInternal,_tmpShoppingListId,_tmpIdExternal,_tmpReferencedProductId,_tmpCategoryId,_tmpDone,_tmpName,_tmpDescription,_tmpPriority,_tmpImageUrl,_tmpIsRemoved,_tmpIsModified,_tmpModifiedAt)
          // Entries are appended in the order SQLite returns them. The query has no ORDER BY, so
          // list order is not fixed by this code.
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Uses the same steps as the entry fetch above, but fills each category's list with
       * ShoppingListProduct rows whose categoryId equals the key. An empty map returns at once,
       * and more than 999 keys go through the batching helper.
       */
      fun __fetchRelationshipShoppingListProductAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListProduct(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ShoppingListProduct>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches to stay below SQLite's bind variable limit
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray<MutableList<ShoppingListProduct>>(_map, true) { _tmpMap ->
        __fetchRelationshipShoppingListProductAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListProduct(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`categoryId`,`imageUrl`,`sortOrder`,`name` FROM `ShoppingListProduct` WHERE `categoryId` IN (")
    val _inputSize: Int = _map.size()
    // Keys {2, 5, 8} give IN (?,?,?), bound in keyAt order at indexes 1 to 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Int in 0 until _map.size()) {
      val _item_1: Long = _map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // Looks up the categoryId column by name. A -1 result leaves every product list empty, and
      // the statement is still closed in the finally block.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "categoryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions mirror the SELECT column order id, categoryId, imageUrl, sortOrder, name.
      // They must change together with it.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfCategoryId: Int = 1
      val _cursorIndexOfImageUrl: Int = 2
      val _cursorIndexOfSortOrder: Int = 3
      val _cursorIndexOfName: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ShoppingListProduct>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_2: ShoppingListProduct
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpSortOrder: Int?
          if (_stmt.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null
          } else {
            // A NULL sortOrder stays null instead of becoming 0. Callers that sort by it have to
            // handle the missing value.
            _tmpSortOrder = _stmt.getLong(_cursorIndexOfSortOrder).toInt()
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          _item_2 = ShoppingListProduct(_tmpId,_tmpCategoryId,_tmpImageUrl,_tmpSortOrder,_tmpName)
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row of ShoppingListCategoryRoot in one write transaction, with no WHERE clause.
   * Rows in ShoppingListProduct are not touched by this statement;
   * deleteShoppingListCategoryProducts clears them.
   */
  protected override fun deleteShoppingListCategoryParents(): Unit = performBlocking(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM ShoppingListCategoryRoot"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Removes every row of ShoppingListRoot. This statement does not delete ShoppingListEntry rows,
   * which deleteShoppingListEntries or deleteShoppingListEntriesByListId remove.
   */
  protected override fun deleteShoppingListParents(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM ShoppingListRoot"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Removes every row of ShoppingListEntry, for all lists at once.
   */
  protected override fun deleteShoppingListEntries(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM ShoppingListEntry"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs the base class's clearAndInsertLastAddedEntries inside a write transaction opened here.
   * The lambda's _connection is not used; the base method's own calls run while this transaction
   * is open, so they commit together or, on an exception, are rolled back together.
   */
  public override fun clearAndInsertLastAddedEntries(lastAddedEntries:
      List<ShoppingListLastAddedEntry>): Unit = performBlocking(__db, false, true) { _connection ->
    super@ShoppingListDao_Impl.clearAndInsertLastAddedEntries(lastAddedEntries)
  }

  /**
   * Wraps the base class's clearAndInsertShoppingList in one write transaction. A failure partway
   * through leaves none of its writes committed.
   */
  public override fun clearAndInsertShoppingList(shoppingList: ShoppingList): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@ShoppingListDao_Impl.clearAndInsertShoppingList(shoppingList)
  }

  /**
   * Passes the vararg on with the spread operator, so the base method receives the same
   * categories, inside one write transaction.
   */
  public override fun clearAndInsertShoppingListCategories(vararg shoppingListCategories:
      ShoppingListCategory): Unit = performBlocking(__db, false, true) { _connection ->
    super@ShoppingListDao_Impl.clearAndInsertShoppingListCategories(*shoppingListCategories)
  }

  /**
   * Delegates to the base class's clearShoppingCategories inside a write transaction opened here.
   */
  public override fun clearShoppingCategories(): Unit = performBlocking(__db, false, true) {
      _connection ->
    super@ShoppingListDao_Impl.clearShoppingCategories()
  }

  /**
   * Removes every row of ShoppingListLastAddedEntry in one write transaction.
   */
  public override fun clearShoppingListLastAddedEntries(): Unit = performBlocking(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM ShoppingListLastAddedEntry"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Delegates to the base class's clearShoppingLists inside a write transaction opened here.
   */
  public override fun clearShoppingLists(): Unit = performBlocking(__db, false, true) { _connection
      ->
    super@ShoppingListDao_Impl.clearShoppingLists()
  }

  /**
   * Forwards all four flags and the spread lists unchanged to the base class's
   * customInsertShoppingLists. What the flags change is decided there; this override only runs it
   * inside one write transaction.
   */
  public override
      fun customInsertShoppingLists(clearBeforeInsert: Boolean, clearLocalDiff: Boolean,
      newListsOnly: Boolean, updateAllSelective: Boolean, vararg shoppingLists: ShoppingList): Unit
      = performBlocking(__db, false, true) { _connection ->
    super@ShoppingListDao_Impl.customInsertShoppingLists(clearBeforeInsert, clearLocalDiff,
        newListsOnly, updateAllSelective, *shoppingLists)
  }

  /**
   * Removes every row of ShoppingListProduct, for all categories at once.
   */
  protected override fun deleteShoppingListCategoryProducts(): Unit = performBlocking(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM ShoppingListProduct"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Delegates to the base class's deleteShoppingListById inside a write transaction, so its steps
   * commit or roll back as one.
   */
  public override fun deleteShoppingListById(shoppingListId: Long): Unit = performBlocking(__db,
      false, true) { _connection ->
    super@ShoppingListDao_Impl.deleteShoppingListById(shoppingListId)
  }

  /**
   * Matches on idExternal, not idInternal. Each id gets its own placeholder, so [5, 9] yields
   * idExternal in (?,?) with 5 bound at 1 and 9 at 2. Rows whose idExternal is NULL never match.
   */
  public override fun deleteShoppingListEntriesById(entryIdList: List<Long>): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ShoppingListEntry WHERE idExternal in (")
    val _inputSize: Int = entryIdList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in entryIdList) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Matches on idExternal. An entry that has no idExternal (NULL) is never deleted by this method,
   * whatever entryId is passed.
   */
  public override fun deleteShoppingListEntryById(entryId: Long): Unit = performBlocking(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM ShoppingListEntry WHERE idExternal = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, entryId)
      _stmt.step()
    }
  }

  /**
   * Deletes only the row where both cardNumber and shoppingListId match. A different card with the
   * same list id keeps its preferences.
   */
  public override fun deleteShoppingListPreferences(cardNumber: String, shoppingListId: Long): Unit
      = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ShoppingListPreferences WHERE cardNumber = ? AND shoppingListId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      _stmt.bindLong(_argIndex, shoppingListId)
      _stmt.step()
    }
  }

  /**
   * Deletes every entry of one list by shoppingListId. The ShoppingListRoot row itself is left in
   * place.
   */
  protected override fun deleteShoppingListEntriesByListId(shoppingListId: Long): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ShoppingListEntry WHERE shoppingListId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, shoppingListId)
      _stmt.step()
    }
  }

  /**
   * Deletes only the ShoppingListRoot row with this id. Its entries in ShoppingListEntry are not
   * removed by this statement.
   */
  protected override fun deleteShoppingListParentById(shoppingListId: Long): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ShoppingListRoot WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, shoppingListId)
      _stmt.step()
    }
  }

  /**
   * Inserts the parent through the OR REPLACE adapter, so an existing category with the same id is
   * overwritten, in one write transaction.
   */
  protected override
      fun insertOrUpdateShoppingListCategoryParent(parent: ShoppingListCategoryParent): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListCategoryParent.insert(_connection, parent)
  }

  /**
   * Returns LiveData that reruns the query whenever ShoppingListEntry or ShoppingListRoot changes.
   * A change to one entry therefore refreshes the whole list, and the value is null when no row
   * has this id.
   */
  public override fun getShoppingListById(shoppingListId: Long): LiveData<ShoppingList?> {
    val _sql: String = "SELECT * FROM ShoppingListRoot WHERE id = ? LIMIT 1"
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListEntry",
        "ShoppingListRoot"), true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shoppingListId)
        // getColumnIndexOrThrow throws when the result of SELECT * lacks a column by this name. So
        // a missing column fails at once instead of reading a wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
        val _columnIndexOfAllowedListsRemaining: Int = getColumnIndexOrThrow(_stmt,
            "allowedListsRemaining")
        val _columnIndexOfAllowedEntriesRemaining: Int = getColumnIndexOrThrow(_stmt,
            "allowedEntriesRemaining")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
        // Maps each parent id to its list of entries. It is filled in two stages: empty lists
        // first, then the relation fetch.
        val _collectionEntries: LongSparseArray<MutableList<ShoppingListEntry>> =
            LongSparseArray<MutableList<ShoppingListEntry>>()
        // First pass: only ids are read, and each id gets one empty list. With LIMIT 1 this is at
        // most one key.
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          if (!_collectionEntries.containsKey(_key)) {
            _collectionEntries.put(_key, ArrayList<ShoppingListEntry>())
          }
        }
        // Rewinds the statement so the next step() reads the first row again. SQLite's reset keeps
        // the bound shoppingListId, so the same row comes back.
        _stmt.reset()
        // Must run after the first pass and before the second. It fills the lists that the second
        // pass then attaches to the parent.
        __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection,
            _collectionEntries)
        val _result: ShoppingList?
        if (_stmt.step()) {
          val _tmpParent: ShoppingListParent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTemplate: String?
          if (_stmt.isNull(_columnIndexOfTemplate)) {
            _tmpTemplate = null
          } else {
            _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
          }
          val _tmpAllowedListsRemaining: Int?
          if (_stmt.isNull(_columnIndexOfAllowedListsRemaining)) {
            _tmpAllowedListsRemaining = null
          } else {
            _tmpAllowedListsRemaining = _stmt.getLong(_columnIndexOfAllowedListsRemaining).toInt()
          }
          val _tmpAllowedEntriesRemaining: Int?
          if (_stmt.isNull(_columnIndexOfAllowedEntriesRemaining)) {
            _tmpAllowedEntriesRemaining = null
          } else {
            _tmpAllowedEntriesRemaining = _stmt.getLong(_columnIndexOfAllowedEntriesRemaining).toInt()
          }
          val _tmpIsModified: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp != 0
          val _tmpModifiedAt: String
          _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt)
          _tmpParent =
              ShoppingListParent(_tmpId,_tmpName,_tmpTemplate,_tmpAllowedListsRemaining,_tmpAllowedEntriesRemaining,_tmpIsModified,_tmpModifiedAt)
          val _tmpEntries: MutableList<ShoppingListEntry>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          _tmpEntries = _collectionEntries.get(_key_1)
          // Every id read in the second pass was given a list in the first, so this throws only if
          // the rows differed between the two passes.
          if (_tmpEntries == null) {
            error("Required value was null.")
          }
          _result = ShoppingList(_tmpParent,_tmpEntries)
        } else {
          // No row with this id gives null rather than an empty ShoppingList.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Uses the same two-pass read as getShoppingListById, but blocks the caller and returns one
   * result. It runs in a read-only transaction and does not track later changes.
   */
  public override fun getShoppingListByIdSynchronous(shoppingListId: Long): ShoppingList? =
      performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM ShoppingListRoot WHERE id = ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, shoppingListId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
      val _columnIndexOfAllowedListsRemaining: Int = getColumnIndexOrThrow(_stmt,
          "allowedListsRemaining")
      val _columnIndexOfAllowedEntriesRemaining: Int = getColumnIndexOrThrow(_stmt,
          "allowedEntriesRemaining")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
      val _collectionEntries: LongSparseArray<MutableList<ShoppingListEntry>> =
          LongSparseArray<MutableList<ShoppingListEntry>>()
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_columnIndexOfId)
        if (!_collectionEntries.containsKey(_key)) {
          _collectionEntries.put(_key, ArrayList<ShoppingListEntry>())
        }
      }
      _stmt.reset()
      __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection,
          _collectionEntries)
      val _result: ShoppingList?
      if (_stmt.step()) {
        val _tmpParent: ShoppingListParent
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpTemplate: String?
        if (_stmt.isNull(_columnIndexOfTemplate)) {
          _tmpTemplate = null
        } else {
          _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
        }
        val _tmpAllowedListsRemaining: Int?
        if (_stmt.isNull(_columnIndexOfAllowedListsRemaining)) {
          _tmpAllowedListsRemaining = null
        } else {
          _tmpAllowedListsRemaining = _stmt.getLong(_columnIndexOfAllowedListsRemaining).toInt()
        }
        val _tmpAllowedEntriesRemaining: Int?
        if (_stmt.isNull(_columnIndexOfAllowedEntriesRemaining)) {
          _tmpAllowedEntriesRemaining = null
        } else {
          _tmpAllowedEntriesRemaining = _stmt.getLong(_columnIndexOfAllowedEntriesRemaining).toInt()
        }
        val _tmpIsModified: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsModified).toInt()
        _tmpIsModified = _tmp != 0
        val _tmpModifiedAt: String
        _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt)
        _tmpParent =
            ShoppingListParent(_tmpId,_tmpName,_tmpTemplate,_tmpAllowedListsRemaining,_tmpAllowedEntriesRemaining,_tmpIsModified,_tmpModifiedAt)
        val _tmpEntries: MutableList<ShoppingListEntry>?
        val _key_1: Long
        _key_1 = _stmt.getLong(_columnIndexOfId)
        _tmpEntries = _collectionEntries.get(_key_1)
        if (_tmpEntries == null) {
          error("Required value was null.")
        }
        _result = ShoppingList(_tmpParent,_tmpEntries)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * LIKE compares case-insensitively for ASCII by default in SQLite, so "milk" finds "Milk". A %
   * or _ in shoppingListName acts as a wildcard.
   */
  public override fun getShoppingListByName(shoppingListName: String): LiveData<ShoppingList?> {
    val _sql: String = "SELECT * FROM ShoppingListRoot WHERE name LIKE ? LIMIT 1"
    // Observes the same two tables as getShoppingListById. An entry change refreshes the result
    // even though the filter is on the list name.
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListEntry",
        "ShoppingListRoot"), true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, shoppingListName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
        val _columnIndexOfAllowedListsRemaining: Int = getColumnIndexOrThrow(_stmt,
            "allowedListsRemaining")
        val _columnIndexOfAllowedEntriesRemaining: Int = getColumnIndexOrThrow(_stmt,
            "allowedEntriesRemaining")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
        val _collectionEntries: LongSparseArray<MutableList<ShoppingListEntry>> =
            LongSparseArray<MutableList<ShoppingListEntry>>()
        // First pass: collects the id of the single row that LIMIT 1 allows, giving it an empty
        // entry list.
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          if (!_collectionEntries.containsKey(_key)) {
            _collectionEntries.put(_key, ArrayList<ShoppingListEntry>())
          }
        }
        // The bound name survives reset, so the second step() returns the same first match as the
        // first pass did.
        _stmt.reset()
        __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection,
            _collectionEntries)
        val _result: ShoppingList?
        if (_stmt.step()) {
          val _tmpParent: ShoppingListParent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTemplate: String?
          if (_stmt.isNull(_columnIndexOfTemplate)) {
            _tmpTemplate = null
          } else {
            _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
          }
          val _tmpAllowedListsRemaining: Int?
          if (_stmt.isNull(_columnIndexOfAllowedListsRemaining)) {
            _tmpAllowedListsRemaining = null
          } else {
            _tmpAllowedListsRemaining = _stmt.getLong(_columnIndexOfAllowedListsRemaining).toInt()
          }
          val _tmpAllowedEntriesRemaining: Int?
          if (_stmt.isNull(_columnIndexOfAllowedEntriesRemaining)) {
            _tmpAllowedEntriesRemaining = null
          } else {
            _tmpAllowedEntriesRemaining = _stmt.getLong(_columnIndexOfAllowedEntriesRemaining).toInt()
          }
          val _tmpIsModified: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp != 0
          val _tmpModifiedAt: String
          _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt)
          _tmpParent =
              ShoppingListParent(_tmpId,_tmpName,_tmpTemplate,_tmpAllowedListsRemaining,_tmpAllowedEntriesRemaining,_tmpIsModified,_tmpModifiedAt)
          val _tmpEntries: MutableList<ShoppingListEntry>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          _tmpEntries = _collectionEntries.get(_key_1)
          if (_tmpEntries == null) {
            error("Required value was null.")
          }
          _result = ShoppingList(_tmpParent,_tmpEntries)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Returns every category with its products, recomputed when ShoppingListProduct or
   * ShoppingListCategoryRoot changes. No ORDER BY is applied, so sortOrder is read but not used
   * for ordering here.
   */
  public override fun getShoppingListCategories(): LiveData<List<ShoppingListCategory>> {
    val _sql: String = "SELECT * FROM ShoppingListCategoryRoot"
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListProduct",
        "ShoppingListCategoryRoot"), true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _collectionProducts: LongSparseArray<MutableList<ShoppingListProduct>> =
            LongSparseArray<MutableList<ShoppingListProduct>>()
        // First pass: one empty product list per category id. containsKey keeps a single list even
        // if an id repeated.
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          if (!_collectionProducts.containsKey(_key)) {
            _collectionProducts.put(_key, ArrayList<ShoppingListProduct>())
          }
        }
        _stmt.reset()
        // Loads every product of the collected ids in one IN query, or in batches past 999 ids,
        // before any category is built.
        __fetchRelationshipShoppingListProductAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListProduct(_connection,
            _collectionProducts)
        val _result: MutableList<ShoppingListCategory> = ArrayList<ShoppingListCategory>()
        // Second pass over the same rows after reset. Each row becomes one ShoppingListCategory
        // holding the list filled above.
        while (_stmt.step()) {
          val _item: ShoppingListCategory
          val _tmpParent: ShoppingListCategoryParent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String
          // Read as non-null text. A NULL imageUrl in this table is not turned into null here.
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _tmpSortOrder = null
          } else {
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          }
          _tmpParent = ShoppingListCategoryParent(_tmpId,_tmpImageUrl,_tmpName,_tmpSortOrder)
          val _tmpProducts: MutableList<ShoppingListProduct>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          _tmpProducts = _collectionProducts.get(_key_1)
          if (_tmpProducts == null) {
            error("Required value was null.")
          }
          _item = ShoppingListCategory(_tmpParent,_tmpProducts)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Performs the same two-pass category read as getShoppingListCategories. It blocks the caller
   * inside a read-only transaction and returns the list once.
   */
  public override fun getShoppingListCategoriesSynchronous(): List<ShoppingListCategory> =
      performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM ShoppingListCategoryRoot"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _collectionProducts: LongSparseArray<MutableList<ShoppingListProduct>> =
          LongSparseArray<MutableList<ShoppingListProduct>>()
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_columnIndexOfId)
        if (!_collectionProducts.containsKey(_key)) {
          _collectionProducts.put(_key, ArrayList<ShoppingListProduct>())
        }
      }
      _stmt.reset()
      __fetchRelationshipShoppingListProductAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListProduct(_connection,
          _collectionProducts)
      val _result: MutableList<ShoppingListCategory> = ArrayList<ShoppingListCategory>()
      while (_stmt.step()) {
        val _item: ShoppingListCategory
        val _tmpParent: ShoppingListCategoryParent
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSortOrder: Int?
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _tmpSortOrder = null
        } else {
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        }
        _tmpParent = ShoppingListCategoryParent(_tmpId,_tmpImageUrl,_tmpName,_tmpSortOrder)
        val _tmpProducts: MutableList<ShoppingListProduct>?
        val _key_1: Long
        _key_1 = _stmt.getLong(_columnIndexOfId)
        _tmpProducts = _collectionProducts.get(_key_1)
        if (_tmpProducts == null) {
          error("Required value was null.")
        }
        _item = ShoppingListCategory(_tmpParent,_tmpProducts)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Finds one entry in one list whose name matches with LIKE. Without ORDER BY, which of several
   * matches comes back is not fixed, and no match yields null.
   */
  public override fun getShoppingListEntryByName(shoppingListId: Long,
      shoppingListEntryName: String): LiveData<ShoppingListEntry?> {
    val _sql: String =
        "SELECT * FROM ShoppingListEntry WHERE shoppingListId = ? AND name LIKE ? LIMIT 1"
    // Observes only ShoppingListEntry, since no other table is read.
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListEntry"), true) {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The list id binds at 1 and the name at 2, matching the order of the two ? in the SQL.
        _stmt.bindLong(_argIndex, shoppingListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, shoppingListEntryName)
        val _columnIndexOfIdInternal: Int = getColumnIndexOrThrow(_stmt, "idInternal")
        val _columnIndexOfShoppingListId: Int = getColumnIndexOrThrow(_stmt, "shoppingListId")
        val _columnIndexOfIdExternal: Int = getColumnIndexOrThrow(_stmt, "idExternal")
        val _columnIndexOfReferencedProductId: Int = getColumnIndexOrThrow(_stmt,
            "referencedProductId")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfDone: Int = getColumnIndexOrThrow(_stmt, "done")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsRemoved: Int = getColumnIndexOrThrow(_stmt, "isRemoved")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
        val _result: ShoppingListEntry?
        if (_stmt.step()) {
          val _tmpIdInternal: Long
          _tmpIdInternal = _stmt.getLong(_columnIndexOfIdInternal)
          val _tmpShoppingListId: Long
          _tmpShoppingListId = _stmt.getLong(_columnIndexOfShoppingListId)
          val _tmpIdExternal: Long?
          if (_stmt.isNull(_columnIndexOfIdExternal)) {
            _tmpIdExternal = null
          } else {
            _tmpIdExternal = _stmt.getLong(_columnIndexOfIdExternal)
          }
          val _tmpReferencedProductId: Long?
          if (_stmt.isNull(_columnIndexOfReferencedProductId)) {
            _tmpReferencedProductId = null
          } else {
            _tmpReferencedProductId = _stmt.getLong(_columnIndexOfReferencedProductId)
          }
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpDone: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDone).toInt()
          _tmpDone = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPriority: String?
          if (_stmt.isNull(_columnIndexOfPriority)) {
            _tmpPriority = null
          } else {
            _tmpPriority = _stmt.getText(_columnIndexOfPriority)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsRemoved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRemoved).toInt()
          _tmpIsRemoved = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpModifiedAt: String
          _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt)
          _result =
              ShoppingListEntry(_tmpIdInternal,_tmpShoppingListId,_tmpIdExternal,_tmpReferencedProductId,_tmpCategoryId,_tmpDone,_tmpName,_tmpDescription,_tmpPriority,_tmpImageUrl,_tmpIsRemoved,_tmpIsModified,_tmpModifiedAt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Reads all last-added entries, rerun when ShoppingListLastAddedEntry changes. An empty table
   * yields an empty list, not null.
   */
  public override fun getShoppingListLastAddedEntries(): LiveData<List<ShoppingListLastAddedEntry>> {
    val _sql: String = "SELECT * FROM ShoppingListLastAddedEntry"
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListLastAddedEntry"), true)
        { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfIdInternal: Int = getColumnIndexOrThrow(_stmt, "idInternal")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLastAddedAt: Int = getColumnIndexOrThrow(_stmt, "lastAddedAt")
        val _columnIndexOfReferencedProductId: Int = getColumnIndexOrThrow(_stmt,
            "referencedProductId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _result: MutableList<ShoppingListLastAddedEntry> =
            ArrayList<ShoppingListLastAddedEntry>()
        // Rows come in the order SQLite returns them. sortOrder is copied into each item but not
        // applied to ordering here.
        while (_stmt.step()) {
          val _item: ShoppingListLastAddedEntry
          val _tmpIdInternal: Long
          _tmpIdInternal = _stmt.getLong(_columnIndexOfIdInternal)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLastAddedAt: String?
          if (_stmt.isNull(_columnIndexOfLastAddedAt)) {
            _tmpLastAddedAt = null
          } else {
            _tmpLastAddedAt = _stmt.getText(_columnIndexOfLastAddedAt)
          }
          val _tmpReferencedProductId: Long?
          if (_stmt.isNull(_columnIndexOfReferencedProductId)) {
            _tmpReferencedProductId = null
          } else {
            _tmpReferencedProductId = _stmt.getLong(_columnIndexOfReferencedProductId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfSortOrder)) {
            _tmpSortOrder = null
          } else {
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          }
          _item =
              ShoppingListLastAddedEntry(_tmpIdInternal,_tmpName,_tmpLastAddedAt,_tmpReferencedProductId,_tmpImageUrl,_tmpSortOrder)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override
      /**
       * Looks up the preferences for one card and list pair. It yields null when none are stored.
       */
      fun getShoppingListPreferences(cardNumber: String, shoppingListId: Long): LiveData<ShoppingListPreferences?> {
    val _sql: String =
        "SELECT * FROM ShoppingListPreferences WHERE cardNumber = ? AND shoppingListId = ? LIMIT 1"
    // Passes false for the transaction flag, unlike the readers that load a relation with a second
    // query. This one reads a single table in one step.
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListPreferences"), false) {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindLong(_argIndex, shoppingListId)
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfShoppingListId: Int = getColumnIndexOrThrow(_stmt, "shoppingListId")
        val _columnIndexOfCategoryOrder: Int = getColumnIndexOrThrow(_stmt, "categoryOrder")
        val _columnIndexOfDisplayStyle: Int = getColumnIndexOrThrow(_stmt, "displayStyle")
        val _result: ShoppingListPreferences?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmpShoppingListId: Long
          _tmpShoppingListId = _stmt.getLong(_columnIndexOfShoppingListId)
          val _tmpCategoryOrder: List<Int>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCategoryOrder)
          // Decodes the stored String with toListInt, the counterpart of the fromListInt call in
          // the preferences adapter.
          _tmpCategoryOrder = __databaseConverters.toListInt(_tmp)
          val _tmpDisplayStyle: Int
          _tmpDisplayStyle = _stmt.getLong(_columnIndexOfDisplayStyle).toInt()
          _result =
              ShoppingListPreferences(_tmpCardNumber,_tmpShoppingListId,_tmpCategoryOrder,_tmpDisplayStyle)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Returns every list with its entries, rerun when ShoppingListEntry or ShoppingListRoot changes.
   * It uses the same two passes as getShoppingListById, without the id filter.
   */
  public override fun getShoppingLists(): LiveData<List<ShoppingList>> {
    val _sql: String = "SELECT * FROM ShoppingListRoot"
    return __db.invalidationTracker.createLiveData(arrayOf("ShoppingListEntry",
        "ShoppingListRoot"), true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
        val _columnIndexOfAllowedListsRemaining: Int = getColumnIndexOrThrow(_stmt,
            "allowedListsRemaining")
        val _columnIndexOfAllowedEntriesRemaining: Int = getColumnIndexOrThrow(_stmt,
            "allowedEntriesRemaining")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
        val _collectionEntries: LongSparseArray<MutableList<ShoppingListEntry>> =
            LongSparseArray<MutableList<ShoppingListEntry>>()
        // First pass: one empty entry list per list id, so the single fetch below can fill all of
        // them with one IN query.
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          if (!_collectionEntries.containsKey(_key)) {
            _collectionEntries.put(_key, ArrayList<ShoppingListEntry>())
          }
        }
        // The rewind is required, because the first pass already consumed all rows.
        _stmt.reset()
        // For example, 3 lists lead to one entry query binding 3 ids. That avoids a separate query
        // per list.
        __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection,
            _collectionEntries)
        val _result: MutableList<ShoppingList> = ArrayList<ShoppingList>()
        while (_stmt.step()) {
          val _item: ShoppingList
          val _tmpParent: ShoppingListParent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTemplate: String?
          if (_stmt.isNull(_columnIndexOfTemplate)) {
            _tmpTemplate = null
          } else {
            _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
          }
          val _tmpAllowedListsRemaining: Int?
          if (_stmt.isNull(_columnIndexOfAllowedListsRemaining)) {
            _tmpAllowedListsRemaining = null
          } else {
            _tmpAllowedListsRemaining = _stmt.getLong(_columnIndexOfAllowedListsRemaining).toInt()
          }
          val _tmpAllowedEntriesRemaining: Int?
          if (_stmt.isNull(_columnIndexOfAllowedEntriesRemaining)) {
            _tmpAllowedEntriesRemaining = null
          } else {
            _tmpAllowedEntriesRemaining = _stmt.getLong(_columnIndexOfAllowedEntriesRemaining).toInt()
          }
          val _tmpIsModified: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp != 0
          val _tmpModifiedAt: String
          _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt)
          _tmpParent =
              ShoppingListParent(_tmpId,_tmpName,_tmpTemplate,_tmpAllowedListsRemaining,_tmpAllowedEntriesRemaining,_tmpIsModified,_tmpModifiedAt)
          val _tmpEntries: MutableList<ShoppingListEntry>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          _tmpEntries = _collectionEntries.get(_key_1)
          if (_tmpEntries == null) {
            error("Required value was null.")
          }
          _item = ShoppingList(_tmpParent,_tmpEntries)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Performs the same read as getShoppingLists, but blocks the caller inside a read-only
   * transaction and returns the lists once.
   */
  public override fun getShoppingListsSynchronous(): List<ShoppingList> =
      performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM ShoppingListRoot"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
      val _columnIndexOfAllowedListsRemaining: Int = getColumnIndexOrThrow(_stmt,
          "allowedListsRemaining")
      val _columnIndexOfAllowedEntriesRemaining: Int = getColumnIndexOrThrow(_stmt,
          "allowedEntriesRemaining")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
      val _collectionEntries: LongSparseArray<MutableList<ShoppingListEntry>> =
          LongSparseArray<MutableList<ShoppingListEntry>>()
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_columnIndexOfId)
        if (!_collectionEntries.containsKey(_key)) {
          _collectionEntries.put(_key, ArrayList<ShoppingListEntry>())
        }
      }
      _stmt.reset()
      __fetchRelationshipShoppingListEntryAsdeZennofenAppRepositoriesDcRepositoriesShoppingListModelsDatabaseShoppingListEntry(_connection,
          _collectionEntries)
      val _result: MutableList<ShoppingList> = ArrayList<ShoppingList>()
      while (_stmt.step()) {
        val _item: ShoppingList
        val _tmpParent: ShoppingListParent
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpTemplate: String?
        if (_stmt.isNull(_columnIndexOfTemplate)) {
          _tmpTemplate = null
        } else {
          _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
        }
        val _tmpAllowedListsRemaining: Int?
        if (_stmt.isNull(_columnIndexOfAllowedListsRemaining)) {
          _tmpAllowedListsRemaining = null
        } else {
          _tmpAllowedListsRemaining = _stmt.getLong(_columnIndexOfAllowedListsRemaining).toInt()
        }
        val _tmpAllowedEntriesRemaining: Int?
        if (_stmt.isNull(_columnIndexOfAllowedEntriesRemaining)) {
          _tmpAllowedEntriesRemaining = null
        } else {
          _tmpAllowedEntriesRemaining = _stmt.getLong(_columnIndexOfAllowedEntriesRemaining).toInt()
        }
        val _tmpIsModified: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsModified).toInt()
        _tmpIsModified = _tmp != 0
        val _tmpModifiedAt: String
        _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt)
        _tmpParent =
            ShoppingListParent(_tmpId,_tmpName,_tmpTemplate,_tmpAllowedListsRemaining,_tmpAllowedEntriesRemaining,_tmpIsModified,_tmpModifiedAt)
        val _tmpEntries: MutableList<ShoppingListEntry>?
        val _key_1: Long
        _key_1 = _stmt.getLong(_columnIndexOfId)
        _tmpEntries = _collectionEntries.get(_key_1)
        if (_tmpEntries == null) {
          error("Required value was null.")
        }
        _item = ShoppingList(_tmpParent,_tmpEntries)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Inserts every entry through the OR REPLACE adapter in one write transaction. An exception
   * partway rolls back the entries already written in this call.
   */
  protected override fun insertOrUpdateShoppingListEntries(entries: List<ShoppingListEntry>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListEntry.insert(_connection, entries)
  }

  /**
   * Inserts all given last-added entries in one write transaction. It does not clear the table
   * first.
   */
  protected override fun insertShoppingListLastAddedEntries(lastAddedEntries:
      List<ShoppingListLastAddedEntry>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListLastAddedEntry.insert(_connection, lastAddedEntries)
  }

  /**
   * Delegates to the base class's insertOrUpdateShoppingLists with the spread lists, inside one
   * write transaction.
   */
  public override fun insertOrUpdateShoppingLists(vararg shoppingLists: ShoppingList): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@ShoppingListDao_Impl.insertOrUpdateShoppingLists(*shoppingLists)
  }

  /**
   * Stores one preferences row. An existing row that clashes with it is replaced through OR
   * REPLACE.
   */
  public override fun insertShoppingListPreferences(preferences: ShoppingListPreferences): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListPreferences.insert(_connection, preferences)
  }

  /**
   * Inserts or replaces one ShoppingListRoot row inside a write transaction.
   */
  protected override fun insertOrUpdateShoppingListParent(parent: ShoppingListParent): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListParent.insert(_connection, parent)
  }

  /**
   * Inserts all products in one write transaction. Each product replaces any product row it
   * clashes with.
   */
  protected override fun insertShoppingListCategoryProducts(products: List<ShoppingListProduct>): Unit
      = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListProduct.insert(_connection, products)
  }

  /**
   * Returns an empty list because no converter instance has to be supplied from outside;
   * __databaseConverters is constructed directly in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
