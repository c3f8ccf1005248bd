/*
 * Closes the drawer in the given scope; once that coroutine finishes, fails or is cancelled,
 * ServiceSaveErrorHandler switches the screen to the grid view.
 */
package ui.composables

import androidx.compose.material3.DrawerState
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServiceActionInvoker(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }.invokeOnCompletion(
            ServiceSaveErrorHandler(viewModel)
        )
    }
}
