package app.login

import O0.E_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.renvirel.resdiaryplus.models.authentication.AuthenticationToken
import base.BaseViewModel
import base.DispatcherProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.stateModels.IntermittentLoginStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoadingStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import config.Constants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.RestaurantSummary
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import network.ResultWrapper
import repository.SharedPreferencesRepo
import state.AppStates
import tableplan.TablePlanStateModel
import usecase.AuthenticationUseCase
import app.date.DateUtils

class LoginViewModel(
    private var authenticationUseCaseImpl: AuthenticationUseCase<RestaurantSummary, String, String, Credential>,
    private var dispatcherProvider: DispatcherProvider,
    private var firebaseAnalytics: FirebaseAnalytics,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private var tablePlanStateModel: TablePlanStateModel,
    private var uiCoroutineScope: CoroutineScope,
    private var authService: AuthorizationService,
    private var retrofitLiveData: MutableSharedFlow<Exception?>,
    private val states: AppStates,
    private val authenticationToken: AuthenticationToken,
    private val mainDispatcher: CoroutineDispatcher
): BaseViewModel() {

    /**
     * Null until a discovery fetch succeeds; later fetches overwrite it.
     */
    private var serviceConfiguration: AuthorizationServiceConfiguration? = null

    private val intermittentLoginFlow = states.intermittentLoginState.asStateFlow()

    fun getIntermittentLoginState() = intermittentLoginFlow

    fun getStates(): AppStates = states

    init {
        // The cast throws ClassCastException if intermittentLoginState holds another model type.
        states.intermittentLoginState.update {
            (it as IntermittentLoginStateModel).copy(
                onReset = { reset() },
                onContinue = { onContinueClicked() },
                onStartLogin = { startIntermittentLogin() },
                onCheckSaved = { hasCredentialsStatic() }
            )
        }
        setupLoginCallbacks()
    }

    private fun checkUsernameSaved() {
        // Only a saved username triggers prefill and the migration check; with none, the form
        // stays as it is.
        if (sharedPreferencesRepo.getUsername().isNotEmpty()) {
            fillSavedUsername()
            checkIfUserHasMigratedToAccessId()
        }
    }

    private fun coroutineExceptionHandler(routineName: String): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Log.e(routineName, throwable.message, throwable)
        }

    private fun getLegacyToken() {
        CoroutineScope(dispatcherProvider.io()).launch {
            val credential = Credential(states.loginState.value.username, states.loginState.value.password, states.loginState.value.rememberMe)
            // Legacy login runs for every value the token flow emits, whatever that value is.
            authenticationUseCaseImpl.getLegacyToken(credential).collectLatest {
                loginLegacyUser()
            }
        }
    }

    private fun getStoredToken(): String = sharedPreferencesRepo.getRefreshToken()

    private fun hasCredentialsStatic(): Boolean {
        // Both fields must be non-empty; whitespace alone counts as filled here.
        return states.loginState.value.username.isNotEmpty() && states.loginState.value.password.isNotEmpty()
    }

    // Clears the credentials and wires every UI callback of the login screen to this view model.
    private fun setupLoginCallbacks() {
        // Runs from init after the intermittent callbacks are set, so every new view model starts
        // with empty credentials.
        this.updateLoginState {
            copy(
                username = "",
                password = "",
                onUserSelected = { position -> selectUser(position) },
                onAuthError = { intentData -> handleAuthError(intentData) },
                onAuthResult = { intentData -> handleAuthIntent(intentData) },
                onReset = { reset() },
                onDismissDialog = { updateLoginState { copy(showDialog = false, loginInProgress = false) } },
                onRetrofitError = { error ->
                    CoroutineScope(Dispatchers.IO).launch { setupRetrofitLiveData(error) }
                },
                onContinue = { onContinueClicked() },
                isLoginEnabled = { hasCredentialsStatic() },
                onLoadUsers = { CoroutineScope(Dispatchers.IO).launch { getListOfUsers() } },
                onCheckSavedUser = { checkUsernameSaved() },
                onCheckMigration = { checkIfUserHasMigratedToAccessId() },
                onUsernameChange = { updateLoginState { copy(username = it) } },
                onPasswordChange = { updateLoginState { copy(password = it) } },
                onLoginInProgressChange = { value -> updateLoginState { copy(loginInProgress = value) } },
                onRememberMeChange = { value -> updateLoginState { copy(rememberMe = value) } },
                setCheckUser = { value -> updateLoginState { copy(checkUser = value) } },
                onSearchTextChange = { updateLoginState { copy(searchText = it) } },
                onRestaurantChange = { summary -> updateLoginState { copy(restaurant = summary) } },
                onShowDialog = { updateLoginState { copy(showDialog = true, loginError = "", isLoading = false) } },
                onLoadingChange = { value -> updateLoginState { copy(isLoading = value) } },
                onCheckUserChange = { value -> updateLoginState { copy(checkUser = value) } },
                onIntentChange = { intent -> updateLoginState { copy(intent = intent) } },
            )
        }
    }

    private fun loginLegacyUser() {
        updateLoginState { copy(loginInProgress = true) }
        CoroutineScope(dispatcherProvider.io()).launch {
            val credential = Credential(states.loginState.value.username, states.loginState.value.password, states.loginState.value.rememberMe)
            authenticationUseCaseImpl.loginLegacyUser(credential).collectLatest {
                handleLoginResponse(it)
            }
        }
    }

    private fun loginMigrationProcess() {
        // A blank username never reaches the token flow; it sets the "FAILED" error at once.
        if (states.loginState.value.username.isBlank()) {
            setLoginFailed()
            return
        }
        // An empty expiryTime means no bearer token is held in memory yet. A refresh token stored
        // for this same username is exchanged without a browser; any other case opens browser
        // sign-in. Both paths return here, so the credential login below runs only once a bearer
        // with an expiry is held.
        if (authenticationToken.expiryTime.isEmpty()) {
            // a refresh token is already stored for this user
            if (sharedPreferencesRepo.getUsername() == states.loginState.value.username && sharedPreferencesRepo.getRefreshToken().isNotEmpty()) {
                CoroutineScope(dispatcherProvider.io()).launch {
                    // The discovery fetch is started from uiCoroutineScope; the IO launch only
                    // hands it over.
                    uiCoroutineScope.launch { startAuthorization { exchangeAndStoreBearer(it) } }
                }
            } else {
                launchAuthBrowser()
            }
            return
        }

        // An expired bearer is renewed with the stored refresh token. storeTokensAndMigrate then
        // calls loginMigrationProcess again, and with a fresh expiry it reaches the credential
        // login.
        if (DateUtils.isExpired(authenticationToken.expiryTime)) {
            CoroutineScope(dispatcherProvider.io()).launch {
                uiCoroutineScope.launch { startAuthorization { exchangeAndStoreBearer(it) } }
            }
            return
        }

        states.loginState.value.loginInProgress = true

        CoroutineScope(dispatcherProvider.io() + coroutineExceptionHandler("login")).launch {
            val credential = Credential(states.loginState.value.username, states.loginState.value.password, states.loginState.value.rememberMe)
            authenticationUseCaseImpl.login(credential).collectLatest {
                handleLoginResponse(it)
            }
        }
    }

    /**
     * A failure clears loginInProgress so the user can retry. A success puts the restaurant into
     * both loading and login state.
     */
    private fun handleLoginResponse(response: ResultWrapper<RestaurantSummary, String, String>) {
        when(response) {
            is ResultWrapper.Failure -> updateLoginState { copy(loginError = response.error, loginInProgress = false) }
            is ResultWrapper.Success -> {
                logLoginSuccess(response.data)
                setLoadingRestaurant(response.data)
                updateLoginState { copy(loadingStep = Constants.LoadingStep.LOAD_RESTAURANT, restaurant = response.data) }
                setLoadingFinished()
                tablePlanStateModel.defaultRestaurantName.value = response.data.name
                FirebaseCrashlytics.getInstance().setCustomKeys {
                    // The key takes the form deploymentId-id-name, e.g. "3-42-Harbour".
                    key("restaurant_id", "${response.data.deploymentId}-${response.data.id}-${response.data.name}")
                }
            }
        }
    }

    private fun handleAuthIntent(intentData: Intent) {
        // This goes through the state's callback, which copies checkUser = true into the state.
        states.loginState.value.setCheckUser(true)
        val ex = AuthorizationException.fromIntent(intentData)
        val response = AuthorizationResponse.fromIntent(intentData)

        // When the intent carries an error, AuthorizationResponse.fromIntent gives null, so the
        // exchange below is skipped and only the error is shown. A message equal to "User
        // cancelled flow" after E_2.a is shown as "Login cancelled". A null message is shown as a
        // generic one.
        if (ex != null) {
            ex.message?.let { msg ->
                if ( E_2.a(msg, V0.d_2.b.a()) == "User cancelled flow") onError("Login cancelled")
                else onError(msg)
            } ?: onError("Unable to login user")
        }

        // serviceConfiguration is set only after a discovery fetch succeeds. A result arriving
        // before that is dropped.
        serviceConfiguration?.let { config ->
            val state = AuthState(config)
            state.update(response, ex)
            response?.createTokenExchangeRequest()?.let {
                // A successful code exchange stores the tokens, then reruns loginMigrationProcess.
                exchangeToken(it, ::storeTokensAndMigrate)
            }
        }
    }

    private fun handleAuthError(intentData: Intent) {
        AuthorizationException.fromIntent(intentData)?.let { ae ->
            ae.message?.let { msg ->
                if ( E_2.a(msg, V0.d_2.b.a()) == "User cancelled flow") onError("Login cancelled")
                else onError(msg)
            } ?: onError("Unable to login user")
        }
    }

    private fun logLoginSuccess(restaurantSummary: RestaurantSummary) {
        val bundle = Bundle()
        // This uses the same deploymentId-id-name form as the crash key, so analytics and crash
        // reports can be matched.
        bundle.putString("restaurant_id", "${restaurantSummary.deploymentId}-${restaurantSummary.id}-${restaurantSummary.name}")
        firebaseAnalytics.logEvent("login_successful", bundle)
    }

    private fun setLoginFailed() {
        updateLoginState { copy(loginError = "FAILED") }
    }

    private fun fillSavedUsername() {
        updateLoginState {
            copy(
                username = sharedPreferencesRepo.getUsername(),
                previousUsername = sharedPreferencesRepo.getUsername()
            )
        }
    }

    // Shows network errors as the given login error, ignoring messages that contain "None".
    private suspend fun setupRetrofitLiveData(message: String) {
        // Only the first error is shown while loginError is still empty. The password and
        // rememberMe are cleared so the failed credentials are not reused.
        retrofitLiveData.collectLatest { exception ->
            val exceptionMessage = exception?.message
            if (exceptionMessage != null && !exceptionMessage.contains("None") &&
                states.loginState.value.loginError.isEmpty()
            ) {
                updateLoginState {
                    copy(
                        rememberMe = false,
                        loginError = message,
                        password = "",
                        loginInProgress = false
                    )
                }
                // This collector receives the null too; a null message is skipped.
                retrofitLiveData.emit(null)
            }
        }
    }

    private fun onError(errorMessage: String) {
        updateLoginState { copy(loginError = errorMessage, loginInProgress = false) }
    }

    private fun launchAuthBrowser() {
        val config = Uri.parse("https://identity.example/")
        AuthorizationServiceConfiguration.fetchFromUrl(config) { configuration, ex ->
            onAuthConfigFetched(configuration, ex)
        }
    }

    private fun onAuthConfigFetched(config: AuthorizationServiceConfiguration?, ex: AuthorizationException?) {
        // A failed discovery fetch returns without changing state, so isLoading stays as it was.
        if (ex != null) return
         config?.let {
             this.serviceConfiguration = it

             val authRequest = AuthorizationRequest.Builder(
                 it,
                 Constants.clientId,
                 "code",
                 Uri.parse(Constants.redirectUri)
             )
                 .i(Constants.scopes)
                 .e(states.loginState.value.username)
                 .build()

             val authIntent = authService.getAuthorizationRequestIntent(authRequest, CustomTabsIntent.Builder().build())

             // The UI launches this intent; its result comes back through onAuthResult or
             // onAuthError.
             updateLoginState { copy(intent = authIntent, isLoading = true) }

        }
    }

    private fun startIntermittentLogin() {
        if (sharedPreferencesRepo.getUsername().isNotEmpty()) {
            fillSavedUsername()
            CoroutineScope(dispatcherProvider.io()).launch {
                // Only migrated users are refreshed silently; for others this does nothing.
                authenticationUseCaseImpl.hasMigratedToAccessId(states.loginState.value.username).collectLatest { hasMigrated ->
                    launch(mainDispatcher) {
                        if (hasMigrated) startAuthorization { exchangeAndStoreRefresh(it) }
                    }
                }
            }
        }
    }

    private fun onContinueClicked() {
        // Migrated users, shown the continue button, take the token flow. Legacy users need both
        // fields non-blank. Anything else sets the "FAILED" error.
        if (states.loginState.value.showContinueButton) loginMigrationProcess()
        else if (!states.loginState.value.username.isBlank() && !states.loginState.value.password.isBlank()) loginLegacyUser()
        else setLoginFailed()
    }

    private fun startAuthorization(onComplete: (TokenRequest) -> Unit) {
        val config = Uri.parse("https://identity.example/")
        AuthorizationServiceConfiguration.fetchFromUrl(config) { serviceConfig, ex ->
            onAuthorizationRequestReady(serviceConfig, onComplete, ex)
        }
    }

    private fun onAuthorizationRequestReady(
        config: AuthorizationServiceConfiguration?,
        onComplete: (TokenRequest) -> Unit,
        ex: AuthorizationException?
    ) {
        if (ex != null) return

        config?.let {
            this.serviceConfiguration = it

            val state = AuthState(it)

            // The refresh token comes from shared preferences, not from the in-memory AuthState.
            val tokenRequest = TokenRequest.Builder(it, Constants.clientId)
                .h(Constants.grantType)
                .k(state.a())
                .k(getStoredToken())
                .build()

            onComplete(tokenRequest)
        }
    }

    private fun exchangeToken(
        tokenRequest: TokenRequest,
        onComplete: (String, String, String) -> Unit
    ) {
        authService.performTokenRequest(tokenRequest) { response, ex ->
            onTokenExchanged(response, onComplete, ex)
        }
    }

    private fun onTokenExchanged(
        response: TokenResponse?,
        onComplete: (String, String, String) -> Unit,
        ex: AuthorizationException?
    ) {
        // Any exchange error falls back to browser sign-in. A response missing the refresh token,
        // access token or expiry calls nothing.
        when {
            ex != null -> {
                ex.printStackTrace()
                this.launchAuthBrowser()
            }
            response != null &&
                    response.refreshToken != null &&
                    response.accessTokenExpirationTime != null &&
                    response.accessToken != null -> {
                // Intermittent progress goes to 0.6 once tokens arrive and to 1 once the refresh
                // token is saved.
                setIntermittentProgress(0.6f)
                onComplete(
                    response.refreshToken!!,
                    response.accessToken!!,
                    DateUtils.toExpiryString(response.accessTokenExpirationTime!!),
                )
            }
        }
    }

    private fun exchangeAndStoreRefresh(tokenRequest: TokenRequest) {
        this.exchangeToken(tokenRequest, ::storeTokensAndSetProgress)
    }

    private fun exchangeAndStoreBearer(tokenRequest: TokenRequest) {
        this.exchangeToken(tokenRequest, ::storeTokensAndMigrate)
    }

    private fun storeRefreshAndBearer(
        refreshToken: String,
        bearerToken: String,
        expiry: String,
        onDone: () -> Unit
    ) {
        // The token is kept with its "Bearer " prefix. Expiry is set before the refresh token is
        // saved, so the loginMigrationProcess run from onDone finds a non-empty expiry and does
        // not start another exchange.
        authenticationToken.token = "Bearer $bearerToken"
        authenticationToken.expiryTime = expiry
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler("storeToken")).launch {
            // onDone runs once for each value the store flow emits.
            authenticationUseCaseImpl.storeRefreshToken(refreshToken).collectLatest {
                onDone()
            }
        }
    }

    private fun storeTokensAndSetProgress(refreshToken: String, bearerToken: String, expiry: String) {
        this.storeRefreshAndBearer(refreshToken, bearerToken, expiry) {
            this.setIntermittentProgress(1f)
        }
    }

    private fun storeTokensAndMigrate(refreshToken: String, bearerToken: String, expiry: String) {
        this.storeRefreshAndBearer(refreshToken, bearerToken, expiry, { this.loginMigrationProcess() })
    }

    private fun setIntermittentProgress(progress: Float) {
        this.states.intermittentLoginState.update {
            (it as IntermittentLoginStateModel).copy(progress = progress)
        }
    }

    /**
     * checkUser is set back to true, as in selectUser, so the next sign-in starts from the user
     * check.
     */
    private fun reset() {
        updateLoginState {
            copy(
                rememberMe = false,
                username = "",
                password = "",
                loginInProgress = false,
                checkUser = true,
                isLoading = false,
            )
        }
    }

    private fun setLoadingFinished() {
        this.states.loadingState.update {
            (it as LoadingStateModel).copy(loadingStep = Constants.LoadingStep.LOAD_RESTAURANT)
        }
    }

    private fun setLoadingRestaurant(restaurantSummary: RestaurantSummary) {
        states.loadingState.update {
            (it as LoadingStateModel).copy(restaurant = restaurantSummary)
        }
    }

    /**
     * MutableStateFlow.update can call the receiver more than once under contention, so receivers
     * must have no side effects beyond building the copy. The cast throws if loginState holds
     * another model type.
     */
    private fun updateLoginState(updateReceiver: LoginStateModel.() -> LoginStateModel) {
        states.loginState.update { (it as LoginStateModel).updateReceiver() }
    }

    fun checkIfUserHasMigratedToAccessId() {
        updateLoginState { copy(isLoading = true) }
        CoroutineScope(dispatcherProvider.io()).launch {
            authenticationUseCaseImpl.hasMigratedToAccessId(states.loginState.value.username).collectLatest { hasMigrated ->
                launch(mainDispatcher) {
                    // Unmigrated users first fetch a legacy token, then log in with their
                    // credentials.
                    if (hasMigrated) loginMigrationProcess() else getLegacyToken()
                }
            }
        }
    }

    /**
     * The list is copied into a mutable list before the state update, which runs on
     * mainDispatcher.
     */
    suspend fun getListOfUsers() {
        val users = authenticationUseCaseImpl.getListOfUsers()
        val mutableUsers = users.toMutableList()
        withContext(mainDispatcher) {
            updateLoginState { copy(users = mutableUsers) }
        }
    }

    /**
     * A null position clears the selection. A non-null position must be a valid index into users,
     * or the lookup throws. Fields are cleared first, so a user with no saved password ends with
     * an empty password.
     */
    fun selectUser(position: Int?) {
        val users = states.loginState.value.users
        updateLoginState {
            copy(
                selectedUser = position?.let { users[it] },
                rememberMe = false,
                username = "",
                password = "",
                checkUser = true
            )
        }
        states.loginState.value.selectedUser?.let { user ->
            this.updateLoginState {
                copy(
                    username = user.username,
                    password = authenticationUseCaseImpl.getSavedPassword(user.username)
                )
            }
        }
        // rememberMe is set only when a saved password was found, e.g. selecting a user with
        // password "" leaves it false.
        if (!states.loginState.value.password.isBlank() && states.loginState.value.selectedUser != null) {
            updateLoginState { copy(rememberMe = true) }
        }
    }
}
