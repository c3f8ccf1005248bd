/*
 * Retrofit interface that posts a CredentialDto to the Jwt authentication route and returns the
 * AuthenticationResponse inside a Response; unlike the other clients, it sends no Authorization
 * header.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.authentication.AuthenticationResponse
import com.renvirel.resdiaryplus.models.authentication.CredentialDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAuthenticationClient {
    @POST("Jwt/v2/Authenticate/")
    suspend fun getApiTokenAsync( @Body credential : CredentialDto) : Response<AuthenticationResponse>
}
