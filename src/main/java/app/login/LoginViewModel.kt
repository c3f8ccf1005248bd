package app.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import app.booking.model.UserProfile
import app.booking.model.UserRestaurant
import app.booking.state.BookingViewState
import app.bookings.viewstate.AppStateHolder
import app.date.isBeforeNow
import app.date.toIsoUtcString
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType
import app.repository.SessionStore
import app.resource.Resource
import auth.AuthenticationToken2
import base.DispatcherProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.renvirel.resdiaryplus.BaseViewModel
import com.renvirel.resdiaryplus.models.MainStateModel
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.stateModels.IntermittentLoginStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoadingStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import config.Constants
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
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
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import app.usecase.CredentialCall

/**
 * Drives the login screen through two paths, a username and password login for legacy users and an
 * AppAuth token flow for users reported as migrated. All screen state lives in the flows of
 * states; the view model puts its own lambdas into those state models so the UI acts by calling
 * them. The collector classes at the end receive the use-case results and write them back into the
 * same flows.
 */
class LoginViewModel(
    private var authenticationUseCaseImpl: CredentialCall<UserRestaurant, String, String, Credential>,
    internal var dispatcherProvider: DispatcherProvider,
    private var firebaseAnalytics: FirebaseAnalytics,
    internal var sharedPreferencesRepo: SessionStore,
    private var tablePlanStateModel: BookingViewState,
    internal var uiCoroutineScope: CoroutineScope,
    private var authService: AuthorizationService,
    private var retrofitLiveData: MutableSharedFlow<Exception?>,
    val states: AppStateHolder,
    internal val authenticationToken: AuthenticationToken2,
    internal val mainDispatcher: CoroutineDispatcher
): BaseViewModel() {

    /**
     * Set only when a discovery fetch succeeds, in onAuthConfigFetched or
     * onAuthorizationRequestReady. handleAuthIntent reads it, so a redirect that arrives while it
     * is still null leads to no code exchange.
     */
    private var serviceConfiguration: AuthorizationServiceConfiguration? = null

    /**
     * A read-only view, so the UI can observe the intermittent state but cannot write it.
     */
    private val intermittentLoginFlow = states.intermittentLoginState.asStateFlow()

    val intermittentLoginState get() = intermittentLoginFlow

    /**
     * The cast assumes the holder's value is an IntermittentLoginStateModel; any other model type
     * throws ClassCastException here and in setIntermittentProgress.
     */
    init {
        states.intermittentLoginState.update {
            (it as IntermittentLoginStateModel).copy(
                reset = { reset() },
                startLoginProcess = { onContinueClicked() },
                startIntermittentLogin = { startIntermittentLogin() },
                hasLastLoggedInUser = { hasCredentialsStatic() }
            )
        }
        // This runs during construction and clears username and password, so hasCredentialsStatic
        // returns false until the user types or fillSavedUsername fills the fields.
        setupLoginCallbacks()
    }

    /**
     * Does nothing when no username is saved. The fill must come before the migration check,
     * because the check sends states.loginState.value.username, which is the name that
     * fillSavedUsername has just written.
     */
    private fun checkUsernameSaved() {
        if (!sharedPreferencesRepo.getUsername().isNullOrEmpty()) {
            fillSavedUsername()
            checkIfUserHasMigratedToAccessId()
        }
    }

    /**
     * Logs the throwable under routineName as the tag. Only the "login" and "storeToken" launches
     * install a handler like this one.
     */
    private fun coroutineExceptionHandler(routineName: String): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Log.e(routineName, throwable.message, throwable)
        }

    /**
     * The credential is read when the coroutine starts on the IO dispatcher, not when this method
     * is called. Every emission goes to LegacyTokenCollector, which sets the progress to 1 on the
     * main dispatcher.
     */
    internal fun getLegacyToken() {
        CoroutineScope(dispatcherProvider.io()).launch {
            val credential = Credential(states.loginState.value.username, states.loginState.value.password, states.loginState.value.rememberMe)
            // The renewed legacy token completes the intermittent progress, whatever the result.
            authenticationUseCaseImpl.getLegacyToken(credential).collectLatest {
                LegacyTokenCollector(this@LoginViewModel)(it)
            }
        }
    }

    private fun getStoredToken(): String = sharedPreferencesRepo.getRefreshToken()

    /**
     * Only checks that both strings are non-empty, so a password made only of spaces still counts.
     */
    private fun hasCredentialsStatic(): Boolean {
        return states.loginState.value.username.isNotEmpty() && states.loginState.value.password.isNotEmpty()
    }

    // Clears the credentials and wires every UI callback of the login screen to this view model.
    private fun setupLoginCallbacks() {
        // Each lambda captures this view model, so the login state model keeps a reference to it
        // for as long as the model lives. setContinueButton and setShowContinueButton both write
        // showContinueButton.
        this.updateLoginState {
            copy(
                username = "",
                password = "",
                setSelectedUser = { position -> selectUser(position) },
                processIntentDataError = { intentData -> handleAuthError(intentData) },
                processAuthIntentData = { intentData -> handleAuthIntent(intentData) },
                reset = { this@LoginViewModel.reset() },
                closeErrorDialog = { updateLoginState { copy(showLoginErrorMessage = false, loginInProgress = false) } },
                setupRetrofitLiveData = { error ->
                    CoroutineScope(Dispatchers.IO).launch { InitLoginStateCoroutine(this@LoginViewModel, error)() }
                },
                startLoginProcess = { onContinueClicked() },
                hasLastLoggedInUser = { hasCredentialsStatic() },
                getListOfUsers = { CoroutineScope(Dispatchers.IO).launch { LoginStateCoroutine(this@LoginViewModel)() } },
                autoLogin = { checkUsernameSaved() },
                checkIfUserHasMigratedToAccessId = { this@LoginViewModel.checkIfUserHasMigratedToAccessId() },
                setUserName = { updateLoginState { copy(username = it) } },
                setPassword = { updateLoginState { copy(password = it) } },
                setLoginProcess = { value -> updateLoginState { copy(loginInProgress = value) } },
                setRememberMe = { value -> updateLoginState { copy(rememberMe = value) } },
                setCheckUser = { value -> updateLoginState { copy(checkingUser = value) } },
                setContinueButton = { value -> updateLoginState { copy(showContinueButton = value) } },
                setShowContinueButton = { value -> updateLoginState { copy(showContinueButton = value) } },
                setLoginErrorMessage = { updateLoginState { copy(loginErrorMessage = it) } },
                setRestaurantSummary = { summary -> updateLoginState { copy(restaurantSummary = summary) } },
                showLoginError = { updateLoginState { copy(showLoginErrorMessage = true, loginError = "", checkingUser = false) } },
                setAuthIntent = { intent -> updateLoginState { copy(intentForAppAuthActivity = intent) } },
            )
        }
    }

    /**
     * loginInProgress is set before the launch so the UI shows progress at once. The credential is
     * read later inside the coroutine, so edits made in between are still sent.
     */
    internal fun loginLegacyUser() {
        updateLoginState { copy(loginInProgress = true) }
        CoroutineScope(dispatcherProvider.io()).launch {
            val credential = Credential(states.loginState.value.username, states.loginState.value.password, states.loginState.value.rememberMe)
            authenticationUseCaseImpl.getUserDataLegacy(credential).collectLatest {
                LegacyLoginCoroutine(this@LoginViewModel, it)()
            }
        }
    }

    /**
     * Picks one of four routes. A blank username gives "FAILED". An empty expiryTime means no
     * bearer token is held in this session: a stored refresh token for the same username leads to
     * a silent refresh, and anything else opens the browser. An expired token is refreshed. A
     * valid token goes to getUserData. After a refresh, storeTokensAndMigrate calls this method
     * again with expiryTime set, so the second pass reaches getUserData while the new expiry is
     * still in the future.
     */
    internal fun loginMigrationProcess() {
        if (states.loginState.value.username.isBlank()) {
            setLoginFailed()
            return
        }
        // expiryTime is written by storeRefreshAndBearer and cleared by MigrationCheckCollector
        // when the username changes. For example, with "anna" stored alongside a refresh token,
        // entering "anna" refreshes silently, while entering "ben" opens the browser.
        if (authenticationToken.expiryTime.isEmpty()) {
            // a refresh token is already stored for this user
            if (sharedPreferencesRepo.getUsername() == states.loginState.value.username && sharedPreferencesRepo.getRefreshToken().isNotEmpty()) {
                // startAuthorization only starts an asynchronous discovery fetch. The token
                // exchange happens later in its callback, so this launch returns straight away.
                CoroutineScope(dispatcherProvider.io()).launch {
                    uiCoroutineScope.launch { startAuthorization { exchangeAndStoreBearer(it) } }
                }
            } else {
                launchAuthBrowser()
            }
            return
        }

        // Expired tokens skip the browser and are refreshed with the stored refresh token.
        if (authenticationToken.expiryTime.isBeforeNow()) {
            CoroutineScope(dispatcherProvider.io()).launch {
                uiCoroutineScope.launch { startAuthorization { exchangeAndStoreBearer(it) } }
            }
            return
        }

        // Progress is shown only on the direct getUserData path. The refresh and browser paths
        // return before this line.
        updateLoginState { copy(loginInProgress = true) }

        // The "login" handler only logs throwables from this collection; loginInProgress stays
        // true when one occurs.
        CoroutineScope(dispatcherProvider.io() + coroutineExceptionHandler("login")).launch {
            val credential = Credential(states.loginState.value.username, states.loginState.value.password, states.loginState.value.rememberMe)
            authenticationUseCaseImpl.getUserData(credential).collectLatest {
                MigrationLoginCoroutine(this@LoginViewModel, it)()
            }
        }
    }

    /**
     * A null response, or any Resource variant other than success and failure, changes nothing. A
     * failure shows its message and ends the progress. A success logs analytics, sets the
     * restaurant and LOAD_RESTAURANT in both the loading and login states, stores the default
     * restaurant name and sets the crash keys.
     */
    internal fun handleLoginResponse(response: Resource<UserRestaurant, String, String>?) {
        when(response) {
            is Resource.ApiResultFailure -> updateLoginState { copy(loginError = response.message, loginInProgress = false) }
            is Resource.ApiResultSuccess -> {
                logLoginSuccess(response.data)
                setLoadingRestaurant(response.data)
                updateLoginState { copy(loadingType = LoadingType.LOAD_RESTAURANT, restaurantSummary = response.data) }
                setLoadingFinished()
                tablePlanStateModel.defaultRestaurantName.value = response.data.name
                FirebaseCrashlytics.getInstance().setCustomKeys {
                    // The key joins deploymentId, id and name with hyphens; deployment 3, id 42
                    // and name "Bistro" give "3-42-Bistro". logLoginSuccess sends the same string
                    // to analytics.
                    key("restaurant_id", "${response.data.deploymentId}-${response.data.id}-${response.data.name}")
                }
                FirebaseCrashlytics.getInstance().setCustomKeys(CrashReportKeysSetter(response, this))
            }
            else -> {}
        }
    }

    /**
     * Handles the redirect that comes back from the browser. The code exchange relies on the
     * serviceConfiguration saved in onAuthConfigFetched. On success storeTokensAndMigrate stores
     * the tokens and runs loginMigrationProcess again.
     */
    private fun handleAuthIntent(intentData: Intent) {
        // This goes through the state's callback, which copies checkingUser = true into the state.
        states.loginState.value.setCheckUser(true)
        val ex = AuthorizationException.fromIntent(intentData)
        val response = AuthorizationResponse.fromIntent(intentData)

        // When the intent carries an error, AuthorizationResponse.fromIntent gives null, so the
        // exchange below is skipped and only the error is shown. A message equal to "User
        // cancelled flow" once capitalized is shown as "Login cancelled". A null message is shown as a
        // generic one.
        if (ex != null) {
            ex.message?.let { msg ->
                if ( msg.capitalize(LocaleList.current) == "User cancelled flow") onError("Login cancelled")
                else onError(msg)
            } ?: onError("Unable to login user")
        }

        // The code-exchange request is built from the response. A null response, which is what an
        // error intent gives, therefore makes no exchange even when a configuration is held.
        serviceConfiguration?.let { config ->
            val state = AuthState(config)
            state.update(response, ex)
            response?.createTokenExchangeRequest()?.let {
                // Once the exchange succeeds, onTokenExchanged sets the progress to 0.6, and the
                // tokens flow into storeTokensAndMigrate.
                exchangeToken(it, ::storeTokensAndMigrate)
            }
        }
    }

    /**
     * Uses the same message mapping as handleAuthIntent but never exchanges tokens. An intent that
     * carries no AuthorizationException changes nothing.
     */
    private fun handleAuthError(intentData: Intent) {
        AuthorizationException.fromIntent(intentData)?.let { ae ->
            ae.message?.let { msg ->
                if ( msg.capitalize(LocaleList.current) == "User cancelled flow") onError("Login cancelled")
                else onError(msg)
            } ?: onError("Unable to login user")
        }
    }

    /**
     * The analytics event carries the same deploymentId-id-name string as the crash key.
     */
    private fun logLoginSuccess(restaurantSummary: UserRestaurant) {
        val bundle = Bundle()
        bundle.putString("restaurant_id", "${restaurantSummary.deploymentId}-${restaurantSummary.id}-${restaurantSummary.name}")
        firebaseAnalytics.logEvent("login_successful", bundle)
    }

    /**
     * Sets only the literal "FAILED"; loginInProgress and the other fields keep their values.
     */
    private fun setLoginFailed() {
        updateLoginState { copy(loginError = "FAILED") }
    }

    /**
     * A null saved username becomes "" in both fields. MigrationCheckCollector later compares
     * temporaryHeldUsername with username to tell that the user has changed.
     */
    private fun fillSavedUsername() {
        updateLoginState {
            copy(
                username = sharedPreferencesRepo.getUsername().orEmpty(),
                temporaryHeldUsername = sharedPreferencesRepo.getUsername().orEmpty()
            )
        }
    }

    // Shows network errors as the given login error, ignoring messages that contain "None".
    internal suspend fun setupRetrofitLiveData(message: String) {
        // Collecting a shared flow never ends by itself, so this call suspends for as long as the
        // calling coroutine lives. An exception is shown only while no login error is present; for
        // example, a message "timeout" with loginError "" sets loginError to the given message and
        // clears password and rememberMe.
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
                // The null that is emitted has no message, so it fails the first check when it is
                // collected and changes nothing.
                retrofitLiveData.emit(null)
            }
        }
    }

    /**
     * Every authentication failure in this class ends here, so the progress indicator is always
     * cleared together with the message.
     */
    private fun onError(errorMessage: String) {
        updateLoginState { copy(loginError = errorMessage, loginInProgress = false) }
    }

    /**
     * The discovery fetch is asynchronous, and its result is handled in onAuthConfigFetched.
     */
    private fun launchAuthBrowser() {
        val config = Uri.parse("https://identity.example/")
        AuthorizationServiceConfiguration.fetchFromUrl(config) { configuration, ex ->
            onAuthConfigFetched(configuration, ex)
        }
    }

    private fun onAuthConfigFetched(config: AuthorizationServiceConfiguration?, ex: AuthorizationException?) {
        // A failed discovery fetch shows an error and clears loginInProgress.
        if (ex != null) {
            onError("Unable to login user")
            return
        }
         // A null configuration with no exception changes nothing. The configuration is saved so
         // that handleAuthIntent can later build the code exchange.
         config?.let {
             this.serviceConfiguration = it

             // An authorization-code request, with the entered username passed as the login hint.
             val authRequest = AuthorizationRequest.Builder(
                 it,
                 Constants.clientId,
                 "code",
                 Uri.parse(Constants.redirectUri)
             )
                 .setScope(Constants.scopes)
                 .setLoginHint(states.loginState.value.username)
                 .build()

             // The intent is only placed in the login state along with checkingUser = true;
             // starting it is left to whatever observes intentForAppAuthActivity.
             val authIntent = authService.getAuthorizationRequestIntent(authRequest, CustomTabsIntent.Builder().build())

             updateLoginState { copy(intentForAppAuthActivity = authIntent, checkingUser = true) }

        }
    }

    /**
     * Works only when a username is saved. The saved name is filled in first, because the
     * migration check sends the username held in the login state.
     */
    private fun startIntermittentLogin() {
        if (!sharedPreferencesRepo.getUsername().isNullOrEmpty()) {
            fillSavedUsername()
            CoroutineScope(dispatcherProvider.io()).launch {
                // Migrated users are refreshed silently; others renew the legacy token with a saved password.
                authenticationUseCaseImpl.checkIfUserMigratedToAccessId(states.loginState.value.username).collectLatest {
                    IntermittentLoginCollector(this@LoginViewModel)(it)
                }
            }
        }
    }

    /**
     * showContinueButton is set by MigrationCheckCollector from the migration result, so true here
     * means the user was reported as migrated. For example, a non-migrated "anna" whose password
     * is only spaces gets "FAILED".
     */
    private fun onContinueClicked() {
        if (states.loginState.value.showContinueButton) loginMigrationProcess()
        else if (!states.loginState.value.username.isBlank() && !states.loginState.value.password.isBlank()) loginLegacyUser()
        else setLoginFailed()
    }

    /**
     * When the fetch fails, onAuthorizationRequestReady returns without calling onComplete, so the
     * caller gets no callback and no error is shown.
     */
    internal fun startAuthorization(onComplete: (TokenRequest) -> Unit) {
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

            // A new AuthState built from a configuration holds no refresh token, so the request
            // carries the token returned by getStoredToken.
            val state = AuthState(it)

            val tokenRequest = TokenRequest.Builder(it, Constants.clientId)
                .setGrantType(Constants.grantType)
                .setRefreshToken(state.refreshToken)
                .setRefreshToken(getStoredToken())
                .build()

            onComplete(tokenRequest)
        }
    }

    /**
     * performTokenRequest answers asynchronously, and the result goes to onTokenExchanged.
     */
    private fun exchangeToken(
        tokenRequest: TokenRequest,
        onComplete: (String, String, String) -> Unit
    ) {
        authService.performTokenRequest(tokenRequest) { response, ex ->
            onTokenExchanged(response, onComplete, ex)
        }
    }

    /**
     * Any error falls back to the full browser login. A response that is missing the refresh
     * token, the access token or the expiry time leads to nothing. A complete response sets the
     * progress to 0.6 and passes the expiry on as an ISO UTC string.
     */
    private fun onTokenExchanged(
        response: TokenResponse?,
        onComplete: (String, String, String) -> Unit,
        ex: AuthorizationException?
    ) {
        when {
            ex != null -> {
                ex.printStackTrace()
                this.launchAuthBrowser()
            }
            response != null &&
                    response.refreshToken != null &&
                    response.accessTokenExpirationTime != null &&
                    response.accessToken != null -> {
                setIntermittentProgress(0.6f)
                onComplete(
                    response.refreshToken!!,
                    response.accessToken!!,
                    response.accessTokenExpirationTime!!.toIsoUtcString(),
                )
            }
        }
    }

    /**
     * Stores the exchanged tokens and then sets the intermittent progress to 1, without running
     * the login again.
     */
    internal fun exchangeAndStoreRefresh(tokenRequest: TokenRequest) {
        this.exchangeToken(tokenRequest, ::storeTokensAndSetProgress)
    }

    /**
     * Stores the exchanged tokens and then runs loginMigrationProcess again.
     */
    private fun exchangeAndStoreBearer(tokenRequest: TokenRequest) {
        this.exchangeToken(tokenRequest, ::storeTokensAndMigrate)
    }

    /**
     * The bearer token and expiry are set in memory before the refresh token is persisted. As a
     * result, when onDone reruns loginMigrationProcess, it finds a non-empty expiryTime and takes
     * the getUserData path instead of refreshing again.
     */
    private fun storeRefreshAndBearer(
        refreshToken: String,
        bearerToken: String,
        expiry: String,
        onDone: () -> Unit
    ) {
        authenticationToken.token = "Bearer $bearerToken"
        authenticationToken.expiryTime = expiry
        // The "storeToken" handler only logs failures; onDone runs only when StoreRefreshCollector
        // receives a success.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler("storeToken")).launch {
            authenticationUseCaseImpl.storeRefreshToken(refreshToken).collectLatest {
                StoreRefreshCollector(onDone)(it)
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

    /**
     * The values used in this class are 0.2 for a migrated user, 0.5 for a legacy user, 0.6 after
     * a token exchange and 1 when finished.
     */
    internal fun setIntermittentProgress(progress: Float) {
        this.states.intermittentLoginState.update {
            (it as IntermittentLoginStateModel).copy(loginLoadingProgress = progress)
        }
    }

    /**
     * checkingUser is cleared, so the next sign-in starts from the user
     * check.
     */
    private fun reset() {
        // users, selectedUser and loginError are left as they are.
        updateLoginState {
            copy(
                rememberMe = false,
                username = "",
                password = "",
                loginInProgress = false,
                checkingUser = false,
            )
        }
    }

    /**
     * Only switches loadingType to LOAD_RESTAURANT; the summary is set separately by
     * setLoadingRestaurant.
     */
    private fun setLoadingFinished() {
        this.states.loadingState.update {
            (it as LoadingStateModel).copy(loadingType = LoadingType.LOAD_RESTAURANT)
        }
    }

    private fun setLoadingRestaurant(restaurantSummary: UserRestaurant) {
        states.loadingState.update {
            (it as LoadingStateModel).copy(restaurantSummary = restaurantSummary)
        }
    }

    /**
     * The receiver lambda lets callers write copy(...) without a qualifier.
     * MutableStateFlow.update retries on contention, so updateReceiver may run more than once and
     * should have no side effects.
     */
    private fun updateLoginState(updateReceiver: LoginStateModel.() -> LoginStateModel) {
        states.loginState.update { (it as LoginStateModel).updateReceiver() }
    }

    /**
     * The result is collected on mainDispatcher, so the state changes made by
     * MigrationCheckCollector, and the login it may start, begin on the main dispatcher.
     */
    fun checkIfUserHasMigratedToAccessId() {
        updateLoginState { copy(checkingUser = true) }
        CoroutineScope(dispatcherProvider.io()).launch {
            authenticationUseCaseImpl.checkIfUserMigratedToAccessId(states.loginState.value.username).collectLatest {
                withContext(mainDispatcher) {
                    // Migrated users take the token flow; others log in with their saved
                    // credentials.
                    MigrationCheckCollector(this@LoginViewModel)(it)
                }
            }
        }
    }

    /**
     * The stored users are reordered so that the entered username comes first, and the login
     * state's list is replaced on mainDispatcher.
     */
    suspend fun getListOfUsers() {
        val users = authenticationUseCaseImpl.getStoredUsers()
        val mutableUsers = UserListSorter(users, this, users.toMutableList())().toMutableList()
        withContext(mainDispatcher) {
            updateLoginState { copy(users = mutableUsers) }
        }
    }

    /**
     * A null position clears the selection, and an index outside the list throws. The fields are
     * cleared first and then filled from the chosen user. For example, choosing "ben" whose stored
     * password is "x" gives username "ben", password "x" and rememberMe true, while checkingUser
     * stays true.
     */
    fun selectUser(position: Int?) {
        val users = states.loginState.value.users
        updateLoginState {
            copy(
                selectedUser = position?.let { users[it] },
                rememberMe = false,
                username = "",
                password = "",
                checkingUser = true
            )
        }
        states.loginState.value.selectedUser?.let { user ->
            this.updateLoginState {
                copy(
                    username = user.username,
                    password = authenticationUseCaseImpl.getStoredPassword(user.username).orEmpty()
                )
            }
        }
        if (!states.loginState.value.password.isBlank() && states.loginState.value.selectedUser != null) {
            updateLoginState { copy(rememberMe = true) }
        }
    }


    /**
     * Logs the source and the exception message at debug level and does nothing else.
     */
    class ConnectionErrorHandler(private val source: String) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d("connection","connection error occurred $source:${exception.message}")
        }
    }

    /**
     * On success it records isMigratedUser, sets showContinueButton from the result, and then
     * either runs the migration login or prepares a legacy login from the stored password. On
     * failure it shows the message and hides the continue button.
     */
    class MigrationCheckCollector(private val viewModel:LoginViewModel){
        suspend operator fun invoke(result: Resource<Boolean, String, String>) {
            if (result is Resource.ApiResultSuccess){
                viewModel.states.mainState.update {state->
                    (state as MainStateModel).copy(isMigratedUser = result.data)
                }
                // This comparison must come before the update below, which overwrites
                // temporaryHeldUsername. Clearing the token and expiry makes loginMigrationProcess
                // fetch tokens again for the new name.
                if(viewModel.states.loginState.value.temporaryHeldUsername!=viewModel.states.loginState.value.username){
                    viewModel.authenticationToken.token = ""
                    viewModel.authenticationToken.expiryTime = ""
                }
                viewModel.states.loginState.update { state->
                    (state as LoginStateModel).copy(
                        showContinueButton = result.data,
                        checkingUser = false,
                        temporaryHeldUsername = viewModel.states.loginState.value.username)
                }
                // For true, let returns the Unit from loginMigrationProcess, which is non-null, so
                // the elvis branch runs only for false.
                result.data.takeIf { it }?.let {
                    viewModel.loginMigrationProcess()
                }?:viewModel.apply{
                    if (!sharedPreferencesRepo.getStoredPassword(states.loginState.value.username).isNullOrEmpty()){
                        states.loginState.update { state->
                            (state as LoginStateModel).copy(
                                rememberMe =  sharedPreferencesRepo.isRememberedUser(states.loginState.value.username),
                                temporaryHeldUsername = states.loginState.value.username,
                                password =  sharedPreferencesRepo.getStoredPassword(states.loginState.value.username).orEmpty(),
                                showContinueButton = false)
                        }
                        // For example, on a tablet where the user is not remembered, the fields
                        // are filled but the login waits for the continue button.
                        if (sharedPreferencesRepo.isRememberedUser(states.loginState.value.username)
                            || !states.mainState.value.isTablet
                        )
                            loginLegacyUser()
                    } else {
                        states.loginState.update { state->
                            (state as LoginStateModel).copy(showContinueButton = false)
                        }
                    }
                }
            }else if (result is Resource.ApiResultFailure)
                viewModel.states.loginState.update { state->
                    (state as LoginStateModel).copy(loginError = result.message,
                        checkingUser = false,
                        showContinueButton = false)
                }
        }
    }

    class LegacyTokenCollector(private val viewModel: LoginViewModel){
        suspend operator fun invoke(result: Resource<Boolean, String, String>) {
            // The progress update is made on the main dispatcher. The result is not read.
            withContext(viewModel.mainDispatcher) {
                viewModel.setIntermittentProgress(1f)
            }
        }
    }

    // Moves the user matching the entered username to the front of the list.
    class UserListSorter(private val users:List<UserProfile>,
                         private val viewModel: LoginViewModel,
                         private val sorted:MutableList<UserProfile>){
        /**
         * The match ignores spaces and case, so "Anna Smith" matches "annasmith". Each match is
         * moved to the front and becomes selectedUser, so with several matches the last one ends
         * up first.
         */
        suspend operator fun invoke():List<UserProfile>{
            for (user in users){
                if(user.username.replace(" ","").equals(viewModel.states.loginState.value.username.replace(" ",""),true)){
                    viewModel.states.loginState.update { state ->
                        (state as LoginStateModel).copy(
                            selectedUser = user
                        )
                    }
                    sorted.also {
                        it.remove(user)
                        it.add(0,user)
                    }
                }
            }
            (viewModel.states.loginState.value.users as? MutableList)?.clear()
            // When the current list is a MutableList it is cleared just before, so it adds nothing
            // to the result.
            return sorted.plus(viewModel.states.loginState.value.users)
        }
    }

    /**
     * A migrated user gets progress 0.2 and an IntermittentLoginCoroutine launched on IO. Any
     * other user gets 0.5, and only when a password is stored is the legacy token requested, which
     * moves the progress to 1.
     */
    class IntermittentLoginCollector(private val viewModel: LoginViewModel){
        suspend operator fun invoke(result: Resource<Boolean, String, String>) {
            if (result is Resource.ApiResultSuccess){
                result.data.takeIf { it }?.let {
                    viewModel.setIntermittentProgress(0.2f)
                    CoroutineScope(viewModel.dispatcherProvider.io()).launch {
                        IntermittentLoginCoroutine(viewModel)()
                    }.let {
                        // This return exits invoke itself because let is inline, so the legacy
                        // branch below is skipped.
                        return
                    }
                }
                viewModel.setIntermittentProgress(0.5f)
                if (!viewModel.sharedPreferencesRepo.getStoredPassword(viewModel.states.loginState.value.username).isNullOrEmpty()) {
                    viewModel.states.loginState.update { state ->
                        (state as LoginStateModel).copy(
                            rememberMe = true,
                            password = viewModel.sharedPreferencesRepo.getStoredPassword(viewModel.states.loginState.value.username).orEmpty()
                        )
                    }
                    viewModel.getLegacyToken()
                }
            }else if (result is Resource.ApiResultFailure)
                viewModel.states.loginState.update { state->
                    (state as LoginStateModel).copy(loginError = result.message,
                        showContinueButton = false)
                }
        }
    }

    /**
     * Failure emissions are ignored, so onSuccess, and with it the progress or the second login,
     * never runs when storing fails.
     */
    class StoreRefreshCollector(private val onSuccess: () -> Unit){
        suspend operator fun invoke(result: Resource<Boolean, String, String>) {
            if (result is Resource.ApiResultSuccess){
                onSuccess.invoke()
            }
        }
    }
}
