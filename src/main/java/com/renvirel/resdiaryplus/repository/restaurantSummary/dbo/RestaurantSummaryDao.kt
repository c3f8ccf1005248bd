/*
 * Room DAO for the restaurantSummary table: insert, update and delete take a whole
 * RestaurantSummary entity, and the queries read every row, one row by id, or just a row's
 * DeploymentId column; Room generates the implementation of each abstract method.
 */
package com.renvirel.resdiaryplus.repository.restaurantSummary.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary

@Dao
abstract class RestaurantSummaryDao {
    @Insert
    abstract fun insert(restaurantSummary: RestaurantSummary)

    @Update
    abstract fun update(restaurantSummary: RestaurantSummary)

    @Delete
    abstract fun delete(restaurantSummary: RestaurantSummary)

    @Query("select * from restaurantSummary")
    abstract fun getAll(): List<RestaurantSummary>

    @Query("select DeploymentId from restaurantSummary where id = :id")
    abstract fun getDeploymentId(id: Int): Int

    /**
     * Matches on the same id column as getDeploymentId, and RestaurantSummaryRepository passes its
     * restaurant id to both.
     */
    @Query("select * from restaurantSummary where id = :restaurantId")
    abstract fun getRestaurantById(restaurantId: Int): RestaurantSummary

}
