/*
 * Shows the view model's snackbar message with a dismiss action and long duration, suspending
 * until the snackbar goes away, then reacts to how it ended.
 */
package ui.composables

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel

internal class SnackbarDismissCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = viewModel.uiState.snackbarMessage.value

        when (snackbarHostState.showSnackbar(
            message,
            withDismissAction = true,
            duration = SnackbarDuration.Long
        )) {
            // Only a dismissal resets the snackbar state; an action-performed result leaves it
            // unchanged.
            SnackbarResult.Dismissed -> {
                viewModel.uiState.resetSnackbar()
            }

            else -> {}
        }
    }
}
