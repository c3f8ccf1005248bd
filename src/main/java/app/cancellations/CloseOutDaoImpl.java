/*
 * Stores CloseOut records in the close_out table through Room. It inserts or replaces rows,
 * deletes a row by Id, and reads every row whose CloseOutDate equals a given date. Each Date field
 * goes through one DateConverter in both directions, so the value findByDate binds is made the
 * same way as stored CloseOutDate values. Each write runs in its own transaction, and the read
 * frees its pooled query and cursor before it returns.
 */
package app.cancellations;

import android.database.Cursor;

import com.renvirel.resdiaryplus.repository.db.DateConverter;

import com.renvirel.resdiaryplus.models.braroTia.CloseOut;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * All three operations block the calling thread while they work on the RoomDatabase given to the
 * constructor.
 */
@SuppressWarnings("unchecked")
public final class CloseOutDaoImpl extends CloseOutDataSource {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CloseOut> __insertionAdapterOfCloseOut;

    private final EntityDeletionOrUpdateAdapter<CloseOut> __deletionAdapterOfCloseOut;

    /**
     * A single converter serves both directions: insert binds toTimestamp results, and findByDate
     * binds its argument with toTimestamp and rebuilds Dates with fromTimestamp.
     */
    private final DateConverter __dateConverter = new DateConverter();

    public CloseOutDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Writes one CloseOut as one row. createQuery and bind must list the columns in the same
        // order, because the placeholders are positional.
        this.__insertionAdapterOfCloseOut = new EntityInsertionAdapter<CloseOut>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means that if the new row clashes with an existing row on a
                // primary-key or unique constraint, SQLite deletes the old row and writes this
                // one, so a repeated key overwrites instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `close_out` (`Id`,`CloseOutType`,`Name`,`Description`,`Colour`,`CreatedOn`,`CreatedByUserName`,`CloseOutDate`,`ServiceId`,`StartDateTime`,`EndDateTime`,`AreaId`,`TableId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CloseOut value) {
                // Placeholder 1 is Id and placeholder 13 is TableId, following the column list. Id
                // is the only column bound with no null branch.
                stmt.bindLong(1, value.getId());
                if (value.getCloseOutType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCloseOutType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getColour() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getColour());
                }
                // Dates are stored as the converter's numbers, and a null result binds NULL.
                // CloseOutDate, StartDateTime and EndDateTime repeat this at placeholders 8, 10
                // and 11.
                final Long _tmp;
                _tmp = __dateConverter.toTimestamp(value.getCreatedOn());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getCreatedByUserName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedByUserName());
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toTimestamp(value.getCloseOutDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                // ServiceId, AreaId and TableId are nullable: null becomes SQL NULL, and any other
                // value is bound as a long.
                if (value.getServiceId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getServiceId());
                }
                final Long _tmp_2;
                _tmp_2 = __dateConverter.toTimestamp(value.getStartDateTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                final Long _tmp_3;
                _tmp_3 = __dateConverter.toTimestamp(value.getEndDateTime());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_3);
                }
                if (value.getAreaId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getAreaId());
                }
                if (value.getTableID() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTableID());
                }
            }
        };
        // Deletion uses only Id, and every other field of the passed CloseOut is ignored, so a
        // partly filled object with the right Id still removes the row.
        this.__deletionAdapterOfCloseOut = new EntityDeletionOrUpdateAdapter<CloseOut>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `close_out` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CloseOut value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }
    // Removes the row with the same Id as the close out
    @Override
    public void delete(CloseOut closeOut) {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        // Deleting an Id that has no row changes nothing and raises no error, and the row count
        // returned by handle is discarded.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCloseOut.handle(closeOut);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every row whose stored CloseOutDate exactly equals the converted date. The query has
     * no ORDER BY, so order is whatever SQLite yields; with no match the result is an empty list,
     * never null.
     */
    @Override
    public List<CloseOut> findByDate(Date date) {
        final String _sql = "SELECT * FROM close_out WHERE close_out.CloseOutDate =?";
        // This is a pooled query object sized for one argument. It goes back to Room's pool
        // through release() in the finally block and must not be used afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(date);
        // If the converter yields null, NULL is bound, and "CloseOutDate = NULL" is never true in
        // SQL, so the result is an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so SELECT * may return
            // columns in any order. A missing column throws IllegalArgumentException here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfCloseOutType = CursorUtil.getColumnIndexOrThrow(_cursor, "CloseOutType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "Colour");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
            final int _cursorIndexOfCreatedByUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByUserName");
            final int _cursorIndexOfCloseOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CloseOutDate");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDateTime");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDateTime");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
            final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "TableId");
            final List<CloseOut> _result = new ArrayList<CloseOut>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CloseOut _item;
                final int _tmpId;
                // Every nullable column is tested with isNull before it is read, because getInt
                // and getLong cannot return null; Id alone is read directly.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCloseOutType;
                if (_cursor.isNull(_cursorIndexOfCloseOutType)) {
                    _tmpCloseOutType = null;
                } else {
                    _tmpCloseOutType = _cursor.getString(_cursorIndexOfCloseOutType);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpColour;
                if (_cursor.isNull(_cursorIndexOfColour)) {
                    _tmpColour = null;
                } else {
                    _tmpColour = _cursor.getString(_cursorIndexOfColour);
                }
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                final Date _tmpCreatedOn;
                // Each date column is read into a Long (null for NULL) and then turned back into a
                // Date by the same converter that wrote it.
                _tmpCreatedOn = __dateConverter.fromTimestamp(_tmp_1);
                final String _tmpCreatedByUserName;
                if (_cursor.isNull(_cursorIndexOfCreatedByUserName)) {
                    _tmpCreatedByUserName = null;
                } else {
                    _tmpCreatedByUserName = _cursor.getString(_cursorIndexOfCreatedByUserName);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCloseOutDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCloseOutDate);
                }
                final Date _tmpCloseOutDate;
                _tmpCloseOutDate = __dateConverter.fromTimestamp(_tmp_2);
                final Integer _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateTime);
                }
                final Date _tmpStartDateTime;
                _tmpStartDateTime = __dateConverter.fromTimestamp(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfEndDateTime);
                }
                final Date _tmpEndDateTime;
                _tmpEndDateTime = __dateConverter.fromTimestamp(_tmp_4);
                final Integer _tmpAreaId;
                if (_cursor.isNull(_cursorIndexOfAreaId)) {
                    _tmpAreaId = null;
                } else {
                    _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                }
                final Integer _tmpTableID;
                if (_cursor.isNull(_cursorIndexOfTableID)) {
                    _tmpTableID = null;
                } else {
                    _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
                }
                // The arguments follow the table's column order. Swapping two arguments of the
                // same type, such as AreaId and TableId, would still compile but would mix up the
                // fields.
                _item = new CloseOut(_tmpId, _tmpCloseOutType, _tmpName, _tmpDescription, _tmpColour, _tmpCreatedOn, _tmpCreatedByUserName, _tmpCloseOutDate, _tmpServiceId, _tmpStartDateTime, _tmpEndDateTime, _tmpAreaId, _tmpTableID);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs even when reading throws: the cursor is closed before the statement
            // returns to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertCloseOut(CloseOut closeOut) {
        // Uses the same pattern as delete: an exception inside insert rolls the transaction back,
        // and only a completed insert is committed by endTransaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCloseOut.insert(closeOut);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Nothing has to be supplied from outside, because DateConverter is created here as a field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
