/*
 * Declares the Room database that stores the app's local records and hands out a data access
 * object for each group of tables. Room generates the concrete subclass and the bodies of the
 * abstract DAO properties from the annotations. Callers share one instance through getDatabase,
 * which builds the database on first use and registers the schema migrations. When the file on
 * disk has an older version than the one declared, Room runs the matching Migration objects in
 * ascending order, each as raw SQL. Room then checks the resulting tables against the entity
 * classes before any DAO is used.
 */
package com.renvirel.resdiaryplus.repository.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.bookings.dao.BookingsDao
import app.cancellations.CloseOutDataSource
import app.currency.ServicesDaoBase
import app.db.dao.MessagesDaoBase
import app.payment.PaymentInformationDao
import app.restaurant.UserRestaurantDaoBase
import app.restaurant.setup.RestaurantCustomFieldDao
import app.restaurant.setup.RestaurantCustomFieldRelationDao
import app.restaurant.setup.RestaurantSetupDao
import app.sections.SectionDao
import app.tables.RenteVexDaoBase
import booking.RestaurantTablesSource
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import com.renvirel.resdiaryplus.models.bookings.*
import com.renvirel.resdiaryplus.models.messages.Messages
import com.renvirel.resdiaryplus.models.messages.MessagesUserRead
import com.renvirel.resdiaryplus.models.renteVex.*
import com.renvirel.resdiaryplus.models.restaurantSetup.*
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummaryUserRelation
import com.renvirel.resdiaryplus.models.user.CountryCode
import com.renvirel.resdiaryplus.models.user.PrivilegesUserRelation
import com.renvirel.resdiaryplus.models.user.User
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerCustomFieldDao
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerCustomFieldRelationDao
import com.renvirel.resdiaryplus.repository.customer.dbo.CustomerDao
import com.renvirel.resdiaryplus.repository.restaurantSummary.dbo.RestaurantSummaryDao
import repository.user.CountryCodeDao

/**
 * Room creates a table for each listed entity and compares the stored schema with these classes
 * when the file is opened. If an entity's columns change, version has to go up and a migration has
 * to bring existing files to the same shape. Otherwise opening an existing database fails on the
 * schema check.
 */
@Database(
    entities = [User::class, RestaurantSummary::class, RestaurantSummaryUserRelation::class, RestaurantSetup::class, CustomerInterfaceSettings::class,
                RestaurantBookingExtraJoin::class, BookingExtra::class, Currency::class, LastMinuteBookingAlertSetting::class, PaymentMethod::class,
                PaymentSettings::class, RestaurantInterfaceSettings::class, CancellationReason::class, RestaurantPaymentMethodJoin::class, ValidityPeriod::class,
                Segment::class, Customer::class, PaymentItem::class, Bookings::class, BookingItem::class, BookingCodeRelation::class, CustomerCodeRelation::class,
                BookingTable::class, AreasItem::class, Coordinates::class, EntitiesItem::class, RenteVex::class, SectionsItem::class, ServicesItem::class,
                TablePlanViewsItem::class, TablesItem::class, SectionsTableIdsItem::class, PrivilegesUserRelation::class, BookingCustomerJoin::class,
                PaymentInformation::class, CreditCard::class, ChosenBookingExtra::class, Deposit::class, CloseOut::class, BookedPromotion::class,
                CustomerCustomField::class, CustomerCustomFieldRelation::class, RestaurantCustomField::class, RestaurantCustomFieldRelation::class,
                PaymentInformationDeposit::class, CountryCode::class, Messages::class, MessagesUserRead::class],
    version = 15
)
/**
 * Registering DateConverter at the database level lets every entity and DAO here use the
 * conversions it declares, without annotating each one.
 */
@TypeConverters(DateConverter::class)
abstract class AppDatabase: RoomDatabase() {

