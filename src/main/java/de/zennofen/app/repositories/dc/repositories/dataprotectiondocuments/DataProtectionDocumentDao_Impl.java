/*
 * Persists DataProtectionDocument objects in the DataProtectionDocuments table and reads them
 * back, filtered by card number. On the write side, the insert, update and delete paths each bind
 * their values to prepared statements inside a database transaction. On the read side, the same
 * rows are either returned once as a list or exposed as LiveData that re-queries whenever the
 * table changes. Enum and Date fields pass through one shared DatabaseConverters instance, as
 * strings and Long values, and booleans are stored as 1 or 0. Any change to the column list must
 * keep the SQL text, the bind indexes and the cursor reads in the same order.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.zennofen.app.repositories.dc.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DataProtectionDocumentDao_Impl extends DataProtectionDocumentDao {
  /**
   * Database that owns every statement and transaction here and whose invalidation tracker drives
   * the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. A row that would break a unique or primary key
   * constraint is deleted and replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDataProtectionDocument;

  /**
   * One converter instance serves both adapters and both read paths, so a value written by bind
   * comes back through the matching to/from method.
   */
  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  /**
   * A single delete statement compiled once and reused. Callers must acquire it and later release
   * it, as clearTable does.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataProtectionDocument;

  public DataProtectionDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataProtectionDocument = new EntityInsertionAdapter<DataProtectionDocument>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders map in order to bind indexes 1 to 10 below.
        return "INSERT OR REPLACE INTO `DataProtectionDocuments`(`documentId`,`cardNumber`,`type`,`versionFrom`,`approvalDate`,`approvalChannel`,`validTo`,`approvalStatus`,`revocable`,`approvable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataProtectionDocument value) {
        // Null strings go through bindNull because Android's bindString rejects a null value.
        // Every nullable column below follows this pattern.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumber());
        }
        // The converter may return null (for example for a null type), in which case the column is
        // stored as NULL.
        final String _tmp = __databaseConverters.fromDataProtectionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Dates are stored as the Long that the converter returns. A null result leaves the column
        // NULL, so the read path can tell an absent date from a present one.
        final Long _tmp_1 = __databaseConverters.dateToTimestamp(value.getVersionFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __databaseConverters.dateToTimestamp(value.getApprovalDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final String _tmp_3 = __databaseConverters.fromDataProtectionApprovalChannel(value.getApprovalChannel());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final Long _tmp_4 = __databaseConverters.dateToTimestamp(value.getValidTo());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final String _tmp_5 = __databaseConverters.fromDataProtectionApprovalStatus(value.getApprovalStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final int _tmp_6;
        // Booleans have no SQLite type, so they are written as 1 or 0. The read path turns any
        // non-zero value back into true.
        _tmp_6 = value.getRevocable() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getApprovable() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
      }
    };
    this.__updateAdapterOfDataProtectionDocument = new EntityDeletionOrUpdateAdapter<DataProtectionDocument>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by documentId in the WHERE clause. OR REPLACE means that if the new
        // values clash with a unique constraint on another row, that other row is removed instead
        // of the update failing.
        return "UPDATE OR REPLACE `DataProtectionDocuments` SET `documentId` = ?,`cardNumber` = ?,`type` = ?,`versionFrom` = ?,`approvalDate` = ?,`approvalChannel` = ?,`validTo` = ?,`approvalStatus` = ?,`revocable` = ?,`approvable` = ? WHERE `documentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataProtectionDocument value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumber());
        }
        final String _tmp = __databaseConverters.fromDataProtectionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Long _tmp_1 = __databaseConverters.dateToTimestamp(value.getVersionFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __databaseConverters.dateToTimestamp(value.getApprovalDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final String _tmp_3 = __databaseConverters.fromDataProtectionApprovalChannel(value.getApprovalChannel());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final Long _tmp_4 = __databaseConverters.dateToTimestamp(value.getValidTo());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final String _tmp_5 = __databaseConverters.fromDataProtectionApprovalStatus(value.getApprovalStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getRevocable() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getApprovable() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        // Index 11 is the WHERE key and receives the same id as index 1, so an update never
        // changes a row's documentId. An entity whose id is not stored matches no row and is not
        // inserted.
        if (value.getDocumentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDocumentId());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows of one card number, not the whole table.
        final String _query = "DELETE FROM DataProtectionDocuments WHERE cardNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<DataProtectionDocument> dataProtectionDocument) {
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataProtectionDocument.insert(dataProtectionDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<DataProtectionDocument> dataProtectionDocument) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element, all inside this transaction.
      __updateAdapterOfDataProtectionDocument.handleMultiple(dataProtectionDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable(String cardNumber) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction in the finally block. This hands it back for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // A null card number binds NULL. In SQL, "cardNumber = NULL" is never true, so nothing is
      // deleted, and the same holds for the queries below, which return an empty list.
      if (cardNumber == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cardNumber);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DataProtectionDocument>> getDataProtectionDocuments(String cardNumber) {
    final String _sql = "SELECT * FROM DataProtectionDocuments WHERE cardNumber = ?";
    // Takes a pooled query object with one argument slot. It must be released exactly once after
    // it is no longer used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    // ComputableLiveData runs compute on the database query executor and publishes the result to
    // observers of the returned LiveData.
    return new ComputableLiveData<List<DataProtectionDocument>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DataProtectionDocument> compute() {
        // The observer is created and registered only on the first compute. It is registered
        // weakly, so the tracker does not keep this LiveData alive. Any write to
        // DataProtectionDocuments, through insert, update or clearTable, calls invalidate and
        // reruns compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("DataProtectionDocuments") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound _statement is reused on every recompute, so it is not released here but
        // only in finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once per cursor. getColumnIndexOrThrow throws
          // IllegalArgumentException if the table lacks the column.
          final int _cursorIndexOfDocumentId = _cursor.getColumnIndexOrThrow("documentId");
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfVersionFrom = _cursor.getColumnIndexOrThrow("versionFrom");
          final int _cursorIndexOfApprovalDate = _cursor.getColumnIndexOrThrow("approvalDate");
          final int _cursorIndexOfApprovalChannel = _cursor.getColumnIndexOrThrow("approvalChannel");
          final int _cursorIndexOfValidTo = _cursor.getColumnIndexOrThrow("validTo");
          final int _cursorIndexOfApprovalStatus = _cursor.getColumnIndexOrThrow("approvalStatus");
          final int _cursorIndexOfRevocable = _cursor.getColumnIndexOrThrow("revocable");
          final int _cursorIndexOfApprovable = _cursor.getColumnIndexOrThrow("approvable");
          // Pre-sizes the list to the row count, for example 3 matching rows give a capacity of 3.
          final List<DataProtectionDocument> _result = new ArrayList<DataProtectionDocument>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DataProtectionDocument _item;
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final DataProtectionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __databaseConverters.toDataProtectionType(_tmp);
            final Date _tmpVersionFrom;
            final Long _tmp_1;
            // NULL is checked first so that a missing date becomes a null Long, and the
            // converter's null branch, rather than whatever getLong yields for NULL.
            if (_cursor.isNull(_cursorIndexOfVersionFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfVersionFrom);
            }
            _tmpVersionFrom = __databaseConverters.fromTimestamp(_tmp_1);
            final Date _tmpApprovalDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfApprovalDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfApprovalDate);
            }
            _tmpApprovalDate = __databaseConverters.fromTimestamp(_tmp_2);
            final DataProtectionApprovalChannel _tmpApprovalChannel;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfApprovalChannel);
            _tmpApprovalChannel = __databaseConverters.toDataProtectionApprovalChannel(_tmp_3);
            final Date _tmpValidTo;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _tmpValidTo = __databaseConverters.fromTimestamp(_tmp_4);
            final DataProtectionApprovalStatus _tmpApprovalStatus;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfApprovalStatus);
            _tmpApprovalStatus = __databaseConverters.toDataProtectionApprovalStatus(_tmp_5);
            final boolean _tmpRevocable;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRevocable);
            // Reverses the 1/0 encoding from bind, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpRevocable = _tmp_6 != 0;
            final boolean _tmpApprovable;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfApprovable);
            _tmpApprovable = _tmp_7 != 0;
            // Constructor arguments follow the column order used in the SQL and the bind methods.
            _item = new DataProtectionDocument(_tmpDocumentId,_tmpCardNumber,_tmpType,_tmpVersionFrom,_tmpApprovalDate,_tmpApprovalChannel,_tmpValidTo,_tmpApprovalStatus,_tmpRevocable,_tmpApprovable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<DataProtectionDocument> getLocalDataProtectionDocuments(String cardNumber) {
    final String _sql = "SELECT * FROM DataProtectionDocuments WHERE cardNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDocumentId = _cursor.getColumnIndexOrThrow("documentId");
      final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVersionFrom = _cursor.getColumnIndexOrThrow("versionFrom");
      final int _cursorIndexOfApprovalDate = _cursor.getColumnIndexOrThrow("approvalDate");
      final int _cursorIndexOfApprovalChannel = _cursor.getColumnIndexOrThrow("approvalChannel");
      final int _cursorIndexOfValidTo = _cursor.getColumnIndexOrThrow("validTo");
      final int _cursorIndexOfApprovalStatus = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfRevocable = _cursor.getColumnIndexOrThrow("revocable");
      final int _cursorIndexOfApprovable = _cursor.getColumnIndexOrThrow("approvable");
      final List<DataProtectionDocument> _result = new ArrayList<DataProtectionDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataProtectionDocument _item;
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        final DataProtectionType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __databaseConverters.toDataProtectionType(_tmp);
        final Date _tmpVersionFrom;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersionFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVersionFrom);
        }
        _tmpVersionFrom = __databaseConverters.fromTimestamp(_tmp_1);
        final Date _tmpApprovalDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfApprovalDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfApprovalDate);
        }
        _tmpApprovalDate = __databaseConverters.fromTimestamp(_tmp_2);
        final DataProtectionApprovalChannel _tmpApprovalChannel;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfApprovalChannel);
        _tmpApprovalChannel = __databaseConverters.toDataProtectionApprovalChannel(_tmp_3);
        final Date _tmpValidTo;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfValidTo);
        }
        _tmpValidTo = __databaseConverters.fromTimestamp(_tmp_4);
        final DataProtectionApprovalStatus _tmpApprovalStatus;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfApprovalStatus);
        _tmpApprovalStatus = __databaseConverters.toDataProtectionApprovalStatus(_tmp_5);
        final boolean _tmpRevocable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRevocable);
        _tmpRevocable = _tmp_6 != 0;
        final boolean _tmpApprovable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfApprovable);
        _tmpApprovable = _tmp_7 != 0;
        _item = new DataProtectionDocument(_tmpDocumentId,_tmpCardNumber,_tmpType,_tmpVersionFrom,_tmpApprovalDate,_tmpApprovalChannel,_tmpValidTo,_tmpApprovalStatus,_tmpRevocable,_tmpApprovable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query is used once, so it is released right after the cursor is closed, even when
      // reading a row throws.
      _statement.release();
    }
  }
}
