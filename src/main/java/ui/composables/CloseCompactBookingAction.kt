package ui.composables

import app.main.MainViewModel
import w.T_2

private class `CloseCompactBookingAction`(
  private val visibleState: T_2<Boolean>,
  private val viewModel: MainViewModel,
): () -> Unit {
  /**
   * Sets the visible state before marking the compact booking view closed.
   */
  override fun invoke() {
    visibleState.f(true)
    viewModel.uiState.isCompactBookingOpen = false
  }
}
