package app.repository

import app.booking.model.UserProfile
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * T is what getCurrentUser returns and asLiveData exposes; U is used only as the authenticate result.
 */
interface UserService<T, U> : LiveDataProvider<T> {

    suspend fun getCurrentUser(): T

    suspend fun getUsers(): List<UserProfile>

    fun saveUser(user: UserProfile)

    suspend fun checkMigrated(userName: String): Resource<Boolean, String, String>

    fun observeUser(userName: String): Flow<UserProfile>

    suspend fun authenticate(username: String, password: String): U

}
