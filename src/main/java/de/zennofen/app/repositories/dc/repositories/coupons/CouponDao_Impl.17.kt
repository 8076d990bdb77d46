package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class CouponDao_Impl(
  `__db`: RoomDatabase,
) : CouponDao() {
  private val __db: RoomDatabase

  init {
    this.__db = `__db`
  }

  public override fun getLocalCouponsHasCoupons(cardNumber: String, partnerName: String):
      LiveData<Int> {
    // COUNT of a column skips rows where that column is NULL.
    val _sql: String =
        "SELECT COUNT(publicPartnerId) FROM Coupon WHERE cardNumber = ? AND partnerName = ?"
    // The query runs again whenever the Coupon table is invalidated, so observers get a fresh
    // count after each insert or update.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) {
        _connection ->
      getLocalCouponsHasCoupons(_sql, cardNumber, partnerName, _connection)
    }

  }

  public override fun getLocalCouponsIsNew(cardNumber: String): LiveData<Int> {
    val _sql: String =
        "SELECT COUNT(publicPromotionId) FROM Coupon WHERE cardNumber = ? AND isNew = 1 AND hidden = 0"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) {
        _connection ->
      getLocalCouponsIsNew(_sql, cardNumber, _connection)
    }

  }

  public override fun getLocalCouponsWithPartnerName(cardNumber: String, partnerName: String):
      List<Coupon> {
    // UPPER on both sides makes the partner match case-insensitive, though SQLite's built-in UPPER
    // folds only ASCII letters.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?)"
    // Reads run read-only without a transaction, while the insert and update methods pass true for
    // the transaction flag.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponsWithPartnerName(_sql, cardNumber, partnerName, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponsWithPartnerNames(cardNumber: String,
      partnerNames: List<String>): List<Coupon> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Coupon WHERE cardNumber = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND partnerName IN (")
    val _inputSize: Int = partnerNames.size
    // The number of placeholders must equal the size of partnerNames, so the SQL is rebuilt on
    // each call; an empty list gives "IN ()", which SQLite accepts and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponsWithPartnerNames(_sql, cardNumber, partnerNames,
          this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalSortedCoupons(cardNumber: String): List<Coupon> {
    // A sortIndex of -1 keeps a coupon out of the sorted list.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND sortIndex != -1 ORDER BY sortIndex"
    return performBlocking(__db, true, false) { _connection ->
      getLocalSortedCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getSortedCoupons(cardNumber: String): LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND sortIndex != -1 ORDER BY sortIndex"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) {
        _connection ->
      getSortedCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }

  }

  public override fun insert(list: List<Coupon>): Unit = performBlocking(__db, false, true) {
      _connection ->
    insertList(this@CouponDao_Impl, list, _connection)
  }

  public override fun update(coupon: Coupon): Unit = performBlocking(__db, false, true) {
      _connection ->
    updateCoupon(this@CouponDao_Impl, coupon, _connection)
  }

  public override fun insert(coupon: Coupon): Unit = performBlocking(__db, false, true) {
      _connection ->
    insertCoupon(this@CouponDao_Impl, coupon, _connection)
  }

  public override fun update(couponList: List<Coupon>): Unit = performBlocking(__db, false, true) {
      _connection ->
    updateCouponList(this@CouponDao_Impl, couponList, _connection)
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