    /**
     * Room builds each of these abstract DAO properties in the generated subclass, so none needs a
     * body here, and they all share this database's connection.
     */
    abstract val customerDao: BookingsDao
    /**
     * The type is written with its full package because a different BookingsDao is already
     * imported for customerDao, and the short name would resolve to that one.
     */
    abstract val bookingsDao: com.renvirel.resdiaryplus.repository.booking.dbo.dao.BookingsDao
    abstract val closeOutDao: CloseOutDataSource
    abstract val restaurantSummaryDao: RestaurantSummaryDao
    abstract val countryCodeDao: CountryCodeDao
    abstract val customerCustomFieldDao: CustomerCustomFieldDao
    abstract val customerCustomFieldRelationDao: CustomerCustomFieldRelationDao
    abstract val customerDetailsDao: CustomerDao
    abstract val messagesDao: MessagesDaoBase
    abstract val paymentInformationDao: PaymentInformationDao
    abstract val restaurantCustomFieldDao: RestaurantCustomFieldDao
    abstract val restaurantCustomFieldRelationDao: RestaurantCustomFieldRelationDao
    abstract val renteVexDao: RenteVexDaoBase
    abstract val restaurantSetupDao: RestaurantSetupDao
    abstract val sectionDao: SectionDao
    abstract val servicesDao: ServicesDaoBase
    abstract val restaurantTablesDao: RestaurantTablesSource
    abstract val userRestaurantDao: UserRestaurantDaoBase

    class NoOpCallbackOne: AutoMigrationSpec

    class NoOpCallbackTwo: AutoMigrationSpec

