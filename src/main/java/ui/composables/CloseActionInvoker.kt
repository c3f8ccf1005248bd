package ui.composables

import androidx.compose.material3.DrawerState
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseActionInvoker(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // logoutAfterDrawerClosed runs after this close completes, fails or is cancelled, not
            // just on failure.
            drawerState.close()
        }.invokeOnCompletion(
            CloseErrorHandler(viewModel)
        )
    }
}
