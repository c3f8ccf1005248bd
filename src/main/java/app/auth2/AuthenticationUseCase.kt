/*
 * Logs a user in and picks a restaurant, reporting each outcome through a returned flow and
 * through the shared authEvents stream. Legacy login calls authenticate and then getCurrentUser,
 * while getUserData calls only getCurrentUser. On success, emitUserData wipes the session store,
 * saves the new session, and chooses the default restaurant or else the first one. Failures are
 * usually sent both to the flow's collector and, on the Main dispatcher, to authEvents. Some
 * unexpected Resource variants end a flow without emitting anything.
 */
package app.auth2

import app.booking.model.UserProfile
import app.booking.model.UserRestaurant
import app.repository.SessionStore
import app.repository.UserService
import app.resource.Resource
import app.usecase.CredentialCall
import com.renvirel.resdiaryplus.models.authentication.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class AuthenticationUseCase(
    private val userRepository: UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>,
    private val sharedPreferencesRepo: SessionStore
) : CredentialCall<UserRestaurant, String, String, Credential> {
    /**
     * Credentials are always saved first, and forgetUser runs afterwards only when rememberMe is
     * false.
     */
    fun saveUserSession(
        currentUser: UserProfile, username: String, password: String, rememberMe: Boolean
    ) {
        userRepository.saveUser(currentUser)
        sharedPreferencesRepo.setUserId(currentUser.id.toInt())
        sharedPreferencesRepo.setActiveUsername(currentUser.username)
        // The display name is stored as the username, so getUsername later returns the display
        // name.
        sharedPreferencesRepo.setUsername(currentUser.displayName)
        sharedPreferencesRepo.saveCredentials(username, password)
        if (!rememberMe) sharedPreferencesRepo.forgetUser(username)
    }

    /**
     * Sends the failure only to authEvents, not to any flow collector, after switching to Main.
     */
    suspend fun setFailValue(message: String) {
        withContext(Dispatchers.Main) {
            authEvents.emit(Resource.ApiResultFailure(message))
        }
    }

    /**
     * With default settings there is no replay and no buffer, so emit suspends until every
     * subscriber has taken the value, and events sent while nobody is subscribed are lost.
     */
    val authEvents = MutableSharedFlow<Resource<UserRestaurant, String, String>>()


    /**
     * Forwards the migration flag on Success and the message on Error; any other variant leaves
     * the flow empty.
     */
    override suspend fun checkIfUserMigratedToAccessId(username: String): Flow<Resource<Boolean, String, String>> =
        flow {

            when (val response = userRepository.checkMigrated(username)) {
                is Resource.Success -> {
                    emit(Resource.ApiResultSuccess(response.data))
                }

                is Resource.Error -> emit(Resource.ApiResultFailure(response.message))
                else -> {}
            }
        }

    override fun clearUserSession() {
        sharedPreferencesRepo.setActiveUsername("")
        // Records the stored display name as the last username; a null value is saved as an empty
        // string.
        sharedPreferencesRepo.setLastUserName(sharedPreferencesRepo.getUsername().orEmpty())
    }

    /**
     * Emits true on success and discards whatever authenticate returned.
     */
    override suspend fun getLegacyToken(credential: Credential): Flow<Resource<Boolean, String, String>> =
        flow {
            when (
                val response = userRepository.authenticate(
                    credential.username,
                    credential.password
                )
            ) {
                is Resource.Success -> emit(Resource.ApiResultSuccess(true))
                is Resource.Error -> emit(Resource.ApiResultFailure(response.message))
                else -> {}
            }
        }

    override suspend fun getUserDataLegacy(credential: Credential): Flow<Resource<UserRestaurant, String, String>> =
        flow {
            // Resets the last update time to 0 before any network call, even if login then fails.
            sharedPreferencesRepo.setLastUpdateTime(0L)
            when (val response = userRepository.authenticate(credential.username, credential.password)) {
                is Resource.Success -> {
                    val userResponse = userRepository.getCurrentUser()
                    when (userResponse) {
                        is Resource.Success -> {
                            emitUserData(userResponse, credential)
                        }

                        is Resource.Error -> {
                            emit(Resource.ApiResultFailure(userResponse.message))
                            // The same message goes to the collector and to authEvents.
                            setFailValue(userResponse.message)
                            return@flow
                        }


                            else -> {
                                // An unexpected variant from getCurrentUser ends the flow without
                                // notifying anyone.
                                return@flow
                            }
                    }


                }


              is Resource.Error -> {
                  emit(Resource.ApiResultFailure(response.message))
                  setFailValue(response.message)
              }


                else -> setFailValue("Unknown error")
            }
        }

    override suspend fun getStoredUsers(): List<UserProfile> = userRepository.getUsers()

    override suspend fun storeRefreshToken(token: String): Flow<Resource<Boolean, String, String>> =
        flow {
            try {
                sharedPreferencesRepo.setRefreshToken(token)
                emit(Resource.ApiResultSuccess(true))
            } catch (e: Exception) {
                emit(Resource.ApiResultFailure(e.message ?: "Unknown error"))
            }
        }


    /**
     * Assumes an already authenticated session, since authenticate is never called.
     */
    override suspend fun getUserData(credential: Credential): Flow<Resource<UserRestaurant, String, String>> =
        flow {
            sharedPreferencesRepo.setLastUpdateTime(0L)
            val userResponse = userRepository.getCurrentUser()
            when (userResponse) {
                is Resource.Success -> {
                    emitUserData(userResponse, credential)
                }

                is Resource.Error -> {
                    emit(Resource.ApiResultFailure(userResponse.message))
                    setFailValue(userResponse.message)
                }

                    else -> {
                        return@flow
                    }
            }

        }

    override fun getStoredPassword(userName: String): String? {
        return sharedPreferencesRepo.getStoredPassword(userName)
    }


    /**
     * Every caller passes a Success result, so this always replaces the stored session.
     */
    private suspend fun FlowCollector<Resource<UserRestaurant, String, String>>.emitUserData(
        userResponse: Resource.Success<UserProfile>, credential: Credential
    ) {
        // Logging out and clearing run before saveUserSession, so the new user's data is not wiped
        // afterwards.
        sharedPreferencesRepo.logout()
        sharedPreferencesRepo.clear()
        // Takes the profile out of the success result by destructuring.
        val (user) = userResponse

       saveUserSession(
            user,
            credential.username,
            credential.password,
            credential.rememberMe
        )

        // Example: with restaurants whose ids are 3 and 7 and a default id of 7, restaurant 7 is
        // emitted. With a default id of 9, nothing matches and restaurant 3 is used instead. With
        // an empty list, the failure is emitted.
        val defaultRes = user.restaurants.firstOrNull { it.id == user.defaultRestaurantId }
        if (defaultRes != null) {
            // A flow may only emit from its own context, so only the shared events go to Main.
            emit(Resource.ApiResultSuccess(defaultRes))
            withContext(Dispatchers.Main) {
                authEvents.emit(Resource.ApiResultSuccess(defaultRes))

            }
            // Returning here stops the fallback from emitting a second restaurant.
            return
        }

        //if default not found return first Restaurant
        if (user.restaurants.isNotEmpty()) {
            emit(Resource.ApiResultSuccess(user.restaurants[0]))
            withContext(Dispatchers.Main) {
                authEvents.emit(Resource.ApiResultSuccess(user.restaurants[0]))
            }
        } else {
            emit(Resource.ApiResultFailure("No Restaurant Summary found"))
            // The missing restaurant message is reported to both the collector and authEvents.
            setFailValue("No Restaurant Summary found")
        }
    }

}
