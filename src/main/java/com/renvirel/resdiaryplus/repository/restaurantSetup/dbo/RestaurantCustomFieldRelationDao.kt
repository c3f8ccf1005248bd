/*
 * Room DAO for RestaurantCustomFieldRelation rows keyed by a restaurantId column: inserts
 * overwrite on conflict, deletes take one row or a list, and a restaurant's rows can be listed or
 * removed together by restaurantId.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation

@Dao
abstract class RestaurantCustomFieldRelationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(restaurantCustomFieldRelation: RestaurantCustomFieldRelation)

    @Delete
    abstract fun delete(restaurantCustomFieldRelation: RestaurantCustomFieldRelation)

    /**
     * Deletes every listed row by primary key in one call.
     */
    @Delete
    abstract fun delete(restaurantCustomFieldRelation: List<RestaurantCustomFieldRelation>)

    @Query("Select * from RestaurantCustomFieldRelation")
    abstract fun getList(): List<RestaurantCustomFieldRelation>

    /**
     * Removes every relation row of that restaurant in one statement; nothing happens when it has
     * none.
     */
    @Query("Delete from RestaurantCustomFieldRelation where restaurantId = :restaurantId")
    abstract fun deleteAllRestaurantCustomFieldsByRestaurantId(restaurantId: Long)

    @Query("Select * from RestaurantCustomFieldRelation where restaurantId = :restaurantId")
    abstract fun getListByRestaurantId(restaurantId:Long): List<RestaurantCustomFieldRelation>

}
