/*
 * Room data-access object for the Customer table. Its two concrete methods forward to the
 * generated getCustomer and insert, so lookups may return null and inserts replace a customer with
 * the same primary key.
 */
package com.renvirel.resdiaryplus.repository.customer.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.bookings.Customer

@Dao
abstract class CustomerDao {

    fun getCustomerById(id: Long): Customer? {
        return getCustomer(id)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(customer: Customer)

    @Delete
    abstract fun delete(customer: Customer)

    @Query("SELECT * FROM Customer")
    abstract fun getAll(): List<Customer>

    fun insertCustomer(customer: Customer) {
        insert(customer);
    }

    /**
     * Null when no customer has this Id.
     */
    @Query("SELECT * FROM Customer WHERE Id = :id")
    abstract fun getCustomer(id: Long): Customer?
}
