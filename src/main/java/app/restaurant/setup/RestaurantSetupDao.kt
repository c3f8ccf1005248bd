/*
 * Room DAO that stores a restaurant setup across many tables and rebuilds it. saveSetup runs in
 * one transaction: it deletes and re-inserts the setup row, then writes each child object tagged
 * with the restaurant id, clearing joins, payment settings and validity periods first.
 * getRestaurantSetUpWithEverything reverses this by loading each setup row and attaching its
 * children by the same id. Payment settings take the restaurant id as their own id, so for
 * restaurant 42 the currency row is stored with payment_settings_id 42 and found again by
 * getCurrency(42).
 */
package app.restaurant.setup

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import booking.enums.VenueType
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra
import com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason
import com.renvirel.resdiaryplus.models.restaurantSetup.Currency
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.LastMinuteBookingAlertSetting
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantBookingExtraJoin
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantInterfaceSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantPaymentMethodJoin
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import com.renvirel.resdiaryplus.models.restaurantSetup.Segment
import com.renvirel.resdiaryplus.models.restaurantSetup.ValidityPeriod

@Dao
abstract class RestaurantSetupDao {


    /**
     * Returns null when the restaurant has no row; the read path then keeps the setup's existing
     * value.
     */
    @Query("SELECT * FROM RestaurantCustomerInterfaceSettings WHERE restaurantId = :restaurantId")
    abstract fun getCustomerInterfaceSettings(restaurantId: Long): CustomerInterfaceSettings?

    @Query("SELECT * FROM RestaurantBookingExtra WHERE restaurantId = :restaurantId")
    abstract fun getBookingExtras(restaurantId: Long): List<BookingExtra>

    @Query("SELECT * FROM RestaurantCancellationReason WHERE restaurantId = :restaurantId")
    abstract fun getCancellationReasons(restaurantId: Long): List<CancellationReason>

    /**
     * Returns the extra ids joined to the restaurant; saveSetup reads them to clear those joins
     * before it writes new ones.
     */
    @Query("SELECT bookingExtraID FROM RestaurantBookingExtraJoin WHERE restaurantSettingsID = :restaurantId")
    abstract fun getBookingExtraIds(restaurantId: Long): List<Long>

    /**
     * Counts currency rows whose payment_settings_id equals the restaurant id, which matches
     * because saveSetup gives payment settings the restaurant id; returns 0 when there are none.
     */
    @Query("SELECT count(payment_settings_id) FROM RestaurantCurrency WHERE payment_settings_id = :restaurantId")
    abstract fun countSettings(restaurantId: Long): Int

    /**
     * Takes the settings id as an Int, the same type saveSetup writes into payment_settings_id.
     */
    @Query("SELECT * FROM RestaurantCurrency WHERE payment_settings_id = :paymentsettingsId")
    abstract fun getCurrency(paymentsettingsId: Int): Currency?

    @Query("SELECT * FROM payment_method WHERE id = :paymentId")
    abstract fun getPaymentMethod(paymentId: Long): PaymentMethod?

    @Query("SELECT * FROM RestaurantPaymentSettings WHERE restaurantId = :restaurantId")
    abstract fun getPaymentSettings(restaurantId: Long): PaymentSettings

    /**
     * Ids come back as Int and are widened to Long before getPaymentMethod looks each one up.
     */
    @Query("SELECT paymentMethodId FROM RestaurantPaymentMethodJoin WHERE restaurantSettingsId = :restaurantId")
    abstract fun getPaymentMethodIds(restaurantId: Long): List<Int>

    /**
     * Returns null when the restaurant has no payment settings row.
     */
    @Query("SELECT id FROM RestaurantPaymentSettings WHERE restaurantId = :restaurantId")
    abstract fun getPaymentSettingsId(restaurantId: Long): Int?

    @Query("SELECT restaurantType FROM restaurant_setup WHERE id = :restaurantId")
    abstract fun getCurrencyLabel(restaurantId: Int): VenueType

    /**
     * Returns bare setup rows; getRestaurantSetUpWithEverything fills in their child collections.
     */
    @Query("SELECT * FROM restaurant_setup")
    abstract fun getAll(): List<RestaurantSetup>

