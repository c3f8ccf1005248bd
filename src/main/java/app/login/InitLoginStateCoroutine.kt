/*
 * Suspendable wrapper that runs the view model's Retrofit LiveData setup with the given error
 * message.
 */
package app.login

class InitLoginStateCoroutine(
    private val viewModel: LoginViewModel,
    private val errorMessage: String
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.setupRetrofitLiveData(errorMessage)
    }
}
