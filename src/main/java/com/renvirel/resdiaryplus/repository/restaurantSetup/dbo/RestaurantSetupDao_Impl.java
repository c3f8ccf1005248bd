/*
 * Stores and reads a restaurant's configuration in a local SQLite database through Room. The
 * configuration covers the restaurant row, its payment settings with currency and payment methods,
 * segments with validity periods, booking extras, cancellation reasons, and interface and customer
 * settings. The constructor builds one insertion adapter per table, a delete adapter for
 * restaurant rows and a shared DELETE statement. Each write method then runs one adapter or
 * statement call inside its own database transaction. Read methods bind their argument into a
 * pooled query, walk the cursor, turn stored 0/1 integers back into booleans and stored strings or
 * longs back into enums and dates through one shared converter, and release the cursor and query
 * in finally blocks. Payment methods and booking extras reach a restaurant only through link
 * tables, so each method or extra row and its link row are written by separate calls.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting;
import com.renvirel.resdiaryplus.contracts.enums.RestaurantType;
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
import java.util.Date;
import java.util.List;

/**
 * Implements each abstract DAO method with explicit SQL and statement binding. The placeholder
 * positions used in every bind method must stay in step with the column list of the matching
 * INSERT text: adding a column to one without the other shifts every later value into the wrong
 * column.
 */
@SuppressWarnings("unchecked")
public final class RestaurantSetupDao_Impl extends RestaurantSetupDao {
  /**
   * Database that every adapter, shared statement and query runs against; the transactions opened
   * on it wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes a complete restaurant_setup row; with OR REPLACE, a row already holding the same id is
   * removed and the new one inserted in its place.
   */
  private final EntityInsertionAdapter<RestaurantSetup> __insertionAdapterOfRestaurantSetup;

  /**
   * One converter shared by the bind and read paths for the three enums and for Date-to-long
   * mapping. Writes and reads must both go through it so that stored text and timestamps convert
   * back to the same values.
   */
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  /**
   * Unlike every other adapter here, this one uses INSERT OR ABORT, so a constraint conflict on a
   * currency row makes the insert throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

  private final EntityInsertionAdapter<PaymentSettings> __insertionAdapterOfPaymentSettings;

  private final EntityInsertionAdapter<Segment> __insertionAdapterOfSegment;

  private final EntityInsertionAdapter<ValidityPeriod> __insertionAdapterOfValidityPeriod;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  /**
   * Each row links one restaurant settings id to one payment method id; getPaymentMethodsById
   * finds methods only through these rows.
   */
  private final EntityInsertionAdapter<RestaurantPaymentMethodJoin> __insertionAdapterOfRestaurantPaymentMethodJoin;

  /**
   * Each row links one restaurant settings id to one booking extra id; getBookingExtras finds
   * extras only through these rows.
   */
  private final EntityInsertionAdapter<RestaurantBookingExtraJoin> __insertionAdapterOfRestaurantBookingExtraJoin;

  private final EntityInsertionAdapter<BookingExtra> __insertionAdapterOfBookingExtra;

  private final EntityInsertionAdapter<CancellationReason> __insertionAdapterOfCancellationReason;

  private final EntityInsertionAdapter<RestaurantInterfaceSettings> __insertionAdapterOfRestaurantInterfaceSettings;

  private final EntityInsertionAdapter<LastMinuteBookingAlertSetting> __insertionAdapterOfLastMinuteBookingAlertSetting;

  private final EntityInsertionAdapter<CustomerInterfaceSettings> __insertionAdapterOfCustomerInterfaceSettings;

