/*
 * Implements the Room database for the app: it owns one SQLite file at schema version 15 with 48
 * tables and hands out the data access objects that read and write them. Each of the 18 DAO
 * getters builds its object at most once, passing this database in, and caches it in a volatile
 * field guarded by the lock on this object. createOpenHelper plugs a RoomOpenHelper delegate into
 * the platform helper; that delegate creates, drops, validates and opens the tables, and its
 * onOpen starts the tracker built by createInvalidationTracker over the same table names.
 * clearAllTables empties every table in one transaction, getAutoMigrations supplies version steps,
 * and getRequiredTypeConverters gives Room the converter classes to check when the database is
 * built.
 */
package com.renvirel.resdiaryplus.repository.db;

import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerCustomFieldDao;
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerCustomFieldDao_Impl;
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerCustomFieldRelationDao;
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerCustomFieldRelationDao_Impl;
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerDao;
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerDao_Impl;
import app.bookings.dao.BookingDaoImpl;
import app.bookings.dao.BookingsDao;
import app.cancellations.CloseOutDaoImpl;
import app.cancellations.CloseOutDataSource;
import app.currency.ServicesDao;
import app.currency.ServicesDaoBase;
import app.db.dao.MessagesDao;
import app.db.dao.MessagesDaoBase;
import app.payment.PaymentDao;
import app.payment.PaymentInformationDao;
import com.renvirel.resdiaryplus.repository.restaurantSummary.dbo.RestaurantSummaryDao;
import com.renvirel.resdiaryplus.repository.restaurantSummary.dbo.RestaurantSummaryDao_Impl;
import repository.user.CountryCodeDao;
import repository.user.CountryCodeDao_Impl;
import app.restaurant.UserRestaurantDao;
import app.restaurant.UserRestaurantDaoBase;
import app.restaurant.setup.ConvertersProviderFive;
import app.restaurant.setup.ConvertersProviderFour;
import app.restaurant.setup.ConvertersProviderFourBase;
import app.restaurant.setup.ConvertersProviderOne;
import app.restaurant.setup.ConvertersProviderOneBase;
import app.restaurant.setup.ConvertersProviderSeven;
import app.restaurant.setup.ConvertersProviderSix;
import app.restaurant.setup.SetupHelperBase;
import app.restaurant.setup.ConvertersProviderThree;
import app.restaurant.setup.ConvertersProviderThreeBase;
import app.restaurant.setup.ConvertersProviderTwo;
import app.restaurant.setup.ConvertersProviderTwoBase;
import app.restaurant.setup.RestaurantCustomFieldDao;
import app.restaurant.setup.RestaurantCustomFieldDao_Impl;
import app.restaurant.setup.RestaurantCustomFieldRelationDao;
import app.restaurant.setup.RestaurantCustomFieldRelationDao_Impl;
import app.restaurant.setup.RestaurantSetupDao;
import app.restaurant.setup.RestaurantSetupDaoImpl;
import app.restaurant.setup.SetupRepositoryBase;
import app.restaurant.setup.SetupStoreBase;
import app.sections.SectionDao;
import app.sections.SectionDaoImpl;
import app.tables.RenteVexDao;
import app.tables.RenteVexDaoBase;
import booking.RestaurantTablesSource;
import booking.TableAvailabilityLoader;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that fills in the abstract DAO getters and the RoomDatabase
 * hooks. Its own state is only the cached DAO fields below; the open connection (mDatabase) and
 * the registered callbacks (mCallbacks) are inherited fields that the open-helper delegate reads
 * and writes. Being final, none of these hooks can be overridden again, so the schema, the tracked
 * table list and the clear routine stay in step only by editing this class.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field starts null and is written once, inside synchronized(this), by its getter; no
   * code in this class sets one back to null. volatile is what makes the unlocked first read in a
   * getter safe: a thread that sees a non-null reference there also sees the fully built object
   * another thread published under the lock. Without volatile that fast path could return a
   * reference to a half-initialised DAO.
   */
  private volatile UserRestaurantDaoBase _userRestaurantDao;

  private volatile SectionDao _sectionDao;

  private volatile RestaurantSetupDao _restaurantSetupDao;

  private volatile BookingsDao _bookingsDao;

  /**
   * Declared as the RestaurantTablesSource interface but filled by getRestaurantTablesDao with a
   * TableAvailabilityLoader, so callers only ever see the interface type.
   */
  private volatile RestaurantTablesSource _restaurantTablesSource;

  /**
   * Typed as the base class RenteVexDaoBase; getRenteVexDao stores a RenteVexDao instance in it.
   */
  private volatile RenteVexDaoBase _renteVexDao;

  /**
   * Holds the CustomerDao_Impl handed out by getCustomerDetailsDao, not by getCustomerDao.
   */
  private volatile CustomerDao _customerDao;

  /**
   * Kept separate from _bookingsDao because this is a different BookingsDao type, the one in the
   * repository.booking.dbo.dao package; getBookingsDao fills it with that package's
   * BookingsDao_Impl.
   */
  private volatile com.renvirel.resdiaryplus.repository.booking.dbo.dao.BookingsDao _oldBookingsDao;

  /**
   * Declared as PaymentInformationDao; getPaymentInformationDao fills it with a PaymentDao.
   */
  private volatile PaymentInformationDao _paymentInformationDao;

  /**
   * Declared as CloseOutDataSource; getCloseOutDao fills it with a CloseOutDaoImpl.
   */
  private volatile CloseOutDataSource _closeOutDataSource;

  /**
   * Declared as ServicesDaoBase; getServicesDao fills it with a ServicesDao instance.
   */
  private volatile ServicesDaoBase _servicesDao;

  private volatile CustomerCustomFieldDao _customerCustomFieldDao;

  private volatile CustomerCustomFieldRelationDao _customerCustomFieldRelationDao;

  private volatile RestaurantCustomFieldDao _restaurantCustomFieldDao;

  private volatile RestaurantCustomFieldRelationDao _restaurantCustomFieldRelationDao;

  private volatile RestaurantSummaryDao _restaurantSummaryDao;

  private volatile CountryCodeDao _countryCodeDao;

  /**
   * Declared as MessagesDaoBase; getMessagesDao fills it with a MessagesDao instance.
   */
  private volatile MessagesDaoBase _messagesDao;

  /**
   * Returns the BookingsDao declared in app.bookings.dao, built once as a BookingDaoImpl; the
   * CustomerDao_Impl is reached through getCustomerDetailsDao instead. Like most getters here it
   * uses double-checked locking: an unlocked read of the volatile field, then a locked re-check
   * before construction.
   */
  @Override
  public BookingsDao getCustomerDao() {
    // Fast path: once the field is set, callers return without ever taking the monitor, which is
    // the common case after first use.
    if (_bookingsDao != null) {
      return _bookingsDao;
    } else {
      // Locks on the database object itself. Every getter shares this one monitor, so first-time
      // creation of any two DAOs is serialised, though reads of fields already set are not
      // blocked.
      synchronized(this) {
        // Re-check under the lock. Two threads can both see null above; the second to get the
        // monitor must find the first one's instance here and reuse it, or two BookingDaoImpl
        // objects would exist and the field would be overwritten.
        if(_bookingsDao == null) {
          // The implementation receives this database as its only argument; how it issues queries
          // through it lives in BookingDaoImpl.
          _bookingsDao = new BookingDaoImpl(this);
        }
        // Returned from inside the lock so the caller gets exactly the instance stored, whichever
        // thread created it.
        return _bookingsDao;
      }
    }
  }

  /**
   * Returns the close-out data source, built once as a CloseOutDaoImpl and typed as the
   * CloseOutDataSource interface. getRequiredTypeConverters registers its converters under
   * CloseOutDataSource.class, the same type this getter declares.
   */
  @Override
  public CloseOutDataSource getCloseOutDao() {
    if (_closeOutDataSource != null) {
      return _closeOutDataSource;
    } else {
      synchronized(this) {
        if(_closeOutDataSource == null) {
          _closeOutDataSource = new CloseOutDaoImpl(this);
        }
        return _closeOutDataSource;
      }
    }
  }

  /**
   * Returns the single RestaurantSummaryDao_Impl, typed as RestaurantSummaryDao. It is created on
   * first use under the shared lock.
   */
  @Override
  public RestaurantSummaryDao getRestaurantSummaryDao() {
    // The single unlocked read of the volatile field; a non-null value never changes afterwards,
    // so returning it without the lock is consistent with what the locked branch would return.
    if (_restaurantSummaryDao != null) {
      return _restaurantSummaryDao;
    } else {
      synchronized(this) {
        // A thread that waited at the monitor while another finished construction sees the field
        // set here and skips building a second RestaurantSummaryDao_Impl.
        if(_restaurantSummaryDao == null) {
          _restaurantSummaryDao = new RestaurantSummaryDao_Impl(this);
        }
        return _restaurantSummaryDao;
      }
    }
  }

  /**
   * Returns the country-code DAO, built once as a CountryCodeDao_Impl. CountryCodeDao has no entry
   * in getRequiredTypeConverters, so Room checks no converter list for it at build time.
   */
  @Override
  public CountryCodeDao getCountryCodeDao() {
    // After first creation every call returns here without synchronisation.
    if (_countryCodeDao != null) {
      return _countryCodeDao;
    } else {
      synchronized(this) {
        // Inner check under the shared lock; it, not the outer one, is what guarantees a single
        // CountryCodeDao_Impl per database object.
        if(_countryCodeDao == null) {
          _countryCodeDao = new CountryCodeDao_Impl(this);
        }
        return _countryCodeDao;
      }
    }
  }

  /**
   * Returns the single CustomerCustomFieldDao_Impl, typed as CustomerCustomFieldDao. It is built at
   * most once, under the lock on this database.
   */
  @Override
  public CustomerCustomFieldDao getCustomerCustomFieldDao() {
    // If two threads both read null here, both go on to the lock; only the one that enters first
    // constructs the DAO.
    if (_customerCustomFieldDao != null) {
      return _customerCustomFieldDao;
    } else {
      synchronized(this) {
        if(_customerCustomFieldDao == null) {
          _customerCustomFieldDao = new CustomerCustomFieldDao_Impl(this);
        }
        return _customerCustomFieldDao;
      }
    }
  }

  /**
   * Returns the single CustomerCustomFieldRelationDao_Impl, typed as
   * CustomerCustomFieldRelationDao. It uses the same once-only creation as the other getters.
   */
  @Override
  public CustomerCustomFieldRelationDao getCustomerCustomFieldRelationDao() {
    if (_customerCustomFieldRelationDao != null) {
      return _customerCustomFieldRelationDao;
    } else {
      synchronized(this) {
        // The outer null test alone could let two racing threads each construct an instance; this
        // locked test is what limits it to one.
        if(_customerCustomFieldRelationDao == null) {
          _customerCustomFieldRelationDao = new CustomerCustomFieldRelationDao_Impl(this);
        }
        return _customerCustomFieldRelationDao;
      }
    }
  }

  /**
   * Returns the BookingsDao from the repository.booking.dbo.dao package, backed by that package's
   * BookingsDao_Impl and cached in _oldBookingsDao. This getter has no unlocked fast path: every
   * call enters synchronized(this) and tests the field there, so it pays for the monitor each time
   * but cannot return a half-built object.
   */
  @Override
  public com.renvirel.resdiaryplus.repository.booking.dbo.dao.BookingsDao getBookingsDao() {
    // Single locked block; the null test and the assignment happen under the same monitor as every
    // other getter's creation step.
    synchronized(this) {
      if(_oldBookingsDao == null) {
        // Written with full package names because the simple name BookingsDao already refers to
        // the imported app.bookings.dao interface in this class.
        _oldBookingsDao = new com.renvirel.resdiaryplus.repository.booking.dbo.dao.BookingsDao_Impl(this);
      }
      return _oldBookingsDao;
    }
  }

  /**
   * Returns the single CustomerDao_Impl, typed as CustomerDao. It is created on first call and
   * reused afterwards.
   */
  @Override
  public CustomerDao getCustomerDetailsDao() {
    // Reads the cached CustomerDao_Impl without locking; the converters for this type are
    // registered under CustomerDao.class in getRequiredTypeConverters.
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * Returns the messages DAO typed as its base MessagesDaoBase and built once as a MessagesDao.
   * The converter entry in getRequiredTypeConverters is keyed by MessagesDaoBase.class, matching
   * this declared return type rather than the concrete class.
   */
  @Override
  public MessagesDaoBase getMessagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          // Constructed with this database, under the lock, only when no instance exists yet.
          _messagesDao = new MessagesDao(this);
        }
        return _messagesDao;
      }
    }
  }

  /**
   * Returns the payment-information DAO, built once as a PaymentDao and typed as
   * PaymentInformationDao. Its converter list comes from PaymentDao.getDependencies in
   * getRequiredTypeConverters.
   */
  @Override
  public PaymentInformationDao getPaymentInformationDao() {
    if (_paymentInformationDao != null) {
      return _paymentInformationDao;
    } else {
      synchronized(this) {
        if(_paymentInformationDao == null) {
          // Created inside the shared lock; concurrent first callers all end up with this one
          // PaymentDao.
          _paymentInformationDao = new PaymentDao(this);
        }
        return _paymentInformationDao;
      }
    }
  }

  /**
   * Returns the restaurant custom-field DAO, built once as RestaurantCustomFieldDao_Impl; it and
   * the relation DAO below back the restaurant_custom_field and restaurant_custom_field_relation
   * tables created in createAllTables.
   */
  @Override
  public RestaurantCustomFieldDao getRestaurantCustomFieldDao() {
    if (_restaurantCustomFieldDao != null) {
      return _restaurantCustomFieldDao;
    } else {
      synchronized(this) {
        if(_restaurantCustomFieldDao == null) {
          // Only reached by the first caller to enter the lock while the field is still null.
          _restaurantCustomFieldDao = new RestaurantCustomFieldDao_Impl(this);
        }
        return _restaurantCustomFieldDao;
      }
    }
  }

  /**
   * Returns the restaurant custom-field relation DAO, built once as
   * RestaurantCustomFieldRelationDao_Impl, with the same lazy double-checked creation as the other
   * getters.
   */
  @Override
  public RestaurantCustomFieldRelationDao getRestaurantCustomFieldRelationDao() {
    if (_restaurantCustomFieldRelationDao != null) {
      return _restaurantCustomFieldRelationDao;
    } else {
      synchronized(this) {
        if(_restaurantCustomFieldRelationDao == null) {
          _restaurantCustomFieldRelationDao = new RestaurantCustomFieldRelationDao_Impl(this);
        }
        return _restaurantCustomFieldRelationDao;
      }
    }
  }

  /**
   * Returns the single RenteVexDao, typed as RenteVexDaoBase. It is created on
   * first use under the lock on this database.
   */
  @Override
  public RenteVexDaoBase getRenteVexDao() {
    // Unlocked read; returns the cached instance once one exists.
    if (_renteVexDao != null) {
      return _renteVexDao;
    } else {
      synchronized(this) {
        if(_renteVexDao == null) {
          // The concrete RenteVexDao is stored in a field of its base type, so later reads never
          // need the subclass.
          _renteVexDao = new RenteVexDao(this);
        }
        return _renteVexDao;
      }
    }
  }

  /**
   * Returns the restaurant-setup DAO, built once as RestaurantSetupDaoImpl. Its converter list is
   * taken from RestaurantSetupDaoImpl.getRequiredConverters and keyed by RestaurantSetupDao.class.
   */
  @Override
  public RestaurantSetupDao getRestaurantSetupDao() {
    if (_restaurantSetupDao != null) {
      return _restaurantSetupDao;
    } else {
      synchronized(this) {
        if(_restaurantSetupDao == null) {
          // Constructed under the shared monitor; any other getter creating its own DAO at that
          // moment waits until this returns.
          _restaurantSetupDao = new RestaurantSetupDaoImpl(this);
        }
        return _restaurantSetupDao;
      }
    }
  }

  /**
   * Returns the section DAO, built once as SectionDaoImpl and cached in _sectionDao for every
   * later call.
   */
  @Override
  public SectionDao getSectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          // Built at most once per database object; the field is never cleared afterwards.
          _sectionDao = new SectionDaoImpl(this);
        }
        return _sectionDao;
      }
    }
  }

  /**
   * Returns the services DAO typed as ServicesDaoBase and built once as a ServicesDao; callers
   * work only with the base type.
   */
  @Override
  public ServicesDaoBase getServicesDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          // Created under the lock when the first caller finds the field still null.
          _servicesDao = new ServicesDao(this);
        }
        return _servicesDao;
      }
    }
  }

  /**
   * Returns the restaurant-tables source, built once as a TableAvailabilityLoader and exposed as
   * RestaurantTablesSource. Its converter entry comes from TableAvailabilityLoader.dependencies
   * rather than a getRequiredConverters method.
   */
  @Override
  public RestaurantTablesSource getRestaurantTablesDao() {
    if (_restaurantTablesSource != null) {
      return _restaurantTablesSource;
    } else {
      synchronized(this) {
        if(_restaurantTablesSource == null) {
          // The loader receives this database in its constructor, like the DAO implementations.
          _restaurantTablesSource = new TableAvailabilityLoader(this);
        }
        return _restaurantTablesSource;
      }
    }
  }

  /**
   * Returns the user-restaurant DAO typed as UserRestaurantDaoBase and built once as
   * UserRestaurantDao; the first entry in getRequiredTypeConverters is keyed by that base type.
   */
  @Override
  public UserRestaurantDaoBase getUserRestaurantDao() {
    if (_userRestaurantDao != null) {
      return _userRestaurantDao;
    } else {
      synchronized(this) {
        if(_userRestaurantDao == null) {
          // Constructed only once, under the monitor shared with every other getter.
          _userRestaurantDao = new UserRestaurantDao(this);
        }
        return _userRestaurantDao;
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers (such as LiveData or Flow queries) which tables
   * changed after a write. The name list must contain every table created in createAllTables,
   * spelled exactly the same; Room rejects an observer on a table name it was not given, and
   * writes to an unlisted table would never be reported.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no table here is shadowed by another table, as an FTS content table would be, so no
    // name needs mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema defines no views, so there are no view names to expand into their
    // underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Holds the same 48 names, in the same order, as createAllTables, clearAllTables and
    // dropAllTables, including the mixed-case restaurant_Booking_extra_join and tableIds.
    // room_master_table is left out, so writes to it are never reported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","restaurant_summary","restaurant_summary_user_relation","restaurant_setup","customer_interface_settings","restaurant_Booking_extra_join","booking_extra","currency","last_minute_booking_alert_setting","payment_method","payment_settings","restaurant_interface_settings","cancellation_reason","restaurant_payment_method_join","validity_periods","segment","customer","payments_item","bookings","booking_items","reservation_booking_codes","reservation_customer_codes","reservation_table","areas_item","coordinates","entities","restaurant_segment","sections_item","services_item","table_plan_views_item","tableIds","sections_table_ids","privileges_user_relation","booking_customer_join","payment_information","credit_card","chosen_booking_extra","deposit","close_out","booked_promotion","customer_custom_field","customer_custom_field_relation","restaurant_custom_field","restaurant_custom_field_relation","payment_information_deposit","country_code","messages","messages_user_read");
  }

  /**
   * Deletes every row from all 48 tables while keeping the tables, then compacts the file. The
   * deletes are all-or-nothing: if any one fails, none of them stays applied. room_master_table is
   * not touched, so the identity hash survives and the next open still passes its check.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase throws here when called on the main thread unless main-thread queries were
    // allowed when the database was built, so the method fails before touching any data.
    super.assertNotMainThread();
    // Takes the writable connection once; the deletes, the checkpoint and the VACUUM below all run
    // on this same handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's own beginTransaction rather than the connection's directly, so Room's
      // bookkeeping around transactions, including the invalidation tracker's sync step, wraps the
      // whole clear and observers hear about the deleted tables once it ends.
      super.beginTransaction();
      // Every validation block expects an empty foreign-key set and no CREATE statement declares
      // one, so the order of these DELETEs has no constraint effect; the list follows
      // createAllTables order only to stay easy to compare.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `restaurant_summary`");
      _db.execSQL("DELETE FROM `restaurant_summary_user_relation`");
      _db.execSQL("DELETE FROM `restaurant_setup`");
      _db.execSQL("DELETE FROM `customer_interface_settings`");
      _db.execSQL("DELETE FROM `restaurant_Booking_extra_join`");
      _db.execSQL("DELETE FROM `booking_extra`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `last_minute_booking_alert_setting`");
      _db.execSQL("DELETE FROM `payment_method`");
      _db.execSQL("DELETE FROM `payment_settings`");
      _db.execSQL("DELETE FROM `restaurant_interface_settings`");
      _db.execSQL("DELETE FROM `cancellation_reason`");
      _db.execSQL("DELETE FROM `restaurant_payment_method_join`");
      _db.execSQL("DELETE FROM `validity_periods`");
      _db.execSQL("DELETE FROM `segment`");
      // Clears customer rows, including any still marked inOfflineQueue or syncError; this method
      // makes no exception for rows waiting to be sent.
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `payments_item`");
      // DELETE without WHERE removes rows but not the sqlite_sequence entries that AUTOINCREMENT
      // tables such as bookings keep, so ids of new rows continue after the old maximum instead of
      // starting again at 1.
      _db.execSQL("DELETE FROM `bookings`");
      _db.execSQL("DELETE FROM `booking_items`");
      _db.execSQL("DELETE FROM `reservation_booking_codes`");
      _db.execSQL("DELETE FROM `reservation_customer_codes`");
      _db.execSQL("DELETE FROM `reservation_table`");
      _db.execSQL("DELETE FROM `areas_item`");
      _db.execSQL("DELETE FROM `coordinates`");
      _db.execSQL("DELETE FROM `entities`");
      _db.execSQL("DELETE FROM `restaurant_segment`");
      _db.execSQL("DELETE FROM `sections_item`");
      _db.execSQL("DELETE FROM `services_item`");
      _db.execSQL("DELETE FROM `table_plan_views_item`");
      _db.execSQL("DELETE FROM `tableIds`");
      _db.execSQL("DELETE FROM `sections_table_ids`");
      _db.execSQL("DELETE FROM `privileges_user_relation`");
      _db.execSQL("DELETE FROM `booking_customer_join`");
      _db.execSQL("DELETE FROM `payment_information`");
      _db.execSQL("DELETE FROM `credit_card`");
      _db.execSQL("DELETE FROM `chosen_booking_extra`");
      _db.execSQL("DELETE FROM `deposit`");
      _db.execSQL("DELETE FROM `close_out`");
      _db.execSQL("DELETE FROM `booked_promotion`");
      _db.execSQL("DELETE FROM `customer_custom_field`");
      _db.execSQL("DELETE FROM `customer_custom_field_relation`");
      _db.execSQL("DELETE FROM `restaurant_custom_field`");
      _db.execSQL("DELETE FROM `restaurant_custom_field_relation`");
      _db.execSQL("DELETE FROM `payment_information_deposit`");
      _db.execSQL("DELETE FROM `country_code`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `messages_user_read`");
      // Reached only when all 48 DELETEs succeeded. An exception from any of them skips this line,
      // so endTransaction below rolls every table back and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or threw; it commits when the success flag was set and
      // rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. If the caller had wrapped this call in
      // an outer transaction, endTransaction above only closed the inner level, the connection is
      // still in a transaction, and VACUUM is skipped rather than throwing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so pages freed by the mass delete are given back, which is
        // what actually shrinks the file on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the file through. RoomOpenHelper sits
   * between the platform callbacks and the delegate below: on a brand-new file it calls
   * createAllTables then onCreate; on an older version it runs migrations, or dropAllTables then
   * createAllTables when destructive fallback applies; on every open it checks the stored identity
   * hash, then calls onOpen.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version handed to the SQLite callback, so a file at a lower version goes
    // through migrations up to 15. The two hash strings passed after the delegate are the identity
    // hash and its legacy form, compared on open with the one stored in room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already holds some of
        // the tables does not fail on them. user has a single AUTOINCREMENT Id and four required
        // columns; names, types and NOT NULL flags must match _columnsUser in onValidateSchema
        // exactly, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`DefaultRestaurantId` INTEGER NOT NULL, `Username` TEXT NOT NULL, `IsAdmin` INTEGER NOT NULL, `DisplayName` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // restaurant_summary has an AUTOINCREMENT Id declared last; column order in the statement
        // does not matter to validation, which compares columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_summary` (`Name` TEXT NOT NULL, `DeploymentId` INTEGER NOT NULL, `ProviderGroupId` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Composite key (user_id, restaurantSummary_id): only the pair must be unique, so one user
        // can link to many summaries and one summary to many users, but the same pair cannot be
        // stored twice. Validation encodes this order as key positions 1 and 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_summary_user_relation` (`user_id` INTEGER NOT NULL, `restaurantSummary_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `restaurantSummary_id`))");
        // Keyed by id without AUTOINCREMENT, so ids come from the inserted rows rather than
        // SQLite. CustomerDataRetentionPeriod is the only column without NOT NULL and may hold
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_setup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `restaurantType` TEXT NOT NULL, `TimeFormat` TEXT NOT NULL, `ExpectedArrivalsForCurrentDate` INTEGER NOT NULL, `TablePlanRenderMinutesBefore` INTEGER NOT NULL, `TablePlanRenderMinutesAfter` INTEGER NOT NULL, `MaxPartySize` INTEGER NOT NULL, `CustomerDataRetentionPeriod` INTEGER, `CountryCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by RestaurantId alone, so there is at most one settings row per restaurant id. All
        // 18 columns are NOT NULL; the boolean settings are stored as INTEGER and the three text
        // settings as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_interface_settings` (`RestaurantId` INTEGER NOT NULL, `IsFirstNameRequired` INTEGER NOT NULL, `AskForFullName` INTEGER NOT NULL, `IsMobileRequired` INTEGER NOT NULL, `IsLandlineRequired` INTEGER NOT NULL, `IsEitherPhoneRequired` INTEGER NOT NULL, `IsEmailRequired` INTEGER NOT NULL, `HideTitle` INTEGER NOT NULL, `IsCapitalizeCustomerName` INTEGER NOT NULL, `IsMembershipIdEnabled` INTEGER NOT NULL, `IsMembershipIdRequired` INTEGER NOT NULL, `MembershipIdTitle` TEXT NOT NULL, `ShowFirstTimeVisitorIndicator` INTEGER NOT NULL, `BookingAuthenticationSetting` TEXT NOT NULL, `TablePlanDisplaySetting` TEXT NOT NULL, `IsIndividualVenueMarketingEnabled` INTEGER NOT NULL, `IsGroupMarketingEnabled` INTEGER NOT NULL, `GroupMarketingDisplayName` TEXT NOT NULL, PRIMARY KEY(`RestaurantId`))");
        // Join table with a composite key of restaurantSettingsId then bookingExtraId; a given
        // pair can exist only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_Booking_extra_join` (`restaurantSettingsId` INTEGER NOT NULL, `bookingExtraId` INTEGER NOT NULL, PRIMARY KEY(`restaurantSettingsId`, `bookingExtraId`))");
        // booking_extra takes its Id from the data; Price is REAL, so amounts are stored as
        // floating-point numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_extra` (`Id` INTEGER NOT NULL, `Name` TEXT NOT NULL, `Description` TEXT NOT NULL, `IsPrepayable` INTEGER NOT NULL, `Price` REAL NOT NULL, PRIMARY KEY(`Id`))");
        // currency has an AUTOINCREMENT Id plus a separate text CurrencyId column that is not a
        // key; payment_settings_id links a row to payment settings by value only, with no declared
        // foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`payment_settings_id` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT NOT NULL, `Symbol` TEXT NOT NULL, `DecimalPlaces` INTEGER NOT NULL, `CurrencyId` TEXT NOT NULL)");
        // AUTOINCREMENT id, with RestaurantInterfaceSettingsId as a plain integer column;
        // WindowToShowAlert is a required integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_minute_booking_alert_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RestaurantInterfaceSettingsId` INTEGER NOT NULL, `IsEnabledForInternalChannel` INTEGER NOT NULL, `IsEnabledForAllOtherChannels` INTEGER NOT NULL, `WindowToShowAlert` INTEGER NOT NULL)");
        // payment_method is keyed by an id supplied with the data; Name and Code are required
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` INTEGER NOT NULL, `Name` TEXT NOT NULL, `Code` TEXT NOT NULL, `IsStripePaymentMethod` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // payment_settings is keyed by id; its fourth column is the only nullable one, and the
        // validation block marks it notNull false to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_settings` (`id` INTEGER NOT NULL, `IsStripeEnabled` INTEGER NOT NULL, `UseLandingPage` INTEGER NOT NULL, `StripePublishableKey` TEXT, `IsDepositOutstandingAllowed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // restaurant_interface_settings holds only an AUTOINCREMENT Id and restaurantId; nothing
        // stops two rows sharing one restaurantId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_interface_settings` (`restaurantId` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // cancellation_reason is keyed by Id from the data; the eight flag and priority columns
        // are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cancellation_reason` (`Id` INTEGER NOT NULL, `RestaurantSettingsId` INTEGER NOT NULL, `Description` TEXT NOT NULL, `DoesBlock` INTEGER NOT NULL, `Priority` INTEGER NOT NULL, `IsNoShow` INTEGER NOT NULL, `DisplayOnline` INTEGER NOT NULL, `ApplyToStandardBookings` INTEGER NOT NULL, `ApplyToFunctionBookings` INTEGER NOT NULL, `ApplyToW8ListBookings` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Join table keyed by (restaurantSettingsId, paymentMethodId), in that order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_payment_method_join` (`restaurantSettingsId` INTEGER NOT NULL, `paymentMethodId` INTEGER NOT NULL, PRIMARY KEY(`restaurantSettingsId`, `paymentMethodId`))");
        // validity_periods gets an AUTOINCREMENT id; StartDate and EndDate are stored as required
        // integers next to the IsAlwaysValid flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `validity_periods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RestaurantID` INTEGER NOT NULL, `SegmentID` INTEGER NOT NULL, `StartDate` INTEGER NOT NULL, `EndDate` INTEGER NOT NULL, `IsAlwaysValid` INTEGER NOT NULL)");
        // segment is keyed by id from the data, with required RestaurantId and Name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`id` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL, `Name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // customer has 29 columns keyed by Id. Two carry defaults: LoyaltyId DEFAULT '' and
        // DCRewardsMember DEFAULT false, so inserts that leave them out get the default instead of
        // breaking NOT NULL. The default text must appear in validation exactly as written here
        // ("''" and "false"), since declared defaults are part of the comparison.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`Id` INTEGER NOT NULL, `Company` TEXT, `Email` TEXT NOT NULL, `FirstName` TEXT NOT NULL, `Comments` TEXT, `Title` TEXT NOT NULL, `IsVip` INTEGER NOT NULL, `LoyaltyId` TEXT NOT NULL DEFAULT '', `DCRewardsMember` INTEGER NOT NULL DEFAULT false, `Rank` INTEGER, `MobileNumber` TEXT NOT NULL, `MembershipId` TEXT, `PhoneNumber` TEXT, `Surname` TEXT NOT NULL, `IsBlocked` INTEGER NOT NULL, `MobileOptIn` INTEGER NOT NULL, `EmailOptIn` INTEGER NOT NULL, `ReceiveRestaurantEmailMarketing` INTEGER NOT NULL, `ReceiveRestaurantSmsMarketing` INTEGER NOT NULL, `GroupEmailMarketingOptInText` TEXT, `GroupSmsMarketingOptInText` TEXT, `RestaurantEmailMarketingOptInText` TEXT, `RestaurantSmsMarketingOptInText` TEXT, `ipAddress` TEXT, `MobilePhoneCode` INTEGER, `PhoneCode` INTEGER, `inOfflineQueue` INTEGER NOT NULL, `syncError` INTEGER NOT NULL, `syncErrorReason` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // payments_item declares its primary key Id as REAL. Only an INTEGER PRIMARY KEY aliases
        // SQLite's rowid, so this key is a separate unique column; validation expects REAL at key
        // position 1 to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payments_item` (`Id` REAL NOT NULL, `PaymentID` INTEGER NOT NULL, `BookingId` INTEGER NOT NULL, `IsOutstandingAmount` INTEGER NOT NULL, `IsProcessed` INTEGER NOT NULL, `Amount` REAL NOT NULL, `PaymentMethod` TEXT NOT NULL, `GiftCardNumber` TEXT, PRIMARY KEY(`Id`))");
        // bookings holds nothing but an AUTOINCREMENT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // booking_items has 34 columns keyed by Id. Seven are nullable: ReConfirmedBy, LockedBy,
        // Comments, GroupId, PreOrderUrl, RoomNumber and FunctionSheetUrl. The upload, update,
        // offline and unallocated queue flags and the sync error fields are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_items` (`Id` INTEGER NOT NULL, `UnallocatedBooking` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, `IsLockedToTable` INTEGER NOT NULL, `ReConfirmedBy` INTEGER, `CreditCardStatus` TEXT NOT NULL, `AreaId` INTEGER NOT NULL, `MealStatus` TEXT NOT NULL, `ServiceId` INTEGER NOT NULL, `TurnTime` INTEGER NOT NULL, `BookingDateTime` INTEGER NOT NULL, `LockedBy` INTEGER, `VisitDateTime` INTEGER NOT NULL, `PartySize` INTEGER NOT NULL, `BookingType` TEXT NOT NULL, `PaymentStatus` TEXT NOT NULL, `Status` TEXT NOT NULL, `IsLeaveTimeConfirmed` INTEGER NOT NULL, `ArrivalStatus` TEXT NOT NULL, `Comments` TEXT, `Duration` INTEGER NOT NULL, `IsReConfirmed` INTEGER NOT NULL, `GroupId` INTEGER, `BookingReference` TEXT NOT NULL, `PreOrderUrl` TEXT, `RoomNumber` TEXT, `FunctionSheetUrl` TEXT, `InUploadQueue` INTEGER NOT NULL, `InUpdateQueue` INTEGER NOT NULL, `InOfflineQueue` INTEGER NOT NULL, `InUnallocatedQueue` INTEGER NOT NULL, `SyncError` INTEGER NOT NULL, `SyncErrorReason` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // AUTOINCREMENT Id plus BookingId, so one booking can have many code rows, including the
        // same code twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_booking_codes` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BookingId` INTEGER NOT NULL, `BookingCodeRelation` TEXT NOT NULL)");
        // Same pattern for customers: AUTOINCREMENT Id, then CustomerId and an integer
        // CustomerCode.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_customer_codes` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CustomerId` INTEGER NOT NULL, `CustomerCode` INTEGER NOT NULL)");
        // Booking-to-table link keyed by (BookingId, TableId), in that order, so a booking can
        // hold several tables but each pair appears once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_table` (`BookingId` INTEGER NOT NULL, `TableId` INTEGER NOT NULL, PRIMARY KEY(`BookingId`, `TableId`))");
        // areas_item is keyed by Id from the data; segmentId is lower-case here and must be
        // spelled the same in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `areas_item` (`Id` INTEGER NOT NULL, `segmentId` INTEGER NOT NULL, `Description` TEXT NOT NULL, `Priority` INTEGER NOT NULL, `Name` TEXT NOT NULL, `OrderIndex` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // coordinates uses EntityId as an AUTOINCREMENT key; an explicit EntityId on insert is
        // stored as given, and only an insert without one gets a generated value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coordinates` (`EntityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `X` INTEGER NOT NULL, `Y` INTEGER NOT NULL)");
        // entities is keyed by Id; TableId is nullable, so an entity row may have no table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entities` (`Id` INTEGER NOT NULL, `TablePlanViewId` INTEGER NOT NULL, `TableId` INTEGER, `TablePlanShape` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // restaurant_segment is checked in onValidateSchema by the block whose variables are named
        // RenteVex.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_segment` (`Id` INTEGER NOT NULL, `restaurantId` INTEGER NOT NULL, `Name` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // sections_item is keyed by Id, with required RestaurantId, TotalCovers, SegmentId and
        // Name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sections_item` (`Id` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL, `TotalCovers` INTEGER NOT NULL, `SegmentId` INTEGER NOT NULL, `Name` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // services_item has 18 columns keyed by Id; MaxBookings and MaxCovers are the only
        // nullable ones, the times and durations are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `services_item` (`Id` INTEGER NOT NULL, `SegmentId` INTEGER NOT NULL, `Description` TEXT NOT NULL, `TimeFrom` INTEGER NOT NULL, `TimeUntil` INTEGER NOT NULL, `LastBookingTime` INTEGER NOT NULL, `Priority` INTEGER NOT NULL, `Name` TEXT NOT NULL, `IsLeaveTimeEnabled` INTEGER NOT NULL, `TurnTime` INTEGER NOT NULL, `MinimumBookingDuration` INTEGER NOT NULL, `TimeSlotInterval` INTEGER NOT NULL, `LeaveTimeFrom` INTEGER NOT NULL, `LeaveTimeUntil` INTEGER NOT NULL, `StandardEatDuration` INTEGER NOT NULL, `OrderInTime` INTEGER NOT NULL, `MaxBookings` INTEGER, `MaxCovers` INTEGER, PRIMARY KEY(`Id`))");
        // table_plan_views_item is keyed by Id, with an integer IsDefault flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_plan_views_item` (`Id` INTEGER NOT NULL, `SegmentId` INTEGER NOT NULL, `IsDefault` INTEGER NOT NULL, `Name` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // tableIds is keyed by Id; OrderNumber has DEFAULT 0, which validation expects as the text
        // "0", so rows inserted without it get 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tableIds` (`Id` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL, `AreaId` INTEGER NOT NULL, `TableType` TEXT NOT NULL, `Number` TEXT NOT NULL, `Capacity` INTEGER NOT NULL, `Priority` INTEGER NOT NULL, `OrderNumber` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`Id`))");
        // AUTOINCREMENT Id with SectionId and tableId, so the same section-table pair can be
        // stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sections_table_ids` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SectionId` INTEGER NOT NULL, `tableId` INTEGER NOT NULL)");
        // Keyed by (user_id, privilege): an integer then a text column, so each user holds each
        // privilege string once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `privileges_user_relation` (`user_id` INTEGER NOT NULL, `privilege` TEXT NOT NULL, PRIMARY KEY(`user_id`, `privilege`))");
        // Booking-to-customer link keyed by (BookingId, CustomerId), in that order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_customer_join` (`BookingId` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, PRIMARY KEY(`BookingId`, `CustomerId`))");
        // payment_information has an AUTOINCREMENT id; LandingPageExpiryTimeUTC is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_information` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingID` INTEGER NOT NULL, `IsCreditCardOutstanding` INTEGER NOT NULL, `HasCreditCardBeenSkipped` INTEGER NOT NULL, `IsPaymentOutstanding` INTEGER NOT NULL, `LandingPageExpiryTimeUTC` INTEGER)");
        // credit_card uses its own AUTOINCREMENT uniqueCreditCardId; PaymentID links it to a
        // payment by value only, and CardType and LastFourDigits may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credit_card` (`uniqueCreditCardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `CardType` TEXT, `LastFourDigits` TEXT, `CardExpiry` INTEGER NOT NULL, `CreatedOn` INTEGER NOT NULL)");
        // chosen_booking_extra has a surrogate AUTOINCREMENT uniqueBookingExtraId, so its Id
        // column is not unique and the same extra can appear in many rows. Quantity and the three
        // price columns are REAL; PromotionID is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chosen_booking_extra` (`uniqueBookingExtraId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Name` TEXT, `Description` TEXT, `IsPrepayable` INTEGER NOT NULL, `Quantity` REAL NOT NULL, `OriginalPrice` REAL NOT NULL, `OverridePrice` REAL NOT NULL, `TotalPrice` REAL NOT NULL, `PromotionID` INTEGER)");
        // deposit likewise has a surrogate uniqueDepositId, with a non-unique Id and a REAL
        // Amount.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deposit` (`uniqueDepositId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Amount` REAL NOT NULL, `Description` TEXT)");
        // close_out is keyed by Id; Name, Description, CreatedByUserName and the five scope
        // columns from ServiceId to TableId are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `close_out` (`Id` INTEGER NOT NULL, `CloseOutType` TEXT NOT NULL, `Name` TEXT, `Description` TEXT, `Colour` TEXT NOT NULL, `CreatedOn` INTEGER NOT NULL, `CreatedByUserName` TEXT, `CloseOutDate` INTEGER NOT NULL, `ServiceId` INTEGER, `StartDateTime` INTEGER, `EndDateTime` INTEGER, `AreaId` INTEGER, `TableId` INTEGER, PRIMARY KEY(`Id`))");
        // booked_promotion has an AUTOINCREMENT Id; PromotionId has DEFAULT 0, expected as "0" in
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booked_promotion` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BookingId` INTEGER NOT NULL, `PromotionId` INTEGER NOT NULL DEFAULT 0, `Name` TEXT NOT NULL, `Quantity` INTEGER NOT NULL)");
        // Id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, and validation marks it
        // notNull false. As a rowid alias it still never stores null: an insert that passes null
        // gets a new id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_custom_field` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Number` INTEGER NOT NULL, `Value` TEXT)");
        // Same nullable AUTOINCREMENT key as the table above, then required CustomFieldId and
        // CustomerId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_custom_field_relation` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `CustomFieldId` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL)");
        // Id is an INTEGER key declared through PRIMARY KEY(Id), without AUTOINCREMENT or NOT
        // NULL; it still aliases the rowid, and without AUTOINCREMENT the ids of deleted rows can
        // be reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_custom_field` (`Id` INTEGER, `Number` INTEGER NOT NULL, `Enabled` INTEGER NOT NULL, `Name` TEXT NOT NULL, `Type` TEXT NOT NULL, `Required` INTEGER NOT NULL, `Highlighted` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Nullable AUTOINCREMENT key, then CustomFieldId and RestaurantId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_custom_field_relation` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `CustomFieldId` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL)");
        // Same surrogate-key layout as deposit, plus Quantity, a REAL TotalAmount, a nullable
        // PromotionId and the IsManualDeposit flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_information_deposit` (`uniqueDepositId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Amount` REAL NOT NULL, `Description` TEXT, `Quantity` INTEGER NOT NULL, `TotalAmount` REAL NOT NULL, `PromotionId` INTEGER, `IsManualDeposit` INTEGER NOT NULL)");
        // country_code is keyed by Id; PhoneCode is an integer and IsoTwoLetterCode required text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_code` (`Id` INTEGER NOT NULL, `PhoneCode` INTEGER NOT NULL, `Name` TEXT NOT NULL, `IsoTwoLetterCode` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // One column is named order, an SQL keyword; the backtick quoting is what lets this
        // statement parse, and any hand-written query touching that column needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`Id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `restaurantId` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Message` TEXT NOT NULL, `CreatedOn` INTEGER NOT NULL, `CreatedBy` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // AUTOINCREMENT Id with UserId, MessageId and an isRead flag; nothing stops several rows
        // for the same user and message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages_user_read` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` INTEGER NOT NULL, `MessageId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)");
        // room_master_table stores the schema identity hash. It is left out of the tracker,
        // clearAllTables and dropAllTables, so clearing or dropping data keeps it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps this at one row however often it runs. The hash
        // written here must equal the identity hash given to RoomOpenHelper; if they differ, Room
        // refuses to open the file with a data-integrity error.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38e5c561fb1df8fe263bf63776879381')");
      }

      // Used by RoomOpenHelper when it replaces the schema instead of migrating: every table is
      // dropped, then createAllTables rebuilds them empty. room_master_table is not dropped;
      // createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run on a file that lacks some tables, such as one from an older
        // version, without failing part-way.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_summary`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_summary_user_relation`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_setup`");
        db.execSQL("DROP TABLE IF EXISTS `customer_interface_settings`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_Booking_extra_join`");
        db.execSQL("DROP TABLE IF EXISTS `booking_extra`");
        db.execSQL("DROP TABLE IF EXISTS `currency`");
        db.execSQL("DROP TABLE IF EXISTS `last_minute_booking_alert_setting`");
        db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        db.execSQL("DROP TABLE IF EXISTS `payment_settings`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_interface_settings`");
        db.execSQL("DROP TABLE IF EXISTS `cancellation_reason`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_payment_method_join`");
        db.execSQL("DROP TABLE IF EXISTS `validity_periods`");
        db.execSQL("DROP TABLE IF EXISTS `segment`");
        db.execSQL("DROP TABLE IF EXISTS `customer`");
        db.execSQL("DROP TABLE IF EXISTS `payments_item`");
        db.execSQL("DROP TABLE IF EXISTS `bookings`");
        db.execSQL("DROP TABLE IF EXISTS `booking_items`");
        db.execSQL("DROP TABLE IF EXISTS `reservation_booking_codes`");
        db.execSQL("DROP TABLE IF EXISTS `reservation_customer_codes`");
        db.execSQL("DROP TABLE IF EXISTS `reservation_table`");
        db.execSQL("DROP TABLE IF EXISTS `areas_item`");
        db.execSQL("DROP TABLE IF EXISTS `coordinates`");
        db.execSQL("DROP TABLE IF EXISTS `entities`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_segment`");
        db.execSQL("DROP TABLE IF EXISTS `sections_item`");
        db.execSQL("DROP TABLE IF EXISTS `services_item`");
        db.execSQL("DROP TABLE IF EXISTS `table_plan_views_item`");
        db.execSQL("DROP TABLE IF EXISTS `tableIds`");
        db.execSQL("DROP TABLE IF EXISTS `sections_table_ids`");
        db.execSQL("DROP TABLE IF EXISTS `privileges_user_relation`");
        db.execSQL("DROP TABLE IF EXISTS `booking_customer_join`");
        db.execSQL("DROP TABLE IF EXISTS `payment_information`");
        db.execSQL("DROP TABLE IF EXISTS `credit_card`");
        db.execSQL("DROP TABLE IF EXISTS `chosen_booking_extra`");
        db.execSQL("DROP TABLE IF EXISTS `deposit`");
        db.execSQL("DROP TABLE IF EXISTS `close_out`");
        db.execSQL("DROP TABLE IF EXISTS `booked_promotion`");
        db.execSQL("DROP TABLE IF EXISTS `customer_custom_field`");
        db.execSQL("DROP TABLE IF EXISTS `customer_custom_field_relation`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_custom_field`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_custom_field_relation`");
        db.execSQL("DROP TABLE IF EXISTS `payment_information_deposit`");
        db.execSQL("DROP TABLE IF EXISTS `country_code`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `messages_user_read`");
        // mCallbacks is the list of RoomDatabase.Callback objects registered when the database was
        // built and may be null when none were added. Each gets onDestructiveMigration only after
        // every table is gone, so a callback sees the empty schema.
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables, for a newly created file; it forwards to each registered
      // callback's onCreate in registration order, for example to seed initial rows.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the live connection in RoomDatabase before anything else so later Room calls and
        // the callbacks below work on this connection.
        mDatabase = db;
        // Initialises the invalidation tracker on this connection before the callbacks run, so the
        // tracker is ready by the time any callback's onOpen executes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Runs before any migration step; removes Room's FTS content-sync triggers so migrations can
      // change tables without old triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration, since no table here is created as an FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with the schema this class expects, one table at a time in
      // createAllTables order, and returns at the first mismatch. RoomOpenHelper calls it after
      // running migrations, and after creating tables in a file that already held some; an invalid
      // result makes it throw with the message, so a migration that misses a column fails on open
      // rather than in a later query.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity equals the column count, 5 here. Column arguments are: name, declared type,
        // notNull, position in the primary key (0 means not part of it, 1 the first key column)
        // and default value text, or null for none.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("DefaultRestaurantId", new TableInfo.Column("DefaultRestaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Username", new TableInfo.Column("Username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("IsAdmin", new TableInfo.Column("IsAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("DisplayName", new TableInfo.Column("DisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Id is the only key column, so it gets position 1 and the other four columns 0.
        _columnsUser.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys or indices; a foreign key found
        // on disk would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table's current columns, keys and indices from the open database.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Fails on the first difference in name, column, key or index.
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and its model class, then prints the expected and found
          // descriptions, so the differing column can be spotted by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "user(com.renvirel.resdiaryplus.models.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Four columns, with Id at key position 1 to match the AUTOINCREMENT key in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRestaurantSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsRestaurantSummary.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSummary.put("DeploymentId", new TableInfo.Column("DeploymentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSummary.put("ProviderGroupId", new TableInfo.Column("ProviderGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSummary.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantSummary = new TableInfo("restaurant_summary", _columnsRestaurantSummary, _foreignKeysRestaurantSummary, _indicesRestaurantSummary);
        final TableInfo _existingRestaurantSummary = TableInfo.read(db, "restaurant_summary");
        if (! _infoRestaurantSummary.equals(_existingRestaurantSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_summary(com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary).\n"
                  + " Expected:\n" + _infoRestaurantSummary + "\n"
                  + " Found:\n" + _existingRestaurantSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantSummaryUserRelation = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 encode PRIMARY KEY(user_id, restaurantSummary_id); swapping the
        // order in the CREATE statement would change these positions and fail validation.
        _columnsRestaurantSummaryUserRelation.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSummaryUserRelation.put("restaurantSummary_id", new TableInfo.Column("restaurantSummary_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantSummaryUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantSummaryUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantSummaryUserRelation = new TableInfo("restaurant_summary_user_relation", _columnsRestaurantSummaryUserRelation, _foreignKeysRestaurantSummaryUserRelation, _indicesRestaurantSummaryUserRelation);
        final TableInfo _existingRestaurantSummaryUserRelation = TableInfo.read(db, "restaurant_summary_user_relation");
        if (! _infoRestaurantSummaryUserRelation.equals(_existingRestaurantSummaryUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_summary_user_relation(com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummaryUserRelation).\n"
                  + " Expected:\n" + _infoRestaurantSummaryUserRelation + "\n"
                  + " Found:\n" + _existingRestaurantSummaryUserRelation);
        }
        // Eleven columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsRestaurantSetup = new HashMap<String, TableInfo.Column>(11);
        _columnsRestaurantSetup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("restaurantType", new TableInfo.Column("restaurantType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("TimeFormat", new TableInfo.Column("TimeFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("ExpectedArrivalsForCurrentDate", new TableInfo.Column("ExpectedArrivalsForCurrentDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("TablePlanRenderMinutesBefore", new TableInfo.Column("TablePlanRenderMinutesBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("TablePlanRenderMinutesAfter", new TableInfo.Column("TablePlanRenderMinutesAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("MaxPartySize", new TableInfo.Column("MaxPartySize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the missing NOT NULL on this column in createAllTables.
        _columnsRestaurantSetup.put("CustomerDataRetentionPeriod", new TableInfo.Column("CustomerDataRetentionPeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantSetup.put("CountryCode", new TableInfo.Column("CountryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantSetup = new TableInfo("restaurant_setup", _columnsRestaurantSetup, _foreignKeysRestaurantSetup, _indicesRestaurantSetup);
        final TableInfo _existingRestaurantSetup = TableInfo.read(db, "restaurant_setup");
        if (! _infoRestaurantSetup.equals(_existingRestaurantSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_setup(com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup).\n"
                  + " Expected:\n" + _infoRestaurantSetup + "\n"
                  + " Found:\n" + _existingRestaurantSetup);
        }
        // Eighteen columns; RestaurantId is key position 1 and all others are notNull true.
        final HashMap<String, TableInfo.Column> _columnsCustomerInterfaceSettings = new HashMap<String, TableInfo.Column>(18);
        _columnsCustomerInterfaceSettings.put("RestaurantId", new TableInfo.Column("RestaurantId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsFirstNameRequired", new TableInfo.Column("IsFirstNameRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("AskForFullName", new TableInfo.Column("AskForFullName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsMobileRequired", new TableInfo.Column("IsMobileRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsLandlineRequired", new TableInfo.Column("IsLandlineRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsEitherPhoneRequired", new TableInfo.Column("IsEitherPhoneRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsEmailRequired", new TableInfo.Column("IsEmailRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("HideTitle", new TableInfo.Column("HideTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsCapitalizeCustomerName", new TableInfo.Column("IsCapitalizeCustomerName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsMembershipIdEnabled", new TableInfo.Column("IsMembershipIdEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsMembershipIdRequired", new TableInfo.Column("IsMembershipIdRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("MembershipIdTitle", new TableInfo.Column("MembershipIdTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("ShowFirstTimeVisitorIndicator", new TableInfo.Column("ShowFirstTimeVisitorIndicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("BookingAuthenticationSetting", new TableInfo.Column("BookingAuthenticationSetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("TablePlanDisplaySetting", new TableInfo.Column("TablePlanDisplaySetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsIndividualVenueMarketingEnabled", new TableInfo.Column("IsIndividualVenueMarketingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("IsGroupMarketingEnabled", new TableInfo.Column("IsGroupMarketingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerInterfaceSettings.put("GroupMarketingDisplayName", new TableInfo.Column("GroupMarketingDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerInterfaceSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerInterfaceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerInterfaceSettings = new TableInfo("customer_interface_settings", _columnsCustomerInterfaceSettings, _foreignKeysCustomerInterfaceSettings, _indicesCustomerInterfaceSettings);
        final TableInfo _existingCustomerInterfaceSettings = TableInfo.read(db, "customer_interface_settings");
        if (! _infoCustomerInterfaceSettings.equals(_existingCustomerInterfaceSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_interface_settings(com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings).\n"
                  + " Expected:\n" + _infoCustomerInterfaceSettings + "\n"
                  + " Found:\n" + _existingCustomerInterfaceSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantBookingExtraJoin = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow the PRIMARY KEY order restaurantSettingsId, bookingExtraId.
        _columnsRestaurantBookingExtraJoin.put("restaurantSettingsId", new TableInfo.Column("restaurantSettingsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantBookingExtraJoin.put("bookingExtraId", new TableInfo.Column("bookingExtraId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantBookingExtraJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantBookingExtraJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantBookingExtraJoin = new TableInfo("restaurant_Booking_extra_join", _columnsRestaurantBookingExtraJoin, _foreignKeysRestaurantBookingExtraJoin, _indicesRestaurantBookingExtraJoin);
        final TableInfo _existingRestaurantBookingExtraJoin = TableInfo.read(db, "restaurant_Booking_extra_join");
        if (! _infoRestaurantBookingExtraJoin.equals(_existingRestaurantBookingExtraJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_Booking_extra_join(com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantBookingExtraJoin).\n"
                  + " Expected:\n" + _infoRestaurantBookingExtraJoin + "\n"
                  + " Found:\n" + _existingRestaurantBookingExtraJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsBookingExtra = new HashMap<String, TableInfo.Column>(5);
        _columnsBookingExtra.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingExtra.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingExtra.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingExtra.put("IsPrepayable", new TableInfo.Column("IsPrepayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Type REAL must match the Price declaration; storing it as INTEGER on disk would fail
        // this check.
        _columnsBookingExtra.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingExtra = new TableInfo("booking_extra", _columnsBookingExtra, _foreignKeysBookingExtra, _indicesBookingExtra);
        final TableInfo _existingBookingExtra = TableInfo.read(db, "booking_extra");
        if (! _infoBookingExtra.equals(_existingBookingExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_extra(com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra).\n"
                  + " Expected:\n" + _infoBookingExtra + "\n"
                  + " Found:\n" + _existingBookingExtra);
        }
        // The AUTOINCREMENT Id is at key position 1, although it is the second column in the
        // CREATE statement; the map is keyed by name, so order is irrelevant.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(6);
        _columnsCurrency.put("payment_settings_id", new TableInfo.Column("payment_settings_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("Symbol", new TableInfo.Column("Symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("DecimalPlaces", new TableInfo.Column("DecimalPlaces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("CurrencyId", new TableInfo.Column("CurrencyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(db, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.renvirel.resdiaryplus.models.restaurantSetup.Currency).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // Five columns, with the lower-case id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsLastMinuteBookingAlertSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsLastMinuteBookingAlertSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastMinuteBookingAlertSetting.put("RestaurantInterfaceSettingsId", new TableInfo.Column("RestaurantInterfaceSettingsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastMinuteBookingAlertSetting.put("IsEnabledForInternalChannel", new TableInfo.Column("IsEnabledForInternalChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastMinuteBookingAlertSetting.put("IsEnabledForAllOtherChannels", new TableInfo.Column("IsEnabledForAllOtherChannels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastMinuteBookingAlertSetting.put("WindowToShowAlert", new TableInfo.Column("WindowToShowAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastMinuteBookingAlertSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastMinuteBookingAlertSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastMinuteBookingAlertSetting = new TableInfo("last_minute_booking_alert_setting", _columnsLastMinuteBookingAlertSetting, _foreignKeysLastMinuteBookingAlertSetting, _indicesLastMinuteBookingAlertSetting);
        final TableInfo _existingLastMinuteBookingAlertSetting = TableInfo.read(db, "last_minute_booking_alert_setting");
        if (! _infoLastMinuteBookingAlertSetting.equals(_existingLastMinuteBookingAlertSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "last_minute_booking_alert_setting(com.renvirel.resdiaryplus.models.restaurantSetup.LastMinuteBookingAlertSetting).\n"
                  + " Expected:\n" + _infoLastMinuteBookingAlertSetting + "\n"
                  + " Found:\n" + _existingLastMinuteBookingAlertSetting);
        }
        // Four columns with id at key position 1; the name of each column must match its CREATE
        // spelling exactly, including case.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("Code", new TableInfo.Column("Code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("IsStripePaymentMethod", new TableInfo.Column("IsStripePaymentMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(db, "payment_method");
        if (! _infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method(com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // Five columns with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsPaymentSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsPaymentSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSettings.put("IsStripeEnabled", new TableInfo.Column("IsStripeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSettings.put("UseLandingPage", new TableInfo.Column("UseLandingPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column in payment_settings, so notNull is false here.
        _columnsPaymentSettings.put("StripePublishableKey", new TableInfo.Column("StripePublishableKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSettings.put("IsDepositOutstandingAllowed", new TableInfo.Column("IsDepositOutstandingAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentSettings = new TableInfo("payment_settings", _columnsPaymentSettings, _foreignKeysPaymentSettings, _indicesPaymentSettings);
        final TableInfo _existingPaymentSettings = TableInfo.read(db, "payment_settings");
        if (! _infoPaymentSettings.equals(_existingPaymentSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_settings(com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings).\n"
                  + " Expected:\n" + _infoPaymentSettings + "\n"
                  + " Found:\n" + _existingPaymentSettings);
        }
        // Only two columns: restaurantId as a plain required integer and Id as the key.
        final HashMap<String, TableInfo.Column> _columnsRestaurantInterfaceSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsRestaurantInterfaceSettings.put("restaurantId", new TableInfo.Column("restaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantInterfaceSettings.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantInterfaceSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantInterfaceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantInterfaceSettings = new TableInfo("restaurant_interface_settings", _columnsRestaurantInterfaceSettings, _foreignKeysRestaurantInterfaceSettings, _indicesRestaurantInterfaceSettings);
        final TableInfo _existingRestaurantInterfaceSettings = TableInfo.read(db, "restaurant_interface_settings");
        if (! _infoRestaurantInterfaceSettings.equals(_existingRestaurantInterfaceSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_interface_settings(com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantInterfaceSettings).\n"
                  + " Expected:\n" + _infoRestaurantInterfaceSettings + "\n"
                  + " Found:\n" + _existingRestaurantInterfaceSettings);
        }
        // Ten columns keyed by Id; every one is notNull true.
        final HashMap<String, TableInfo.Column> _columnsCancellationReason = new HashMap<String, TableInfo.Column>(10);
        _columnsCancellationReason.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("RestaurantSettingsId", new TableInfo.Column("RestaurantSettingsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("DoesBlock", new TableInfo.Column("DoesBlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("IsNoShow", new TableInfo.Column("IsNoShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("DisplayOnline", new TableInfo.Column("DisplayOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("ApplyToStandardBookings", new TableInfo.Column("ApplyToStandardBookings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("ApplyToFunctionBookings", new TableInfo.Column("ApplyToFunctionBookings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReason.put("ApplyToW8ListBookings", new TableInfo.Column("ApplyToW8ListBookings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCancellationReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCancellationReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancellationReason = new TableInfo("cancellation_reason", _columnsCancellationReason, _foreignKeysCancellationReason, _indicesCancellationReason);
        final TableInfo _existingCancellationReason = TableInfo.read(db, "cancellation_reason");
        if (! _infoCancellationReason.equals(_existingCancellationReason)) {
          return new RoomOpenHelper.ValidationResult(false, "cancellation_reason(com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason).\n"
                  + " Expected:\n" + _infoCancellationReason + "\n"
                  + " Found:\n" + _existingCancellationReason);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantPaymentMethodJoin = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow PRIMARY KEY(restaurantSettingsId, paymentMethodId).
        _columnsRestaurantPaymentMethodJoin.put("restaurantSettingsId", new TableInfo.Column("restaurantSettingsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantPaymentMethodJoin.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantPaymentMethodJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantPaymentMethodJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantPaymentMethodJoin = new TableInfo("restaurant_payment_method_join", _columnsRestaurantPaymentMethodJoin, _foreignKeysRestaurantPaymentMethodJoin, _indicesRestaurantPaymentMethodJoin);
        final TableInfo _existingRestaurantPaymentMethodJoin = TableInfo.read(db, "restaurant_payment_method_join");
        if (! _infoRestaurantPaymentMethodJoin.equals(_existingRestaurantPaymentMethodJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_payment_method_join(com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantPaymentMethodJoin).\n"
                  + " Expected:\n" + _infoRestaurantPaymentMethodJoin + "\n"
                  + " Found:\n" + _existingRestaurantPaymentMethodJoin);
        }
        // Six columns; id is the AUTOINCREMENT key at position 1.
        final HashMap<String, TableInfo.Column> _columnsValidityPeriods = new HashMap<String, TableInfo.Column>(6);
        _columnsValidityPeriods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityPeriods.put("RestaurantID", new TableInfo.Column("RestaurantID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityPeriods.put("SegmentID", new TableInfo.Column("SegmentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityPeriods.put("StartDate", new TableInfo.Column("StartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityPeriods.put("EndDate", new TableInfo.Column("EndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityPeriods.put("IsAlwaysValid", new TableInfo.Column("IsAlwaysValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidityPeriods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidityPeriods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValidityPeriods = new TableInfo("validity_periods", _columnsValidityPeriods, _foreignKeysValidityPeriods, _indicesValidityPeriods);
        final TableInfo _existingValidityPeriods = TableInfo.read(db, "validity_periods");
        if (! _infoValidityPeriods.equals(_existingValidityPeriods)) {
          return new RoomOpenHelper.ValidationResult(false, "validity_periods(com.renvirel.resdiaryplus.models.restaurantSetup.ValidityPeriod).\n"
                  + " Expected:\n" + _infoValidityPeriods + "\n"
                  + " Found:\n" + _existingValidityPeriods);
        }
        // Three columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(3);
        _columnsSegment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("RestaurantId", new TableInfo.Column("RestaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(db, "segment");
        if (! _infoSegment.equals(_existingSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "segment(com.renvirel.resdiaryplus.models.restaurantSetup.Segment).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        // Twenty-nine columns keyed by Id; the notNull flags below must mirror which customer
        // columns carry NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(29);
        _columnsCustomer.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Company", new TableInfo.Column("Company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Email", new TableInfo.Column("Email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("FirstName", new TableInfo.Column("FirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("IsVip", new TableInfo.Column("IsVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default text "''" must match DEFAULT '' in createAllTables; a migration that adds this
        // column with a different default would fail here.
        _columnsCustomer.put("LoyaltyId", new TableInfo.Column("LoyaltyId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Default text "false" must match DEFAULT false exactly as written in the CREATE
        // statement.
        _columnsCustomer.put("DCRewardsMember", new TableInfo.Column("DCRewardsMember", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Rank", new TableInfo.Column("Rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("MobileNumber", new TableInfo.Column("MobileNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("MembershipId", new TableInfo.Column("MembershipId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("PhoneNumber", new TableInfo.Column("PhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Surname", new TableInfo.Column("Surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("IsBlocked", new TableInfo.Column("IsBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("MobileOptIn", new TableInfo.Column("MobileOptIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("EmailOptIn", new TableInfo.Column("EmailOptIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("ReceiveRestaurantEmailMarketing", new TableInfo.Column("ReceiveRestaurantEmailMarketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("ReceiveRestaurantSmsMarketing", new TableInfo.Column("ReceiveRestaurantSmsMarketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("GroupEmailMarketingOptInText", new TableInfo.Column("GroupEmailMarketingOptInText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("GroupSmsMarketingOptInText", new TableInfo.Column("GroupSmsMarketingOptInText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("RestaurantEmailMarketingOptInText", new TableInfo.Column("RestaurantEmailMarketingOptInText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("RestaurantSmsMarketingOptInText", new TableInfo.Column("RestaurantSmsMarketingOptInText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("MobilePhoneCode", new TableInfo.Column("MobilePhoneCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("PhoneCode", new TableInfo.Column("PhoneCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("inOfflineQueue", new TableInfo.Column("inOfflineQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("syncError", new TableInfo.Column("syncError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("syncErrorReason", new TableInfo.Column("syncErrorReason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(com.renvirel.resdiaryplus.models.bookings.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentsItem = new HashMap<String, TableInfo.Column>(8);
        // The key column is REAL at position 1, matching the REAL primary key in createAllTables.
        _columnsPaymentsItem.put("Id", new TableInfo.Column("Id", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("BookingId", new TableInfo.Column("BookingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("IsOutstandingAmount", new TableInfo.Column("IsOutstandingAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("IsProcessed", new TableInfo.Column("IsProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("PaymentMethod", new TableInfo.Column("PaymentMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsItem.put("GiftCardNumber", new TableInfo.Column("GiftCardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentsItem = new TableInfo("payments_item", _columnsPaymentsItem, _foreignKeysPaymentsItem, _indicesPaymentsItem);
        final TableInfo _existingPaymentsItem = TableInfo.read(db, "payments_item");
        if (! _infoPaymentsItem.equals(_existingPaymentsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "payments_item(com.renvirel.resdiaryplus.models.bookings.PaymentItem).\n"
                  + " Expected:\n" + _infoPaymentsItem + "\n"
                  + " Found:\n" + _existingPaymentsItem);
        }
        // A single column, the AUTOINCREMENT id.
        final HashMap<String, TableInfo.Column> _columnsBookings = new HashMap<String, TableInfo.Column>(1);
        _columnsBookings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookings = new TableInfo("bookings", _columnsBookings, _foreignKeysBookings, _indicesBookings);
        final TableInfo _existingBookings = TableInfo.read(db, "bookings");
        if (! _infoBookings.equals(_existingBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings(com.renvirel.resdiaryplus.models.bookings.Bookings).\n"
                  + " Expected:\n" + _infoBookings + "\n"
                  + " Found:\n" + _existingBookings);
        }
        // Thirty-four columns keyed by Id; seven are notNull false, matching the nullable columns
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBookingItems = new HashMap<String, TableInfo.Column>(34);
        _columnsBookingItems.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("UnallocatedBooking", new TableInfo.Column("UnallocatedBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("RestaurantId", new TableInfo.Column("RestaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("IsLockedToTable", new TableInfo.Column("IsLockedToTable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("ReConfirmedBy", new TableInfo.Column("ReConfirmedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("CreditCardStatus", new TableInfo.Column("CreditCardStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("AreaId", new TableInfo.Column("AreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("MealStatus", new TableInfo.Column("MealStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("ServiceId", new TableInfo.Column("ServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("TurnTime", new TableInfo.Column("TurnTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("BookingDateTime", new TableInfo.Column("BookingDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("LockedBy", new TableInfo.Column("LockedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("VisitDateTime", new TableInfo.Column("VisitDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("PartySize", new TableInfo.Column("PartySize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("BookingType", new TableInfo.Column("BookingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("PaymentStatus", new TableInfo.Column("PaymentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("Status", new TableInfo.Column("Status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("IsLeaveTimeConfirmed", new TableInfo.Column("IsLeaveTimeConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("ArrivalStatus", new TableInfo.Column("ArrivalStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("Duration", new TableInfo.Column("Duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("IsReConfirmed", new TableInfo.Column("IsReConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("BookingReference", new TableInfo.Column("BookingReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("PreOrderUrl", new TableInfo.Column("PreOrderUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("RoomNumber", new TableInfo.Column("RoomNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("FunctionSheetUrl", new TableInfo.Column("FunctionSheetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("InUploadQueue", new TableInfo.Column("InUploadQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("InUpdateQueue", new TableInfo.Column("InUpdateQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("InOfflineQueue", new TableInfo.Column("InOfflineQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("InUnallocatedQueue", new TableInfo.Column("InUnallocatedQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("SyncError", new TableInfo.Column("SyncError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingItems.put("SyncErrorReason", new TableInfo.Column("SyncErrorReason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingItems = new TableInfo("booking_items", _columnsBookingItems, _foreignKeysBookingItems, _indicesBookingItems);
        final TableInfo _existingBookingItems = TableInfo.read(db, "booking_items");
        if (! _infoBookingItems.equals(_existingBookingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_items(com.renvirel.resdiaryplus.models.bookings.BookingItem).\n"
                  + " Expected:\n" + _infoBookingItems + "\n"
                  + " Found:\n" + _existingBookingItems);
        }
        // Three columns; Id is the AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsReservationBookingCodes = new HashMap<String, TableInfo.Column>(3);
        _columnsReservationBookingCodes.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationBookingCodes.put("BookingId", new TableInfo.Column("BookingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationBookingCodes.put("BookingCodeRelation", new TableInfo.Column("BookingCodeRelation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationBookingCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationBookingCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationBookingCodes = new TableInfo("reservation_booking_codes", _columnsReservationBookingCodes, _foreignKeysReservationBookingCodes, _indicesReservationBookingCodes);
        final TableInfo _existingReservationBookingCodes = TableInfo.read(db, "reservation_booking_codes");
        if (! _infoReservationBookingCodes.equals(_existingReservationBookingCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_booking_codes(com.renvirel.resdiaryplus.models.bookings.BookingCodeRelation).\n"
                  + " Expected:\n" + _infoReservationBookingCodes + "\n"
                  + " Found:\n" + _existingReservationBookingCodes);
        }
        // Three columns; Id is the AUTOINCREMENT key, CustomerCode an integer.
        final HashMap<String, TableInfo.Column> _columnsReservationCustomerCodes = new HashMap<String, TableInfo.Column>(3);
        _columnsReservationCustomerCodes.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationCustomerCodes.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationCustomerCodes.put("CustomerCode", new TableInfo.Column("CustomerCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationCustomerCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationCustomerCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationCustomerCodes = new TableInfo("reservation_customer_codes", _columnsReservationCustomerCodes, _foreignKeysReservationCustomerCodes, _indicesReservationCustomerCodes);
        final TableInfo _existingReservationCustomerCodes = TableInfo.read(db, "reservation_customer_codes");
        if (! _infoReservationCustomerCodes.equals(_existingReservationCustomerCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_customer_codes(com.renvirel.resdiaryplus.models.bookings.CustomerCodeRelation).\n"
                  + " Expected:\n" + _infoReservationCustomerCodes + "\n"
                  + " Found:\n" + _existingReservationCustomerCodes);
        }
        final HashMap<String, TableInfo.Column> _columnsReservationTable = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow PRIMARY KEY(BookingId, TableId).
        _columnsReservationTable.put("BookingId", new TableInfo.Column("BookingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTable.put("TableId", new TableInfo.Column("TableId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationTable = new TableInfo("reservation_table", _columnsReservationTable, _foreignKeysReservationTable, _indicesReservationTable);
        final TableInfo _existingReservationTable = TableInfo.read(db, "reservation_table");
        if (! _infoReservationTable.equals(_existingReservationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_table(com.renvirel.resdiaryplus.models.bookings.BookingTable).\n"
                  + " Expected:\n" + _infoReservationTable + "\n"
                  + " Found:\n" + _existingReservationTable);
        }
        // Six columns keyed by Id, including the lower-case segmentId.
        final HashMap<String, TableInfo.Column> _columnsAreasItem = new HashMap<String, TableInfo.Column>(6);
        _columnsAreasItem.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreasItem.put("segmentId", new TableInfo.Column("segmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreasItem.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreasItem.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreasItem.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreasItem.put("OrderIndex", new TableInfo.Column("OrderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreasItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreasItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreasItem = new TableInfo("areas_item", _columnsAreasItem, _foreignKeysAreasItem, _indicesAreasItem);
        final TableInfo _existingAreasItem = TableInfo.read(db, "areas_item");
        if (! _infoAreasItem.equals(_existingAreasItem)) {
          return new RoomOpenHelper.ValidationResult(false, "areas_item(com.renvirel.resdiaryplus.models.renteVex.AreasItem).\n"
                  + " Expected:\n" + _infoAreasItem + "\n"
                  + " Found:\n" + _existingAreasItem);
        }
        final HashMap<String, TableInfo.Column> _columnsCoordinates = new HashMap<String, TableInfo.Column>(3);
        // EntityId is the key at position 1, matching its AUTOINCREMENT declaration.
        _columnsCoordinates.put("EntityId", new TableInfo.Column("EntityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinates.put("X", new TableInfo.Column("X", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinates.put("Y", new TableInfo.Column("Y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoordinates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoordinates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoordinates = new TableInfo("coordinates", _columnsCoordinates, _foreignKeysCoordinates, _indicesCoordinates);
        final TableInfo _existingCoordinates = TableInfo.read(db, "coordinates");
        if (! _infoCoordinates.equals(_existingCoordinates)) {
          return new RoomOpenHelper.ValidationResult(false, "coordinates(com.renvirel.resdiaryplus.models.renteVex.Coordinates).\n"
                  + " Expected:\n" + _infoCoordinates + "\n"
                  + " Found:\n" + _existingCoordinates);
        }
        // Four columns; TableId is notNull false, matching the nullable column.
        final HashMap<String, TableInfo.Column> _columnsEntities = new HashMap<String, TableInfo.Column>(4);
        _columnsEntities.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("TablePlanViewId", new TableInfo.Column("TablePlanViewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("TableId", new TableInfo.Column("TableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("TablePlanShape", new TableInfo.Column("TablePlanShape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntities = new TableInfo("entities", _columnsEntities, _foreignKeysEntities, _indicesEntities);
        final TableInfo _existingEntities = TableInfo.read(db, "entities");
        if (! _infoEntities.equals(_existingEntities)) {
          return new RoomOpenHelper.ValidationResult(false, "entities(com.renvirel.resdiaryplus.models.renteVex.EntitiesItem).\n"
                  + " Expected:\n" + _infoEntities + "\n"
                  + " Found:\n" + _existingEntities);
        }
        // The variables are named RenteVex, but the table read and compared is restaurant_segment,
        // and the failure message uses that table name.
        final HashMap<String, TableInfo.Column> _columnsRenteVex = new HashMap<String, TableInfo.Column>(3);
        _columnsRenteVex.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRenteVex.put("restaurantId", new TableInfo.Column("restaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRenteVex.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRenteVex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRenteVex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRenteVex = new TableInfo("restaurant_segment", _columnsRenteVex, _foreignKeysRenteVex, _indicesRenteVex);
        final TableInfo _existingRenteVex = TableInfo.read(db, "restaurant_segment");
        if (! _infoRenteVex.equals(_existingRenteVex)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_segment(com.renvirel.resdiaryplus.models.renteVex.RenteVex).\n"
                  + " Expected:\n" + _infoRenteVex + "\n"
                  + " Found:\n" + _existingRenteVex);
        }
        // Five columns keyed by Id.
        final HashMap<String, TableInfo.Column> _columnsSectionsItem = new HashMap<String, TableInfo.Column>(5);
        _columnsSectionsItem.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsItem.put("RestaurantId", new TableInfo.Column("RestaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsItem.put("TotalCovers", new TableInfo.Column("TotalCovers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsItem.put("SegmentId", new TableInfo.Column("SegmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsItem.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionsItem = new TableInfo("sections_item", _columnsSectionsItem, _foreignKeysSectionsItem, _indicesSectionsItem);
        final TableInfo _existingSectionsItem = TableInfo.read(db, "sections_item");
        if (! _infoSectionsItem.equals(_existingSectionsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "sections_item(com.renvirel.resdiaryplus.models.renteVex.SectionsItem).\n"
                  + " Expected:\n" + _infoSectionsItem + "\n"
                  + " Found:\n" + _existingSectionsItem);
        }
        // Eighteen columns keyed by Id; MaxBookings and MaxCovers are the two notNull false
        // entries.
        final HashMap<String, TableInfo.Column> _columnsServicesItem = new HashMap<String, TableInfo.Column>(18);
        _columnsServicesItem.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("SegmentId", new TableInfo.Column("SegmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("TimeFrom", new TableInfo.Column("TimeFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("TimeUntil", new TableInfo.Column("TimeUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("LastBookingTime", new TableInfo.Column("LastBookingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("IsLeaveTimeEnabled", new TableInfo.Column("IsLeaveTimeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("TurnTime", new TableInfo.Column("TurnTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("MinimumBookingDuration", new TableInfo.Column("MinimumBookingDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("TimeSlotInterval", new TableInfo.Column("TimeSlotInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("LeaveTimeFrom", new TableInfo.Column("LeaveTimeFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("LeaveTimeUntil", new TableInfo.Column("LeaveTimeUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("StandardEatDuration", new TableInfo.Column("StandardEatDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("OrderInTime", new TableInfo.Column("OrderInTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("MaxBookings", new TableInfo.Column("MaxBookings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesItem.put("MaxCovers", new TableInfo.Column("MaxCovers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesItem = new TableInfo("services_item", _columnsServicesItem, _foreignKeysServicesItem, _indicesServicesItem);
        final TableInfo _existingServicesItem = TableInfo.read(db, "services_item");
        if (! _infoServicesItem.equals(_existingServicesItem)) {
          return new RoomOpenHelper.ValidationResult(false, "services_item(com.renvirel.resdiaryplus.models.renteVex.ServicesItem).\n"
                  + " Expected:\n" + _infoServicesItem + "\n"
                  + " Found:\n" + _existingServicesItem);
        }
        // Four columns keyed by Id.
        final HashMap<String, TableInfo.Column> _columnsTablePlanViewsItem = new HashMap<String, TableInfo.Column>(4);
        _columnsTablePlanViewsItem.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlanViewsItem.put("SegmentId", new TableInfo.Column("SegmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlanViewsItem.put("IsDefault", new TableInfo.Column("IsDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlanViewsItem.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePlanViewsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePlanViewsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePlanViewsItem = new TableInfo("table_plan_views_item", _columnsTablePlanViewsItem, _foreignKeysTablePlanViewsItem, _indicesTablePlanViewsItem);
        final TableInfo _existingTablePlanViewsItem = TableInfo.read(db, "table_plan_views_item");
        if (! _infoTablePlanViewsItem.equals(_existingTablePlanViewsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "table_plan_views_item(com.renvirel.resdiaryplus.models.renteVex.TablePlanViewsItem).\n"
                  + " Expected:\n" + _infoTablePlanViewsItem + "\n"
                  + " Found:\n" + _existingTablePlanViewsItem);
        }
        // Eight columns keyed by Id.
        final HashMap<String, TableInfo.Column> _columnsTableIds = new HashMap<String, TableInfo.Column>(8);
        _columnsTableIds.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIds.put("RestaurantId", new TableInfo.Column("RestaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIds.put("AreaId", new TableInfo.Column("AreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIds.put("TableType", new TableInfo.Column("TableType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIds.put("Number", new TableInfo.Column("Number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIds.put("Capacity", new TableInfo.Column("Capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIds.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default "0" must match DEFAULT 0 on OrderNumber.
        _columnsTableIds.put("OrderNumber", new TableInfo.Column("OrderNumber", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableIds = new TableInfo("tableIds", _columnsTableIds, _foreignKeysTableIds, _indicesTableIds);
        final TableInfo _existingTableIds = TableInfo.read(db, "tableIds");
        if (! _infoTableIds.equals(_existingTableIds)) {
          return new RoomOpenHelper.ValidationResult(false, "tableIds(com.renvirel.resdiaryplus.models.renteVex.TablesItem).\n"
                  + " Expected:\n" + _infoTableIds + "\n"
                  + " Found:\n" + _existingTableIds);
        }
        // Three columns; Id is the AUTOINCREMENT key and tableId is lower-case.
        final HashMap<String, TableInfo.Column> _columnsSectionsTableIds = new HashMap<String, TableInfo.Column>(3);
        _columnsSectionsTableIds.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsTableIds.put("SectionId", new TableInfo.Column("SectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsTableIds.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionsTableIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionsTableIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionsTableIds = new TableInfo("sections_table_ids", _columnsSectionsTableIds, _foreignKeysSectionsTableIds, _indicesSectionsTableIds);
        final TableInfo _existingSectionsTableIds = TableInfo.read(db, "sections_table_ids");
        if (! _infoSectionsTableIds.equals(_existingSectionsTableIds)) {
          return new RoomOpenHelper.ValidationResult(false, "sections_table_ids(com.renvirel.resdiaryplus.models.renteVex.SectionsTableIdsItem).\n"
                  + " Expected:\n" + _infoSectionsTableIds + "\n"
                  + " Found:\n" + _existingSectionsTableIds);
        }
        final HashMap<String, TableInfo.Column> _columnsPrivilegesUserRelation = new HashMap<String, TableInfo.Column>(2);
        _columnsPrivilegesUserRelation.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // privilege is TEXT at key position 2, after user_id at position 1.
        _columnsPrivilegesUserRelation.put("privilege", new TableInfo.Column("privilege", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivilegesUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivilegesUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivilegesUserRelation = new TableInfo("privileges_user_relation", _columnsPrivilegesUserRelation, _foreignKeysPrivilegesUserRelation, _indicesPrivilegesUserRelation);
        final TableInfo _existingPrivilegesUserRelation = TableInfo.read(db, "privileges_user_relation");
        if (! _infoPrivilegesUserRelation.equals(_existingPrivilegesUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "privileges_user_relation(com.renvirel.resdiaryplus.models.user.PrivilegesUserRelation).\n"
                  + " Expected:\n" + _infoPrivilegesUserRelation + "\n"
                  + " Found:\n" + _existingPrivilegesUserRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsBookingCustomerJoin = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow PRIMARY KEY(BookingId, CustomerId).
        _columnsBookingCustomerJoin.put("BookingId", new TableInfo.Column("BookingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingCustomerJoin.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingCustomerJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingCustomerJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingCustomerJoin = new TableInfo("booking_customer_join", _columnsBookingCustomerJoin, _foreignKeysBookingCustomerJoin, _indicesBookingCustomerJoin);
        final TableInfo _existingBookingCustomerJoin = TableInfo.read(db, "booking_customer_join");
        if (! _infoBookingCustomerJoin.equals(_existingBookingCustomerJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_customer_join(com.renvirel.resdiaryplus.models.bookings.BookingCustomerJoin).\n"
                  + " Expected:\n" + _infoBookingCustomerJoin + "\n"
                  + " Found:\n" + _existingBookingCustomerJoin);
        }
        // Six columns keyed by the AUTOINCREMENT id; LandingPageExpiryTimeUTC is notNull false.
        final HashMap<String, TableInfo.Column> _columnsPaymentInformation = new HashMap<String, TableInfo.Column>(6);
        _columnsPaymentInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformation.put("bookingID", new TableInfo.Column("bookingID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformation.put("IsCreditCardOutstanding", new TableInfo.Column("IsCreditCardOutstanding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformation.put("HasCreditCardBeenSkipped", new TableInfo.Column("HasCreditCardBeenSkipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformation.put("IsPaymentOutstanding", new TableInfo.Column("IsPaymentOutstanding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformation.put("LandingPageExpiryTimeUTC", new TableInfo.Column("LandingPageExpiryTimeUTC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentInformation = new TableInfo("payment_information", _columnsPaymentInformation, _foreignKeysPaymentInformation, _indicesPaymentInformation);
        final TableInfo _existingPaymentInformation = TableInfo.read(db, "payment_information");
        if (! _infoPaymentInformation.equals(_existingPaymentInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_information(com.renvirel.resdiaryplus.models.bookings.PaymentInformation).\n"
                  + " Expected:\n" + _infoPaymentInformation + "\n"
                  + " Found:\n" + _existingPaymentInformation);
        }
        // Six columns keyed by uniqueCreditCardId; CardType and LastFourDigits are notNull false.
        final HashMap<String, TableInfo.Column> _columnsCreditCard = new HashMap<String, TableInfo.Column>(6);
        _columnsCreditCard.put("uniqueCreditCardId", new TableInfo.Column("uniqueCreditCardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("CardType", new TableInfo.Column("CardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("LastFourDigits", new TableInfo.Column("LastFourDigits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("CardExpiry", new TableInfo.Column("CardExpiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("CreatedOn", new TableInfo.Column("CreatedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCard = new TableInfo("credit_card", _columnsCreditCard, _foreignKeysCreditCard, _indicesCreditCard);
        final TableInfo _existingCreditCard = TableInfo.read(db, "credit_card");
        if (! _infoCreditCard.equals(_existingCreditCard)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_card(com.renvirel.resdiaryplus.models.bookings.CreditCard).\n"
                  + " Expected:\n" + _infoCreditCard + "\n"
                  + " Found:\n" + _existingCreditCard);
        }
        // Eleven columns keyed by uniqueBookingExtraId; Id is an ordinary column at position 0.
        final HashMap<String, TableInfo.Column> _columnsChosenBookingExtra = new HashMap<String, TableInfo.Column>(11);
        _columnsChosenBookingExtra.put("uniqueBookingExtraId", new TableInfo.Column("uniqueBookingExtraId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("IsPrepayable", new TableInfo.Column("IsPrepayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("Quantity", new TableInfo.Column("Quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("OriginalPrice", new TableInfo.Column("OriginalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("OverridePrice", new TableInfo.Column("OverridePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("TotalPrice", new TableInfo.Column("TotalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChosenBookingExtra.put("PromotionID", new TableInfo.Column("PromotionID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChosenBookingExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChosenBookingExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChosenBookingExtra = new TableInfo("chosen_booking_extra", _columnsChosenBookingExtra, _foreignKeysChosenBookingExtra, _indicesChosenBookingExtra);
        final TableInfo _existingChosenBookingExtra = TableInfo.read(db, "chosen_booking_extra");
        if (! _infoChosenBookingExtra.equals(_existingChosenBookingExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "chosen_booking_extra(com.renvirel.resdiaryplus.models.bookings.ChosenBookingExtra).\n"
                  + " Expected:\n" + _infoChosenBookingExtra + "\n"
                  + " Found:\n" + _existingChosenBookingExtra);
        }
        // Five columns keyed by uniqueDepositId.
        final HashMap<String, TableInfo.Column> _columnsDeposit = new HashMap<String, TableInfo.Column>(5);
        _columnsDeposit.put("uniqueDepositId", new TableInfo.Column("uniqueDepositId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeposit.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeposit.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeposit.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeposit.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeposit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeposit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeposit = new TableInfo("deposit", _columnsDeposit, _foreignKeysDeposit, _indicesDeposit);
        final TableInfo _existingDeposit = TableInfo.read(db, "deposit");
        if (! _infoDeposit.equals(_existingDeposit)) {
          return new RoomOpenHelper.ValidationResult(false, "deposit(com.renvirel.resdiaryplus.models.bookings.Deposit).\n"
                  + " Expected:\n" + _infoDeposit + "\n"
                  + " Found:\n" + _existingDeposit);
        }
        // Thirteen columns keyed by Id; eight are notNull false.
        final HashMap<String, TableInfo.Column> _columnsCloseOut = new HashMap<String, TableInfo.Column>(13);
        _columnsCloseOut.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("CloseOutType", new TableInfo.Column("CloseOutType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("Colour", new TableInfo.Column("Colour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("CreatedOn", new TableInfo.Column("CreatedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("CreatedByUserName", new TableInfo.Column("CreatedByUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("CloseOutDate", new TableInfo.Column("CloseOutDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("ServiceId", new TableInfo.Column("ServiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("StartDateTime", new TableInfo.Column("StartDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("EndDateTime", new TableInfo.Column("EndDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("AreaId", new TableInfo.Column("AreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseOut.put("TableId", new TableInfo.Column("TableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloseOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloseOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloseOut = new TableInfo("close_out", _columnsCloseOut, _foreignKeysCloseOut, _indicesCloseOut);
        final TableInfo _existingCloseOut = TableInfo.read(db, "close_out");
        if (! _infoCloseOut.equals(_existingCloseOut)) {
          return new RoomOpenHelper.ValidationResult(false, "close_out(com.renvirel.resdiaryplus.models.braroTia.CloseOut).\n"
                  + " Expected:\n" + _infoCloseOut + "\n"
                  + " Found:\n" + _existingCloseOut);
        }
        final HashMap<String, TableInfo.Column> _columnsBookedPromotion = new HashMap<String, TableInfo.Column>(5);
        _columnsBookedPromotion.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedPromotion.put("BookingId", new TableInfo.Column("BookingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default "0" must match DEFAULT 0 on PromotionId.
        _columnsBookedPromotion.put("PromotionId", new TableInfo.Column("PromotionId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedPromotion.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedPromotion.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookedPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookedPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookedPromotion = new TableInfo("booked_promotion", _columnsBookedPromotion, _foreignKeysBookedPromotion, _indicesBookedPromotion);
        final TableInfo _existingBookedPromotion = TableInfo.read(db, "booked_promotion");
        if (! _infoBookedPromotion.equals(_existingBookedPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "booked_promotion(com.renvirel.resdiaryplus.models.bookings.BookedPromotion).\n"
                  + " Expected:\n" + _infoBookedPromotion + "\n"
                  + " Found:\n" + _existingBookedPromotion);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerCustomField = new HashMap<String, TableInfo.Column>(3);
        // Key column with notNull false, matching the Id declared without NOT NULL.
        _columnsCustomerCustomField.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCustomField.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCustomField.put("Value", new TableInfo.Column("Value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCustomField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCustomField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCustomField = new TableInfo("customer_custom_field", _columnsCustomerCustomField, _foreignKeysCustomerCustomField, _indicesCustomerCustomField);
        final TableInfo _existingCustomerCustomField = TableInfo.read(db, "customer_custom_field");
        if (! _infoCustomerCustomField.equals(_existingCustomerCustomField)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_custom_field(com.renvirel.resdiaryplus.models.bookings.CustomerCustomField).\n"
                  + " Expected:\n" + _infoCustomerCustomField + "\n"
                  + " Found:\n" + _existingCustomerCustomField);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerCustomFieldRelation = new HashMap<String, TableInfo.Column>(3);
        // Same nullable key layout as the custom-field table above.
        _columnsCustomerCustomFieldRelation.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCustomFieldRelation.put("CustomFieldId", new TableInfo.Column("CustomFieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCustomFieldRelation.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCustomFieldRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCustomFieldRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCustomFieldRelation = new TableInfo("customer_custom_field_relation", _columnsCustomerCustomFieldRelation, _foreignKeysCustomerCustomFieldRelation, _indicesCustomerCustomFieldRelation);
        final TableInfo _existingCustomerCustomFieldRelation = TableInfo.read(db, "customer_custom_field_relation");
        if (! _infoCustomerCustomFieldRelation.equals(_existingCustomerCustomFieldRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_custom_field_relation(com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation).\n"
                  + " Expected:\n" + _infoCustomerCustomFieldRelation + "\n"
                  + " Found:\n" + _existingCustomerCustomFieldRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantCustomField = new HashMap<String, TableInfo.Column>(7);
        // Key at position 1 with notNull false, matching PRIMARY KEY(Id) on a column without NOT
        // NULL.
        _columnsRestaurantCustomField.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomField.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomField.put("Enabled", new TableInfo.Column("Enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomField.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomField.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomField.put("Required", new TableInfo.Column("Required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomField.put("Highlighted", new TableInfo.Column("Highlighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantCustomField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantCustomField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantCustomField = new TableInfo("restaurant_custom_field", _columnsRestaurantCustomField, _foreignKeysRestaurantCustomField, _indicesRestaurantCustomField);
        final TableInfo _existingRestaurantCustomField = TableInfo.read(db, "restaurant_custom_field");
        if (! _infoRestaurantCustomField.equals(_existingRestaurantCustomField)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_custom_field(com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField).\n"
                  + " Expected:\n" + _infoRestaurantCustomField + "\n"
                  + " Found:\n" + _existingRestaurantCustomField);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantCustomFieldRelation = new HashMap<String, TableInfo.Column>(3);
        // Nullable AUTOINCREMENT key, then two required integers.
        _columnsRestaurantCustomFieldRelation.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomFieldRelation.put("CustomFieldId", new TableInfo.Column("CustomFieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomFieldRelation.put("RestaurantId", new TableInfo.Column("RestaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantCustomFieldRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantCustomFieldRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantCustomFieldRelation = new TableInfo("restaurant_custom_field_relation", _columnsRestaurantCustomFieldRelation, _foreignKeysRestaurantCustomFieldRelation, _indicesRestaurantCustomFieldRelation);
        final TableInfo _existingRestaurantCustomFieldRelation = TableInfo.read(db, "restaurant_custom_field_relation");
        if (! _infoRestaurantCustomFieldRelation.equals(_existingRestaurantCustomFieldRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_custom_field_relation(com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation).\n"
                  + " Expected:\n" + _infoRestaurantCustomFieldRelation + "\n"
                  + " Found:\n" + _existingRestaurantCustomFieldRelation);
        }
        // Nine columns keyed by uniqueDepositId; Description and PromotionId are notNull false.
        final HashMap<String, TableInfo.Column> _columnsPaymentInformationDeposit = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentInformationDeposit.put("uniqueDepositId", new TableInfo.Column("uniqueDepositId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("TotalAmount", new TableInfo.Column("TotalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("PromotionId", new TableInfo.Column("PromotionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInformationDeposit.put("IsManualDeposit", new TableInfo.Column("IsManualDeposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentInformationDeposit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentInformationDeposit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentInformationDeposit = new TableInfo("payment_information_deposit", _columnsPaymentInformationDeposit, _foreignKeysPaymentInformationDeposit, _indicesPaymentInformationDeposit);
        final TableInfo _existingPaymentInformationDeposit = TableInfo.read(db, "payment_information_deposit");
        if (! _infoPaymentInformationDeposit.equals(_existingPaymentInformationDeposit)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_information_deposit(com.renvirel.resdiaryplus.models.bookings.PaymentInformationDeposit).\n"
                  + " Expected:\n" + _infoPaymentInformationDeposit + "\n"
                  + " Found:\n" + _existingPaymentInformationDeposit);
        }
        // Four columns keyed by Id.
        final HashMap<String, TableInfo.Column> _columnsCountryCode = new HashMap<String, TableInfo.Column>(4);
        _columnsCountryCode.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("PhoneCode", new TableInfo.Column("PhoneCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("IsoTwoLetterCode", new TableInfo.Column("IsoTwoLetterCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryCode = new TableInfo("country_code", _columnsCountryCode, _foreignKeysCountryCode, _indicesCountryCode);
        final TableInfo _existingCountryCode = TableInfo.read(db, "country_code");
        if (! _infoCountryCode.equals(_existingCountryCode)) {
          return new RoomOpenHelper.ValidationResult(false, "country_code(com.renvirel.resdiaryplus.models.user.CountryCode).\n"
                  + " Expected:\n" + _infoCountryCode + "\n"
                  + " Found:\n" + _existingCountryCode);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(7);
        _columnsMessages.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The keyword-named order column is matched by its plain name, without backticks.
        _columnsMessages.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("restaurantId", new TableInfo.Column("restaurantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("Message", new TableInfo.Column("Message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("CreatedOn", new TableInfo.Column("CreatedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.renvirel.resdiaryplus.models.messages.Messages).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Four columns keyed by the AUTOINCREMENT Id.
        final HashMap<String, TableInfo.Column> _columnsMessagesUserRead = new HashMap<String, TableInfo.Column>(4);
        _columnsMessagesUserRead.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesUserRead.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesUserRead.put("MessageId", new TableInfo.Column("MessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesUserRead.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesUserRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesUserRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagesUserRead = new TableInfo("messages_user_read", _columnsMessagesUserRead, _foreignKeysMessagesUserRead, _indicesMessagesUserRead);
        final TableInfo _existingMessagesUserRead = TableInfo.read(db, "messages_user_read");
        if (! _infoMessagesUserRead.equals(_existingMessagesUserRead)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_user_read(com.renvirel.resdiaryplus.models.messages.MessagesUserRead).\n"
                  + " Expected:\n" + _infoMessagesUserRead + "\n"
                  + " Found:\n" + _existingMessagesUserRead);
        }
        // Reached only when all 48 tables matched; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38e5c561fb1df8fe263bf63776879381", "f983f59299d5acdbf7dacb571903996c");
    // Wraps the RoomOpenHelper as the callback of a platform helper configuration, carrying the
    // context and database name from the Room configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory supplied in the configuration decides the concrete helper class; the file is
    // opened later, on first access through the returned helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the automatic migrations. Room adds them to any migrations given when the database was
   * built; when opening an older file, it chains the steps whose versions connect the file's
   * version to 15.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // A new list of new migration objects on each call, added in the order their class names
    // suggest.
    _autoMigrations.add(new Migration5To6());
    _autoMigrations.add(new Migration6To7());
    _autoMigrations.add(new Migration7To8());
    _autoMigrations.add(new Migration8To9());
    _autoMigrations.add(new Migration9To10());
    return _autoMigrations;
  }

  /**
   * Empty set: no automatic migration needs an AutoMigrationSpec, so Room requires none to be
   * supplied when the database is built. A migration that takes a spec would need its spec class
   * listed here.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Maps each DAO type to the type-converter classes its implementation uses. When the database is
   * built, Room checks each listed converter against those supplied to the builder and fails
   * early, naming the missing class, rather than failing inside a query later.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the types the getters declare, here UserRestaurantDaoBase rather than
    // UserRestaurantDao, while each list comes from a static method on the implementation class.
    _dependenciesMap.put(UserRestaurantDaoBase.class, UserRestaurantDao.getRequiredConverters());
    _dependenciesMap.put(SectionDao.class, SectionDaoImpl.getRequiredConverters());
    _dependenciesMap.put(RestaurantSetupDao.class, RestaurantSetupDaoImpl.getRequiredConverters());
    // The keys from here through SetupHelperBase have no getter in this class. They are
    // still checked at startup like every other entry.
    _dependenciesMap.put(ConvertersProviderThreeBase.class, ConvertersProviderThree.getRequiredConverters());
    _dependenciesMap.put(ConvertersProviderOneBase.class, ConvertersProviderOne.getRequiredConverters());
    _dependenciesMap.put(ConvertersProviderTwoBase.class, ConvertersProviderTwo.getRequiredConverters());
    _dependenciesMap.put(SetupRepositoryBase.class, ConvertersProviderSeven.getRequiredConverters());
    _dependenciesMap.put(ConvertersProviderFourBase.class, ConvertersProviderFour.getRequiredConverters());
    _dependenciesMap.put(SetupStoreBase.class, ConvertersProviderFive.getRequiredConverters());
    _dependenciesMap.put(SetupHelperBase.class, ConvertersProviderSix.getRequiredConverters());
    // Keyed by the app.bookings.dao BookingsDao; whatever list BookingDaoImpl.emptyClassList
    // returns is checked like the others.
    _dependenciesMap.put(BookingsDao.class, BookingDaoImpl.emptyClassList());
    // The list for RestaurantTablesSource comes from TableAvailabilityLoader.dependencies.
    _dependenciesMap.put(RestaurantTablesSource.class, TableAvailabilityLoader.dependencies());
    _dependenciesMap.put(RenteVexDaoBase.class, RenteVexDao.getRequiredConverters());
    _dependenciesMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    // The list for PaymentInformationDao comes from PaymentDao.getDependencies.
    _dependenciesMap.put(PaymentInformationDao.class, PaymentDao.getDependencies());
    _dependenciesMap.put(CloseOutDataSource.class, CloseOutDaoImpl.getRequiredConverters());
    _dependenciesMap.put(ServicesDaoBase.class, ServicesDao.getRequiredConverters());
    _dependenciesMap.put(CustomerCustomFieldDao.class, CustomerCustomFieldDao_Impl.getRequiredConverters());
    _dependenciesMap.put(CustomerCustomFieldRelationDao.class, CustomerCustomFieldRelationDao_Impl.getRequiredConverters());
    _dependenciesMap.put(RestaurantCustomFieldDao.class, RestaurantCustomFieldDao_Impl.getRequiredConverters());
    _dependenciesMap.put(RestaurantCustomFieldRelationDao.class, RestaurantCustomFieldRelationDao_Impl.getRequiredConverters());
    _dependenciesMap.put(RestaurantSummaryDao.class, RestaurantSummaryDao_Impl.getRequiredConverters());
    _dependenciesMap.put(MessagesDaoBase.class, MessagesDao.getRequiredConverters());
    // Built as a HashMap, so a repeated key would replace the earlier list; each key here is a
    // different class.
    return _dependenciesMap;
  }
}
