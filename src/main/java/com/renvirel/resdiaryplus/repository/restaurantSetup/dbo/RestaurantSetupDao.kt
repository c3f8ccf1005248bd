/*
 * Writes a restaurant setup and its dependent rows across many tables in one transaction, and
 * rebuilds full setup objects by querying each table per restaurant. insertAll drives the write
 * path: it builds each child from the incoming setup, stamps it with the restaurant id or a row id
 * returned by an earlier insert, then stores it through the abstract insert methods.
 * getRestaurantSetUpWithEverything drives the read path, starting from getAll and filling each
 * setup's payment settings, extras, reasons, interface settings and segments. Payment settings
 * take the restaurant id as their own id, which is how currency and payment method rows written on
 * save are found again on read.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renvirel.resdiaryplus.contracts.enums.RestaurantType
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

/**
 * Abstract so Room generates the annotated methods while insertAll and
 * getRestaurantSetUpWithEverything keep hand-written bodies; insertAll is open so Room can wrap it
 * in a transaction.
 */
@Dao
abstract class RestaurantSetupDao {
    /*
    Insert Methods
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(restaurantSetup: RestaurantSetup)

    /**
     * With REPLACE, a segment whose key is already stored is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSegment(segment: Segment) : Long

    /**
     * ABORT makes a conflicting validity period throw instead of overwriting; inside insertAll
     * that rolls back the whole save.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertValidityPeriod(validityPeriod: ValidityPeriod) : Long

    /**
     * With REPLACE, a cancellation reason already stored under the same key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCancellationReason(cancellationReason: CancellationReason) : Long

    /**
     * Returns the inserted row's id, which insertAll stores in the last-minute alert setting as
     * its link.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRestaurantInterfaceSettings(restaurantInterfaceSettings: RestaurantInterfaceSettings) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLastMinuteBookingAlertSettings(lastMinuteBookingAlertSettings: LastMinuteBookingAlertSetting) : Long

    /**
     * Takes one method at a time; insertAll calls it per method before writing that method's join
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPaymentMethods(paymentMethod: PaymentMethod) : Long

    /**
     * With REPLACE, saving a booking extra already stored under the same key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookingExtra(bookingExtra: BookingExtra) : Long

    /**
     * Returns nothing; insertAll sets restaurantId before calling it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomerInterfaceSettings(customerInterfaceSettings: CustomerInterfaceSettings)

    /**
     * insertAll sets payment_settings_id first, so getCurrencyById finds the row with the same
     * payment settings id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCurrency(currency: Currency) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPaymentSettings(paymentSettings: PaymentSettings)

    /**
     * Links a payment settings id to a payment method id; with REPLACE a conflicting link is
     * overwritten instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertResaurantPaymentMethodJoin(restaurantPaymentMethodJoin: RestaurantPaymentMethodJoin) : Long

    /**
     * Links the restaurant id to a booking extra id; a conflicting link is overwritten instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRestaurantBookingExtraJoin(restaurantBookingExtraJoin: RestaurantBookingExtraJoin) : Long

    /*
    Get Methods
     */

    @Query("SELECT * FROM RestaurantSetup")
    abstract fun getAll(): List<RestaurantSetup>

    /**
     * Empty list when the restaurant has no segments, which getRestaurantSetUpWithEverything then
     * stores as is.
     */
    @Query("SELECT * FROM Segment WHERE RestaurantId = :restaurantId")
    abstract fun getSegmentsByRestaurantId(restaurantId: Long): List<Segment>

    /**
     * Empty list when the segment has no periods.
     */
    @Query("SELECT * FROM ValidityPeriod WHERE SegmentId = :segmentId")
    abstract fun getValidationPeriods(segmentId: Long): List<ValidityPeriod>

    /**
     * Filters on RestaurantSettingsId, which insertAll fills with the restaurant id.
     */
    @Query("SELECT * FROM CancellationReason WHERE RestaurantSettingsId = :restaurantId")
    abstract fun getCancellationReasonsByRestaurantId(restaurantId: Long): List<CancellationReason>

    /**
     * Used by insertAll before writing a segment's periods, so periods absent from the new data
     * are not left behind.
     */
    @Query("DELETE FROM ValidityPeriod WHERE SegmentId = :segmentId")
    abstract fun deleteValidityPeriodsOfSegment(segmentId: Long)

    /**
     * Null when the restaurant has no interface settings row or the column holds null.
     */
    @Query("SELECT CurrentOnlineMaxPartySize FROM RestaurantInterfaceSettings WHERE RestaurantId = :restaurantId")
    abstract fun getMaxPartySize(restaurantId: Long): Int?

