/*
 * Stores and reads Advertisement rows in one SQLite table through a single Room database handle.
 * Writes go through a reusable insert adapter that maps each object onto eight placeholders, and
 * through a shared DELETE statement that empties the table. Both writes run inside a transaction.
 * Every read selects rows by a position value or range and rebuilds objects from the cursor,
 * turning list and format columns back into objects with the same DatabaseConverters instance the
 * writer uses. Three reads return LiveData that reruns its query whenever the Advertisement table
 * is invalidated; the other five query once on the calling thread and return a plain list.
 */
package de.zennofen.app.repositories.dc.repositories.advertisement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.zennofen.app.repositories.dc.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract AdvertisementDao queries against the database passed to the constructor.
 * Each of the eight read methods repeats the same column-by-column mapping. A column added to
 * Advertisement therefore has to be added to the INSERT text, to bind, and to every one of those
 * mapping loops, or it will silently not round-trip.
 */
public final class AdvertisementDao_Impl extends AdvertisementDao {
    /**
     * Database handle used by every operation; the insert adapter and the shared DELETE statement
     * are both bound to it in the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE text and the per-object binding; insert reuses it for every
     * element of the list it is given.
     */
    private final EntityInsertionAdapter<Advertisement> __insertionAdapterOfAdvertisement;

    /**
     * One converter instance serves both bind and all read loops, so a list or format field is
     * written and read back with the same string form.
     */
    private final DatabaseConverters __databaseConverters = new DatabaseConverters();