  /**
   * Deletes restaurant_setup rows matched by id alone; every other field of the passed object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantSetup> __deletionAdapterOfRestaurantSetup;

  /**
   * Reusable compiled DELETE for the validity periods of one segment. It is acquired and released
   * on each call, so a second caller that arrives while it is in use gets a separate statement
   * rather than overwriting the bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteValidityPeriodsOfSegment;

  /**
   * Builds every adapter and the shared statement once, up front; each SQL text is compiled only
   * when its statement is first acquired, so constructing the DAO does no database work.
   */
  public RestaurantSetupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantSetup = new EntityInsertionAdapter<RestaurantSetup>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order, and bind() fills positions 1 to 11 to match. OR
        // REPLACE makes a second insert with the same id overwrite the earlier row instead of
        // failing.
        return "INSERT OR REPLACE INTO `restaurant_setup` (`id`,`name`,`timeZone`,`restaurantType`,`TimeFormat`,`ExpectedArrivalsForCurrentDate`,`TablePlanRenderMinutesBefore`,`TablePlanRenderMinutesAfter`,`MaxPartySize`,`CustomerDataRetentionPeriod`,`CountryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSetup value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings take the bindNull branch because Android's bindString rejects a null
        // value with an IllegalArgumentException.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZone());
        }
        // The enum is stored as the converter's string form; if the converter yields null, the
        // column is stored as SQL NULL.
        final String _tmp = __appTypeConverters.fromRestaurantTypeToString(value.getRestaurantType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTimeFormat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeFormat());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read methods treat any
        // non-zero value as true.
        final int _tmp_1 = value.getExpectedArrivalsForCurrentDate() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Primitive ints are bound directly, so these columns always receive a number, 0 included,
        // and never NULL.
        stmt.bindLong(7, value.getTablePlanRenderMinutesBefore());
        stmt.bindLong(8, value.getTablePlanRenderMinutesAfter());
        stmt.bindLong(9, value.getMaxPartySize());
        // The one nullable number in this row: a missing retention period is written as NULL while
        // 30 is written as 30, which lets getAll return null rather than 0 for the missing case.
        if (value.getCustomerDataRetentionPeriod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCustomerDataRetentionPeriod());
        }
        // CountryCode is bound as a plain number and read back with getInt in getAll.
        stmt.bindLong(11, value.getCountryCode());
      }
    };
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound Id is 0, so an unset id lets SQLite choose the
        // rowid when Id is the integer primary key; any other value, for example 7, is stored as
        // 7. Combined with OR ABORT, a clash on an explicit id throws.
        return "INSERT OR ABORT INTO `currency` (`payment_settings_id`,`Id`,`Name`,`Symbol`,`DecimalPlaces`,`CurrencyId`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        // payment_settings_id ties the currency to a payment settings row; getCurrencyById filters
        // on this column, not on Id.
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
        // DecimalPlaces is a primitive and is always stored as a number.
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
        // Five columns keyed by id. getPaymentSettings looks up this same id column with the value
        // it is given.
        return "INSERT OR REPLACE INTO `payment_settings` (`id`,`IsStripeEnabled`,`UseLandingPage`,`StripePublishableKey`,`IsDepositOutstandingAllowed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSettings value) {
        stmt.bindLong(1, value.getId());
        // Three of the five values are flags stored as 1 or 0.
        final int _tmp = value.isStripeEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getUseLandingPage() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // The publishable key is optional text; a null key is stored as NULL and read back as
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
        // Segments carry RestaurantId, which getSegmentsByRestaurantId filters on; the id is bound
        // as given, with no nullif, so an id of 0 is stored as 0.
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
        // The id passes through nullif, so an id of 0 is stored as NULL and receives a
        // SQLite-chosen rowid when id is the integer primary key. SegmentID is the column later
        // filtered by getValidationPeriods and deleteValidityPeriodsOfSegment.
        return "INSERT OR REPLACE INTO `validity_periods` (`id`,`RestaurantID`,`SegmentID`,`StartDate`,`EndDate`,`IsAlwaysValid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValidityPeriod value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantId());
        stmt.bindLong(3, value.getSegmentId());
        // Dates are turned into longs by the converter; when it returns null, NULL is bound.
        // getValidationPeriods checks for NULL before reading, so the missing date round-trips as
        // null.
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
        // The always-valid flag is stored as 1 or 0 alongside the dates, independently of whether
        // they are set.
        final int _tmp_2 = value.isAlwaysValid() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // Payment method rows hold no restaurant id. A method inserted without a matching
        // restaurant_payment_method_join row is never returned by getPaymentMethodsById.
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
        // The Stripe flag is stored as 1 or 0 and read back as non-zero equals true.
        final int _tmp = value.isStripePaymentMethod() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfRestaurantPaymentMethodJoin = new EntityInsertionAdapter<RestaurantPaymentMethodJoin>(__db) {
      @Override
      public String createQuery() {
        // Two columns only. With OR REPLACE, inserting a pair that clashes with an existing key
        // overwrites that row instead of throwing.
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
        // The table name spelled with a capital B matches the spelling used in the
        // getBookingExtras query; SQLite compares table names case-insensitively in any case.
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
        // The Id is bound as given, with no nullif, so an extra with id 0 is stored with id 0
        // rather than receiving a new rowid.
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
        // Price is bound as a double and read back with getDouble, so fractional amounts such as
        // 12.5 keep their fraction.
        stmt.bindDouble(5, value.getPrice());
      }
    };
    this.__insertionAdapterOfCancellationReason = new EntityInsertionAdapter<CancellationReason>(__db) {
      @Override
      public String createQuery() {
        // Ten columns; RestaurantSettingsId is the column that
        // getCancellationReasonsByRestaurantId filters on.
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
        // Six of the ten values are flags, each stored as 1 or 0 in column order 4 and 6 to 10.
        final int _tmp = value.getDoesBlock() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Priority is stored as a plain integer between the block flag and the no-show flag.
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
        // The Id goes through nullif, so inserting settings with Id 0 lets SQLite pick the value
        // when Id is the integer primary key, and insertRestaurantInterfaceSettings returns that
        // chosen rowid.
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
        // The alert setting's own id goes through nullif; RestaurantInterfaceSettingsId is bound
        // as given and is what getLastMinuteBookingAlertSetting matches.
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
        // The alert window is a primitive int, stored as a number and never NULL.
        stmt.bindLong(5, value.getWindowToShowAlert());
      }
    };
    this.__insertionAdapterOfCustomerInterfaceSettings = new EntityInsertionAdapter<CustomerInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns starting with RestaurantId. getCustomerInterfaceSettings filters on
        // that column and reads only the first match, so OR REPLACE matters for keeping one row
        // per restaurant when RestaurantId is the key.
        return "INSERT OR REPLACE INTO `customer_interface_settings` (`RestaurantId`,`IsFirstNameRequired`,`AskForFullName`,`IsMobileRequired`,`IsLandlineRequired`,`IsEitherPhoneRequired`,`IsEmailRequired`,`HideTitle`,`IsCapitalizeCustomerName`,`IsMembershipIdEnabled`,`IsMembershipIdRequired`,`MembershipIdTitle`,`ShowFirstTimeVisitorIndicator`,`BookingAuthenticationSetting`,`TablePlanDisplaySetting`,`IsIndividualVenueMarketingEnabled`,`IsGroupMarketingEnabled`,`GroupMarketingDisplayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerInterfaceSettings value) {
        stmt.bindLong(1, value.getRestaurantId());
        // Flags at positions 2 to 11, 13, 16 and 17 are stored as 1 or 0; any change to their
        // order must be mirrored in the column list.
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
        final int _tmp_6 = value.get_hideTitle() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7 = value.isCapitalizeCustomerName() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8 = value.isMembershipIdEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9 = value.isMembershipIdRequired() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        // The membership id title is optional text bound at position 12.
        if (value.getMembershipIdTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMembershipIdTitle());
        }
        final int _tmp_10 = value.getShowFirstTimeVisitorIndicator() ? 1 : 0;
        stmt.bindLong(13, _tmp_10);
        // Both enum settings are stored as converter strings, with a null conversion stored as
        // NULL; the read path converts the text back through the same converter.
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
        // The group marketing display name is optional text and fills the last placeholder, 18.
        if (value.getGroupMarketingDisplayName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroupMarketingDisplayName());
        }
      }
    };
    this.__deletionAdapterOfRestaurantSetup = new EntityDeletionOrUpdateAdapter<RestaurantSetup>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder: only the entity's id selects the row to delete.
        return "DELETE FROM `restaurant_setup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSetup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteValidityPeriodsOfSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // segmentId here refers to the SegmentID column written by the validity-period adapter,
        // since SQLite compares column names case-insensitively.
        final String _query = "DELETE from validity_periods WHERE segmentId=?";
        return _query;
      }
    };
  }

  /**
   * Runs the single replace inside a transaction, so an exception while binding or executing rolls
   * it back. If the caller already holds a transaction, this one nests, and a failure here also
   * marks the outer transaction as failed.
   */
  @Override
  public void insert(final RestaurantSetup restaurantSetup) {
    // Throws when called from a coroutine context inherited from a Room suspending transaction
    // while running outside that transaction's thread, where this blocking call would not join the
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantSetup.insert(restaurantSetup);
      // Marking the transaction successful before endTransaction is what commits the write;
      // reaching finally without this mark rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the inserted currency row. Because of OR ABORT, a conflict throws
   * instead, the transaction rolls back, and no value is returned.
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
   * Replaces or inserts the payment settings row; nothing is returned, so callers rely on the id
   * they set on the object.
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
   * Returns the SQLite rowid of the inserted or replacing segment row.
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
   * Returns the rowid of the written row; when the period's id was 0, this is the value SQLite
   * chose for it.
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
   * Writes one payment method per call and returns its rowid; linking it to a restaurant needs a
   * separate insertResaurantPaymentMethodJoin call.
   */
  @Override
  public long insertPaymentMethods(final PaymentMethod paymentMethod) {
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
   * Returns the rowid of the link row itself, not the restaurant or payment method id.
   */
  @Override
  public long insertResaurantPaymentMethodJoin(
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
   * Returns the rowid of the link row; the booking extra itself is written separately by
   * insertBookingExtra.
   */
  @Override
  public long insertRestaurantBookingExtraJoin(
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
   * Returns the rowid of the booking extra row; with OR REPLACE, a repeated Id overwrites the
   * earlier extra.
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
   * Returns the rowid of the written cancellation reason; a repeated Id replaces the earlier
   * reason.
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
   * Returns the rowid of the settings row, which is the SQLite-chosen Id when the object's Id was
   * 0.
   */
  @Override
  public long insertRestaurantInterfaceSettings(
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
   * Returns the rowid of the alert setting row; an id of 0 yields a SQLite-chosen value.
   */
  @Override
  public long insertLastMinuteBookingAlertSettings(
      final LastMinuteBookingAlertSetting lastMinuteBookingAlertSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLastMinuteBookingAlertSetting.insertAndReturnId(lastMinuteBookingAlertSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces or inserts the customer settings row and returns nothing.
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
   * Deletes by id inside a transaction; when no row has that id, nothing is deleted and no error
   * is raised.
   */
  @Override
  public void delete(final RestaurantSetup restaurantSetup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRestaurantSetup.handle(restaurantSetup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteValidityPeriodsOfSegment(final long segmentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the release in finally
    // returns it to the shared slot even when the delete throws. Without the release, every later
    // call would have to compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteValidityPeriodsOfSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, segmentId);
    __db.beginTransaction();
    try {
      // Removes every validity period of the segment; the affected-row count that
      // executeUpdateDelete returns is discarded, so deleting from a segment with no periods is
      // silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteValidityPeriodsOfSegment.release(_stmt);
    }
  }

  /**
   * Returns every restaurant_setup row in whatever order SQLite yields, since the query has no
   * ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<RestaurantSetup> getAll() {
    final String _sql = "SELECT * FROM restaurant_setup";
    // Takes a query object with zero arguments from Room's pool; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfRestaurantType = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantType");
      final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeFormat");
      final int _cursorIndexOfExpectedArrivalsForCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedArrivalsForCurrentDate");
      final int _cursorIndexOfTablePlanRenderMinutesBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanRenderMinutesBefore");
      final int _cursorIndexOfTablePlanRenderMinutesAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanRenderMinutesAfter");
      final int _cursorIndexOfMaxPartySize = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPartySize");
      final int _cursorIndexOfCustomerDataRetentionPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerDataRetentionPeriod");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
      // The list is pre-sized to the cursor's row count so that adding rows does not grow it.
      final List<RestaurantSetup> _result = new ArrayList<RestaurantSetup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RestaurantSetup _item;
        _item = new RestaurantSetup();
        final int _tmpId;
        // The id is read as an int, matching the bindLong write of the same getter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _item.setTimeZone(_tmpTimeZone);
        final String _tmpRestaurantType;
        _tmpRestaurantType = _cursor.getString(_cursorIndexOfRestaurantType);
        final RestaurantType _tmp;
        // The raw stored string, possibly null, is handed to the converter, which decides what a
        // NULL restaurantType becomes.
        _tmp = __appTypeConverters.fromStringToRestaurantType(_tmpRestaurantType);
        _item.setRestaurantType(_tmp);
        final String _tmpTimeFormat;
        _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
        _item.setTimeFormat(_tmpTimeFormat);
        final boolean _tmpExpectedArrivalsForCurrentDate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpectedArrivalsForCurrentDate);
        _tmpExpectedArrivalsForCurrentDate = _tmp_1 != 0;
        _item.setExpectedArrivalsForCurrentDate(_tmpExpectedArrivalsForCurrentDate);
        final int _tmpTablePlanRenderMinutesBefore;
        _tmpTablePlanRenderMinutesBefore = _cursor.getInt(_cursorIndexOfTablePlanRenderMinutesBefore);
        _item.setTablePlanRenderMinutesBefore(_tmpTablePlanRenderMinutesBefore);
        final int _tmpTablePlanRenderMinutesAfter;
        _tmpTablePlanRenderMinutesAfter = _cursor.getInt(_cursorIndexOfTablePlanRenderMinutesAfter);
        _item.setTablePlanRenderMinutesAfter(_tmpTablePlanRenderMinutesAfter);
        final int _tmpMaxPartySize;
        _tmpMaxPartySize = _cursor.getInt(_cursorIndexOfMaxPartySize);
        _item.setMaxPartySize(_tmpMaxPartySize);
        final Integer _tmpCustomerDataRetentionPeriod;
        // The NULL check is needed because getInt returns 0 for NULL, which would make a missing
        // retention period indistinguishable from 0.
        if (_cursor.isNull(_cursorIndexOfCustomerDataRetentionPeriod)) {
          _tmpCustomerDataRetentionPeriod = null;
        } else {
          _tmpCustomerDataRetentionPeriod = _cursor.getInt(_cursorIndexOfCustomerDataRetentionPeriod);
        }
        _item.setCustomerDataRetentionPeriod(_tmpCustomerDataRetentionPeriod);
        final int _tmpCountryCode;
        _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no restaurant has the id; for a stored NULL type, it returns whatever the
   * converter yields for null.
   */
  @Override
  public RestaurantType getRestaurantTypeByRestaurantId(final int restaurantId) {
    final String _sql = "SELECT restaurantType FROM restaurant_setup WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RestaurantType _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Index 0 is used directly because the query selects only the restaurantType column.
        _tmp = _cursor.getString(0);
        _result = __appTypeConverters.fromStringToRestaurantType(_tmp);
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
   * Reads at most one row: moveToFirst takes the first match, ignores any further rows, and yields
   * null when none matches.
   */
  @Override
  public CustomerInterfaceSettings getCustomerInterfaceSettings(final long restaurantId) {
    final String _sql = "SELECT * FROM customer_interface_settings WHERE restaurantId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      if(_cursor.moveToFirst()) {
        final long _tmpRestaurantId;
        // Values are collected into locals first because the object is built through its
        // constructor rather than through setters.
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        final boolean _tmpIsFirstNameRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstNameRequired);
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
        // The constructor arguments must stay in this order, which follows the column order used
        // by the insertion adapter.
        _result = new CustomerInterfaceSettings(_tmpRestaurantId,_tmpIsFirstNameRequired,_tmpAskForFullName,_tmpIsMobileRequired,_tmpIsLandlineRequired,_tmpIsEitherPhoneRequired,_tmpIsEmailRequired,_tmpHideTitle,_tmpIsCapitalizeCustomerName,_tmpIsMembershipIdEnabled,_tmpIsMembershipIdRequired,_tmpMembershipIdTitle,_tmpShowFirstTimeVisitorIndicator,_tmpBookingAuthenticationSetting,_tmpTablePlanDisplaySetting,_tmpIsIndividualVenueMarketingEnabled,_tmpIsGroupMarketingEnabled,_tmpGroupMarketingDisplayName);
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
   * Matches the argument against payment_settings.id, so the value passed must be the id the
   * settings row was inserted with; returns null when no row matches.
   */
  @Override
  public PaymentSettings getPaymentSettings(final long restaurantId) {
    final String _sql = "SELECT * FROM payment_settings WHERE payment_settings.id=?";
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
      // Only the first matching row is mapped; with id as the filter, at most one row is expected.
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
   * Inner-joins methods to their link rows and keeps those whose restaurantSettingsId equals the
   * argument. A method with no link row never appears, and a method linked by two such rows
   * appears twice.
   */
  @Override
  public List<PaymentMethod> getPaymentMethodsById(final int paymentsettingsId) {
    final String _sql = "SELECT * FROM payment_method INNER JOIN restaurant_payment_method_join ON paymentMethodId=payment_method.id WHERE restaurant_payment_method_join.restaurantSettingsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentsettingsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * also returns the link table's columns; only the four payment_method columns are
      // mapped and the rest are ignored.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfIsStripePaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripePaymentMethod");
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  /**
   * Same join pattern as getPaymentMethodsById, applied to booking extras and their link rows; the
   * result is an empty list when nothing is linked.
   */
  @Override
  public List<BookingExtra> getBookingExtras(final long restaurantId) {
    final String _sql = "SELECT * FROM booking_extra INNER JOIN restaurant_Booking_extra_join ON bookingExtraId=booking_extra.id WHERE restaurant_Booking_extra_join.restaurantSettingsId=?";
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
      final List<BookingExtra> _result = new ArrayList<BookingExtra>(_cursor.getCount());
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
        // Price is read with getDouble, mirroring bindDouble in the insertion adapter.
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
   * Returns the first settings row with this restaurantId, or null if there is none.
   */
  @Override
  public RestaurantInterfaceSettings getRestaurantInterfaceSettings(final long restaurantId) {
    final String _sql = "SELECT * FROM restaurant_interface_settings WHERE restaurantId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RestaurantInterfaceSettings _result;
      if(_cursor.moveToFirst()) {
        _result = new RestaurantInterfaceSettings();
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _result.setRestaurantId(_tmpRestaurantId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
   * Looks up the alert setting by its parent settings id rather than by its own id; it returns the
   * first match or null.
   */
  @Override
  public LastMinuteBookingAlertSetting getLastMinuteBookingAlertSetting(
      final long restaurantInterfaceSettingsId) {
    final String _sql = "SELECT * FROM last_minute_booking_alert_setting WHERE RestaurantInterfaceSettingsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantInterfaceSettingsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRestaurantInterfaceSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantInterfaceSettingsId");
      final int _cursorIndexOfIsEnabledForInternalChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabledForInternalChannel");
      final int _cursorIndexOfIsEnabledForAllOtherChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabledForAllOtherChannels");
      final int _cursorIndexOfWindowToShowAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "WindowToShowAlert");
      final LastMinuteBookingAlertSetting _result;
      if(_cursor.moveToFirst()) {
        _result = new LastMinuteBookingAlertSetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpRestaurantInterfaceSettingsId;
        _tmpRestaurantInterfaceSettingsId = _cursor.getLong(_cursorIndexOfRestaurantInterfaceSettingsId);
        _result.setRestaurantInterfaceSettingsId(_tmpRestaurantInterfaceSettingsId);
        final boolean _tmpIsEnabledForInternalChannel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabledForInternalChannel);
        _tmpIsEnabledForInternalChannel = _tmp != 0;
        _result.setEnabledForInternalChannel(_tmpIsEnabledForInternalChannel);
        final boolean _tmpIsEnabledForAllOtherChannels;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabledForAllOtherChannels);
        _tmpIsEnabledForAllOtherChannels = _tmp_1 != 0;
        _result.setEnabledForAllOtherChannels(_tmpIsEnabledForAllOtherChannels);
        final int _tmpWindowToShowAlert;
        _tmpWindowToShowAlert = _cursor.getInt(_cursorIndexOfWindowToShowAlert);
        _result.setWindowToShowAlert(_tmpWindowToShowAlert);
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
   * Returns every payment settings row, unfiltered and unordered; an empty table yields an empty
   * list.
   */
  @Override
  public List<PaymentSettings> getPaymentS() {
    final String _sql = "SELECT * FROM payment_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsStripeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStripeEnabled");
      final int _cursorIndexOfUseLandingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "UseLandingPage");
      final int _cursorIndexOfStripePublishableKey = CursorUtil.getColumnIndexOrThrow(_cursor, "StripePublishableKey");
      final int _cursorIndexOfIsDepositOutstandingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDepositOutstandingAllowed");
      final List<PaymentSettings> _result = new ArrayList<PaymentSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentSettings _item;
        _item = new PaymentSettings();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsStripeEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStripeEnabled);
        _tmpIsStripeEnabled = _tmp != 0;
        _item.setStripeEnabled(_tmpIsStripeEnabled);
        final boolean _tmpUseLandingPage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseLandingPage);
        _tmpUseLandingPage = _tmp_1 != 0;
        _item.setUseLandingPage(_tmpUseLandingPage);
        final String _tmpStripePublishableKey;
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on payment_settings_id, not on the currency's own Id; it returns the first matching
   * row or null.
   */
  @Override
  public Currency getCurrencyById(final int paymentsettingsId) {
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
        // payment_settings_id is read as an int, matching the int parameter used to filter on it.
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
   * Collects every reason whose RestaurantSettingsId matches; an empty list means none were stored
   * for that id.
   */
  @Override
  public List<CancellationReason> getCancellationReasonsByRestaurantId(final long restaurantId) {
    final String _sql = "SELECT * FROM cancellation_reason WHERE RestaurantSettingsId=? ";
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
        // Built through the constructor, so the argument order must match the ten columns as read
        // above.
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
   * Returns all segments of the restaurant, which callers can pass one by one to
   * getValidationPeriods.
   */
  @Override
  public List<Segment> getSegmentsByRestaurantId(final long restaurantId) {
    final String _sql = "SELECT * FROM segment WHERE RestaurantId=? ";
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
   * Filters on segmentId, which SQLite resolves to the SegmentID column regardless of case; it
   * returns an empty list when the segment has no periods.
   */
  @Override
  public List<ValidityPeriod> getValidationPeriods(final long segmentId) {
    final String _sql = "SELECT * FROM validity_periods WHERE segmentId=? ";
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
        // The NULL check comes before getLong because getLong returns 0 for NULL, and 0 rather
        // than null would then reach the converter.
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
        // Built through the constructor with the dates already converted, so a missing start or
        // end date arrives as whatever toDate returns for null.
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
   * Scans the whole table but maps only the first row the cursor yields, with no ORDER BY; an
   * empty table returns null.
   */
  @Override
  public RestaurantInterfaceSettings getAllInterfaceSettings() {
    final String _sql = "SELECT * from restaurant_interface_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RestaurantInterfaceSettings _result;
      if(_cursor.moveToFirst()) {
        _result = new RestaurantInterfaceSettings();
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _result.setRestaurantId(_tmpRestaurantId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
   * Returns null both when no restaurant has the id and when the column holds NULL. For example, a
   * row with MaxPartySize 8 returns 8.
   */
  @Override
  public Integer getMaxPartySize(final long restaurantId) {
    final String _sql = "SELECT MaxPartySize from restaurant_setup WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // The NULL check keeps the boxed result null instead of the 0 that getInt would give.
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
}