    companion object {
        /**
         * Holds the single built database. It stays null until the first getDatabase call and is
         * only read or written inside that synchronized method.
         */
        private var instance: AppDatabase? = null
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null)  {
                // applicationContext is used so the long-lived instance never keeps an Activity or
                // other short-lived context alive. The file is named "appDatabase". Room chains
                // the registered migrations by version. For example, a file at version 11 runs
                // 11→12, 12→13, 13→14 and 14→15 in that order to reach 15.
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "appDatabase")
                    .addMigrations(migration1To2)
                    .addMigrations(migration2To3)
                    .addMigrations(migration3To4)
                    .addMigrations(migration4To5)
                    .addMigrations(migration10To11)
                    .addMigrations(migration11To12)
                    .addMigrations(migration12To13)
                    .addMigrations(migration13To14)
                    .addMigrations(migration14To15)
                    .build()
            }
            // instance cannot be null here, because the branch above has just assigned it while
            // the lock is still held.
            return instance!!
        }

        /**
         * Each migration is a companion property, so it is built when the companion initializes,
         * before getDatabase can pass it to the builder.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer ADD COLUMN MobilePhoneCode INTEGER")
                database.execSQL("ALTER TABLE customer ADD COLUMN PhoneCode INTEGER")
                // SQLite only accepts a NOT NULL column in ALTER TABLE ADD COLUMN when it has a
                // default. Every existing restaurant_setup row gets CountryCode 0, while the two
                // customer columns are nullable and start as NULL.
                database.execSQL("ALTER TABLE restaurant_setup ADD COLUMN CountryCode INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot change a column's nullability in place. So this migration, like
                // the later rebuilds, creates a new table, copies the rows, drops the old one and
                // renames the new one, in that order. Renaming before the drop would collide with
                // the existing name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `customer_temporary` (`Id` INTEGER NOT NULL, `Company` TEXT, `Email` TEXT NOT NULL, `FirstName` TEXT NOT NULL, `Comments` TEXT, `Title` TEXT NOT NULL, `IsVip` INTEGER NOT NULL, `Rank` INTEGER, `MobileNumber` TEXT NOT NULL, `MembershipId` TEXT, `PhoneNumber` TEXT, `Surname` TEXT NOT NULL, `IsBlocked` INTEGER NOT NULL, `MobileOptIn` INTEGER NOT NULL, `EmailOptIn` INTEGER NOT NULL, `ReceiveRestaurantEmailMarketing` INTEGER NOT NULL, `ReceiveRestaurantSmsMarketing` INTEGER NOT NULL, `GroupEmailMarketingOptInText` TEXT, `GroupSmsMarketingOptInText` TEXT, `RestaurantEmailMarketingOptInText` TEXT, `RestaurantSmsMarketingOptInText` TEXT, `ipAddress` TEXT NOT NULL, `MobilePhoneCode` INTEGER, `PhoneCode` INTEGER, `inOfflineQueue` INTEGER NOT NULL, `syncError` INTEGER NOT NULL, `syncErrorReason` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Here ipAddress becomes NOT NULL, so any existing customer row with a NULL
                // ipAddress is copied with an empty string instead.
                database.execSQL("INSERT INTO customer_temporary(Id,Company,Email,FirstName,Comments,Title,IsVip,Rank,MobileNumber,MembershipId,PhoneNumber,Surname,IsBlocked,MobileOptIn,EmailOptIn,ReceiveRestaurantEmailMarketing,ReceiveRestaurantSmsMarketing,GroupEmailMarketingOptInText,GroupSmsMarketingOptInText, RestaurantEmailMarketingOptInText, RestaurantSmsMarketingOptInText, ipAddress,MobilePhoneCode,PhoneCode,inOfflineQueue,syncError,syncErrorReason) SELECT Id,Company,Email,FirstName,Comments,Title,IsVip,Rank,MobileNumber,MembershipId,PhoneNumber,Surname,IsBlocked,MobileOptIn,EmailOptIn,ReceiveRestaurantEmailMarketing,ReceiveRestaurantSmsMarketing,GroupEmailMarketingOptInText,GroupSmsMarketingOptInText, RestaurantEmailMarketingOptInText, RestaurantSmsMarketingOptInText, COALESCE(ipAddress, ''),MobilePhoneCode,PhoneCode,inOfflineQueue,syncError,syncErrorReason FROM customer")
                // The old customer table is dropped only after all rows are in customer_temporary.
                // If the copy fails, the migration stops before any data is lost.
                database.execSQL("DROP TABLE customer")
                database.execSQL("ALTER TABLE customer_temporary RENAME TO customer")
            }
        }

        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //payment settings
                database.execSQL("CREATE TABLE `payment_settings_temporary` (`id` INTEGER NOT NULL, `IsStripeEnabled` INTEGER NOT NULL, `UseLandingPage` INTEGER NOT NULL, `StripePublishableKey` TEXT, `IsDepositOutstandingAllowed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Only these five columns are carried over. Any other column the old
                // payment_settings table had is gone after the drop below.
                database.execSQL("INSERT INTO payment_settings_temporary(id,IsStripeEnabled,UseLandingPage,StripePublishableKey,IsDepositOutstandingAllowed) SELECT id,IsStripeEnabled,UseLandingPage,StripePublishableKey,IsDepositOutstandingAllowed FROM payment_settings")
                database.execSQL("DROP TABLE payment_settings")
                database.execSQL("ALTER TABLE payment_settings_temporary RENAME TO payment_settings")

                // customer custom field
                database.execSQL("CREATE TABLE `customer_custom_field` (`Id` INTEGER, `Number` INTEGER NOT NULL, `Value` TEXT, PRIMARY KEY(`Id`))")
                // Id is declared INTEGER PRIMARY KEY without NOT NULL, so in SQLite it is an alias
                // for the rowid. Inserting NULL into it gets an automatically assigned key.
                database.execSQL("CREATE TABLE `customer_custom_field_relation` (`Id` INTEGER, `CustomFieldId` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, PRIMARY KEY(`Id`))")

                // restaurant custom field
                database.execSQL("CREATE TABLE `restaurant_custom_field` (`Id` INTEGER, `Number` INTEGER NOT NULL, `Enabled` INTEGER  NOT NULL, `Name` TEXT NOT NULL, `Type` TEXT NOT NULL, `Highlighted` INTEGER NOT NULL, `Required` INTEGER NOT NULL, PRIMARY KEY(`Id`))")
                database.execSQL("CREATE TABLE `restaurant_custom_field_relation` (`Id` INTEGER, `CustomFieldId` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL, PRIMARY KEY(`Id`))")

                // Text columns here have DEFAULT '' so that a row inserted without them still
                // meets NOT NULL. The insert below depends on this for Status.
                database.execSQL("CREATE TABLE `booking_items_tmp` (`Id` INTEGER NOT NULL, `UnallocatedBooking` INTEGER NOT NULL, `RestaurantId` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, `IsLockedToTable` INTEGER NOT NULL, `ReConfirmedBy` INTEGER, `CreditCardStatus` TEXT NOT NULL DEFAULT  '', `AreaId` INTEGER NOT NULL, `MealStatus` TEXT NOT NULL DEFAULT  '', `ServiceId` INTEGER NOT NULL, `TurnTime` INTEGER NOT NULL, `BookingDateTime` INTEGER NOT NULL, `LockedBy` INTEGER, `VisitDateTime` INTEGER NOT NULL, `PartySize` INTEGER NOT NULL, `BookingType` TEXT NOT NULL DEFAULT  '', `PaymentStatus` TEXT NOT NULL DEFAULT  '', `Status` TEXT NOT NULL DEFAULT '', `IsLeaveTimeConfirmed` INTEGER NOT NULL, `ArrivalStatus` TEXT NOT NULL DEFAULT  '', `Comments` TEXT, `Duration` INTEGER NOT NULL, `IsReConfirmed` INTEGER NOT NULL, `GroupId` INTEGER, `BookingReference` TEXT NOT NULL DEFAULT  '', `PreOrderUrl` TEXT, `RoomNumber` TEXT, `FunctionSheetUrl` TEXT, `InUploadQueue` INTEGER NOT NULL, `InUpdateQueue` INTEGER NOT NULL, `InOfflineQueue` INTEGER NOT NULL, `InUnallocatedQueue` INTEGER NOT NULL, `SyncError` INTEGER NOT NULL, `SyncErrorReason` INTEGER NOT NULL, PRIMARY KEY(`Id`))")
                // Columns are matched by position between the two lists, so the old ArrivarStatus
                // values land in ArrivalStatus. Status is not in either list, so every copied
                // booking gets the default empty string.
                database.execSQL("INSERT INTO booking_items_tmp(id,UnallocatedBooking,RestaurantId,CustomerId,IsLockedToTable,ReConfirmedBy,CreditCardStatus,AreaId,MealStatus,ServiceId,TurnTime,BookingDateTime,LockedBy,VisitDateTime,PartySize,BookingType,PaymentStatus,IsLeaveTimeConfirmed,ArrivalStatus,Comments,Duration,IsReConfirmed,GroupId,BookingReference,PreOrderUrl,RoomNumber,FunctionSheetUrl,InUploadQueue,InUpdateQueue,InOfflineQueue,InUnallocatedQueue,SyncError,SyncErrorReason) SELECT id,UnallocatedBooking,RestaurantId,CustomerId,IsLockedToTable,ReConfirmedBy,CreditCardStatus,AreaId,MealStatus,ServiceId,TurnTime,BookingDateTime,LockedBy,VisitDateTime,PartySize,BookingType,PaymentStatus,IsLeaveTimeConfirmed,ArrivarStatus,Comments,Duration,IsReConfirmed,GroupId,BookingReference,PreOrderUrl,RoomNumber,FunctionSheetUrl,InUploadQueue,InUpdateQueue,InOfflineQueue,InUnallocatedQueue,SyncError,SyncErrorReason FROM booking_items")
                database.execSQL("DROP TABLE booking_items")
                database.execSQL("ALTER TABLE booking_items_tmp RENAME TO booking_items")
            }
        }

        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This rebuild declares ipAddress as nullable TEXT again. The copy below moves
                // values unchanged, so rows that 2→3 filled with an empty string keep the empty
                // string rather than going back to NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `customer_temporary` (`Id` INTEGER NOT NULL, `Company` TEXT, `Email` TEXT NOT NULL, `FirstName` TEXT NOT NULL, `Comments` TEXT, `Title` TEXT NOT NULL, `IsVip` INTEGER NOT NULL, `Rank` INTEGER, `MobileNumber` TEXT NOT NULL, `MembershipId` TEXT, `PhoneNumber` TEXT, `Surname` TEXT NOT NULL, `IsBlocked` INTEGER NOT NULL, `MobileOptIn` INTEGER NOT NULL, `EmailOptIn` INTEGER NOT NULL, `ReceiveRestaurantEmailMarketing` INTEGER NOT NULL, `ReceiveRestaurantSmsMarketing` INTEGER NOT NULL, `GroupEmailMarketingOptInText` TEXT, `GroupSmsMarketingOptInText` TEXT, `RestaurantEmailMarketingOptInText` TEXT, `RestaurantSmsMarketingOptInText` TEXT, `ipAddress` TEXT, `MobilePhoneCode` INTEGER, `PhoneCode` INTEGER, `inOfflineQueue` INTEGER NOT NULL, `syncError` INTEGER NOT NULL, `syncErrorReason` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("INSERT INTO customer_temporary(Id,Company,Email,FirstName,Comments,Title,IsVip,Rank,MobileNumber,MembershipId,PhoneNumber,Surname,IsBlocked,MobileOptIn,EmailOptIn,ReceiveRestaurantEmailMarketing,ReceiveRestaurantSmsMarketing,GroupEmailMarketingOptInText,GroupSmsMarketingOptInText, RestaurantEmailMarketingOptInText, RestaurantSmsMarketingOptInText, ipAddress,MobilePhoneCode,PhoneCode,inOfflineQueue,syncError,syncErrorReason) SELECT Id,Company,Email,FirstName,Comments,Title,IsVip,Rank,MobileNumber,MembershipId,PhoneNumber,Surname,IsBlocked,MobileOptIn,EmailOptIn,ReceiveRestaurantEmailMarketing,ReceiveRestaurantSmsMarketing,GroupEmailMarketingOptInText,GroupSmsMarketingOptInText, RestaurantEmailMarketingOptInText, RestaurantSmsMarketingOptInText, ipAddress,MobilePhoneCode,PhoneCode,inOfflineQueue,syncError,syncErrorReason FROM customer")
                database.execSQL("DROP TABLE customer")
                database.execSQL("ALTER TABLE customer_temporary RENAME TO customer")
            }
        }

        /**
         * A database at version 5 through 9 needs migrations for those steps before this one can
         * run.
         */
        val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 0 is required for a NOT NULL added column, and it gives every existing
                // booked_promotion row PromotionId 0.
                database.execSQL("ALTER TABLE booked_promotion ADD COLUMN PromotionId INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration11To12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing tableIds row gets OrderNumber 0, so rows that were already stored
                // start with equal order values.
                database.execSQL("ALTER TABLE tableIds ADD COLUMN OrderNumber INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration12To13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing areas_item row gets OrderIndex 0, so rows that were already
                // stored start with equal index values.
                database.execSQL("ALTER TABLE areas_item ADD COLUMN OrderIndex INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration13To14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rebuilt table lists thirteen columns, with StartDateTime and EndDateTime
                // explicitly nullable. Room's schema check expects exactly these types and this
                // nullability on the CloseOut entity.
                database.execSQL("CREATE TABLE close_out_temp (Id INTEGER NOT NULL PRIMARY KEY, CloseOutType TEXT NOT NULL, Name TEXT, Description TEXT, Colour TEXT NOT NULL, CreatedOn INTEGER NOT NULL, CreatedByUserName TEXT, CloseOutDate INTEGER NOT NULL, ServiceId INTEGER, StartDateTime INTEGER NULL, EndDateTime INTEGER NULL, AreaId INTEGER, TableId INTEGER)")
                // SELECT * copies by column position, not by name. This works only while close_out
                // has the same thirteen columns in the same order as close_out_temp. A different
                // count makes the insert fail.
                database.execSQL("INSERT INTO close_out_temp SELECT * FROM close_out")
                database.execSQL("DROP TABLE close_out")
                database.execSQL("ALTER TABLE close_out_temp RENAME TO close_out")
            }
        }

        val migration14To15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing user rows get IsAdmin 0 through the column default. Rows written later
                // get whatever value the entity supplies.
                database.execSQL("ALTER TABLE user ADD COLUMN IsAdmin INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
