/*
 * No-argument action that calls the view model's logout, passing on the onLogoutComplete callback
 * given at construction.
 */
package ui.composables

import app.main.MainViewModel

class `RefreshBookingsAction`(
  private val viewModel: MainViewModel,
  private val onLogoutComplete: () -> Unit,
): () -> Unit {
  override fun invoke() {
    viewModel.logout(onLogoutComplete)
  }
}
