/*
 * Stores and reads data-protection settings rows in the NetworkDataProtectionSettings table
 * through Room, one row per card number. On write, each permission field is turned into text by
 * DatabaseConverters. On read, the text is turned back into PermissionStateEnum, and one converter
 * instance is shared by both directions. Reads come in two forms: an observable LiveData that
 * reruns the same query whenever the table is invalidated, and a blocking one-shot read. Writes go
 * through a reusable insert adapter inside a blocking transaction.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "removal")
public class DataProtectionSettingsDao_Impl(
  __db: RoomDatabase,
) : DataProtectionSettingsDao() {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement text and the binding of an entity to its nine
   * placeholders; it is built once in init and reused by every insert call.
   */
  private val __insertAdapterOfDataProtectionSettings: EntityInsertAdapter<DataProtectionSettings>

  /**
   * One converter instance shared by the insert binding and both reads, so enum-to-text and
   * text-to-enum mappings go through the same object.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfDataProtectionSettings = object : EntityInsertAdapter<DataProtectionSettings>() {
      // OR REPLACE means that inserting settings whose key conflicts with an existing row replaces
      // that row instead of failing, so insert behaves as an upsert.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `NetworkDataProtectionSettings` (`cardNumber`,`permissionOnlineMarketing`,`permissionCustomizedAdverts`,`communicationNewsletter`,`communicationAppPush`,`permissionLocationData`,`permissionDigitalData`,`permissionNonAcquiringPartner`,`permissionBonscan`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in the query: 1 is cardNumber, 2 is
      // permissionOnlineMarketing, and so on up to 9 for permissionBonscan; reordering one side
      // without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DataProtectionSettings) {
        statement.bindText(1, entity.cardNumber)
        statement.bindText(2, __databaseConverters.fromPermissionStateEnum(entity.permissionOnlineMarketing))
        statement.bindText(3, __databaseConverters.fromPermissionStateEnum(entity.permissionCustomizedAdverts))
        statement.bindText(4, __databaseConverters.fromPermissionStateEnum(entity.communicationNewsletter))
        statement.bindText(5, __databaseConverters.fromPermissionStateEnum(entity.communicationAppPush))
        statement.bindText(6, __databaseConverters.fromPermissionStateEnum(entity.permissionLocationData))
        statement.bindText(7, __databaseConverters.fromPermissionStateEnum(entity.permissionDigitalData))
        statement.bindText(8, __databaseConverters.fromPermissionStateEnum(entity.permissionNonAcquiringPartner))
        statement.bindText(9, __databaseConverters.fromPermissionStateEnum(entity.permissionBonscan))
      }
    }
  }

  /**
   * Returns LiveData that runs the select when observed and again each time
   * NetworkDataProtectionSettings is invalidated, for example after insert, so observers get the
   * current row for this card or null if there is none.
   */
  public override fun getDataProtectionSettings(cardNumber: String): LiveData<DataProtectionSettings> {
    val _sql: String = "SELECT * FROM NetworkDataProtectionSettings WHERE cardNumber = ?"
    return __db.invalidationTracker.createLiveData(tableNames = arrayOf(
        "NetworkDataProtectionSettings"),
        inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        // Column positions are looked up by name in the result, so SELECT * works whatever the
        // table's column order; a missing column makes getColumnIndexOrThrow throw instead of
        // reading a wrong value.
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfPermissionOnlineMarketing: Int = getColumnIndexOrThrow(_stmt,
            "permissionOnlineMarketing")
        val _columnIndexOfPermissionCustomizedAdverts: Int = getColumnIndexOrThrow(_stmt,
            "permissionCustomizedAdverts")
        val _columnIndexOfCommunicationNewsletter: Int = getColumnIndexOrThrow(_stmt,
            "communicationNewsletter")
        val _columnIndexOfCommunicationAppPush: Int = getColumnIndexOrThrow(_stmt,
            "communicationAppPush")
        val _columnIndexOfPermissionLocationData: Int = getColumnIndexOrThrow(_stmt,
            "permissionLocationData")
        val _columnIndexOfPermissionDigitalData: Int = getColumnIndexOrThrow(_stmt,
            "permissionDigitalData")
        val _columnIndexOfPermissionNonAcquiringPartner: Int = getColumnIndexOrThrow(_stmt,
            "permissionNonAcquiringPartner")
        val _columnIndexOfPermissionBonscan: Int = getColumnIndexOrThrow(_stmt, "permissionBonscan")
        val _result: DataProtectionSettings?
        if (_stmt.step()) {
          // The entity is built from its card number, then the eight permission fields are set
          // from their stored text via the shared converter.
          _result = DataProtectionSettings(_stmt.getText(_columnIndexOfCardNumber)).apply {
            this.permissionOnlineMarketing =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionOnlineMarketing))
            this.permissionCustomizedAdverts =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionCustomizedAdverts))
            this.communicationNewsletter =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfCommunicationNewsletter))
            this.communicationAppPush =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfCommunicationAppPush))
            this.permissionLocationData =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionLocationData))
            this.permissionDigitalData =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionDigitalData))
            this.permissionNonAcquiringPartner =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionNonAcquiringPartner))
            this.permissionBonscan =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionBonscan))
          }
        } else {
          _result = null
        }
        return@createLiveData _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // conversion throws.
        _stmt.close()
      }
    } as LiveData<DataProtectionSettings>
  }

  /**
   * Same query and row mapping as the LiveData read, but it runs once and blocks the calling
   * thread on a read-only connection without a transaction; returns null when no row has this card
   * number.
   */
  public override fun getLocalDataProtectionSettings(cardNumber: String): DataProtectionSettings? {
    val _sql: String = "SELECT * FROM NetworkDataProtectionSettings WHERE cardNumber = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfPermissionOnlineMarketing: Int = getColumnIndexOrThrow(_stmt,
            "permissionOnlineMarketing")
        val _columnIndexOfPermissionCustomizedAdverts: Int = getColumnIndexOrThrow(_stmt,
            "permissionCustomizedAdverts")
        val _columnIndexOfCommunicationNewsletter: Int = getColumnIndexOrThrow(_stmt,
            "communicationNewsletter")
        val _columnIndexOfCommunicationAppPush: Int = getColumnIndexOrThrow(_stmt,
            "communicationAppPush")
        val _columnIndexOfPermissionLocationData: Int = getColumnIndexOrThrow(_stmt,
            "permissionLocationData")
        val _columnIndexOfPermissionDigitalData: Int = getColumnIndexOrThrow(_stmt,
            "permissionDigitalData")
        val _columnIndexOfPermissionNonAcquiringPartner: Int = getColumnIndexOrThrow(_stmt,
            "permissionNonAcquiringPartner")
        val _columnIndexOfPermissionBonscan: Int = getColumnIndexOrThrow(_stmt, "permissionBonscan")
        val _result: DataProtectionSettings?
        if (_stmt.step()) {
          _result = DataProtectionSettings(_stmt.getText(_columnIndexOfCardNumber)).apply {
            this.permissionOnlineMarketing =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionOnlineMarketing))
            this.permissionCustomizedAdverts =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionCustomizedAdverts))
            this.communicationNewsletter =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfCommunicationNewsletter))
            this.communicationAppPush =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfCommunicationAppPush))
            this.permissionLocationData =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionLocationData))
            this.permissionDigitalData =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionDigitalData))
            this.permissionNonAcquiringPartner =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionNonAcquiringPartner))
            this.permissionBonscan =
                __databaseConverters.toPermissionStateEnum(_stmt.getText(_columnIndexOfPermissionBonscan))
          }
        } else {
          _result = null
        }
        // As the last expression of the lambda, this becomes the value performBlocking returns.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction and blocks until it finishes; the committed
   * write invalidates the table, which makes LiveData from getDataProtectionSettings query again.
   */
  public override fun insert(dataProtectionSettings: DataProtectionSettings): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDataProtectionSettings.insert(_connection, dataProtectionSettings)
  }

  public companion object {
    /**
     * Returns an empty list, so no converter classes are declared for outside supply;
     * DatabaseConverters is instead created directly in this class's field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
