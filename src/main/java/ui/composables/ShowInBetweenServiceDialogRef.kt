/*
 * No-argument callback that calls showInBetweenServiceDialog on the held MainViewModel each time
 * it is invoked.
 */
package ui.composables

import app.main.MainViewModel

class ShowInBetweenServiceDialogRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        showInBetweenServiceDialog2()
    }

    fun showInBetweenServiceDialog2() {
        receiver.showInBetweenServiceDialog()
    }


}
