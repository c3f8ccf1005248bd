/*
 * Stores and loads restaurant bookings, customers, table assignments, booking and customer codes,
 * promotions and payments in local SQLite tables through Room. The constructor builds nine insert
 * adapters, two delete-by-id adapters and five reusable delete-by-key statements, all tied to the
 * RoomDatabase held in __db. Each write method runs its one statement inside its own transaction,
 * so a failure rolls back only that call's change. Each read method binds its arguments into a
 * pooled query, copies the cursor's columns into model objects, turns stored 0/1 integers into
 * booleans and stored longs into Dates through __appTypeConverters, and closes the cursor and
 * returns the query to the pool in a finally block. The column names, column order and bind
 * positions written here are counted by hand and must stay in step with the table definitions.
 */
package com.renvirel.resdiaryplus.repository.booking.dbo.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.bookings.BookedPromotion;
import com.renvirel.resdiaryplus.models.bookings.BookingCodeRelation;
import com.renvirel.resdiaryplus.models.bookings.BookingCustomerJoin;
import com.renvirel.resdiaryplus.models.bookings.BookingItem;
import com.renvirel.resdiaryplus.models.bookings.BookingTable;
import com.renvirel.resdiaryplus.models.bookings.Bookings;
import com.renvirel.resdiaryplus.models.bookings.Customer;
import com.renvirel.resdiaryplus.models.bookings.CustomerCodeRelation;
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField;
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation;
import com.renvirel.resdiaryplus.models.bookings.PaymentItem;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the abstract BookingsDao, so each public method here overrides a declaration there.
 * Every field is final and set once in the constructor, so the instance carries no booking data of
 * its own, only the adapters and statements it reuses on each call.
 */
public final class BookingsDao_Impl extends BookingsDao {
  /**
   * A single converter instance serves every Date value. toLong is used on the way in, for
   * BookingDateTime, VisitDateTime and the date-range query arguments. toDate is used on the way
   * out. Whenever toLong yields null, the matching parameter is bound as SQL NULL.
   */
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  /**
   * The database that every adapter, shared statement and query in this class runs against, and
   * whose begin/end transaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows of the bookings table, which has a single id column.
   */
  private final EntityInsertionAdapter<Bookings> __insertionAdapterOfBookings;

  /**
   * Writes rows linking a booking id to one booking code string.
   */
  private final EntityInsertionAdapter<BookingCodeRelation> __insertionAdapterOfBookingCodeRelation;

  /**
   * Writes full customer rows. There are 27 columns, bound in the order of the column list.
   */
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  /**
   * Writes (BookingId, CustomerId) pairs that tie a booking to its customer.
   */
  private final EntityInsertionAdapter<BookingCustomerJoin> __insertionAdapterOfBookingCustomerJoin;

  /**
   * Writes full booking_items rows. There are 34 columns, including the queue and sync flags.
   */
  private final EntityInsertionAdapter<BookingItem> __insertionAdapterOfBookingItem;

  /**
   * Writes rows linking a customer id to one integer customer code.
   */
  private final EntityInsertionAdapter<CustomerCodeRelation> __insertionAdapterOfCustomerCodeRelation;

  /**
   * Writes (BookingId, TableId) pairs that assign tables to a booking.
   */
  private final EntityInsertionAdapter<BookingTable> __insertionAdapterOfBookingTable;

  /**
   * Writes promotion name and quantity rows for a booking.
   */
  private final EntityInsertionAdapter<BookedPromotion> __insertionAdapterOfBookedPromotion;

  /**
   * Writes payment rows for a booking. Amounts are stored as doubles.
   */
  private final EntityInsertionAdapter<PaymentItem> __insertionAdapterOfPaymentItem;

  /**
   * Deletes a bookings row by matching only its id. The other fields of the passed object are not
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<Bookings> __deletionAdapterOfBookings;

  /**
   * Deletes a booking_items row by matching only its Id.
   */
  private final EntityDeletionOrUpdateAdapter<BookingItem> __deletionAdapterOfBookingItem;

