/*
 * Creates Retrofit instances that decode JSON with kotlinx.serialization and use a coroutine call
 * adapter. The two factory methods differ only in which Json configuration backs the converter.
 */
package app.network2

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitFactory {

    private val lenientJson: Json

    private val strictJson: Json

    /**
     * Both configurations ignore unknown keys and accept lenient input; they differ only in
     * explicitNulls.
     */
    init {
        lenientJson = Json {
            ignoreUnknownKeys = true; isLenient = true; explicitNulls = true;
        }

        // With explicitNulls false, null properties are omitted when encoding and absent nullable
        // fields decode as null. lenientJson, with true, writes nulls out.
        strictJson = Json {
            ignoreUnknownKeys = true; isLenient = true; explicitNulls = false;
        }
    }

    /**
     * Retrofit.Builder throws if the endpoint's path does not end with a slash.
     */
    fun createLenientRetrofit(okHttpClient: OkHttpClient, endpoint: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(endpoint)
            .addConverterFactory(lenientJson.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    fun createStrictRetrofit(okHttpClient: OkHttpClient, endpoint: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(endpoint)
            .addConverterFactory(strictJson.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
