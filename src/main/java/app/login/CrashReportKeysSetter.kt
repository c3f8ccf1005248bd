package app.login

import app.booking.model.UserRestaurant
import app.util.Resource2
import com.google.firebase.crashlytics.KeyValueBuilder

class CrashReportKeysSetter(
    private val result: Resource2<UserRestaurant, String, String>,
    private val viewModel: LoginViewModel
) : (KeyValueBuilder) -> Unit {

    override fun invoke(builder: KeyValueBuilder) {
        // result must be ApiResultSuccess; any other variant throws ClassCastException before any
        // key is set.
        builder.key("restaurant id", (result as Resource2.ApiResultSuccess).data.id)
        builder.key("deployment id", (result as Resource2.ApiResultSuccess).data.deploymentId)
        builder.key("userId", viewModel.sharedPreferencesRepo.getUserId())
        // Username is read from the login state at invoke time.
        builder.key("user name", (viewModel.states.loginState.value).username)
    }
}
