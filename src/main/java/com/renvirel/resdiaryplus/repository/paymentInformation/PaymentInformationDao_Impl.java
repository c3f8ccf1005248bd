/*
 * Stores and loads a booking's payment record, with its credit card, deposits, chosen extras and
 * payment items, in a Room SQLite database. The constructor builds one insertion adapter per table
 * and one delete adapter for payment_information. Each adapter pairs an SQL string with a bind
 * method that copies entity getters into numbered placeholders. Dates go through the shared
 * AppTypeConverters in both directions, and booleans are stored as 1 or 0. Every write runs inside
 * begin, setTransactionSuccessful and end, so a thrown error rolls it back; every read walks a
 * cursor into new objects through setters and then closes the cursor and releases the query. Child
 * rows are tied to a payment only by the PaymentID value the caller sets on them before insert,
 * which is the value the paymentID getters later filter on.
 */
package com.renvirel.resdiaryplus.repository.paymentInformation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.bookings.ChosenBookingExtra;
import com.renvirel.resdiaryplus.models.bookings.CreditCard;
import com.renvirel.resdiaryplus.models.bookings.Deposit;
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation;
import com.renvirel.resdiaryplus.models.bookings.PaymentItem;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentInformationDao_Impl extends PaymentInformationDao {
  // Database that every adapter and query runs against. The write methods begin and end their
  // transactions on it, and the read methods open their cursors on it.
  private final RoomDatabase __db;

  // One converter instance, shared by all the bind methods and all the readers, that turns the
  // date fields into nullable Long column values and back again.
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  // Writes whole payment_information rows. Because the SQL is INSERT OR REPLACE, a row whose key
  // conflicts with an existing row replaces it instead of failing.
  private final EntityInsertionAdapter<PaymentInformation> __insertionAdapterOfPaymentInformation;

  // Writes credit_card rows with the same replace-on-conflict rule.
  private final EntityInsertionAdapter<CreditCard> __insertionAdapterOfCreditCard;

  // Writes deposit rows with the same replace-on-conflict rule.
  private final EntityInsertionAdapter<Deposit> __insertionAdapterOfDeposit;

  // Writes chosen_booking_extra rows with the same replace-on-conflict rule.
  private final EntityInsertionAdapter<ChosenBookingExtra> __insertionAdapterOfChosenBookingExtra;

  // Writes payments_item rows. Unlike the other adapters, its query keeps the key exactly as
  // given.
  private final EntityInsertionAdapter<PaymentItem> __insertionAdapterOfPaymentItem;

  // Deletes one payment_information row, matching it on id alone. Every other field of the object
  // passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<PaymentInformation> __deletionAdapterOfPaymentInformation;

  // Only builds the adapters and stores the database. No SQL runs until one of the methods below
  // uses an adapter.
  public PaymentInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentInformation = new EntityInsertionAdapter<PaymentInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a bound id of 0 as SQL NULL, so an object whose id has not been set
        // yet is not stored under key 0. The other five placeholders are stored as bound.
        return "INSERT OR REPLACE INTO `payment_information` (`id`,`bookingID`,`IsCreditCardOutstanding`,`HasCreditCardBeenSkipped`,`IsPaymentOutstanding`,`LandingPageExpiryTimeUTC`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentInformation value) {
        // Example: with id 0, bookingID 42 and the three flags true, false, true, the values bound
        // are 0, 42, 1, 0, 1. The id then reaches the table as NULL through nullif.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookingID());
        final int _tmp;
        // Each boolean becomes 1 or 0. The readers turn any nonzero value back into true.
        _tmp = value.isCreditCardOutstanding() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasCreditCardBeenSkipped() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPaymentOutstanding() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final Long _tmp_3;
        // The converter can return null, and that case is bound as SQL NULL because bindLong takes
        // only a primitive. The readers map a NULL back through toDate.
        _tmp_3 = __appTypeConverters.toLong(value.getLandingPageExpiryTimeUTC());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfCreditCard = new EntityInsertionAdapter<CreditCard>(__db) {
      @Override
      public String createQuery() {
        // A uniqueCreditCardId of 0 is stored as NULL by the same nullif rule. PaymentID is stored
        // as given, and it is the value getCreditCard filters on.
        return "INSERT OR REPLACE INTO `credit_card` (`uniqueCreditCardId`,`PaymentID`,`CardType`,`LastFourDigits`,`CardExpiry`,`CreatedOn`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCard value) {
        stmt.bindLong(1, value.getUniqueCreditCardId());
        stmt.bindLong(2, value.getPaymentID());
        // Each string needs its own null branch because bindString does not accept null. A missing
        // card type or missing last digits are therefore stored as SQL NULL.
        if (value.getCardType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardType());
        }
        if (value.getLastFourDigits() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastFourDigits());
        }
        final Long _tmp;
        // Both date fields go through the shared converter and keep the same null-to-NULL rule as
        // the landing page expiry.
        _tmp = __appTypeConverters.toLong(value.getCardExpiry());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __appTypeConverters.toLong(value.getCreatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfDeposit = new EntityInsertionAdapter<Deposit>(__db) {
      @Override
      public String createQuery() {
        // Only uniqueDepositId is wrapped in nullif. Id is a separate column that is written
        // exactly as the object holds it, 0 included.
        return "INSERT OR REPLACE INTO `deposit` (`uniqueDepositId`,`PaymentID`,`Id`,`Amount`,`Description`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Deposit value) {
        stmt.bindLong(1, value.getUniqueDepositId());
        stmt.bindLong(2, value.getPaymentID());
        stmt.bindLong(3, value.getId());
        // Amount is bound as a double, and getDeposits reads it back with getDouble.
        stmt.bindDouble(4, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfChosenBookingExtra = new EntityInsertionAdapter<ChosenBookingExtra>(__db) {
      @Override
      public String createQuery() {
        // Only uniqueBookingExtraId gets the 0-to-NULL rule. Id, the prices and PromotionID are
        // stored as given.
        return "INSERT OR REPLACE INTO `chosen_booking_extra` (`uniqueBookingExtraId`,`PaymentID`,`Id`,`Name`,`Description`,`IsPrepayable`,`Quantity`,`OriginalPrice`,`OverridePrice`,`TotalPrice`,`PromotionID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChosenBookingExtra value) {
        stmt.bindLong(1, value.getUniqueBookingExtraId());
        stmt.bindLong(2, value.getPaymentID());
        stmt.bindLong(3, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp;
        // IsPrepayable is stored as 1 or 0, and getBookingExtras reads any nonzero value as true.
        _tmp = value.isPrepayable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Quantity and the three prices are bound as doubles, while PromotionID is bound as a
        // long. getBookingExtras reads them back with the same types.
        stmt.bindDouble(7, value.getQuantity());
        stmt.bindDouble(8, value.getOriginalPrice());
        stmt.bindDouble(9, value.getOverridePrice());
        stmt.bindDouble(10, value.getTotalPrice());
        stmt.bindLong(11, value.getPromotionID());
      }
    };
    this.__insertionAdapterOfPaymentItem = new EntityInsertionAdapter<PaymentItem>(__db) {
      @Override
      public String createQuery() {
        // No nullif wraps the first placeholder here, so an item is stored under the exact Id it
        // carries, including 0.
        return "INSERT OR REPLACE INTO `payments_item` (`Id`,`PaymentID`,`BookingId`,`IsOutstandingAmount`,`IsProcessed`,`Amount`,`PaymentMethod`,`GiftCardNumber`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentItem value) {
        // Id is bound with bindDouble, and both payment readers read it back with getDouble, so
        // the column round-trips as a double.
        stmt.bindDouble(1, value.getId());
        stmt.bindLong(2, value.getPaymentID());
        stmt.bindLong(3, value.getBookingId());
        final int _tmp;
        _tmp = value.isOutstandingAmount() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindDouble(6, value.getAmount());
        // The method value goes into the PaymentMethod column, and the readers map that column
        // back through setPaymentMethod.
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMethod());
        }
        if (value.getGiftCardNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGiftCardNumber());
        }
      }
    };
    this.__deletionAdapterOfPaymentInformation = new EntityDeletionOrUpdateAdapter<PaymentInformation>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only the id, so one call removes at most the rows whose id equals
        // the bound value.
        return "DELETE FROM `payment_information` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentInformation value) {
        // Only the id is bound. An object holding an id with no matching row deletes nothing and
        // throws nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final PaymentInformation paymentInformation) {
    __db.beginTransaction();
    try {
      super.insertAll(paymentInformation);
      // This is reached only if super.insertAll returns without throwing. The finally block then
      // commits instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PaymentInformation paymentInformation) {
    // This is Room's check against running this blocking write from inside a suspending,
    // coroutine-based transaction. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaymentInformation.insertAndReturnId(paymentInformation);
      // The success flag is set only after the insert returns. If insertAndReturnId throws, the
      // flag stays unset and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each child insert runs in its own transaction, nested in insertAll's.
  @Override
  public void insert(final CreditCard creditCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A plain insert discards the row id, so a credit card stored with id 0 does not report its
      // new key to the caller.
      __insertionAdapterOfCreditCard.insert(creditCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the credit card insert. The deposit's PaymentID must already hold
  // the parent's key, or getDeposits will not find the row.
  @Override
  public void insert(final Deposit deposit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeposit.insert(deposit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern. An extra with uniqueBookingExtraId 0 gets a database-chosen key,
  // which is not returned.
  @Override
  public void insert(final ChosenBookingExtra chosenBookingExtra) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChosenBookingExtra.insert(chosenBookingExtra);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern. The item keeps whatever Id it carries, because this adapter's query
  // has no nullif.
  @Override
  public void insert(final PaymentItem paymentItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentItem.insert(paymentItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentInformation paymentInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete statement for this one object. Its affected-row count is not used,
      // so deleting a missing row looks the same as deleting an existing one.
      __deletionAdapterOfPaymentInformation.handle(paymentInformation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every payment_information row in whatever order SQLite returns them, since the query has
  // no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<PaymentInformation> getAll() {
    final String _sql = "SELECT * FROM payment_information";
    // The 0 is the number of bind arguments. The pooled query object must be handed back by
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks for the cursor not to be copied and the null means no cancellation signal.
    // The guard above must run before the query is opened.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the result set lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingID");
      final int _cursorIndexOfIsCreditCardOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCreditCardOutstanding");
      final int _cursorIndexOfHasCreditCardBeenSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCreditCardBeenSkipped");
      final int _cursorIndexOfIsPaymentOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPaymentOutstanding");
      final int _cursorIndexOfLandingPageExpiryTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingPageExpiryTimeUTC");
      // The list is presized to the row count, so the loop adds rows without regrowing it.
      final List<PaymentInformation> _result = new ArrayList<PaymentInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentInformation _item;
        _item = new PaymentInformation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBookingID;
        _tmpBookingID = _cursor.getInt(_cursorIndexOfBookingID);
        _item.setBookingID(_tmpBookingID);
        final boolean _tmpIsCreditCardOutstanding;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreditCardOutstanding);
        // Any nonzero stored value counts as true: 1 becomes true and 0 becomes false.
        _tmpIsCreditCardOutstanding = _tmp != 0;
        _item.setCreditCardOutstanding(_tmpIsCreditCardOutstanding);
        final boolean _tmpHasCreditCardBeenSkipped;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasCreditCardBeenSkipped);
        _tmpHasCreditCardBeenSkipped = _tmp_1 != 0;
        _item.setHasCreditCardBeenSkipped(_tmpHasCreditCardBeenSkipped);
        final boolean _tmpIsPaymentOutstanding;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentOutstanding);
        _tmpIsPaymentOutstanding = _tmp_2 != 0;
        _item.setPaymentOutstanding(_tmpIsPaymentOutstanding);
        final Long _tmp_3;
        // The null check comes first so that a NULL column reaches toDate as a null Long rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfLandingPageExpiryTimeUTC)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLandingPageExpiryTimeUTC);
        }
        _item.setLandingPageExpiryTimeUTC(__appTypeConverters.toDate(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps run whether the mapping
      // finishes or throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentInformation getByPaymentID(final long paymentID) {
    final String _sql = "SELECT * FROM payment_information WHERE payment_information.id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long paymentID fills the single ? placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, paymentID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingID");
      final int _cursorIndexOfIsCreditCardOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCreditCardOutstanding");
      final int _cursorIndexOfHasCreditCardBeenSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCreditCardBeenSkipped");
      final int _cursorIndexOfIsPaymentOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPaymentOutstanding");
      final int _cursorIndexOfLandingPageExpiryTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingPageExpiryTimeUTC");
      final PaymentInformation _result;
      // moveToFirst returns false for an empty result. That is the only route to the null return,
      // so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new PaymentInformation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpBookingID;
        _tmpBookingID = _cursor.getInt(_cursorIndexOfBookingID);
        _result.setBookingID(_tmpBookingID);
        final boolean _tmpIsCreditCardOutstanding;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreditCardOutstanding);
        _tmpIsCreditCardOutstanding = _tmp != 0;
        _result.setCreditCardOutstanding(_tmpIsCreditCardOutstanding);
        final boolean _tmpHasCreditCardBeenSkipped;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasCreditCardBeenSkipped);
        _tmpHasCreditCardBeenSkipped = _tmp_1 != 0;
        _result.setHasCreditCardBeenSkipped(_tmpHasCreditCardBeenSkipped);
        final boolean _tmpIsPaymentOutstanding;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentOutstanding);
        _tmpIsPaymentOutstanding = _tmp_2 != 0;
        _result.setPaymentOutstanding(_tmpIsPaymentOutstanding);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLandingPageExpiryTimeUTC)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLandingPageExpiryTimeUTC);
        }
        _result.setLandingPageExpiryTimeUTC(__appTypeConverters.toDate(_tmp_3));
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
  public PaymentInformation getByBookingID(final int bookingID) {
    final String _sql = "SELECT * FROM payment_information WHERE payment_information.bookingID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int bookingID is widened to a long for bindLong. For example, 42 binds as 42L.
    _statement.bindLong(_argIndex, bookingID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingID");
      final int _cursorIndexOfIsCreditCardOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCreditCardOutstanding");
      final int _cursorIndexOfHasCreditCardBeenSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCreditCardBeenSkipped");
      final int _cursorIndexOfIsPaymentOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPaymentOutstanding");
      final int _cursorIndexOfLandingPageExpiryTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingPageExpiryTimeUTC");
      final PaymentInformation _result;
      // Same single-row rule as getByPaymentID: the first row is mapped and an empty result gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = new PaymentInformation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpBookingID;
        _tmpBookingID = _cursor.getInt(_cursorIndexOfBookingID);
        _result.setBookingID(_tmpBookingID);
        final boolean _tmpIsCreditCardOutstanding;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreditCardOutstanding);
        _tmpIsCreditCardOutstanding = _tmp != 0;
        _result.setCreditCardOutstanding(_tmpIsCreditCardOutstanding);
        final boolean _tmpHasCreditCardBeenSkipped;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasCreditCardBeenSkipped);
        _tmpHasCreditCardBeenSkipped = _tmp_1 != 0;
        _result.setHasCreditCardBeenSkipped(_tmpHasCreditCardBeenSkipped);
        final boolean _tmpIsPaymentOutstanding;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentOutstanding);
        _tmpIsPaymentOutstanding = _tmp_2 != 0;
        _result.setPaymentOutstanding(_tmpIsPaymentOutstanding);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLandingPageExpiryTimeUTC)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLandingPageExpiryTimeUTC);
        }
        _result.setLandingPageExpiryTimeUTC(__appTypeConverters.toDate(_tmp_3));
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
  public CreditCard getCreditCard(final long paymentID) {
    final String _sql = "SELECT * FROM credit_card WHERE credit_card.paymentID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueCreditCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCreditCardId");
      final int _cursorIndexOfPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "LastFourDigits");
      final int _cursorIndexOfCardExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "CardExpiry");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final CreditCard _result;
      // Only one card is returned even if several rows carry the same PaymentID.
      if(_cursor.moveToFirst()) {
        _result = new CreditCard();
        final long _tmpUniqueCreditCardId;
        _tmpUniqueCreditCardId = _cursor.getLong(_cursorIndexOfUniqueCreditCardId);
        _result.setUniqueCreditCardId(_tmpUniqueCreditCardId);
        final long _tmpPaymentID;
        _tmpPaymentID = _cursor.getLong(_cursorIndexOfPaymentID);
        _result.setPaymentID(_tmpPaymentID);
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        _result.setCardType(_tmpCardType);
        final String _tmpLastFourDigits;
        _tmpLastFourDigits = _cursor.getString(_cursorIndexOfLastFourDigits);
        _result.setLastFourDigits(_tmpLastFourDigits);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCardExpiry)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCardExpiry);
        }
        // A NULL CardExpiry reaches toDate as null, and CreatedOn below follows the same rule.
        _result.setCardExpiry(__appTypeConverters.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(__appTypeConverters.toDate(_tmp_1));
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
  public List<ChosenBookingExtra> getBookingExtras(final long paymentID) {
    final String _sql = "SELECT * FROM chosen_booking_extra WHERE chosen_booking_extra.paymentID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueBookingExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueBookingExtraId");
      final int _cursorIndexOfPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfIsPrepayable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPrepayable");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "OriginalPrice");
      final int _cursorIndexOfOverridePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "OverridePrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalPrice");
      final int _cursorIndexOfPromotionID = CursorUtil.getColumnIndexOrThrow(_cursor, "PromotionID");
      // The list is presized to the cursor count, and each matching row becomes one new
      // ChosenBookingExtra.
      final List<ChosenBookingExtra> _result = new ArrayList<ChosenBookingExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChosenBookingExtra _item;
        _item = new ChosenBookingExtra();
        final long _tmpUniqueBookingExtraId;
        _tmpUniqueBookingExtraId = _cursor.getLong(_cursorIndexOfUniqueBookingExtraId);
        _item.setUniqueBookingExtraId(_tmpUniqueBookingExtraId);
        final long _tmpPaymentID;
        _tmpPaymentID = _cursor.getLong(_cursorIndexOfPaymentID);
        _item.setPaymentID(_tmpPaymentID);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsPrepayable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrepayable);
        // Nonzero means prepayable. A stored 0 gives false.
        _tmpIsPrepayable = _tmp != 0;
        _item.setPrepayable(_tmpIsPrepayable);
        final double _tmpQuantity;
        // Quantity and the three price columns are read with getDouble, which matches the
        // bindDouble calls in the insert.
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final double _tmpOverridePrice;
        _tmpOverridePrice = _cursor.getDouble(_cursorIndexOfOverridePrice);
        _item.setOverridePrice(_tmpOverridePrice);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final int _tmpPromotionID;
        _tmpPromotionID = _cursor.getInt(_cursorIndexOfPromotionID);
        _item.setPromotionID(_tmpPromotionID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Deposit> getDeposits(final long paymentID) {
    final String _sql = "SELECT * FROM deposit WHERE deposit.paymentID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueDepositId");
      final int _cursorIndexOfPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final List<Deposit> _result = new ArrayList<Deposit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Deposit _item;
        _item = new Deposit();
        final long _tmpUniqueDepositId;
        _tmpUniqueDepositId = _cursor.getLong(_cursorIndexOfUniqueDepositId);
        _item.setUniqueDepositId(_tmpUniqueDepositId);
        final long _tmpPaymentID;
        _tmpPaymentID = _cursor.getLong(_cursorIndexOfPaymentID);
        _item.setPaymentID(_tmpPaymentID);
        final int _tmpId;
        // Id is read as an int, separate from uniqueDepositId, which is read as a long just above.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpAmount;
        // Amount comes back as a double, as it was bound.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentItem> getPayments(final long paymentID) {
    final String _sql = "SELECT * FROM payments_item WHERE payments_item.paymentID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingId");
      final int _cursorIndexOfIsOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOutstandingAmount");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsProcessed");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      // The field is read from the PaymentMethod column, the same name the insert uses.
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final int _cursorIndexOfGiftCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GiftCardNumber");
      final List<PaymentItem> _result = new ArrayList<PaymentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentItem _item;
        _item = new PaymentItem();
        final double _tmpId;
        // Id is read with getDouble, the same type the insert bound it with.
        _tmpId = _cursor.getDouble(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPaymentID;
        _tmpPaymentID = _cursor.getLong(_cursorIndexOfPaymentID);
        _item.setPaymentID(_tmpPaymentID);
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        _item.setBookingId(_tmpBookingId);
        final boolean _tmpIsOutstandingAmount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutstandingAmount);
        // Nonzero means the amount is outstanding. IsProcessed below is decoded the same way.
        _tmpIsOutstandingAmount = _tmp != 0;
        _item.setOutstandingAmount(_tmpIsOutstandingAmount);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        _item.setProcessed(_tmpIsProcessed);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpGiftCardNumber;
        _tmpGiftCardNumber = _cursor.getString(_cursorIndexOfGiftCardNumber);
        _item.setGiftCardNumber(_tmpGiftCardNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentItem> getPaymentsByBookingId(final int bookingID) {
    final String _sql = "SELECT * FROM payments_item WHERE payments_item.bookingID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to a long for binding, while the rows' BookingId is read back
    // with getLong.
    _statement.bindLong(_argIndex, bookingID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingId");
      final int _cursorIndexOfIsOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOutstandingAmount");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsProcessed");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final int _cursorIndexOfGiftCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GiftCardNumber");
      final List<PaymentItem> _result = new ArrayList<PaymentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentItem _item;
        _item = new PaymentItem();
        final double _tmpId;
        _tmpId = _cursor.getDouble(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPaymentID;
        _tmpPaymentID = _cursor.getLong(_cursorIndexOfPaymentID);
        _item.setPaymentID(_tmpPaymentID);
        final long _tmpBookingId;
        // BookingId is read as a long into the item, even though this method takes the booking id
        // as an int.
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        _item.setBookingId(_tmpBookingId);
        final boolean _tmpIsOutstandingAmount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutstandingAmount);
        _tmpIsOutstandingAmount = _tmp != 0;
        _item.setOutstandingAmount(_tmpIsOutstandingAmount);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        _item.setProcessed(_tmpIsProcessed);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpGiftCardNumber;
        _tmpGiftCardNumber = _cursor.getString(_cursorIndexOfGiftCardNumber);
        _item.setGiftCardNumber(_tmpGiftCardNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including one caused by
      // a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
