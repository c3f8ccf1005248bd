/*
 * Room DAO for RestaurantCustomField rows: inserts that overwrite on conflict and return the row
 * id, updates, single and batch deletes, and reads by id, by id with intenalDetail 0, or of the
 * whole table.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField

@Dao
abstract class RestaurantCustomFieldDao {

    /**
     * Returns the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(restaurantCustomField: RestaurantCustomField): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(restaurantCustomField: RestaurantCustomField)

    @Delete
    abstract fun delete(restaurantCustomField: RestaurantCustomField)

    @Delete
    abstract fun delete(restaurantCustomField: List<RestaurantCustomField>)

    @Query("Select * from RestaurantCustomField where Id = :customFieldId")
    abstract fun getRestaurantCustomFieldById(customFieldId: Long): RestaurantCustomField

    /**
     * Matches only a row whose intenalDetail is 0, so an id found by getRestaurantCustomFieldById
     * can yield nothing here.
     */
    @Query("Select * from RestaurantCustomField where Id = :customFieldId and intenalDetail = 0")
    abstract fun getEnabledRestaurantCustomFieldById(customFieldId: Long): RestaurantCustomField

    /**
     * Removes the row whose Id equals the argument, without needing the entity object.
     */
    @Query("Delete from RestaurantCustomField where Id = :restaurantId")
    abstract fun deleteByCustomFieldId(restaurantId: Long)

    @Query("select *  from RestaurantCustomField")
    abstract fun getAll(): List<RestaurantCustomField>
}
