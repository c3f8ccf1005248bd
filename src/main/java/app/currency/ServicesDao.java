/*
 * Reads service rows and a segment id from a Room-managed SQLite database, implementing the two
 * query methods of ServicesDaoBase. findServicesBySegment binds one segment id and looks up every
 * column index once. It then walks the cursor and builds one ServicesItem per row, turning
 * epoch-long columns into Date through the shared DateConverter and SQL NULL into Java null for
 * nullable columns. findValidSegmentId binds one date to two placeholders plus a restaurant id and
 * returns the first matching SegmentID, or 0. Both methods take a pooled statement and a cursor
 * and free both in finally, even when reading a row throws.
 */
package app.currency;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renvirel.resdiaryplus.repository.db.DateConverter;

import com.renvirel.resdiaryplus.models.renteVex.ServicesItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesDao extends ServicesDaoBase {
    // Database that every query runs on, set once by the constructor; a null here surfaces as a
    // NullPointerException on the first query, not at construction.
    private final RoomDatabase __db;

    // One converter instance serves both methods: it reads timestamps out of rows and turns the
    // date argument into a bound long.
    private final DateConverter __dateConverter = new DateConverter();

    public ServicesDao(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<ServicesItem> findServicesBySegment(long segmentId) {
        // SQLite matches column names without regard to case, so segmentId and timeFrom here refer
        // to the SegmentId and TimeFrom columns read below; ascending order puts rows with a NULL
        // timeFrom first.
        final String _sql = "SELECT * FROM services_item WHERE segmentId = ? ORDER BY timeFrom";
        // The 1 is the placeholder count and must match the single ? above; the pooled statement
        // is handed back in finally by release().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, segmentId);
        // Room throws here if the calling thread is inside a suspending transaction, so this
        // blocking method must not be called from one.
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal, so the cursor reads from the database until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException here instead of mapping the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SegmentId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeFrom");
            final int _cursorIndexOfTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeUntil");
            final int _cursorIndexOfLastBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastBookingTime");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsLeaveTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeEnabled");
            final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
            final int _cursorIndexOfMinimumBookingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumBookingDuration");
            final int _cursorIndexOfTimeSlotInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeSlotInterval");
            final int _cursorIndexOfLeaveTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "LeaveTimeFrom");
            final int _cursorIndexOfLeaveTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "LeaveTimeUntil");
            final int _cursorIndexOfStandardEatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "StandardEatDuration");
            final int _cursorIndexOfOrderInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderInTime");
            final int _cursorIndexOfMaxBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxBookings");
            final int _cursorIndexOfMaxCovers = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxCovers");
            // Sized from the row count; a segment with no rows gives an empty list, never null.
            final List<ServicesItem> _result = new ArrayList<ServicesItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServicesItem _item;
                final int _tmpId;
                // Non-nullable columns are read without an isNull check, so a NULL stored in Id,
                // SegmentId or any other int column comes back as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpSegmentId;
                _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Date _tmpTimeFrom;
                final Long _tmp;
                // Every date column follows one pattern: NULL becomes a null Long, otherwise the
                // stored long is boxed, and the converter turns either into the Date passed to the
                // constructor.
                if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTimeFrom);
                }
                _tmpTimeFrom = __dateConverter.fromTimestamp(_tmp);
                final Date _tmpTimeUntil;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfTimeUntil);
                }
                _tmpTimeUntil = __dateConverter.fromTimestamp(_tmp_1);
                final Date _tmpLastBookingTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastBookingTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLastBookingTime);
                }
                _tmpLastBookingTime = __dateConverter.fromTimestamp(_tmp_2);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsLeaveTimeEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaveTimeEnabled);
                // Stored as an integer flag: 0 gives false, and any other value, such as 1 or -1,
                // gives true.
                _tmpIsLeaveTimeEnabled = _tmp_3 != 0;
                final int _tmpTurnTime;
                _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
                final int _tmpMinimumBookingDuration;
                _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
                final int _tmpTimeSlotInterval;
                _tmpTimeSlotInterval = _cursor.getInt(_cursorIndexOfTimeSlotInterval);
                final Date _tmpLeaveTimeFrom;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLeaveTimeFrom)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLeaveTimeFrom);
                }
                _tmpLeaveTimeFrom = __dateConverter.fromTimestamp(_tmp_4);
                final Date _tmpLeaveTimeUntil;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLeaveTimeUntil)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfLeaveTimeUntil);
                }
                _tmpLeaveTimeUntil = __dateConverter.fromTimestamp(_tmp_5);
                final int _tmpStandardEatDuration;
                _tmpStandardEatDuration = _cursor.getInt(_cursorIndexOfStandardEatDuration);
                final int _tmpOrderInTime;
                _tmpOrderInTime = _cursor.getInt(_cursorIndexOfOrderInTime);
                final Integer _tmpMaxBookings;
                // MaxBookings and MaxCovers stay boxed, so a NULL limit reaches ServicesItem as
                // null rather than 0.
                if (_cursor.isNull(_cursorIndexOfMaxBookings)) {
                    _tmpMaxBookings = null;
                } else {
                    _tmpMaxBookings = _cursor.getInt(_cursorIndexOfMaxBookings);
                }
                final Integer _tmpMaxCovers;
                if (_cursor.isNull(_cursorIndexOfMaxCovers)) {
                    _tmpMaxCovers = null;
                } else {
                    _tmpMaxCovers = _cursor.getInt(_cursorIndexOfMaxCovers);
                }
                // Arguments are positional and must follow the order of ServicesItem's
                // constructor; many neighbours are both int or both Date, so swapping two of them
                // would still compile.
                _item = new ServicesItem(_tmpId,_tmpSegmentId,_tmpDescription,_tmpTimeFrom,_tmpTimeUntil,_tmpLastBookingTime,_tmpPriority,_tmpName,_tmpIsLeaveTimeEnabled,_tmpTurnTime,_tmpMinimumBookingDuration,_tmpTimeSlotInterval,_tmpLeaveTimeFrom,_tmpLeaveTimeUntil,_tmpStandardEatDuration,_tmpOrderInTime,_tmpMaxBookings,_tmpMaxCovers);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement runs on every exit, including an
            // exception thrown while mapping a row.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converter classes are reported to Room, even though this class creates and calls
        // DateConverter directly.
        return Collections.emptyList();
    }

    @Override
    public long findValidSegmentId(Date date, long restaurantId) {
        // Both bounds are inclusive: with StartDate 100 and EndDate 200, a date of 200 matches
        // while 201 does not, and the restaurant filter applies on top.
        final String _sql = "SELECT SegmentID FROM validity_periods WHERE StartDate <= ? AND EndDate >= ? AND restaurantId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final Long _tmp;
        // The same date is converted and bound twice, once per bound; if the converter yields
        // null, both bounds compare against NULL, no row matches, and 0 is returned.
        _tmp = __dateConverter.toTimestamp(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(date);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, restaurantId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // Only the first row is read; with no ORDER BY, SQLite sets no rule for which period
            // wins when several overlap the date.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only selected column, SegmentID; a NULL there reads as 0.
                _result = _cursor.getLong(0);
            } else {
                // No matching period also yields 0, so callers cannot tell this case apart from a
                // stored SegmentID of 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
