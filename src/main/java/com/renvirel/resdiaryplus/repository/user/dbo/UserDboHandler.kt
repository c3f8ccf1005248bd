/*
 * Adapts users to the handler contract. save chooses between a fresh write and an updating one by
 * matching the username against all stored users. read returns every user with restaurants
 * attached, optionally filtered in memory, and delete always throws.
 */
package com.renvirel.resdiaryplus.repository.user.dbo

import com.renvirel.resdiaryplus.models.user.User
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import javax.inject.Inject

class UserDboHandler @Inject constructor(private val db: AppDatabase) : IDboHandler<User> {

    companion object {
        private val TAG = UserDboHandler::class.simpleName
    }

    override suspend fun save(t: User): User {
        // Matching is by username, not id, so two users sharing a name are treated as the same
        // stored user.
        val user = read().find { it.username == t.username }

        if (user == null)
            db.userRestaurantDao.saveWithAllData(t, update = false)
        else
            db.userRestaurantDao.saveWithAllData(t, update = true)

        return t
    }

    override suspend fun read(predicate: ((User) -> Boolean)?): List<User> {
        return if (predicate == null) db.userRestaurantDao.getUsersWithRestaurants() else db.userRestaurantDao.getUsersWithRestaurants().filter(
                predicate)
    }

    override suspend fun delete(t: User): Boolean {
        throw Exception("$TAG: Delete is an illegal operation")
    }
}
