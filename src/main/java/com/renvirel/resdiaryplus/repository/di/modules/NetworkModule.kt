/*
 * Provides the networking pieces for the repository layer: a MutableLiveData<Exception> and an
 * OkHttpClient whose requests all pass through a BASIC-level logging interceptor. Each provider
 * carries @RepositoryScope, so one scoped component reuses a single instance of each.
 */
package com.renvirel.resdiaryplus.repository.di.modules

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.repository.di.RepositoryScope

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class NetworkModule {
    companion object{
        const val TAG = "NetworkModule"
    }

    @RepositoryScope
    @Provides
    fun provideLiveData():MutableLiveData<Exception>{
        // Scoped, so every class in the component that injects MutableLiveData<Exception> shares
        // this one holder and sees the same posted value.
        return MutableLiveData()
    }

    @RepositoryScope
    @Provides
    fun okHttpClient(loggingInterceptor:HttpLoggingInterceptor) : OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

    }

    /**
     * Logging Level: BASIC
     * Logs request and response lines
     * Outputs:
     * --> POST /greeting http/1.1 (3-byte body)
     * <-- 200 OK (22ms, 6-byte body)
     */
    @RepositoryScope
    @Provides
    fun okHttpLoggingInterceptor():HttpLoggingInterceptor{
        // The interceptor's lines go to Log.v under TAG, so logcat shows them only when verbose
        // logging is enabled.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.v(TAG, message) })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }
}
