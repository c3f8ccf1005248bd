/*
 * Callback that forwards a toggle's Boolean to the view model's new-message preference setter.
 */
package ui.composables

import app.main.MainViewModel

internal class NewMessageAdapter(
    private val viewModel: MainViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.setNewMessagePreference(enabled)
    }
}
