/*
 * Fetches the User behind the given token; no restaurant or deployment id is needed.
 */
package app.api

import com.renvirel.resdiaryplus.models.user.User
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface UserClient {
    @GET("Tablet/v1/CurrentUser")
    suspend fun getUser(@Header("Authorization") token: String): Response<User>
}
