/*
 * Room data-access object that stores payment information for a booking in the payment_information
 * table and related rows in credit_card, payment_information_deposit, chosen_booking_extra and
 * payments_item. The constructor prepares one insert adapter per table and a delete adapter for
 * payment_information, all bound to the same RoomDatabase. Each single-row write runs in its own
 * transaction. savePaymentInformation wraps the inherited multi-step save in one outer
 * transaction. findPaymentInformation reads one row back, turning the stored 1/0 flags and
 * timestamp back into a PaymentInformation.
 */
package app.payment;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.bookings.ChosenBookingExtra;
import com.renvirel.resdiaryplus.models.bookings.CreditCard;
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation;
import com.renvirel.resdiaryplus.models.bookings.PaymentInformationDeposit;
import com.renvirel.resdiaryplus.models.bookings.PaymentItem;

import com.renvirel.resdiaryplus.repository.db.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Concrete Room implementation of the abstract PaymentInformationDao; the inherited
 * savePaymentInformation logic runs inside this class's transaction handling.
 */
@SuppressWarnings("unchecked")
public final class PaymentDao extends PaymentInformationDao {

    /**
     * Builds every adapter once, so each write reuses a prepared SQL string instead of rebuilding
     * it per call.
     */
    public PaymentDao(RoomDatabase __db) {
        this.database = __db;
        this.paymentInformationInsertAdapter = new EntityInsertionAdapter<PaymentInformation>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet saved gets a key
                // chosen by the database, while a nonzero id makes INSERT OR REPLACE overwrite the
                // row holding that id.
                return "INSERT OR REPLACE INTO `payment_information` (`id`,`bookingID`,`IsCreditCardOutstanding`,`HasCreditCardBeenSkipped`,`IsPaymentOutstanding`,`LandingPageExpiryTimeUTC`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PaymentInformation value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBookingID());
                // Booleans are stored as 1 or 0; findPaymentInformation reads any non-zero value
                // back as true.
                final int __tmp1 = value.isCreditCardOutstanding() ? 1 : 0;
                stmt.bindLong(3, __tmp1);
                final int __tmp2 = value.getHasCreditCardBeenSkipped() ? 1 : 0;
                stmt.bindLong(4, __tmp2);
                final int __tmp3 = value.isPaymentOutstanding() ? 1 : 0;
                stmt.bindLong(5, __tmp3);
                // The expiry Date goes through DateConverter to a Long; when that gives null the
                // column is set to NULL instead of a number.
                final Long _tmp = converters.toTimestamp(value.getLandingPageExpiryTimeUTC());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
            }
        };
        this.creditCardInsertAdapter = new EntityInsertionAdapter<CreditCard>(__db) {
            @Override
            protected String createQuery() {
                // Same nullif(?, 0) rule on uniqueCreditCardId; PaymentID ties the card row to its
                // payment_information row.
                return "INSERT OR REPLACE INTO `credit_card` (`uniqueCreditCardId`,`PaymentID`,`CardType`,`LastFourDigits`,`CardExpiry`,`CreatedOn`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CreditCard value) {
                stmt.bindLong(1, value.getUniqueCreditCardId());
                stmt.bindLong(2, value.getPaymentID());
                // Each nullable text value is checked first and written with bindNull when absent,
                // so a missing card type or last-four value becomes a NULL column.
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
                // Both dates convert separately, so a card can have an expiry but no creation
                // time, or the other way round.
                final Long _tmp = converters.toTimestamp(value.getCardExpiry());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                final Long _tmp_1 = converters.toTimestamp(value.getCreatedOn());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
            }
        };
        this.depositInsertAdapter = new EntityInsertionAdapter<PaymentInformationDeposit>(__db) {
            @Override
            protected String createQuery() {
                // uniqueDepositId is the generated row key (0 becomes NULL), while Id is a
                // separate value kept exactly as given.
                return "INSERT OR REPLACE INTO `payment_information_deposit` (`uniqueDepositId`,`PaymentID`,`Id`,`Amount`,`Description`,`Quantity`,`TotalAmount`,`PromotionId`,`IsManualDeposit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PaymentInformationDeposit value) {
                stmt.bindLong(1, value.getUniqueDepositId());
                stmt.bindLong(2, value.getPaymentID());
                stmt.bindLong(3, value.getId());
                // Amount and TotalAmount are stored as REAL doubles, so values such as 0.1 are
                // kept with binary floating-point precision.
                stmt.bindDouble(4, value.getAmount());
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                stmt.bindLong(6, value.getQuantity());
                stmt.bindDouble(7, value.getTotalAmount());
                // PromotionId is a nullable Long; without a promotion the column is NULL rather
                // than 0.
                if (value.getPromotionId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPromotionId());
                }
                final int __tmp = value.getManualDeposit() ? 1 : 0;
                stmt.bindLong(9, __tmp);
            }
        };
        this.extraInsertAdapter = new EntityInsertionAdapter<ChosenBookingExtra>(__db) {
            @Override
            protected String createQuery() {
                // uniqueBookingExtraId uses the same 0-to-NULL key rule; the extra's own Id is
                // stored as a plain column.
                return "INSERT OR REPLACE INTO `chosen_booking_extra` (`uniqueBookingExtraId`,`PaymentID`,`Id`,`Name`,`Description`,`IsPrepayable`,`Quantity`,`OriginalPrice`,`OverridePrice`,`TotalPrice`,`PromotionID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChosenBookingExtra value) {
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
                final int __tmp = value.isPrepayable() ? 1 : 0;
                stmt.bindLong(6, __tmp);
                // Quantity is bound as a double here, unlike the whole-number quantity in the
                // deposit adapter.
                stmt.bindDouble(7, value.getQuantity());
                stmt.bindDouble(8, value.getOriginalPrice());
                stmt.bindDouble(9, value.getOverridePrice());
                stmt.bindDouble(10, value.getTotalPrice());
                if (value.getPromotionID() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getPromotionID());
                }
            }
        };
        this.itemInsertAdapter = new EntityInsertionAdapter<PaymentItem>(__db) {
            @Override
            protected String createQuery() {
                // Unlike the other inserts there is no nullif step, so the caller's Id is stored
                // as given, including 0.
                return "INSERT OR REPLACE INTO `payments_item` (`Id`,`PaymentID`,`BookingId`,`IsOutstandingAmount`,`IsProcessed`,`Amount`,`PaymentMethod`,`GiftCardNumber`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PaymentItem value) {
                // Id is bound with bindDouble, so the value is written as a floating-point number.
                stmt.bindDouble(1, value.getId());
                stmt.bindLong(2, value.getPaymentID());
                stmt.bindLong(3, value.getBookingId());
                final int __tmp = value.isOutstandingAmount() ? 1 : 0;
                stmt.bindLong(4, __tmp);
                final int __tmp_1 = value.isProcessed() ? 1 : 0;
                stmt.bindLong(5, __tmp_1);
                stmt.bindDouble(6, value.getAmount());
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
        // Matches a row by id alone; the other fields of the passed object play no part in the
        // delete.
        this.paymentInformationDeleteAdapter = new EntityDeletionOrUpdateAdapter<PaymentInformation>(__db) {
            @Override
            protected String createQuery() {
                // With no row holding that id, the statement deletes nothing and raises no error.
                return "DELETE FROM `payment_information` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PaymentInformation value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    /**
     * Declared after the constructor but assigned inside it, before any adapter can run.
     */
    private final RoomDatabase database;

    /**
     * Field initializers run before the constructor body, so the converter exists before any
     * adapter's bind method can use it.
     */
    private final DateConverter converters = new DateConverter();

    private final EntityInsertionAdapter<PaymentInformation> paymentInformationInsertAdapter;

    private final EntityInsertionAdapter<CreditCard> creditCardInsertAdapter;

    private final EntityInsertionAdapter<PaymentInformationDeposit> depositInsertAdapter;

    private final EntityInsertionAdapter<ChosenBookingExtra> extraInsertAdapter;

    private final EntityInsertionAdapter<PaymentItem> itemInsertAdapter;

    private final EntityDeletionOrUpdateAdapter<PaymentInformation> paymentInformationDeleteAdapter;

    /**
     * Empty list: this DAO reports no other classes that Room must track for it.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void savePaymentInformation(final PaymentInformation paymentInformation) {
        // One outer transaction around the inherited save, so every write it performs commits or
        // rolls back together.
        database.beginTransaction();
        try {
            super.savePaymentInformation(paymentInformation);
            // Reached only if the inherited save returns normally; an exception skips it, and
            // endTransaction then rolls everything back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertPaymentInformation(final PaymentInformation paymentItem) {
        // Room guard that throws when this blocking call runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the SQLite row id of the stored row; with an id of 0 this is the newly
            // generated key.
            long _result = paymentInformationInsertAdapter.insertAndReturnId(paymentItem);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public PaymentInformation findPaymentInformation(final int bookingID) {
        final String _sql = "SELECT * FROM payment_information WHERE payment_information.bookingID =?";
        // Takes a query object from Room's pool with room for one argument; it must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookingID);
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor, and null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name before any row is read, so a column missing
            // from the table throws at once.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBookingID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingID");
            final int _cursorIndexOfIsCreditCardOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCreditCardOutstanding");
            final int _cursorIndexOfHasCreditCardBeenSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCreditCardBeenSkipped");
            final int _cursorIndexOfIsPaymentOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPaymentOutstanding");
            final int _cursorIndexOfLandingPageExpiryTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "LandingPageExpiryTimeUTC");
            final PaymentInformation _result;
            // Only the first row is mapped. For bookingID 42 with no stored row, moveToFirst is
            // false and the method returns null.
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
                // Reverses the 1/0 boolean binding: 0 gives false, any other stored integer gives
                // true.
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
                // isNull is checked first so a NULL column reaches the converter as a null Long
                // and is not read as a number.
                if (_cursor.isNull(_cursorIndexOfLandingPageExpiryTimeUTC)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfLandingPageExpiryTimeUTC);
                }
                final Date _tmpLandingPageExpiryTimeUTC;
                _tmpLandingPageExpiryTimeUTC = converters.fromTimestamp(_tmp_3);
                _result.setLandingPageExpiryTimeUTC(_tmpLandingPageExpiryTimeUTC);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _statement.release() called even when reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Each of the four single-row inserts runs in its own transaction and uses INSERT OR REPLACE,
     * so a row whose key matches an existing one replaces it instead of failing.
     */
    @Override
    public void insertBookingExtra(final ChosenBookingExtra extra) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            extraInsertAdapter.insert(extra);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertCreditCard(final CreditCard card) {
        // Same pattern as insertBookingExtra: the card row is written, and an exception thrown
        // during insert leaves the transaction unmarked so it rolls back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            creditCardInsertAdapter.insert(card);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertDeposit(final PaymentInformationDeposit deposit) {
        // Same pattern again; with a deposit key of 0 a new row is created, otherwise the row with
        // that key is replaced.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            depositInsertAdapter.insert(deposit);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertPaymentItem(final PaymentItem item) {
        // Same pattern; because this table skips nullif, a payment item with Id 0 is stored under
        // 0 itself.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            itemInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
