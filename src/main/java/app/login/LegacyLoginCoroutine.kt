/*
 * Hands a possibly null login response to the view model's handler on its main dispatcher.
 */
package app.login

import kotlinx.coroutines.withContext
import app.booking.model.UserRestaurant
import app.resource.Resource

class LegacyLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val response: Resource<UserRestaurant, String, String>?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Handle the login response on the view model's dispatcher
        withContext(viewModel.mainDispatcher) {
            // withContext suspends the caller until handling finishes; a null response is passed
            // through unchanged.
            viewModel.handleLoginResponse(response)
        }
    }
}
