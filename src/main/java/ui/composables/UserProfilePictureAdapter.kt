/*
 * Callback that forwards a profile picture press to the view model with no arguments.
 */
package ui.composables

import app.main.MainViewModel

internal class UserProfilePictureAdapter(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.userProfilePicturePressed()
    }
}
