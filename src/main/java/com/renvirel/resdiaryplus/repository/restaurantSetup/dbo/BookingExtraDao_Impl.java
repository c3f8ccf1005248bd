/*
 * Stores, deletes and lists BookingExtra rows in the booking_extra table through Room. The
 * constructor prepares an insert adapter and a delete adapter that turn an entity into bound
 * statement arguments. insert() and delete() run those adapters inside a transaction, and getAll()
 * reads every row back into new entities. The insert column list, the positions in bind() and the
 * names getAll() looks up must all agree, so a table change touches all three.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingExtraDao_Impl extends BookingExtraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookingExtra> __insertionAdapterOfBookingExtra;

  private final EntityDeletionOrUpdateAdapter<BookingExtra> __deletionAdapterOfBookingExtra;

  public BookingExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingExtra = new EntityInsertionAdapter<BookingExtra>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert replace the existing row instead of throwing.
        // Id is bound as given, so 0 is stored as 0.
        return "INSERT OR REPLACE INTO `booking_extra` (`Id`,`Name`,`Description`,`IsPrepayable`,`Price`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are filled by position, 1 to 5, in the order of the column list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookingExtra value) {
        stmt.bindLong(1, value.getId());
        // Null text fields are stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getAll() reads any nonzero
        // value back as true.
        _tmp = value.isPrepayable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.getPrice());
      }
    };
    this.__deletionAdapterOfBookingExtra = new EntityDeletionOrUpdateAdapter<BookingExtra>(__db) {
      @Override
      public String createQuery() {
        // Only the Id identifies the row; the other fields of the passed object are ignored, and
        // an Id with no matching row deletes nothing.
        return "DELETE FROM `booking_extra` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingExtra value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final BookingExtra bookingExtra) {
    // Room throws here if a suspending transaction is open, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingExtra.insert(bookingExtra);
      // If the insert throws, this line is skipped and endTransaction() rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookingExtra bookingExtra) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows removed; that count is discarded.
      __deletionAdapterOfBookingExtra.handle(bookingExtra);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookingExtra> getAll() {
    final String _sql = "SELECT * FROM booking_extra";
    // The statement comes from a shared pool and takes no arguments, so it must be released after
    // use, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfIsPrepayable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPrepayable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
      // An empty table gives an empty list, never null.
      final List<BookingExtra> _result = new ArrayList<BookingExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingExtra _item;
        _item = new BookingExtra();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final boolean _tmpIsPrepayable;
        _tmpIsPrepayable = _cursor.getInt(_cursorIndexOfIsPrepayable) != 0;
        _item.setPrepayable(_tmpIsPrepayable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
