package ui.composables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.DrawerState

/**
 * Launches a coroutine on [scope] that opens [drawerState].
 */
internal class CloseBookingAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : Function0<Unit> {
    override fun invoke() {
        // Launched because invoke is not a suspend function and open() suspends.
        scope.launch { drawerState.open() }
    }
}
