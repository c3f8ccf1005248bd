/*
 * Retry callback that closes the navigation drawer and then switches to the meal status view.
 */
package ui.composables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.main.MainViewModel
import app.model.status.MealStatus
import androidx.compose.material3.DrawerState

internal class ErrorRetryAction(
    private val scope: CoroutineScope,
    private val state: DrawerState,
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        val job = scope.launch {
            state.close()
        }
        // Runs when the close job ends, including by cancellation, so selecting and logging the
        // view and showing the booking panel happen after the drawer close.
        job.invokeOnCompletion {
            viewModel.selectView(MealStatus.getViewId())
            viewModel.logClick(MealStatus.getViewId())
            viewModel.showBookingPanel()
        }
    }
}
