/*
 * Persists and reads a single user record through Room's User table on the given RoomDatabase.
 * insert binds every User field into an INSERT OR REPLACE, flattening the optional address into
 * the street, streetNumber, zip and city columns. getLocalUser and getUser run the same SELECT and
 * rebuild a User from the first row. The first blocks the calling thread, and the second wraps the
 * query in LiveData that reruns whenever the User table is invalidated. deleteUser clears the
 * table. Gender and dates pass through one shared DatabaseConverters instance in both directions,
 * so the write and read conversions must stay inverse to each other.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ClassName", "LocalVariableName", "NAME_SHADOWING", "unused")
class UserDao_Impl(
    db: RoomDatabase
) : UserDao() {

    /**
     * Kept from the constructor and assigned once in init; it is passed to every performBlocking
     * call and supplies the invalidation tracker for getUser.
     */
    private val db: RoomDatabase

    /**
     * One converter instance shared by bind and both readers, so gender and date values are
     * written and read back with the same rules.
     */
    private val __databaseConverters = DatabaseConverters()

    init {
        this.db = db
    }

    /**
     * Writes one User per insert call. The fifteen placeholders follow the column list in order,
     * so bind must use the same 1-based positions; shifting a column in one place without the
     * other silently stores values in the wrong columns.
     */
    private val __insertAdapterOfUser: EntityInsertAdapter<User> = object : EntityInsertAdapter<User>() {

        // OR REPLACE makes SQLite delete any existing row that clashes on a primary key or unique
        // constraint and then insert the new one, so inserting the same user again overwrites the
        // stored row instead of failing.
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `User` (`cardNumber`,`userGender`,`firstName`,`lastName`,`validateAddress`,`isoCountryCode`,`birthDate`,`email`,`mobilePhone`,`loginStandard`,`memberTypeKey`,`street`,`streetNumber`,`zip`,`city`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(
            statement: SQLiteStatement,
            entity: User
        ) {
            // cardNumber, userGender, loginStandard and memberTypeKey are bound without a null
            // check; every other column binds NULL when its property is null.
            statement.bindText(1, entity.cardNumber)
            statement.bindText(2, __databaseConverters.fromUserGender(entity.userGender))
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpLastName)
            }
            // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and
            // null stays NULL, and the readers turn it back using nonzero as true.
            val _tmpValidateAddress: Int? = entity.validateAddress?.let { if (it) 1 else 0 }
            if (_tmpValidateAddress == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpValidateAddress.toLong())
            }
            val _tmpIsoCountryCode: String? = entity.isoCountryCode
            if (_tmpIsoCountryCode == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpIsoCountryCode)
            }
            // The date crosses the converter as a Long; a null result binds NULL into birthDate.
            val _tmpBirthDate: Long? = __databaseConverters.dateToTimestamp(entity.birthDate)
            if (_tmpBirthDate == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmpBirthDate)
            }
            val _tmpEmail: String? = entity.email
            if (_tmpEmail == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpEmail)
            }
            val _tmpMobilePhone: String? = entity.mobilePhone
            if (_tmpMobilePhone == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpMobilePhone)
            }
            // Widened to Long for storage; the readers narrow it back with toInt, so any Int value
            // round-trips unchanged.
            statement.bindLong(10, entity.loginStandard.toLong())
            statement.bindText(11, entity.memberTypeKey)
            // The embedded address is flattened into columns 12 to 15.
            val _tmpAddress: UserAddress? = entity.address
            if (_tmpAddress != null) {
                val _tmpStreet: String? = _tmpAddress.street
                if (_tmpStreet == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpStreet)
                }
                val _tmpStreetNumber: String? = _tmpAddress.streetNumber
                if (_tmpStreetNumber == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpStreetNumber)
                }
                val _tmpZip: String? = _tmpAddress.zip
                if (_tmpZip == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpZip)
                }
                val _tmpCity: String? = _tmpAddress.city
                if (_tmpCity == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpCity)
                }
            } else {
                // Without an address all four address columns are NULL, which is exactly the case
                // the readers map back to a null address.
                statement.bindNull(12)
                statement.bindNull(13)
                statement.bindNull(14)
                statement.bindNull(15)
            }
        }
    }

    /**
     * Blocks the calling thread inside a write transaction (read-only false, in-transaction true)
     * while the adapter binds and executes the insert.
     */
    public override fun insert(user: User) {
        performBlocking(db, false, true) { _connection ->
            __insertAdapterOfUser.insert(_connection, user)
        }
    }

    /**
     * Blocking, read-only query without a transaction; returns null when the table is empty,
     * otherwise a User built from the first row returned.
     */
    public override fun getLocalUser(): User? {
        // There is no ORDER BY, so if the table held several rows the query itself would not fix
        // which one LIMIT 1 returns.
        val _sql: String = "SELECT * FROM User LIMIT 1"
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The try/finally closes the statement on every path, including when a column lookup
            // or a conversion throws.
            try {
                // Each lookup throws if the column is absent from the result, so renaming a table
                // column without updating these names fails here instead of reading wrong data.
                val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
                val _columnIndexOfUserGender: Int = getColumnIndexOrThrow(_stmt, "userGender")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfValidateAddress: Int = getColumnIndexOrThrow(_stmt,
                        "validateAddress")
                val _columnIndexOfIsoCountryCode: Int = getColumnIndexOrThrow(_stmt,
                        "isoCountryCode")
                val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birthDate")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "mobilePhone")
                val _columnIndexOfLoginStandard: Int = getColumnIndexOrThrow(_stmt,
                        "loginStandard")
                val _columnIndexOfMemberTypeKey: Int = getColumnIndexOrThrow(_stmt, "memberTypeKey")
                val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
                val _columnIndexOfStreetNumber: Int = getColumnIndexOrThrow(_stmt, "streetNumber")
                val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
                val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                val _result: User?
                if (_stmt.step()) {
                    // The address is null only when all four address columns are NULL; a row with
                    // just zip set yields an address whose other three fields are null, and an
                    // address saved with all four fields null comes back as a null address.
                    val _tmpAddress: UserAddress?
                    if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfStreetNumber)
                            && _stmt.isNull(_columnIndexOfZip) && _stmt.isNull(_columnIndexOfCity)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = UserAddress().apply {
                            street = if (_stmt.isNull(_columnIndexOfStreet)) null else _stmt.getText(_columnIndexOfStreet)
                            streetNumber = if (_stmt.isNull(_columnIndexOfStreetNumber)) null else _stmt.getText(_columnIndexOfStreetNumber)
                            zip = if (_stmt.isNull(_columnIndexOfZip)) null else _stmt.getText(_columnIndexOfZip)
                            city = if (_stmt.isNull(_columnIndexOfCity)) null else _stmt.getText(_columnIndexOfCity)
                        }
                    }
                    // cardNumber is read without a null check and passed to the constructor; all
                    // remaining fields are assigned afterwards.
                    _result = User(_stmt.getText(_columnIndexOfCardNumber))
                    val _tmpUserGender: UserGender
                    // The gender text goes to the converter as read, with no null check.
                    _tmpUserGender = __databaseConverters.toUserGender(_stmt.getText(_columnIndexOfUserGender))
                    _result.userGender = _tmpUserGender
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    _result.firstName = _tmpFirstName
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    _result.lastName = _tmpLastName
                    val _tmpValidateAddress: Boolean?
                    if (_stmt.isNull(_columnIndexOfValidateAddress)) {
                        _tmpValidateAddress = null
                    } else {
                        // Any nonzero value reads as true: a stored 2 gives true, 0 gives false.
                        val _tmp: Int = _stmt.getLong(_columnIndexOfValidateAddress).toInt()
                        _tmpValidateAddress = _tmp != 0
                    }
                    _result.validateAddress = _tmpValidateAddress
                    val _tmpIsoCountryCode: String?
                    if (_stmt.isNull(_columnIndexOfIsoCountryCode)) {
                        _tmpIsoCountryCode = null
                    } else {
                        _tmpIsoCountryCode = _stmt.getText(_columnIndexOfIsoCountryCode)
                    }
                    _result.isoCountryCode = _tmpIsoCountryCode
                    val _tmpBirthDate: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfBirthDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfBirthDate)
                    }
                    // A NULL column hands null to the converter rather than 0.
                    _tmpBirthDate = __databaseConverters.fromTimestamp(_tmp_1)
                    _result.birthDate = _tmpBirthDate
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    _result.email = _tmpEmail
                    val _tmpMobilePhone: String?
                    if (_stmt.isNull(_columnIndexOfMobilePhone)) {
                        _tmpMobilePhone = null
                    } else {
                        _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
                    }
                    _result.mobilePhone = _tmpMobilePhone
                    // Narrowed back from Long with toInt; values written by insert always fit in
                    // an Int.
                    _result.loginStandard = _stmt.getLong(_columnIndexOfLoginStandard).toInt()
                    _result.memberTypeKey = _stmt.getText(_columnIndexOfMemberTypeKey)
                    _result.address = _tmpAddress
                } else {
                    _result = null
                }
                // Last expression of the block, so it becomes performBlocking's return value.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same query and row mapping as getLocalUser, but run by Room's invalidation tracker while the
     * LiveData is active and again whenever the User table changes; in-transaction is false.
     */
    public override fun getUser(): LiveData<User> {
        val _sql: String = "SELECT * FROM User LIMIT 1"
        // Only the User table is watched, so insert and deleteUser trigger a fresh query while
        // writes to other tables do not.
        return db.invalidationTracker.createLiveData(arrayOf("User"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
                val _columnIndexOfUserGender: Int = getColumnIndexOrThrow(_stmt, "userGender")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfValidateAddress: Int = getColumnIndexOrThrow(_stmt,
                        "validateAddress")
                val _columnIndexOfIsoCountryCode: Int = getColumnIndexOrThrow(_stmt,
                        "isoCountryCode")
                val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birthDate")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "mobilePhone")
                val _columnIndexOfLoginStandard: Int = getColumnIndexOrThrow(_stmt,
                        "loginStandard")
                val _columnIndexOfMemberTypeKey: Int = getColumnIndexOrThrow(_stmt, "memberTypeKey")
                val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
                val _columnIndexOfStreetNumber: Int = getColumnIndexOrThrow(_stmt, "streetNumber")
                val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
                val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                // Null when the table is empty; the cast below does not change that value, so
                // observers can receive null.
                val _result: User?
                if (_stmt.step()) {
                    val _tmpAddress: UserAddress?
                    if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfStreetNumber)
                            && _stmt.isNull(_columnIndexOfZip) && _stmt.isNull(_columnIndexOfCity)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = UserAddress().apply {
                            street = if (_stmt.isNull(_columnIndexOfStreet)) null else _stmt.getText(_columnIndexOfStreet)
                            streetNumber = if (_stmt.isNull(_columnIndexOfStreetNumber)) null else _stmt.getText(_columnIndexOfStreetNumber)
                            zip = if (_stmt.isNull(_columnIndexOfZip)) null else _stmt.getText(_columnIndexOfZip)
                            city = if (_stmt.isNull(_columnIndexOfCity)) null else _stmt.getText(_columnIndexOfCity)
                        }
                    }
                    // This mapping must stay identical to getLocalUser's so both readers build the
                    // same User from the same row.
                    _result = User(_stmt.getText(_columnIndexOfCardNumber))
                    val _tmpUserGender: UserGender
                    _tmpUserGender = __databaseConverters.toUserGender(_stmt.getText(_columnIndexOfUserGender))
                    _result.userGender = _tmpUserGender
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    _result.firstName = _tmpFirstName
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    _result.lastName = _tmpLastName
                    val _tmpValidateAddress: Boolean?
                    if (_stmt.isNull(_columnIndexOfValidateAddress)) {
                        _tmpValidateAddress = null
                    } else {
                        val _tmp: Int = _stmt.getLong(_columnIndexOfValidateAddress).toInt()
                        _tmpValidateAddress = _tmp != 0
                    }
                    _result.validateAddress = _tmpValidateAddress
                    val _tmpIsoCountryCode: String?
                    if (_stmt.isNull(_columnIndexOfIsoCountryCode)) {
                        _tmpIsoCountryCode = null
                    } else {
                        _tmpIsoCountryCode = _stmt.getText(_columnIndexOfIsoCountryCode)
                    }
                    _result.isoCountryCode = _tmpIsoCountryCode
                    val _tmpBirthDate: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfBirthDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfBirthDate)
                    }
                    _tmpBirthDate = __databaseConverters.fromTimestamp(_tmp_1)
                    _result.birthDate = _tmpBirthDate
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    _result.email = _tmpEmail
                    val _tmpMobilePhone: String?
                    if (_stmt.isNull(_columnIndexOfMobilePhone)) {
                        _tmpMobilePhone = null
                    } else {
                        _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
                    }
                    _result.mobilePhone = _tmpMobilePhone
                    _result.loginStandard = _stmt.getLong(_columnIndexOfLoginStandard).toInt()
                    _result.memberTypeKey = _stmt.getText(_columnIndexOfMemberTypeKey)
                    _result.address = _tmpAddress
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        } as LiveData<User>
    }

    /**
     * Removes every row, since the statement has no WHERE clause, inside a write transaction on
     * the calling thread; active getUser observers then re-query and receive null.
     */
    public override fun deleteUser() {
        val _sql: String = "DELETE FROM User"
        performBlocking(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE; it yields no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Reports no converter classes; the DatabaseConverters used here is constructed by this
         * class itself.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
