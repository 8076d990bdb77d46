package de.zennofen.app.repositories.dc.repositories.partner

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class PartnerDao_Impl(
  __db: RoomDatabase,
) : PartnerDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfPartner: EntityInsertAdapter<Partner>

  private val __updateAdapterOfPartner: EntityDeleteOrUpdateAdapter<Partner>
  init {
    this.__db = __db
    this.__insertAdapterOfPartner = object : EntityInsertAdapter<Partner>() {
      // OR REPLACE means a row whose id already exists is deleted and re-inserted, so every
      // column, isFavorite included, takes the incoming value. The column list order fixes the
      // bind indices 1 to 30 below and must stay in step with them.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Partner` (`id`,`partnerName`,`hasBarcode`,`teaser`,`allCardNumbers`,`description`,`link`,`dateStart`,`dateEnd`,`partnerKey`,`category`,`enabled`,`customTextColor`,`customTextColorAdjusted`,`topPartner`,`newPartner`,`monthlyPartner`,`hasGiro`,`cardMotifKey`,`cardMotifImageUrl`,`type`,`isFavorite`,`imgLogo`,`publicPartnerId`,`partnerSubgroup`,`storeGroupId`,`cardNumber`,`tracked`,`order`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Partner) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpPartnerName: String? = entity.partnerName
        // Null-capable fields bind SQL NULL rather than an empty string, so the NOT NULL filters
        // in the queries tell missing values apart from empty ones.
        if (_tmpPartnerName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPartnerName)
        }
        // Booleans are written as 1 for true and 0 for false, which the '= 1' filters in the
        // queries rely on.
        val _tmp: Int = if (entity.hasBarcode) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpTeaser: String? = entity.teaser
        if (_tmpTeaser == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTeaser)
        }
        val _tmpAllCardNumbers: String? = entity.allCardNumbers
        if (_tmpAllCardNumbers == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAllCardNumbers)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLink)
        }
        val _tmpDateStart: String? = entity.dateStart
        if (_tmpDateStart == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDateStart)
        }
        val _tmpDateEnd: String? = entity.dateEnd
        if (_tmpDateEnd == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDateEnd)
        }
        val _tmpPartnerKey: String? = entity.partnerKey
        if (_tmpPartnerKey == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPartnerKey)
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCategory)
        }
        val _tmp_1: Int = if (entity.enabled) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmpCustomTextColor: String? = entity.customTextColor
        if (_tmpCustomTextColor == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCustomTextColor)
        }
        val _tmp_2: Int = if (entity.customTextColorAdjusted) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.topPartner) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.newPartner) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.monthlyPartner) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.hasGiro) 1 else 0
        statement.bindLong(18, _tmp_6.toLong())
        val _tmpCardMotifKey: String? = entity.cardMotifKey
        if (_tmpCardMotifKey == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCardMotifKey)
        }
        val _tmpCardMotifImageUrl: String? = entity.cardMotifImageUrl
        if (_tmpCardMotifImageUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCardMotifImageUrl)
        }
        // Stored as the enum constant's name, which is the same form the query filters on type
        // bind.
        statement.bindText(21, __PartnerType_enumToString(entity.type))
        // isFavorite is an Int, not a Boolean, so it is bound as is, without mapping to 0 or 1.
        statement.bindLong(22, entity.isFavorite.toLong())
        val _tmpImgLogo: ByteArray? = entity.imgLogo
        if (_tmpImgLogo == null) {
          statement.bindNull(23)
        } else {
          statement.bindBlob(23, _tmpImgLogo)
        }
        val _tmpPublicPartnerId: String? = entity.publicPartnerId
        if (_tmpPublicPartnerId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpPublicPartnerId)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpPartnerSubgroup)
        }
        val _tmpStoreGroupId: String? = entity.storeGroupId
        if (_tmpStoreGroupId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpStoreGroupId)
        }
        val _tmpCardNumber: String? = entity.cardNumber
        if (_tmpCardNumber == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCardNumber)
        }
        val _tmpTracked: ByteArray? = entity.tracked
        if (_tmpTracked == null) {
          statement.bindNull(28)
        } else {
          statement.bindBlob(28, _tmpTracked)
        }
        statement.bindLong(29, entity.order.toLong())
        statement.bindLong(30, entity.source.toLong())
      }
    }
    this.__updateAdapterOfPartner = object : EntityDeleteOrUpdateAdapter<Partner>() {
      // OR ABORT makes a constraint conflict roll back this statement and throw. The extra 31st
      // placeholder is the WHERE id; an id with no matching row changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Partner` SET `id` = ?,`partnerName` = ?,`hasBarcode` = ?,`teaser` = ?,`allCardNumbers` = ?,`description` = ?,`link` = ?,`dateStart` = ?,`dateEnd` = ?,`partnerKey` = ?,`category` = ?,`enabled` = ?,`customTextColor` = ?,`customTextColorAdjusted` = ?,`topPartner` = ?,`newPartner` = ?,`monthlyPartner` = ?,`hasGiro` = ?,`cardMotifKey` = ?,`cardMotifImageUrl` = ?,`type` = ?,`isFavorite` = ?,`imgLogo` = ?,`publicPartnerId` = ?,`partnerSubgroup` = ?,`storeGroupId` = ?,`cardNumber` = ?,`tracked` = ?,`order` = ?,`source` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Partner) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpPartnerName: String? = entity.partnerName
        if (_tmpPartnerName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPartnerName)
        }
        val _tmp: Int = if (entity.hasBarcode) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpTeaser: String? = entity.teaser
        if (_tmpTeaser == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTeaser)
        }
        val _tmpAllCardNumbers: String? = entity.allCardNumbers
        if (_tmpAllCardNumbers == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAllCardNumbers)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLink)
        }
        val _tmpDateStart: String? = entity.dateStart
        if (_tmpDateStart == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDateStart)
        }
        val _tmpDateEnd: String? = entity.dateEnd
        if (_tmpDateEnd == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDateEnd)
        }
        val _tmpPartnerKey: String? = entity.partnerKey
        if (_tmpPartnerKey == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPartnerKey)
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCategory)
        }
        val _tmp_1: Int = if (entity.enabled) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmpCustomTextColor: String? = entity.customTextColor
        if (_tmpCustomTextColor == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCustomTextColor)
        }
        val _tmp_2: Int = if (entity.customTextColorAdjusted) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.topPartner) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.newPartner) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.monthlyPartner) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.hasGiro) 1 else 0
        statement.bindLong(18, _tmp_6.toLong())
        val _tmpCardMotifKey: String? = entity.cardMotifKey
        if (_tmpCardMotifKey == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCardMotifKey)
        }
        val _tmpCardMotifImageUrl: String? = entity.cardMotifImageUrl
        if (_tmpCardMotifImageUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCardMotifImageUrl)
        }
        statement.bindText(21, __PartnerType_enumToString(entity.type))
        statement.bindLong(22, entity.isFavorite.toLong())
        val _tmpImgLogo: ByteArray? = entity.imgLogo
        if (_tmpImgLogo == null) {
          statement.bindNull(23)
        } else {
          statement.bindBlob(23, _tmpImgLogo)
        }
        val _tmpPublicPartnerId: String? = entity.publicPartnerId
        if (_tmpPublicPartnerId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpPublicPartnerId)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpPartnerSubgroup)
        }
        val _tmpStoreGroupId: String? = entity.storeGroupId
        if (_tmpStoreGroupId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpStoreGroupId)
        }
        val _tmpCardNumber: String? = entity.cardNumber
        if (_tmpCardNumber == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCardNumber)
        }
        val _tmpTracked: ByteArray? = entity.tracked
        if (_tmpTracked == null) {
          statement.bindNull(28)
        } else {
          statement.bindBlob(28, _tmpTracked)
        }
        statement.bindLong(29, entity.order.toLong())
        statement.bindLong(30, entity.source.toLong())
        // The WHERE id takes the same value as SET id, so this update never moves a row to a new
        // id.
        statement.bindLong(31, entity.id.toLong())
      }
    }
  }

  public override fun insert(list: List<Partner>): Unit {
    // The flags mean not read-only and in a transaction, so the whole list is inserted
    // all-or-nothing: a failure on any element rolls back the earlier ones.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _result: Unit = __insertAdapterOfPartner.insert(_connection, list)
      _result
    }
  }

  public override fun update(partner: Partner): Unit {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _result: Unit = __updateAdapterOfPartner.handle(_connection, partner)
      _result
    }
  }

  /**
   * This clears isFavorite on every row for every card number.
   */
  public override fun resetAllPartnerFavorite(): Unit {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE Partner SET isFavorite = 0"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      Unit
    }
  }

  public override fun updatePartnerFavorite(
    cardNumber: String,
    partnerName: String,
    isFavorite: Int,
  ): Unit {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE Partner SET isFavorite = ? WHERE cardNumber = ? AND partnerName = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isFavorite.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 3
        _stmt.bindText(_argIndex, partnerName)
        _stmt.step()
      }
      Unit
    }
  }

  public override fun isPartnerFavorite(cardNumber: String, partnerName: String): Boolean {
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _sql: String = "SELECT isFavorite FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?) LIMIT 1"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindText(_argIndex, partnerName)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  public override fun getPartnerList(cardNumber: String): LiveData<List<Partner>> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? ORDER BY UPPER(partnerName)"
    // The query runs again whenever the Partner table is invalidated, and the LiveData then emits
    // a fresh list; the false flag means it runs outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getPartnerListAll(cardNumber: String): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? ORDER BY UPPER(partnerName)"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getPartnerListWithCards(type: PartnerType): LiveData<List<Partner>> {
    // This query has no cardNumber filter, and GROUP BY partnerName keeps one row per name. SQLite
    // takes the other columns of each group from an arbitrary row of that group. `order` is quoted
    // because ORDER is an SQL keyword.
    val _sql: String = "SELECT * FROM Partner WHERE type = ? AND cardMotifKey NOT NULL AND cardMotifImageUrl NOT NULL AND imgLogo NOT NULL AND partnerSubgroup NOT NULL GROUP BY partnerName ORDER BY `order`"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, __PartnerType_enumToString(type))
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getOnlinePartnerListById(cardNumber: String, publicPartnerId: String): LiveData<List<Partner>> {
    // A row whose publicPartnerId is NULL never matches, whatever argument is passed.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND (publicPartnerId = ?) ORDER BY UPPER(partnerName)"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, publicPartnerId)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getOnlinePartnerList(cardNumber: String, type: String): LiveData<List<Partner>> {
    // source = 1 restricts the list to one source; getPartnerList with the same ordering returns
    // rows from every source.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND (type = ?) AND source = 1 ORDER BY UPPER(partnerName)"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, type)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getOnlinePartnerListAll(cardNumber: String, type: String): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND (type = ?) AND source = 1 ORDER BY UPPER(partnerName)"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, type)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getPartnerWithPartnerName(cardNumber: String, partnerName: String): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?)"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, partnerName)
        // When nothing matches, the LiveData emits null despite its non-null element type. Without
        // LIMIT the first row SQLite returns is taken, in no defined order.
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getPartnerWithId(cardNumber: String, id: Int): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindLong(2, id.toLong())
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getPartnerWithPublicPartnerId(publicPartnerId: String): LiveData<Partner> {
    // Only rows whose storeGroupId equals the literal 'BACK' match, and there is no cardNumber
    // filter.
    val _sql: String = "SELECT * FROM Partner WHERE publicPartnerId = ? AND storeGroupId = 'BACK'"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, publicPartnerId)
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getLocalPartnerWithId(cardNumber: String, id: Int): Partner {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND id = ?"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindLong(2, id.toLong())
        if (_stmt.step()) {
          readPartner(_stmt)
        } else {
          // Throws IllegalStateException when no row has this cardNumber and id; callers that can
          // miss should not use this method.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <Partner>.")
        }
      }
    }
  }

  public override fun getLocalPartnerListByPartnerName(cardNumber: String, partnerName: String): List<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?)"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, partnerName)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getLocalPartnerByPartnerName(cardNumber: String, partnerName: String): Partner? {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?) AND source = 1 LIMIT 1"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, partnerName)
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getLocalPartnerLikePartnerName(cardNumber: String, partnerName: String): Partner? {
    // The partnerName argument is used as a LIKE pattern, so '%' and '_' in it act as wildcards
    // and the caller adds any wildcards it wants. LOWER folds ASCII only. Only rows with source =
    // 1 match.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND LOWER(partnerName) LIKE LOWER(?) AND source = 1 LIMIT 1"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, partnerName)
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getLocalPartnerList(cardNumber: String): List<String> {
    // ORDER BY without UPPER sorts by byte value, so 'Z' sorts before 'a' here, unlike the lists
    // that sort by UPPER(partnerName).
    val _sql: String = "SELECT DISTINCT partnerName FROM Partner WHERE cardNumber = ? ORDER BY partnerName"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      }
    }
  }

  public override fun getLocalTopPartnerList(cardNumber: String, type: String): List<Partner> {
    // topPartner is stored as 0 or 1, so '= 1' matches rows saved with topPartner true.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND topPartner = 1 AND (type = ?) AND source = 1 ORDER BY partnerName"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, type)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getLocalStorePartnerList(cardNumber: String, isNotPublicPartnerId: String): List<Partner> {
    // A row whose publicPartnerId is NULL never passes '!= ?', because a comparison with NULL is
    // not true, so such rows are left out as well.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND publicPartnerId != ? AND source = 0 AND imgLogo NOT NULL"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, isNotPublicPartnerId)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getLocalOnlineStorePartnerList(cardNumber: String, isPublicPartnerId: String): List<Partner> {
    // '==' is SQLite's equality operator, the same as '='.
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND publicPartnerId == ? AND imgLogo NOT NULL"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        _stmt.bindText(2, isPublicPartnerId)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getPartnerWithPublicPartnerIdAndSubgroup(publicPartnerId: String, subgroup: String): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE publicPartnerId = ? AND partnerSubgroup = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, publicPartnerId)
        _stmt.bindText(2, subgroup)
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getPartnerWithPublicPartnerIdAndStoreGroupId(
    publicPartnerId: String,
    subgroup: String,
    storeGroupId: String,
  ): LiveData<Partner> {
    val _sql: String = "SELECT * FROM Partner WHERE publicPartnerId = ? AND partnerSubgroup = ? AND storeGroupId = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, publicPartnerId)
        _stmt.bindText(2, subgroup)
        _stmt.bindText(3, storeGroupId)
        if (_stmt.step()) readPartner(_stmt) else null
      }
    }
  }

  public override fun getPartnerFavoriteLive(cardNumber: String): LiveData<List<Partner>> {
    val _sql: String = "SELECT * FROM Partner WHERE cardNumber = ? AND isFavorite = 1"
    return __db.invalidationTracker.createLiveData(arrayOf("Partner"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, cardNumber)
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun getPartnerFavorite(): List<Partner> {
    // No cardNumber filter: favorites from all cards are returned together.
    val _sql: String = "SELECT * FROM Partner WHERE isFavorite = 1"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<Partner> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPartner(_stmt))
        }
        _result
      }
    }
  }

  public override fun clearTable(): Unit {
    // Only rows with source = 0 are deleted, and clearGraphQLTable deletes only source = 1, so
    // rows with any other source survive both.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM Partner WHERE source = 0"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      Unit
    }
  }

  public override fun clearGraphQLTable(): Unit {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM Partner WHERE source = 1"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      Unit
    }
  }

  // Builds a Partner from the current row of a "SELECT * FROM Partner" statement.
  private fun readPartner(_stmt: SQLiteStatement): Partner {
    // Columns are looked up by name, so the column order of SELECT * does not matter.
    // getColumnIndexOrThrow throws when a column is missing.
    val _item = Partner()
    // getLong().toInt() keeps only the low 32 bits, so a stored value beyond the Int range reads
    // back changed. The same holds for isFavorite, order and source.
    _item.id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt()
    val _cursorIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
    _item.partnerName = if (_stmt.isNull(_cursorIndexOfPartnerName)) null else _stmt.getText(_cursorIndexOfPartnerName)
    // Booleans are stored as 0 or 1; any non-zero value reads back as true.
    _item.hasBarcode = _stmt.getLong(getColumnIndexOrThrow(_stmt, "hasBarcode")).toInt() != 0
    val _cursorIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
    _item.teaser = if (_stmt.isNull(_cursorIndexOfTeaser)) null else _stmt.getText(_cursorIndexOfTeaser)
    val _cursorIndexOfAllCardNumbers: Int = getColumnIndexOrThrow(_stmt, "allCardNumbers")
    _item.allCardNumbers = if (_stmt.isNull(_cursorIndexOfAllCardNumbers)) null else _stmt.getText(_cursorIndexOfAllCardNumbers)
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    _item.description = if (_stmt.isNull(_cursorIndexOfDescription)) null else _stmt.getText(_cursorIndexOfDescription)
    val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
    _item.link = if (_stmt.isNull(_cursorIndexOfLink)) null else _stmt.getText(_cursorIndexOfLink)
    val _cursorIndexOfDateStart: Int = getColumnIndexOrThrow(_stmt, "dateStart")
    _item.dateStart = if (_stmt.isNull(_cursorIndexOfDateStart)) null else _stmt.getText(_cursorIndexOfDateStart)
    val _cursorIndexOfDateEnd: Int = getColumnIndexOrThrow(_stmt, "dateEnd")
    _item.dateEnd = if (_stmt.isNull(_cursorIndexOfDateEnd)) null else _stmt.getText(_cursorIndexOfDateEnd)
    val _cursorIndexOfPartnerKey: Int = getColumnIndexOrThrow(_stmt, "partnerKey")
    _item.partnerKey = if (_stmt.isNull(_cursorIndexOfPartnerKey)) null else _stmt.getText(_cursorIndexOfPartnerKey)
    val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
    _item.category = if (_stmt.isNull(_cursorIndexOfCategory)) null else _stmt.getText(_cursorIndexOfCategory)
    _item.enabled = _stmt.getLong(getColumnIndexOrThrow(_stmt, "enabled")).toInt() != 0
    val _cursorIndexOfCustomTextColor: Int = getColumnIndexOrThrow(_stmt, "customTextColor")
    _item.customTextColor = if (_stmt.isNull(_cursorIndexOfCustomTextColor)) null else _stmt.getText(_cursorIndexOfCustomTextColor)
    _item.customTextColorAdjusted = _stmt.getLong(getColumnIndexOrThrow(_stmt, "customTextColorAdjusted")).toInt() != 0
    _item.topPartner = _stmt.getLong(getColumnIndexOrThrow(_stmt, "topPartner")).toInt() != 0
    _item.newPartner = _stmt.getLong(getColumnIndexOrThrow(_stmt, "newPartner")).toInt() != 0
    _item.monthlyPartner = _stmt.getLong(getColumnIndexOrThrow(_stmt, "monthlyPartner")).toInt() != 0
    _item.hasGiro = _stmt.getLong(getColumnIndexOrThrow(_stmt, "hasGiro")).toInt() != 0
    val _cursorIndexOfCardMotifKey: Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
    _item.cardMotifKey = if (_stmt.isNull(_cursorIndexOfCardMotifKey)) null else _stmt.getText(_cursorIndexOfCardMotifKey)
    val _cursorIndexOfCardMotifImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardMotifImageUrl")
    _item.cardMotifImageUrl = if (_stmt.isNull(_cursorIndexOfCardMotifImageUrl)) null else _stmt.getText(_cursorIndexOfCardMotifImageUrl)
    // type is read with getText and no null check, which relies on every row being written with a
    // non-null type, as bind does at index 21.
    _item.type = __PartnerType_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "type")))
    // isFavorite stays an Int, so values other than 0 and 1 survive a round trip.
    _item.isFavorite = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isFavorite")).toInt()
    val _cursorIndexOfImgLogo: Int = getColumnIndexOrThrow(_stmt, "imgLogo")
    _item.imgLogo = if (_stmt.isNull(_cursorIndexOfImgLogo)) null else _stmt.getBlob(_cursorIndexOfImgLogo)
    val _cursorIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
    _item.publicPartnerId = if (_stmt.isNull(_cursorIndexOfPublicPartnerId)) null else _stmt.getText(_cursorIndexOfPublicPartnerId)
    val _cursorIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
    _item.partnerSubgroup = if (_stmt.isNull(_cursorIndexOfPartnerSubgroup)) null else _stmt.getText(_cursorIndexOfPartnerSubgroup)
    val _cursorIndexOfStoreGroupId: Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
    _item.storeGroupId = if (_stmt.isNull(_cursorIndexOfStoreGroupId)) null else _stmt.getText(_cursorIndexOfStoreGroupId)
    val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
    _item.cardNumber = if (_stmt.isNull(_cursorIndexOfCardNumber)) null else _stmt.getText(_cursorIndexOfCardNumber)
    val _cursorIndexOfTracked: Int = getColumnIndexOrThrow(_stmt, "tracked")
    _item.tracked = if (_stmt.isNull(_cursorIndexOfTracked)) null else _stmt.getBlob(_cursorIndexOfTracked)
    _item.order = _stmt.getLong(getColumnIndexOrThrow(_stmt, "order")).toInt()
    _item.source = _stmt.getLong(getColumnIndexOrThrow(_stmt, "source")).toInt()
    return _item
  }

  /**
   * The enum is stored by its name, not its ordinal, so reordering constants is harmless but
   * renaming one is not.
   */
  private fun __PartnerType_enumToString(_value: PartnerType): String = _value.name

  /**
   * valueOf throws IllegalArgumentException when the stored text is not an exact constant name, so
   * renaming a PartnerType constant makes existing rows unreadable until they are rewritten.
   */
  private fun __PartnerType_stringToEnum(_value: String): PartnerType = PartnerType.valueOf(_value)

  public companion object {
    // No type converters are needed, because booleans and PartnerType are mapped inline in this
    // class.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
