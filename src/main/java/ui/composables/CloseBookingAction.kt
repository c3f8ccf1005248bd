package ui.composables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine on [scope] that suspends on [snackbarHostState].
 */
internal class CloseBookingAction(
    private val scope: CoroutineScope,
    private val snackbarHostState: X.o0_2
) : Function0<Unit> {
    override fun invoke() {
        // Launched because invoke is not a suspend function and j() suspends.
        scope.launch { snackbarHostState.j() }
    }
}
