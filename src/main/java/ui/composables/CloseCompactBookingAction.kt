/*
 * No-argument action that sets visibleState's target to true and marks the compact booking view
 * closed in the view model's UI state.
 */
package ui.composables

import app.main.MainViewModel
import androidx.compose.animation.core.MutableTransitionState

private class `CloseCompactBookingViewAction`(
  private val visibleState: MutableTransitionState<Boolean>,
  private val viewModel: MainViewModel,
): () -> Unit {
  override fun invoke() {
    visibleState.targetState = true
    viewModel.uiState.setCompactBookingOpen(false)
  }
}
