/*
 * Room data-access object for the customer_custom_field table. Room generates every method here
 * from its annotation, covering insert-or-replace, update, delete by entity, delete by Id, and
 * reads of all rows or one row by Id.
 */
package com.renvirel.resdiaryplus.repository.customer.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField

@Dao
abstract class CustomerCustomFieldDao {

    /**
     * Removes every row with this Id.
     */
    @Query("DELETE FROM customer_custom_field WHERE Id = :customFieldId")
    abstract fun deleteByCustomFieldId(customFieldId: Long)

    /**
     * REPLACE removes any existing row whose primary key or unique column clashes, then inserts
     * this one. The returned Long is the new SQLite row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(customerCustomField: CustomerCustomField): Long

    @Query("SELECT * FROM customer_custom_field")
    abstract fun getAll(): List<CustomerCustomField>

    /**
     * With REPLACE, an update that would break a unique constraint deletes the clashing row
     * instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(customerCustomField: CustomerCustomField)

    @Delete
    abstract fun delete(customerCustomField: CustomerCustomField)

    /**
     * Returns null when no row has this Id.
     */
    @Query("SELECT * FROM customer_custom_field WHERE Id = :customFieldId")
    abstract fun getCustomerCustomFieldById(customFieldId: Long): CustomerCustomField?

    @Delete
    abstract fun delete(customerCustomField: List<CustomerCustomField>)
}
