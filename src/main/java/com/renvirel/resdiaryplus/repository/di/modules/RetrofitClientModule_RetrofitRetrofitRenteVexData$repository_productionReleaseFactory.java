/*
 * Supplies a RetrofitRenteVexClient to dependency injection by taking a Retrofit from its provider
 * on each get and passing it to the module method retrofitRetrofitRenteVexData$resdiaryplus,
 * rejecting a null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitRetrofitRenteVexData$repository_productionReleaseFactory implements Factory<RetrofitRenteVexClient> {
  private final RetrofitClientModule module;

  // Stored as a provider so the Retrofit is looked up at get time rather than at construction.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitRetrofitRenteVexData$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Keeps no client between calls, so each call asks the module again.
  @Override
  public RetrofitRenteVexClient get() {
    return retrofitRetrofitRenteVexData$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitRetrofitRenteVexData$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitRetrofitRenteVexData$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Callable without a factory instance; a null client from the module throws
  // NullPointerException.
  public static RetrofitRenteVexClient retrofitRetrofitRenteVexData$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitRetrofitRenteVexData$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