    /** Every stored setup with its payment settings, customer settings, extras, reasons and segments. */
    fun getRestaurantSetUpWithEverything(): List<RestaurantSetup> = getAll().onEach { setup ->
        val id = setup.id.toLong()
        getPaymentSettings(id)?.let { settings ->
            settings.paymentMethods = getPaymentMethodIds(id).mapNotNull { getPaymentMethod(it.toLong()) }
            // The currency is replaced only when a row exists for the settings id; otherwise the
            // instance keeps its own.
            getCurrency(settings.id.toInt())?.let { settings.restaurantCurrency = it }
            setup.paymentSettings = settings
        }
        getCustomerInterfaceSettings(id)?.let { setup.customerInterfaceSettings = it }
        // These lists are always assigned, so a restaurant with no rows ends up with empty extras
        // and reasons.
        setup.bookingExtras = getBookingExtras(id)
        setup.cancellationReasons = getCancellationReasons(id)
        // Each segment costs one more query, which loads its validity periods by segment id.
        setup.segments = getSegments(id).onEach { it.validityPeriods = getValidityPeriods(it.id) }
    }

    /**
     * Reads the MaxPartySize column of the setup row.
     */
    @Query("SELECT MaxPartySize FROM restaurant_setup WHERE id = :restaurantId")
    abstract fun getCapacity(restaurantId: Long): Int

    @Query("SELECT * FROM Segment WHERE restaurantId = :restaurantId")
    abstract fun getSegments(restaurantId: Long): List<Segment>

    @Query("SELECT * FROM ValidityPeriod WHERE segmentId = :segmentId")
    abstract fun getValidityPeriods(segmentId: Long): List<ValidityPeriod>

    @Insert
    abstract fun insertLastMinuteAlertSetting(lastMinuteBookingAlertSettings: LastMinuteBookingAlertSetting): Long

    /**
     * Returns the generated row id, which saveSetup passes to the last-minute alert setting.
     */
    @Insert
    abstract fun insertInterfaceSettings(restaurantInterfaceSettings: RestaurantInterfaceSettings): Long

    /** The setup's own row (its max party size, venue type ...), read back by getCapacity and getCurrencyLabel. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSetup(restaurantSetup: RestaurantSetup)

    @Insert
    abstract fun insertCustomerInterfaceSettings(customerInterfaceSettings: CustomerInterfaceSettings)

    @Insert
    abstract fun insertBookingExtra(bookingExtra: BookingExtra): Long

    @Insert
    abstract fun insertPaymentSettings(paymentSettings: PaymentSettings)

    /**
     * REPLACE overwrites a payment method row with the same key, so a method shared by several
     * restaurants holds the values saved last.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPaymentMethod(paymentMethod: PaymentMethod): Long

    @Insert
    abstract fun insertPaymentMethodJoin(restaurantPaymentMethodJoin: RestaurantPaymentMethodJoin): Long

    @Insert
    abstract fun insertValidityPeriod(validityPeriod: ValidityPeriod): Long

    @Insert
    abstract fun insertSegment(segment: Segment): Long

    @Insert
    abstract fun insertCurrency(currency: Currency): Long

    @Insert
    abstract fun insertBookingExtraJoin(restaurantBookingExtraJoin: RestaurantBookingExtraJoin): Long

    @Insert
    abstract fun insertCancellationReason(cancellationReason: CancellationReason): Long

    @Query("DELETE FROM RestaurantPaymentSettings WHERE id = :paymentSettingsId")
    abstract fun deletePaymentSettings(paymentSettingsId: Int)

    @Query("DELETE FROM RestaurantPaymentMethodJoin WHERE restaurantSettingsId = :restaurantId")
    abstract fun deletePaymentMethodJoins(restaurantId: Long)

    /**
     * Takes an IN list; an empty list deletes nothing.
     */
    @Query("DELETE FROM RestaurantBookingExtraJoin WHERE bookingExtraID in (:ids)")
    abstract fun deleteJoinsByIds(ids: List<Long>)

    /**
     * Clears the periods of one segment, so saveSetup can write that segment's periods again.
     */
    @Query("DELETE FROM ValidityPeriod WHERE segmentId = :segmentId")
    abstract fun deleteValidityPeriods(segmentId: Long)

