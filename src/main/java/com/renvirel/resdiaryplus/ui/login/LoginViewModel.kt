/*
 * Holds the login form state as bindable properties and runs authentication through an injected
 * use case. login validates the input, posts an Update, sets loginInProgress, attaches a
 * forever-observer to the use case's response stream and starts execute on the IO dispatcher. That
 * observer forwards Fail and Success into responseLiveData and logs an analytics event on Success.
 * The stored username, password and last-login date are read from and written to the use case. A
 * user list can also be loaded, with the matching user moved to the front. removeObserver detaches
 * the observer that login adds.
 */
package com.renvirel.resdiaryplus.ui.login

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.BR
import com.renvirel.resdiaryplus.BaseViewModel
import com.renvirel.resdiaryplus.DispatcherProvider
import com.renvirel.resdiaryplus.contracts.domain.AuthenticationUseCase
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.authentication.Credential
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(
    private val authenticationUseCaseImpl: AuthenticationUseCase<IRestaurantSummary, String, String, Credential>,
    private val dispatcherProvider: DispatcherProvider,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel() {

    /**
     * Each setter calls notifyPropertyChanged with its BR id, so bound views refresh, even when
     * the same value is assigned again.
     */
    @Bindable
    var username: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.username)
        }

    @Bindable
    var password: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    /**
     * Starts at construction time; loadLastLoggedInDate replaces it only when the use case has a
     * stored date.
     */
    @Bindable
    var lastLoggedInDate: Date = Date()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastLoggedInDate)
        }

    /**
     * Drives the spinner: login sets it true, and the Fail branch, reset and the fragment's
     * exception handler clear it.
     */
    @Bindable
    var loginInProgress: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginInProgress)
        }

    /**
     * Passed into the Credential on login, and set true whenever a stored password is found.
     */
    @Bindable
    var rememberMe: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.rememberMe)
        }

    /**
     * Filled by getListOfUsers; setSelectedUser indexes into it, so positions refer to the
     * reordered list.
     */
    var users: List<IUser>? = mutableListOf()
    var selectedUser: IUser? = null

    /**
     * Relays responses to the fragment; reset sets it back to null, which no branch there handles.
     */
    var responseLiveData: MutableLiveData<Response<IRestaurantSummary, String, String>> = MutableLiveData()

    /**
     * An Update from the use case is dropped, since login posts its own Update before starting.
     */
    private val observer = Observer<Response<IRestaurantSummary, String, String>> {
        when (it) {
            is Response.Fail -> {
                loginInProgress = false
                responseLiveData.value = it
            }
            is Response.Success -> {
                // Success leaves loginInProgress true; the fragment's reset after navigation
                // clears it.
                sendLoginAnalytics(it.result)

                responseLiveData.value = it
            }
            else -> {}
        }
    }

    fun login() {
        // basic validation
        if (username.isBlank() || password.isBlank()) {
            // Blank input fails locally with the "FAILED" code, which the fragment maps to the
            // login-failed message, without calling the use case.
            responseLiveData.value = Response.Fail("FAILED")
        } else {
            // show spinner
            responseLiveData.value = Response.Update("", null)
            loginInProgress = true
            // LiveData ignores re-adding the same forever-observer, so repeated logins keep one
            // registration.
            authenticationUseCaseImpl.responseLiveData.observeForever(observer)
            // Launched in GlobalScope on the IO dispatcher, so it is not tied to this view model's
            // lifetime; results arrive only via the observer.
            GlobalScope.launch(dispatcherProvider.IO) {
                authenticationUseCaseImpl.execute(Credential(username, password, rememberMe), null)
            }
        }
    }

    suspend fun getListOfUsers() {
        // Load the users on the default dispatcher and move the matching user to the top of the list

        withContext(Dispatchers.Default) {

            // populate user list
            users = authenticationUseCaseImpl.getAllUsers()
            // A copy is reordered so the original list can be iterated safely.
            val tmpSortedList = users?.toMutableList()
            // find the selected user
            if (users != null) {
                users!!.forEach { user ->
                    if (user.username?.replace(" ", "").equals(username.replace(" ", ""), true)) {
                        selectedUser = user
                        tmpSortedList?.remove(user)
                        // Each match moves to index 0, so with several matches the last one
                        // iterated ends up first and becomes selectedUser.
                        tmpSortedList?.add(0, user)
                    }
                }
                users = tmpSortedList
            }
        }
    }

    /**
     * A null position clears the selection, and an index outside users throws.
     */
    fun setSelectedUser(position: Int?){
        if (users != null) {
            selectedUser = if (position != null) {
                users!![position]
            } else {
                null
            }

            // Cleared first so a user without a stored password does not inherit the previous
            // user's values.
            username = ""
            password = ""
            rememberMe = false

            if (selectedUser != null) {
                username = selectedUser!!.username ?: ""
                // populate the password
                password = authenticationUseCaseImpl.getStoredPasswordOfFromPreferences(username) ?: ""
                // if the password is present, then 'remember me' should also be set
                if (!password.isBlank()) {
                    // A non-blank stored password implies remember-me was chosen.
                    rememberMe = true
                }
            }
        }
    }

    fun checkUserIsSelected(currentUser: IUser): Boolean{
        val selectedUserName = selectedUser?.username ?: ""
        // Exact comparison, where case and spaces count, unlike the matching in getListOfUsers.
        return currentUser.username.contentEquals(selectedUserName)
    }

    fun removeObserver(){
        authenticationUseCaseImpl.responseLiveData.removeObserver(observer)
    }

    fun setLastLoggedinUser() {
        // Must run before setLastLoggedinUserPassword, which looks up the password by this
        // username.
        username = authenticationUseCaseImpl.getStoredUsernameFromPreferences()
    }

    fun setLastLoggedinUserPassword() {
        password = authenticationUseCaseImpl.getStoredPasswordOfFromPreferences(username) ?: ""
        // Any non-empty stored password turns remember-me on.
        if(password.isNotEmpty()){
            rememberMe = true
        }
    }

    private fun sendLoginAnalytics(result: IRestaurantSummary) {
        val payload = Bundle()
        // Joins three fields with hyphens, e.g. deploymentId 12, id 345 and name Grill give
        // "12-345-Grill".
        payload.putString("restaurant_id", "${result.deploymentId}-${result.id}-${result.name}")
        firebaseAnalytics.logEvent("login_successful", payload)
    }

    fun setLastLoggedInDateToToday() {
        // This writes to the use case, not to the bindable lastLoggedInDate. loadLastLoggedInDate
        // copies the value back.
        authenticationUseCaseImpl.setLastLoggedInDate(Date())
    }

    fun loadLastLoggedInDate() {
        // Keeps the current value when the use case has none stored.
        lastLoggedInDate = authenticationUseCaseImpl.getLastLoggedInDate() ?: lastLoggedInDate
    }

    fun reset(){
        // Null stops LiveData from redelivering the last response to a new observer.
        responseLiveData.value = null
        loginInProgress = false

    }
}
