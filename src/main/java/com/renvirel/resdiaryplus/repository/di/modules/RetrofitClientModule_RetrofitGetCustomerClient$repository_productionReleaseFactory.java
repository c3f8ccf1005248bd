/*
 * Supplies a RetrofitGetCustomerClient to dependency injection: each get resolves a Retrofit from
 * its provider, passes it to the module's retrofitGetCustomerClient$resdiaryplus and refuses a
 * null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitGetCustomerClient$repository_productionReleaseFactory implements Factory<RetrofitGetCustomerClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitGetCustomerClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit is obtained only at call time, and no client is kept between calls.
  @Override
  public RetrofitGetCustomerClient get() {
    return retrofitGetCustomerClient$repository_productionRelease(module, retrofitProvider.get());
  }

  // Stores the module and provider without resolving anything.
  public static RetrofitClientModule_RetrofitGetCustomerClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitGetCustomerClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Usable without a factory instance; a null client from the module throws NullPointerException.
  public static RetrofitGetCustomerClient retrofitGetCustomerClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitGetCustomerClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
