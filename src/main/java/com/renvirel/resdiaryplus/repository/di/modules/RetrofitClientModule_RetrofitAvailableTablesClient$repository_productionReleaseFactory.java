/*
 * Supplies a RetrofitAvailableTablesClient to dependency injection: each get resolves a Retrofit
 * from its provider and passes it to the module's retrofitAvailableTablesClient$resdiaryplus, and
 * a null result is rejected.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailableTablesClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitAvailableTablesClient$repository_productionReleaseFactory implements Factory<RetrofitAvailableTablesClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitAvailableTablesClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Resolves the Retrofit at call time and keeps no client, so repeated calls each reach the
  // module.
  @Override
  public RetrofitAvailableTablesClient get() {
    return retrofitAvailableTablesClient$repository_productionRelease(module, retrofitProvider.get());
  }

  // Just stores the module and provider; no Retrofit is obtained until get.
  public static RetrofitClientModule_RetrofitAvailableTablesClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitAvailableTablesClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Can be called directly with a module and Retrofit; a null client from the module throws
  // NullPointerException.
  public static RetrofitAvailableTablesClient retrofitAvailableTablesClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitAvailableTablesClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
