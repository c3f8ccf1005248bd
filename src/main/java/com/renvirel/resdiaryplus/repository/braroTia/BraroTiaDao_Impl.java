/*
 * Maps CloseOut objects to and from rows of the close_out table using Room's SQLite helpers.
 * Writes go through two adapters built once in the constructor: one binds all thirteen columns
 * into an INSERT OR REPLACE, the other binds only Id into a DELETE. Reads acquire a pooled query,
 * look up each column index by name, and rebuild CloseOut objects field by field, keeping a NULL
 * numeric column as null. Date fields cross the boundary through one AppTypeConverters instance,
 * toLong on write and toDate on read, so a stored date only comes back unchanged if toDate
 * reverses toLong.
 */
package com.renvirel.resdiaryplus.repository.braroTia;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.braroTia.CloseOut;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of BraroTiaDao over the close_out table. Every method runs synchronously on
 * the calling thread and first asserts that no suspending transaction is open.
 */
public final class BraroTiaDao_Impl extends BraroTiaDao {
  /**
   * Database that every transaction and query in this DAO runs against; set once by the
   * constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding logic; built once, so every call to insert shares it.
   */
  private final EntityInsertionAdapter<CloseOut> __insertionAdapterOfCloseOut;

  /**
   * One converter instance shared by all reads and writes: Date fields go out through toLong and
   * come back through toDate.
   */
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  /**
   * Deletes match on Id alone, so a CloseOut only needs the right Id to remove the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<CloseOut> __deletionAdapterOfCloseOut;

  /**
   * Both adapters capture the same __db passed here, so writes and reads always reach one
   * database; nothing touches the database until a method is called.
   */
  public BraroTiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloseOut = new EntityInsertionAdapter<CloseOut>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any row that conflicts on a uniqueness constraint
        // and insert this one, instead of failing. The column order here fixes placeholder indices
        // 1 to 13, which bind below must follow exactly.
        return "INSERT OR REPLACE INTO `close_out` (`Id`,`CloseOutType`,`Name`,`Description`,`Colour`,`CreatedOn`,`CreatedByUserName`,`CloseOutDate`,`ServiceId`,`StartDateTime`,`EndDateTime`,`AreaId`,`TableId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloseOut value) {
        // Id is bound without a null check, as a plain number, so it is never written as NULL.
        stmt.bindLong(1, value.getId());
        // Each text field is checked first so that an absent value is stored as SQL NULL rather
        // than passed to bindString.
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
        // The Date is converted to a Long first; whenever the converter returns null, column 6 is
        // stored as NULL.
        final Long _tmp = __appTypeConverters.toLong(value.getCreatedOn());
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
        final Long _tmp_1 = __appTypeConverters.toLong(value.getCloseOutDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // ServiceId, AreaId and TableID are nullable numbers: null is written as SQL NULL here and
        // read back as null, not as a number.
        if (value.getServiceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getServiceId());
        }
        final Long _tmp_2 = __appTypeConverters.toLong(value.getStartDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __appTypeConverters.toLong(value.getEndDateTime());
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
        // The getter is getTableID while the column is TableId; placeholder 13 is what ties them
        // together.
        if (value.getTableID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTableID());
        }
      }
    };
    this.__deletionAdapterOfCloseOut = new EntityDeletionOrUpdateAdapter<CloseOut>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `close_out` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloseOut value) {
        // Only Id is bound; the other fields of the passed object are ignored, so even an outdated
        // copy still deletes the stored row with that Id.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final CloseOut closeOut) {
    // The insert runs inside a transaction. setTransactionSuccessful is reached only if the insert
    // did not throw; endTransaction in finally then commits, or rolls back when the flag was never
    // set, and the exception still propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCloseOut.insert(closeOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CloseOut closeOut) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but it is discarded here; deleting an Id that
      // is not stored is a silent no-op.
      __deletionAdapterOfCloseOut.handle(closeOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CloseOut> getAll() {
    final String _sql = "SELECT * FROM close_out";
    // Acquires a pooled statement with zero bound arguments; it must be released in the finally
    // block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null means no cancellation signal; the read runs
    // outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so renaming a column breaks this read loudly instead of yielding nulls.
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
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<CloseOut> _result = new ArrayList<CloseOut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CloseOut _item;
        _item = new CloseOut();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCloseOutType;
        // getString returns null for a NULL cell, so text fields need no isNull check.
        _tmpCloseOutType = _cursor.getString(_cursorIndexOfCloseOutType);
        _item.setCloseOutType(_tmpCloseOutType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpColour;
        _tmpColour = _cursor.getString(_cursorIndexOfColour);
        _item.setColour(_tmpColour);
        final Long _tmp;
        // isNull is checked first because getLong cannot report NULL; the check keeps a missing
        // CreatedOn as a null Long before it reaches toDate.
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = __appTypeConverters.toDate(_tmp);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpCreatedByUserName;
        _tmpCreatedByUserName = _cursor.getString(_cursorIndexOfCreatedByUserName);
        _item.setCreatedByUserName(_tmpCreatedByUserName);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCloseOutDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCloseOutDate);
        }
        final Date _tmpCloseOutDate;
        _tmpCloseOutDate = __appTypeConverters.toDate(_tmp_1);
        _item.setCloseOutDate(_tmpCloseOutDate);
        final Integer _tmpServiceId;
        // Integer columns follow the same pattern, so a NULL ServiceId is set as null rather than
        // as a number.
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        }
        _item.setServiceId(_tmpServiceId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        final Date _tmpStartDateTime;
        _tmpStartDateTime = __appTypeConverters.toDate(_tmp_2);
        _item.setStartDateTime(_tmpStartDateTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEndDateTime);
        }
        final Date _tmpEndDateTime;
        _tmpEndDateTime = __appTypeConverters.toDate(_tmp_3);
        _item.setEndDateTime(_tmpEndDateTime);
        final Integer _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Integer _tmpTableID;
        if (_cursor.isNull(_cursorIndexOfTableID)) {
          _tmpTableID = null;
        } else {
          _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
        }
        _item.setTableID(_tmpTableID);
        // Each row becomes a new CloseOut; rows keep the order the cursor returns them in, and no
        // ORDER BY is given.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception from a column lookup or a setter; closing the
      // cursor before release returns the statement to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CloseOut> getAllByDate(final Date date) {
    // Exact equality on the stored Long: only rows whose CloseOutDate equals the converted
    // argument match, with no range or day truncation applied here.
    final String _sql = "SELECT * FROM close_out WHERE close_out.CloseOutDate =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A date that converts to null is bound as NULL; since CloseOutDate = NULL is never true in
    // SQL, that call returns an empty list.
    final Long _tmp = __appTypeConverters.toLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Row mapping from here on matches getAll; the temporaries are numbered one higher because
      // _tmp already holds the bound date argument.
      final List<CloseOut> _result = new ArrayList<CloseOut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CloseOut _item;
        _item = new CloseOut();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCloseOutType;
        _tmpCloseOutType = _cursor.getString(_cursorIndexOfCloseOutType);
        _item.setCloseOutType(_tmpCloseOutType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpColour;
        _tmpColour = _cursor.getString(_cursorIndexOfColour);
        _item.setColour(_tmpColour);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = __appTypeConverters.toDate(_tmp_1);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpCreatedByUserName;
        _tmpCreatedByUserName = _cursor.getString(_cursorIndexOfCreatedByUserName);
        _item.setCreatedByUserName(_tmpCreatedByUserName);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCloseOutDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCloseOutDate);
        }
        final Date _tmpCloseOutDate;
        _tmpCloseOutDate = __appTypeConverters.toDate(_tmp_2);
        _item.setCloseOutDate(_tmpCloseOutDate);
        final Integer _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        }
        _item.setServiceId(_tmpServiceId);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        final Date _tmpStartDateTime;
        _tmpStartDateTime = __appTypeConverters.toDate(_tmp_3);
        _item.setStartDateTime(_tmpStartDateTime);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDateTime);
        }
        final Date _tmpEndDateTime;
        _tmpEndDateTime = __appTypeConverters.toDate(_tmp_4);
        _item.setEndDateTime(_tmpEndDateTime);
        final Integer _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Integer _tmpTableID;
        if (_cursor.isNull(_cursorIndexOfTableID)) {
          _tmpTableID = null;
        } else {
          _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
        }
        _item.setTableID(_tmpTableID);
        _result.add(_item);
      }
      // An empty list is returned when no row has the requested date.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CloseOut getByCloseOutID(final int closeOutId) {
    // close_out.id matches the Id column because SQLite column names are case-insensitive.
    final String _sql = "SELECT * FROM close_out WHERE close_out.id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // closeOutId is widened from int to long for binding, so 42 is bound as 42L.
    _statement.bindLong(_argIndex, closeOutId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final CloseOut _result;
      // Only the first row is read. If nothing matches, _result is null, so callers must handle a
      // null return; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CloseOut();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCloseOutType;
        _tmpCloseOutType = _cursor.getString(_cursorIndexOfCloseOutType);
        _result.setCloseOutType(_tmpCloseOutType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpColour;
        _tmpColour = _cursor.getString(_cursorIndexOfColour);
        _result.setColour(_tmpColour);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = __appTypeConverters.toDate(_tmp);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpCreatedByUserName;
        _tmpCreatedByUserName = _cursor.getString(_cursorIndexOfCreatedByUserName);
        _result.setCreatedByUserName(_tmpCreatedByUserName);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCloseOutDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCloseOutDate);
        }
        final Date _tmpCloseOutDate;
        _tmpCloseOutDate = __appTypeConverters.toDate(_tmp_1);
        _result.setCloseOutDate(_tmpCloseOutDate);
        final Integer _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        }
        _result.setServiceId(_tmpServiceId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        final Date _tmpStartDateTime;
        _tmpStartDateTime = __appTypeConverters.toDate(_tmp_2);
        _result.setStartDateTime(_tmpStartDateTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEndDateTime);
        }
        final Date _tmpEndDateTime;
        _tmpEndDateTime = __appTypeConverters.toDate(_tmp_3);
        _result.setEndDateTime(_tmpEndDateTime);
        final Integer _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        }
        _result.setAreaId(_tmpAreaId);
        final Integer _tmpTableID;
        if (_cursor.isNull(_cursorIndexOfTableID)) {
          _tmpTableID = null;
        } else {
          _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
        }
        // The same per-column null handling as in getAll applies to this single object.
        _result.setTableID(_tmpTableID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed whether a row was found, none was found, or mapping
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