    @Query("SELECT * FROM LastMinuteBookingAlertSetting WHERE RestaurantInterfaceSettingsId = :restaurantInterfaceSettingsId")
    abstract fun getLastMinuteBookingAlertSetting(restaurantInterfaceSettingsId: Long): LastMinuteBookingAlertSetting

    @Query("SELECT RestaurantSetup.restaurantType FROM Restaurantsetup AS RestaurantSetup Where RestaurantSetup.id = :restaurantId")
    abstract fun getRestaurantTypeByRestaurantId(restaurantId: Int): RestaurantType

    /**
     * A subquery turns the restaurant id into its RestaurantGuid, and payment settings are matched
     * on that guid rather than on an id.
     */
    @Query("SELECT * FROM RestaurantPaymentSettings WHERE RestaurantGuid = (SELECT RestaurantGuid FROM RestaurantSetup WHERE Id = :restaurantId)")
    abstract fun getPaymentSettings(restaurantId: Long): PaymentSettings

    /**
     * Nullable; getRestaurantSetUpWithEverything keeps the setup's current
     * customerInterfaceSettings when this returns null.
     */
    @Query("SELECT * FROM RestaurantCustomerInterfaceSettings WHERE RestaurantId = :restaurantId")
    abstract fun getCustomerInterfaceSettings(restaurantId: Long): CustomerInterfaceSettings?

    @Query("SELECT * FROM PAYMENTMETHOD WHERE ID IN (SELECT PAYMENTMETHODID FROM RESTAURANTPAYMENTMETHODJOIN WHERE RESTAURANTSETTINGSID = :paymentsettingsId)")
    abstract fun getPaymentMethodsById(paymentsettingsId: Int): List<PaymentMethod>

    /**
     * Takes the payment settings id that insertAll wrote into the currency's payment_settings_id.
     */
    @Query("SELECT * FROM CURRENCY  WHERE PAYMENTSERTTINGSID = :paymentsettingsId")
    abstract fun getCurrencyById(paymentsettingsId: Int): Currency

    /**
     * Goes through RestaurantBookingExtraJoin, whose RestaurantSettingsId insertAll fills with the
     * restaurant id; empty list when no join rows exist.
     */
    @Query("SELECT * FROM BookingExtra WHERE ID IN (SELECT BookingExtraId FROM RestaurantBookingExtraJoin WHERE RestaurantSettingsId = :restaurantId)")
    abstract fun getBookingExtras(restaurantId: Long):List<BookingExtra>


    @Query("SELECT * FROM RestaurantInterfaceSettings WHERE RestaurantId = :restaurantId")
    abstract fun getRestaurantInterfaceSettings(restaurantId: Long):RestaurantInterfaceSettings

    @Query("select * from restaurantinterfacesettings")
    abstract fun getAllInterfaceSettings(): RestaurantInterfaceSettings

    @Query("select * from PAYMENTSETTINGS")
    abstract fun getPaymentS(): List<PaymentSettings>
    /*
    Delete Methods
     */
    @Delete
    abstract fun delete(restaurantSetup: RestaurantSetup)


