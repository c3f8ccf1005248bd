/*
 * Retrofit interface that fetches the current user as a UserDto, needing only the Authorization
 * header and no deployment or restaurant id.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.user.UserDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface RetrofitUserClient {
    @GET("Tablet/v1/CurrentUser")
    suspend fun getCurrentUserAsync(@Header(
        "Authorization") apiKey: String)
            : Response<UserDto>
}
