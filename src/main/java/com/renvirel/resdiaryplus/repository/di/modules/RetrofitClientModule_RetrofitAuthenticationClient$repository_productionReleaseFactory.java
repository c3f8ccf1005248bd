/*
 * Supplies a RetrofitAuthenticationClient to dependency injection: on each get it resolves a
 * Retrofit from its provider and passes it to the module method
 * retrofitAuthenticationClient$resdiaryplus, whose result must not be null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAuthenticationClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitAuthenticationClient$repository_productionReleaseFactory implements Factory<RetrofitAuthenticationClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitAuthenticationClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit is fetched at call time, not at construction, and no client is kept, so each call
  // asks the module again.
  @Override
  public RetrofitAuthenticationClient get() {
    return retrofitAuthenticationClient$repository_productionRelease(module, retrofitProvider.get());
  }

  // Only wraps the given module and provider; nothing is resolved yet.
  public static RetrofitClientModule_RetrofitAuthenticationClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitAuthenticationClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Usable without a factory instance; a null client from the module throws NullPointerException.
  public static RetrofitAuthenticationClient retrofitAuthenticationClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitAuthenticationClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
