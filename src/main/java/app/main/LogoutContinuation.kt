/*
 * Runs as a suspend callback that is handed a CoroutineScope it never uses. The steps run one
 * after another on the caller's dispatcher, except the error-event emit, which switches to the
 * Main dispatcher. The tablet check comes only after all the shared resets. Tablets therefore skip
 * clearing local storage, the user session and the typed username and password, and they never
 * reach onLoggedOut.
 */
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
        // The cast assumes loginState holds a LoginStateModel. Any other value throws
        // ClassCastException before any state is reset.
        viewModel.appStateHolder.loginState.update { (it as LoginStateModel).copy(loginError = "", restaurantSummary = null, loginInProgress = false) }
        viewModel.uiState.setInitialLoad(true)
        viewModel.uiState.setServiceTimes(emptyMap())
        viewModel.uiState.setShowMessagesDialog(false)
        viewModel.tablePlanManager.clearTablePlanData()
        withContext(Dispatchers.Main) {
            viewModel.errorEvents.emit(null)
        }
        viewModel.session.logout()
        viewModel.bookingState.reset()
        viewModel.uiState.setStateForLogout()
        viewModel.callbacks.removeCallbacksAndMessages(null)
        viewModel.customerDetailsState.resetState()
        viewModel.authenticationToken.expiryTime = ""
        viewModel.authenticationToken.token = ""
        viewModel.session.setLastUserName("")
        if (!viewModel.mainScreenState.value.isTablet) {
            viewModel.session.clear()
            viewModel.authenticationUseCase.clearUserSession()
            viewModel.appStateHolder.loginState.update {
                (it as LoginStateModel).copy(
                    username = "",
                    password = "",
                )
            }
            // Runs only after the phone-only clears have finished.
            onLoggedOut()
        }
    }
}
