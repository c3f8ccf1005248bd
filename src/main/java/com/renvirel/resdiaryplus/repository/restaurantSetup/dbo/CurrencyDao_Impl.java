/*
 * Stores, deletes and lists Currency rows in the currency table through Room, in the same pattern
 * as the booking-extra DAO. An insert adapter and a delete adapter are built once in the
 * constructor. insert() and delete() each wrap one write in a transaction, and getAll() maps every
 * row by column name into a new Currency.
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

import com.renvirel.resdiaryplus.models.restaurantSetup.Currency;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl extends CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

  private final EntityDeletionOrUpdateAdapter<Currency> __deletionAdapterOfCurrency;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the Id is 0, which lets SQLite assign the key if Id is an
        // integer primary key; for example Id 0 inserts a new row, while Id 7 replaces any row
        // already keyed 7.
        return "INSERT OR REPLACE INTO `currency` (`payment_settings_id`,`Id`,`Name`,`Symbol`,`DecimalPlaces`,`CurrencyId`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        // Arguments follow the column list: payment_settings_id first, then Id in the nullif slot.
        stmt.bindLong(1, value.getPayment_settings_id());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSymbol());
        }
        // DecimalPlaces has no null check and is bound as a long.
        stmt.bindLong(5, value.getDecimalPlaces());
        if (value.getCurrencyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyId());
        }
      }
    };
    this.__deletionAdapterOfCurrency = new EntityDeletionOrUpdateAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        // The insert does not write an assigned key back into the object, so a currency inserted
        // with Id 0 must be reloaded through getAll() before it can be deleted by Id.
        return "DELETE FROM `currency` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Currency currency) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the single write in a transaction means a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrency.insert(currency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Currency currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCurrency.handle(currency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Currency> getAll() {
    final String _sql = "SELECT * FROM currency";
    // Pooled statement with no arguments, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and false asks Room not to copy the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaymentSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_settings_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbol");
      final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "DecimalPlaces");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      // An empty table gives an empty list.
      final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Currency _item;
        _item = new Currency();
        // payment_settings_id is read as an int while Id is read as a long.
        _item.setPayment_settings_id(_cursor.getInt(_cursorIndexOfPaymentSettingsId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _item.setDecimalPlaces(_cursor.getInt(_cursorIndexOfDecimalPlaces));
        _item.setCurrencyId(_cursor.getString(_cursorIndexOfCurrencyId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
