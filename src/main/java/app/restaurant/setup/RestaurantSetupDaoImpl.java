/*
 * Room implementation of RestaurantSetupDao over a restaurant's setup data: the venue row, payment
 * settings and currency, payment methods, booking extras, segments and validity periods,
 * cancellation reasons, and interface and alert settings. The constructor compiles one insertion
 * adapter per entity, a delete adapter for the setup row and three shared delete statements, all
 * bound to the single RoomDatabase given. Each write runs in its own transaction, which commits
 * only if the statement succeeds. Reads map cursor rows to models, turning 0/1 integers into
 * booleans and using AppTypeConverters for dates and setting enums.
 */
package app.restaurant.setup;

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

import booking.enums.VenueType;
import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting;
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting;
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra;
import com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason;
import com.renvirel.resdiaryplus.models.restaurantSetup.Currency;
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings;
import com.renvirel.resdiaryplus.models.restaurantSetup.LastMinuteBookingAlertSetting;
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod;
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings;
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantBookingExtraJoin;
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantInterfaceSettings;
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantPaymentMethodJoin;
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup;
import com.renvirel.resdiaryplus.models.restaurantSetup.Segment;
import com.renvirel.resdiaryplus.models.restaurantSetup.ValidityPeriod;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
/**
 * Overrides the DAO methods with SQL; saveSetup is the one override that calls back into the base
 * class, which it does inside a transaction.
 */
@SuppressWarnings("unchecked")
public final class RestaurantSetupDaoImpl extends RestaurantSetupDao {
  /**
   * The database that every adapter, shared statement and query here runs against; its begin and
   * end transaction calls frame each write.
   */
  private final RoomDatabase __db;

  /**
   * A private converter instance used directly for Date-to-Long and enum-to-String mapping; it is
   * created here and not supplied by the database, so getRequiredConverters lists nothing.
   */
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  /**
   * Each insertion adapter compiles its INSERT text once, on first use, and re-binds it for every
   * row, so the column order in createQuery and the bind indices in bind must stay in step; moving
   * a column in one without the other writes values into the wrong columns.
   */
  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

  private final EntityInsertionAdapter<PaymentSettings> __insertionAdapterOfPaymentSettings;

  private final EntityInsertionAdapter<Segment> __insertionAdapterOfSegment;

  private final EntityInsertionAdapter<ValidityPeriod> __insertionAdapterOfValidityPeriod;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  private final EntityInsertionAdapter<RestaurantPaymentMethodJoin> __insertionAdapterOfRestaurantPaymentMethodJoin;

  private final EntityInsertionAdapter<RestaurantBookingExtraJoin> __insertionAdapterOfRestaurantBookingExtraJoin;

  private final EntityInsertionAdapter<BookingExtra> __insertionAdapterOfBookingExtra;

  private final EntityInsertionAdapter<CancellationReason> __insertionAdapterOfCancellationReason;

  private final EntityInsertionAdapter<RestaurantInterfaceSettings> __insertionAdapterOfRestaurantInterfaceSettings;

  private final EntityInsertionAdapter<LastMinuteBookingAlertSetting> __insertionAdapterOfLastMinuteBookingAlertSetting;

  private final EntityInsertionAdapter<CustomerInterfaceSettings> __insertionAdapterOfCustomerInterfaceSettings;

  private final EntityInsertionAdapter<RestaurantSetup> __insertionAdapterOfRestaurantSetup;

