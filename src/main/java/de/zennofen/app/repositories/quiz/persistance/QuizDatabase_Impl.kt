/*
 * Implements the quiz database for Room. It creates, drops and checks the three tables against the
 * expected columns and keys, registers them for change tracking, and builds each DAO lazily on
 * first request. At open, Room uses the delegate to create tables on a fresh file or to validate
 * an existing one, then starts the invalidation tracker that DAO LiveData queries depend on.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class QuizDatabase_Impl : QuizDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once per database instance, even
   * when the first calls come from several threads at once.
   */
  private val quizOverviewDao: Lazy<QuizOverviewDao> = lazy {
    QuizOverviewDao_Impl(this)
  }

  private val rankingDao: Lazy<RankingDao> = lazy {
    RankingDao_Impl(this)
  }

  private val quizWinsDao: Lazy<QuizWinsDao> = lazy {
    QuizWinsDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 matches the @Database annotation. The first hash is the same value createAllTables
    // stores in room_master_table, which lets Room recognise a file written with this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "aab9a3d6de453172129106babbe01458", "3c3355aa0288584e62fbc0ec5ce7992b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // One overview row per card number. quizzes is NOT NULL JSON text from the converters,
        // while nickname may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuizOverview` (`cardNumber` TEXT NOT NULL, `nickname` TEXT, `quizzes` TEXT NOT NULL, PRIMARY KEY(`cardNumber`))")
        // The composite key allows one ranking row per card and quiz pair. A REPLACE insert for
        // the same pair overwrites the earlier row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuizRanking` (`cardNumber` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `ranking` INTEGER NOT NULL, `score` REAL, `nickname` TEXT, `toplist` TEXT, PRIMARY KEY(`cardNumber`, `quizId`))")
        // Only defTime is the key, so cardNumber and quizId may repeat. As a single INTEGER key it
        // acts as SQLite's rowid: an insert with a null defTime gets a generated value, and a
        // second win with the same defTime replaces the first, even for another card.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuizWins` (`cardNumber` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `type` TEXT, `image` TEXT, `headline` TEXT, `text` TEXT, `button` TEXT, `buttonDeeplink` TEXT, `publicPromotionId` TEXT, `defTime` INTEGER, `defTimeDate` TEXT, PRIMARY KEY(`defTime`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Id 42 together with INSERT OR REPLACE keeps exactly one identity row however often this
        // runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aab9a3d6de453172129106babbe01458')")
      }

      // Drops only the entity tables. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `QuizOverview`")
        connection.execSQL("DROP TABLE IF EXISTS `QuizRanking`")
        connection.execSQL("DROP TABLE IF EXISTS `QuizWins`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on this connection; without it, LiveData queries would not refresh
      // after writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations and removes any FTS sync triggers from the connection.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, builds the expected TableInfo, reads the real one from the
      // connection and compares them. The first mismatch returns a failure whose message holds
      // both the expected and the found description, and the remaining tables are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsQuizOverview: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null flag, position in the primary key (0 for
        // columns outside the key) and default value.
        columnsQuizOverview.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizOverview.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizOverview.put("quizzes", TableInfo.Column("quizzes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysQuizOverview: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesQuizOverview: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoQuizOverview: TableInfo = TableInfo("QuizOverview", columnsQuizOverview, foreignKeysQuizOverview, indicesQuizOverview)
        val existingQuizOverview: TableInfo = read(connection, "QuizOverview")
        if (!infoQuizOverview.equals(existingQuizOverview)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |QuizOverview(de.zennofen.app.repositories.quiz.models.QuizOverview).
              | Expected:
              |""".trimMargin() + infoQuizOverview + """
              |
              | Found:
              |""".trimMargin() + existingQuizOverview)
        }
        val columnsQuizRanking: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsQuizRanking.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes the key order (cardNumber, quizId), matching the DDL in
        // createAllTables; swapping the positions would fail validation.
        columnsQuizRanking.put("quizId", TableInfo.Column("quizId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizRanking.put("ranking", TableInfo.Column("ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizRanking.put("score", TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizRanking.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizRanking.put("toplist", TableInfo.Column("toplist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysQuizRanking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesQuizRanking: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoQuizRanking: TableInfo = TableInfo("QuizRanking", columnsQuizRanking, foreignKeysQuizRanking, indicesQuizRanking)
        val existingQuizRanking: TableInfo = read(connection, "QuizRanking")
        if (!infoQuizRanking.equals(existingQuizRanking)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |QuizRanking(de.zennofen.app.repositories.quiz.models.QuizRanking).
              | Expected:
              |""".trimMargin() + infoQuizRanking + """
              |
              | Found:
              |""".trimMargin() + existingQuizRanking)
        }
        val columnsQuizWins: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // In QuizWins, cardNumber and quizId have position 0 and are not part of the key.
        columnsQuizWins.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("quizId", TableInfo.Column("quizId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("headline", TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("button", TableInfo.Column("button", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("buttonDeeplink", TableInfo.Column("buttonDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("publicPromotionId", TableInfo.Column("publicPromotionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // defTime is nullable yet is key position 1, which matches the DDL: the key column lacks
        // NOT NULL.
        columnsQuizWins.put("defTime", TableInfo.Column("defTime", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsQuizWins.put("defTimeDate", TableInfo.Column("defTimeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysQuizWins: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesQuizWins: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoQuizWins: TableInfo = TableInfo("QuizWins", columnsQuizWins, foreignKeysQuizWins, indicesQuizWins)
        val existingQuizWins: TableInfo = read(connection, "QuizWins")
        if (!infoQuizWins.equals(existingQuizWins)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |QuizWins(de.zennofen.app.repositories.quiz.models.QuizWins).
              | Expected:
              |""".trimMargin() + infoQuizWins + """
              |
              | Found:
              |""".trimMargin() + existingQuizWins)
        }
        // Reached only when all three tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The two maps are empty because the schema has no FTS shadow tables or views. The three names
    // listed are the tables whose changes trigger observers.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "QuizOverview", "QuizRanking", "QuizWins")
  }

  public override fun clearAllTables() {
    // Empties the rows of the three tables but keeps their schema, unlike dropAllTables.
    super.performClear(false, "QuizOverview", "QuizRanking", "QuizWins")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(QuizOverviewDao::class, QuizOverviewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RankingDao::class, RankingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuizWinsDao::class, QuizWinsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: the database declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto migrations, consistent with the empty spec set.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the cached lazy instance, so repeated calls return the same DAO object.
   */
  public override fun quizOverviewDao(): QuizOverviewDao = quizOverviewDao.value

  public override fun rankingDao(): RankingDao = rankingDao.value

  public override fun quizWinsDao(): QuizWinsDao = quizWinsDao.value
}