     /**
      * Every write below runs in one transaction, so an exception from any insert, such as an
      * ABORT conflict on a validity period, leaves none of this call's rows stored.
      */
     @Transaction
     open suspend fun insertAll(restaurantSetup: RestaurantSetup) {
            // The setup row goes first; with REPLACE, saving an existing setup overwrites its row.
            insert(restaurantSetup)
            for (segment in restaurantSetup.segments) {
                val segment = Segment(segment)
            }
         // Linked by restaurantId, the column getCustomerInterfaceSettings queries on.
         val coustomerSettings = CustomerInterfaceSettings(restaurantSetup.customerInterfaceSettings)
         coustomerSettings.restaurantId = restaurantSetup.id
         insertCustomerInterfaceSettings(coustomerSettings)
         // Extras and their joins use REPLACE, so saving again overwrites the stored rows.
         restaurantSetup.bookingExtras.forEach {
             insertBookingExtra(BookingExtra(it))
             val join = RestaurantBookingExtraJoin()
             // The join uses the incoming extra's id; the row id returned by insertBookingExtra is
             // not used.
             join.bookingExtraId = it.id
             join.restaurantSettingsId = restaurantSetup.id
             insertRestaurantBookingExtraJoin(join)
         }
            // Payment settings reuse the restaurant id as their own id, and the currency takes
            // that id too, so reads by payment settings id find it; restaurant 7 gives payment
            // settings 7 and a currency with payment_settings_id 7.
            val paymentSettings = PaymentSettings(restaurantSetup)
            paymentSettings.id = restaurantSetup.id
         paymentSettings.restaurantCurrency.payment_settings_id = paymentSettings.id.toInt()
         insertCurrency(paymentSettings.restaurantCurrency)
            // Each method is stored, then joined to the restaurant id, which equals
            // paymentSettings.id, so getPaymentMethodsById with the payment settings id returns
            // these methods.
            paymentSettings.paymentMethods.forEach {
                insertPaymentMethods(it)
                val join = RestaurantPaymentMethodJoin()
                join.paymentMethodId = it.id
                join.restaurantSettingsId = restaurantSetup.id
                insertResaurantPaymentMethodJoin(join)
            }
            insertPaymentSettings(paymentSettings)
            // Each reason is tied to the restaurant through restaurantSettingsId, the column
            // getCancellationReasonsByRestaurantId filters on.
            for (reason in restaurantSetup.cancellationReasons) {
                val cancellationReason = CancellationReason(reason)
                cancellationReason.restaurantSettingsId = restaurantSetup.id
                insertCancellationReason(cancellationReason)
            }
            // Each segment's stored periods are cleared by the incoming segment id before the new
            // ones are written, so a re-save replaces the period list rather than adding to it.
            for(segment in restaurantSetup.segments) {
                val segmentObject = Segment(segment)
                deleteValidityPeriodsOfSegment(segment.id)
                segmentObject.restaurantId = restaurantSetup.id
                for (validityPeriod in segmentObject.validityPeriods) {
                    val period = ValidityPeriod(validityPeriod)
                    // Each period carries both its segment id and the restaurant id.
                    period.segmentId = segmentObject.id
                    period.restaurantId = restaurantSetup.id
                    insertValidityPeriod(period)
                }

                // Written after its periods, tied to the restaurant through the restaurantId set
                // above.
                insertSegment(segmentObject)
            }
            val restaurantInterfaceSettings = RestaurantInterfaceSettings(restaurantSetup.restaurantInterfaceSettings)
            restaurantInterfaceSettings.restaurantId = restaurantSetup.id
            // The returned row id becomes the alert setting's restaurantInterfaceSettingsId; a
            // returned id of 12 links the alert to row 12, which is why interface settings go in
            // before the alert.
            val insertRestaurantInterfaceSettings =  insertRestaurantInterfaceSettings(restaurantInterfaceSettings)
            val lastMinuteBookingAlertSettings = restaurantInterfaceSettings.lastMinuteBookingAlertSettings
            lastMinuteBookingAlertSettings.restaurantInterfaceSettingsId = insertRestaurantInterfaceSettings
            insertLastMinuteBookingAlertSettings(lastMinuteBookingAlertSettings)
    }

    /**
     * Loads every setup, then fills each in place with nine queries plus one per segment; two
     * setups with three segments each cost 1 + 2 × (9 + 3) = 25 queries. The list from getAll is
     * returned.
     */
    fun getRestaurantSetUpWithEverything(): List<RestaurantSetup>{
        val list =  getAll()

        list.forEach {
            val temp = getPaymentSettings(it.id)
            // Methods and currency are looked up by the payment settings id, which insertAll set
            // equal to the restaurant id; toInt leaves ids up to Int.MAX_VALUE unchanged.
            temp.paymentMethods = getPaymentMethodsById(temp.id.toInt())
            temp.restaurantCurrency = getCurrencyById(temp.id.toInt())
            it.paymentSettings = temp
            val customerInterfaceSettings = getCustomerInterfaceSettings(it.id)
            if (customerInterfaceSettings != null) {
                it.customerInterfaceSettings = customerInterfaceSettings
            }
            it.bookingExtras = getBookingExtras(it.id)
            it.cancellationReasons = getCancellationReasonsByRestaurantId(it.id)
            val temp1 = getRestaurantInterfaceSettings(it.id)
           // The alert setting is looked up by the interface settings' own id.
           temp1.lastMinuteBookingAlertSettings = getLastMinuteBookingAlertSetting(temp1.id)
            it.restaurantInterfaceSettings = temp1
            val segments = getSegmentsByRestaurantId(it.id)
            it.segments = segments
            // Inside this loop it is each segment, shadowing the setup; its periods are loaded by
            // segment id.
            segments.forEach {
                it.validityPeriods = getValidationPeriods(it.id)
            }
        }
        return list
    }
}