  /**
   * Deletes a setup row by primary key only; the other fields of the object passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantSetup> __deletionAdapterOfRestaurantSetup;

  /**
   * These three hold parameterised DELETE statements that are compiled once and handed out through
   * acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentMethodJoins;

  private final SharedSQLiteStatement __preparedStmtOfDeleteValidityPeriods;

  /**
   * All adapters are created here, but each compiles its SQL only when first used, so constructing
   * the DAO touches no tables.
   */
  public RestaurantSetupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `currency` (`payment_settings_id`,`Id`,`Name`,`Symbol`,`DecimalPlaces`,`CurrencyId`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        // Nullable text columns bind NULL explicitly because binding a null string is refused with
        // IllegalArgumentException; numeric columns are bound as they are.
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
    this.__insertionAdapterOfPaymentSettings = new EntityInsertionAdapter<PaymentSettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving settings with an existing id deletes the old row and
        // inserts the new one, so re-saving the same settings overwrites them rather than failing.
        return "INSERT OR REPLACE INTO `payment_settings` (`id`,`IsStripeEnabled`,`UseLandingPage`,`StripePublishableKey`,`IsDepositOutstandingAllowed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSettings value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as 1 or 0; the readers below turn any non-zero value back into true.
        final int _tmp = value.isStripeEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getUseLandingPage() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // A missing publishable key is stored as NULL and comes back from getPaymentSettings as
        // null.
        if (value.getStripePublishableKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStripePublishableKey());
        }
        final int _tmp_2 = value.isDepositOutstandingAllowed() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__insertionAdapterOfSegment = new EntityInsertionAdapter<Segment>(__db) {
      @Override
      public String createQuery() {
        // Segment rows are keyed by the id bound here, and RestaurantId links them to the setup;
        // getSegments selects on that column.
        return "INSERT OR REPLACE INTO `segment` (`id`,`RestaurantId`,`Name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Segment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfValidityPeriod = new EntityInsertionAdapter<ValidityPeriod>(__db) {
      @Override
      public String createQuery() {
        // nullif lets a ValidityPeriod with id 0 get a database-chosen id, which
        // insertValidityPeriod returns; OR REPLACE overwrites a period whose non-zero id already
        // exists.
        return "INSERT OR REPLACE INTO `validity_periods` (`id`,`RestaurantID`,`SegmentID`,`StartDate`,`EndDate`,`IsAlwaysValid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValidityPeriod value) {
        stmt.bindLong(1, value.getId());
        // RestaurantID and SegmentID tie a period to both its restaurant and its segment;
        // deleteValidityPeriods and getValidityPeriods use only the segment link.
        stmt.bindLong(2, value.getRestaurantId());
        stmt.bindLong(3, value.getSegmentId());
        // When the converter returns null for a date, the column is bound as NULL, and
        // getValidityPeriods checks isNull before converting back.
        final Long _tmp = __appTypeConverters.toLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __appTypeConverters.toLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2 = value.isAlwaysValid() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // Payment methods are stored once by id and linked to restaurants through
        // restaurant_payment_method_join, so replacing one here changes it for every restaurant
        // linked to that id.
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
        final int _tmp = value.isStripePaymentMethod() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfRestaurantPaymentMethodJoin = new EntityInsertionAdapter<RestaurantPaymentMethodJoin>(__db) {
      @Override
      public String createQuery() {
        // A join row pairs a restaurant settings id with a payment method id;
        // deletePaymentMethodJoins clears them per restaurant and getPaymentMethodIds reads them
        // back.
        return "INSERT OR REPLACE INTO `restaurant_payment_method_join` (`restaurantSettingsId`,`paymentMethodId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantPaymentMethodJoin value) {
        stmt.bindLong(1, value.getRestaurantSettingsId());
        stmt.bindLong(2, value.getPaymentMethodId());
      }
    };
    this.__insertionAdapterOfRestaurantBookingExtraJoin = new EntityInsertionAdapter<RestaurantBookingExtraJoin>(__db) {
      @Override
      public String createQuery() {
        // The same pairing for booking extras: getBookingExtraIds and getBookingExtras read these
        // rows, and deleteJoinsByIds removes them by extra id.
        return "INSERT OR REPLACE INTO `restaurant_Booking_extra_join` (`restaurantSettingsId`,`bookingExtraId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantBookingExtraJoin value) {
        stmt.bindLong(1, value.getRestaurantSettingsId());
        stmt.bindLong(2, value.getBookingExtraId());
      }
    };
    this.__insertionAdapterOfBookingExtra = new EntityInsertionAdapter<BookingExtra>(__db) {
      @Override
      public String createQuery() {
        // Like payment methods, extras are shared by id; the link to a restaurant lives only in
        // the join table.
        return "INSERT OR REPLACE INTO `booking_extra` (`Id`,`Name`,`Description`,`IsPrepayable`,`Price`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingExtra value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp = value.isPrepayable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Price is bound as a double and read back with getDouble, so it keeps its fractional
        // part.
        stmt.bindDouble(5, value.getPrice());
      }
    };
    this.__insertionAdapterOfCancellationReason = new EntityInsertionAdapter<CancellationReason>(__db) {
      @Override
      public String createQuery() {
        // Ten columns in the listed order; bind indices 1 to 10 below follow it one for one, and
        // the six flags are stored as 0 or 1.
        return "INSERT OR REPLACE INTO `cancellation_reason` (`Id`,`RestaurantSettingsId`,`Description`,`DoesBlock`,`Priority`,`IsNoShow`,`DisplayOnline`,`ApplyToStandardBookings`,`ApplyToFunctionBookings`,`ApplyToW8ListBookings`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CancellationReason value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantSettingsId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp = value.getDoesBlock() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Priority is stored as a plain integer; nothing in this class orders rows by it.
        stmt.bindLong(5, value.getPriority());
        final int _tmp_1 = value.isNoShow() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getDisplayOnline() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getApplyToStandardBookings() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getApplyToFunctionBookings() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.getApplyToW8ListBookings() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
      }
    };
    this.__insertionAdapterOfRestaurantInterfaceSettings = new EntityInsertionAdapter<RestaurantInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        // restaurantId is bound first and Id second; an Id of 0 becomes NULL, so
        // insertInterfaceSettings can hand back the id the database picked.
        return "INSERT OR REPLACE INTO `restaurant_interface_settings` (`restaurantId`,`Id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantInterfaceSettings value) {
        stmt.bindLong(1, value.getRestaurantId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfLastMinuteBookingAlertSetting = new EntityInsertionAdapter<LastMinuteBookingAlertSetting>(__db) {
      @Override
      public String createQuery() {
        // Links to an interface settings row through RestaurantInterfaceSettingsId; an id of 0
        // again lets the database assign one, which insertLastMinuteAlertSetting returns.
        return "INSERT OR REPLACE INTO `last_minute_booking_alert_setting` (`id`,`RestaurantInterfaceSettingsId`,`IsEnabledForInternalChannel`,`IsEnabledForAllOtherChannels`,`WindowToShowAlert`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastMinuteBookingAlertSetting value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantInterfaceSettingsId());
        final int _tmp = value.isEnabledForInternalChannel() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isEnabledForAllOtherChannels() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getWindowToShowAlert());
      }
    };
    this.__insertionAdapterOfCustomerInterfaceSettings = new EntityInsertionAdapter<CustomerInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns with RestaurantId first; the binding below follows the same order, and
        // getCustomerInterfaceSettings reads them back by name.
        return "INSERT OR REPLACE INTO `customer_interface_settings` (`RestaurantId`,`IsFirstNameRequired`,`AskForFullName`,`IsMobileRequired`,`IsLandlineRequired`,`IsEitherPhoneRequired`,`IsEmailRequired`,`HideTitle`,`IsCapitalizeCustomerName`,`IsMembershipIdEnabled`,`IsMembershipIdRequired`,`MembershipIdTitle`,`ShowFirstTimeVisitorIndicator`,`BookingAuthenticationSetting`,`TablePlanDisplaySetting`,`IsIndividualVenueMarketingEnabled`,`IsGroupMarketingEnabled`,`GroupMarketingDisplayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerInterfaceSettings value) {
        stmt.bindLong(1, value.getRestaurantId());
        // Flags are written as 1 or 0 at indices 2 to 11, 13, 16 and 17; the text values sit at 12
        // and 18 and the enums at 14 and 15.
        final int _tmp = value.get_isFirstNameRequired() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getAskForFullName() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.get_isMobileRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.get_isLandlineRequired() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.get_isEitherPhoneRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.get_isEmailRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6 = value.getHideTitle() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7 = value.isCapitalizeCustomerName() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8 = value.isMembershipIdEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9 = value.isMembershipIdRequired() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        if (value.getMembershipIdTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMembershipIdTitle());
        }
        final int _tmp_10 = value.getShowFirstTimeVisitorIndicator() ? 1 : 0;
        stmt.bindLong(13, _tmp_10);
        // The two setting enums are stored as text produced by AppTypeConverters; a null
        // conversion is written as NULL and read back through the matching fromString converter.
        final String _tmp_11 = __appTypeConverters.fromBookingAuthenticationSettingToString(value.getBookingAuthenticationSetting());
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        final String _tmp_12 = __appTypeConverters.fromTablePlanDisplaySettingToString(value.getTablePlanDisplaySetting());
        if (_tmp_12 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_12);
        }
        final int _tmp_13 = value.isIndividualVenueMarketingEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_13);
        final int _tmp_14 = value.isGroupMarketingEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_14);
        if (value.getGroupMarketingDisplayName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroupMarketingDisplayName());
        }
      }
    };
    this.__insertionAdapterOfRestaurantSetup = new EntityInsertionAdapter<RestaurantSetup>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns keyed by id; OR REPLACE means that inserting a setup for an existing id
        // replaces the whole row.
        return "INSERT OR REPLACE INTO `restaurant_setup` (`id`,`name`,`timeZone`,`restaurantType`,`TimeFormat`,`ExpectedArrivalsForCurrentDate`,`TablePlanRenderMinutesBefore`,`TablePlanRenderMinutesAfter`,`MaxPartySize`,`CustomerDataRetentionPeriod`,`CountryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSetup value) {
        stmt.bindLong(1, value.getId());
        // name, timeZone and timeFormat are bound without a null check, so each must be non-null
        // or the bind throws IllegalArgumentException.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getTimeZone());
        // The venue type is stored as its enum constant name and parsed back by
        // __VenueType_stringToEnum, which accepts only Restaurant and Hotel.
        stmt.bindString(4, value.getRestaurantType().name());
        stmt.bindString(5, value.getTimeFormat());
        stmt.bindLong(6, value.getExpectedArrivalsForCurrentDate() ? 1 : 0);
        stmt.bindLong(7, value.getTablePlanRenderMinutesBefore());
        stmt.bindLong(8, value.getTablePlanRenderMinutesAfter());
        stmt.bindLong(9, value.getMaxPartySize());
        // CustomerDataRetentionPeriod is the one nullable number here: null is stored as NULL, and
        // getAll restores it as null instead of 0.
        if (value.getCustomerDataRetentionPeriod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCustomerDataRetentionPeriod());
        }
        // CountryCode is stored as a number and read back with getInt in getAll.
        stmt.bindLong(11, value.getCountryCode());
      }
    };
    this.__deletionAdapterOfRestaurantSetup = new EntityDeletionOrUpdateAdapter<RestaurantSetup>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; this statement touches no other table.
        return "DELETE FROM `restaurant_setup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSetup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeletePaymentSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the payment settings row by its id; this statement does not touch the currency
        // row that points to it.
        final String _query = "DELETE FROM payment_settings WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePaymentMethodJoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every payment-method link of one restaurant and leaves the payment_method rows in
        // place for other links.
        final String _query = "DELETE FROM restaurant_payment_method_join WHERE restaurantSettingsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteValidityPeriods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares column names without regard to case, so segmentId here matches the
        // SegmentID column written by the insert.
        final String _query = "DELETE FROM validity_periods WHERE segmentId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted row; with a zero id, this is how the caller
   * learns which key the database chose.
   */
  @Override
  public long insertLastMinuteAlertSetting(
      final LastMinuteBookingAlertSetting lastMinuteBookingAlertSettings) {
    // Room throws IllegalStateException if this runs on a coroutine context inherited from a
    // suspending transaction but outside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is kept in a local so setTransactionSuccessful runs before returning; if the
      // insert throws, that call is skipped and the finally block rolls the insert back.
      long _result = __insertionAdapterOfLastMinuteBookingAlertSetting.insertAndReturnId(lastMinuteBookingAlertSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite reports for the new settings row; with Id 0 this is the key that the
   * nullif in the adapter let the database assign.
   */
  @Override
  public long insertInterfaceSettings(
      final RestaurantInterfaceSettings restaurantInterfaceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRestaurantInterfaceSettings.insertAndReturnId(restaurantInterfaceSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other writes, there is no assertNotSuspendingTransaction check here, and the body
   * comes from the base class.
   */
  @Override
  public void saveSetup(final RestaurantSetup restaurantSetup) {
    __db.beginTransaction();
    try {
      // Everything the base method writes shares this one transaction: an exception anywhere skips
      // setTransactionSuccessful, so endTransaction discards all of it, and any single-row writes
      // it calls nest inside this transaction instead of committing on their own.
      super.saveSetup(restaurantSetup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, unlike most inserts here; an existing setup with the same id is replaced
   * through the adapter's OR REPLACE.
   */
  @Override
  public void insertSetup(final RestaurantSetup restaurantSetup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert discards the row id; a failing bind, such as a null name, throws before the commit,
      // so nothing is stored.
      __insertionAdapterOfRestaurantSetup.insert(restaurantSetup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces an existing row when the insert hits a key conflict; no id is returned because the
   * row is found again by restaurant id.
   */
  @Override
  public void insertCustomerInterfaceSettings(
      final CustomerInterfaceSettings customerInterfaceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerInterfaceSettings.insert(customerInterfaceSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the stored extra; linking it to a restaurant takes a separate
   * insertBookingExtraJoin call.
   */
  @Override
  public long insertBookingExtra(final BookingExtra bookingExtra) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookingExtra.insertAndReturnId(bookingExtra);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one payment settings row and overwrites any row with the same id; getPaymentSettings
   * and getPaymentSettingsId look it up by that id.
   */
  @Override
  public void insertPaymentSettings(final PaymentSettings paymentSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentSettings.insert(paymentSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the stored method's row id; restaurants refer to methods only through the join table.
   */
  @Override
  public long insertPaymentMethod(final PaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaymentMethod.insertAndReturnId(paymentMethod);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Records that a restaurant uses a payment method; getPaymentMethodIds reads these pairs back
   * per restaurant.
   */
  @Override
  public long insertPaymentMethodJoin(
      final RestaurantPaymentMethodJoin restaurantPaymentMethodJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRestaurantPaymentMethodJoin.insertAndReturnId(restaurantPaymentMethodJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * With id 0 the database picks the key; with a known id, an existing period is replaced rather
   * than duplicated.
   */
  @Override
  public long insertValidityPeriod(final ValidityPeriod validityPeriod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfValidityPeriod.insertAndReturnId(validityPeriod);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the segment's row id; its validity periods refer to it through SegmentID and are read
   * with getValidityPeriods.
   */
  @Override
  public long insertSegment(final Segment segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSegment.insertAndReturnId(segment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The only insert here that fails on a key conflict: OR ABORT raises a constraint exception, the
   * commit is skipped and nothing is written.
   */
  @Override
  public long insertCurrency(final Currency currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCurrency.insertAndReturnId(currency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Links one booking extra to one restaurant; deleteJoinsByIds later removes such links by extra
   * id.
   */
  @Override
  public long insertBookingExtraJoin(
      final RestaurantBookingExtraJoin restaurantBookingExtraJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRestaurantBookingExtraJoin.insertAndReturnId(restaurantBookingExtraJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces a reason with the same Id; getCancellationReasons reads reasons back per
   * RestaurantSettingsId.
   */
  @Override
  public long insertCancellationReason(final CancellationReason cancellationReason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCancellationReason.insertAndReturnId(cancellationReason);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only the setup row's id is used for the delete. handle returns a row count that is discarded
   * here, so deleting a row that does not exist passes silently.
   */
  @Override
  public void clearRestaurantSetup(final RestaurantSetup restaurantSetup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRestaurantSetup.handle(restaurantSetup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired and bound before the transaction and released in the outer
   * finally, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deletePaymentSettings(final int paymentSettingsId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free and compiles a new one
    // otherwise, so concurrent callers never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentSettings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, paymentSettingsId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were deleted, and that count is dropped;
        // deleting an id that does not exist changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePaymentSettings.release(_stmt);
    }
  }

  @Override
  public void deletePaymentMethodJoins(final long restaurantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentMethodJoins.acquire();
    int _argIndex = 1;
    // restaurantId is bound to restaurantSettingsId, so the links are found only when the join's
    // settings id is the same number as the restaurant id.
    _stmt.bindLong(_argIndex, restaurantId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePaymentMethodJoins.release(_stmt);
    }
  }

  /**
   * Deletes all validity periods of one segment; the segment row itself stays.
   */
  @Override
  public void deleteValidityPeriods(final long segmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteValidityPeriods.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, segmentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteValidityPeriods.release(_stmt);
    }
  }

  /**
   * The IN list is built at run time with one placeholder per id, so this statement is compiled
   * again on every call instead of being shared like the fixed deletes above.
   */
  @Override
  public void deleteJoinsByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM restaurant_Booking_extra_join WHERE bookingExtraID in (");
    final int _inputSize = ids.size();
    // For ids [4, null, 9] the SQL ends in (?,?,?); the null binds NULL, which never equals a
    // stored value, so only the links of extras 4 and 9 are removed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indices start at 1 and advance once per id, so they stay aligned with the placeholders
    // appended above.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete filters by extra id only, so matching links of every restaurant are removed in
    // this one transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first matching row, or null when the restaurant has no customer interface
   * settings.
   */
  @Override
  public CustomerInterfaceSettings getCustomerInterfaceSettings(final long restaurantId) {
    // restaurantId matches the RestaurantId column because SQLite identifiers are
    // case-insensitive.
    final String _sql = "SELECT * FROM customer_interface_settings WHERE restaurantId = ?";
    // RoomSQLiteQuery.acquire takes a query object for one argument from Room's shared pool;
    // release in the finally block returns it, so the object must not be used after this method
    // ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and no cancellation signal is used; the
    // cursor and the pooled query are both released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException when a column is missing, so a
      // schema without any of these names breaks the read before any row is parsed.
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfIsFirstNameRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFirstNameRequired");
      final int _cursorIndexOfAskForFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "AskForFullName");
      final int _cursorIndexOfIsMobileRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMobileRequired");
      final int _cursorIndexOfIsLandlineRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLandlineRequired");
      final int _cursorIndexOfIsEitherPhoneRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEitherPhoneRequired");
      final int _cursorIndexOfIsEmailRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEmailRequired");
      final int _cursorIndexOfHideTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "HideTitle");
      final int _cursorIndexOfIsCapitalizeCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCapitalizeCustomerName");
      final int _cursorIndexOfIsMembershipIdEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMembershipIdEnabled");
      final int _cursorIndexOfIsMembershipIdRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMembershipIdRequired");
      final int _cursorIndexOfMembershipIdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MembershipIdTitle");
      final int _cursorIndexOfShowFirstTimeVisitorIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowFirstTimeVisitorIndicator");
      final int _cursorIndexOfBookingAuthenticationSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingAuthenticationSetting");
      final int _cursorIndexOfTablePlanDisplaySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanDisplaySetting");
      final int _cursorIndexOfIsIndividualVenueMarketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIndividualVenueMarketingEnabled");
      final int _cursorIndexOfIsGroupMarketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGroupMarketingEnabled");
      final int _cursorIndexOfGroupMarketingDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupMarketingDisplayName");
      final CustomerInterfaceSettings _result;
      // Only the first row is mapped, even if several share the restaurant id; with no row the
      // result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        final boolean _tmpIsFirstNameRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstNameRequired);
        // Any non-zero stored value reads as true, matching the 1 or 0 the adapter writes.
        _tmpIsFirstNameRequired = _tmp != 0;
        final boolean _tmpAskForFullName;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAskForFullName);
        _tmpAskForFullName = _tmp_1 != 0;
        final boolean _tmpIsMobileRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMobileRequired);
        _tmpIsMobileRequired = _tmp_2 != 0;
        final boolean _tmpIsLandlineRequired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLandlineRequired);
        _tmpIsLandlineRequired = _tmp_3 != 0;
        final boolean _tmpIsEitherPhoneRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEitherPhoneRequired);
        _tmpIsEitherPhoneRequired = _tmp_4 != 0;
        final boolean _tmpIsEmailRequired;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmailRequired);
        _tmpIsEmailRequired = _tmp_5 != 0;
        final boolean _tmpHideTitle;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHideTitle);
        _tmpHideTitle = _tmp_6 != 0;
        final boolean _tmpIsCapitalizeCustomerName;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCapitalizeCustomerName);
        _tmpIsCapitalizeCustomerName = _tmp_7 != 0;
        final boolean _tmpIsMembershipIdEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMembershipIdEnabled);
        _tmpIsMembershipIdEnabled = _tmp_8 != 0;
        final boolean _tmpIsMembershipIdRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsMembershipIdRequired);
        _tmpIsMembershipIdRequired = _tmp_9 != 0;
        final String _tmpMembershipIdTitle;
        _tmpMembershipIdTitle = _cursor.getString(_cursorIndexOfMembershipIdTitle);
        final boolean _tmpShowFirstTimeVisitorIndicator;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowFirstTimeVisitorIndicator);
        _tmpShowFirstTimeVisitorIndicator = _tmp_10 != 0;
        final BookingAuthenticationSetting _tmpBookingAuthenticationSetting;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfBookingAuthenticationSetting);
        // The stored text goes back through AppTypeConverters; a NULL column reaches the converter
        // as null.
        _tmpBookingAuthenticationSetting = __appTypeConverters.fromStringToBookingAuthenticationSetting(_tmp_11);
        final TablePlanDisplaySetting _tmpTablePlanDisplaySetting;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfTablePlanDisplaySetting);
        _tmpTablePlanDisplaySetting = __appTypeConverters.fromStringToTablePlanDisplaySetting(_tmp_12);
        final boolean _tmpIsIndividualVenueMarketingEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsIndividualVenueMarketingEnabled);
        _tmpIsIndividualVenueMarketingEnabled = _tmp_13 != 0;
        final boolean _tmpIsGroupMarketingEnabled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsGroupMarketingEnabled);
        _tmpIsGroupMarketingEnabled = _tmp_14 != 0;
        final String _tmpGroupMarketingDisplayName;
        _tmpGroupMarketingDisplayName = _cursor.getString(_cursorIndexOfGroupMarketingDisplayName);
        // The object is built with its no-argument constructor and filled through setters in
        // column order.
        _result = new CustomerInterfaceSettings();
        _result.setRestaurantId(_tmpRestaurantId);
        _result.set_isFirstNameRequired(_tmpIsFirstNameRequired);
        _result.setAskForFullName(_tmpAskForFullName);
        _result.set_isMobileRequired(_tmpIsMobileRequired);
        _result.set_isLandlineRequired(_tmpIsLandlineRequired);
        _result.set_isEitherPhoneRequired(_tmpIsEitherPhoneRequired);
        _result.set_isEmailRequired(_tmpIsEmailRequired);
        _result.setHideTitle(_tmpHideTitle);
        _result.setCapitalizeCustomerName(_tmpIsCapitalizeCustomerName);
        _result.setMembershipIdEnabled(_tmpIsMembershipIdEnabled);
        _result.setMembershipIdRequired(_tmpIsMembershipIdRequired);
        _result.setMembershipIdTitle(_tmpMembershipIdTitle);
        _result.setShowFirstTimeVisitorIndicator(_tmpShowFirstTimeVisitorIndicator);
        _result.setBookingAuthenticationSetting(_tmpBookingAuthenticationSetting);
        _result.setTablePlanDisplaySetting(_tmpTablePlanDisplaySetting);
        _result.setIndividualVenueMarketingEnabled(_tmpIsIndividualVenueMarketingEnabled);
        _result.setGroupMarketingEnabled(_tmpIsGroupMarketingEnabled);
        _result.setGroupMarketingDisplayName(_tmpGroupMarketingDisplayName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to Room's pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the extras linked to the restaurant through the join table: an empty list when there
   * are none, never null.
   */
  @Override
  public List<BookingExtra> getBookingExtras(final long restaurantId) {
    // SELECT * over the join also returns the join columns, but only the five booking_extra
    // columns are read.
    final String _sql = "SELECT * FROM booking_extra INNER JOIN restaurant_Booking_extra_join ON bookingExtraId = booking_extra.id WHERE restaurant_Booking_extra_join.restaurantSettingsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfIsPrepayable = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPrepayable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
      // getCount sizes the list up front, so appending rows never has to grow it.
      final List<BookingExtra> _result = new ArrayList<BookingExtra>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final BookingExtra _item;
        _item = new BookingExtra();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        _tmpIsPrepayable = _tmp != 0;
        _item.setPrepayable(_tmpIsPrepayable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every reason of the restaurant in whatever order SQLite returns them, since the query
   * has no ORDER BY; Priority is loaded but not used for sorting.
   */
  @Override
  public List<CancellationReason> getCancellationReasons(final long restaurantId) {
    final String _sql = "SELECT * FROM cancellation_reason WHERE RestaurantSettingsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantSettingsId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfDoesBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "DoesBlock");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final int _cursorIndexOfIsNoShow = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNoShow");
      final int _cursorIndexOfDisplayOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayOnline");
      final int _cursorIndexOfApplyToStandardBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyToStandardBookings");
      final int _cursorIndexOfApplyToFunctionBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyToFunctionBookings");
      final int _cursorIndexOfApplyToW8ListBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyToW8ListBookings");
      final List<CancellationReason> _result = new ArrayList<CancellationReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CancellationReason _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRestaurantSettingsId;
        _tmpRestaurantSettingsId = _cursor.getLong(_cursorIndexOfRestaurantSettingsId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpDoesBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoesBlock);
        _tmpDoesBlock = _tmp != 0;
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final boolean _tmpIsNoShow;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNoShow);
        _tmpIsNoShow = _tmp_1 != 0;
        final boolean _tmpDisplayOnline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnline);
        _tmpDisplayOnline = _tmp_2 != 0;
        final boolean _tmpApplyToStandardBookings;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfApplyToStandardBookings);
        _tmpApplyToStandardBookings = _tmp_3 != 0;
        final boolean _tmpApplyToFunctionBookings;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfApplyToFunctionBookings);
        _tmpApplyToFunctionBookings = _tmp_4 != 0;
        final boolean _tmpApplyToW8ListBookings;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApplyToW8ListBookings);
        _tmpApplyToW8ListBookings = _tmp_5 != 0;
        // Built through the ten-argument constructor in column order, not through setters as the
        // other entities are.
        _item = new CancellationReason(_tmpId,_tmpRestaurantSettingsId,_tmpDescription,_tmpDoesBlock,_tmpPriority,_tmpIsNoShow,_tmpDisplayOnline,_tmpApplyToStandardBookings,_tmpApplyToFunctionBookings,_tmpApplyToW8ListBookings);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the currency of one payment settings row, the first one if several match, or null when
   * none does.
   */
  @Override
  public Currency getCurrency(final int paymentsettingsId) {
    final String _sql = "SELECT * FROM currency WHERE payment_settings_id = ?";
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
      // Only the first row is used; a second currency for the same settings is ignored here but
      // counted by countSettings.
      if(_cursor.moveToFirst()) {
        _result = new Currency();
        final int _tmpPayment_settings_id;
        // payment_settings_id is read as an int and matched against an int argument, so the link
        // value has to fit in an int.
        _tmpPayment_settings_id = _cursor.getInt(_cursorIndexOfPaymentSettingsId);
        _result.setPayment_settings_id(_tmpPayment_settings_id);
        final long _tmpId;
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

  /**
   * The given restaurant id is matched against payment_settings.id, so this finds the settings row
   * stored under the restaurant's id, or returns null.
   */
  @Override
  public PaymentSettings getPaymentSettings(final long restaurantId) {
    final String _sql = "SELECT * FROM payment_settings WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsStripeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripeEnabled");
      final int _cursorIndexOfUseLandingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "UseLandingPage");
      final int _cursorIndexOfStripePublishableKey = CursorUtil.getColumnIndexOrThrow(_cursor, "StripePublishableKey");
      final int _cursorIndexOfIsDepositOutstandingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDepositOutstandingAllowed");
      final PaymentSettings _result;
      // A missing row yields null, not a default settings object.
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

  /**
   * Returns all segments whose RestaurantId equals the argument, possibly as an empty list.
   */
  @Override
  public List<Segment> getSegments(final long restaurantId) {
    final String _sql = "SELECT * FROM segment WHERE RestaurantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final List<Segment> _result = new ArrayList<Segment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Segment _item;
        _item = new Segment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the validity periods of one segment; rows with NULL dates pass null to the converter
   * instead of a 0 read from the cursor.
   */
  @Override
  public List<ValidityPeriod> getValidityPeriods(final long segmentId) {
    final String _sql = "SELECT * FROM validity_periods WHERE segmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, segmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantID");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SegmentID");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
      final int _cursorIndexOfIsAlwaysValid = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAlwaysValid");
      final List<ValidityPeriod> _result = new ArrayList<ValidityPeriod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ValidityPeriod _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        final Date _tmpStartDate;
        final Long _tmp;
        // isNull is checked first because getLong on a NULL column returns 0, which could not be
        // told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __appTypeConverters.toDate(_tmp);
        final Date _tmpEndDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __appTypeConverters.toDate(_tmp_1);
        final boolean _tmpIsAlwaysValid;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlwaysValid);
        _tmpIsAlwaysValid = _tmp_2 != 0;
        // The period is built through its constructor, with the six values in column order.
        _item = new ValidityPeriod(_tmpId,_tmpRestaurantId,_tmpSegmentId,_tmpStartDate,_tmpEndDate,_tmpIsAlwaysValid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every stored setup row with no filter, one RestaurantSetup per row.
   */
  @Override
  public List<RestaurantSetup> getAll() {
    final String _sql = "SELECT * FROM restaurant_setup";
    // There are no arguments, so nothing is bound; the result holds one entry per stored setup
    // row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfRestaurantType = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantType");
      final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeFormat");
      final int _cursorIndexOfExpectedArrivals = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedArrivalsForCurrentDate");
      final int _cursorIndexOfMinutesBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanRenderMinutesBefore");
      final int _cursorIndexOfMinutesAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanRenderMinutesAfter");
      final int _cursorIndexOfMaxPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPartySize");
      final int _cursorIndexOfRetention = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerDataRetentionPeriod");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
      final List<RestaurantSetup> _result = new ArrayList<RestaurantSetup>(_cursor.getCount());
      // Each row becomes a new object filled by setters, using column indices looked up once
      // before the loop.
      while(_cursor.moveToNext()) {
        final RestaurantSetup _item = new RestaurantSetup();
        // id is read as an int here although the adapter binds it as a long, so stored ids must
        // fit in an int to round-trip.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
        // A NULL or unknown restaurantType aborts the whole read with an exception from
        // __VenueType_stringToEnum.
        _item.setRestaurantType(__VenueType_stringToEnum(_cursor.getString(_cursorIndexOfRestaurantType)));
        _item.setTimeFormat(_cursor.getString(_cursorIndexOfTimeFormat));
        // ExpectedArrivalsForCurrentDate comes back as a boolean from the 1 or 0 the adapter
        // wrote.
        _item.setExpectedArrivalsForCurrentDate(_cursor.getInt(_cursorIndexOfExpectedArrivals) != 0);
        _item.setTablePlanRenderMinutesBefore(_cursor.getInt(_cursorIndexOfMinutesBefore));
        _item.setTablePlanRenderMinutesAfter(_cursor.getInt(_cursorIndexOfMinutesAfter));
        _item.setMaxPartySize(_cursor.getInt(_cursorIndexOfMaxPartySize));
        // A NULL retention stays null; getInt alone would turn it into 0.
        _item.setCustomerDataRetentionPeriod(_cursor.isNull(_cursorIndexOfRetention) ? null : _cursor.getInt(_cursorIndexOfRetention));
        _item.setCountryCode(_cursor.getInt(_cursorIndexOfCountryCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the restaurantType column of one setup row and parses it into a VenueType; returns
   * null when no row matches.
   */
  @Override
  public VenueType getCurrencyLabel(final int restaurantId) {
    final String _sql = "SELECT restaurantType FROM restaurant_setup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VenueType _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Column 0 is the single selected column; a NULL value there makes the switch in
        // __VenueType_stringToEnum throw NullPointerException.
        _tmp = _cursor.getString(0);
        _result = __VenueType_stringToEnum(_tmp);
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
   * Returns the payment method with this id, or null when it is not stored.
   */
  @Override
  public PaymentMethod getPaymentMethod(final long paymentId) {
    final String _sql = "SELECT * FROM payment_method WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfIsStripePaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripePaymentMethod");
      final PaymentMethod _result;
      if(_cursor.moveToFirst()) {
        _result = new PaymentMethod();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final boolean _tmpIsStripePaymentMethod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStripePaymentMethod);
        _tmpIsStripePaymentMethod = _tmp != 0;
        _result.setStripePaymentMethod(_tmpIsStripePaymentMethod);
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
   * Returns the ids of the booking extras linked to a restaurant; a NULL id is kept as a null
   * element.
   */
  @Override
  public List<Long> getBookingExtraIds(final long restaurantId) {
    final String _sql = "SELECT bookingExtraID FROM restaurant_Booking_extra_join WHERE restaurantSettingsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor count; each row adds one element, nulls included.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // NULL is checked explicitly because getLong would report it as 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the linked payment method ids as Integers; a NULL value stays null in the list.
   */
  @Override
  public List<Integer> getPaymentMethodIds(final long restaurantId) {
    final String _sql = "SELECT paymentMethodId FROM restaurant_payment_method_join WHERE restaurantSettingsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // getInt narrows the stored value to an int, so ids outside that range would not come
          // back intact.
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

  /**
   * Counts currency rows whose payment_settings_id equals the argument: two such rows give 2, and
   * none gives 0.
   */
  @Override
  public int countSettings(final long restaurantId) {
    final String _sql = "SELECT count(payment_settings_id) FROM currency WHERE payment_settings_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count() always yields one row, so the 0 fallback covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the id it was given when a payment settings row with that id exists, and null
   * otherwise: with 12 stored, asking for 12 gives 12. In effect it is an existence check.
   */
  @Override
  public Integer getPaymentSettingsId(final long restaurantId) {
    final String _sql = "SELECT id FROM payment_settings WHERE id = ?";
    // Selects only the id column, so no other settings columns are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // A row found by id = ? cannot have a NULL id, but the check keeps the Integer result
        // consistent with the no-row case.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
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
   * Returns MaxPartySize for the setup with this id, or 0 when there is no such row, which a
   * caller cannot tell apart from a stored 0.
   */
  @Override
  public int getCapacity(final long restaurantId) {
    // Reads one column, MaxPartySize, from the setup row whose id matches.
    final String _sql = "SELECT MaxPartySize FROM restaurant_setup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks this list for converters the database must supply when it is built; the list is
   * empty because AppTypeConverters is created inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps stored names back to VenueType; only Restaurant and Hotel are recognised, matching the
   * text written by name().
   */
  private VenueType __VenueType_stringToEnum(final String _value) {
    // A null value makes the String switch throw NullPointerException before any case is checked.
    switch (_value) {
      case "Restaurant": return VenueType.Restaurant;
      case "Hotel": return VenueType.Hotel;
      // Any other text, such as a name in different case, ends the read with an
      // IllegalArgumentException that names the value.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
