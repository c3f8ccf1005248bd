/*
 * Supplies an OkHttpClient to dependency injection by first obtaining an HttpLoggingInterceptor
 * from its provider and handing it to NetworkModule.okHttpClient. The interceptor is resolved on
 * each call, so the client is built with whatever that provider returns at that moment.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  // Keeps no instance between calls, so each call asks the module for a client again.
  @Override
  public OkHttpClient get() {
    return okHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider);
  }

  // Fails with NullPointerException if the module returns null.
  public static OkHttpClient okHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.okHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
