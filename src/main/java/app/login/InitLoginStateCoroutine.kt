package app.login

class InitLoginStateCoroutine(
    private val viewModel: LoginViewModel,
    private val restaurantSource: String
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Runs in the caller's coroutine context with no dispatcher switch.
        viewModel.setupRetrofitLiveData(restaurantSource)
    }
}