  /**
   * Reused DELETE for the table assignments of one booking. It is handed out by acquire and must
   * be given back by release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearRestaurantTablesWithBookingId;

  /**
   * Reused DELETE for every booking code row of one booking.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBookingCodesWithBookingId;

  /**
   * Reused DELETE for every customer code row of one customer.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCustomerCodesWithCustomerId;

  /**
   * Reused DELETE for every promotion row of one booking.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBookedPromotionsWithBookingId;

  /**
   * Reused DELETE for every booking_items row of one restaurant.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBookingsFromRestaurant;

  /**
   * Only builds objects and runs no SQL, so creating the DAO has no side effects on the database.
   * Each adapter pairs an SQL string with a bind method, and the bind positions in that method
   * must match the order of the placeholders in the string.
   */
  public BookingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookings = new EntityInsertionAdapter<Bookings>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so the database assigns the key instead of
        // storing 0. A nonzero id is stored as given, and OR REPLACE then deletes any existing row
        // with that id before inserting the new one.
        return "INSERT OR REPLACE INTO `bookings` (`id`) VALUES (nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookings value) {
        // The single placeholder takes the id as a long. An id of 0 reaches the SQL as 0 and is
        // then nulled by nullif.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfBookingCodeRelation = new EntityInsertionAdapter<BookingCodeRelation>(__db) {
      @Override
      public String createQuery() {
        // The third column is named BookingCodeRelation but is filled from getBookingCode, so it
        // holds the code string itself. Id gets the same 0-to-NULL treatment as in the bookings
        // adapter.
        return "INSERT OR REPLACE INTO `reservation_booking_codes` (`Id`,`BookingId`,`BookingCodeRelation`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingCodeRelation value) {
        // Position 1 is the row id, which the nullif in the query may replace. Position 2 is the
        // owning booking id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookingId());
        // bindString does not accept null, so a missing code must be bound explicitly as SQL NULL.
        // The same null check guards every nullable String and Integer in these bind methods.
        if (value.getBookingCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookingCode());
        }
      }
    };
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Unlike the bookings adapter, Id has no nullif here, so the customer's own id is stored
        // as given, including 0. A second insert with the same Id replaces every column of the
        // earlier row, because the column list names all 27 columns.
        return "INSERT OR REPLACE INTO `customer` (`Id`,`Company`,`Email`,`FirstName`,`Comments`,`Title`,`IsVip`,`Rank`,`MobileNumber`,`MembershipId`,`PhoneNumber`,`Surname`,`IsBlocked`,`MobileOptIn`,`EmailOptIn`,`ReceiveRestaurantEmailMarketing`,`ReceiveRestaurantSmsMarketing`,`GroupEmailMarketingOptInText`,`GroupSmsMarketingOptInText`,`RestaurantEmailMarketingOptInText`,`RestaurantSmsMarketingOptInText`,`ipAddress`,`MobilePhoneCode`,`PhoneCode`,`inOfflineQueue`,`syncError`,`syncErrorReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // The customer id is bound as given at position 1. There is no null check because it is
        // read as a primitive.
        stmt.bindLong(1, value.getId());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        final int _tmp;
        // Booleans become 1 for true and 0 for false. The readers below turn any nonzero value
        // back into true, so this round trip keeps the value.
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Rank is a nullable Integer. A null rank is stored as NULL rather than 0, so the readers
        // can tell "no rank" from a rank of 0.
        if (value.getRank() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRank());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileNumber());
        }
        if (value.getMembershipId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMembershipId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneNumber());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurname());
        }
        final int _tmp_1;
        // IsBlocked is stored at position 13. The four flags that follow fill positions 14 to 17
        // in the same order as the column list.
        _tmp_1 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMobileOptIn() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getEmailOptIn() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getReceiveRestaurantEmailMarketing() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getReceiveRestaurantSmsMarketing() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // Positions 18 to 21 hold the four opt-in text strings. Each one is stored as NULL when
        // absent.
        if (value.getGroupEmailMarketingOptInText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroupEmailMarketingOptInText());
        }
        if (value.getGroupSmsMarketingOptInText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupSmsMarketingOptInText());
        }
        if (value.getRestaurantEmailMarketingOptInText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRestaurantEmailMarketingOptInText());
        }
        if (value.getRestaurantSmsMarketingOptInText() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRestaurantSmsMarketingOptInText());
        }
        // The column name ipAddress starts in lower case. The readers look it up with exactly that
        // spelling.
        if (value.getIpAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIpAddress());
        }
        // Both phone codes are nullable Integers widened to long for binding. null is kept as NULL
        // so that the readers' isNull checks can restore it.
        if (value.getMobilePhoneCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getMobilePhoneCode());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPhoneCode());
        }
        final int _tmp_6;
        // The inOfflineQueue column is filled from getInUploadQueue. The customer readers read the
        // same column back into setInUploadQueue, so the value round-trips under these two names.
        _tmp_6 = value.getInUploadQueue() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSyncError() ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        final int _tmp_8;
        // syncErrorReason is stored as a 0/1 flag, like syncError at position 26.
        _tmp_8 = value.getSyncErrorReason() ? 1 : 0;
        stmt.bindLong(27, _tmp_8);
      }
    };
    this.__insertionAdapterOfBookingCustomerJoin = new EntityInsertionAdapter<BookingCustomerJoin>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif and no generated key. The pair itself is the data, and OR REPLACE
        // overwrites a row whose key conflicts with it.
        return "INSERT OR REPLACE INTO `booking_customer_join` (`BookingId`,`CustomerId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingCustomerJoin value) {
        // Booking id goes to position 1 and customer id to position 2, matching the column order
        // of the INSERT.
        stmt.bindLong(1, value.getBookingId());
        stmt.bindLong(2, value.getCustomerId());
      }
    };
    this.__insertionAdapterOfBookingItem = new EntityInsertionAdapter<BookingItem>(__db) {
      @Override
      public String createQuery() {
        // Id is stored exactly as the booking carries it, with no nullif. Re-inserting a booking
        // with the same Id replaces the whole row, so every one of the 34 columns must be set on
        // the object being written.
        return "INSERT OR REPLACE INTO `booking_items` (`Id`,`UnallocatedBooking`,`RestaurantId`,`CustomerId`,`IsLockedToTable`,`ReConfirmedBy`,`CreditCardStatus`,`AreaId`,`MealStatus`,`ServiceId`,`TurnTime`,`BookingDateTime`,`LockedBy`,`VisitDateTime`,`PartySize`,`BookingType`,`PaymentStatus`,`Status`,`IsLeaveTimeConfirmed`,`ArrivalStatus`,`Comments`,`Duration`,`IsReConfirmed`,`GroupId`,`BookingReference`,`PreOrderUrl`,`RoomNumber`,`FunctionSheetUrl`,`InUploadQueue`,`InUpdateQueue`,`InOfflineQueue`,`InUnallocatedQueue`,`SyncError`,`SyncErrorReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // UnallocatedBooking is stored as 1 or 0. getBookingsByRestaurantId compares against this
        // exact encoding when it filters.
        _tmp = value.getUnallocatedBooking() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // RestaurantId and CustomerId are primitive longs, so they are always bound with a value
        // and never stored as NULL.
        stmt.bindLong(3, value.getRestaurantId());
        stmt.bindLong(4, value.getCustomerId());
        final int _tmp_1;
        _tmp_1 = value.isLockedToTable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // ReConfirmedBy is a nullable Integer and keeps NULL when unset.
        if (value.getReConfirmedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReConfirmedBy());
        }
        if (value.getCreditCardStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreditCardStatus());
        }
        // AreaId, ServiceId (position 10) and TurnTime (position 11) are primitive ints and always
        // get a value.
        stmt.bindLong(8, value.getAreaId());
        if (value.getMealStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMealStatus());
        }
        stmt.bindLong(10, value.getServiceId());
        stmt.bindLong(11, value.getTurnTime());
        final Long _tmp_2;
        // The booking timestamp goes through the shared converter. If the converter returns null,
        // the column is stored as NULL.
        _tmp_2 = __appTypeConverters.toLong(value.getBookingDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getLockedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLockedBy());
        }
        final Long _tmp_3;
        // VisitDateTime is the column that the date-window queries compare against. A booking
        // stored with NULL here fails both the >= and < tests, so it never appears in those
        // results.
        _tmp_3 = __appTypeConverters.toLong(value.getVisitDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // PartySize is a primitive int and is always bound.
        stmt.bindLong(15, value.getPartySize());
        if (value.getBookingType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBookingType());
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        final int _tmp_4;
        // IsLeaveTimeConfirmed is stored as 1 or 0 at position 19.
        _tmp_4 = value.isLeaveTimeConfirmed() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getArrivalStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getArrivalStatus());
        }
        if (value.getComments() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getComments());
        }
        // Duration is a primitive int at position 22. IsReConfirmed follows at 23 as a 0/1 flag.
        stmt.bindLong(22, value.getDuration());
        final int _tmp_5;
        _tmp_5 = value.isReConfirmed() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        // GroupId is nullable. Positions 25 to 28 then hold four nullable strings, ending with
        // FunctionSheetUrl.
        if (value.getGroupId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getGroupId());
        }
        if (value.getBookingReference() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBookingReference());
        }
        if (value.getPreOrderUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPreOrderUrl());
        }
        if (value.getRoomNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoomNumber());
        }
        if (value.getFunctionSheetUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFunctionSheetUrl());
        }
        final int _tmp_6;
        // The four queue flags take positions 29 to 32 and the two sync flags take 33 and 34, in
        // the same order as the column list.
        _tmp_6 = value.getInUploadQueue() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getInUpdateQueue() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getInOfflineQueue() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getInUnallocatedQueue() ? 1 : 0;
        stmt.bindLong(32, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getSyncError() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getSyncErrorReason() ? 1 : 0;
        stmt.bindLong(34, _tmp_11);
      }
    };
    this.__insertionAdapterOfCustomerCodeRelation = new EntityInsertionAdapter<CustomerCodeRelation>(__db) {
      @Override
      public String createQuery() {
        // Id gets the nullif treatment, so a relation built with id 0 receives a database-assigned
        // key.
        return "INSERT OR REPLACE INTO `reservation_customer_codes` (`Id`,`CustomerId`,`CustomerCode`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerCodeRelation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        // CustomerCode is bound as a long with no null check, so the code is always written as a
        // number.
        stmt.bindLong(3, value.getCustomerCode());
      }
    };
    this.__insertionAdapterOfBookingTable = new EntityInsertionAdapter<BookingTable>(__db) {
      @Override
      public String createQuery() {
        // Like the booking-customer join, this table stores plain id pairs with no generated key.
        return "INSERT OR REPLACE INTO `reservation_table` (`BookingId`,`TableId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingTable value) {
        // Booking id at position 1 and table id at position 2. getTableByBookingId and
        // getTableNumbers read this table back by BookingId.
        stmt.bindLong(1, value.getBookingId());
        stmt.bindLong(2, value.getTableId());
      }
    };
    this.__insertionAdapterOfBookedPromotion = new EntityInsertionAdapter<BookedPromotion>(__db) {
      @Override
      public String createQuery() {
        // Promotion Id has no nullif, so the id carried by the promotion is stored as given.
        return "INSERT OR REPLACE INTO `booked_promotion` (`Id`,`BookingId`,`Name`,`Quantity`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookedPromotion value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookingId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Quantity is a primitive int and is always written.
        stmt.bindLong(4, value.getQuantity());
      }
    };
    this.__insertionAdapterOfPaymentItem = new EntityInsertionAdapter<PaymentItem>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, and Id has no nullif. Re-inserting a payment with the same Id replaces
        // the earlier row.
        return "INSERT OR REPLACE INTO `payments_item` (`Id`,`PaymentID`,`BookingId`,`IsOutstandingAmount`,`IsProcessed`,`Amount`,`PaymentMethod`,`GiftCardNumber`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentItem value) {
        // The payment Id is bound with bindDouble, and getPaymentsByBookingId reads it back with
        // getDouble, so both sides treat it as a floating-point value.
        stmt.bindDouble(1, value.getId());
        stmt.bindLong(2, value.getPaymentID());
        stmt.bindLong(3, value.getBookingId());
        final int _tmp;
        _tmp = value.isOutstandingAmount() ? 1 : 0;
        // IsOutstandingAmount at position 4 and IsProcessed at position 5 are stored as 0/1 flags.
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The amount is stored as a double. The readers return it with getDouble and no rounding.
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
    this.__deletionAdapterOfBookings = new EntityDeletionOrUpdateAdapter<Bookings>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A Bookings object whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `bookings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookings value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfBookingItem = new EntityDeletionOrUpdateAdapter<BookingItem>(__db) {
      @Override
      public String createQuery() {
        // Deletes only the booking_items row. Its table, code, promotion and payment rows are
        // removed only by the separate clear methods.
        return "DELETE FROM `booking_items` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearRestaurantTablesWithBookingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so bookingId here matches the BookingId column
        // written by the insert adapter.
        final String _query = "DELETE FROM reservation_table WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCustomerCodesWithCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears a customer's code rows, so the caller can write a fresh set through
        // insert(CustomerCodeRelation).
        final String _query = "DELETE FROM reservation_customer_codes WHERE customerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookingCodesWithBookingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears a booking's code rows before or instead of writing new ones.
        final String _query = "DELETE FROM reservation_booking_codes WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookedPromotionsWithBookingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears a booking's promotion rows. Payments live in payments_item and are not touched.
        final String _query = "DELETE FROM booked_promotion WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookingsFromRestaurant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of a restaurant's booking_items rows in one statement. Rows in other tables
        // that point at those bookings are not deleted here.
        final String _query = "DELETE FROM booking_items WHERE restaurantId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Bookings bookings) {
    // Room's check that this blocking call is not made on a thread that holds a suspending
    // transaction. It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The adapter's INSERT runs inside this transaction. If it is called while another transaction
    // is already open on the same thread, it joins that outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookings.insert(bookings);
      // Marks the work to be committed. If the insert throws before this line, endTransaction
      // rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, whether the insert succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookingCodeRelation bookingCodeRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A code relation with id 0 receives a new key through nullif. A relation with a known id
      // replaces the row holding that id.
      __insertionAdapterOfBookingCodeRelation.insert(bookingCodeRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes or replaces the customer row keyed by the customer's own id, since that id is bound
      // as given.
      __insertionAdapterOfCustomer.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookingCustomerJoin bookingCustomerRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only adds the link row. The customer and booking rows it refers to must be written by
      // their own insert calls.
      __insertionAdapterOfBookingCustomerJoin.insert(bookingCustomerRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookingItem booking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the booking item. Its tables, codes, promotions and payments need their own insert
      // calls, each in a separate transaction.
      __insertionAdapterOfBookingItem.insert(booking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomerCodeRelation customerCodeRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds one customer code row. Calling clearCustomerCodesWithCustomerId first keeps old codes
      // from piling up beside the new ones.
      __insertionAdapterOfCustomerCodeRelation.insert(customerCodeRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookingTable bookingTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds one table assignment. clearRestaurantTablesWithBookingId is the matching way to drop
      // old assignments before new ones are written.
      __insertionAdapterOfBookingTable.insert(bookingTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookedPromotion bookedPromotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds one promotion row. The promotion's own Id decides whether it replaces an existing
      // row.
      __insertionAdapterOfBookedPromotion.insert(bookedPromotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PaymentItem paymentItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds or replaces one payment row, keyed by its double-valued Id.
      __insertionAdapterOfPaymentItem.insert(paymentItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bookings bookings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete bound to this object's id. The affected-row count it produces is
      // not returned to the caller.
      __deletionAdapterOfBookings.handle(bookings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookingItem bookingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the matching booking_items row inside a transaction of its own, as every write in
      // this class does.
      __deletionAdapterOfBookingItem.handle(bookingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearRestaurantTablesWithBookingId(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, so it must be released below even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRestaurantTablesWithBookingId.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins. This does no harm, because binding does not
    // touch the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded. A booking id with no table rows simply
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it cannot be handed to
      // another caller while this delete is still running.
      __preparedStmtOfClearRestaurantTablesWithBookingId.release(_stmt);
    }
  }

  @Override
  public void clearCustomerCodesWithCustomerId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomerCodesWithCustomerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCustomerCodesWithCustomerId.release(_stmt);
    }
  }

  @Override
  public void clearBookingCodesWithBookingId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookingCodesWithBookingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBookingCodesWithBookingId.release(_stmt);
    }
  }

  @Override
  public void clearBookedPromotionsWithBookingId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookedPromotionsWithBookingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBookedPromotionsWithBookingId.release(_stmt);
    }
  }

  @Override
  public void clearBookingsFromRestaurant(final long restaurantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookingsFromRestaurant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, restaurantId);
    __db.beginTransaction();
    try {
      // Deletes every booking_items row whose RestaurantId matches. For example, restaurant 3 with
      // five bookings loses all five rows in this single call.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBookingsFromRestaurant.release(_stmt);
    }
  }

  @Override
  public List<Bookings> getAll() {
    final String _sql = "SELECT * FROM bookings";
    // Borrows a pooled query object sized for zero arguments. release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads check the transaction context as writes do, but open no transaction of their own.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks the column up by name once, before the loop. It throws if the table has no id
      // column, rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is created with the row count as its capacity, so adding the rows does not have
      // to grow it.
      final List<Bookings> _result = new ArrayList<Bookings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookings _item;
        _item = new Bookings();
        final long _tmpId;
        // id is read as a long, matching the long that insert(Bookings) binds.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookingItem> getAllBookingItems() {
    final String _sql = "SELECT * FROM booking_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once per query, so a change in the table's column
      // order does not break the reads below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUnallocatedBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "UnallocatedBooking");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfIsLockedToTable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLockedToTable");
      final int _cursorIndexOfReConfirmedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ReConfirmedBy");
      final int _cursorIndexOfCreditCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditCardStatus");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MealStatus");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
      final int _cursorIndexOfBookingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingDateTime");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "LockedBy");
      final int _cursorIndexOfVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitDateTime");
      final int _cursorIndexOfPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "PartySize");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingType");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfLeaveTimeConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeConfirmed");
      final int _cursorIndexOfArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ArrivalStatus");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
      final int _cursorIndexOfReConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsReConfirmed");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingReference");
      final int _cursorIndexOfPreOrderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PreOrderUrl");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomNumber");
      final int _cursorIndexOfFunctionSheetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FunctionSheetUrl");
      final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUploadQueue");
      final int _cursorIndexOfInUpdateQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUpdateQueue");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InOfflineQueue");
      final int _cursorIndexOfInUnallocatedQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUnallocatedQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncErrorReason");
      final List<BookingItem> _result = new ArrayList<BookingItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingItem _item;
        _item = new BookingItem();
        final int _tmpId;
        // The id is read with getInt, so an id stored beyond the int range would not come back
        // unchanged.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpUnallocatedBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnallocatedBooking);
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmpUnallocatedBooking = _tmp != 0;
        _item.setUnallocatedBooking(_tmpUnallocatedBooking);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsLockedToTable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLockedToTable);
        _tmpIsLockedToTable = _tmp_1 != 0;
        _item.setLockedToTable(_tmpIsLockedToTable);
        final Integer _tmpReConfirmedBy;
        // getInt on a NULL column would return 0, so isNull is tested first to keep an unset value
        // null rather than 0.
        if (_cursor.isNull(_cursorIndexOfReConfirmedBy)) {
          _tmpReConfirmedBy = null;
        } else {
          _tmpReConfirmedBy = _cursor.getInt(_cursorIndexOfReConfirmedBy);
        }
        _item.setReConfirmedBy(_tmpReConfirmedBy);
        final String _tmpCreditCardStatus;
        // getString returns null for a NULL column, so nullable strings need no separate isNull
        // check.
        _tmpCreditCardStatus = _cursor.getString(_cursorIndexOfCreditCardStatus);
        _item.setCreditCardStatus(_tmpCreditCardStatus);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpMealStatus;
        _tmpMealStatus = _cursor.getString(_cursorIndexOfMealStatus);
        _item.setMealStatus(_tmpMealStatus);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item.setTurnTime(_tmpTurnTime);
        final Long _tmpBookingDateTime;
        // A NULL timestamp stays null and is passed as null to toDate. What toDate gives back for
        // null is up to the converter.
        if (_cursor.isNull(_cursorIndexOfBookingDateTime)) {
          _tmpBookingDateTime = null;
        } else {
          _tmpBookingDateTime = _cursor.getLong(_cursorIndexOfBookingDateTime);
        }
        _item.setBookingDateTime(__appTypeConverters.toDate(_tmpBookingDateTime));
        final Integer _tmpLockedBy;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmpLockedBy = null;
        } else {
          _tmpLockedBy = _cursor.getInt(_cursorIndexOfLockedBy);
        }
        _item.setLockedBy(_tmpLockedBy);
        final Long _tmpVisitDateTime;
        if (_cursor.isNull(_cursorIndexOfVisitDateTime)) {
          _tmpVisitDateTime = null;
        } else {
          _tmpVisitDateTime = _cursor.getLong(_cursorIndexOfVisitDateTime);
        }
        _item.setVisitDateTime(__appTypeConverters.toDate(_tmpVisitDateTime));
        final int _tmpPartySize;
        // PartySize and the other primitive int columns read as 0 when the stored value is NULL.
        _tmpPartySize = _cursor.getInt(_cursorIndexOfPartySize);
        _item.setPartySize(_tmpPartySize);
        final String _tmpBookingType;
        _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        _item.setBookingType(_tmpBookingType);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpLeaveTimeConfirmed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLeaveTimeConfirmed);
        _tmpLeaveTimeConfirmed = _tmp_2 != 0;
        _item.setLeaveTimeConfirmed(_tmpLeaveTimeConfirmed);
        final String _tmpArrivalStatus;
        _tmpArrivalStatus = _cursor.getString(_cursorIndexOfArrivalStatus);
        _item.setArrivalStatus(_tmpArrivalStatus);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final boolean _tmpReConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReConfirmed);
        _tmpReConfirmed = _tmp_3 != 0;
        _item.setReConfirmed(_tmpReConfirmed);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        _item.setBookingReference(_tmpBookingReference);
        final String _tmpPreOrderUrl;
        _tmpPreOrderUrl = _cursor.getString(_cursorIndexOfPreOrderUrl);
        _item.setPreOrderUrl(_tmpPreOrderUrl);
        final String _tmpRoomNumber;
        _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        _item.setRoomNumber(_tmpRoomNumber);
        final String _tmpFunctionSheetUrl;
        _tmpFunctionSheetUrl = _cursor.getString(_cursorIndexOfFunctionSheetUrl);
        _item.setFunctionSheetUrl(_tmpFunctionSheetUrl);
        final boolean _tmpInUploadQueue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInUploadQueue);
        _tmpInUploadQueue = _tmp_4 != 0;
        // The four queue flags are restored in the same order in which the insert adapter bound
        // them.
        _item.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpInUpdateQueue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInUpdateQueue);
        _tmpInUpdateQueue = _tmp_5 != 0;
        _item.setInUpdateQueue(_tmpInUpdateQueue);
        final boolean _tmpInOfflineQueue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInOfflineQueue = _tmp_6 != 0;
        _item.setInOfflineQueue(_tmpInOfflineQueue);
        final boolean _tmpInUnallocatedQueue;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInUnallocatedQueue);
        _tmpInUnallocatedQueue = _tmp_7 != 0;
        _item.setInUnallocatedQueue(_tmpInUnallocatedQueue);
        final boolean _tmpSyncError;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_8 != 0;
        _item.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_9 != 0;
        // Every field has been copied at this point, so the item is complete when it is added to
        // the list.
        _item.setSyncErrorReason(_tmpSyncErrorReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bookings that sit on any of the given tables and whose visit time falls in
   * [bookingDate, nextDayDate). The SQL is built at run time because the IN list needs one
   * placeholder per table id.
   */
  @Override
  public List<BookingItem> getBookingsForTablesOnDate(final List<Integer> tableIds,
      final Date bookingDate, final Date nextDayDate) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The unqualified bookingID can only mean reservation_table.BookingId, because booking_items
    // has no column of that name. The join therefore yields one row per table assignment.
    _stringBuilder.append(" FROM booking_items INNER JOIN reservation_table ON booking_items.id=bookingID WHERE reservation_table.tableId IN(");
    // tableIds must not be null, because size() is called on it. An empty list produces IN() with
    // no placeholders, which SQLite accepts and which matches no rows.
    final int _inputSize = tableIds.size();
    // Appends one placeholder per id, separated by commas. For three ids this gives "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND visitDateTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND visitDateTime < ");
    _stringBuilder.append("?");
    // A booking assigned to several of the listed tables yields several joined rows. Grouping by
    // booking id collapses them to one, so each booking appears once.
    _stringBuilder.append(" group by booking_items.id");
    final String _sql = _stringBuilder.toString();
    // One argument per table id plus the two dates. For tableIds [4, 7], _argCount is 4: the ids
    // go to indexes 1 and 2, bookingDate to 3 and nextDayDate to 4.
    final int _argCount = _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : tableIds) {
      // A null element in the list is bound as NULL. NULL never equals anything inside IN, so that
      // element matches no table.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The first date follows straight after the last table id. With two ids, bookingDate binds at
    // index 3.
    _argIndex = 1 + _inputSize;
    final Long _tmp;
    _tmp = __appTypeConverters.toLong(bookingDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The exclusive upper bound binds one position later. With two ids, that is index 4.
    _argIndex = 1 + _inputSize + 1;
    final Long _tmp_1;
    _tmp_1 = __appTypeConverters.toLong(nextDayDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * over the join also returns reservation_table's BookingId and TableId columns. The
      // lookups below name only booking_items columns, so those extra columns are never read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUnallocatedBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "UnallocatedBooking");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfIsLockedToTable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLockedToTable");
      final int _cursorIndexOfReConfirmedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ReConfirmedBy");
      final int _cursorIndexOfCreditCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditCardStatus");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MealStatus");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
      final int _cursorIndexOfBookingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingDateTime");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "LockedBy");
      final int _cursorIndexOfVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitDateTime");
      final int _cursorIndexOfPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "PartySize");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingType");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfLeaveTimeConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeConfirmed");
      final int _cursorIndexOfArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ArrivalStatus");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
      final int _cursorIndexOfReConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsReConfirmed");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingReference");
      final int _cursorIndexOfPreOrderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PreOrderUrl");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomNumber");
      final int _cursorIndexOfFunctionSheetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FunctionSheetUrl");
      final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUploadQueue");
      final int _cursorIndexOfInUpdateQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUpdateQueue");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InOfflineQueue");
      final int _cursorIndexOfInUnallocatedQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUnallocatedQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncErrorReason");
      // With the grouping in place, the list holds one item per matching booking, in whatever
      // order SQLite returns the groups.
      final List<BookingItem> _result = new ArrayList<BookingItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingItem _item_1;
        _item_1 = new BookingItem();
        final int _tmpId;
        // Id comes from booking_items.Id. The join adds no other column named Id that could be
        // confused with it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpUnallocatedBooking;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnallocatedBooking);
        _tmpUnallocatedBooking = _tmp_2 != 0;
        _item_1.setUnallocatedBooking(_tmpUnallocatedBooking);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item_1.setRestaurantId(_tmpRestaurantId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        _item_1.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsLockedToTable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLockedToTable);
        _tmpIsLockedToTable = _tmp_3 != 0;
        _item_1.setLockedToTable(_tmpIsLockedToTable);
        final Integer _tmpReConfirmedBy;
        if (_cursor.isNull(_cursorIndexOfReConfirmedBy)) {
          _tmpReConfirmedBy = null;
        } else {
          _tmpReConfirmedBy = _cursor.getInt(_cursorIndexOfReConfirmedBy);
        }
        _item_1.setReConfirmedBy(_tmpReConfirmedBy);
        final String _tmpCreditCardStatus;
        _tmpCreditCardStatus = _cursor.getString(_cursorIndexOfCreditCardStatus);
        _item_1.setCreditCardStatus(_tmpCreditCardStatus);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item_1.setAreaId(_tmpAreaId);
        final String _tmpMealStatus;
        _tmpMealStatus = _cursor.getString(_cursorIndexOfMealStatus);
        _item_1.setMealStatus(_tmpMealStatus);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _item_1.setServiceId(_tmpServiceId);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item_1.setTurnTime(_tmpTurnTime);
        final Long _tmpBookingDateTime;
        if (_cursor.isNull(_cursorIndexOfBookingDateTime)) {
          _tmpBookingDateTime = null;
        } else {
          _tmpBookingDateTime = _cursor.getLong(_cursorIndexOfBookingDateTime);
        }
        // The booking timestamp is restored through the same converter that stored it.
        _item_1.setBookingDateTime(__appTypeConverters.toDate(_tmpBookingDateTime));
        final Integer _tmpLockedBy;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmpLockedBy = null;
        } else {
          _tmpLockedBy = _cursor.getInt(_cursorIndexOfLockedBy);
        }
        _item_1.setLockedBy(_tmpLockedBy);
        final Long _tmpVisitDateTime;
        if (_cursor.isNull(_cursorIndexOfVisitDateTime)) {
          _tmpVisitDateTime = null;
        } else {
          _tmpVisitDateTime = _cursor.getLong(_cursorIndexOfVisitDateTime);
        }
        // VisitDateTime is the value the window above was tested against, so it lies within
        // [bookingDate, nextDayDate) for every returned row.
        _item_1.setVisitDateTime(__appTypeConverters.toDate(_tmpVisitDateTime));
        final int _tmpPartySize;
        _tmpPartySize = _cursor.getInt(_cursorIndexOfPartySize);
        _item_1.setPartySize(_tmpPartySize);
        final String _tmpBookingType;
        _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        _item_1.setBookingType(_tmpBookingType);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item_1.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final boolean _tmpLeaveTimeConfirmed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLeaveTimeConfirmed);
        _tmpLeaveTimeConfirmed = _tmp_4 != 0;
        _item_1.setLeaveTimeConfirmed(_tmpLeaveTimeConfirmed);
        final String _tmpArrivalStatus;
        _tmpArrivalStatus = _cursor.getString(_cursorIndexOfArrivalStatus);
        _item_1.setArrivalStatus(_tmpArrivalStatus);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item_1.setComments(_tmpComments);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item_1.setDuration(_tmpDuration);
        final boolean _tmpReConfirmed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReConfirmed);
        _tmpReConfirmed = _tmp_5 != 0;
        _item_1.setReConfirmed(_tmpReConfirmed);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        _item_1.setBookingReference(_tmpBookingReference);
        final String _tmpPreOrderUrl;
        _tmpPreOrderUrl = _cursor.getString(_cursorIndexOfPreOrderUrl);
        _item_1.setPreOrderUrl(_tmpPreOrderUrl);
        final String _tmpRoomNumber;
        _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        _item_1.setRoomNumber(_tmpRoomNumber);
        final String _tmpFunctionSheetUrl;
        _tmpFunctionSheetUrl = _cursor.getString(_cursorIndexOfFunctionSheetUrl);
        _item_1.setFunctionSheetUrl(_tmpFunctionSheetUrl);
        final boolean _tmpInUploadQueue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInUploadQueue);
        _tmpInUploadQueue = _tmp_6 != 0;
        _item_1.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpInUpdateQueue;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInUpdateQueue);
        _tmpInUpdateQueue = _tmp_7 != 0;
        _item_1.setInUpdateQueue(_tmpInUpdateQueue);
        final boolean _tmpInOfflineQueue;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInOfflineQueue = _tmp_8 != 0;
        _item_1.setInOfflineQueue(_tmpInOfflineQueue);
        final boolean _tmpInUnallocatedQueue;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfInUnallocatedQueue);
        _tmpInUnallocatedQueue = _tmp_9 != 0;
        _item_1.setInUnallocatedQueue(_tmpInUnallocatedQueue);
        final boolean _tmpSyncError;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_10 != 0;
        _item_1.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_11 != 0;
        _item_1.setSyncErrorReason(_tmpSyncErrorReason);
        // Table ids are not copied onto the item. getTableByBookingId loads them separately.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one restaurant's bookings whose visit time lies in [bookingDate, nextDayDate) and
   * whose unallocated flag equals the argument, sorted by visit time.
   */
  @Override
  public List<BookingItem> getBookingsByRestaurantId(final long restaurantId,
      final Date bookingDate, final Date nextDayDate, final boolean unallocatedBooking) {
    // The window is half-open. With bookingDate at midnight of one day and nextDayDate at midnight
    // of the next, a visit at 19:30 is included and a visit at exactly the next midnight is not.
    final String _sql = "SELECT * FROM booking_items WHERE restaurantId=? AND visitDateTime >= ? AND visitDateTime < ? AND unallocatedBooking=? ORDER BY visitDateTime";
    // The four arguments bind in placeholder order: restaurant id, lower date, upper date, flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = __appTypeConverters.toLong(bookingDate);
    // A null bookingDate makes the >= test NULL for every row, and the result is then empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = __appTypeConverters.toLong(nextDayDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2;
    // The flag is encoded as 1 or 0, the same way the booking item adapter stores
    // UnallocatedBooking, so the equality test matches.
    _tmp_2 = unallocatedBooking ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUnallocatedBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "UnallocatedBooking");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfIsLockedToTable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLockedToTable");
      final int _cursorIndexOfReConfirmedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ReConfirmedBy");
      final int _cursorIndexOfCreditCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditCardStatus");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MealStatus");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
      final int _cursorIndexOfBookingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingDateTime");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "LockedBy");
      final int _cursorIndexOfVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitDateTime");
      final int _cursorIndexOfPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "PartySize");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingType");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfLeaveTimeConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeConfirmed");
      final int _cursorIndexOfArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ArrivalStatus");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
      final int _cursorIndexOfReConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsReConfirmed");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingReference");
      final int _cursorIndexOfPreOrderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PreOrderUrl");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomNumber");
      final int _cursorIndexOfFunctionSheetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FunctionSheetUrl");
      final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUploadQueue");
      final int _cursorIndexOfInUpdateQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUpdateQueue");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InOfflineQueue");
      final int _cursorIndexOfInUnallocatedQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUnallocatedQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncErrorReason");
      // The rows already arrive sorted by visit time, and appending them in cursor order keeps
      // that order.
      final List<BookingItem> _result = new ArrayList<BookingItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingItem _item;
        _item = new BookingItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpUnallocatedBooking;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnallocatedBooking);
        _tmpUnallocatedBooking = _tmp_3 != 0;
        _item.setUnallocatedBooking(_tmpUnallocatedBooking);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsLockedToTable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLockedToTable);
        _tmpIsLockedToTable = _tmp_4 != 0;
        _item.setLockedToTable(_tmpIsLockedToTable);
        final Integer _tmpReConfirmedBy;
        if (_cursor.isNull(_cursorIndexOfReConfirmedBy)) {
          _tmpReConfirmedBy = null;
        } else {
          _tmpReConfirmedBy = _cursor.getInt(_cursorIndexOfReConfirmedBy);
        }
        _item.setReConfirmedBy(_tmpReConfirmedBy);
        final String _tmpCreditCardStatus;
        _tmpCreditCardStatus = _cursor.getString(_cursorIndexOfCreditCardStatus);
        _item.setCreditCardStatus(_tmpCreditCardStatus);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpMealStatus;
        _tmpMealStatus = _cursor.getString(_cursorIndexOfMealStatus);
        _item.setMealStatus(_tmpMealStatus);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item.setTurnTime(_tmpTurnTime);
        final Long _tmpBookingDateTime;
        if (_cursor.isNull(_cursorIndexOfBookingDateTime)) {
          _tmpBookingDateTime = null;
        } else {
          _tmpBookingDateTime = _cursor.getLong(_cursorIndexOfBookingDateTime);
        }
        // Each date column is converted back to a Date per row. A stored NULL yields whatever
        // toDate returns for null.
        _item.setBookingDateTime(__appTypeConverters.toDate(_tmpBookingDateTime));
        final Integer _tmpLockedBy;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmpLockedBy = null;
        } else {
          _tmpLockedBy = _cursor.getInt(_cursorIndexOfLockedBy);
        }
        _item.setLockedBy(_tmpLockedBy);
        final Long _tmpVisitDateTime;
        if (_cursor.isNull(_cursorIndexOfVisitDateTime)) {
          _tmpVisitDateTime = null;
        } else {
          _tmpVisitDateTime = _cursor.getLong(_cursorIndexOfVisitDateTime);
        }
        // Because of the ORDER BY, these visit dates do not decrease from one list element to the
        // next.
        _item.setVisitDateTime(__appTypeConverters.toDate(_tmpVisitDateTime));
        final int _tmpPartySize;
        _tmpPartySize = _cursor.getInt(_cursorIndexOfPartySize);
        _item.setPartySize(_tmpPartySize);
        final String _tmpBookingType;
        _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        _item.setBookingType(_tmpBookingType);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpLeaveTimeConfirmed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLeaveTimeConfirmed);
        _tmpLeaveTimeConfirmed = _tmp_5 != 0;
        _item.setLeaveTimeConfirmed(_tmpLeaveTimeConfirmed);
        final String _tmpArrivalStatus;
        _tmpArrivalStatus = _cursor.getString(_cursorIndexOfArrivalStatus);
        _item.setArrivalStatus(_tmpArrivalStatus);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final boolean _tmpReConfirmed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfReConfirmed);
        _tmpReConfirmed = _tmp_6 != 0;
        _item.setReConfirmed(_tmpReConfirmed);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        _item.setBookingReference(_tmpBookingReference);
        final String _tmpPreOrderUrl;
        _tmpPreOrderUrl = _cursor.getString(_cursorIndexOfPreOrderUrl);
        _item.setPreOrderUrl(_tmpPreOrderUrl);
        final String _tmpRoomNumber;
        _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        _item.setRoomNumber(_tmpRoomNumber);
        final String _tmpFunctionSheetUrl;
        _tmpFunctionSheetUrl = _cursor.getString(_cursorIndexOfFunctionSheetUrl);
        _item.setFunctionSheetUrl(_tmpFunctionSheetUrl);
        final boolean _tmpInUploadQueue;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInUploadQueue);
        _tmpInUploadQueue = _tmp_7 != 0;
        _item.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpInUpdateQueue;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfInUpdateQueue);
        _tmpInUpdateQueue = _tmp_8 != 0;
        _item.setInUpdateQueue(_tmpInUpdateQueue);
        final boolean _tmpInOfflineQueue;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInOfflineQueue = _tmp_9 != 0;
        _item.setInOfflineQueue(_tmpInOfflineQueue);
        final boolean _tmpInUnallocatedQueue;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfInUnallocatedQueue);
        _tmpInUnallocatedQueue = _tmp_10 != 0;
        _item.setInUnallocatedQueue(_tmpInUnallocatedQueue);
        final boolean _tmpSyncError;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_11 != 0;
        _item.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_12 != 0;
        _item.setSyncErrorReason(_tmpSyncErrorReason);
        // Only items matching all four conditions reach this point. An empty result gives an empty
        // list, not null.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookingItem> getAllBookingsByRestaurantId(final long restaurantId) {
    final String _sql = "SELECT * FROM booking_items WHERE restaurantId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long restaurant id is bound straight into the single placeholder.
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUnallocatedBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "UnallocatedBooking");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfIsLockedToTable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLockedToTable");
      final int _cursorIndexOfReConfirmedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ReConfirmedBy");
      final int _cursorIndexOfCreditCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditCardStatus");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MealStatus");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
      final int _cursorIndexOfBookingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingDateTime");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "LockedBy");
      final int _cursorIndexOfVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitDateTime");
      final int _cursorIndexOfPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "PartySize");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingType");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfLeaveTimeConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeConfirmed");
      final int _cursorIndexOfArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ArrivalStatus");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
      final int _cursorIndexOfReConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsReConfirmed");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingReference");
      final int _cursorIndexOfPreOrderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PreOrderUrl");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomNumber");
      final int _cursorIndexOfFunctionSheetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FunctionSheetUrl");
      final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUploadQueue");
      final int _cursorIndexOfInUpdateQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUpdateQueue");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InOfflineQueue");
      final int _cursorIndexOfInUnallocatedQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUnallocatedQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncErrorReason");
      final List<BookingItem> _result = new ArrayList<BookingItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingItem _item;
        _item = new BookingItem();
        final int _tmpId;
        // Reads the same 34 columns as the other booking item queries, so a new booking_items
        // column has to be added to each of these readers and to the insert adapter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpUnallocatedBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnallocatedBooking);
        _tmpUnallocatedBooking = _tmp != 0;
        _item.setUnallocatedBooking(_tmpUnallocatedBooking);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsLockedToTable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLockedToTable);
        _tmpIsLockedToTable = _tmp_1 != 0;
        _item.setLockedToTable(_tmpIsLockedToTable);
        final Integer _tmpReConfirmedBy;
        if (_cursor.isNull(_cursorIndexOfReConfirmedBy)) {
          _tmpReConfirmedBy = null;
        } else {
          _tmpReConfirmedBy = _cursor.getInt(_cursorIndexOfReConfirmedBy);
        }
        _item.setReConfirmedBy(_tmpReConfirmedBy);
        final String _tmpCreditCardStatus;
        _tmpCreditCardStatus = _cursor.getString(_cursorIndexOfCreditCardStatus);
        _item.setCreditCardStatus(_tmpCreditCardStatus);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpMealStatus;
        _tmpMealStatus = _cursor.getString(_cursorIndexOfMealStatus);
        _item.setMealStatus(_tmpMealStatus);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item.setTurnTime(_tmpTurnTime);
        final Long _tmpBookingDateTime;
        if (_cursor.isNull(_cursorIndexOfBookingDateTime)) {
          _tmpBookingDateTime = null;
        } else {
          _tmpBookingDateTime = _cursor.getLong(_cursorIndexOfBookingDateTime);
        }
        _item.setBookingDateTime(__appTypeConverters.toDate(_tmpBookingDateTime));
        final Integer _tmpLockedBy;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmpLockedBy = null;
        } else {
          _tmpLockedBy = _cursor.getInt(_cursorIndexOfLockedBy);
        }
        // LockedBy keeps null when no lock is recorded, because it is checked with isNull before
        // getInt.
        _item.setLockedBy(_tmpLockedBy);
        final Long _tmpVisitDateTime;
        if (_cursor.isNull(_cursorIndexOfVisitDateTime)) {
          _tmpVisitDateTime = null;
        } else {
          _tmpVisitDateTime = _cursor.getLong(_cursorIndexOfVisitDateTime);
        }
        _item.setVisitDateTime(__appTypeConverters.toDate(_tmpVisitDateTime));
        final int _tmpPartySize;
        _tmpPartySize = _cursor.getInt(_cursorIndexOfPartySize);
        _item.setPartySize(_tmpPartySize);
        final String _tmpBookingType;
        _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        _item.setBookingType(_tmpBookingType);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpLeaveTimeConfirmed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLeaveTimeConfirmed);
        _tmpLeaveTimeConfirmed = _tmp_2 != 0;
        _item.setLeaveTimeConfirmed(_tmpLeaveTimeConfirmed);
        final String _tmpArrivalStatus;
        _tmpArrivalStatus = _cursor.getString(_cursorIndexOfArrivalStatus);
        _item.setArrivalStatus(_tmpArrivalStatus);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final boolean _tmpReConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReConfirmed);
        _tmpReConfirmed = _tmp_3 != 0;
        _item.setReConfirmed(_tmpReConfirmed);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        _item.setBookingReference(_tmpBookingReference);
        final String _tmpPreOrderUrl;
        _tmpPreOrderUrl = _cursor.getString(_cursorIndexOfPreOrderUrl);
        _item.setPreOrderUrl(_tmpPreOrderUrl);
        final String _tmpRoomNumber;
        _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        _item.setRoomNumber(_tmpRoomNumber);
        final String _tmpFunctionSheetUrl;
        _tmpFunctionSheetUrl = _cursor.getString(_cursorIndexOfFunctionSheetUrl);
        _item.setFunctionSheetUrl(_tmpFunctionSheetUrl);
        final boolean _tmpInUploadQueue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInUploadQueue);
        _tmpInUploadQueue = _tmp_4 != 0;
        _item.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpInUpdateQueue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInUpdateQueue);
        _tmpInUpdateQueue = _tmp_5 != 0;
        _item.setInUpdateQueue(_tmpInUpdateQueue);
        final boolean _tmpInOfflineQueue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInOfflineQueue = _tmp_6 != 0;
        _item.setInOfflineQueue(_tmpInOfflineQueue);
        final boolean _tmpInUnallocatedQueue;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInUnallocatedQueue);
        _tmpInUnallocatedQueue = _tmp_7 != 0;
        _item.setInUnallocatedQueue(_tmpInUnallocatedQueue);
        final boolean _tmpSyncError;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_8 != 0;
        _item.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_9 != 0;
        _item.setSyncErrorReason(_tmpSyncErrorReason);
        // Each row becomes its own new BookingItem. Nothing is shared between list elements.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getCustomerByCustomerId(final int id) {
    final String _sql = "SELECT * FROM customer WHERE customer.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int id is bound as a long, which matches the customer Id written with bindLong.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVip");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "Rank");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNumber");
      final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "MembershipId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "Surname");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlocked");
      final int _cursorIndexOfMobileOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileOptIn");
      final int _cursorIndexOfEmailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailOptIn");
      final int _cursorIndexOfReceiveRestaurantEmailMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantEmailMarketing");
      final int _cursorIndexOfReceiveRestaurantSmsMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantSmsMarketing");
      final int _cursorIndexOfGroupEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupEmailMarketingOptInText");
      final int _cursorIndexOfGroupSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSmsMarketingOptInText");
      final int _cursorIndexOfRestaurantEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantEmailMarketingOptInText");
      final int _cursorIndexOfRestaurantSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantSmsMarketingOptInText");
      // The lower-case names ipAddress, inOfflineQueue, syncError and syncErrorReason must match
      // the spellings used in the customer INSERT exactly.
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfMobilePhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhoneCode");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneCode");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "inOfflineQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "syncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "syncErrorReason");
      final Customer _result;
      // Only the first row is read. Since the query filters on the id, at most one row is
      // expected.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(_tmpComments);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        // IsVip is restored as true for any nonzero stored value.
        _result.setVip(_tmpIsVip);
        final Integer _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        }
        // Rank stays null when it was stored as NULL, matching the null check in the insert
        // adapter.
        _result.setRank(_tmpRank);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMembershipId;
        _tmpMembershipId = _cursor.getString(_cursorIndexOfMembershipId);
        _result.setMembershipId(_tmpMembershipId);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _result.setSurname(_tmpSurname);
        final boolean _tmpIsBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_1 != 0;
        _result.setBlocked(_tmpIsBlocked);
        final boolean _tmpMobileOptIn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMobileOptIn);
        _tmpMobileOptIn = _tmp_2 != 0;
        _result.setMobileOptIn(_tmpMobileOptIn);
        final boolean _tmpEmailOptIn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEmailOptIn);
        _tmpEmailOptIn = _tmp_3 != 0;
        _result.setEmailOptIn(_tmpEmailOptIn);
        final boolean _tmpReceiveRestaurantEmailMarketing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReceiveRestaurantEmailMarketing);
        _tmpReceiveRestaurantEmailMarketing = _tmp_4 != 0;
        _result.setReceiveRestaurantEmailMarketing(_tmpReceiveRestaurantEmailMarketing);
        final boolean _tmpReceiveRestaurantSmsMarketing;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReceiveRestaurantSmsMarketing);
        _tmpReceiveRestaurantSmsMarketing = _tmp_5 != 0;
        _result.setReceiveRestaurantSmsMarketing(_tmpReceiveRestaurantSmsMarketing);
        final String _tmpGroupEmailMarketingOptInText;
        _tmpGroupEmailMarketingOptInText = _cursor.getString(_cursorIndexOfGroupEmailMarketingOptInText);
        _result.setGroupEmailMarketingOptInText(_tmpGroupEmailMarketingOptInText);
        final String _tmpGroupSmsMarketingOptInText;
        _tmpGroupSmsMarketingOptInText = _cursor.getString(_cursorIndexOfGroupSmsMarketingOptInText);
        _result.setGroupSmsMarketingOptInText(_tmpGroupSmsMarketingOptInText);
        final String _tmpRestaurantEmailMarketingOptInText;
        _tmpRestaurantEmailMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantEmailMarketingOptInText);
        _result.setRestaurantEmailMarketingOptInText(_tmpRestaurantEmailMarketingOptInText);
        final String _tmpRestaurantSmsMarketingOptInText;
        _tmpRestaurantSmsMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantSmsMarketingOptInText);
        _result.setRestaurantSmsMarketingOptInText(_tmpRestaurantSmsMarketingOptInText);
        final String _tmpIpAddress;
        _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _result.setIpAddress(_tmpIpAddress);
        final Integer _tmpMobilePhoneCode;
        if (_cursor.isNull(_cursorIndexOfMobilePhoneCode)) {
          _tmpMobilePhoneCode = null;
        } else {
          _tmpMobilePhoneCode = _cursor.getInt(_cursorIndexOfMobilePhoneCode);
        }
        // MobilePhoneCode and PhoneCode come back as nullable Integers, mirroring how they were
        // bound.
        _result.setMobilePhoneCode(_tmpMobilePhoneCode);
        final Integer _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getInt(_cursorIndexOfPhoneCode);
        }
        _result.setPhoneCode(_tmpPhoneCode);
        final boolean _tmpInUploadQueue;
        final int _tmp_6;
        // The inOfflineQueue column feeds setInUploadQueue, the reverse of the insert adapter's
        // use of getInUploadQueue for the same column.
        _tmp_6 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInUploadQueue = _tmp_6 != 0;
        _result.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpSyncError;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_7 != 0;
        _result.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_8 != 0;
        _result.setSyncErrorReason(_tmpSyncErrorReason);
      } else {
        // No matching row gives a null result, so callers must check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getCustomerByBookingId(final int id) {
    // SELECT * also returns the join table's BookingId and CustomerId columns. The customer's own
    // Id is still found by name, because the join table has no Id column.
    final String _sql = "SELECT * FROM customer INNER JOIN booking_customer_join ON customerId=customer.id WHERE booking_customer_join.bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVip");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "Rank");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNumber");
      final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "MembershipId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "Surname");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlocked");
      final int _cursorIndexOfMobileOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileOptIn");
      final int _cursorIndexOfEmailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailOptIn");
      final int _cursorIndexOfReceiveRestaurantEmailMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantEmailMarketing");
      final int _cursorIndexOfReceiveRestaurantSmsMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantSmsMarketing");
      final int _cursorIndexOfGroupEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupEmailMarketingOptInText");
      final int _cursorIndexOfGroupSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSmsMarketingOptInText");
      final int _cursorIndexOfRestaurantEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantEmailMarketingOptInText");
      final int _cursorIndexOfRestaurantSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantSmsMarketingOptInText");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfMobilePhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhoneCode");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneCode");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "inOfflineQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "syncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "syncErrorReason");
      final Customer _result;
      // If several customers are linked to the same booking, only the first joined row is used.
      // Without an ORDER BY, which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Id is taken from the customer table's Id column, the same column the join condition
        // matched against.
        _result.setId(_tmpId);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(_tmpComments);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
        final Integer _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        }
        _result.setRank(_tmpRank);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMembershipId;
        _tmpMembershipId = _cursor.getString(_cursorIndexOfMembershipId);
        _result.setMembershipId(_tmpMembershipId);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _result.setSurname(_tmpSurname);
        final boolean _tmpIsBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_1 != 0;
        _result.setBlocked(_tmpIsBlocked);
        final boolean _tmpMobileOptIn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMobileOptIn);
        _tmpMobileOptIn = _tmp_2 != 0;
        _result.setMobileOptIn(_tmpMobileOptIn);
        final boolean _tmpEmailOptIn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEmailOptIn);
        _tmpEmailOptIn = _tmp_3 != 0;
        _result.setEmailOptIn(_tmpEmailOptIn);
        final boolean _tmpReceiveRestaurantEmailMarketing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReceiveRestaurantEmailMarketing);
        _tmpReceiveRestaurantEmailMarketing = _tmp_4 != 0;
        _result.setReceiveRestaurantEmailMarketing(_tmpReceiveRestaurantEmailMarketing);
        final boolean _tmpReceiveRestaurantSmsMarketing;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReceiveRestaurantSmsMarketing);
        _tmpReceiveRestaurantSmsMarketing = _tmp_5 != 0;
        _result.setReceiveRestaurantSmsMarketing(_tmpReceiveRestaurantSmsMarketing);
        final String _tmpGroupEmailMarketingOptInText;
        _tmpGroupEmailMarketingOptInText = _cursor.getString(_cursorIndexOfGroupEmailMarketingOptInText);
        _result.setGroupEmailMarketingOptInText(_tmpGroupEmailMarketingOptInText);
        final String _tmpGroupSmsMarketingOptInText;
        _tmpGroupSmsMarketingOptInText = _cursor.getString(_cursorIndexOfGroupSmsMarketingOptInText);
        _result.setGroupSmsMarketingOptInText(_tmpGroupSmsMarketingOptInText);
        final String _tmpRestaurantEmailMarketingOptInText;
        _tmpRestaurantEmailMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantEmailMarketingOptInText);
        _result.setRestaurantEmailMarketingOptInText(_tmpRestaurantEmailMarketingOptInText);
        final String _tmpRestaurantSmsMarketingOptInText;
        _tmpRestaurantSmsMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantSmsMarketingOptInText);
        _result.setRestaurantSmsMarketingOptInText(_tmpRestaurantSmsMarketingOptInText);
        final String _tmpIpAddress;
        _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _result.setIpAddress(_tmpIpAddress);
        final Integer _tmpMobilePhoneCode;
        if (_cursor.isNull(_cursorIndexOfMobilePhoneCode)) {
          _tmpMobilePhoneCode = null;
        } else {
          _tmpMobilePhoneCode = _cursor.getInt(_cursorIndexOfMobilePhoneCode);
        }
        _result.setMobilePhoneCode(_tmpMobilePhoneCode);
        final Integer _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getInt(_cursorIndexOfPhoneCode);
        }
        _result.setPhoneCode(_tmpPhoneCode);
        final boolean _tmpInUploadQueue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInUploadQueue = _tmp_6 != 0;
        // The upload-queue flag is read from the inOfflineQueue column here too, the same as in
        // getCustomerByCustomerId.
        _result.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpSyncError;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_7 != 0;
        _result.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_8 != 0;
        _result.setSyncErrorReason(_tmpSyncErrorReason);
      } else {
        // A booking with no link row, or with a link to a customer id missing from the customer
        // table, yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getCustomerCodesByCustomerId(final long id) {
    final String _sql = "SELECT CustomerCode FROM reservation_customer_codes WHERE customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The single selected column sits at cursor index 0, so no name lookup is needed. A NULL
        // code is kept as a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getBookingCodesByBookingId(final long id) {
    final String _sql = "SELECT BookingCodeRelation FROM reservation_booking_codes WHERE bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected. getString returns null for a NULL code, so no
        // isNull check is made.
        _item = _cursor.getString(0);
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
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // Id is read as a nullable Long, so a NULL key comes back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        // The values are passed positionally as (id, number, value), so the argument order must
        // match the constructor's parameter order.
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

  @Override
  public List<CustomerCustomFieldRelation> getCustomerCustomRelationListByCustomerId(
      final long customerId) {
    final String _sql = "SELECT * FROM customer_custom_field_relation WHERE CustomerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCustomFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomFieldId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final List<CustomerCustomFieldRelation> _result = new ArrayList<CustomerCustomFieldRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpId;
        // As with custom fields, the relation's own Id may be null, while CustomFieldId and
        // CustomerId are read as primitive longs.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCustomFieldId;
        _tmpCustomFieldId = _cursor.getLong(_cursorIndexOfCustomFieldId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        final CustomerCustomFieldRelation _item;
        // Each relation is built through its three-argument constructor, in (id, customFieldId,
        // customerId) order.
        _item = new CustomerCustomFieldRelation(_tmpId,_tmpCustomFieldId,_tmpCustomerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentItem> getPaymentsByBookingId(final int id) {
    final String _sql = "SELECT * FROM payments_item WHERE bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingId");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOutstandingAmount");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsProcessed");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final int _cursorIndexOfGiftCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GiftCardNumber");
      final List<PaymentItem> _result = new ArrayList<PaymentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentItem _item;
        _item = new PaymentItem();
        final double _tmpId;
        // The Id is read with getDouble, matching the bindDouble used when the payment was stored.
        _tmpId = _cursor.getDouble(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPaymentID;
        _tmpPaymentID = _cursor.getLong(_cursorIndexOfPaymentID);
        _item.setPaymentID(_tmpPaymentID);
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        _item.setBookingId(_tmpBookingId);
        final boolean _tmpOutstandingAmount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOutstandingAmount);
        _tmpOutstandingAmount = _tmp != 0;
        // The stored 0/1 value at IsOutstandingAmount becomes the outstanding flag. IsProcessed
        // follows the same rule.
        _item.setOutstandingAmount(_tmpOutstandingAmount);
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        _item.setProcessed(_tmpIsProcessed);
        final double _tmpAmount;
        // The amount comes back exactly as the double that was bound.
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
  public List<Integer> getTableByBookingId(final int id) {
    final String _sql = "SELECT TableId FROM reservation_table WHERE bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // TableId was always written with bindLong, so null elements appear only if the column
        // holds NULL for some other reason.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTableNumbers(final int bookingId) {
    // Table ids with no matching row in tableIds drop out of the inner join, so the list can be
    // shorter than the one getTableByBookingId returns.
    final String _sql = "SELECT number FROM tableIds INNER JOIN reservation_table ON tableIds.id=tableId WHERE reservation_table.bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The number column is read with getString, so numeric values come back in text form.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookedPromotion> getPromotionsByBookingId(final int id) {
    final String _sql = "SELECT * FROM booked_promotion WHERE bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final List<BookedPromotion> _result = new ArrayList<BookedPromotion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookedPromotion _item;
        _item = new BookedPromotion();
        final int _tmpId;
        // Id is read as an int, and BookingId as a long, matching the long booking id bound on
        // insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        _item.setBookingId(_tmpBookingId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookingItem getBookingByBookingId(final int id) {
    final String _sql = "SELECT * FROM booking_items WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUnallocatedBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "UnallocatedBooking");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfIsLockedToTable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLockedToTable");
      final int _cursorIndexOfReConfirmedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ReConfirmedBy");
      final int _cursorIndexOfCreditCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditCardStatus");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
      final int _cursorIndexOfMealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MealStatus");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
      final int _cursorIndexOfBookingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingDateTime");
      final int _cursorIndexOfLockedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "LockedBy");
      final int _cursorIndexOfVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitDateTime");
      final int _cursorIndexOfPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "PartySize");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingType");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfLeaveTimeConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeConfirmed");
      final int _cursorIndexOfArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ArrivalStatus");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
      final int _cursorIndexOfReConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsReConfirmed");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingReference");
      final int _cursorIndexOfPreOrderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PreOrderUrl");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomNumber");
      final int _cursorIndexOfFunctionSheetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FunctionSheetUrl");
      final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUploadQueue");
      final int _cursorIndexOfInUpdateQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUpdateQueue");
      final int _cursorIndexOfInOfflineQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InOfflineQueue");
      final int _cursorIndexOfInUnallocatedQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "InUnallocatedQueue");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncErrorReason");
      final BookingItem _result;
      // Only the first row is used. Id is the key that insert(BookingItem) replaces on, so at most
      // one row is expected.
      if(_cursor.moveToFirst()) {
        _result = new BookingItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpUnallocatedBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnallocatedBooking);
        _tmpUnallocatedBooking = _tmp != 0;
        _result.setUnallocatedBooking(_tmpUnallocatedBooking);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _result.setRestaurantId(_tmpRestaurantId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final boolean _tmpIsLockedToTable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLockedToTable);
        _tmpIsLockedToTable = _tmp_1 != 0;
        _result.setLockedToTable(_tmpIsLockedToTable);
        final Integer _tmpReConfirmedBy;
        if (_cursor.isNull(_cursorIndexOfReConfirmedBy)) {
          _tmpReConfirmedBy = null;
        } else {
          _tmpReConfirmedBy = _cursor.getInt(_cursorIndexOfReConfirmedBy);
        }
        _result.setReConfirmedBy(_tmpReConfirmedBy);
        final String _tmpCreditCardStatus;
        _tmpCreditCardStatus = _cursor.getString(_cursorIndexOfCreditCardStatus);
        _result.setCreditCardStatus(_tmpCreditCardStatus);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _result.setAreaId(_tmpAreaId);
        final String _tmpMealStatus;
        _tmpMealStatus = _cursor.getString(_cursorIndexOfMealStatus);
        _result.setMealStatus(_tmpMealStatus);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _result.setTurnTime(_tmpTurnTime);
        final Long _tmpBookingDateTime;
        if (_cursor.isNull(_cursorIndexOfBookingDateTime)) {
          _tmpBookingDateTime = null;
        } else {
          _tmpBookingDateTime = _cursor.getLong(_cursorIndexOfBookingDateTime);
        }
        _result.setBookingDateTime(__appTypeConverters.toDate(_tmpBookingDateTime));
        final Integer _tmpLockedBy;
        if (_cursor.isNull(_cursorIndexOfLockedBy)) {
          _tmpLockedBy = null;
        } else {
          _tmpLockedBy = _cursor.getInt(_cursorIndexOfLockedBy);
        }
        _result.setLockedBy(_tmpLockedBy);
        final Long _tmpVisitDateTime;
        if (_cursor.isNull(_cursorIndexOfVisitDateTime)) {
          _tmpVisitDateTime = null;
        } else {
          _tmpVisitDateTime = _cursor.getLong(_cursorIndexOfVisitDateTime);
        }
        _result.setVisitDateTime(__appTypeConverters.toDate(_tmpVisitDateTime));
        final int _tmpPartySize;
        _tmpPartySize = _cursor.getInt(_cursorIndexOfPartySize);
        _result.setPartySize(_tmpPartySize);
        final String _tmpBookingType;
        _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        _result.setBookingType(_tmpBookingType);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _result.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpLeaveTimeConfirmed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLeaveTimeConfirmed);
        _tmpLeaveTimeConfirmed = _tmp_2 != 0;
        _result.setLeaveTimeConfirmed(_tmpLeaveTimeConfirmed);
        final String _tmpArrivalStatus;
        _tmpArrivalStatus = _cursor.getString(_cursorIndexOfArrivalStatus);
        _result.setArrivalStatus(_tmpArrivalStatus);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(_tmpComments);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final boolean _tmpReConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReConfirmed);
        _tmpReConfirmed = _tmp_3 != 0;
        _result.setReConfirmed(_tmpReConfirmed);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        _result.setBookingReference(_tmpBookingReference);
        final String _tmpPreOrderUrl;
        _tmpPreOrderUrl = _cursor.getString(_cursorIndexOfPreOrderUrl);
        _result.setPreOrderUrl(_tmpPreOrderUrl);
        final String _tmpRoomNumber;
        _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        _result.setRoomNumber(_tmpRoomNumber);
        final String _tmpFunctionSheetUrl;
        _tmpFunctionSheetUrl = _cursor.getString(_cursorIndexOfFunctionSheetUrl);
        _result.setFunctionSheetUrl(_tmpFunctionSheetUrl);
        final boolean _tmpInUploadQueue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInUploadQueue);
        _tmpInUploadQueue = _tmp_4 != 0;
        _result.setInUploadQueue(_tmpInUploadQueue);
        final boolean _tmpInUpdateQueue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInUpdateQueue);
        _tmpInUpdateQueue = _tmp_5 != 0;
        _result.setInUpdateQueue(_tmpInUpdateQueue);
        final boolean _tmpInOfflineQueue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInOfflineQueue);
        _tmpInOfflineQueue = _tmp_6 != 0;
        _result.setInOfflineQueue(_tmpInOfflineQueue);
        final boolean _tmpInUnallocatedQueue;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInUnallocatedQueue);
        _tmpInUnallocatedQueue = _tmp_7 != 0;
        _result.setInUnallocatedQueue(_tmpInUnallocatedQueue);
        final boolean _tmpSyncError;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSyncError);
        _tmpSyncError = _tmp_8 != 0;
        _result.setSyncError(_tmpSyncError);
        final boolean _tmpSyncErrorReason;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
        _tmpSyncErrorReason = _tmp_9 != 0;
        _result.setSyncErrorReason(_tmpSyncErrorReason);
      } else {
        // A missing booking yields null rather than an empty item, so callers must check for null
        // before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
