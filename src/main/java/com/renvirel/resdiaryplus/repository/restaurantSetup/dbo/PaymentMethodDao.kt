/*
 * Room DAO for PaymentMethod rows: insert replaces a conflicting stored row, delete removes by
 * primary key, and getAll returns every row of the payment_method table, empty when none.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentMethod

@Dao
abstract class PaymentMethodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(paymentMethod: PaymentMethod)

    @Delete
    abstract fun delete(paymentMethod: PaymentMethod)

    @Query("SELECT * FROM payment_method")
    abstract fun getAll(): List<PaymentMethod>
}
