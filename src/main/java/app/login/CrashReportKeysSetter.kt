/*
 * Fills a Crashlytics key builder with restaurant and deployment ids from a successful login
 * result, the stored user id, and the current username.
 */
package app.login

import app.booking.model.UserRestaurant
import app.resource.Resource
import com.google.firebase.crashlytics.KeyValueBuilder

class CrashReportKeysSetter(
    private val result: Resource<UserRestaurant, String, String>,
    private val viewModel: LoginViewModel
) : (KeyValueBuilder) -> Unit {

    override fun invoke(builder: KeyValueBuilder) {
        // Any non-success result throws ClassCastException here, before any key is written.
        builder.key("restaurant id", (result as Resource.ApiResultSuccess).data.id)
        builder.key("deployment id", result.data.deploymentId)
        builder.key("userId", viewModel.sharedPreferencesRepo.getUserId())
        builder.key("user name", (viewModel.states.loginState.value).username)
    }
}
