package app.network2

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitFactory {

    private val lenientJson: Json

    private val strictJson: Json

    /**
     * Both configs ignore unknown keys and accept lenient input. They differ only in
     * explicitNulls. With false, nulls are not encoded and absent nullable fields decode as null.
     */
    init {
        lenientJson = Json {
            ignoreUnknownKeys = true; isLenient = true; explicitNulls = true;
        }

        strictJson = Json {
            ignoreUnknownKeys = true; isLenient = true; explicitNulls = false;
        }
    }

    /**
     * Retrofit's baseUrl throws IllegalArgumentException unless the endpoint's path ends in "/".
     */
    fun createLenientRetrofit(okHttpClient: OkHttpClient, endpoint: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(endpoint)
            .addConverterFactory(Lb.c_2.a(lenientJson, "application/json".toMediaType()))
            .addCallAdapterFactory(Kb.a_2.a.a())
            .build()
    }

    /**
     * Same converter and call adapter as createLenientRetrofit; only the Json instance differs.
     */
    fun createStrictRetrofit(okHttpClient: OkHttpClient, endpoint: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(endpoint)
            .addConverterFactory(Lb.c_2.a(strictJson, "application/json".toMediaType()))
            .addCallAdapterFactory(Kb.a_2.a.a())
            .build()
    }
}
