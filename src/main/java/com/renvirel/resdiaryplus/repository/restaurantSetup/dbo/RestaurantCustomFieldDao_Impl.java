/*
 * Maps rows of the restaurant_custom_field table to RestaurantCustomField objects and back, for
 * the abstract DAO it extends. Write paths use adapters and a shared DELETE statement, all built
 * once in the constructor against the same RoomDatabase. Each write method wraps its work in a
 * transaction that commits only if no exception escapes. Reads run a query, find each column's
 * position by name and build one object per row, turning the 0/1 integer columns back into
 * booleans. The seven-column layout (Id, Number, Enabled, Name, Type, Highlighted, Required) is
 * repeated in the insert, update and read paths, so a column change must be made in each.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RestaurantCustomFieldDao_Impl extends RestaurantCustomFieldDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Room compiles its query and runs bind below for each entity written, so placeholder order must
   * match the column list.
   */
  private final EntityInsertionAdapter<RestaurantCustomField> __insertionAdapterOfRestaurantCustomField;

  private final EntityDeletionOrUpdateAdapter<RestaurantCustomField> __deletionAdapterOfRestaurantCustomField;

  private final EntityDeletionOrUpdateAdapter<RestaurantCustomField> __updateAdapterOfRestaurantCustomField;

  /**
   * A compiled DELETE reused across calls: it is acquired, bound and executed, then released so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomFieldId;

  public RestaurantCustomFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantCustomField = new EntityInsertionAdapter<RestaurantCustomField>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes an existing row with a clashing key and writes the new one
        // instead of failing, so insert also acts as an overwrite.
        return "INSERT OR REPLACE INTO `restaurant_custom_field` (`Id`,`Number`,`Enabled`,`Name`,`Type`,`Highlighted`,`Required`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantCustomField value) {
        // A null Id binds SQL NULL, which leaves the key to the table's column definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Placeholders are 1-based; index 2 is Number, matching the second column in the list
        // above.
        stmt.bindLong(2, value.getNumber());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below treat any
        // nonzero value as true.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        final int _tmp_1;
        _tmp_1 = value.getHighlighted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__deletionAdapterOfRestaurantCustomField = new EntityDeletionOrUpdateAdapter<RestaurantCustomField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `restaurant_custom_field` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantCustomField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRestaurantCustomField = new EntityDeletionOrUpdateAdapter<RestaurantCustomField>(__db) {
      @Override
      public String createQuery() {
        // Every column, Id included, is rewritten from the object; OR REPLACE removes any other
        // row whose values clash with a uniqueness constraint instead of failing.
        return "UPDATE OR REPLACE `restaurant_custom_field` SET `Id` = ?,`Number` = ?,`Enabled` = ?,`Name` = ?,`Type` = ?,`Highlighted` = ?,`Required` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantCustomField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getNumber());
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        final int _tmp_1;
        _tmp_1 = value.getHighlighted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The eighth placeholder is the WHERE key and gets the same Id as the first; with a null
        // Id, `Id = NULL` is never true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByCustomFieldId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the Id column; deleteByCustomFieldId binds its argument here.
        final String _query = "DELETE FROM restaurant_custom_field WHERE Id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RestaurantCustomField restaurantCustomField) {
    // Fails fast if called while a suspending transaction is open, which this blocking path cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the written row, which is how a caller that passed
      // a null Id learns the key SQLite assigned.
      long _result = __insertionAdapterOfRestaurantCustomField.insertAndReturnId(restaurantCustomField);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RestaurantCustomField restaurantCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the Id is bound, so an entity with a null Id matches no row and deletes nothing.
      __deletionAdapterOfRestaurantCustomField.handle(restaurantCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RestaurantCustomField> restaurantCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the same DELETE inside this one transaction, so a failure partway rolls
      // back the earlier deletes too; an empty list commits with no change.
      __deletionAdapterOfRestaurantCustomField.handleMultiple(restaurantCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RestaurantCustomField restaurantCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by the object's Id; if none matches, nothing is written.
      __updateAdapterOfRestaurantCustomField.handle(restaurantCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCustomFieldId(final long restaurantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomFieldId.acquire();
    int _argIndex = 1;
    // Bound before the transaction begins; the acquired statement keeps the value until it is
    // released.
    _stmt.bindLong(_argIndex, restaurantId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so it goes back for reuse only
      // after commit or rollback.
      __db.endTransaction();
      __preparedStmtOfDeleteByCustomFieldId.release(_stmt);
    }
  }

  @Override
  public List<RestaurantCustomField> getAll() {
    // Without ORDER BY, the list comes back in whatever order SQLite returns rows.
    final String _sql = "SELECT * from restaurant_custom_field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by name, so the column order of SELECT * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "Enabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "Highlighted");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "Required");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<RestaurantCustomField> _result = new ArrayList<RestaurantCustomField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RestaurantCustomField _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero value reads as true: 2 gives true, 0 gives false.
        _tmpEnabled = _tmp != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final boolean _tmpHighlighted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHighlighted);
        _tmpHighlighted = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        // The constructor takes only the first five columns, so Highlighted and Required are
        // applied afterwards through setters.
        _item = new RestaurantCustomField(_tmpId,_tmpNumber,_tmpEnabled,_tmpName,_tmpType);
        _item.setHighlighted(_tmpHighlighted);
        _item.setRequired(_tmpRequired);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, even when a column lookup or row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RestaurantCustomField getRestaurantCustomFieldById(final long customFieldId) {
    final String _sql = "SELECT * FROM restaurant_custom_field WHERE Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customFieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "Enabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "Highlighted");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "Required");
      final RestaurantCustomField _result;
      // Only the first row is read; if no row has this Id the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final boolean _tmpHighlighted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHighlighted);
        _tmpHighlighted = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        _result = new RestaurantCustomField(_tmpId,_tmpNumber,_tmpEnabled,_tmpName,_tmpType);
        _result.setHighlighted(_tmpHighlighted);
        _result.setRequired(_tmpRequired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RestaurantCustomField getEnabledRestaurantCustomFieldById(final long customFieldId) {
    // The insert and update paths store Enabled only as 0 or 1, so this matches every enabled row
    // written through this class; a disabled or absent field yields null.
    final String _sql = "SELECT * FROM restaurant_custom_field WHERE Id=? AND Enabled=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customFieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "Enabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "Highlighted");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "Required");
      final RestaurantCustomField _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final boolean _tmpHighlighted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHighlighted);
        _tmpHighlighted = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        // Built exactly as in getAll: five constructor values, then the two setters.
        _result = new RestaurantCustomField(_tmpId,_tmpNumber,_tmpEnabled,_tmpName,_tmpType);
        _result.setHighlighted(_tmpHighlighted);
        _result.setRequired(_tmpRequired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
