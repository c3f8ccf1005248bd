/*
 * Implements the payment-settings data access on a Room database, covering settings rows, their
 * currency, payment methods and the join rows linking methods to settings. Each write method wraps
 * one prepared statement, built once in the constructor, in its own transaction that commits only
 * if the statement completes. Each read acquires a pooled query, binds its argument, maps cursor
 * columns by name onto new model objects, and always closes the cursor and releases the query.
 * Booleans are stored as 1 or 0 and read back as true when nonzero. getPaymentMethodsById only
 * finds methods for which a join row was inserted with insert(RestaurantPaymentMethodJoin).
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
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod;
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings;
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantPaymentMethodJoin;

import java.util.ArrayList;
import java.util.List;

public final class PaymentSettingsDao_Impl extends PaymentSettingsDao {
  /**
   * Database handle shared by every adapter and query; all transactions and cursors in this class
   * go through it.
   */
  private final RoomDatabase __db;

  /**
   * Statement adapters are created once in the constructor and reused by the insert and delete
   * methods, so each holds a fixed SQL string and only rebinds values per call.
   */
  private final EntityInsertionAdapter<RestaurantPaymentMethodJoin> __insertionAdapterOfRestaurantPaymentMethodJoin;

  private final EntityInsertionAdapter<PaymentSettings> __insertionAdapterOfPaymentSettings;

  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  private final EntityDeletionOrUpdateAdapter<PaymentSettings> __deletionAdapterOfPaymentSettings;

  public PaymentSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantPaymentMethodJoin = new EntityInsertionAdapter<RestaurantPaymentMethodJoin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness conflict on this table replaces the
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `restaurant_payment_method_join` (`restaurantSettingsId`,`paymentMethodId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantPaymentMethodJoin value) {
        // Bind indexes are 1-based and must follow the column order in the INSERT above; swapping
        // them would silently store the ids in the wrong columns.
        stmt.bindLong(1, value.getRestaurantSettingsId());
        stmt.bindLong(2, value.getPaymentMethodId());
      }
    };
    this.__insertionAdapterOfPaymentSettings = new EntityInsertionAdapter<PaymentSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_settings` (`id`,`IsStripeEnabled`,`UseLandingPage`,`StripePublishableKey`,`IsDepositOutstandingAllowed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSettings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1 and false
        // binds 0.
        _tmp = value.isStripeEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUseLandingPage() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // A null publishable key is bound explicitly as SQL NULL instead of being passed to
        // bindString, so the column reads back as null.
        if (value.getStripePublishableKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStripePublishableKey());
        }
        final int _tmp_2;
        _tmp_2 = value.isDepositOutstandingAllowed() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting currency insert throw, and the enclosing transaction in
        // insertCurrency then rolls back. nullif(?, 0) turns an Id of 0 into NULL at insert time,
        // for example id 0 is stored as NULL while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `currency` (`payment_settings_id`,`Id`,`Name`,`Symbol`,`DecimalPlaces`,`CurrencyId`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        // payment_settings_id is the value getCurrentById later searches on, so it must match the
        // settings row this currency belongs to.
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
        stmt.bindLong(5, value.getDecimalPlaces());
        if (value.getCurrencyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyId());
        }
      }
    };
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // Payment methods also use OR REPLACE, so inserting a list that repeats stored methods
        // overwrites them.
        return "INSERT OR REPLACE INTO `payment_method` (`id`,`Name`,`Code`,`IsStripePaymentMethod`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        stmt.bindLong(1, value.getId());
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
        _tmp = value.isStripePaymentMethod() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfPaymentSettings = new EntityDeletionOrUpdateAdapter<PaymentSettings>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; every other field of the passed PaymentSettings is
        // ignored.
        return "DELETE FROM `payment_settings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSettings value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final RestaurantPaymentMethodJoin restaurantPaymentMethodJoin) {
    // Checks that no suspending transaction is active on this thread before starting blocking
    // database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantPaymentMethodJoin.insert(restaurantPaymentMethodJoin);
      // Success is marked only after the insert returns; if the insert throws, endTransaction in
      // finally runs without that mark and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PaymentSettings paymentSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the row just written, which the caller
      // receives after the commit is marked.
      long _result = __insertionAdapterOfPaymentSettings.insertAndReturnId(paymentSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCurrency(final Currency currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrency.insert(currency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPaymentMethods(final List<PaymentMethod> paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the statement once per element inside this single transaction, so a
      // failure on any element rolls back the whole list; an empty list commits with no rows
      // written.
      __insertionAdapterOfPaymentMethod.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentSettings paymentSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A PaymentSettings whose id matches no row deletes nothing and still commits normally.
      __deletionAdapterOfPaymentSettings.handle(paymentSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentSettings> getAll() {
    final String _sql = "SELECT * FROM payment_settings";
    // The query object comes from a shared pool, declared with zero bind arguments, and must be
    // released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without copying it, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsStripeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripeEnabled");
      final int _cursorIndexOfUseLandingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "UseLandingPage");
      final int _cursorIndexOfStripePublishableKey = CursorUtil.getColumnIndexOrThrow(_cursor, "StripePublishableKey");
      final int _cursorIndexOfIsDepositOutstandingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDepositOutstandingAllowed");
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
      final List<PaymentSettings> _result = new ArrayList<PaymentSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentSettings _item;
        _item = new PaymentSettings();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsStripeEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStripeEnabled);
        // Any nonzero integer reads as true, so 1 becomes true and 0 becomes false, matching how
        // the insert adapter writes the flags.
        _tmpIsStripeEnabled = _tmp != 0;
        _item.setStripeEnabled(_tmpIsStripeEnabled);
        final boolean _tmpUseLandingPage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseLandingPage);
        _tmpUseLandingPage = _tmp_1 != 0;
        _item.setUseLandingPage(_tmpUseLandingPage);
        final String _tmpStripePublishableKey;
        // A NULL key column comes back as a null string, mirroring the bindNull path on insert.
        _tmpStripePublishableKey = _cursor.getString(_cursorIndexOfStripePublishableKey);
        _item.setStripePublishableKey(_tmpStripePublishableKey);
        final boolean _tmpIsDepositOutstandingAllowed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepositOutstandingAllowed);
        _tmpIsDepositOutstandingAllowed = _tmp_2 != 0;
        _item.setDepositOutstandingAllowed(_tmpIsDepositOutstandingAllowed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the cursor and pooled query from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentSettings getById(final long id) {
    // With no ORDER BY and no LIMIT, only the first row the cursor yields is used.
    final String _sql = "SELECT * FROM payment_settings WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsStripeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripeEnabled");
      final int _cursorIndexOfUseLandingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "UseLandingPage");
      final int _cursorIndexOfStripePublishableKey = CursorUtil.getColumnIndexOrThrow(_cursor, "StripePublishableKey");
      final int _cursorIndexOfIsDepositOutstandingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDepositOutstandingAllowed");
      final PaymentSettings _result;
      // When no row has this id, the method returns null, so callers must check before using the
      // result.
      if(_cursor.moveToFirst()) {
        _result = new PaymentSettings();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsStripeEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStripeEnabled);
        _tmpIsStripeEnabled = _tmp != 0;
        _result.setStripeEnabled(_tmpIsStripeEnabled);
        final boolean _tmpUseLandingPage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseLandingPage);
        _tmpUseLandingPage = _tmp_1 != 0;
        _result.setUseLandingPage(_tmpUseLandingPage);
        final String _tmpStripePublishableKey;
        _tmpStripePublishableKey = _cursor.getString(_cursorIndexOfStripePublishableKey);
        _result.setStripePublishableKey(_tmpStripePublishableKey);
        final boolean _tmpIsDepositOutstandingAllowed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepositOutstandingAllowed);
        _tmpIsDepositOutstandingAllowed = _tmp_2 != 0;
        _result.setDepositOutstandingAllowed(_tmpIsDepositOutstandingAllowed);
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
  public List<PaymentMethod> getPaymentMethodsById(final int paymentsettingsId) {
    // SELECT * over the join returns the columns of both tables; the join table has no id, Name,
    // Code or IsStripePaymentMethod columns, so those names resolve to payment_method. The INNER
    // JOIN drops any method without a matching join row, and the argument is compared with
    // restaurantSettingsId.
    final String _sql = "SELECT * FROM payment_method INNER JOIN restaurant_payment_method_join ON paymentMethodId=payment_method.id WHERE restaurant_payment_method_join.restaurantSettingsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, so any int value binds unchanged.
    _statement.bindLong(_argIndex, paymentsettingsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfIsStripePaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripePaymentMethod");
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethod _item;
        _item = new PaymentMethod();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final boolean _tmpIsStripePaymentMethod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStripePaymentMethod);
        _tmpIsStripePaymentMethod = _tmp != 0;
        _item.setStripePaymentMethod(_tmpIsStripePaymentMethod);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Currency getCurrentById(final int paymentsettingsId) {
    // No ORDER BY is given, so if several currency rows share this settings id, which one is
    // returned is not fixed by the query; none yields null.
    final String _sql = "SELECT * FROM currency WHERE payment_settings_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentsettingsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaymentSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_settings_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbol");
      final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "DecimalPlaces");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final Currency _result;
      if(_cursor.moveToFirst()) {
        _result = new Currency();
        final int _tmpPayment_settings_id;
        // The settings id is read back as an int, the type the setter takes.
        _tmpPayment_settings_id = _cursor.getInt(_cursorIndexOfPaymentSettingsId);
        _result.setPayment_settings_id(_tmpPayment_settings_id);
        final long _tmpId;
        // A NULL Id, such as one stored through the nullif on insert, reads back as 0 through
        // getLong.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final int _tmpDecimalPlaces;
        _tmpDecimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
        _result.setDecimalPlaces(_tmpDecimalPlaces);
        final String _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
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
