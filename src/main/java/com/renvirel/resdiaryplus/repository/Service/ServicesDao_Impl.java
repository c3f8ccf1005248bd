/*
 * Reads service rows from a Room database and maps each row onto a ServicesItem, turning stored
 * long values into Date through AppTypeConverters. Two list queries share the same row mapping:
 * one is filtered by segment and sorted by TimeFrom, the other covers the whole table. A third
 * query finds the segment whose validity period covers a given date for a restaurant. Each query
 * takes a pooled statement, binds its arguments and runs a blocking read on the caller's thread.
 * It then closes the cursor and releases the statement in a finally block, so no call leaves
 * either open.
 */
package com.renvirel.resdiaryplus.repository.Service;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renvirel.resdiaryplus.models.renteVex.ServicesItem;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ServicesDao_Impl extends ServicesDao {
  /**
   * Database handle passed in at construction; every query in this class runs against it, and it
   * is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * A single converter instance for this DAO. It turns stored longs into Date when rows are read,
   * and turns a Date into a long when the date query's arguments are bound.
   */
  private final AppTypeConverters appTypeConverters = new AppTypeConverters();

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the services of one segment, ordered by TimeFrom ascending. An unknown segment gives
   * an empty list rather than null. Column indices are looked up once, before the row loop.
   */
  @Override
  public List<ServicesItem> getAllServicesForSegmentId(final long segmentId) {
    final String _sql = "SELECT * FROM services_item WHERE segmentId = ? ORDER BY timeFrom";
    // The statement comes from Room's shared pool, sized for one argument. It must be released in
    // the finally block below, or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indices start at 1, so the single placeholder is bound at index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, segmentId);
    // Fails fast if the current thread is inside a suspending transaction, where this blocking
    // read must not run.
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the result into an in-memory cursor, and null supplies no
    // cancellation signal. The rows are therefore read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so a table without any of these names fails
      // before a single item is built.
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
      // The list is presized to the cursor's row count so it never has to grow while rows are
      // added.
      final List<ServicesItem> _result = new ArrayList<ServicesItem>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once, and an empty
      // result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final ServicesItem _item;
        _item = new ServicesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmp;
        // getLong cannot express NULL, so the column is tested first. A NULL TimeFrom therefore
        // reaches toDate as a null Long instead of as a number.
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeFrom);
        }
        // toDate receives the boxed Long, null included, and its result becomes TimeFrom. The same
        // pattern repeats for TimeUntil, LastBookingTime, LeaveTimeFrom and LeaveTimeUntil.
        _item.setTimeFrom(appTypeConverters.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeUntil);
        }
        _item.setTimeUntil(appTypeConverters.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastBookingTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastBookingTime);
        }
        _item.setLastBookingTime(appTypeConverters.toDate(_tmp_2));
        final int _tmpPriority;
        // Unlike the Long and Integer columns, this int field and the other int fields below are
        // read with getInt directly, with no null test.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsLeaveTimeEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaveTimeEnabled);
        // SQLite has no boolean type, so the flag is stored as an integer. Any non-zero value,
        // such as 1 or -1, reads as true; only 0 reads as false.
        _tmpIsLeaveTimeEnabled = _tmp_3 != 0;
        _item.setLeaveTimeEnabled(_tmpIsLeaveTimeEnabled);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item.setTurnTime(_tmpTurnTime);
        final int _tmpMinimumBookingDuration;
        _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
        _item.setMinimumBookingDuration(_tmpMinimumBookingDuration);
        final int _tmpTimeSlotInterval;
        _tmpTimeSlotInterval = _cursor.getInt(_cursorIndexOfTimeSlotInterval);
        _item.setTimeSlotInterval(_tmpTimeSlotInterval);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLeaveTimeFrom)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLeaveTimeFrom);
        }
        _item.setLeaveTimeFrom(appTypeConverters.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLeaveTimeUntil)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLeaveTimeUntil);
        }
        _item.setLeaveTimeUntil(appTypeConverters.toDate(_tmp_5));
        final int _tmpStandardEatDuration;
        _tmpStandardEatDuration = _cursor.getInt(_cursorIndexOfStandardEatDuration);
        _item.setStandardEatDuration(_tmpStandardEatDuration);
        final int _tmpOrderInTime;
        _tmpOrderInTime = _cursor.getInt(_cursorIndexOfOrderInTime);
        _item.setOrderInTime(_tmpOrderInTime);
        // MaxBookings and MaxCovers are boxed Integers, so a NULL column stays null on the item
        // and is not confused with a stored 0.
        final Integer _tmpMaxBookings;
        if (_cursor.isNull(_cursorIndexOfMaxBookings)) {
          _tmpMaxBookings = null;
        } else {
          _tmpMaxBookings = _cursor.getInt(_cursorIndexOfMaxBookings);
        }
        _item.setMaxBookings(_tmpMaxBookings);
        final Integer _tmpMaxCovers;
        if (_cursor.isNull(_cursorIndexOfMaxCovers)) {
          _tmpMaxCovers = null;
        } else {
          _tmpMaxCovers = _cursor.getInt(_cursorIndexOfMaxCovers);
        }
        _item.setMaxCovers(_tmpMaxCovers);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally also runs when the mapping throws, for example on a
      // missing column, so the pooled statement is still returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAllServicesForSegmentId but reads every row. With no ORDER BY,
   * the list order is whatever SQLite returns, and an empty table gives an empty list.
   */
  @Override
  public List<ServicesItem> getAll() {
    final String _sql = "SELECT * FROM services_item";
    // The query takes no arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<ServicesItem> _result = new ArrayList<ServicesItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServicesItem _item;
        _item = new ServicesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeFrom);
        }
        _item.setTimeFrom(appTypeConverters.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeUntil);
        }
        _item.setTimeUntil(appTypeConverters.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastBookingTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastBookingTime);
        }
        _item.setLastBookingTime(appTypeConverters.toDate(_tmp_2));
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsLeaveTimeEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaveTimeEnabled);
        _tmpIsLeaveTimeEnabled = _tmp_3 != 0;
        _item.setLeaveTimeEnabled(_tmpIsLeaveTimeEnabled);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item.setTurnTime(_tmpTurnTime);
        final int _tmpMinimumBookingDuration;
        _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
        _item.setMinimumBookingDuration(_tmpMinimumBookingDuration);
        final int _tmpTimeSlotInterval;
        _tmpTimeSlotInterval = _cursor.getInt(_cursorIndexOfTimeSlotInterval);
        _item.setTimeSlotInterval(_tmpTimeSlotInterval);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLeaveTimeFrom)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLeaveTimeFrom);
        }
        _item.setLeaveTimeFrom(appTypeConverters.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLeaveTimeUntil)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLeaveTimeUntil);
        }
        _item.setLeaveTimeUntil(appTypeConverters.toDate(_tmp_5));
        final int _tmpStandardEatDuration;
        _tmpStandardEatDuration = _cursor.getInt(_cursorIndexOfStandardEatDuration);
        _item.setStandardEatDuration(_tmpStandardEatDuration);
        final int _tmpOrderInTime;
        _tmpOrderInTime = _cursor.getInt(_cursorIndexOfOrderInTime);
        _item.setOrderInTime(_tmpOrderInTime);
        final Integer _tmpMaxBookings;
        if (_cursor.isNull(_cursorIndexOfMaxBookings)) {
          _tmpMaxBookings = null;
        } else {
          _tmpMaxBookings = _cursor.getInt(_cursorIndexOfMaxBookings);
        }
        _item.setMaxBookings(_tmpMaxBookings);
        final Integer _tmpMaxCovers;
        if (_cursor.isNull(_cursorIndexOfMaxCovers)) {
          _tmpMaxCovers = null;
        } else {
          _tmpMaxCovers = _cursor.getInt(_cursorIndexOfMaxCovers);
        }
        _item.setMaxCovers(_tmpMaxCovers);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the segment query, both resources are freed whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SegmentID of a validity period for the restaurant whose StartDate to EndDate
   * range, inclusive at both ends, contains the date. It returns 0 when no period matches. If
   * several periods match, only the first row the cursor yields is used, and no ORDER BY fixes
   * which row that is.
   */
  @Override
  public long getSegmentIdForDate(final Date date, final long restaurantId) {
    // Example in converted long units: a period with StartDate 100 and EndDate 200 matches a date
    // converting to 100, 150 or 200, but not one converting to 99 or 201.
    final String _sql = "SELECT SegmentID FROM validity_periods WHERE StartDate <= ? AND EndDate >= ? AND restaurantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same date is bound twice, once for StartDate <= ? and once for EndDate >= ?. Each
    // binding converts the date separately through toLong.
    final Long _tmp = appTypeConverters.toLong(date);
    // When the conversion yields null, SQL NULL is bound. Any comparison with NULL is not true in
    // SQLite, so the WHERE clause matches no row and the method returns 0.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = appTypeConverters.toLong(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // restaurantId narrows the match, so periods that belong to other restaurants never qualify.
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false on an empty result, which selects the 0L fallback. A caller cannot
      // tell this apart from a stored SegmentID of 0.
      if(_cursor.moveToFirst()) {
        final long _tmp_2;
        // Index 0 is the only selected column, SegmentID.
        _tmp_2 = _cursor.getLong(0);
        _result = _tmp_2;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
