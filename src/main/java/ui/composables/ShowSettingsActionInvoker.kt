/*
 * Closes the drawer in the given scope; invokeOnCompletion runs ShowSettingsErrorHandler when that
 * coroutine finishes, fails or is cancelled, so settings open after closing.
 */
package ui.composables

import androidx.compose.material3.DrawerState
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSettingsActionInvoker(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }.invokeOnCompletion(
            ShowSettingsErrorHandler(viewModel)
        )
    }
}
