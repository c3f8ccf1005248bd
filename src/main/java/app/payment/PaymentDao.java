package app.payment;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.bookings.ChosenBookingExtra;
import com.renvirel.resdiaryplus.models.bookings.CreditCard;
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation;
import com.renvirel.resdiaryplus.models.bookings.PaymentInformationDeposit;
import com.renvirel.resdiaryplus.models.bookings.PaymentItem;

import converter.DateConverter;

import e2.h_2;
import e2.i_2;
import e2.q_2;
import e2.t_2;

import i2.k_2;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stores payment data in five tables and reads payment_information back by booking. Every write
 * runs d() and e() first, z() only after the write returns without throwing, and i() in finally in
 * every case.
 */
@SuppressWarnings("unchecked")
public final class PaymentDao extends PaymentInformationDao {

    public PaymentDao(q_2 __db) {
        this.database = __db;
        this.paymentInformationInsertAdapter = new i_2<PaymentInformation>(__db) {
            @Override
            protected String e() {
                // nullif(?, 0) writes an id of 0 as NULL instead of 0. With INSERT OR REPLACE, a
                // row that clashes on a unique key is replaced rather than raising an error.
                return "INSERT OR REPLACE INTO `payment_information` (`id`,`bookingID`,`IsCreditCardOutstanding`,`HasCreditCardBeenSkipped`,`IsPaymentOutstanding`,`LandingPageExpiryTimeUTC`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 stmt, PaymentInformation value) {
                // Indexes 1 to 6 follow the order of the columns and ? marks in e(); a column
                // added to the SQL needs its own bind here at the matching index.
                stmt.L(1, value.getId());
                stmt.L(2, value.getBookingID());
                // Booleans are written as 1 or 0; findPaymentInformation reads any non-zero value
                // as true.
                final int __tmp1 = value.isCreditCardOutstanding() ? 1 : 0;
                stmt.L(3, __tmp1);
                final int __tmp2 = value.getHasCreditCardBeenSkipped() ? 1 : 0;
                stmt.L(4, __tmp2);
                final int __tmp3 = value.isPaymentOutstanding() ? 1 : 0;
                stmt.L(5, __tmp3);
                // When toTimestamp gives null, j0 is called for index 6 instead of L.
                final Long _tmp = converters.toTimestamp(value.getLandingPageExpiryTimeUTC());
                if (_tmp == null) {
                    stmt.j0(6);
                } else {
                    stmt.L(6, _tmp);
                }
            }
        };
        this.creditCardInsertAdapter = new i_2<CreditCard>(__db) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `credit_card` (`uniqueCreditCardId`,`PaymentID`,`CardType`,`LastFourDigits`,`CardExpiry`,`CreatedOn`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 stmt, CreditCard value) {
                stmt.L(1, value.getUniqueCreditCardId());
                stmt.L(2, value.getPaymentID());
                // Every nullable field follows this rule: null calls j0 at its index, anything
                // else the usual setter; both branches must use the same index.
                if (value.getCardType() == null) {
                    stmt.j0(3);
                } else {
                    stmt.u(3, value.getCardType());
                }
                if (value.getLastFourDigits() == null) {
                    stmt.j0(4);
                } else {
                    stmt.u(4, value.getLastFourDigits());
                }
                final Long _tmp = converters.toTimestamp(value.getCardExpiry());
                if (_tmp == null) {
                    stmt.j0(5);
                } else {
                    stmt.L(5, _tmp);
                }
                final Long _tmp_1 = converters.toTimestamp(value.getCreatedOn());
                if (_tmp_1 == null) {
                    stmt.j0(6);
                } else {
                    stmt.L(6, _tmp_1);
                }
            }
        };
        this.depositInsertAdapter = new i_2<PaymentInformationDeposit>(__db) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `payment_information_deposit` (`uniqueDepositId`,`PaymentID`,`Id`,`Amount`,`Description`,`Quantity`,`TotalAmount`,`PromotionId`,`IsManualDeposit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 stmt, PaymentInformationDeposit value) {
                stmt.L(1, value.getUniqueDepositId());
                stmt.L(2, value.getPaymentID());
                stmt.L(3, value.getId());
                stmt.D(4, value.getAmount());
                if (value.getDescription() == null) {
                    stmt.j0(5);
                } else {
                    stmt.u(5, value.getDescription());
                }
                stmt.L(6, value.getQuantity());
                stmt.D(7, value.getTotalAmount());
                if (value.getPromotionId() == null) {
                    stmt.j0(8);
                } else {
                    stmt.L(8, value.getPromotionId());
                }
                final int __tmp = value.getManualDeposit() ? 1 : 0;
                stmt.L(9, __tmp);
            }
        };
        this.extraInsertAdapter = new i_2<ChosenBookingExtra>(__db) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `chosen_booking_extra` (`uniqueBookingExtraId`,`PaymentID`,`Id`,`Name`,`Description`,`IsPrepayable`,`Quantity`,`OriginalPrice`,`OverridePrice`,`TotalPrice`,`PromotionID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 stmt, ChosenBookingExtra value) {
                stmt.L(1, value.getUniqueBookingExtraId());
                stmt.L(2, value.getPaymentID());
                stmt.L(3, value.getId());
                if (value.getName() == null) {
                    stmt.j0(4);
                } else {
                    stmt.u(4, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.j0(5);
                } else {
                    stmt.u(5, value.getDescription());
                }
                final int __tmp = value.isPrepayable() ? 1 : 0;
                stmt.L(6, __tmp);
                stmt.D(7, value.getQuantity());
                stmt.D(8, value.getOriginalPrice());
                stmt.D(9, value.getOverridePrice());
                stmt.D(10, value.getTotalPrice());
                if (value.getPromotionID() == null) {
                    stmt.j0(11);
                } else {
                    stmt.L(11, value.getPromotionID());
                }
            }
        };
        this.itemInsertAdapter = new i_2<PaymentItem>(__db) {
            @Override
            protected String e() {
                // This table has no nullif, so an Id of 0 is written as 0 like any other value.
                return "INSERT OR REPLACE INTO `payments_item` (`Id`,`PaymentID`,`BookingId`,`IsOutstandingAmount`,`IsProcessed`,`Amount`,`PaymentMethod`,`GiftCardNumber`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 stmt, PaymentItem value) {
                stmt.D(1, value.getId());
                stmt.L(2, value.getPaymentID());
                stmt.L(3, value.getBookingId());
                final int __tmp = value.isOutstandingAmount() ? 1 : 0;
                stmt.L(4, __tmp);
                final int __tmp_1 = value.isProcessed() ? 1 : 0;
                stmt.L(5, __tmp_1);
                stmt.D(6, value.getAmount());
                if (value.getPaymentMethod() == null) {
                    stmt.j0(7);
                } else {
                    stmt.u(7, value.getPaymentMethod());
                }
                if (value.getGiftCardNumber() == null) {
                    stmt.j0(8);
                } else {
                    stmt.u(8, value.getGiftCardNumber());
                }
            }
        };
        this.paymentInformationDeleteAdapter = new h_2<PaymentInformation>(__db) {
            @Override
            protected String e() {
                // Matches on id alone; the other fields of the passed object are not used.
                return "DELETE FROM `payment_information` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 stmt, PaymentInformation value) {
                stmt.L(1, value.getId());
            }
        };
    }

    private final q_2 database;

    /**
     * One converter serves every adapter and the query below.
     */
    private final DateConverter converters = new DateConverter();

    private final i_2<PaymentInformation> paymentInformationInsertAdapter;

    private final i_2<CreditCard> creditCardInsertAdapter;

    private final i_2<PaymentInformationDeposit> depositInsertAdapter;

    private final i_2<ChosenBookingExtra> extraInsertAdapter;

    private final i_2<PaymentItem> itemInsertAdapter;

    private final h_2<PaymentInformation> paymentInformationDeleteAdapter;

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public long insertPaymentInformation(final PaymentInformation paymentItem) {
        database.d();
        database.e();
        try {
            // Only this insert returns a value, the long from l(); the other inserts call k() and
            // return nothing.
            long _result = paymentInformationInsertAdapter.l(paymentItem);
            database.z();
            return _result;
        } finally {
            database.i();
        }
    }

    @Override
    public PaymentInformation findPaymentInformation(final int bookingID) {
        // Only the first matching row is read; further rows with the same bookingID are ignored,
        // and no match gives null.
        final String _sql = "SELECT * FROM payment_information WHERE payment_information.bookingID =?";
        final t_2 _statement = t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.L(_argIndex, bookingID);
        database.d();
        final Cursor _cursor = g2.b_2.b(database, _statement, false, null);
        try {
            // Indexes are looked up by column name rather than fixed positions.
            final int _cursorIndexOfId = g2.a_2.d(_cursor, "id");
            final int _cursorIndexOfBookingID = g2.a_2.d(_cursor, "bookingID");
            final int _cursorIndexOfIsCreditCardOutstanding = g2.a_2.d(_cursor, "IsCreditCardOutstanding");
            final int _cursorIndexOfHasCreditCardBeenSkipped = g2.a_2.d(_cursor, "HasCreditCardBeenSkipped");
            final int _cursorIndexOfIsPaymentOutstanding = g2.a_2.d(_cursor, "IsPaymentOutstanding");
            final int _cursorIndexOfLandingPageExpiryTimeUTC = g2.a_2.d(_cursor, "LandingPageExpiryTimeUTC");
            final PaymentInformation _result;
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
                // An SQL NULL expiry becomes a null Long before toDate, rather than a number read
                // from the column.
                if (_cursor.isNull(_cursorIndexOfLandingPageExpiryTimeUTC)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfLandingPageExpiryTimeUTC);
                }
                final Date _tmpLandingPageExpiryTimeUTC;
                _tmpLandingPageExpiryTimeUTC = converters.toDate(_tmp_3);
                _result.setLandingPageExpiryTimeUTC(_tmpLandingPageExpiryTimeUTC);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _statement.i() called even when reading a column throws.
            _cursor.close();
            _statement.i();
        }
    }

    @Override
    public void insertBookingExtra(final ChosenBookingExtra extra) {
        database.d();
        database.e();
        try {
            // Same write pattern as insertPaymentInformation: z() is skipped if k() throws, but
            // i() still runs.
            extraInsertAdapter.k(extra);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public void insertCreditCard(final CreditCard card) {
        database.d();
        database.e();
        try {
            creditCardInsertAdapter.k(card);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public void insertDeposit(final PaymentInformationDeposit deposit) {
        database.d();
        database.e();
        try {
            depositInsertAdapter.k(deposit);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public void insertPaymentItem(final PaymentItem item) {
        database.d();
        database.e();
        try {
            itemInsertAdapter.k(item);
            database.z();
        } finally {
            database.i();
        }
    }
}
