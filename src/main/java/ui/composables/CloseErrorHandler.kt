/*
 * Ignores the completion cause and always asks the view model to log out.
 */
package ui.composables

import app.main.MainViewModel

class CloseErrorHandler(private val viewModel: MainViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.logoutAfterDrawerClosed()
    }
}
