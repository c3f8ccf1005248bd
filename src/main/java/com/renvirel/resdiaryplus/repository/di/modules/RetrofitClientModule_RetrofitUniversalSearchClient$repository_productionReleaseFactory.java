/*
 * Supplies the universal-search Retrofit client. The module and a Retrofit provider are stored at
 * construction, and each get() passes the module plus the provider's current Retrofit to the
 * static method that does the work.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUniversalSearchClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUniversalSearchClient$repository_productionReleaseFactory implements Factory<RetrofitUniversalSearchClient> {
  private final RetrofitClientModule module;

  // It is held as a Provider rather than a Retrofit, so the Retrofit is resolved only when get()
  // runs, not when the factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitUniversalSearchClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUniversalSearchClient get() {
    return retrofitUniversalSearchClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitUniversalSearchClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUniversalSearchClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitUniversalSearchClient retrofitUniversalSearchClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a null client fails here instead of at its first use.
    return Preconditions.checkNotNull(instance.retrofitUniversalSearchClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
