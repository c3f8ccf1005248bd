/*
 * Reads and writes rows of customer_custom_field_relation for Room; each row links a custom field
 * id to a customer id under its own Id key. The constructor prepares an insertion adapter, a
 * deletion adapter, an update adapter and a shared delete-by-customer statement on the one
 * database. Each write runs its adapter or statement inside a transaction that commits only if the
 * write returns normally. The two reads share one helper that maps the cursor into new entities.
 * Each read and write blocks the calling thread until the database work is done.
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

import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomerCustomFieldRelationDao_Impl extends CustomerCustomFieldRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerCustomFieldRelation> __insertionAdapterOfCustomerCustomFieldRelation;

  private final EntityDeletionOrUpdateAdapter<CustomerCustomFieldRelation> __deletionAdapterOfCustomerCustomFieldRelation;

  private final EntityDeletionOrUpdateAdapter<CustomerCustomFieldRelation> __updateAdapterOfCustomerCustomFieldRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomFieldsByCustomerId;

  public CustomerCustomFieldRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a row whose key already exists instead of failing, and a null Id
    // is bound as SQL NULL.
    this.__insertionAdapterOfCustomerCustomFieldRelation = new EntityInsertionAdapter<CustomerCustomFieldRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customer_custom_field_relation` (`Id`,`CustomFieldId`,`CustomerId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCustomFieldRelation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomFieldId());
        stmt.bindLong(3, value.getCustomerId());
      }
    };
    // Matches on Id alone, and since Id = NULL is never true in SQL, an entity with a null Id
    // deletes nothing.
    this.__deletionAdapterOfCustomerCustomFieldRelation = new EntityDeletionOrUpdateAdapter<CustomerCustomFieldRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer_custom_field_relation` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCustomFieldRelation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Slot 1 sets Id and slot 4 selects the row, both from getId, so the key stays the same while
    // the other two ids are rewritten; a null Id matches no row.
    this.__updateAdapterOfCustomerCustomFieldRelation = new EntityDeletionOrUpdateAdapter<CustomerCustomFieldRelation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `customer_custom_field_relation` SET `Id` = ?,`CustomFieldId` = ?,`CustomerId` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCustomFieldRelation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomFieldId());
        stmt.bindLong(3, value.getCustomerId());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // acquire hands out the compiled statement and release must give it back, which
    // deleteAllCustomFieldsByCustomerId does in its finally block.
    this.__preparedStmtOfDeleteAllCustomFieldsByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM customer_custom_field_relation WHERE CustomerId = ?";
      }
    };
  }

  @Override
  public void insert(final CustomerCustomFieldRelation customerCustomFieldRelation) {
    // Throws if this thread is not in a transaction yet carries the context of a suspending Room
    // transaction; each read and write here begins with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerCustomFieldRelation.insert(customerCustomFieldRelation);
      // This line is reached only if the write returns, so a throw makes endTransaction roll the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomerCustomFieldRelation customerCustomFieldRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerCustomFieldRelation.handle(customerCustomFieldRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CustomerCustomFieldRelation> customerCustomFieldRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction: if any delete throws, none of them persist,
      // and an empty list commits with no change.
      __deletionAdapterOfCustomerCustomFieldRelation.handleMultiple(customerCustomFieldRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomerCustomFieldRelation customerCustomFieldRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomerCustomFieldRelation.handle(customerCustomFieldRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCustomFieldsByCustomerId(final long customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomFieldsByCustomerId.acquire();
    _stmt.bindLong(1, customerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement returns for reuse even when the delete throws. The
      // deleted-row count is discarded, and finding no match is not an error.
      __preparedStmtOfDeleteAllCustomFieldsByCustomerId.release(_stmt);
    }
  }

  @Override
  public List<CustomerCustomFieldRelation> getListByCustomerId(final long customerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customer_custom_field_relation WHERE CustomerId = ?", 1);
    _statement.bindLong(1, customerId);
    // Both reads return a new list, empty rather than null when nothing matches.
    return query(_statement);
  }

  @Override
  public List<CustomerCustomFieldRelation> getList() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM customer_custom_field_relation", 0));
  }

  private List<CustomerCustomFieldRelation> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, so a schema lacking any of the three columns fails before a
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCustomFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomFieldId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final List<CustomerCustomFieldRelation> _result = new ArrayList<CustomerCustomFieldRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Only Id is checked for NULL; the other two ids are read straight into longs.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _result.add(new CustomerCustomFieldRelation(_tmpId, _cursor.getLong(_cursorIndexOfCustomFieldId), _cursor.getLong(_cursorIndexOfCustomerId)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool, so it must not be used after this method returns.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long.
    return Collections.emptyList();
  }
}
