/*
 * Room DAO for users and their restaurant and privilege rows, which live in the separate
 * user_restaurant and user_privileges tables keyed by userId. The abstract methods are generated
 * queries and writes. The concrete ones either assemble a full user by running follow-up queries
 * keyed by its id, or split a user into child rows before writing the user row itself.
 */
package com.renvirel.resdiaryplus.repository.user.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.models.user.PrivilegesUserRelation
import com.renvirel.resdiaryplus.models.user.User

@Dao
abstract class UserDao {
    @Transaction
    @Query("SELECT * FROM user")
    abstract fun getAll(): List<User>

    @Transaction
    @Query("SELECT * FROM user_restaurant where userId = :userId")
    abstract fun getRestaurantsById(userId: Long): List<RestaurantSummary>

    @Transaction
    @Query("SELECT * FROM user_privileges where userId = :userId")
    abstract fun getPrivilegesByUserId(userId: Long): List<PrivilegesUserRelation>

    @Transaction
    @Query("SELECT * FROM user where id = :userId")
    abstract fun getUserById(userId: Long): User?

    @Transaction
    @Query("SELECT * FROM user where userName = :userName")
    abstract fun getUserByUserName(userName: String): User?

    /**
     * Loads the user, then its restaurant rows and privilege strings through separate queries
     * keyed by user.id; null when no user has this name.
     */
    fun getUserByUserNameWithAllData(username: String): User? {
        val user = getUserByUserName(username) ?: return null

        user.restaurants = getRestaurantsById(user.id)

        val privileges = mutableListOf<String>()
        // Only the privilege string of each relation row is kept on the user.
        getPrivilegesByUserId(user.id).forEach { privileges.add(it.privilege) }
        user.privileges = privileges

        return user
    }

    /**
     * Runs one restaurant query per user after loading them all; privileges are not filled in
     * here.
     */
    fun getUsersWithRestaurants(): List<User> {
        val users = getAll()
        for (user in users) {
            user.restaurants = getRestaurantsById(user.id)
        }
        return users
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPrivileges(privilegeUserRelation: List<PrivilegesUserRelation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRestaurants(restaurantSummaries: ArrayList<RestaurantSummary>)

    /**
     * Child rows go in first with REPLACE, so re-saving an identical pair overwrites it instead of
     * failing. The user row uses IGNORE, so an existing row with the same key is left untouched.
     */
    fun insertWithAllData(user: User) {
        val privilegeUsers = mutableListOf<PrivilegesUserRelation>()
        // A null privilege list produces an empty batch; otherwise each string becomes one
        // relation row tied to user.id.
        user.privileges?.forEach { privilegeUsers.add(PrivilegesUserRelation(user.id, it)) }
        insertPrivileges(privilegeUsers)

        val restaurants = arrayListOf<RestaurantSummary>()
        // Each restaurant is rebuilt with user.id, the column that getRestaurantsById filters on.
        user.restaurants.forEach { restaurants.add(RestaurantSummary(it, user.id)) }
        insertRestaurants(restaurants)

        insert(user)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(user: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updatePrivileges(privilegeUserRelation: List<PrivilegesUserRelation>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateRestaurants(restaurantSummaries: ArrayList<RestaurantSummary>)

    /**
     * Writes the child rows with the same REPLACE inserts as insertWithAllData, then updates the
     * user row matched by its primary key.
     */
    fun updateWithAllData(user: User) {
        val privilegeUsers = mutableListOf<PrivilegesUserRelation>()
        user.privileges?.forEach { privilegeUsers.add(PrivilegesUserRelation(user.id, it)) }
        insertPrivileges(privilegeUsers)

        val restaurants = arrayListOf<RestaurantSummary>()
        user.restaurants.forEach { restaurants.add(RestaurantSummary(it, user.id)) }
        insertRestaurants(restaurants)

        update(user)
    }

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(user: User)

    @Transaction
    @Delete
    abstract fun delete(user: User)
}
