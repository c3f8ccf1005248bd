package app.main

import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Resets the session state on logout; on phones it also clears local storage and the stored
// credentials before calling onLoggedOut.
class LogoutContinuation(
    private val viewModel: MainViewModel,
    private val onLoggedOut: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if loginState holds anything other than a LoginStateModel.
        viewModel.stateManager.loginState.update { (it as LoginStateModel).copy(loginError = null) }
        viewModel.mainState.initialLoad = true
        viewModel.mainState.serviceTimes.clear()
        viewModel.mainState.showMessagesDialog = false
        viewModel.clearBookings()
        // emit suspends on the main dispatcher, so the session reset below starts only after it
        // returns.
        withContext(Dispatchers.Main) {
            viewModel.logoutEvents.emit(null)
        }
        viewModel.resetSession()
        viewModel.bookingCache.selection.set(null)
        viewModel.mainState.setStateForLogout()
        viewModel.pollingManager.stop()
        viewModel.bookingFormState.reset()
        // Set for every device; phones set it again together with the cleared credentials.
        viewModel.stateManager.loginState.update { (it as LoginStateModel).copy(loggedOut = true) }
        viewModel.authTokenStore.expiryTime = ""
        viewModel.authTokenStore.token = ""
        viewModel.userPreferences.setLastUser("")
        // Tablets keep local storage and the stored user name and password, and never call
        // onLoggedOut.
        if (!viewModel.deviceState.value.isTablet) {
            viewModel.localStorage.clear()
            viewModel.stateManager.loginState.update {
                (it as LoginStateModel).copy(
                    isLoggedIn = false,
                    userName = "",
                    password = "",
                    loggedOut = true
                )
            }
            onLoggedOut()
        }
    }
}
