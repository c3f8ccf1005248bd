/*
 * Suspending block that closes the given drawer; the scope argument is not used.
 */
package ui.composables

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.DrawerState

internal class SecondaryRetryCoroutine(
    private val state: DrawerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
