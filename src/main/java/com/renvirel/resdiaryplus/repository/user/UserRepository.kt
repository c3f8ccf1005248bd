/*
 * Provides user data from the local database through userRestaurantDao and from remote clients
 * that authenticate with a token kept in shared preferences.
 * getAndStoreApiTokenFromUserCredentials must succeed before getUserDataRemote, because the latter
 * sends whatever token the former stored. A fetched user can then be saved with
 * insertOrUpdateIntoDatabase and read back with getUserAsync or getUsersAsync. Remote methods
 * report ordinary failures as RepositoryResult.Fail with a message string instead of throwing.
 */
package com.renvirel.resdiaryplus.repository.user

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.model.authentication.AuthenticationResponseStatus
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.authentication.CredentialDto
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.models.user.User
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAuthenticationClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient
import javax.inject.Inject

class UserRepository @Inject constructor(private val db: AppDatabase,
                                         private val userClient: RetrofitUserClient,
                                         private val connectivityService: IConnectivityService,
                                         private val authenticationClient: RetrofitAuthenticationClient,
                                         private val sharedPreferencesRepo: ISharedPreferencesRepo
) : IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> {

    override var result: MutableLiveData<RepositoryResult<IUser, String, String>> = MutableLiveData()

    override suspend fun getUserAsync(userName: String): IUser? {
        return db.userRestaurantDao.getUserWithAllData(userName)
    }

    override suspend fun getUsersAsync(): List<IUser> {
        return db.userRestaurantDao.getAllUsers()
    }

    override suspend fun getAndStoreApiTokenFromUserCredentials(username: String, password: String): RepositoryResult<Boolean, String, String> {

        // Checking connectivity first gives the offline case its own message instead of the
        // generic unknown error.
        if(!connectivityService.isConnected()) return RepositoryResult.Fail("You are offline. Please check that your device is connected to the internet and try again.")

        val credentialDto = CredentialDto(username, password)

        //Get api token for the given credentials
        val tokenResponse = authenticationClient.getApiTokenAsync(credentialDto)

        //Check the response has a successful code and if not return unknown error
        if (tokenResponse.isSuccessful) {
            // The body is asserted non-null, and so are apiToken and tokenExpiryUtc on SUCCESS, so
            // a missing value throws NullPointerException instead of returning Fail.
            when(tokenResponse.body()!!.status){
                AuthenticationResponseStatus.SUCCESS -> {
                    val apiToken = tokenResponse.body()!!.apiToken!!
                    val tokenExpiryUtc = tokenResponse.body()!!.tokenExpiryUtc!!
                    // getUserDataRemote later reads this token back through
                    // sharedPreferencesRepo.apiToken.
                    sharedPreferencesRepo.storeApiTokenData(apiToken, tokenExpiryUtc)
                    return RepositoryResult.Success(true)
                }
                AuthenticationResponseStatus.FAIL -> {
                    // FAILED and LOCKED are short codes rather than display text, so callers have
                    // to map them to messages.
                    return RepositoryResult.Fail("FAILED")
                }
                AuthenticationResponseStatus.LOCKED_OUT -> {
                    return RepositoryResult.Fail("LOCKED")
                }
                else -> {
                    return RepositoryResult.Fail("Unknown error")
                }
            }
        } else {
            return RepositoryResult.Fail("Unknown error")
        }
    }

    override suspend fun getUserDataRemote() : RepositoryResult<IUser, String, String> {
        // The stored token is sent as is, with no expiry check here.
        val response = userClient.getCurrentUserAsync(sharedPreferencesRepo.apiToken)

        if(response.isSuccessful) {
            val userDto = response.body()

            userDto?.let {
                // The user is accepted only if some restaurant's id equals defaultRestaurantId.
                // For example, a default id of 7 with restaurants [3, 7] succeeds, while [3, 5]
                // fails.
                val selectedRestaurantList = userDto.restaurants.filter { restaurantSummary -> restaurantSummary.id == userDto.defaultRestaurantId }

                return if (selectedRestaurantList.count() > 0)
                    RepositoryResult.Success(userDto)
                 else
                    RepositoryResult.Fail("No Restaurant information is currently associated with this login")
            }
        }

        // Reached for an unsuccessful status or a null body.
        return RepositoryResult.Fail("Failed to retrieve user data")
    }

    /**
     * This is not a suspend function, so the DAO lookup and the save both run on the caller's
     * thread.
     */
    override fun insertOrUpdateIntoDatabase(user: IUser) {

        // The lookup only chooses the update flag; the same dbUser is saved in both cases.
        val currentUserDb = db.userRestaurantDao.getUserById(user.id)
        // A null username, restaurant list or displayName becomes an empty value, and each
        // restaurant is copied into a RestaurantSummary. The id is set in apply so the saved row
        // keeps the source user's id.
        val dbUser = User(user.defaultRestaurantId, user.username.orEmpty(), user.privileges, false,
            restaurants = user.restaurants.orEmpty().map { RestaurantSummary(it) }, displayName = user.displayName.orEmpty()).apply { id = user.id }

        if (currentUserDb == null){
            db.userRestaurantDao.saveWithAllData(dbUser, update = false)
        }
        else {
            db.userRestaurantDao.saveWithAllData(dbUser, update = true)
        }
    }
}
