/*
 * Room DAO for custom-field rows. It inserts a single field and returns the new row id, looks a
 * field up by customFieldID (null when no row matches), and deletes every field of a restaurant.
 */
package app.restaurant.setup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField

@Dao
open abstract class RestaurantCustomFieldDao {

    @Insert
    abstract fun insertCustomField(restaurantCustomField: RestaurantCustomField): Long

    @Query("SELECT * FROM RestaurantCustomField WHERE customFieldID = :customFieldId")
    abstract fun getCustomField(customFieldId: Long): RestaurantCustomField?

    @Query("DELETE FROM RestaurantCustomField WHERE restaurantId = :restaurantId")
    abstract fun deleteCustomFields(restaurantId: Long)
}
