/*
 * Persists users together with their restaurant summaries and privileges: subclasses supply the
 * single-table reads and writes, and the concrete methods rebuild a User from its relation rows or
 * split one back into them. Reads go user row, then relation rows, then one summary lookup per
 * link. Saves write relations and summaries first and the user row last.
 */
package app.restaurant

import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummaryUserRelation
import com.renvirel.resdiaryplus.models.user.PrivilegesUserRelation
import com.renvirel.resdiaryplus.models.user.User

abstract class UserRestaurantDaoBase {
    abstract fun insertUser(user: User)
    abstract fun insertRestaurantSummaries(restaurantSummaries: ArrayList<RestaurantSummary>)
    abstract fun insertRestaurantSummaryUserRelations(restaurantSummaryUserRelations: List<RestaurantSummaryUserRelation>)
    abstract fun insertPrivilegesUserRelations(privilegesUserRelations: List<PrivilegesUserRelation>)
    abstract fun updateUser(user: User)
    abstract fun deletePrivilegesByUserId(userId: Int)
    abstract fun deleteRestaurantSummaryUserRelationsByUserId(userId: Long)
    abstract fun getAllUsers(): List<User>
    abstract fun getUserById(id: Long): User?
    abstract fun getUserByUsername(username: String): User?
    abstract fun getRestaurantSummaryUserRelationsByUserId(userId: Long): List<RestaurantSummaryUserRelation>
    abstract fun getPrivilegesByUserId(userId: Long): List<PrivilegesUserRelation>
    abstract fun getRestaurantSummaryById(id: Long): RestaurantSummary?

    /** The user with its restaurants and privileges; null when no user has this name. */
    fun getUserWithAllData(username: String): User? = getUserByUsername(username)?.also { user ->
        user.restaurants = getRestaurants(user.id)
        user.privileges = getPrivilegesByUserId(user.id).map { it.privilege }
    }

    /**
     * Fills restaurants only and leaves privileges as loaded; for each user it costs one relation
     * query plus one summary lookup per link.
     */
    fun getUsersWithRestaurants(): List<User> = getAllUsers().onEach { it.restaurants = getRestaurants(it.id) }

    /**
     * Links whose summary row is missing are dropped by mapNotNull; three links with one missing
     * summary give a list of two.
     */
    private fun getRestaurants(userId: Long): List<RestaurantSummary> =
        getRestaurantSummaryUserRelationsByUserId(userId).mapNotNull { getRestaurantSummaryById(it.restaurantSummaryId) }

    /** Writes the user's privileges and restaurants, then the user row (inserted, or updated when [update]). */
    fun saveWithAllData(user: User, update: Boolean) {
        // On update the old privilege and link rows are cleared first, so entries removed from the
        // user do not survive the re-insert.
        if (update) {
            deletePrivilegesByUserId(user.id.toInt())
            deleteRestaurantSummaryUserRelationsByUserId(user.id)
        }
        insertPrivilegesUserRelations(user.privileges.orEmpty().map { PrivilegesUserRelation(user.id, it) })
        insertRestaurantSummaries(ArrayList(user.restaurants))
        insertRestaurantSummaryUserRelations(user.restaurants.map { RestaurantSummaryUserRelation(user.id, it.id) })
        if (update) updateUser(user) else insertUser(user)
    }
}
