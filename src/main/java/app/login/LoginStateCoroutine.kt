/*
 * Suspendable wrapper that asks the view model to load its list of users.
 */
package app.login

class LoginStateCoroutine(
    private val viewModel: LoginViewModel,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.getListOfUsers()
    }
}
