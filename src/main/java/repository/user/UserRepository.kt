/*
 * Handles login, fetching the signed-in user's profile, and storing user records locally, using
 * the remote clients and the database. authenticate writes the bearer token and expiry onto the
 * shared AuthenticationToken2. getCurrentUser then sends that token, so a login is needed before
 * the profile can be fetched. Users are saved and read back through userRestaurantDao. Results
 * come back as Resource success or error values with fixed messages.
 */
package repository.user

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.model.authentication.AuthenticationResponseStatus
import auth.AuthenticationToken2
import app.api.AccessIdMigrationClient
import app.api.AuthenticationClient
import app.api.UserClient
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.user.User
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import app.booking.model.UserProfile
import app.repository.UserService
import app.resource.Resource

class UserRepository(
    private val db: AppDatabase,
    private val userClient: UserClient,
    private val connectivityService: ConnectivityService,
    private val authenticationClient: AuthenticationClient,
    private val accessIdMigrationClient: AccessIdMigrationClient,
    private val authenticationToken: AuthenticationToken2,
) :
    UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>> {

    private var userLiveData = MutableLiveData<Resource<UserProfile, String, String>>()

    /**
     * Exposes the backing MutableLiveData itself, so callers can post values to it as well as
     * observe it.
     */
    override fun asLiveData() = userLiveData

    override suspend fun getCurrentUser(): Resource<UserProfile, String, String> {
        val response = userClient.getUser(authenticationToken.token)

        if (response.isSuccessful) {
            response.body()?.let {
                // Picks out the restaurant summaries whose id matches defaultRestaurantId. The
                // result only feeds the emptiness check below.
                val defaultRestaurant = it.restaurants.filter { summary ->
                    summary.id == it.defaultRestaurantId
                }
                // A non-empty defaultRestaurant implies a non-empty restaurant list, so this
                // errors only when the user has no restaurants at all. A user with restaurants but
                // no matching default still succeeds.
                if (defaultRestaurant.isEmpty() && it.restaurants.isEmpty()) {
                    return Resource.Error("No Restaurant information is currently associated with this login")
                }
                return Resource.Success(it)
            }
        }
        // Reached both for an unsuccessful response and for a successful one with a null body.
        return Resource.Error("Failed to retrieve user data")
    }

    override suspend fun getUsers(): List<UserProfile> {
        return db.userRestaurantDao.getAllUsers()
    }

    override fun saveUser(user: UserProfile) {
        // Upsert keyed by id: insert when no row with that id exists, otherwise update it in
        // place, with the user's restaurants (their deployment ids) and privileges.
        if (db.userRestaurantDao.getUserById(user.id) == null) {
            db.userRestaurantDao.saveWithAllData(
                User(user), update = false
            )
        } else {
            db.userRestaurantDao.saveWithAllData(
                User(user), update = true
            )
        }

    }

    override suspend fun checkMigrated(userName: String): Resource<Boolean, String, String> {
        val response = accessIdMigrationClient.checkMigrated(userName)
        return if (response.isSuccessful) {
            // Only a body of exactly true counts as migrated. A null or false body gives
            // Success(false), not an error.
            val migratedUser = if (!response.isSuccessful) false else response.body() == true
            Resource.Success(migratedUser)
        } else {
            Resource.Error("Failed to check user")
        }
    }

    /**
     * Emits at most one value: the stored user with that name, read once. If no row is found, the
     * flow completes without emitting.
     */
    override fun observeUser(userName: String): Flow<UserProfile> = channelFlow {
        val dbUser = db.userRestaurantDao.getUserWithAllData(userName)
        dbUser?.let { send(it) }
    }

    /**
     * Checks connectivity before any network call, so an offline device gets the offline message
     * without a request being made.
     */
    override suspend fun authenticate(username: String, password: String): Resource<Boolean, String, String> {
        if (connectivityService.isConnected()) {

            val credential = Credential(username, password)
            val response = authenticationClient.authenticate(credential)
            if (response.isSuccessful) {

                // Assumes a successful response always has a body. The non-null assertion throws
                // if it does not.
                when (response.body()!!.status) {
                    AuthenticationResponseStatus.SUCCESS -> {
                        response.body()?.let {
                            // The token and expiry are updated only when both are present. Success
                            // is returned either way, so the previous token may stay in use.
                            if (it.apiToken != null && it.tokenExpiryUtc != null) {
                                authenticationToken.expiryTime = it.tokenExpiryUtc!!
                                // The stored token carries the Bearer prefix, ready to be passed
                                // as-is to the other clients.
                                authenticationToken.token = "Bearer ${it.apiToken}"
                            }
                        }
                        return Resource.Success(true)
                    }
                    AuthenticationResponseStatus.FAIL -> return Resource.Error("FAILED")
                    AuthenticationResponseStatus.LOCKED_OUT -> return Resource.Error("LOCKED")
                    AuthenticationResponseStatus.PASSWORD_RESET_REQUIRED -> return Resource.Error("PasswordResetRequired")
                }
            }
        } else {
            return Resource.Error("You are offline. Please check that your device is" +
                    " connected to the internet and try again.")
        }

        // Reached when the authentication response is not successful.
        return Resource.Error("Unknown error")
    }
}
