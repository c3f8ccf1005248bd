/*
 * Callback that forwards a toggle's Boolean to the view model's new-message vibrate preference
 * setter.
 */
package ui.composables

import app.main.MainViewModel

internal class NewMessageVibrateAdapter(
    private val viewModel: MainViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.setNewMessageVibratePreference(enabled)
    }
}
