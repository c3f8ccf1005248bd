/*
 * Suspending action that shows the view model's current snackbar message for a long duration, then
 * resets the snackbar state once dismissed.
 */
package ui.composables

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.main.MainViewModel

private class `SnackbarMessageCoroutine`(
  private val snackbarHostState: SnackbarHostState,
  private val viewModel: MainViewModel,
) {
  public suspend operator fun invoke() {
    val result = snackbarHostState.showSnackbar(
      message = viewModel.uiState.snackbarMessage.value,
      actionLabel = null,
      withDismissAction = false,
      duration = SnackbarDuration.Long,
    )
    // showSnackbar suspends until the snackbar closes; only Dismissed triggers the reset,
    // ActionPerformed does nothing.
    when (result) {
      SnackbarResult.Dismissed -> viewModel.uiState.resetSnackbar()
      else -> Unit
    }
  }
}
