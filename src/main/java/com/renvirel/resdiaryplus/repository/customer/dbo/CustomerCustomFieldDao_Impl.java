/*
 * Carries out the CustomerCustomFieldDao operations on the customer_custom_field table through
 * Room's SQLite helpers. The constructor prepares three entity adapters (insert-or-replace, delete
 * by Id, update-or-replace by Id) and one reusable delete statement, all tied to the same
 * database. Each write method runs its adapter or statement inside a transaction that is committed
 * only once setTransactionSuccessful has been reached. The two read methods run a query and map
 * cursor rows to CustomerCustomField objects. Each method asserts that it is not inside a
 * suspending transaction before it queries or writes, and acquired cursors and statements are
 * released in finally blocks.
 */
package com.renvirel.resdiaryplus.repository.customer.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomerCustomFieldDao_Impl extends CustomerCustomFieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerCustomField> __insertionAdapterOfCustomerCustomField;

  private final EntityDeletionOrUpdateAdapter<CustomerCustomField> __deletionAdapterOfCustomerCustomField;

  private final EntityDeletionOrUpdateAdapter<CustomerCustomField> __updateAdapterOfCustomerCustomField;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomFieldId;

  public CustomerCustomFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerCustomField = new EntityInsertionAdapter<CustomerCustomField>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on a unique or primary key is deleted and this row
        // is inserted in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `customer_custom_field` (`Id`,`Number`,`Value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCustomField value) {
        // Bind indexes start at 1. A null Id is bound explicitly as SQL NULL because bindLong
        // takes a primitive long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Number is bound with no null check and is read back with getInt, so it is handled as a
        // primitive int throughout.
        stmt.bindLong(2, value.getNumber());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfCustomerCustomField = new EntityDeletionOrUpdateAdapter<CustomerCustomField>(__db) {
      @Override
      public String createQuery() {
        // Only the Id is compared. A null Id binds NULL, and Id = NULL matches no row, so nothing
        // is deleted.
        return "DELETE FROM `customer_custom_field` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCustomField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCustomerCustomField = new EntityDeletionOrUpdateAdapter<CustomerCustomField>(__db) {
      @Override
      public String createQuery() {
        // The Id is both the new value (parameter 1) and the match key (parameter 4), so a matched
        // row keeps its Id. OR REPLACE settles constraint clashes by removing the conflicting row.
        return "UPDATE OR REPLACE `customer_custom_field` SET `Id` = ?,`Number` = ?,`Value` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCustomField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getNumber());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // Parameter 4 repeats the Id for the WHERE clause; with a null Id no row matches and
        // nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // The statement is compiled once and reused. acquire hands out the cached copy, or a fresh one
    // while the cached copy is in use, and release gives it back.
    this.__preparedStmtOfDeleteByCustomFieldId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_custom_field WHERE Id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CustomerCustomField customerCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is captured here, before the finally block ends the transaction, and it reaches
      // the caller only if the commit path completes without an exception.
      long _result = __insertionAdapterOfCustomerCustomField.insertAndReturnId(customerCustomField);
      // Without this flag endTransaction rolls the write back, so an exception from the adapter
      // skips the flag and discards the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomerCustomField customerCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerCustomField.handle(customerCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CustomerCustomField> customerCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted inside one transaction, so an exception partway
      // through rolls back the deletions already made.
      __deletionAdapterOfCustomerCustomField.handleMultiple(customerCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomerCustomField customerCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by Id, so an entity whose Id is not in the table changes nothing.
      __updateAdapterOfCustomerCustomField.handle(customerCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCustomFieldId(final long customFieldId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The statement is released after
    // endTransaction in the finally block, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomFieldId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customFieldId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an Id that does not exist returns
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCustomFieldId.release(_stmt);
    }
  }

  @Override
  public List<CustomerCustomField> getAll() {
    final String _sql = "SELECT * FROM customer_custom_field";
    // The 0 is the number of bind arguments. The query object comes from a pool, and release in
    // the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<CustomerCustomField> _result = new ArrayList<CustomerCustomField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerCustomField _item;
        final Long _tmpId;
        // The Id column is read as a nullable Long, so a NULL Id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item = new CustomerCustomField(_tmpId,_tmpNumber,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerCustomField getCustomerCustomFieldById(final long customFieldId) {
    final String _sql = "SELECT * FROM customer_custom_field WHERE Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customFieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      final CustomerCustomField _result;
      // Only the first row is read. If no row has this Id the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new CustomerCustomField(_tmpId,_tmpNumber,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Declares that no type converters are required, since every column maps directly to a Long, an
   * int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
