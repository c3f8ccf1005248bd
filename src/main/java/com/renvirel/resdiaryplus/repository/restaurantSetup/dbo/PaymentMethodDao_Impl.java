/*
 * Saves, deletes and lists payment methods in the payment_method table. The insert adapter binds
 * the id unchanged and replaces any stored row with the same key, and the delete adapter matches
 * on id alone. insert and delete each run in a transaction of their own, and getAll creates an
 * empty object for every row and fills it through setters.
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

import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodDao_Impl extends PaymentMethodDao {
  /**
   * All statements in this class run against this shared database; nothing here closes it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  private final EntityDeletionOrUpdateAdapter<PaymentMethod> __deletionAdapterOfPaymentMethod;

  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // The id is bound exactly as given, with no nullif. An id of 0 is stored as 0, and
        // inserting an id that already exists replaces the existing row.
        return "INSERT OR REPLACE INTO `payment_method` (`id`,`Name`,`Code`,`IsStripePaymentMethod`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        stmt.bindLong(1, value.getId());
        // Name and Code are nullable text, so each one needs bindNull when it is absent.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        final int _tmp;
        // The Stripe flag is stored as 1 for true and 0 for false.
        _tmp = value.isStripePaymentMethod() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfPaymentMethod = new EntityDeletionOrUpdateAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the other fields of the passed object are ignored.
        return "DELETE FROM `payment_method` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final PaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate id overwrites the stored row. If the insert throws, setTransactionSuccessful
      // is skipped, and the transaction rolls back.
      __insertionAdapterOfPaymentMethod.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentMethod paymentMethod) {
    // This throws if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaymentMethod.handle(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only after setTransactionSuccessful; a failed delete is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentMethod> getAll() {
    final String _sql = "SELECT * FROM payment_method";
    // The query has no placeholders, so the statement needs zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfIsStripePaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripePaymentMethod");
      // An empty table gives an empty list, never null.
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethod _item;
        _item = new PaymentMethod();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // A NULL Name or Code comes back as null through getString.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final boolean _tmpIsStripePaymentMethod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStripePaymentMethod);
        // A stored 0 reads as false, and any other value reads as true.
        _tmpIsStripePaymentMethod = _tmp != 0;
        _item.setStripePaymentMethod(_tmpIsStripePaymentMethod);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
