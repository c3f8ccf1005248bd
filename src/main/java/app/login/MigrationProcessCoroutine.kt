/*
 * Suspends in the caller's coroutine while authorization runs, giving the token request to
 * exchangeAndStoreRefresh; no separate coroutine is launched.
 */
package app.login

class MigrationProcessCoroutine(
    private val viewModel: LoginViewModel,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.startAuthorization { tokenRequest ->
            viewModel.exchangeAndStoreRefresh(tokenRequest)
        }
    }
}
