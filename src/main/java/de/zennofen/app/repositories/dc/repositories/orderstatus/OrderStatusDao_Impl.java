/*
 * Persists OrderStatus rows with Room and reads them back filtered by card number, either as
 * LiveData that re-runs its query whenever the OrderStatus table changes or as a plain list on the
 * caller's thread. Writes go through one insertion adapter that binds the entity's nine fields to
 * positional parameters, converting order state, type key and transaction date with
 * DatabaseConverters. Both reads map cursor columns back through the matching converter methods of
 * that same instance. Strings and timestamps written by fromOrderState, fromTypeKey and
 * dateToTimestamp are therefore decoded by toOrderState, toTypeKey and fromTimestamp.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.zennofen.app.repositories.dc.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class OrderStatusDao_Impl extends OrderStatusDao {
  /**
   * Database used for transactions, queries, the background query executor and table invalidation
   * tracking.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrderStatus;

  /**
   * Shared by the insert binding and both read paths, so values are encoded and decoded by the
   * same converter.
   */
  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public OrderStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderStatus = new EntityInsertionAdapter<OrderStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the existing
        // row instead of failing. The column order here fixes parameter indexes 1 to 9 used in
        // bind.
        return "INSERT OR REPLACE INTO `OrderStatus`(`orderState`,`points`,`typeKey`,`transactionDate`,`partner`,`outlet`,`bookingText`,`affiliateOrderId`,`cardNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderStatus value) {
        // Converter results can be null; those are bound with bindNull so the column stores SQL
        // NULL instead of passing null to bindString.
        final String _tmp;
        _tmp = __databaseConverters.fromOrderState(value.getOrderState());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Points and affiliateOrderId are bound with bindLong without a null check, unlike the
        // object-valued columns.
        stmt.bindLong(2, value.getPoints());
        final String _tmp_1;
        _tmp_1 = __databaseConverters.fromTypeKey(value.getTypeKey());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final Long _tmp_2;
        // The date is stored as a Long timestamp; a null result leaves column 4 NULL.
        _tmp_2 = __databaseConverters.dateToTimestamp(value.getTransactionDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getPartner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartner());
        }
        if (value.getOutlet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutlet());
        }
        if (value.getBookingText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookingText());
        }
        stmt.bindLong(8, value.getAffiliateOrderId());
        if (value.getCardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardNumber());
        }
      }
    };
  }

  @Override
  public void insert(List<OrderStatus> orderStatuses) {
    // All rows go in one transaction. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderStatus.insert(orderStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OrderStatus>> getOrderStatusList(String cardNumber) {
    final String _sql = "SELECT * FROM OrderStatus WHERE cardNumber = ?";
    // The query comes from Room's pool with one argument slot. This version releases it in
    // finalize, the local version in its finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    // ComputableLiveData runs compute on the query executor when observed, and again after each
    // invalidate().
    return new ComputableLiveData<List<OrderStatus>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OrderStatus> compute() {
        // The observer is registered once, on the first compute. The field keeps it strongly
        // reachable for as long as this object lives, because the tracker holds it only weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("OrderStatus") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to the OrderStatus table marks the data stale, so the same bound
              // statement is queried again and the LiveData gets a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement is not released here, because every later recompute reuses it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once per query rather than per row; a missing column
          // throws instead of reading a wrong index.
          final int _cursorIndexOfOrderState = _cursor.getColumnIndexOrThrow("orderState");
          final int _cursorIndexOfPoints = _cursor.getColumnIndexOrThrow("points");
          final int _cursorIndexOfTypeKey = _cursor.getColumnIndexOrThrow("typeKey");
          final int _cursorIndexOfTransactionDate = _cursor.getColumnIndexOrThrow("transactionDate");
          final int _cursorIndexOfPartner = _cursor.getColumnIndexOrThrow("partner");
          final int _cursorIndexOfOutlet = _cursor.getColumnIndexOrThrow("outlet");
          final int _cursorIndexOfBookingText = _cursor.getColumnIndexOrThrow("bookingText");
          final int _cursorIndexOfAffiliateOrderId = _cursor.getColumnIndexOrThrow("affiliateOrderId");
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
          // Presized to the row count; no matching rows yields an empty list, never null.
          final List<OrderStatus> _result = new ArrayList<OrderStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderStatus _item;
            final int _tmpAffiliateOrderId;
            _tmpAffiliateOrderId = _cursor.getInt(_cursorIndexOfAffiliateOrderId);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            // affiliateOrderId and cardNumber are passed to the constructor; every other column is
            // applied through setters.
            _item = new OrderStatus(_tmpAffiliateOrderId,_tmpCardNumber);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrderState);
            _item.setOrderState(__databaseConverters.toOrderState(_tmp));
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _item.setPoints(_tmpPoints);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeKey);
            _item.setTypeKey(__databaseConverters.toTypeKey(_tmp_1));
            final Long _tmp_2;
            // getLong cannot return null, so a NULL column is turned into a null Long explicitly
            // before fromTimestamp sees it.
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTransactionDate);
            }
            _item.setTransactionDate(__databaseConverters.fromTimestamp(_tmp_2));
            final String _tmpPartner;
            _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
            _item.setPartner(_tmpPartner);
            final String _tmpOutlet;
            _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            _item.setOutlet(_tmpOutlet);
            final String _tmpBookingText;
            _tmpBookingText = _cursor.getString(_cursorIndexOfBookingText);
            _item.setBookingText(_tmpBookingText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because compute may run many times, the pooled statement is returned only when this object
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<OrderStatus> getLocalOrderStatusList(String cardNumber) {
    final String _sql = "SELECT * FROM OrderStatus WHERE cardNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOrderState = _cursor.getColumnIndexOrThrow("orderState");
      final int _cursorIndexOfPoints = _cursor.getColumnIndexOrThrow("points");
      final int _cursorIndexOfTypeKey = _cursor.getColumnIndexOrThrow("typeKey");
      final int _cursorIndexOfTransactionDate = _cursor.getColumnIndexOrThrow("transactionDate");
      final int _cursorIndexOfPartner = _cursor.getColumnIndexOrThrow("partner");
      final int _cursorIndexOfOutlet = _cursor.getColumnIndexOrThrow("outlet");
      final int _cursorIndexOfBookingText = _cursor.getColumnIndexOrThrow("bookingText");
      final int _cursorIndexOfAffiliateOrderId = _cursor.getColumnIndexOrThrow("affiliateOrderId");
      final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
      final List<OrderStatus> _result = new ArrayList<OrderStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderStatus _item;
        final int _tmpAffiliateOrderId;
        _tmpAffiliateOrderId = _cursor.getInt(_cursorIndexOfAffiliateOrderId);
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        _item = new OrderStatus(_tmpAffiliateOrderId,_tmpCardNumber);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOrderState);
        _item.setOrderState(__databaseConverters.toOrderState(_tmp));
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTypeKey);
        _item.setTypeKey(__databaseConverters.toTypeKey(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(__databaseConverters.fromTimestamp(_tmp_2));
        final String _tmpPartner;
        _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        _item.setPartner(_tmpPartner);
        final String _tmpOutlet;
        _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
        _item.setOutlet(_tmpOutlet);
        final String _tmpBookingText;
        _tmpBookingText = _cursor.getString(_cursorIndexOfBookingText);
        _item.setBookingText(_tmpBookingText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the statement to the pool even when reading the cursor
      // throws.
      _statement.release();
    }
  }
}
