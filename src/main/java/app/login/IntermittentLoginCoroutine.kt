/*
 * Starts authorization on the view model's UI scope, passing the token request to
 * exchangeAndStoreRefresh.
 */
package app.login

import kotlinx.coroutines.launch

class IntermittentLoginCoroutine(
    private val viewModel: LoginViewModel,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // launch returns at once, so invoke completes before authorization finishes.
        viewModel.uiCoroutineScope.launch {
            viewModel.startAuthorization { tokenRequest ->
                viewModel.exchangeAndStoreRefresh(tokenRequest)
            }
        }
    }
}
