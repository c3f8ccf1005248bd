/*
 * Reads the tables in one restaurant that can seat a given party, straight from the SQLite
 * database through Room. listTables builds a two-argument query and binds the party size and
 * restaurant id. It then resolves each column's index once and walks the cursor, turning each row
 * into a TablesItem. The cursor and pooled statement are released in a finally block, so they are
 * freed even if mapping a row throws.
 */
package booking;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.renteVex.TablesItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableAvailabilityLoader extends RestaurantTablesSource {
  /**
   * Room database used for every query; it is supplied by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  public TableAvailabilityLoader(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an immutable empty list, declaring that this loader relies on no other classes.
   */
  public static List<Class<?>> dependencies() {
    return Collections.emptyList();
  }

  @Override
  public List<TablesItem> listTables(int partySize, long restaurantId) {
    // Selects rows whose capacity is at least the party size and that belong to the restaurant,
    // excluding Phantom tables. For example, partySize 4 and restaurantId 12 keep tables of
    // capacity 4 or 6 in restaurant 12, but drop a capacity-2 table and a Phantom table of
    // capacity 8. In SQL, a NULL tableType makes the != test NULL, so such rows are also excluded.
    final String _sql = "SELECT * FROM tableIds WHERE capacity >= ? AND tableType != 'Phantom' AND restaurantId = ? ";
    // Acquires a statement from Room's pool sized for two arguments; release() in the finally
    // block hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the placeholders: first capacity, then
    // restaurantId.
    _statement.bindLong(1, partySize);
    _statement.bindLong(2, restaurantId);
    // Room rejects blocking queries made inside a suspending transaction, so this check fails fast
    // before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; from here on, the cursor must be closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. If a named column is missing from the
      // result, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "TableType");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNumber");
      // Sized to the row count, so an empty result yields an empty list, never null.
      final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TablesItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        final String _tmpTableType;
        // TableType and Number are the only columns checked for NULL; the numeric columns are read
        // directly with getInt or getLong.
        if (_cursor.isNull(_cursorIndexOfTableType)) {
          _tmpTableType = null;
        } else {
          _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        // The constructor's argument order must match TablesItem's field order: id, restaurant,
        // area, type, number, capacity, priority, order number.
        _item = new TablesItem(_tmpId,_tmpRestaurantId,_tmpAreaId,_tmpTableType,_tmpNumber,_tmpCapacity,_tmpPriority,_tmpOrderNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen after the return value is computed,
      // and also when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }
}
