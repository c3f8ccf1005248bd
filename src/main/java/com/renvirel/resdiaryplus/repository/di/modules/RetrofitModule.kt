package com.renvirel.resdiaryplus.repository.di.modules

import app.network2.RetrofitFactory
import com.renvirel.resdiaryplus.repository.di.RepositoryScope
import com.renvirel.resdiaryplus.repository.generic.EnvironmentConstants
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The one Retrofit of the repository layer: kotlinx-serialization JSON over the scoped OkHttp
 * client. Every client sends its own "Authorization: Bearer <token>" header.
 */
@Module
class RetrofitModule {

    @RepositoryScope
    @Provides
    fun retrofit(okHttpClient: OkHttpClient): Retrofit =
        RetrofitFactory().createStrictRetrofit(okHttpClient, baseUrl())

    companion object {
        /** EnvironmentConstants.BASE_API_URL, unless the system property api.base.url names another server. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("api.base.url") ?: EnvironmentConstants.BASE_API_URL
    }
}
