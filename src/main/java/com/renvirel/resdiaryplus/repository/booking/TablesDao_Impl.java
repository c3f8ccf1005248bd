/*
 * Reads rows of the tableIds table from a Room database into TablesItem objects, either every row
 * or the rows of one restaurant filtered by seat capacity. All three queries follow the same
 * sequence: acquire a pooled statement, bind its arguments, check the transaction state and run
 * the query. Each cursor row is then mapped onto a new TablesItem through its setters. Finally the
 * cursor is closed and the statement released in a finally block. The database handle passed to
 * the constructor is the only shared state.
 */
package com.renvirel.resdiaryplus.repository.booking;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renvirel.resdiaryplus.models.renteVex.TablesItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TablesDao_Impl extends TablesDao {
  private final RoomDatabase __db;

  public TablesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every row regardless of restaurant or table type, including the Phantom rows that the
  // filtered queries exclude. An empty table gives an empty list, never null.
  @Override
  public List<TablesItem> getAll() {
    final String _sql = "SELECT * FROM tableIds";
    // The statement takes zero bind arguments. It comes from Room's shared pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room guard that throws IllegalStateException when this blocking query is reached from a
    // context that inherits a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. The cursor therefore stays open on the database until it is closed
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw if a name is missing from the result, before any row is read; the
      // finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "TableType");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      // Sized from the row count so the list does not have to grow while it fills.
      final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TablesItem _item;
        _item = new TablesItem();
        final int _tmpId;
        // SQLite cursors read a NULL integer as 0 and NULL text as null, so missing numeric values
        // show up as 0 instead of failing.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpTableType;
        _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
        _item.setTableType(_tmpTableType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so neither the cursor nor the pooled statement
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the tables of one restaurant that seat at least covers guests, excluding Phantom
  // tables. For covers 4, tables of capacity 4 or 6 are returned and a table of 2 is not.
  @Override
  public List<TablesItem> getAllTablesWithMinimumCovers(final int covers,
      final long restaurantId) {
    // When tableType is NULL, the != comparison evaluates to NULL in SQL, so such rows are dropped
    // along with the Phantom ones.
    final String _sql = "SELECT * FROM tableIds WHERE capacity >= ? AND tableType != 'Phantom' AND restaurantId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in the order they appear: covers first, restaurantId
    // second. The int covers is widened to long.
    _statement.bindLong(_argIndex, covers);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "TableType");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TablesItem _item;
        _item = new TablesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpTableType;
        _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
        _item.setTableType(_tmpTableType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of the minimum query with an inclusive upper bound. For covers 4, capacities 2 and 4
  // qualify and 6 does not, so a table whose capacity equals covers appears in both results.
  @Override
  public List<TablesItem> getAllTablesWithMaximumCovers(final int covers,
      final long restaurantId) {
    final String _sql = "SELECT * FROM tableIds WHERE capacity <= ? AND tableType != 'Phantom' AND restaurantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, covers);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "TableType");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TablesItem _item;
        _item = new TablesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpTableType;
        _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
        _item.setTableType(_tmpTableType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        _result.add(_item);
      }
      // Priority is only copied onto each item and is not used to order rows. Neither query has
      // ORDER BY, so rows come back in whatever order SQLite yields.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
