/*
 * Room DAO for rows that link custom fields to restaurants. It reads all of a restaurant's
 * relations, inserts one relation or a list, and deletes a given list by primary key. Inserts use
 * Room's default ABORT strategy, so a duplicate key throws.
 */
package app.restaurant.setup

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation

@Dao
open abstract class RestaurantCustomFieldRelationDao {

    @Query("SELECT * FROM RestaurantCustomFieldRelation WHERE restaurantId = :restaurantId")
    abstract fun getRelations(restaurantId: Long): List<RestaurantCustomFieldRelation>

    @Insert
    abstract fun insertRelation(restaurantCustomFieldRelation: RestaurantCustomFieldRelation)

    @Insert
    abstract fun insertRelations(restaurantCustomFieldRelation: List<RestaurantCustomFieldRelation>)

    @Delete
    abstract fun deleteRelations(relations: List<RestaurantCustomFieldRelation>)
}
