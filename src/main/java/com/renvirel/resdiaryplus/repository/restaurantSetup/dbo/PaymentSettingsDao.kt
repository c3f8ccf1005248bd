/*
 * Stores payment settings with their payment methods, currency and join rows, and puts them back
 * together on read. insertWithPaymentMethods writes the settings row first so its returned row id
 * can key the join rows and the currency; both getPaymentSettingsWithPaymentMethods overloads load
 * settings, then fill paymentMethods and restaurantCurrency with one query each.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renvirel.resdiaryplus.models.restaurantSetup.Currency
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantPaymentMethodJoin

@Dao
abstract class PaymentSettingsDao {

    /**
     * ABORT makes a join row that hits a constraint throw instead of replacing the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insert(restaurantPaymentMethodJoin: RestaurantPaymentMethodJoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPaymentMethods(paymentMethod: List<PaymentMethod>)

    /**
     * Returns the new row's id, which insertWithPaymentMethods uses as the foreign key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(paymentSettings: PaymentSettings): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCurrency(currency: Currency)

    /**
     * Methods are reached only through join rows for this id; empty list when none exist.
     */
    @Query("SELECT * FROM PAYMENTMETHOD WHERE ID IN (SELECT PAYMENTMETHODID FROM RESTAURANTPAYMENTMETHODJOIN WHERE RESTAURANTSETTINGSID = :paymentsettingsId)")
    abstract fun getPaymentMethodsById(paymentsettingsId: Int): List<PaymentMethod>

    @Query("SELECT * FROM CURRENCY  WHERE PAYMENTSERTTINGSID = :paymentsettingsId")
    abstract fun getCurrentById(paymentsettingsId: Int): Currency

    @Transaction
    @Query("SELECT * FROM PaymentSettings WHERE id = :id")
    abstract fun getById(id: Long): PaymentSettings

    /**
     * Fills and returns the object from getById. The Long id is narrowed with toInt for the child
     * queries; ids up to Int.MAX_VALUE pass unchanged, e.g. 42L becomes 42.
     */
    fun getPaymentSettingsWithPaymentMethods(id: Long): PaymentSettings {
        val settings = getById(id)
        settings.paymentMethods = getPaymentMethodsById(settings.id.toInt())
        settings.restaurantCurrency = getCurrentById(settings.id.toInt())
        return settings
    }

    @Transaction
    @Query("SELECT * FROM PaymentSettings")
    abstract fun getAll(): List<PaymentSettings>

    /**
     * Runs 1 + 2n queries for n settings, e.g. 3 settings cost 7, filling each list element in
     * place.
     */
    fun getPaymentSettingsWithPaymentMethods(): List<PaymentSettings> {

        val list = getAll()
        list.forEach {
            it.paymentMethods = getPaymentMethodsById(it.id.toInt())
            it.restaurantCurrency = getCurrentById(it.id.toInt())
        }
        return list
    }

    @Delete
    abstract fun delete(paymentSettings: PaymentSettings)


    fun insertWithPaymentMethods(paymentSettings: PaymentSettings) {
        // Settings go first because their row id keys everything below; a returned id of 5 gives
        // every join row restaurantSettingsId 5 and the currency payment_settings_id 5.
        val inserted = insert(paymentSettings)
        insertPaymentMethods(paymentSettings.paymentMethods)
        paymentSettings.paymentMethods.forEach {
            val join = RestaurantPaymentMethodJoin()
            join.paymentMethodId = it.id
            join.restaurantSettingsId = inserted
            insert(join)
        }
        paymentSettings.restaurantCurrency.payment_settings_id = inserted.toInt()
        insertCurrency(paymentSettings.restaurantCurrency)
    }
}