    /**
     * Wraps the DELETE statement so clearTable can acquire it, run it and hand it back, instead of
     * building a new statement on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    /**
     * Builds the adapter and the shared statement once per DAO instance; all later calls reuse
     * them against the same database.
     */
    public AdvertisementDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdvertisement = new EntityInsertionAdapter<Advertisement>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key or unique constraint
                // overwrite the old row instead of aborting the insert. The column order here
                // fixes the placeholder numbers 1 to 8 that bind uses, so both must change
                // together.
                return "INSERT OR REPLACE INTO `Advertisement` (`position`,`priority`,`imageUrl`,`targetUrl`,`postcodes`,`device`,`format`,`itemType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Advertisement value) {
                // Placeholders are 1-based: position goes to 1 and priority to 2, each widened
                // from int to long. These two primitives need no null check.
                stmt.bindLong(1, value.getPosition());
                stmt.bindLong(2, value.getPriority());
                // bindString is not given null; a missing image URL is stored as SQL NULL instead,
                // and the read loops turn that NULL back into a null field.
                if (value.getImageUrl() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getImageUrl());
                }
                // Same null handling for the target URL at placeholder 4.
                if (value.getTargetUrl() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getTargetUrl());
                }
                final String _tmp;
                // The postcode list is flattened into one string by the converter. Whatever that
                // converter returns for its input, a null result is stored as SQL NULL at
                // placeholder 5 rather than passed to bindString.
                _tmp = __databaseConverters.stringListToString(value.getPostcodes());
                if (_tmp == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                // The device list takes the same path as postcodes, landing at placeholder 6.
                _tmp_1 = __databaseConverters.stringListToString(value.getDevice());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindString(6, _tmp_1);
                }
                final String _tmp_2;
                // The format value is turned into text for placeholder 7. The read loops use
                // toAdvertisementFormat on this text, so for a stored format to read back
                // unchanged the two converter methods have to agree.
                _tmp_2 = __databaseConverters.fromAdvertisementFormat(value.getFormat());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                }
                else {
                    stmt.bindString(7, _tmp_2);
                }
                // itemType is a primitive int, bound as a long at the last placeholder with no
                // null branch.
                stmt.bindLong(8, value.getItemType());
            }
        };
        // Shared statement for clearTable; the SQL has no placeholders, so nothing is bound before
        // it runs.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is deleted regardless of position.
                final String _query = "DELETE FROM Advertisement";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<Advertisement> ads) {
        // Room check that rejects this blocking call while a suspending transaction is in progress
        // on the database.
        __db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If any element fails to insert,
        // endTransaction runs without the success mark and none of the list's rows stay; for a
        // list of three where the third throws, all three are rolled back. An empty list commits
        // with no change.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its one statement once per element, in list order.
            // With OR REPLACE, a later element that clashes with an earlier one in the same list
            // replaces it.
            __insertionAdapterOfAdvertisement.insert(ads);
            // Marks the transaction for commit; if this line is not reached, endTransaction rolls
            // everything back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception, so the transaction is always closed and the
            // database is not left holding it open.
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // Same guard as in insert: this blocking delete must not run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // Takes the shared DELETE statement before opening the transaction; it is handed back in
        // the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
            // The returned count of deleted rows is discarded; an empty table just deletes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Commits the delete, or rolls it back if executeUpdateDelete threw. Observers of the
            // three LiveData queries see the table as changed once this commits.
            __db.endTransaction();
            // Released after the transaction ends and inside finally, so the shared statement is
            // returned even when the delete fails.
            __preparedStmtOfClearTable.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Advertisement>> getAdvertisements() {
        // Sorts by position first and breaks ties by priority, both ascending. Rows with
        // (position, priority) of (2,5), (1,9) and (2,1) come back as (1,9), (2,1), (2,5).
        final String _sql = "SELECT * FROM Advertisement ORDER BY position, priority";
        // Zero is the number of bind arguments, since the SQL has no placeholders. This query
        // object is kept for the whole life of the callable below, not released after one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches the Advertisement table, and false means the query is not wrapped
        // in a transaction. While the LiveData is observed, any committed write to the table, such
        // as insert or clearTable, makes Room rerun call() and post a fresh list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Advertisement"}, false, new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // Runs the query without copying the cursor and with no cancellation signal; the
                // cursor is closed in the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once per run, before the loop. If a column is
                    // missing from the result, getColumnIndexOrThrow throws and this run yields no
                    // list.
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
                    final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
                    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    // Capacity comes from the row count so the list does not grow while filling;
                    // zero rows gives an empty list, never null.
                    final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    // One Advertisement per row, filled field by field through its setters in
                    // cursor order.
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        _item = new Advertisement();
                        final int _tmpPosition;
                        // int columns are read straight into primitives, with no null branch.
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final String _tmpImageUrl;
                        // A NULL column becomes a null field; other values are read as text.
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        }
                        else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpTargetUrl;
                        if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                            _tmpTargetUrl = null;
                        }
                        else {
                            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                        }
                        _item.setTargetUrl(_tmpTargetUrl);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                        }
                        final List<String> _tmpPostcodes;
                        // A NULL postcodes column reaches the converter as null. What list, if
                        // any, comes back is up to stringToStringList.
                        _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                        _item.setPostcodes(_tmpPostcodes);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDevice)) {
                            _tmp_1 = null;
                        }
                        else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                        }
                        final List<String> _tmpDevice;
                        // The device column is turned into a list the same way as postcodes.
                        _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                        _item.setDevice(_tmpDevice);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final AdvertisementFormat _tmpFormat;
                        // The stored format text becomes a format object through the inverse of
                        // the converter used in bind.
                        _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                        _item.setFormat(_tmpFormat);
                        final int _tmpItemType;
                        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                        _item.setItemType(_tmpItemType);
                        _result.add(_item);
                    }
                    // A new list is returned on every run, so each LiveData update carries its own
                    // list object.
                    return _result;
                } finally {
                    // The cursor is closed after each run; the query object is kept because the
                    // next invalidation reuses it.
                    _cursor.close();
                }
            }

            // The pooled query object is released only when this callable is finalized, because
            // the LiveData may call call() any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Advertisement>> getPartnerAdvertisements() {
        // BETWEEN is inclusive at both ends, so positions 4 through 12 match, nine values in all.
        // This query has no ORDER BY, so row order is whatever SQLite returns. Its range also
        // covers 7 to 12, the rows getPartnerTeaserLocal reads.
        final String _sql = "SELECT * FROM Advertisement WHERE position BETWEEN 4 AND 12";
        // No arguments to bind; the query object lives as long as the callable, the same as in
        // getAdvertisements.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Also invalidated by any write to the whole Advertisement table, so a change to a row
        // outside 4 to 12 still reruns this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Advertisement"}, false, new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // Each run opens a fresh cursor from the same retained query object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
                    final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
                    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    // Sized from the cursor count; if no row has a position between 4 and 12, an
                    // empty list is posted.
                    final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        _item = new Advertisement();
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        }
                        else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpTargetUrl;
                        if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                            _tmpTargetUrl = null;
                        }
                        else {
                            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                        }
                        _item.setTargetUrl(_tmpTargetUrl);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                        }
                        final List<String> _tmpPostcodes;
                        _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                        _item.setPostcodes(_tmpPostcodes);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDevice)) {
                            _tmp_1 = null;
                        }
                        else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                        }
                        final List<String> _tmpDevice;
                        _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                        _item.setDevice(_tmpDevice);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final AdvertisementFormat _tmpFormat;
                        _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                        _item.setFormat(_tmpFormat);
                        final int _tmpItemType;
                        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                        _item.setItemType(_tmpItemType);
                        _result.add(_item);
                    }
                    // The list keeps the cursor's order, since no sorting is done here either.
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when a column lookup or
                    // converter throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the retained query object once the callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Advertisement>> getCouponAdvertisements() {
        // Matches positions 0 through 3 inclusive, four values, sorted by position and then
        // priority. For positions 3 and 0 with equal priority, the position 0 row comes first.
        final String _sql = "SELECT * FROM Advertisement WHERE position BETWEEN 0 AND 3 ORDER BY position, priority";
        // No placeholders, hence zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the entire Advertisement table, so a write touching only positions outside 0 to
        // 3 still triggers a recompute. The result may then be the same as before.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Advertisement"}, false, new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // Runs on the executor Room uses for LiveData queries, not on the thread that
                // called getCouponAdvertisements.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
                    final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
                    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                    final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    // An empty list, not null, when no row has a position from 0 to 3.
                    final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        _item = new Advertisement();
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        }
                        else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpTargetUrl;
                        if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                            _tmpTargetUrl = null;
                        }
                        else {
                            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                        }
                        _item.setTargetUrl(_tmpTargetUrl);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                        }
                        final List<String> _tmpPostcodes;
                        _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                        _item.setPostcodes(_tmpPostcodes);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDevice)) {
                            _tmp_1 = null;
                        }
                        else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                        }
                        final List<String> _tmpDevice;
                        _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                        _item.setDevice(_tmpDevice);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                        }
                        final AdvertisementFormat _tmpFormat;
                        // A NULL format column reaches toAdvertisementFormat as null, and the
                        // field gets whatever that converter returns for it.
                        _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                        _item.setFormat(_tmpFormat);
                        final int _tmpItemType;
                        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                        _item.setItemType(_tmpItemType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed every run; the query object stays for the next invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only at finalization, as in the other LiveData queries.
                _statement.release();
            }
        });
    }

    @Override
    public List<Advertisement> getAdvertisementsLocal() {
        // Same SQL and ordering as getAdvertisements, but run once, synchronously, with a plain
        // list returned.
        final String _sql = "SELECT * FROM Advertisement ORDER BY position, priority";
        // Acquired per call and released in the finally block, since nothing reuses it after this
        // method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read: rejected while a suspending transaction is in progress.
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread without a transaction, so the caller picks the thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
            final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // Empty table gives an empty list.
            final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Advertisement _item;
                _item = new Advertisement();
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                }
                else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpTargetUrl;
                if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                    _tmpTargetUrl = null;
                }
                else {
                    _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                }
                _item.setTargetUrl(_tmpTargetUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                }
                final List<String> _tmpPostcodes;
                _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                _item.setPostcodes(_tmpPostcodes);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmp_1 = null;
                }
                else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                }
                final List<String> _tmpDevice;
                _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                _item.setDevice(_tmpDevice);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                }
                final AdvertisementFormat _tmpFormat;
                _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                _item.setFormat(_tmpFormat);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // The caller owns the returned list; later table changes do not update it.
            return _result;
        } finally {
            // The cursor is closed and then the pooled query object released, on both normal
            // return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Advertisement> getPartnerTeaserLocal() {
        // Positions 7 through 12 inclusive, six values, sorted by position then priority. Those
        // positions are a subset of the 4 to 12 range that getPartnerAdvertisements reads.
        final String _sql = "SELECT * FROM Advertisement WHERE position BETWEEN 7 AND 12 ORDER BY position, priority";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same blocking-call guard as the other synchronous reads.
        __db.assertNotSuspendingTransaction();
        // Single synchronous query; the cursor is closed below before the method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
            final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // No matching rows gives an empty list.
            final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Advertisement _item;
                _item = new Advertisement();
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                }
                else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpTargetUrl;
                if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                    _tmpTargetUrl = null;
                }
                else {
                    _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                }
                _item.setTargetUrl(_tmpTargetUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                }
                final List<String> _tmpPostcodes;
                _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                _item.setPostcodes(_tmpPostcodes);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmp_1 = null;
                }
                else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                }
                final List<String> _tmpDevice;
                _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                _item.setDevice(_tmpDevice);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                }
                final AdvertisementFormat _tmpFormat;
                _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                _item.setFormat(_tmpFormat);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // Rows come back in position, priority order; for rows (9,2) and (7,5) the (7,5) row
            // comes first.
            return _result;
        } finally {
            // Close first, then release, in finally, so the pooled query object is always
            // returned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Advertisement> getDigitalCardAdvertisement() {
        // Exact match on position 13 with no ORDER BY. The list can hold zero, one or several
        // rows, and with several their order is left to SQLite.
        final String _sql = "SELECT * FROM Advertisement WHERE position = 13";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking-call guard, as in the other synchronous reads.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
            final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // If no row has position 13, the list is empty rather than null.
            final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Advertisement _item;
                _item = new Advertisement();
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                }
                else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpTargetUrl;
                if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                    _tmpTargetUrl = null;
                }
                else {
                    _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                }
                _item.setTargetUrl(_tmpTargetUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                }
                final List<String> _tmpPostcodes;
                _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                _item.setPostcodes(_tmpPostcodes);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmp_1 = null;
                }
                else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                }
                final List<String> _tmpDevice;
                _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                _item.setDevice(_tmpDevice);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                }
                final AdvertisementFormat _tmpFormat;
                _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                _item.setFormat(_tmpFormat);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // Returns every position 13 row; choosing one of them is left to the caller.
            return _result;
        } finally {
            // Both cursor and query object are released here on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Advertisement> getMysteryCodeAdvertisement() {
        // Exact match on position 14, otherwise identical to getDigitalCardAdvertisement:
        // unordered, and possibly empty or holding more than one row.
        final String _sql = "SELECT * FROM Advertisement WHERE position = 14";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking-call guard before the query runs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
            final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // The empty-list case applies when position 14 is absent.
            final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Advertisement _item;
                _item = new Advertisement();
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                }
                else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpTargetUrl;
                if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                    _tmpTargetUrl = null;
                }
                else {
                    _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                }
                _item.setTargetUrl(_tmpTargetUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                }
                final List<String> _tmpPostcodes;
                _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                _item.setPostcodes(_tmpPostcodes);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmp_1 = null;
                }
                else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                }
                final List<String> _tmpDevice;
                _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                _item.setDevice(_tmpDevice);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                }
                final AdvertisementFormat _tmpFormat;
                _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                _item.setFormat(_tmpFormat);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // The caller gets all position 14 rows in the order SQLite returned them.
            return _result;
        } finally {
            // Cursor and pooled query object released in finally.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Advertisement> getOfferistaAdvertisements() {
        // Positions 15 through 17 inclusive, three values, sorted by position then priority. Rows
        // (17,1), (15,3) and (15,2) come back as (15,2), (15,3), (17,1).
        final String _sql = "SELECT * FROM Advertisement WHERE position BETWEEN 15 AND 17 ORDER BY position, priority";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking-call guard, as in the other synchronous reads.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUrl");
            final int _cursorIndexOfPostcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "postcodes");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // An empty list when no row falls in 15 to 17.
            final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Advertisement _item;
                _item = new Advertisement();
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                }
                else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpTargetUrl;
                if (_cursor.isNull(_cursorIndexOfTargetUrl)) {
                    _tmpTargetUrl = null;
                }
                else {
                    _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
                }
                _item.setTargetUrl(_tmpTargetUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPostcodes)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getString(_cursorIndexOfPostcodes);
                }
                final List<String> _tmpPostcodes;
                _tmpPostcodes = __databaseConverters.stringToStringList(_tmp);
                _item.setPostcodes(_tmpPostcodes);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmp_1 = null;
                }
                else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
                }
                final List<String> _tmpDevice;
                _tmpDevice = __databaseConverters.stringToStringList(_tmp_1);
                _item.setDevice(_tmpDevice);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
                }
                final AdvertisementFormat _tmpFormat;
                _tmpFormat = __databaseConverters.toAdvertisementFormat(_tmp_2);
                _item.setFormat(_tmpFormat);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // The returned list is a snapshot taken when the query ran.
            return _result;
        } finally {
            // Cursor closed and query object released on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no converters for the database to supply: the DatabaseConverters this DAO uses comes
     * from its own field initializer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
