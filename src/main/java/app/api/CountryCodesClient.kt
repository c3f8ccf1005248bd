/*
 * Fetches the CountryCode list, sending only the token with no deployment or restaurant id.
 */
package app.api

import com.renvirel.resdiaryplus.models.user.CountryCode
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CountryCodesClient {
    @GET("Tablet/v1/CountryCodes")
    suspend fun getCountryCodes(@Header("Authorization") token: String): Response<List<CountryCode>>
}
