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
}
