package app.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.bookings.viewstate.LoginState

// Runs the login state's Retrofit setup for the given user name.
internal class SetupRetrofitCoroutine(
    private val loginState: StateFlow<LoginState>,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback is fetched from the current state value on each run, not when the coroutine
        // is constructed.
        loginState.value.setupRetrofitLiveData(userName)
    }
}
