/*
 * Room data-access object for the CustomerCustomFieldRelations table, whose rows link to a
 * customer through CustomerId. The per-customer read and delete filter on that column, while the
 * entity-based update and delete match rows by the entity's primary key.
 */
package com.renvirel.resdiaryplus.repository.customer.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation

@Dao
abstract class CustomerCustomFieldRelationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(customerCustomFieldRelation: CustomerCustomFieldRelation)

    /**
     * Succeeds without error when the customer has no rows.
     */
    @Query("DELETE FROM CustomerCustomFieldRelations WHERE CustomerId = :customerId")
    abstract fun deleteAllCustomFieldsByCustomerId(customerId: Long)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(customerCustomFieldRelation: CustomerCustomFieldRelation)

    /**
     * Returns an empty list, not null, when nothing matches.
     */
    @Query("SELECT * FROM CustomerCustomFieldRelations WHERE CustomerId = :customerId")
    abstract fun getListByCustomerId(customerId: Long): List<CustomerCustomFieldRelation>

    @Query("SELECT * FROM CustomerCustomFieldRelations")
    abstract fun getList(): List<CustomerCustomFieldRelation>

    @Delete
    abstract fun delete(customerCustomFieldRelation: CustomerCustomFieldRelation)

    /**
     * Deletes each listed entity by primary key in one call. An empty list deletes nothing.
     */
    @Delete
    abstract fun delete(customerCustomFieldRelation: List<CustomerCustomFieldRelation>)
}
