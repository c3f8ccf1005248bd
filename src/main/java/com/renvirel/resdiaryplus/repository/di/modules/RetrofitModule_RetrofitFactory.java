/*
 * Supplies the repository's Retrofit. get() takes an OkHttpClient from its provider and passes it
 * to RetrofitModule.retrofit, which builds a Retrofit on that client against baseUrl(): the
 * api.base.url system property, or else EnvironmentConstants.BASE_API_URL.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_RetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds through the module again, so the base URL is read at that moment.
    return retrofit(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_RetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_RetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit retrofit(RetrofitModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.retrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
