package app.main

import kotlinx.coroutines.CoroutineScope

// Offers diner numbers from 1 to maxDiners and hides the progress overlay.
class FullScreenSetupContinuation(
    private val viewModel: MainViewModel,
    private val maxDiners: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, 4 offers [1, 2, 3, 4]; below 1 the range is empty.
        viewModel.dinerState.dinerNumbers = (1..maxDiners).toList()
        viewModel.uiState.showProgressOverlayState.targetState = false
    }
}
