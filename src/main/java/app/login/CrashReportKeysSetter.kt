package app.login

import app.booking.model.UserRestaurant
import n4.h_2
import app.resource.Resource

class CrashReportKeysSetter(
    private val result: Resource<UserRestaurant, String, String>,
    private val viewModel: LoginViewModel
) : (h_2) -> Unit {

    override fun invoke(builder: h_2) {
        // result must be ApiResultSuccess; any other variant throws ClassCastException before any
        // key is set.
        builder.b("restaurant id", (result as Resource.ApiResultSuccess).data.id)
        builder.a("deployment id", (result as Resource.ApiResultSuccess).data.deploymentId)
        builder.a("userId", viewModel.userRepository.currentUserId())
        // Username is read from the login state at invoke time.
        builder.c("user name", (viewModel.loginStateModel.loginState.value).username)
    }
}
