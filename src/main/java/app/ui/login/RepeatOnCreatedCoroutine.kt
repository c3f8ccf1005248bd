package app.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.bookings.viewstate.LoginState

// Runs the Retrofit setup block each time the lifecycle reaches the CREATED state.
internal class RepeatOnCreatedCoroutine(
    private val lifecycleOwner: Lifecycle,
    private val loginState: StateFlow<LoginState>,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block is handed to repeatOnLifecycle rather than run here; it runs each time the
        // lifecycle reaches CREATED.
        val setupBlock = SetupRetrofitCoroutine(loginState, userName)
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, setupBlock)
    }
}
