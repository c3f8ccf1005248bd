/*
 * Logs a user in from a Credential and publishes either the matching default restaurant summary or
 * a failure message through responseLiveData. execute first obtains and stores an API token, then
 * fetches the user remotely, and only then persists user and preference state through
 * processUserData. Finally it looks up the restaurant whose id equals the user's default
 * restaurant id. Failure messages go through setFailValue, which, like the success post, switches
 * to the main dispatcher before writing the LiveData value. The remaining members read or write
 * stored preferences or delegate straight to the user repository.
 */
package com.renvirel.resdiaryplus.domain.usecases.authentication

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.AuthenticationUseCase
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.authentication.Credential

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthenticationUseCaseImpl  @Inject constructor(
    private val userRepository: IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>,
    private val sharedPreferencesRepo: ISharedPreferencesRepo
    ):  AuthenticationUseCase<IRestaurantSummary, String, String, Credential> {

    override var responseLiveData = MutableLiveData<Response<IRestaurantSummary, String, String>>()

    override fun getStoredPasswordOfFromPreferences(userName: String): String? {
        return sharedPreferencesRepo.getPassword(userName)
    }

    override fun getStoredUsernameFromPreferences(): String {
        return sharedPreferencesRepo.username
    }


    override suspend fun getAllUsers(): List<IUser> {
        return userRepository.getUsersAsync()
    }

    /**
     * Each of the implementation class must explain the process in this method
     * @param args is optional only sent if required by use case, otherwise prefer null
     * @param invocation is optional only when trying to assign the invocation without using the addObserver extension method otherwise prefer null
     */
    override suspend fun execute(args: Credential?, invocation: ((Response<IRestaurantSummary, String, String>) -> Unit)?) {
        // The null check comes before addObserver, so on null the invocation is never registered.
        if(args == null){
            // error throws IllegalStateException, so nothing is posted to responseLiveData for a
            // missing credential.
            error("Credential args cannot be null")
        }

        //If there is something to observe, add it here
        invocation?.let { addObserver(it) }

        //Reset selected date
        sharedPreferencesRepo.selectedDateForSegment = 0
        // getUserDataRemote below runs only after this token step returns Success.
        val getAndStoreApiTokenResult = userRepository.getAndStoreApiTokenFromUserCredentials(args!!.username, args!!.password)
        when (getAndStoreApiTokenResult) {
            is RepositoryResult.Success -> {
                val userDataResult = userRepository.getUserDataRemote()
                when (userDataResult) {
                    is RepositoryResult.Success -> {
                        // The login dates are written only after user data arrives, so a failed
                        // token or user fetch leaves them unchanged.
                        sharedPreferencesRepo.setLastLoggedInDateithCurrentDate()
                        sharedPreferencesRepo.setCurrentLoggedInDate()
                        processUserData(
                            userDataResult.result,
                            args.username,
                            args.password,
                            args.rememberMe
                        )
                        // Yields null when restaurants is null or no entry matches, e.g.
                        // defaultRestaurantId 5 with restaurant ids 3 and 7, which sends the flow
                        // to the fail branch below.
                        val defaultRestaurantSummary = userDataResult.result.restaurants?.find {
                            it.id == userDataResult.result.defaultRestaurantId
                        }
                        when (defaultRestaurantSummary) {
                            null -> {
                                setFailValue("Default Restaurant Summary not found")
                            }
                            else -> {
                                // Setting a MutableLiveData value must happen on the main thread,
                                // and execute is a suspend function that may be running on another
                                // dispatcher.
                                withContext(Dispatchers.Main){
                                    responseLiveData?.value = Response.Success(defaultRestaurantSummary)
                                }
                            }
                        }
                    }
                    is RepositoryResult.Fail -> {
                        setFailValue(userDataResult.error)
                    }
                    else -> {}
                }

            }
            is RepositoryResult.Fail -> {
                setFailValue(getAndStoreApiTokenResult.error)
            }
            else -> {
                // Reached for any RepositoryResult subtype other than Success and Fail.
                setFailValue("Unknown error")
            }
        }
    }

    override suspend fun getUserRemoteData(): RepositoryResult<IUser, String, String> {
        return userRepository.getUserDataRemote()
    }

    /**
     * The stored username comes from the fetched user, with null becoming an empty string, while
     * the password is stored or removed under the username typed at login.
     */
    override fun processUserData(currentUser: IUser, username: String,password: String,rememberMe: Boolean) {
        userRepository.insertOrUpdateIntoDatabase(currentUser)
        sharedPreferencesRepo.setCurrentUserId(currentUser.id)
        sharedPreferencesRepo.selectedRestaurantId = currentUser.defaultRestaurantId
        sharedPreferencesRepo.username = currentUser.username.orEmpty()
        // With rememberMe false the user's stored entry is removed, so
        // getStoredPasswordOfFromPreferences no longer returns a saved password for that name.
        if(rememberMe){
            sharedPreferencesRepo.storePassword(username,password)
        }else{
            sharedPreferencesRepo.removeUser(username)
        }
    }

    /**
     * Runs on Dispatchers.Main for the same reason as the success post in execute.
     */
    override suspend fun setFailValue(message: String){
        withContext(Dispatchers.Main){
            responseLiveData?.value = Response.Fail(message)
        }
    }

    override fun getLastLoggedInDate(): Date? {
        return sharedPreferencesRepo.lastLoggedInDate
    }

    override fun setLastLoggedInDate(date: Date?) {
        sharedPreferencesRepo.setLastLoggedInDateithCurrentDate()
    }

}
