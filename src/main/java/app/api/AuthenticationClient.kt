/*
 * Posts a Credential body to the authenticate endpoint and returns the AuthenticationResponse
 * inside a Retrofit Response. An HTTP error status therefore shows up in the Response instead of
 * being thrown.
 */
package app.api

import com.renvirel.resdiaryplus.models.authentication.AuthenticationResponse
import com.renvirel.resdiaryplus.models.authentication.Credential
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationClient {
    @POST("Jwt/v2/Authenticate/")
    suspend fun authenticate(@Body credential: Credential): Response<AuthenticationResponse>
}