    /**
     * Every step runs in one transaction, so a throw from any insert leaves the earlier stored
     * setup in place.
     */
    @Transaction
    open fun saveSetup(restaurantSetup: RestaurantSetup) {
        // The setup row is deleted by its primary key, then written again with REPLACE.
        clearRestaurantSetup(restaurantSetup)
        insertSetup(restaurantSetup)


        restaurantSetup.segments.forEach {
            Segment(it)
        }

        val customerInterfaceSettings = CustomerInterfaceSettings(restaurantSetup.customerInterfaceSettings)
        // The new customer settings object gets the restaurant id before it is inserted.
        customerInterfaceSettings.restaurantId = restaurantSetup.id.toLong()
        insertCustomerInterfaceSettings(customerInterfaceSettings)

        // Removes the joins stored earlier for this restaurant before the new ones are inserted.
        val bookingExtraIds = getBookingExtraIds(restaurantSetup.id.toLong())
        deleteJoinsByIds(bookingExtraIds)

        restaurantSetup.bookingExtras.forEach {
            // Each extra is inserted, then linked to the restaurant by a join row that carries the
            // extra's id.
            insertBookingExtra(BookingExtra(it))
            val join = RestaurantBookingExtraJoin()
            join.bookingExtraId = it.id
            join.restaurantSettingsId = restaurantSetup.id.toLong()
            insertBookingExtraJoin(join)
        }

        // Payment settings take the restaurant id as their id, so the delete, the currency link
        // and the read path all key on it.
        val paymentSettings = PaymentSettings(restaurantSetup).apply {
            id = restaurantSetup.id.toLong()
        }

        // Ties the currency row to these settings; getCurrency later finds it by this value.
        paymentSettings.restaurantCurrency.payment_settings_id = paymentSettings.id.toInt()

        // Removes the earlier settings row so that the ABORT insert further down does not clash
        // with it.
        deletePaymentSettings(paymentSettings.id.toInt())
        insertCurrency(paymentSettings.restaurantCurrency)

        // Method joins for this restaurant are rebuilt from scratch on every save.
        deletePaymentMethodJoins(restaurantSetup.id.toLong())
        paymentSettings.paymentMethods.forEach { paymentMethod ->
            insertPaymentMethod(paymentMethod)
            val join = RestaurantPaymentMethodJoin()
            join.paymentMethodId = paymentMethod.id
            join.restaurantSettingsId = restaurantSetup.id.toLong()
            insertPaymentMethodJoin(join)
        }

        // Runs only after the currency and method joins have been written.
        insertPaymentSettings(paymentSettings)

        // Each reason is stored as a new object tagged with the restaurant id.
        restaurantSetup.cancellationReasons.forEach { reason ->
            val cancellationReason = CancellationReason(reason)
            cancellationReason.restaurantSettingsId = restaurantSetup.id.toLong()
            insertCancellationReason(cancellationReason)
        }

        restaurantSetup.segments.forEach {
            val segment = Segment(it)
            // Validity periods are replaced per segment: the old rows for this segment id are
            // deleted before the new ones are inserted.
            deleteValidityPeriods(it.id)
            segment.restaurantId = restaurantSetup.id.toLong()
            segment.validityPeriods.forEach { validityPeriod ->
                val copy = ValidityPeriod(validityPeriod)
                copy.segmentId = segment.id
                copy.restaurantId = restaurantSetup.id.toLong()
                insertValidityPeriod(copy)
            }
            // The segment is inserted after its periods, under the default ABORT strategy.
            insertSegment(segment)
        }

        val restaurantInterfaceSettingsTab = RestaurantInterfaceSettings(restaurantSetup.restaurantInterfaceSettings)
        restaurantInterfaceSettingsTab.restaurantId = restaurantSetup.id.toLong()
        // The generated row id becomes the last-minute alert setting's reference, so this insert
        // must come before that one.
        val interfaceSettingsId = insertInterfaceSettings(restaurantInterfaceSettingsTab)
        val lastMinuteBookingAlertSettings = restaurantInterfaceSettingsTab.lastMinuteBookingAlertSettings
        lastMinuteBookingAlertSettings.restaurantInterfaceSettingsId = interfaceSettingsId
        insertLastMinuteAlertSetting(lastMinuteBookingAlertSettings)
    }

    /**
     * Deletes the setup row that matches the entity's primary key.
     */
    @Delete
    abstract fun clearRestaurantSetup(restaurantSetup: RestaurantSetup)
}
