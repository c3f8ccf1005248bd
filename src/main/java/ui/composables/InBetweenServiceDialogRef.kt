/*
 * Gives UI code a no-argument callback that asks the view model to show its in-between-service
 * dialog.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.showInBetweenServiceDialog].
 */
internal class InBetweenServiceDialogRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callShowInBetweenServiceDialog()
    }

    fun callShowInBetweenServiceDialog() {
        receiver.showInBetweenServiceDialog()
    }
}
