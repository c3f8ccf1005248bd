package app.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.bookings.viewstate.LoginState

// Asks the login state to load the list of users.
internal class GetUsersCoroutine(
    private val loginState: StateFlow<LoginState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loader is read from the state value current at run time, not when the coroutine is
        // created.
        loginState.value.getListOfUsers()
    }
}
